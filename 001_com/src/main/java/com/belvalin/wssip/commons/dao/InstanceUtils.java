package com.belvalin.wssip.commons.dao;

/**
 * bean的工具类
 *
 */
public class InstanceUtils extends com.belvalin.wssip.util.InstanceUtils {
}
