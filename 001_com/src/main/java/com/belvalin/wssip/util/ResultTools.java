/*
 * Builds a response string by hand from a success flag and, for a successful call with data, a
 * result array whose items come from VOUtils.getJsonDataFromCollection; the one-argument overload
 * passes a null list, so it emits the flag alone.
 */
package com.belvalin.wssip.util;

import com.belvalin.framework.core.web.vo.VOUtils;

import java.util.List;

/**
 * <p>Title: ResultTools</p>
 * <p>Description: 用于输出JSON数据</p>
 */
@SuppressWarnings({"unchecked"})
public class ResultTools {
    private static final String PREFIX = "{\"success\":";
    private static final String RESULT = "result:[";
    private static final String SUFFEX = "]}";

    /**
     * 从对象创建结果集
     */
    public static String createResult(List datas, boolean success) {
        StringBuffer result = new StringBuffer();
        result.append(PREFIX);
        if (success) {
            result.append("true");
        } else {
            result.append("false");
        }
        // A false flag drops any list given, and a null list drops the result part, so
        // createResult(false) gives {"success":false} and createResult(true) gives
        // {"success":true}.
        if (success && datas != null) {
            result.append(",").append(RESULT);
            result.append(VOUtils.getJsonDataFromCollection(datas));
            result.append(SUFFEX);
        } else {
            result.append("}");
        }

        return result.toString();
    }

    /**
     * 创建空结果集
     */
    public static String createResult(boolean success) {
        return createResult(null, success);
    }
}
