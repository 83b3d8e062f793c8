/*
 * Serves the rollback query page's AJAX requests: the object type in the shared query VO picks the
 * configured query info from the factory, and each handler writes JSON and returns "ajax".
 * queryResult runs that type's seqlog query into a page, while the other handlers list the
 * registered types, describe one type's query info, or list its reference objects.
 */
package com.belvalin.wssip.commons.rollback;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;
import com.belvalin.framework.core.web.vo.VOUtils;
import com.belvalin.framework.core5.business.context.support.BusinessContextUtils;
import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.dictionary.spec.CodeName;
import com.belvalin.wsscclib.rollback.query.RbRefObjSeqlogQuery;
import com.belvalin.wssip.util.RequestUtils;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 回退线索查询Action
 */
public class RbSeqlogQueryAction extends BaseAjaxAction {

	private RbRefObjSeqlogQueryInfoFactory seqlogQueryInfoFactory;
	/**
	 * Exposed through getValueObject; every handler reads its object type from it.
	 */
	private final RollbackQueryVO queryVO = new RollbackQueryVO();
	
	public void setSeqlogQueryInfoFactory(
			RbRefObjSeqlogQueryInfoFactory seqlogQueryInfoFactory) {
		this.seqlogQueryInfoFactory = seqlogQueryInfoFactory;
	}

	@Override
	public ValueObject getValueObject() {
		return queryVO;
	}
	
	/**
	 * 线索查询结果
	 * 
	 * @return
	 */
	public String queryResult(){
		// Paging comes from the start and limit request parameters, which default to 0 and 20.
		int start = RequestUtils.getParameter(getServletRequest(), "start", 0);
		int limit = RequestUtils.getParameter(getServletRequest(), "limit", 20);
		
		Page page = new Page(start, limit, -1, limit, null);
		// For a self query the operator filter is set to the logged-in user's id.
		if(queryVO.isSelf()){
			queryVO.setOperatorId(BusinessContextUtils.getUserContext().getOperatorId());
		}
		
		RbRefObjSeqlogQueryInfo queryInfo = seqlogQueryInfoFactory.getRefSeqlogQueryInfo(queryVO.getObjectType());
		if(queryVO.isSelf()){
			queryVO.setOperatorId(BusinessContextUtils.getUserContext().getOperatorId());
		}
		
		// An unregistered object type gives a null query info here, so this call throws.
		RbRefObjSeqlogQuery query = queryInfo.getQuery();
		query.query(page, queryVO, null);

		// The rows are copied out and the page's result cleared so the page serializes without
		// them; the rows are then serialized on their own with the date-time format and put back
		// under "result".
		List result = new ArrayList();
		result.addAll(page.getResult());
		page.setResult(null);

		JSONObject jsonPage = JSONObject.fromObject(page);
		JSONArray jsonResult = JSONArray.fromObject(result, VOUtils.getJsonConfig("yyyy-MM-dd HH:mm:ss"));
		jsonPage.put("result", jsonResult);

		createJSonData(jsonPage.toString());
		
		return "ajax";
	}
	/**
	 * 获取对象类型
	 * 
	 * @return
	 */
	public String getObjectType(){
		List<CodeName> result = seqlogQueryInfoFactory.getObjectTypes();
		String json = VOUtils.getJsonDataFromCollection(result);
		createJSonData(json);
		return "ajax";
	}
	
	/**
	 * 获取查询信息
	 * 
	 * @return
	 */
	public String getQueryInfo(){
		// The same rule as in queryResult holds: an unregistered object type gives null and the
		// next call throws.
		RbRefObjSeqlogQueryInfo queryInfo = seqlogQueryInfoFactory.getRefSeqlogQueryInfo(queryVO.getObjectType());
		
		//实体提供者 应该不被展示给前端，序列化后恢复
		RbRefObjProvider<?> provider = queryInfo.getReferenceObjectProvider();
		// The provider is removed so it does not go into the JSON, then put back, because the
		// factory keeps this same instance for later requests.
		queryInfo.setReferenceObjectProvider(null);
		String json = VOUtils.getJsonData(queryInfo);
		queryInfo.setReferenceObjectProvider(provider);
		createJSonData(json);
		return "ajax";
	}
	
	/**
	 * 获取关联对象（实体对象）
	 * 
	 * @return
	 */
	public String getReferenceObject(){
	
		List result = new ArrayList();
		RbRefObjSeqlogQueryInfo queryInfo = seqlogQueryInfoFactory.getRefSeqlogQueryInfo(queryVO.getObjectType());
		// A type without a provider answers with an empty JSON list.
		if(queryInfo.getReferenceObjectProvider()!=null){
			result = queryInfo.getReferenceObjectProvider().getAllReferenceObjects();
		}
		String json = VOUtils.getJsonDataFromCollection(result);
		createJSonData(json);
		return "ajax";
	}
}
