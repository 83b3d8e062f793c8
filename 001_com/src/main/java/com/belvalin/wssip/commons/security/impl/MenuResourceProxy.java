/*
 * Supplies menu entries as permission resources, fetching each one through the injected
 * MenuService by a numeric id given as a string. Whole-tree and top-level queries start from the
 * configured root menu and return null when no root is set. Sub-resource queries list the menus
 * the user is authorised for directly under one parent.
 */
package com.belvalin.wssip.commons.security.impl;

import com.belvalin.framework.menu.bo.MenuResource;
import com.belvalin.framework.menu.service.MenuService;
import com.belvalin.wssip.commons.security.AbstractSecurityResourceProxy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * 以菜单作为权限资源的代理.
 */
public class MenuResourceProxy extends AbstractSecurityResourceProxy<MenuResource>
{
	private MenuService menuService;

	/**
	 * Numeric id held as a string; while it is null, getAllSecurityResources and
	 * getTopSecurityResources return null.
	 */
	private String rootMenuId = null;

	public MenuResourceProxy()
	{
		super("MENU_RESOURCE");
	}

	public void setRootMenuId(String rootMenuId)
	{
		this.rootMenuId = rootMenuId;
	}

	public void setMenuService(MenuService menuService)
	{
		this.menuService = menuService;
	}

	@Override
	public List<MenuResource> getAllSecurityResources(String userId)
	{
		if (rootMenuId != null)
		{
			// Long.parseLong throws NumberFormatException for a non-numeric root id.
			MenuResource rootMenuResource = menuService.getMenuResourceById(Long.parseLong(this.rootMenuId));
			List<MenuResource> result = new ArrayList<MenuResource>();

			MenuResource[] menus = menuService.getAuthMenusByParentMenu(rootMenuResource, userId);
			// The root menu itself is left out; only the authorised menus below it, at every
			// depth, are collected.
			buildMenus(result, menus, userId);

			return result;
		}
		return null;
	}

	@Override
	public List<MenuResource> getSubSecurityResources(String userId, String parentResourceId)
	{
		MenuResource parentMenuResource = menuService.getMenuResourceById(Long.parseLong(parentResourceId));
		List<MenuResource> result = new ArrayList<MenuResource>();

		MenuResource[] menus = menuService.getAuthMenusByParentMenu(parentMenuResource, userId);
		CollectionUtils.addAll(result, menus);

		return result;
	}

	@Override
	public List<MenuResource> getTopSecurityResources(String userId)
	{
		if (rootMenuId != null)
		{
			// Top-level resources are only the root's direct authorised children, with no
			// recursion.
			return getSubSecurityResources(userId, rootMenuId);
		}
		return null;
	}

	@Override
	public MenuResource getResource(String resourceId)
	{
		return menuService.getMenuResourceById(Long.parseLong(resourceId));
	}

	// 递归收集菜单及其所有子菜单
	private void buildMenus(List<MenuResource> result, MenuResource[] menus, String userId)
	{
		// Siblings are added before any of their children: for roots A and B, where A has child
		// A1, the list reads A, B, A1, then A1's subtree, then B's children.
		CollectionUtils.addAll(result, menus);
		for (MenuResource menu : menus)
		{
			MenuResource[] tmp = menuService.getAuthMenusByParentMenu(menu, userId);
			// A null or empty child array ends the recursion for that branch.
			if (!ArrayUtils.isEmpty(tmp))
			{
				buildMenus(result, tmp, userId);
			}
		}
	}

	@Override
	public String getParentResourceId(MenuResource resource)
	{
		return resource.getParentResource().getResourceId();
	}

	@Override
	public String getResourceId(MenuResource resource)
	{
		return String.valueOf(resource.getId());
	}

}
