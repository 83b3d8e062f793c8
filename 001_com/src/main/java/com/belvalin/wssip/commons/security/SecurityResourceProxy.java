package com.belvalin.wssip.commons.security;

import java.util.List;

/**
 * 权限资源
 * 
 * @param <R> 权限资源类型
 */
public interface SecurityResourceProxy<R> {

	// 权限资源键
	abstract String getResourceKey();

	// 根据用户aaz001获取此用户所拥有的所有权限资源
	abstract List<R> getAllSecurityResources(String aaz001);

	// 根据用户aaz001和权限资源父级ID获取拥有的子级权限资源
	abstract List<R> getSubSecurityResources(String aaz001,
			String parentResourceId);

	// 根据用户aaz001获取拥有的顶级权限资源
	abstract List<R> getTopSecurityResources(String aaz001);
	
	//根据资源ID获取资源
	abstract R getResource(String resourceId);
	
	//权限资源ID
	abstract String getResourceId(R resource);

	//权限资源的父级ID
	abstract String getParentResourceId(R resource);

}
