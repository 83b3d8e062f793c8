/*
 * String keys for values held in the business context: operator identity, client addresses,
 * business type, reserved hospital and district parameters, menus, data-permission trees, zone
 * resources, list codes and bigi values. SessionConstants extends this interface, so session code
 * sees the same keys.
 */
package com.belvalin.wssip;

/**
 * 业务上下文常量
 * 
 */
public interface BusinessContextConstants {
	public static final String WSSIP_OPERATOR_ID = "com.belvalin.wssip.operator.id";
	public static final String WSSIP_OPERATOR_LOGINNAME = "com.belvalin.wssip.operator.loginName";
	public static final String WSSIP_OPERATOR_NAME = "com.belvalin.wssip.operator.name";
	public static final String WSSIP_OPERATOR = "com.belvalin.wssip.operator";
	public static final String WSSIP_OPERATOR_EXT = "com.belvalin.wssip.operator.ext";
	/**
	 * The MAC and IP address keys sit under the operator prefix even though their constants are
	 * named for the client.
	 */
	public static final String WSSIP_CLIENT_MACADDRESS = "com.belvalin.wssip.operator.macaddress";
	public static final String WSSIP_CLIENT_IPADDRESS = "com.belvalin.wssip.operator.ipaddress";
	public static final String WSSIP_OPERATOR_SECURITYAGENT = "com.belvalin.wssip.operator.securityagent";
	public static final String WSSIP_ENVIRONMENT_BUSINESSTYPE = "com.belvalin.wssip.environment.businesstype";
	
	// 系统参数 
	// 保留字段
	public static final String HOSPITAL_ID = "com.belvalin.yzsb.hospital.id";
	/**
	 * These hospital and operator keys use the com.belvalin.yzsb namespace rather than
	 * com.belvalin.wssip.
	 */
	public static final String HOSPITAL_NAME = "com.belvalin.yzsb.hospital.name";
	public static final String OPERATOR_BAB002 = "com.belvalin.yzsb.operator.bab002";
	public static final String OPERATOR_BAB003 = "com.belvalin.yzsb.operator.bab003";
	public static final String OPERATOR_BAB004 = "com.belvalin.yzsb.operator.bab004";
	public static final String USER_POOLAREA = "com.belvalin.yzsb.operator.aaa027.obj";
	/**
	 * This key is OPERATOR_BAB002's key plus ".obj", so the two name separate entries;
	 * USER_POOLAREA follows the same ".obj" pattern.
	 */
	public static final String USER_DISTRICT = "com.belvalin.yzsb.operator.bab002.obj";
	
	// 菜单参数
	public static final String WSSIP_APPLICATION_MENUS_MAP = "com.belvalin.wssip.menus.map";
	
	// SUAP相关常量
	public static final String WSSUAP_DOMAIN_CODE = "com.belvalin.wssuap.domain.code";
	public static final String WSSUAP_APPLICATION_CODE = "com.belvalin.wssuap.application.code";
	// 操作员数据权限树节点数组
	public static final String WSSUAP_ORGANNODE_ARRAY = "com.belvalin.wssuap.organnode.array";
	// 操作员数据权限树
	public static final String WSSUAP_ORGANNODE = "com.belvalin.wssuap.organnode";
	// 用户区划权限
	public static final String WSSUAP_ZONE_RESOURCE = "com.belvalin.wssuap.zone.resource";
	// 用户区划权限(所有)
	public static final String WSSUAP_ZONE_RESOURCE_ALL = "com.belvalin.wssuap.zone.resource.all";
	// 清单
	public static final String CAE472 = "CAE472";
	/**
	 * CAE472 and CAE473 are the only keys with no namespace; each value equals its constant name.
	 */
	public static final String CAE473 = "CAE473";
	//bigi对应上下文
	public static final String BIGIFLAG = "qdyth.s0.bigiflag";
	/**
	 * The bigi keys sit under the qdyth.s0 namespace, apart from every other key here.
	 */
	public static final String BIGICURVALUE = "qdyth.s0.bigi.curvalue";
}
