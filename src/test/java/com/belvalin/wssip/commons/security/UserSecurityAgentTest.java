/*
 * Drives UserSecurityAgent through an in-memory resource proxy to show lazy loading. Resources are
 * {id, parentId} pairs, and the user is granted 1, 11 and 2 of the four. MenuProxy records every
 * top and sub query in queries, so the tests can assert which loads happened and how often. Per
 * the assertions, hasSecurity answers for a top resource from the top load alone and loads a
 * parent's children only when one of them is asked for.
 */
package com.belvalin.wssip.commons.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 用户权限: 顶级资源直接判定, 下级资源按父级懒加载后判定
 */
public class UserSecurityAgentTest {

	/** 资源: {id, 父级id} */
	static class MenuProxy implements SecurityResourceProxy<String[]> {
		/**
		 * All four resources by id; 12 exists but is not granted.
		 */
		final Map<String, String[]> all = new HashMap<String, String[]>();
		final List<String> granted = Arrays.asList("1", "11", "2");
		/**
		 * Load calls in order, recorded as "top" or "sub:<parentId>".
		 */
		final List<String> queries = new ArrayList<String>();

		MenuProxy() {
			for (String[] r : new String[][] { { "1", null }, { "11", "1" }, { "12", "1" }, { "2", null } }) {
				all.put(r[0], r);
			}
		}

		public String getResourceKey() {
			return "menu";
		}

		/**
		 * "*" returns every granted resource regardless of parent.
		 */
		public List<String[]> getAllSecurityResources(String aaz001) {
			return children(aaz001, "*");
		}

		public List<String[]> getSubSecurityResources(String aaz001, String parentResourceId) {
			queries.add("sub:" + parentResourceId);
			return children(aaz001, parentResourceId);
		}

		public List<String[]> getTopSecurityResources(String aaz001) {
			queries.add("top");
			return children(aaz001, null);
		}

		public String[] getResource(String resourceId) {
			return all.get(resourceId);
		}

		public String getResourceId(String[] resource) {
			return resource[0];
		}

		public String getParentResourceId(String[] resource) {
			return resource[1];
		}

		/**
		 * Walks only the granted ids: "*" matches all, null matches resources without a parent,
		 * and any other id must equal the parent. For example, parent "1" yields only {"11", "1"},
		 * since 12 is not granted.
		 */
		private List<String[]> children(String aaz001, String parentId) {
			List<String[]> result = new ArrayList<String[]>();
			for (String id : granted) {
				String[] r = all.get(id);
				if ("*".equals(parentId) || (parentId == null ? r[1] == null : parentId.equals(r[1]))) {
					result.add(r);
				}
			}
			return result;
		}
	}

	private MenuProxy menus;
	private UserSecurityAgent agent;

	@Before
	public void setUp() {
		menus = new MenuProxy();
		UserSecurityProxy proxy = new UserSecurityProxy();
		proxy.setSecurityResourceProxies(Arrays.<SecurityResourceProxy> asList(menus));
		// Each test method gets a new proxy and agent, so queries starts empty.
		agent = proxy.getUserSecurityAgent("U001");
	}

	@Test
	public void topResourceIsGrantedWithoutLoadingChildren() {
		assertTrue(agent.hasSecurity("menu", "1"));
		assertTrue(agent.hasSecurity("menu", "2"));
		// Both answers come from the single top load, with no sub load.
		assertEquals(Arrays.asList("top"), menus.queries);
	}

	@Test
	public void childResourceIsCheckedAfterLoadingItsParentsChildrenOnce() {
		assertTrue(agent.hasSecurity("menu", "11"));
		assertFalse(agent.hasSecurity("menu", "12"));
		// Asking for 12 after 11 reuses the children of 1 loaded for 11, so "sub:1" appears once.
		assertEquals(Arrays.asList("top", "sub:1"), menus.queries);
		// Fetched so far: top resources 1 and 2 plus child 11.
		assertEquals(3, agent.getFetchedResources("menu").size());
	}

	@Test
	public void childResourceIsCheckedWhenThereAreNoTopResources() {
		MenuProxy noRoot = new MenuProxy() {
			// A null top load must not stop checks of child resources.
			public List<String[]> getTopSecurityResources(String aaz001) {
				return null;
			}
		};
		UserSecurityProxy proxy = new UserSecurityProxy();
		proxy.setSecurityResourceProxies(Arrays.<SecurityResourceProxy> asList(noRoot));
		UserSecurityAgent noRootAgent = proxy.getUserSecurityAgent("U001");
		assertTrue(noRootAgent.hasSecurity("menu", "11"));
		assertFalse(noRootAgent.hasSecurity("menu", "12"));
	}

	@Test
	public void unknownResourceHasNoSecurity() {
		// An id unknown to getResource answers false rather than throwing.
		assertFalse(agent.hasSecurity("menu", "99"));
	}
}
