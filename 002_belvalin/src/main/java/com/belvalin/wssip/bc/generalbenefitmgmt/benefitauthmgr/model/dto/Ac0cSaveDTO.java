/*
 * Extends the Ac0c entity with extra fields used when saving a record, so one object carries both
 * the mapped AC0C properties and values that have no column there. The class has no @Entity of its
 * own, and its added fields carry no mapping annotations.
 */
package com.belvalin.wssip.bc.generalbenefitmgmt.benefitauthmgr.model.dto;

import com.belvalin.wssip.bc.generalbenefitmgmt.benefitauthmgr.model.bo.Ac0c;

public class Ac0cSaveDTO extends Ac0c {

    /**
     * Every setter here accepts null, so the required-when rules in these comments are left to
     * whoever fills the object.
     */
    private Double aae128; //账户金额/缴费基数	开标时必填
    private Double blc065; //统筹支付比例	开标时不能等于null
    private Double aaa005; //个人账户金额占单位账户的比例	开标时不能等于null

    private String amc026; //个人编号-单位开标用
    private String akb021; //单位内部编号（可为空）
    private String bmc001; //参保情况

    private String aka101; //参保类型

    /**
     * Amounts held as Double are binary fractions, so they may not equal the exact decimal a
     * caller entered.
     */
    private Double bae070; //个人账户金额
    private Long bae069; //住院等待起始时间
    private String aaa078; //中断待遇停缴费/停发待遇标识
    private Long aae001; //中断待遇停年度
    private String aaa038; //中断待遇停缴费/停发待遇原因代码

    /**
     * Kept as a separate String beside the inherited baa044; nothing in this class copies or
     * converts between the two.
     */
    private String baa044Str; //享受介质

    public Double getAae128() {
        return aae128;
    }

    public void setAae128(Double aae128) {
        this.aae128 = aae128;
    }

    public Double getBlc065() {
        return blc065;
    }

    public void setBlc065(Double blc065) {
        this.blc065 = blc065;
    }

    public Double getAaa005() {
        return aaa005;
    }

    public void setAaa005(Double aaa005) {
        this.aaa005 = aaa005;
    }

    public String getAmc026() {
        return amc026;
    }

    public void setAmc026(String amc026) {
        this.amc026 = amc026;
    }

    public String getAkb021() {
        return akb021;
    }

    public void setAkb021(String akb021) {
        this.akb021 = akb021;
    }

    public String getBmc001() {
        return bmc001;
    }

    public void setBmc001(String bmc001) {
        this.bmc001 = bmc001;
    }

    public void setAka101(String aka101) {
        this.aka101 = aka101;
    }
    public String getAka101() {
        return aka101;
    }

    public Double getBae070() {
        return bae070;
    }

    public void setBae070(Double bae070) {
        this.bae070 = bae070;
    }

    public Long getBae069() {
        return bae069;
    }

    public void setBae069(Long bae069) {
        this.bae069 = bae069;
    }

    public String getAaa078() {
        return aaa078;
    }

    public void setAaa078(String aaa078) {
        this.aaa078 = aaa078;
    }

    public Long getAae001() {
        return aae001;
    }

    public void setAae001(Long aae001) {
        this.aae001 = aae001;
    }

    public String getAaa038() {
        return aaa038;
    }

    public void setAaa038(String aaa038) {
        this.aaa038 = aaa038;
    }

    public String getBaa044Str() {
        return baa044Str;
    }

    public void setBaa044Str(String baa044Str) {
        this.baa044Str = baa044Str;
    }
}
