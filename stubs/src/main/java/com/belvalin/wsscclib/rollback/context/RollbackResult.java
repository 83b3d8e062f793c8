/*
 * Stand-in for the maker's rollback library wsscclib (not published): the outcome of one rollback,
 * a return code (0 success) with the message and detail of a failure. Written from the project's
 * callers (RollbackAction reads and writes it through RollbackVO.getResult()).
 */
package com.belvalin.wsscclib.rollback.context;

import java.io.Serializable;

/**
 * 回退结果
 */
public class RollbackResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 返回代码，0为成功 */
	private int returnCode;

	/** 错误信息 */
	private String errorMessage;

	/** 错误详情 */
	private String errorDetail;

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorDetail() {
		return errorDetail;
	}

	public void setErrorDetail(String errorDetail) {
		this.errorDetail = errorDetail;
	}
}
