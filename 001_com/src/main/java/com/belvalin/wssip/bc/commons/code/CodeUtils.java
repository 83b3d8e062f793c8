package com.belvalin.wssip.bc.commons.code;

import com.belvalin.wssip.bc.commons.code.model.bo.Aa29;
import com.belvalin.wssip.bc.commons.code.model.dto.ErrorCodeDTO;
import com.belvalin.wssip.bc.commons.code.service.Aa29Service;
import com.belvalin.wssip.bc.commons.code.service.ErrorCodeService;

import java.util.List;

/**
 * 代码表静态访问工具类
 */
public class CodeUtils {
	/**
	 * Aa29 Service
	 */
	private static Aa29Service aa29Service;
	/**
	 * 错误代码 Service
	 */
	private static ErrorCodeService errorCodeService;
	
	/**
	 * 获取指定Aa29信息
	 * @param aaa121
	 * @return
	 */
	public static Aa29 getAa29(String aaa121){
		return aa29Service.load(aaa121);
	}
	
	/**
	 * 获取所有的Aa29
	 * @return
	 */
	public static List<Aa29> findAll(){
		return aa29Service.findAll();
	}
	
	/**
	 * 获取错误代码
	 * @param code 错误代码
	 * @return com.belvalin.wssip.bc.commons.code.model.dto.ErrorCodeDTO
	 */
	public static ErrorCodeDTO getErrorCode(String code){
		// Both shown ErrorCodeService implementations return null for a code with no row.
		return errorCodeService.getErrorCode(code);
	}

	/**
	 * 获取 Aa29 Service bean
	 * @return the aa29Service
	 */
	public static Aa29Service getAa29Service() {
		return aa29Service;
	}

	/**
	 * 设置 Aa29 Service bean
	 * @param aa29Service
	 *        aa29Service
	 */
	public void setAa29Service(Aa29Service aa29Service) {
		// These setters are instance methods that write static fields. A container must create one
		// CodeUtils and call both setters before any static lookup, or those lookups throw
		// NullPointerException.
		CodeUtils.aa29Service = aa29Service;
	}

	/**
	 * 获取错误代码 Service bean
	 * @return the errorCodeService
	 */
	public static ErrorCodeService getErrorCodeService() {
		return errorCodeService;
	}

	/**
	 * 设置错误代码 Service bean
	 * @param errorCodeService
	 *        errorCodeService
	 */
	public void setErrorCodeService(ErrorCodeService errorCodeService) {
		CodeUtils.errorCodeService = errorCodeService;
	}
}
