/*
 * Static facade that routes entity, query, transaction, sequence and stored-procedure calls to one
 * CommonHibernateDao held in a static field. The constructor or setCommonHibernateDao sets that
 * field, so one of them must run before any static method is used, and the last assignment applies
 * to every caller. Most methods forward their arguments unchanged. The bean-based stored-procedure
 * variants encode the input bean into a parameter string, check the return code of the SpCallDTO
 * that comes back and decode its result. findByHql builds its count query from the HQL before
 * paging.
 */
package com.belvalin.wssip.commons.dao;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.framework.core5.storeprocedure.SpParameters;
import com.belvalin.framework.core5.storeprocedure.bean.SpSupportBean;
import com.belvalin.wsscclib.codec.CodecFactory;
import com.belvalin.wssip.commons.dao.bo.SpCallDTO;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;

/**
 * Hibernate操作的common dao的门面类
 */
public class CommonHibernateDaoUtils {

	/**
	 * Shared by every static method in the class, so constructing another instance replaces the
	 * DAO for all callers.
	 */
	private static CommonHibernateDao commonHibernateDao;
	
	public CommonHibernateDaoUtils(CommonHibernateDao commonHibernateDao) {
		CommonHibernateDaoUtils.commonHibernateDao = commonHibernateDao;
	}
	
	/**
	 * 获取序列号
	 * @param sequenceName
	 * @return
	 */
	public static String getSequenceValue(String sequenceName) {
		return getCommonHibernateDao().getSequenceValue(sequenceName);
	}
	
	/**
	 * 获取格式化的序列号
	 * @param sequenceName 序列别名
	 * @param format 格式，例如1：0000000000  2：JS000000
	 * @return
	 */
	public static String getSequenceValue(String sequenceName, String format) {
		// The DAO's formatted value is trimmed, so any leading or trailing blanks are dropped
		// before it is returned.
		return commonHibernateDao.getSequenceValue(sequenceName, format).trim();
	}

	/**
	 * 加载实体
	 * @param clazz
	 * @param id
	 * @return
	 */
	public static <T> T load(Class<T> clazz, Serializable id) {
		return commonHibernateDao.load(clazz, id);
	}
	
	public static <T> void save(T t) {
		getCommonHibernateDao().save(t);
	}
	
	/**
	 * 提交
	 */
	public static void commit() {
		getCommonHibernateDao().commit();
	}
	
	/**
	 * 开启事务
	 */
	public static void begin() {
		getCommonHibernateDao().begin();
	}
	
	/**
	 * 删除实体
	 * @param clazz
	 * @param id
	 */
	public static <T> void delete(Class<T> clazz, Serializable id) {
		getCommonHibernateDao().delete(clazz, id);
	}
	
	/**
	 * 更新实体
	 * @param t
	 */
	public static <T> void update(T t) {
		getCommonHibernateDao().update(t);
	}

	/**
	 * 批量保存
	 * @param <T>
	 * @param datas
	 */
	public static <T> void save(List<T> datas) {
		// Saves one entity per call, in list order. An empty list does nothing, and a null list
		// throws NullPointerException from the loop.
		for (T t : datas) {
			save(t);
		}
	}
	
	/**
	 * 批量更新
	 * @param <T>
	 * @param datas
	 */
	public static <T> void update(List<T> datas) {
		for (T t : datas) {
			update(t);
		}
	}
	
	/**
	 *	刷新Session，将session缓存数据提交到底层 
	 */
	public static void flushSession() {
		getCommonHibernateDao().flush();
	}

	public static <T> T get(String hql, Object... values) {
		// The cast to T is unchecked, so a wrong type shows up only as a ClassCastException where
		// the caller assigns the result.
		return (T) getCommonHibernateDao().get(hql, values);
	}
	
	public static <T> T findFirst(String hql, Object... values) {
		return (T) getCommonHibernateDao().findFirst(hql, values);
	}
	
	
	public static <T> List<T> find(String hql, Object... values) {
		return getCommonHibernateDao().find(hql, values);
	}
	
	public static <T> List<T> findByCriteria(DetachedCriteria criteria) {
		return getCommonHibernateDao().findByCriteria(criteria);
	}

	public static <T> List<T> findByCriteria(DetachedCriteria criteria,
			int start, int limit) {
		return getCommonHibernateDao().findByCriteria(criteria, start, limit);
	}
	
	public static <T> T executeStoreFunction(String name, Class<T> resultType){
		return getCommonHibernateDao().executeStoreFunction(name, resultType);
	}
	
	public static String executeStoreFunction(String params) {
		return (String)getCommonHibernateDao().executeStoreFunction(params);
	}
	
	public static void executeStoreProcedure(String name){
		 getCommonHibernateDao().executeStoreProcedure(name);
	}
	
	public static Object[] executeStoreProcedure(String name, SpParameters parameters, Object... inValues){
		return getCommonHibernateDao().executeStoreProcedure(name, parameters, inValues);
	}
	
	public static <T> T executeStoreProcedure(String name, Object inBean, Class<T> outBeanClass) throws BusinessException{
		String result = null;
		// The input bean is encoded into a single string with the default codec, and that string
		// is the only parameter text sent to the procedure.
		String paramsStr = CodecFactory.DEFAULT.encode(inBean);
		SpCallDTO spCallDTO = getCommonHibernateDao().executeStoreProcedure(name, paramsStr);
        
        // A return code of 0 means success. The result string is then decoded into outBeanClass,
        // and null is returned when no class is given or the procedure returned no result. Any
        // other code becomes a BusinessException that carries the procedure's error message.
        if(spCallDTO.getRetCode().equals(0)) {
            result = spCallDTO.getResult();
            if(outBeanClass != null && result != null)
                return (T) CodecFactory.DEFAULT.decode(result, outBeanClass);
            return null;
        } else {
    		throw new BusinessException(spCallDTO.getErrMsg());
    	}
	}
	//不检查返回码，直接返回存储过程的调用结果
	public static SpCallDTO executeStoreProcedureIgnoreException(String name, Object inBean) throws BusinessException{
		String paramsStr = CodecFactory.DEFAULT.encode(inBean);
		return getCommonHibernateDao().executeStoreProcedure(name, paramsStr);
	}
	
	/**
	 * 下面是处理现有的存储过程的方法
	 * @param name
	 * @param parameterBean
	 */
	public static void executeStoreProcedure(String name, SpSupportBean parameterBean) {
		getCommonHibernateDao().executeStoreProcedure(name, parameterBean);
	}
	
	
	
	
	public static SpCallDTO executeStoreProcedure(String name, SpCallDTO spCallDTO) throws BusinessException {
		// Only the paramsStr of the passed DTO is used. The returned object is the SpCallDTO
		// produced by the DAO, not the argument.
		SpCallDTO result = getCommonHibernateDao().executeStoreProcedure(name, spCallDTO.getParamsStr());
		if(result.getRetCode().intValue() != 0) {
			throw new BusinessException(result.getErrMsg());
		}
		return result;
	}
//------------------------hql方法
	/**
	 * 分页查询
	 * @param page
	 * @param hql
	 * @param countHql
	 * @param objects
	 */
	public static void findByHqlAndCountHql(Page page, String hql,String countHql,
			Object... objects) {
		getCommonHibernateDao().findByHql(page, hql,countHql, objects);
	}	
	
	public static void findByHql(Page page, String hql,
			Object... objects) {
		// The count query comes from toCountQL, so hql must have the shape that method expects.
		findByHqlAndCountHql(page, hql, toCountQL(hql), objects);
	}	
	
	/**
	 * Builds a count HQL in three steps: cut the query at whichever of "group by" or "order by"
	 * appears first, keep the text from the first " from" onward, and prefix "select count(*) ".
	 * Matching is case-sensitive, so upper-case keywords are not found. Example: "select u from
	 * User u where u.a=? order by u.b" becomes "select count(*)  from User u where u.a=? ".
	 */
	private static String toCountQL(String ql) {
		StringBuffer result = new StringBuffer();
		int gpos = ql.indexOf("group by");
		int opos = ql.indexOf("order by");
		int pos = -1;
		// Picks the smaller non-negative index. A missing keyword has index -1, so the other
		// keyword's index is used, and when both are missing pos stays -1 and nothing is cut.
		if ( gpos > opos ) {
			if(opos > -1) pos = opos;
			else pos = gpos;
		} else {
			if(gpos > -1) pos = gpos;
			else pos = opos;
		}
		if(pos != -1) ql =  ql.substring(0, pos);
		pos = ql.indexOf(" from");
		// If " from" is absent, the whole remaining text is kept after the count prefix.
		if(pos != -1) ql = ql.substring(pos);
		result.append("select count(*) ").append(ql);
		return result.toString();
	}
	

	public static CommonHibernateDao getCommonHibernateDao() {
		return commonHibernateDao;
	}

	public static void setCommonHibernateDao(CommonHibernateDao commonHibernateDao) {
		CommonHibernateDaoUtils.commonHibernateDao = commonHibernateDao;
	}

	public static <T> void saveOrUpdate(T t) {
		commonHibernateDao.saveOrUpdate(t);
		
	}

	public static void close() {
		commonHibernateDao.close();
		
	}
}
