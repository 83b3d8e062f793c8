package com.belvalin.wssip.commons.dao.bo;

import com.belvalin.framework.core5.storeprocedure.annotation.SpIn;
import com.belvalin.framework.core5.storeprocedure.annotation.SpOut;
import com.belvalin.framework.core5.storeprocedure.bean.SpSupportBean;

/**
 * Parameter bean for a stored procedure call: one input string, then result, return code and error
 * message as outputs. The order values number the parameters 1 to 4 across inputs and outputs and
 * must stay unique and in step with the procedure's parameter list.
 */
public class SpCallDTO implements SpSupportBean {

    @SpIn(order = 1)
    private String paramsStr;
    @SpOut(order = 2)
    private String result;
    @SpOut(order = 3)
    private Integer retCode;
    @SpOut(order = 4)
    private String errMsg;

    /**
     * @return the paramsStr
     */
    public String getParamsStr() {
        return paramsStr;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }

    /**
     * @return the retCode
     */
    public Integer getRetCode() {
        return retCode;
    }

    /**
     * @return the errMsg
     */
    public String getErrMsg() {
        return errMsg;
    }

    /**
     * @param paramsStr
     *            the paramsStr to set
     */
    public void setParamsStr(String paramsStr) {
        this.paramsStr = paramsStr;
    }

    /**
     * @param result
     *            the result to set
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * @param retCode
     *            the retCode to set
     */
    public void setRetCode(Integer retCode) {
        this.retCode = retCode;
    }

    /**
     * @param errMsg
     *            the errMsg to set
     */
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

}
