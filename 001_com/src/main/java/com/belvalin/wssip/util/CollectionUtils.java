package com.belvalin.wssip.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.Transformer;

/**
 * Extends the commons-collections class so that isEmpty, collect and select can be called
 * unqualified and callers get both sets of helpers.
 */
@SuppressWarnings("unchecked")
public class CollectionUtils extends org.apache.commons.collections.CollectionUtils{
	
	/**
	 * 按指定属性分组
	 * @param records 数据集
	 * @param groupProperty 分组属性
	 * @param propertyType 属性类型
	 * @return 分组后的Map结构，key为分组属性的值,List为分组元素的集合
	 */
	public static <K,V> Map<K, List<V>> groupBy(Collection<V> records,String groupProperty,Class<K> propertyType){
		// Null or empty input gives an empty map. Records keep their input order within each
		// group. A null property value is grouped under the null key. propertyType only fixes K;
		// the key cast is unchecked.
		Map<K, List<V>> result = new HashMap<K, List<V>>();
		if(isEmpty(records)){
			return result;
		}
		List<V> temp = null;
		for(V record : records){
			try{
				K key = (K)PropertyUtils.getProperty(record, groupProperty);
				temp = result.get(key);
				if(temp==null){
					temp = new ArrayList<V>();
					result.put(key, temp);
				}
				temp.add(record);
			}catch(Exception e){
				throw new RuntimeException(e);
			}
		}
		return result;
	}
	
	/**
	 * 返回property属性的数组
	 * @param collection 数据集
	 * @param property 属性名称,允许用多级属性
	 * @param type 属性类型
	 * @return property属性的数组
	 */
	public static <T> T[] collect(Collection collection,String property,Class<T> type){
		// The zero-length array only carries the element type; toArray allocates one of the right
		// size.
		T[] array = null;
		if (type != null) {
			array = (T[]) Array.newInstance(type, 0);
		}
		return (T[]) collect(collection, new Transformer() {

			public Object transform(Object element) {
				try {
					return PropertyUtils.getProperty(element, property);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}).toArray(array);
	}
	
	/**
	 * 返回property属性的数组
	 * @param collection 数据集
	 * @param property 属性名称,允许用多级属性
	 * @param result 数据结果
	 * @return property属性的数组
	 */
	public static <T> T[] collect(Collection collection,String property,T[] result){
		// A null result array gives null rather than an empty array. If result is large enough, it
		// is filled and returned.
		if(result==null){
			return null;
		}
		return (T[]) collect(collection, new Transformer() {
			public Object transform(Object element) {
				try {
					return PropertyUtils.getProperty(element, property);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}).toArray(result);
	}
	
	/**
	 * 返回property属性是value对应的值的集合
	 * @param collection 数据集
	 * @param property 属性名称,允许用多级属性
	 * @param value 对应的值
	 * @param dest 结果集合,为null时新建
	 * @return 结果集合
	 */
	public static <T> Collection<T> select(Collection<T> collection,String property,Object value,Collection<T> dest){
		// Matches are appended to whatever dest already holds.
		if(dest==null)dest = new ArrayList<T>();
		select(collection, new PropertyValuePredicate(property,value), dest);
		return dest;
	}
	
	/**
	 * 返回property属性是value对应的值的集合
	 * @param collection 数据集
	 * @param property 属性名称,允许用多级属性
	 * @param valueList 对应的值集合
	 * @param dest 结果集合,为null时新建
	 * @return 结果集合
	 */
	public static <T> Collection<T> select(Collection<T> collection,String property,Collection<Object> valueList,Collection<T> dest){
		if(dest==null)dest = new ArrayList<T>();
		select(collection, new PropertyValuesPredicate(property,valueList), dest);
		return dest;
	}
}
