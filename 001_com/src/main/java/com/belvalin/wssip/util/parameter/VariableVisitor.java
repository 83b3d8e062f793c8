/*
 * Resolves variable names to objects; getInstance returns a visitor backed by the given bean.
 */
package com.belvalin.wssip.util.parameter;

/**
 * 变量对象访问器
 */
public abstract class VariableVisitor {
	/** 
	 * 对变量查找其所指代对象。
	 * @throws RuntimeException 如指定名称变量不存在时抛出的异常
	 */
	public abstract Object visit(String name) throws RuntimeException;
	
	public static VariableVisitor getInstance(Object bean) {
		return new ObjectPropertyVariableVisitor(bean);
	}
}
