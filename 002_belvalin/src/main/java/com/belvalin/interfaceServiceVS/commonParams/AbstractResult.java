/*
 * Empty abstract base whose only effect is to make its subclasses Serializable.
 */
package com.belvalin.interfaceServiceVS.commonParams;

import java.io.Serializable;

/**
 * 接口服务输出参数的基类
 */
public abstract class AbstractResult implements Serializable {

	private static final long serialVersionUID = 1L;

}
