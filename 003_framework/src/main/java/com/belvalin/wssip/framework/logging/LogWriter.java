package com.belvalin.wssip.framework.logging;

public interface LogWriter {
	/**
	 * Context key under which LogWriterUtils keeps the pending log message. Changing it orphans
	 * any message already stored under the old key.
	 */
	public static final String  LOG_MSG = "wonder_log_msg";    
	/**
     * 插入系统日志
	 * @param userId 用户ID
     * @param configurationId 配置ID
     * @param action 操作
     */
	void addLog(String configurationId, String action, String userId);
	
    /**
     * 插入业务日志（人工輸入）
     * @param msg 操作
     */
	void addUserLog(String configurationId, String msg);
    /**
     * 添加用户登录日志
	 * @param userId 用户ID
     */
	void addLoginLog(String userId);
	
	/**
     * 添加用户退出时间
	 * @param userId 用户ID
     */
	void updateLoginLog(String userId);
}
