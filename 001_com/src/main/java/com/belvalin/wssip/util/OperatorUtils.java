/*
 * Reads the current medical institution code and operator name from the framework business
 * context.
 */
package com.belvalin.wssip.util;

import com.belvalin.framework.core5.business.context.BusinessContext;
import com.belvalin.framework.core5.business.context.support.BusinessContextUtils;

/**
 * 业务上下文数据工具.
 */
public class OperatorUtils {

    /**
     * Fetched once when the class is initialised; every later call reads this same context object.
     */
    private static BusinessContext context = BusinessContextUtils.getContext();

    /**
     * 定点医疗机构代码
     */
    public final static String MEDI_ORG_ID = "MediOrgId";
    
    /**
     * 此方法可以不需要mediOrgId查询条件.
     * 
     * @return 当前定点医疗机构代码
     */
    public static String getMediOrgId() {
        // The value stored under "MediOrgId" is cast to String.
        return (String) context.get(MEDI_ORG_ID);
    }
    
    /**
     * 获取当前操作员,可以不需要操作者字段.
     * 
     * @return 当前操作员
     */
    public static String getOperator() {
        return  context.getUserContext().getOperatorName();
    }
}
