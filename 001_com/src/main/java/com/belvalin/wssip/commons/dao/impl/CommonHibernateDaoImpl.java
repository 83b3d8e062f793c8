/*
 * Implements the common DAO on Spring's HibernateTemplate. Entity CRUD and HQL queries go through
 * the template, while sequences, stored functions and stored procedures run as native SQL or JDBC
 * CallableStatements on the current Session's connection inside template callbacks. Paging fills
 * the given Page in place and runs the count query only when the Page's total is -1. Procedure
 * calls build a {call name(?,...)} string with one placeholder per in and out parameter, bind the
 * inputs first, register the outputs, execute, and then read the outputs back. begin, commit and
 * close work on getSession() directly rather than through the template.
 */
package com.belvalin.wssip.commons.dao.impl;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core5.storeprocedure.SpParameters;
import com.belvalin.framework.core5.storeprocedure.annotation.SpIn;
import com.belvalin.framework.core5.storeprocedure.annotation.SpOut;
import com.belvalin.framework.core5.storeprocedure.bean.SpSupportBean;
import com.belvalin.wssip.commons.dao.CommonHibernateDao;
import com.belvalin.wssip.commons.dao.bo.SpCallDTO;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.TreeMap;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.jdbc.core.StatementCreatorUtils;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * 基于HibernateTemplate的common dao，存储过程和函数通过当前Session的JDBC连接调用
 */
@SuppressWarnings("unchecked")
public class CommonHibernateDaoImpl extends HibernateDaoSupport implements CommonHibernateDao {

	/**
	 * Uses the Oracle-style nextval from dual query, with sequenceName concatenated into the SQL
	 * text as given. A null result becomes the string "null" through String.valueOf.
	 */
	public String getSequenceValue(final String sequenceName) {
		Object value = getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				return session.createSQLQuery("select " + sequenceName + ".nextval from dual")
						.uniqueResult();
			}
		});
		return String.valueOf(value);
	}

	/**
	 * Splits the format at its first '0': the text before it is kept as a prefix, and the value is
	 * left-padded with zeros to the remaining length. For example, JS000000 with value 42 gives
	 * JS000042, and a format with no '0', such as AB, gives AB42. leftPad never truncates, so a
	 * value longer than the run of zeros is kept whole.
	 */
	public String getSequenceValue(String sequenceName, String format) {
		String value = getSequenceValue(sequenceName);
		int digits = format.indexOf('0');
		if (digits == -1) {
			return format + value;
		}
		String prefix = format.substring(0, digits);
		return prefix + StringUtils.leftPad(value, format.length() - digits, '0');
	}

	/**
	 * Uses get rather than load, so an id with no row returns null instead of a proxy.
	 */
	public <T> T load(Class<T> clazz, Serializable id) {
		return (T) getHibernateTemplate().get(clazz, id);
	}

	public <T> void save(T t) {
		getHibernateTemplate().save(t);
	}

	public <T> void update(T t) {
		getHibernateTemplate().update(t);
	}

	public <T> void saveOrUpdate(T t) {
		getHibernateTemplate().saveOrUpdate(t);
	}

	/**
	 * Deletes by id by passing a loaded reference of the entity to the template's delete.
	 */
	public <T> void delete(Class<T> clazz, Serializable id) {
		getHibernateTemplate().delete(getHibernateTemplate().load(clazz, id));
	}

	/**
	 * begin, commit and close each call getSession(), so they act on one transaction only when
	 * that call returns the same Session each time.
	 */
	public void begin() {
		getSession().beginTransaction();
	}

	public void commit() {
		getSession().getTransaction().commit();
	}

	public void flush() {
		getHibernateTemplate().flush();
	}

	/**
	 * Hands the session to releaseSession rather than closing it directly, leaving the decision to
	 * Spring's session handling.
	 */
	public void close() {
		releaseSession(getSession());
	}

	/**
	 * Although the return type is Object, the value is the full result list from find.
	 */
	public Object get(String hql, Object... values) {
		return find(hql, values);
	}

	/**
	 * Caps the query at one row before listing, so at most one result is fetched; an empty result
	 * gives null.
	 */
	public Object findFirst(final String hql, final Object... values) {
		return getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				List<Object> list = createQuery(session, hql, values).setMaxResults(1).list();
				return list.isEmpty() ? null : list.get(0);
			}
		});
	}

	public <T> List<T> find(String hql, Object... values) {
		return (List<T>) getHibernateTemplate().find(hql, values);
	}

	public <T> List<T> findByCriteria(DetachedCriteria criteria) {
		return (List<T>) getHibernateTemplate().findByCriteria(criteria);
	}

	public <T> List<T> findByCriteria(DetachedCriteria criteria, int start, int limit) {
		return (List<T>) getHibernateTemplate().findByCriteria(criteria, start, limit);
	}

	/**
	 * page.getStart() is 1-based: start 11 with page size 10 sets the first result to 10 and
	 * fetches rows 11 to 20, and a start of 0 or less begins at row 0. A page size of 0 or less
	 * fetches all remaining rows. The same values bind to both queries, so countHql needs the same
	 * positional parameters as hql.
	 */
	public void findByHql(final Page page, final String hql, final String countHql,
			final Object... values) {
		List<Object> result = (List<Object>) getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = createQuery(session, hql, values);
				query.setFirstResult(page.getStart() >= 1 ? page.getStart() - 1 : 0);
				if (page.getPageSize() > 0) {
					query.setMaxResults(page.getPageSize());
				}
				return query.list();
			}
		});
		page.setResult(result);
		page.setCurrentPageSize(result.size());
		// The count runs only when the caller left the total at -1, so a known total is reused
		// across pages; a null count is stored as 0.
		if (page.getTotalSize() == -1) {
			Number total = (Number) getHibernateTemplate().execute(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					return createQuery(session, countHql, values).uniqueResult();
				}
			});
			page.setTotalSize(total == null ? 0 : total.intValue());
		}
	}

	/**
	 * Binds the values to positional parameters in order, starting at index 0; a null array binds
	 * nothing.
	 */
	private static Query createQuery(Session session, String hql, Object... values) {
		Query query = session.createQuery(hql);
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				query.setParameter(i, values[i]);
			}
		}
		return query;
	}

	/**
	 * Calls the function with no arguments as {? = call name} and converts its single result to
	 * resultType with commons-beanutils ConvertUtils.
	 */
	public <T> T executeStoreFunction(String name, Class<T> resultType) {
		return (T) ConvertUtils.convert(callFunction("{? = call " + name + "}"), resultType);
	}

	/**
	 * params is the whole call text including arguments, for example fn('a',1); the result comes
	 * back as its toString form, or null.
	 */
	public Object executeStoreFunction(String params) {
		Object value = callFunction("{? = call " + params + "}");
		return value == null ? null : value.toString();
	}

	/**
	 * Registers parameter 1 as Types.OTHER and reads it back with getObject. The statement is
	 * closed in finally even when execution fails, while the connection stays with the session.
	 */
	private Object callFunction(final String call) {
		return getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				CallableStatement cs = session.connection().prepareCall(call);
				try {
					cs.registerOutParameter(1, Types.OTHER);
					cs.execute();
					return cs.getObject(1);
				} finally {
					cs.close();
				}
			}
		});
	}

	/**
	 * Passes no input values, so any placeholders come only from the out types of the new
	 * SpParameters.
	 */
	public void executeStoreProcedure(String name) {
		executeStoreProcedure(name, new SpParameters());
	}

	/**
	 * Inputs come first, then outputs: with 2 inValues and 1 out type the call is {call
	 * name(?,?,?)}. The inputs bind to indices 1 and 2, the output registers at 3, and the
	 * returned array has one element.
	 */
	public Object[] executeStoreProcedure(final String name, final SpParameters parameters,
			final Object... inValues) {
		return (Object[]) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				List<Integer> outTypes = parameters.getOutTypes();
				int count = inValues.length + outTypes.size();
				CallableStatement cs = prepareProcedure(session.connection(), name, count);
				try {
					for (int i = 0; i < inValues.length; i++) {
						// Integer.MIN_VALUE is Spring's unknown-SQL-type marker, so the JDBC type
						// is inferred from each Java value.
						StatementCreatorUtils.setParameterValue(cs, i + 1, Integer.MIN_VALUE,
								inValues[i]);
					}
					for (int i = 0; i < outTypes.size(); i++) {
						cs.registerOutParameter(inValues.length + i + 1, outTypes.get(i));
					}
					cs.execute();
					Object[] outValues = new Object[outTypes.size()];
					for (int i = 0; i < outValues.length; i++) {
						outValues[i] = cs.getObject(inValues.length + i + 1);
					}
					return outValues;
				} finally {
					cs.close();
				}
			}
		});
	}

	/**
	 * Wraps the parameter string in an SpCallDTO and runs the annotation-driven overload, which
	 * writes the outputs into that same DTO before it is returned.
	 */
	public SpCallDTO executeStoreProcedure(String name, String paramsStr) {
		SpCallDTO spCallDTO = new SpCallDTO();
		spCallDTO.setParamsStr(paramsStr);
		executeStoreProcedure(name, spCallDTO);
		return spCallDTO;
	}

	/**
	 * Collects the SpIn and SpOut fields declared directly on the bean's class, not its
	 * superclasses, keyed by their order, which is used as the JDBC parameter index. The TreeMaps
	 * keep them sorted, fields with the same order overwrite each other, and a field with both
	 * annotations counts as input only. The placeholder count is the number of ins plus outs, so
	 * the orders across both maps must together run from 1 to n. For example, in fields at 1 and 2
	 * and an out field at 3 give {call name(?,?,?)}.
	 */
	public void executeStoreProcedure(final String name, final SpSupportBean parameterBean) {
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				TreeMap<Integer, Field> ins = new TreeMap<Integer, Field>();
				TreeMap<Integer, Field> outs = new TreeMap<Integer, Field>();
				for (Field field : parameterBean.getClass().getDeclaredFields()) {
					if (field.isAnnotationPresent(SpIn.class)) {
						ins.put(field.getAnnotation(SpIn.class).order(), field);
					} else if (field.isAnnotationPresent(SpOut.class)) {
						outs.put(field.getAnnotation(SpOut.class).order(), field);
					}
				}
				CallableStatement cs = prepareProcedure(session.connection(), name,
						ins.size() + outs.size());
				try {
					for (Integer order : ins.keySet()) {
						Field field = ins.get(order);
						field.setAccessible(true);
						StatementCreatorUtils.setParameterValue(cs, order, Integer.MIN_VALUE,
								field.get(parameterBean));
					}
					for (Integer order : outs.keySet()) {
						cs.registerOutParameter(order, Types.OTHER);
					}
					cs.execute();
					for (Integer order : outs.keySet()) {
						Field field = outs.get(order);
						field.setAccessible(true);
						// Each output is converted to its field's declared type with ConvertUtils
						// before being set on the bean.
						field.set(parameterBean, ConvertUtils.convert(cs.getObject(order), field.getType()));
					}
				} catch (IllegalAccessException e) {
					throw new HibernateException(e);
				} finally {
					cs.close();
				}
				return null;
			}
		});
	}

	/**
	 * Joins count placeholders with commas, so count 2 gives {call name(?,?)} and count 0 gives
	 * {call name()}.
	 */
	private static CallableStatement prepareProcedure(Connection con, String name, int count)
			throws SQLException {
		StringBuilder call = new StringBuilder("{call ").append(name).append("(");
		for (int i = 0; i < count; i++) {
			call.append(i == 0 ? "?" : ",?");
		}
		return con.prepareCall(call.append(")}").toString());
	}
}
