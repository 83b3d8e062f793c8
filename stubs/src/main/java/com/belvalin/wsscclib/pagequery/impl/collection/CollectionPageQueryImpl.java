/*
 * Stand-in for the maker's page-query library wsscclib (not published): a page query over the
 * collection that its provider gives, sorted by the sorts' properties and cut to one page.
 * Written from the project's callers (BusinessActionACQuery).
 */
package com.belvalin.wsscclib.pagequery.impl.collection;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.exception.FrameworkException;
import com.belvalin.wsscclib.pagequery.Filters;
import com.belvalin.wsscclib.pagequery.PageQuery;
import com.belvalin.wsscclib.pagequery.Sorts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 基于集合的分页查询：数据由CollectionProvider提供，本类排序并分页
 *
 * @param <F> 查询条件类型
 */
public class CollectionPageQueryImpl<F extends Filters> implements PageQuery<F> {

	/** 数据提供者 */
	private CollectionProvider<F> provider;

	public void setProvider(CollectionProvider<F> provider) {
		this.provider = provider;
	}

	/**
	 * 查询一页：从第start行（从1开始）起取pageSize行（pageSize<=0时取全部），总数为集合大小
	 */
	public void query(Page page, F filters, final Sorts sorts) {
		List<Object> all = new ArrayList<Object>(provider.query(filters, sorts));
		if (sorts != null && sorts.hasSort()) {
			Collections.sort(all, new Comparator<Object>() {
				public int compare(Object o1, Object o2) {
					for (Sorts.Sort sort : sorts.getSorts()) {
						int c = compareProperty(o1, o2, sort.getProperty());
						if (c != 0) {
							return sort.isAscending() ? c : -c;
						}
					}
					return 0;
				}
			});
		}
		int from = Math.min(page.getStart() >= 1 ? page.getStart() - 1 : 0, all.size());
		int to = page.getPageSize() > 0 ? Math.min(from + page.getPageSize(), all.size()) : all.size();
		List<Object> result = new ArrayList<Object>(all.subList(from, to));
		page.setResult(result);
		page.setCurrentPageSize(result.size());
		page.setTotalSize(all.size());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compareProperty(Object o1, Object o2, String property) {
		try {
			Comparable v1 = (Comparable) PropertyUtils.getProperty(o1, property);
			Comparable v2 = (Comparable) PropertyUtils.getProperty(o2, property);
			if (v1 == null || v2 == null) {
				return v1 == null ? (v2 == null ? 0 : -1) : 1;
			}
			return v1.compareTo(v2);
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
}
