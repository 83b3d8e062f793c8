/*
 * Records property changes made to objects on the current thread, then saves them, reads them back
 * or applies them. beforeChange and afterChange go to a ChangeContext held in a ThreadLocal, which
 * is created lazily on first access. saveChanges turns each catalog of that context into backend
 * items, stores them and always clears the context. The read side loads stored items by link id,
 * catalog and reference string, maps each reference to its after-change value and copies those
 * values onto a target bean. The static collaborators are assigned through instance setters, so
 * they must be configured before any static call.
 */
package com.belvalin.wssip.commons.change;

import com.belvalin.wssip.util.CollectionUtils;
import com.belvalin.wssip.commons.change.backend.service.ChangeItemService;
import com.belvalin.wssip.commons.change.frontend.CatalogResolver;
import com.belvalin.wssip.commons.change.frontend.ChangeCatalog;
import com.belvalin.wssip.commons.change.frontend.ChangeContext;
import com.belvalin.wssip.commons.change.frontend.ChangeItem;
import com.belvalin.wssip.commons.change.frontend.ChangeResolver;
import com.belvalin.wssip.commons.change.frontend.ResolverFactory;
import com.belvalin.wssip.commons.change.frontend.impl.ChangeContextImpl;
import com.belvalin.wssip.commons.change.transform.Transformer;
import com.belvalin.wssip.commons.change.transform.ValueTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

@SuppressWarnings("unchecked")
public class ChangeUtils{

	private static ChangeItemService changeItemService;

	private static Transformer transformer;

	private static ValueTransformer valueTransformer;

	public void setChangeItemService(ChangeItemService changeItemService) {
		ChangeUtils.changeItemService = changeItemService;
	}

	public void setTransformer(Transformer transformer) {
		ChangeUtils.transformer = transformer;
	}

	public void setValueTransformer(ValueTransformer valueTransformer) {
		ChangeUtils.valueTransformer = valueTransformer;
	}
	
	/**
	 * One context per thread; clear() sets it to null so the next getChangeContext starts empty,
	 * and without that a reused thread would still see earlier changes.
	 */
	private static ThreadLocal<ChangeContext> context =  new ThreadLocal<ChangeContext>();
	
	public static ChangeContext getChangeContext(){
		ChangeContext changeContext = context.get();
		if(changeContext == null){
			changeContext = new ChangeContextImpl();
			context.set(changeContext);
		}
		return changeContext;
	}

	/**
	 * 对象变更前方法,变更前必须执行本方法
	 * @param target
	 */
	public static <T> T beforeChange(T target, CatalogResolver catalogResolver, ChangeResolver changeResolver) {
		return getChangeContext().beforeChange(target, catalogResolver, changeResolver);
	}
	
	public static <T> T beforeChange(T target) {
		// Uses the default resolvers from ResolverFactory; the change resolver is created with a
		// null argument.
		return beforeChange(target, ResolverFactory.createHibernateEntityCatalogResolver(), ResolverFactory.createHibernateEntityChangeResolver(null));
	}
	
	/**
	 * 变更后方法
	 * @param target
	 */
	public static <T> T afterChange(T target) {
		return getChangeContext().afterChange(target);
	}
	
	public static List<ChangeItem> getChanges(){
		List<ChangeItem> changeItems = new ArrayList<ChangeItem>();
		// Concatenates the items of every catalog in index order; an empty context gives an empty
		// list, never null, because getChangeContext creates one on demand.
		for(int i=0;i<getChangeContext().getCatalogSize();i++){
			changeItems.addAll(getChangeContext().getCatalog(i).getChangeItems());
		}
		return changeItems;
	}

	public static List<ChangeItem> getChanges(String catalog){
		// A null catalog means all catalogs; several catalogs with the same name are merged in
		// index order.
		if(catalog==null) return getChanges();
		List<ChangeItem> changeItems = new ArrayList<ChangeItem>();
		for(int i=0;i<getChangeContext().getCatalogSize();i++){
			if(catalog.equals(getChangeContext().getCatalog(i).getCalalog())){
				changeItems.addAll(getChangeContext().getCatalog(i).getChangeItems());
			}
		}
		return changeItems;
	}


	public static void saveChanges(String linkId){
		saveChanges(linkId,false);
	}
	
	/**
	 * 保存变更记录到数据库
	 * @param linkId 变更记录链接标识
	 * @param apply 是否即时应用
	 */
	public static void saveChanges(String linkId, boolean apply){
		try {
			List<com.belvalin.wssip.commons.change.backend.bo.ChangeItem> changeItems = new ArrayList<com.belvalin.wssip.commons.change.backend.bo.ChangeItem>();
			for(int i=0;i<getChangeContext().getCatalogSize();i++){
				// Every catalog is converted with the same linkId, so all items of this save share
				// one link.
				changeItems.addAll(transformer.frontToEnd(linkId, getChangeContext().getCatalog(i)));
			}
		
			// The apply flag is set on every item only when apply is true; otherwise the items
			// keep whatever the transformer set.
			if(CollectionUtils.isNotEmpty(changeItems) && apply){
				for(com.belvalin.wssip.commons.change.backend.bo.ChangeItem changeItem : changeItems){
					changeItem.setApply(true);
				}
			}
			changeItemService.saveChanges(changeItems);
		} finally {
			// Runs even when conversion or saving throws, so a failed save also discards the
			// recorded changes.
			clear();
		}

	}

	/**
	 * 清除变更内容,变更结束后，强制清除 
	 */
	public static void clear() {
		context.set(null);
	}

	/**
	 * 方法描述：获取变更记录信息
	 * @param linkId 变更记录链接标识
	 * catalogId 变更目录标识
	 * catalog 变更目录类型
	 * @return 变更记录集合(变更项目标识(String),变更值(Object))
	 */
	public static Map<String, Object> getChanges(String linkId, String catalog, Object catalogId) {
		return getChanges(linkId, catalog, catalogId, ResolverFactory.createHibernateEntityCatalogResolver());
	}

	public static Map<String, Object> getChanges(List<com.belvalin.wssip.commons.change.backend.bo.ChangeItem> changeItems) {
		ChangeCatalog changeCatalog = transformer.backToFront(changeItems);
		// A null catalog from the transformer gives a null map, not an empty one.
		if(changeCatalog == null) return null;
		Map<String, Object> result = new HashMap<String, Object>();
		for(int i=0;i<changeCatalog.getChangeItems().size();i++){
			ChangeItem changeItem = (ChangeItem) changeCatalog.getChangeItems().get(i);
			// HashMap put means repeated references keep the last value: two items for "name" with
			// "a" then "b" leave "b".
			result.put(changeItem.getReference(), changeItem.getValueAfterChange());
		}
		return result;
	}

	/**
	 * 方法描述：获取变更记录信息
	 * @param linkId 变更记录链接标识
	 * catalogId 变更目录标识
	 * catalog 变更目录类型
	 * @param catalogResolver
	 * @return 变更记录集合(变更项目标识(String),变更值(Object))
	 */
	public static Map<String, Object> getChanges(String linkId, String catalog, Object catalogId, CatalogResolver catalogResolver) {
		// The catalog reference is converted with valueTransformer so that it is compared in the
		// same string form as the stored items.
		return getChanges(changeItemService.getChangeItems(linkId, catalog, valueTransformer.toString(catalogResolver.getCatalogReference(catalog, catalogId))));
	}
	
	/**
	 * 方法描述：获取变更记录信息
	 * @param linkId 变更记录链接标识
	 * @return 变更记录集合(变更项目标识(String),变更值(Object))
	 */
	public static Map<String, Object> getChanges(String linkId, Object entity, CatalogResolver catalogResolver) {
		// Catalog name and reference are both taken from the entity by the resolver.
		return getChanges(linkId, catalogResolver.getCatalog(entity),catalogResolver.getCatalogReference(entity), catalogResolver);
	}

	/**
	 * 方法描述：获取变更记录信息
	 * @param linkId 变更记录链接标识
	 * @return 变更记录集合(变更项目标识(String),变更值(Object))
	 */
	public static Map<String, Object> getChanges(String linkId, Object entity) {
		return getChanges(linkId, entity, ResolverFactory.createHibernateEntityCatalogResolver());
	}
	
	public static List<com.belvalin.wssip.commons.change.backend.bo.ChangeItem> getChangeInfos(String linkId, String catalog, Object catalogId) {
		return getChangeInfos(linkId, catalog, catalogId, ResolverFactory.createHibernateEntityCatalogResolver());
	}
	
	public static List<com.belvalin.wssip.commons.change.backend.bo.ChangeItem> getChangeInfos(String linkId, String catalog, Object catalogId, CatalogResolver catalogResolver) {
		return changeItemService.getChangeItems(linkId, catalog, valueTransformer.toString(catalogResolver.getCatalogReference(catalog, catalogId)));
	}
	
	public static List<com.belvalin.wssip.commons.change.backend.bo.ChangeItem> getChangeInfos(String linkId,Object entity) {
		CatalogResolver catalogResolver = ResolverFactory.createHibernateEntityCatalogResolver();
		return getChangeInfos(linkId, catalogResolver.getCatalog(entity), catalogResolver.getCatalogReference(entity), catalogResolver);
	}
	
	/**
	 * 方法描述：应用变更内容至目标对象
	 */
	public static void applyChanges(Object dest, Map<String, Object>  changes) {
		try {
			// When the source is a Map, each entry is copied into the same-named property of dest;
			// checked exceptions are wrapped in RuntimeException.
			PropertyUtils.copyProperties(dest, changes);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 方法描述：应用变更ID
	 */
	public static void applyChanges(Object dest, String linkId) {
		CatalogResolver catalogResolver = ResolverFactory.createHibernateEntityCatalogResolver();
		List<com.belvalin.wssip.commons.change.backend.bo.ChangeItem> changeItems = getChangeInfos(linkId, catalogResolver.getCatalog(dest), catalogResolver.getCatalogReference(dest), catalogResolver);
		Map<String, Object> changes = getChanges(changeItems);
		// Values are copied onto dest first, and only then are the stored items marked as applied
		// through the service.
		applyChanges(dest, changes);
		changeItemService.applyChanges(changeItems);
	}

	
	/**
	 * 删除变更历史记录
	 * @param linkId
	 */
	public static void deleteChanges(String linkId){
		 // Removes every stored change that carries this link id.
		 changeItemService.deleteChangesByLinkId(linkId);		
	}

	
}
