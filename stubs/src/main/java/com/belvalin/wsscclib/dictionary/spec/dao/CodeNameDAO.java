/*
 * Stand-in for the maker's dictionary library (not published): the DAO of code-name entities, with the ways a code may be matched.
 */
package com.belvalin.wsscclib.dictionary.spec.dao;

import com.belvalin.framework.core5.dao.AbstractHibernateDao;

import java.util.List;

/**
 * 代码-名称DAO
 *
 * @param <T> 实体类型
 */
public interface CodeNameDAO<T> extends AbstractHibernateDao<T> {

	/**
	 * 代码匹配方式
	 */
	enum MatchMode {
		/** 完全相同 */
		EXACT(org.hibernate.criterion.MatchMode.EXACT),
		/** 以之开头 */
		PREFIX(org.hibernate.criterion.MatchMode.START),
		/** 以之结尾 */
		SUFFIX(org.hibernate.criterion.MatchMode.END),
		/** 包含 */
		ANYWHERE(org.hibernate.criterion.MatchMode.ANYWHERE);

		private final org.hibernate.criterion.MatchMode hibernateMode;

		MatchMode(org.hibernate.criterion.MatchMode hibernateMode) {
			this.hibernateMode = hibernateMode;
		}

		/**
		 * @return 对应的Hibernate匹配方式
		 */
		public org.hibernate.criterion.MatchMode getHibernateMode() {
			return hibernateMode;
		}
	}

	/**
	 * 按代码查询
	 *
	 * @param code 代码
	 * @return 实体列表
	 */
	List<T> findByCode(String code);
}
