package com.belvalin.wssip.commons.dao;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core5.storeprocedure.SpParameters;
import com.belvalin.framework.core5.storeprocedure.bean.SpSupportBean;
import com.belvalin.wssip.commons.dao.bo.SpCallDTO;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;

/**
 * Hibernate操作的common dao，CommonHibernateDaoUtils的实现者
 */
public interface CommonHibernateDao {

	/** 取序列的下一个值 */
	String getSequenceValue(String sequenceName);

	/** 取序列的下一个值并按格式补零，例如 0000000000、JS000000 */
	String getSequenceValue(String sequenceName, String format);

	<T> T load(Class<T> clazz, Serializable id);

	<T> void save(T t);

	<T> void update(T t);

	<T> void saveOrUpdate(T t);

	<T> void delete(Class<T> clazz, Serializable id);

	/** 开启当前Session的事务 */
	void begin();

	/** 提交当前Session的事务 */
	void commit();

	/** 刷新Session */
	void flush();

	/** 关闭当前Session */
	void close();

	/** 按HQL查询，返回结果列表 */
	Object get(String hql, Object... values);

	/** 按HQL查询，返回第一条，没有时返回null */
	Object findFirst(String hql, Object... values);

	<T> List<T> find(String hql, Object... values);

	<T> List<T> findByCriteria(DetachedCriteria criteria);

	<T> List<T> findByCriteria(DetachedCriteria criteria, int start, int limit);

	/** 分页查询，page的总数为-1时按countHql统计 */
	void findByHql(Page page, String hql, String countHql, Object... values);

	/** 调用存储函数{? = call name}，结果转换为resultType */
	<T> T executeStoreFunction(String name, Class<T> resultType);

	/** 调用存储函数{? = call params}，params为带实参的函数调用 */
	Object executeStoreFunction(String params);

	/** 调用无参数的存储过程 */
	void executeStoreProcedure(String name);

	/** 调用存储过程：先是inValues的输入参数，然后是parameters的输出参数，返回输出参数值 */
	Object[] executeStoreProcedure(String name, SpParameters parameters, Object... inValues);

	/** 以参数串调用存储过程，结果、返回码、错误信息放在SpCallDTO中 */
	SpCallDTO executeStoreProcedure(String name, String paramsStr);

	/** 按Bean上SpIn/SpOut标注的字段调用存储过程，输出参数写回Bean */
	void executeStoreProcedure(String name, SpSupportBean parameterBean);
}
