package com.belvalin.wssip.util.parameter;

/**
 * 参数表征类型接口
 */
public interface ParameterType {
    /**
     * 该参数类型的编码
     *
     * @return 参数类型的编码
     */
    String getCode();

    /**
     * 参数类型的值对应的Java类
     *
     * @return Java类
     */
    Class getValueType();

    /**
     * 参数类型缺省的格式化字符串
     *
     * @return 格式化字符串
     */
    String getDefaultPattern();

    /**
     * 新建一个参数对象
     *
     * @return 参数对象
     */
    Parameter newInstance();

    /**
     * 新建一个参数对象
     *
     * @param value 参数的值
     * @return 参数对象
     */
    Parameter newInstance(String value);

    /**
     * 新建一个参数对象
     *
     * @param value   参数的值
     * @param pattern 格式化字符串
     * @return 参数对象
     */
    Parameter newInstance(String value, String pattern);

    /**
     * 新建一个带有名称并且初始化参数对象
     *
     * @param name    参数对象的名称
     * @param value   参数的值
     * @param pattern 格式化字符串
     * @return 参数对象
     */
    Parameter newInstance(String name, String value, String pattern);

    /**
     * 新建一个参数对象
     *
     * @param value 参数的值
     * @return 参数对象
     */
    Parameter newInstance(Object value);

    /**
     * 新建一个参数对象
     *
     * @param value   参数的值
     * @param pattern 格式化字符串
     * @return 参数对象
     */
    Parameter newInstance(Object value, String pattern);

    /**
     * 新建一个带有名称并且初始化参数对象
     *
     * @param name    参数对象的名称
     * @param value   参数的值
     * @param pattern 格式化字符串
     * @return 参数对象
     */
    Parameter newInstance(String name, Object value, String pattern);

    /**
     * 将字符串对象解析为参数数据对象
     *
     * @param valueString 参数表征字符串
     * @return 参数数据对象
     */
    Parameter parse(String valueString);

    /**
     * 将该参数数据对象转换为相应的参数类型字符串
     *
     * @param parameter 参数数据对象
     * @return 字符串
     */
    String toParseString(Parameter parameter);

    /**
     * 将给定的值用该参数数据对象转换为相应的参数类型字符串
     *
     * @param parameter 参数数据对象
     * @param value     参数值
     * @return 字符串
     */
    String toParseString(Parameter parameter, Object value);
}
