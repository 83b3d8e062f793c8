/*
 * Reorders aaz100 keys by the bae087 value stored on their Aa30 rows, using an HQL query, and logs
 * a warning when some keys find no row.
 */
package com.belvalin.wssip.commons.ruleengine.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.wssip.commons.ruleengine.dao.Aa30DAO;
import com.belvalin.wssip.commons.ruleengine.model.bo.Aa30;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

public class Aa30DAOImpl extends AbstractHibernateDaoImpl<Aa30> implements Aa30DAO {
	 
	 private static Log log = LogFactory.getLog(Aa30DAOImpl.class);
	 
	/**
	 * 按 bae087 对 aaz100s 排序
	 */
	public String[] sortAaz100s(String[] aaz100s) {
		// Null, empty and single-key input skips the query and is returned as the same array.
		if(aaz100s != null && aaz100s.length > 1) {
			Query query = this.getSession().createQuery("select aaz100 from Aa30 aa30 where aa30.aaz100 in (:aaz100s) order by aa30.bae087");
			query.setParameterList("aaz100s", aaz100s);
			List<String> sortResult = query.list();
			if(sortResult == null) {
				if(log.isWarnEnabled()) {
					log.warn("排序后aaz100s数量为0，实际应为" + aaz100s.length);
				}
				return new String[0];
			}
			
			// A shorter result means keys with no Aa30 row were dropped; for example, input [B, A,
			// C] with no row for C returns the two found keys in bae087 order and logs C as
			// missing.
			if(sortResult.size() != aaz100s.length && log.isWarnEnabled()) {
				List<String> lost = new ArrayList<String>(Arrays.asList(aaz100s));
				lost.removeAll(sortResult);
				
				log.warn(new StringBuffer("排序后aaz100s数量为").append(sortResult.size())
						 .append(",实际应为").append(aaz100s.length).append(",缺少元素：")
						 .append(ArrayUtils.toString(lost.toArray(new String[0]))).toString());
			}
			
			return sortResult.toArray(new String[0]);
		}
		
		return aaz100s;
	}
}
