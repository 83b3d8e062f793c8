/*
 * Converts grid request data into value-object lists and builds the reply string a grid expects.
 * Rows arrive as comma-separated JSON objects in the "modifiedData" and "deleteData" request
 * parameters. The request overloads read the parameter and delegate to the string overloads, which
 * wrap the text in brackets and hand it to VOUtils.getBeanListFromJsonData. createResult writes
 * the reply by plain string building.
 */
package com.belvalin.wssip.util;

import com.belvalin.framework.core.web.vo.VOUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.Assert;

/**
 * 描述GIRD与VO之间互相输入输出的工具.
 */
public class GridVOTools {

    /**
     * Request parameter names holding changed rows and removed rows.
     */
    public static final String GRID_UPDATE_DATA = "modifiedData";

    public static final String GRID_REMOVED_DATA = "deleteData";

    public static final String GRID_LIMIT = "limit";

    public static final String GRID_START = "start";

    /**
     * Fragments of the reply: "success" is written quoted while the result and ids keys are not,
     * matching the format in createResult's javadoc.
     */
    private static final String PREFIX = "{\"success\":";

    private static final String RESULT = "result:[";

    private static final String SUFFEX = "]}";

    /**
     * 将Json字符串转换为List
     * 
     * @param json
     *            Json字符串
     * @param clzz
     *            类
     */
    public static List getListFromJson(String json, Class clzz) {
        // A null string, such as an absent request parameter, gives an empty ArrayList instead of
        // being parsed.
        if (json == null) {
            return new ArrayList();
        }
        // The text is expected to be bare objects without enclosing brackets; e.g. {"a":1},{"a":2}
        // becomes a two-element JSON array.
        return VOUtils.getBeanListFromJsonData("[" + json + "]", clzz);
    }

    /**
     * 将Json字符串转换为List
     * 
     * @param json
     *            Json字符串
     * @param dateProps
     *            改组属性是日期型的属性集合
     * @param dateFormat
     *            格式化日期的格式
     * @param clzz
     *            对应的VO类型
     */
    public static List getListFromJson(String json, String[] dateProps,
            String dateFormat, Class clzz) {
        if (json == null) {
            return new ArrayList();
        }
        // Same conversion, but VOUtils is also told which properties are dates and the pattern to
        // read them with.
        return VOUtils.getBeanListFromJsonData("[" + json + "]",
                dateProps, dateFormat, clzz);
    }

    /**
     * 将Grid更新数据参数转换为List
     * 
     * @param json
     *            Json字符串
     * @param clzz
     *            类
     */
    public static List getUpdateList(String json, Class clzz) {
        // Updated and removed rows go through the same conversion; only the request parameter read
        // by the request overloads differs.
        return getListFromJson(json, clzz);
    }

    /**
     * 将Grid更新数据参数转换为List
     * 
     * @param request
     *            请求对象
     * @param clzz
     *            类
     */
    public static List getUpdateList(HttpServletRequest request, Class clzz) {
        // Spring's Assert.notNull throws IllegalArgumentException with this message when request
        // is null.
        Assert.notNull(request, "parameter request must not null!");
        String json = request.getParameter(GRID_UPDATE_DATA);
        return getUpdateList(json, clzz);
    }

    /**
     * 将Grid更新数据参数转换为List
     * 
     * @param json
     *            Json字符串
     * @param clzz
     *            类
     */
    public static List getUpdateList(String json, String[] dateFields,
            Class clzz) {
        if (json == null) {
            return new ArrayList();
        }
        // Passes only the date field names to VOUtils, without a date pattern.
        return VOUtils.getBeanListFromJsonData("[" + json + "]",
                dateFields, clzz);
    }

    /**
     * 将Grid更新数据参数转换为List
     * 
     * @param request
     *            请求对象
     * @param clzz
     *            类
     */
    public static List getUpdateList(HttpServletRequest request,
            String[] dateFields, Class clzz) {
        Assert.notNull(request, "parameter request must not null!");
        String json = request.getParameter(GRID_UPDATE_DATA);
        return getUpdateList(json, dateFields, clzz);
    }

    /**
     * 将Grid中删除数据参数转换为List
     * 
     * @param json
     *            Json字符串
     * @param clzz
     *            类
     */
    public static List getRemovedList(String json, Class clzz) {
        return getListFromJson(json, clzz);
    }

    /**
     * 将Grid中删除数据参数转换为List
     * 
     * @param request
     *            请求对象
     * @param clzz
     *            类
     */
    public static List getRemovedList(HttpServletRequest request, Class clzz) {
        Assert.notNull(request, "parameter request must not null!");
        String json = request.getParameter(GRID_REMOVED_DATA);
        return getRemovedList(json, clzz);
    }

    /**
     * 创建返回格式：{success:true,result:[{ids:[{id:'00'},{id:'01'}]}]}
     * 
     * @param datas
     *            创建对象的字符串形式
     * @param success
     *            是否成功
     */
    public static String createResult(List<String> datas, boolean success) {
        // e.g. datas ["00","01"] with success true gives
        // {"success":true,result:[{ids:[{id:'00'},{id:'01'}]}]}.
        StringBuffer result = new StringBuffer();
        result.append(PREFIX);
        if (success) {
            result.append("true");
        } else {
            result.append("false");
        }
        // The ids part is written only on success with a non-null list; an empty list gives
        // ids:[], and otherwise the object is just closed.
        if (success && datas != null) {
            StringBuffer ids = new StringBuffer();
            for (Object id : datas) {
                if (ids.length() != 0) {
                    ids.append(",");
                }
                ids.append("{id:'").append(id).append("'}");
            }
            result.append(",").append(RESULT);
            result.append("{ids:[").append(ids.toString()).append("]}");
            result.append(SUFFEX);
        } else {
            result.append("}");
        }
        return result.toString();
    }

    /**
     * 创建返回格式：{success:true}
     * 
     * @param success
     *            是否成功
     */
    public static String createResult(boolean success) {
        // Gives {"success":true} or {"success":false}.
        return createResult(null, success);
    }
}
