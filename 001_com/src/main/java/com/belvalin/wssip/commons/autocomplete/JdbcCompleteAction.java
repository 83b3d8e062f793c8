/*
 * Answers a JDBC autocomplete request with JSON. It reads start (default 0), limit (default 20)
 * and the query text from the request and builds a Page from them. It then binds one value per "?"
 * in the SQL, counted once and cached. Next it runs either the plain SQL or the SQL with its count
 * statement through CommonJdbcDaoUtils and serialises the filled page for the configured type.
 */
package com.belvalin.wssip.commons.autocomplete;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;
import com.belvalin.framework.core.web.vo.VOUtils;
import com.belvalin.wssip.commons.dao.CommonJdbcDaoUtils;
import com.belvalin.wssip.util.RequestUtils;
import com.belvalin.wssip.util.StringTools;

/**
 * jdbc方式的自动完成公共RemoteAction
 * <code><pre>
 *  主要参数属性：
 *  sql:查询SQL，带？的
 *  countSql:为null时只按sql查询
 *  type:返回的BO类型
 * 
 *  SQL中每个？都以请求参数query加上'%'作为参数值。
 * </pre></code>
 * 
 */
public class JdbcCompleteAction extends BaseAjaxAction {
	private static final long serialVersionUID = -447461467119850061L;

	private String sql = null;
	private String countSql = null;
	private Class<?> type;
	private int paramsCount = -1;

	public String getSql() {
		return sql;
	}

	public String getCountSql() {
		return countSql;
	}

	public Class<?> getType() {
		return type;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public void setCountSql(String countSql) {
		this.countSql = countSql;
	}

	public void setType(Class<?> type) {
		this.type = type;
	}

	protected String operate() {
		int start = RequestUtils.getParameter(getServletRequest(),
				"start", 0);
		int limit = RequestUtils.getParameter(getServletRequest(),
				"limit", 20);
		String queryStr = RequestUtils.getParameter(getServletRequest(),
				ParameterConstants.PARAM_QUERY_FIELD, "");
		// start is passed as the Page's first argument and limit as both its page size and fetch
		// size; -1 is the total size.
		Page page = new Page(start, limit, -1, limit, null);
		if(getParamsCount()==-1){
			setParamsCount(StringTools.count(getSql(), "?"));
		}
		String[] values=new String[getParamsCount()];
		for(int i=0;i<getParamsCount();i++){
			// An empty query becomes "%" alone.
			values[i]=queryStr+'%';
		}
		// Only a null countSql skips the count statement; an empty string still takes the count
		// path and is trimmed.
		if (getCountSql() == null) {
			CommonJdbcDaoUtils.findBySql(page, sql.trim(), getType(),
					values);
		} else {
			CommonJdbcDaoUtils.findBySqlAndCountSql(page, sql.trim(),
					countSql.trim(), getType(), values);
		}
		return VOUtils.getJsonDataFromPage(page, getType());
	}

	public int getParamsCount() {
		return paramsCount;
	}

	public void setParamsCount(int paramsCount) {
		this.paramsCount = paramsCount;
	}
}
