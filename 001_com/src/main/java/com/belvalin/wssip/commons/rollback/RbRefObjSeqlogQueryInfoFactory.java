package com.belvalin.wssip.commons.rollback;

import com.belvalin.wsscclib.dictionary.spec.CodeName;

import java.util.List;

/**
 * 回退日志查询组件工厂<br>
 * 线索查询组件信息通过objectType（对象类型）来进行区分。<br>
 * 使用者，比如回退的查询页面，可以通过查询本Factory中的信息来决定是否展示某个实体类型的回退记录<br>
 * 具体查询时，通过本Factory的查询信息，对线索日志进行查询
 */
public interface RbRefObjSeqlogQueryInfoFactory {

	/**
	 * 根据对象类型获取线索查询组件信息<br>
	 * 如果对象类型不存在，或者线索组件信息未注册、配置，查询结果将为null
	 * 
	 * @param objectType 对象类型
	 * @return 线索查询组件信息
	 */
	public RbRefObjSeqlogQueryInfo getRefSeqlogQueryInfo(String objectType);
	
	/**
	 * 获取已注册的对象类型
	 * 
	 * @return 已注册的对象类型
	 */
	public List<CodeName> getObjectTypes();
}
