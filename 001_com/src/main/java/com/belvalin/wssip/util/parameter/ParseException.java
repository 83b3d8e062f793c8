/*
 * Unchecked exception for malformed parameter text; ParameterManager catches it to fall back to
 * the raw input, while other runtime failures pass through.
 */
package com.belvalin.wssip.util.parameter;

/**
 * <p>Title: ParseException</p>
 * <p>Description: 格式化解析异常</p>
 */
public class ParseException extends RuntimeException {

    private static final String DEFAULT_MSG = "error occur when parsing";

    /**
     * 构造函数，使用默认错误信息
     */
    public ParseException( ) {
        super(DEFAULT_MSG);
    }

    /**
     * 构造函数，传入的错误信息被忽略，始终使用默认错误信息
     *
     * @param errmsg
     */
    public ParseException(String errmsg) {
        super(DEFAULT_MSG);
    }
}
