/*
 * Stand-in for the maker's framework library (not published): the base of the project's Struts 2
 * actions. Written from its callers: execute() runs operate(); the value object that getValueObject()
 * gives is the action's model, so the request parameters reach it (ModelDriven with the default stack).
 */
package com.belvalin.framework.core.web.struts2.action;

import com.belvalin.framework.core5.model.vo.ValueObject;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;

/**
 * Action基类：execute()调用operate()，getValueObject()返回的值对象接收请求参数
 */
public class BaseAction extends ActionSupport implements ModelDriven<ValueObject> {

	private static final long serialVersionUID = 1L;

	/** 日志 */
	protected final transient Logger logger = Logger.getLogger(getClass());

	/**
	 * 执行Action，返回operate()的结果名
	 */
	@Override
	public String execute() throws Exception {
		return operate();
	}

	/**
	 * 业务处理，子类重写；默认返回success
	 * 
	 * @return 结果名
	 */
	protected String operate() {
		return SUCCESS;
	}

	/**
	 * 接收请求参数的值对象，子类重写；默认没有
	 * 
	 * @return 值对象
	 */
	public ValueObject getValueObject() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public ValueObject getModel() {
		return getValueObject();
	}

	/**
	 * 当前请求
	 */
	public HttpServletRequest getServletRequest() {
		return ServletActionContext.getRequest();
	}

	/**
	 * 当前响应
	 */
	public HttpServletResponse getServletResponse() {
		return ServletActionContext.getResponse();
	}
}
