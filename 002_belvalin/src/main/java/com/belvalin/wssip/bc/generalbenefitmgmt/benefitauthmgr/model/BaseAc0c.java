/*
 * Maps the shared columns of a benefit-enjoyment record as a JPA mapped superclass. Ac0c, the
 * entity bound to table AC0C, and any class extending Ac0c inherit this one set of persistent
 * properties. Because @Id sits on a getter, access is property-based, so each getter/setter pair
 * maps to a column. The key comes from the generator named SEQUENCE, which Ac0c declares over
 * SEQ_BAZ023 with allocation size 1. Setters only assign, so no length, precision or
 * required-value rule in the field comments is checked here.
 */
package com.belvalin.wssip.bc.generalbenefitmgmt.benefitauthmgr.model;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * @Description: 基本医疗保险待遇享受记录
 */
@MappedSuperclass
public abstract class BaseAc0c {

    /**
     * Wrapper types let every column read back as null; unboxing a null Long or Double into a
     * primitive throws NullPointerException.
     */
    private Long baz023; //主键流水号 PK
    private String aaa027; //统筹区
    private Long aac001; //人员ID FK
    private Long aaz002; //业务信息ID
    private String aaa121; //业务类型
    private String bac038; //一般受益保险类别 BAA044为0时必填 FK
    private String aaz100; //业务英文字母
    private String aaa085; //待遇申报类型 1有申报表／0无申报表 注：有申报表表示有GAB01、GAB02等表
    private String aaa036; //经办标识
    private Long aae041; //起始日期
    private Long aae042; //终止日期
    private String bae148; //关联的社会保险信息id 选择业务类型为“跨区转入医疗缴费”需要填写，其值为：AC0A表ACZ002或AC10表ACZ002
    private Double aae129; //计算基数
    private Long aaa200; //产生原因代码 FK
    private String aaa201; //产生原因描述
    private String bae011; //待遇享受执行过程
    private String aae140; //险种类型
    private String baa044; //享受介质
    private String aae013; //备注
    private String aae100; //有效标志
    private Double bae134; //缴费基数
    private Long aaz170; //业务特征标识

    /**
     * The generator assigns this value when a new row is persisted, one sequence call per row
     * since allocation size is 1.
     */
    @Id
    @Column(name = "BAZ023", unique = true, nullable = false, insertable = true, updatable = true, length = 16)
    @GeneratedValue(generator = "SEQUENCE")
    public Long getBaz023() {
        return this.baz023;
    }

    public void setBaz023(Long baz023) {
        this.baz023 = baz023;
    }

    /**
     * Length and precision values shape generated DDL only; a longer String passes the setter and
     * is left for the database to reject.
     */
    @Column(length = 6)
    public String getAaa036() {
        return aaa036;
    }

    public void setAaa036(String aaa036) {
        this.aaa036 = aaa036;
    }

    @Column(length = 1)
    public String getAaa085() {
        return aaa085;
    }

    public void setAaa085(String aaa085) {
        this.aaa085 = aaa085;
    }

    @Column(precision = 16, scale = 0)
    public Long getAaa200() {
        return aaa200;
    }

    public void setAaa200(Long aaa200) {
        this.aaa200 = aaa200;
    }

    @Column(length = 100)
    public String getAaa201() {
        return aaa201;
    }

    public void setAaa201(String aaa201) {
        this.aaa201 = aaa201;
    }

    @Column(length = 100)
    public String getAae013() {
        return aae013;
    }

    public void setAae013(String aae013) {
        this.aae013 = aae013;
    }

    /**
     * Six digits at most, so 999999 is the largest value the column holds, though the Long itself
     * accepts far more.
     */
    @Column(precision = 6, scale = 0)
    public Long getAae041() {
        return aae041;
    }

    public void setAae041(Long aae041) {
        this.aae041 = aae041;
    }

    @Column(precision = 6, scale = 0)
    public Long getAae042() {
        return aae042;
    }

    public void setAae042(Long aae042) {
        this.aae042 = aae042;
    }

    /**
     * The column keeps two decimal places, but a Double holds binary fractions, so a value such as
     * 0.1 is stored as the nearest double before the column's scale applies.
     */
    @Column(precision = 16, scale = 2)
    public Double getAae129() {
        return aae129;
    }

    public void setAae129(Double aae129) {
        this.aae129 = aae129;
    }

    /**
     * Three characters here, while BaseAc76 declares a column of the same name with length 6.
     */
    @Column(length = 3)
    public String getAae140() {
        return this.aae140;
    }

    public void setAae140(String aae140) {
        this.aae140 = aae140;
    }

    @Column(length = 16)
    public String getAaz100() {
        return this.aaz100;
    }

    public void setAaz100(String aaz100) {
        this.aaz100 = aaz100;
    }

    @Column(length = 500)
    public String getBae011() {
        return this.bae011;
    }

    public void setBae011(String bae011) {
        this.bae011 = bae011;
    }

    @Column(length = 500)
    public String getBae148() {
        return bae148;
    }

    public void setBae148(String bae148) {
        this.bae148 = bae148;
    }

    public String getBaa044() {
        return baa044;
    }

    public void setBaa044(String baa044) {
        this.baa044 = baa044;
    }

    public String getBac038() {
        return bac038;
    }

    public void setBac038(String bac038) {
        this.bac038 = bac038;
    }

    public String getAaa121() {
        return aaa121;
    }

    public void setAaa121(String aaa121) {
        this.aaa121 = aaa121;
    }

    public Long getAac001() {
        return aac001;
    }

    public void setAac001(Long aac001) {
        this.aac001 = aac001;
    }

    public Long getAaz002() {
        return aaz002;
    }

    public void setAaz002(Long aaz002) {
        this.aaz002 = aaz002;
    }

    public String getAaa027() {
        return aaa027;
    }

    public void setAaa027(String aaa027) {
        this.aaa027 = aaa027;
    }

    public String getAae100() {
        return aae100;
    }

    public void setAae100(String aae100) {
        this.aae100 = aae100;
    }

    public Double getBae134() {
        return bae134;
    }

    public void setBae134(Double bae134) {
        this.bae134 = bae134;
    }

    public Long getAaz170() {
        return aaz170;
    }

    public void setAaz170(Long aaz170) {
        this.aaz170 = aaz170;
    }
}
