/*
 * Stand-in for the maker's framework library (not published): the sort order of a query,
 * a list of properties each ascending or descending. Written from the project's callers.
 */
package com.belvalin.framework.core.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 排序条件
 */
public class Sorts implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Sort> sorts = new ArrayList<Sort>();

	/**
	 * 按属性和方向创建排序，方向为"desc"或"false"时降序，否则升序
	 *
	 * @param properties 属性
	 * @param directions 方向
	 * @return 排序
	 */
	public static Sorts create(String[] properties, String[] directions) {
		Sorts sorts = new Sorts();
		for (int i = 0; i < properties.length; i++) {
			sorts.add(properties[i], isAscending(directions[i]));
		}
		return sorts;
	}

	/**
	 * @param direction "asc"/"true" 升序，"desc"/"false" 降序
	 * @return 是否升序
	 */
	protected static boolean isAscending(String direction) {
		return !("desc".equalsIgnoreCase(direction) || "false".equalsIgnoreCase(direction));
	}

	/**
	 * 增加一个排序属性
	 *
	 * @param property 属性
	 * @param ascending 是否升序
	 */
	public void add(String property, boolean ascending) {
		sorts.add(new Sort(property, ascending));
	}

	/**
	 * @return 是否有排序属性
	 */
	public boolean hasSort() {
		return !sorts.isEmpty();
	}

	/**
	 * @return 排序属性，按加入的先后
	 */
	public List<Sort> getSorts() {
		return sorts;
	}

	/**
	 * 生成" order by ..."子句，没有排序属性时为空串
	 *
	 * @param alias 属性前缀（如"log."），可为null
	 * @return order by子句
	 */
	public String toOrderString(String alias) {
		if (sorts.isEmpty()) {
			return "";
		}
		StringBuilder sb = new StringBuilder(" order by ");
		for (int i = 0; i < sorts.size(); i++) {
			Sort sort = sorts.get(i);
			if (i > 0) {
				sb.append(", ");
			}
			if (alias != null) {
				sb.append(alias);
			}
			sb.append(sort.getProperty()).append(sort.isAscending() ? " asc" : " desc");
		}
		return sb.toString();
	}

	/**
	 * 一个排序属性
	 */
	public static class Sort implements Serializable {

		private static final long serialVersionUID = 1L;

		private final String property;

		private final boolean ascending;

		public Sort(String property, boolean ascending) {
			this.property = property;
			this.ascending = ascending;
		}

		public String getProperty() {
			return property;
		}

		public boolean isAscending() {
			return ascending;
		}
	}
}
