/*
 * Delegates change-item storage to the injected ChangeItemDAO, which must be set through
 * setChangeItemDAO before any method is called. Saves and updates go to the DAO one item at a
 * time.
 */
package com.belvalin.wssip.commons.change.backend.service.impl;

import com.belvalin.wssip.commons.change.backend.bo.ChangeItem;
import com.belvalin.wssip.commons.change.backend.dao.ChangeItemDAO;
import com.belvalin.wssip.commons.change.backend.service.ChangeItemService;

import java.util.List;

public class ChangeItemServiceImpl implements ChangeItemService {
	
    private ChangeItemDAO changeItemDAO;

    public void setChangeItemDAO(ChangeItemDAO changeItemDAO){
		this.changeItemDAO = changeItemDAO;
	}
	
	public List<ChangeItem> getChangeItems(String linkId, String catalog,String catalogId) {
		return changeItemDAO.getChanges(linkId, catalog, catalogId);
	}

	@Override
	public void saveChanges(List<ChangeItem> changeItems) {
		ChangeItem changeItem = null;
		for (int i = 0; i < changeItems.size(); i++) {
			changeItem = changeItems.get(i);
			changeItemDAO.save(changeItem);
		}
	}
	
	@Override
	public void deleteChangesByLinkId(String linkId) {
		// A single HQL bulk delete with a positional parameter removes every row with this linkId
		// in one statement, without loading the rows first.
		changeItemDAO.bulkUpdate("delete from ChangeItem changeItem where changeItem.linkId=?",linkId);
	}

    @Override
    public void applyChanges(List<ChangeItem> changes) {
        for (ChangeItem changeItem : changes
                ) {
            // Set before update, so the item handed to the DAO already carries apply=true.
            changeItem.setApply(true);
            changeItemDAO.update(changeItem);
        }
    }
}
