package com.belvalin.wssip.framework.common;

/**
 * Add new constants at the end so the existing ordinal() values stay the same.
 */
public enum DataBaseType {
	UNKNOWN, // 未知
	UNDEFINE,   // 未定义
	MYSQL, // MySql数据库
	ORACLE, // ORACLE数据库
	SQLSERVER, // SqlServer数据库 
    SYBASE,// Sysbase数据库
    DB2;// DB2数据库 
}
