/*
 * Builds and caches, per class, the mapping between bean properties and columns of the apply data
 * file, reading column and detail annotations from declared fields and from the read methods of
 * bean properties. getMapInfo drives the scan: for each element, parseElement turns a column
 * annotation into a ColumnMapInfo via generateColumnMapInfo, or resolves a detail annotation by
 * calling getMapInfo recursively for the element type. Column infos are gathered in a map keyed by
 * column index, so the bean's columns come out in ascending index order. All of this work runs
 * while holding the lock on the shared static cache.
 */
package com.belvalin.wssip.bc.sqapply.mapping.annotation;

import com.belvalin.wssip.bc.sqapply.mapping.BeanMapInfo;
import com.belvalin.wssip.bc.sqapply.mapping.ColumnMapFactory;
import com.belvalin.wssip.bc.sqapply.mapping.ColumnMapInfo;
import com.belvalin.wssip.bc.sqapply.mapping.ColumnType;

import java.beans.PropertyDescriptor;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 使用注解来配置Java普通对象与申请数据数据文件中记录的匹配规则
 * @see SqApplyDataColumn
 * @see SqApplyDetailColumn
 */
public class ColumnMapFactoryAnnotationImpl implements ColumnMapFactory {

	private static Log log = LogFactory.getLog(ColumnMapFactoryAnnotationImpl.class);
	
	/**
	 * Shared by all instances; only classes carrying SqApplyDataMap are stored, so unsupported
	 * classes are rescanned and logged again on every call.
	 */
	private static Map<Class<?>, BeanMapInfo> cache = new HashMap<Class<?>, BeanMapInfo>();
	
	@Override
	public BeanMapInfo getMapInfo(Class<?> beanType) {
		// The recursive getMapInfo call from parseElement runs on the same thread, so re-entering
		// this monitor does not block.
		synchronized (cache) {
			if(cache.containsKey(beanType)){
				return cache.get(beanType);
			}
			
			BeanMapInfo beanMapInfo = new BeanMapInfo(beanType);
			
			Map<String, BeanMapInfo> detailMapInfos = new HashMap<String, BeanMapInfo>();
		
			//判断是否可以转换
			if(beanType.getAnnotation(SqApplyDataMap.class) != null){
				//循环处理字段和方法
				Map<Integer,ColumnMapInfo> result = new TreeMap<Integer,ColumnMapInfo>();
				// getDeclaredFields covers only this class's own fields, while the property
				// descriptors below also include inherited getters. If a field and its getter both
				// declare the same columnIndex, the getter's entry, put later, replaces the
				// field's.
				for(Field field : beanType.getDeclaredFields()){
					parseElement(field.getType(), field, field.getName(), result, detailMapInfos);
				}
				
				for(PropertyDescriptor descriptor : PropertyUtils.getPropertyDescriptors(beanType) ){
					//只写属性没有读方法，无注解可解析
					if(descriptor.getReadMethod() == null){
						continue;
					}
					parseElement(descriptor.getPropertyType(), descriptor.getReadMethod(), descriptor.getName(), result, detailMapInfos);
				}
				
				if(log.isWarnEnabled() && result.size() == 0){
					log.warn(new StringBuffer("Class ").append(beanType.getName()).append(" doesn't contain any mapped property").toString());
				}
				beanMapInfo.setColumnMapInfos(result.values());
				if(detailMapInfos.size() > 0){
					beanMapInfo.setDetailMapInfos(detailMapInfos);
				}
				// Only fully parsed classes are cached; an exception from generateColumnMapInfo
				// propagates and leaves the cache unchanged.
				cache.put(beanType, beanMapInfo);
			}else{
				if(log.isWarnEnabled()){
					log.warn(new StringBuffer("Class ").append(beanType.getName()).append(" doesn't support codec").toString());
				}
				return null;
			}
			
			return beanMapInfo;
		}
	}
	
	/**
	 * 解析单一字段或方法
	 * @param type
	 * @param e
	 * @param name
	 * @param result
	 * @param detailMapInfos
	 */
	private void parseElement(Class<?> type,
			AnnotatedElement e, 
			String name, 
			Map<Integer, ColumnMapInfo> result, 
			Map<String, BeanMapInfo> detailMapInfos){
		
		SqApplyDataColumn applyDataColumn = e.getAnnotation(SqApplyDataColumn.class);
		if(applyDataColumn != null){
			ColumnMapInfo columnMapInfo = this.generateColumnMapInfo(type, e,name, applyDataColumn);
			// A second element with the same column index silently replaces the first one in the
			// map.
			result.put(applyDataColumn.columnIndex(), columnMapInfo);
		}
		
		SqApplyDetailColumn applyDetailColumn = e.getAnnotation(SqApplyDetailColumn.class);
		if(applyDetailColumn != null){
			BeanMapInfo beanMapInfo = getMapInfo(applyDetailColumn.elementType());
			if(beanMapInfo != null){
				// The key joins the property name and mapKey, so property items with mapKey row
				// gives the key items:row.
				detailMapInfos.put(new StringBuilder(name).append(":").append(applyDetailColumn.mapKey()).toString(), beanMapInfo);
			}else{
				if(log.isWarnEnabled()){
					log.warn(new StringBuilder("property ").append(name).append("ignored").toString());
				}
			}
		}
	}
	
	/**
	 * 数据单字段生成方法
	 * @param fType
	 * @param annotationField
	 * @param fName
	 * @param applyProperty
	 */
	private ColumnMapInfo generateColumnMapInfo(Class<?> fType, 
			AnnotatedElement annotationField, 
			String fName,
			SqApplyDataColumn applyProperty){
		ColumnMapInfo result = new ColumnMapInfo();
		result.setProperty(fName);
		result.setColumnIndex(applyProperty.columnIndex());
		result.setFormat(StringUtils.isEmpty(applyProperty.format()) ? null : applyProperty.format());
		
		result.setPropertyType(fType);
		
		if(String.class.equals(fType)){
			result.setColumnType(ColumnType.STRING);
		}else if(Number.class.isAssignableFrom(ClassUtils.primitiveToWrapper(fType))){
			result.setColumnType(ColumnType.NUMBER);
		}else if(Date.class.isAssignableFrom(fType)){
			result.setColumnType(ColumnType.DATE);
		}else{
			throw new IllegalArgumentException(new StringBuilder("Field [")
				.append(fType.getName()).append(" ")
				.append(fName)
				.append("] of class ")
				.append(fType.getName())
				.append(" not support").toString());
		}
		
		return result;
	}

}
