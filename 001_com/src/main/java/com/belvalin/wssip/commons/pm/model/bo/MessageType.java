package com.belvalin.wssip.commons.pm.model.bo;

/**
 * 消息类型枚举
 * 
 */
public enum MessageType {
	/**
	 * 系统消息
	 */
	SYSTEM,
	/**
	 * 系统提醒
	 */
	NOTICE,
	/**
	 * 私信
	 */
	PRIVATE
	;
}
