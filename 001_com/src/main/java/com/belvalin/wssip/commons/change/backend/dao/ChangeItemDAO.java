/*
 * Declares the lookup of stored change items by link key, optionally narrowed by catalog and
 * catalog id.
 */
package com.belvalin.wssip.commons.change.backend.dao;

import com.belvalin.framework.core.dao.AbstractHibernateDAO;
import com.belvalin.wssip.commons.change.backend.bo.ChangeItem;

import java.util.List;

public interface ChangeItemDAO extends AbstractHibernateDAO {
	
	List<ChangeItem> getChanges(String linkId, String catalog, String catalogId);
}
