/*
 * Answers the business-action AC query: it fetches the actions for the filter's object type from
 * the injected service, then keeps only those whose code or name contains the filter's query text,
 * in the service's order.
 */
package com.belvalin.wssip.commons.rollback;

import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wsscclib.pagequery.impl.collection.CollectionProvider;
import com.belvalin.wsscclib.rollback.bo.RbBusinessAction;
import com.belvalin.wsscclib.rollback.service.BusinessActionService;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务行为AC过滤 查询组件数据提供者
 *
 */
public class BusinessActionProvider implements CollectionProvider<BusinessActionFilters> {
	private BusinessActionService businessActionService;
	
	public void setBusinessActionService(
			BusinessActionService businessActionService) {
		this.businessActionService = businessActionService;
	}

	@Override
	public List<?> query(BusinessActionFilters filters, Sorts sorts) {
		//根据对象类型筛选业务行为
		List<RbBusinessAction> businessActions = businessActionService.getBusinessActionsByObjectType(filters.getObjectType());
		
		//按代码或名称进行过滤
		List<RbBusinessAction> result = new ArrayList<RbBusinessAction>();
		for(RbBusinessAction businessAction:businessActions){
			// A match on code or name adds the action once, since the else-if skips the name test
			// after a code match; an empty query matches every action, and a null query or null
			// code throws.
			if(businessAction.getCode().indexOf(filters.getQuery())>=0){
				result.add(businessAction);
			}else if(businessAction.getName().indexOf(filters.getQuery())>=0){
				result.add(businessAction);
			}
		}
		return result;
	}
}
