/*
 * Stored-procedure parameter bean passed to DiscUtils.executeStoreProcedure; it reports a function
 * code, return code and error message, and accepts a remote file name.
 */
package com.belvalin.wssip.commons.disc.model;

import com.belvalin.framework.core5.storeprocedure.bean.SpSupportBean;

public interface DiscSpSupportBean extends SpSupportBean {

    public String getFuncCode();

    public Integer getRetCode();

    public String getErrMsg();

    public void setRemoteFileName(String fileName);

}
