/*
 * Static helpers that build maps from arrays or collections, read values by lists of keys, and
 * flatten nested maps into dotted keys. Extending the commons-collections MapUtils makes its
 * static methods, such as the isEmpty used here, callable through this class. The private
 * constructor prevents instances.
 */
package com.belvalin.wssip.commons.change.util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

public class MapUtils extends org.apache.commons.collections.MapUtils {
	private MapUtils(){}
	
	/**
	 * Pairs keys[i] with values[i]. Null or empty keys give an empty map, and a repeated key keeps
	 * its last value.
	 */
	public static HashMap asMap(Object [] keys,Object [] values){
		HashMap result = new HashMap();
		
		if(ArrayUtils.isEmpty(keys)){
			return result;
		}
		
		for (int i = 0; i < keys.length; i++) {
			result.put(keys[i], values[i]);
		}
		
		return result;
	}
	
	/**
	 * 根据keyProperty、valueProperty指定的属性 将 collection 转化为 键值对
	 * 元素如果是Map,直接取 keyProperty,valueProperty属性作为key,value.
	 * 元素如果对象属性为null,value值将为null
	 * 
	 * @param dataList
	 * @param keyProperty
	 * @param valueProperty
	 * @return
	 */
	public static Map asMap(Collection dataList,String keyProperty,String valueProperty){
		HashMap result = new HashMap();
		
		if(!CollectionUtils.isNotEmpty(dataList)){
			return result;
		}
		
		Object key;
		Object value;
		Object element;
		
		for (Iterator iter = dataList.iterator(); iter.hasNext();) {
			element = iter.next();
			
			try {
				// Null elements are skipped, and a null valueProperty makes the element itself the
				// value. A repeated key keeps the value of the later element.
				if(element != null){
					key = PropertyUtils.getProperty(element,keyProperty);
					value = valueProperty == null ? element : PropertyUtils.getProperty(element,valueProperty);
					
					result.put(key,value);
				}						
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		
		return result;
	}

	
	/**
	 * 根据key数组从map取值
	 * 
	 * @param map
	 * @param keyList
	 * @param result
	 * @return
	 */
	public static Collection getValuesByKeys(Map map,Collection keyList,Collection result){
		// Returns null, not an empty collection, when the map or key list is empty. Otherwise it
		// appends one value per key in key order, with null for keys absent from the map.
		if(isEmpty(map) || CollectionUtils.isEmpty(keyList)){
			return null;
		}
		
		if(result == null){
			result = new ArrayList();
		}
		
		Iterator itr = keyList.iterator();
		Object key;
		
		while(itr.hasNext()){
			key = itr.next();
			result.add(map.get(key));
		}
		
		return result;
	}
	
	/**
	 * 根据key数组从map取值
	 * 
	 * @param map
	 * @param keyList
	 * @return
	 */
	public static ArrayList getValuesByKeys(Map map,Collection keyList){
		// Passing null makes the three-argument version create an ArrayList, so the cast holds
		// whenever the result is not null.
		return (ArrayList)getValuesByKeys(map,keyList,null);
	}
	
	/**
	 * 根据key数组从map取值
	 * 
	 * @param map
	 * @param keys
	 * @param result
	 * @return
	 */
	public static Object [] getValuesByKeys(Map map,Object [] keys,Object [] result){
		if(ArrayUtils.isEmpty(keys)){
			return result;
		}
		
		if(result == null){
			result = new Object[0];
		}
		
		ArrayList valueList = getValuesByKeys(map,Arrays.asList(keys));
		
		// toArray on an empty array returns a new Object[] sized to the values. When the map is
		// empty the lookup returns null, and the given result, or an empty array, comes back
		// instead.
		return CollectionUtils.isNotEmpty(valueList) ? valueList.toArray(result) : result;
	}
	
	/**
	 * 根据key数组从map取值
	 * @param keys
	 * @return
	 */
	public static Object [] getValuesByKeys(Map map,Object [] keys){
		return  getValuesByKeys(map,keys,null);
	}

	
	/**
	 * 将采用Map结构表示的Java对象(属性顺序与父子对象有关),聚合为单层Map
	 * 
	 * @param map
	 * @param parentKey
	 * @param result
	 * @return
	 */
	public static Map narrowDeepMap(Map map, String parentKey,Map result){
		// A null or empty map returns that map itself, not result.
		if(isEmpty(map)){
			return map;
		}
		
		Map.Entry entry;
		
		for(Iterator itr = map.entrySet().iterator(); itr.hasNext();){
			entry = (Map.Entry)itr.next();
			// Nested maps recurse with the dotted path as prefix, so {a={b=1}, c=2} fills result
			// with a.b=1 and c=2. result must be non-null, since it is the one map every level
			// writes to.
			if(entry.getValue() instanceof Map){
				//递归
				narrowDeepMap((Map)entry.getValue(),
						(parentKey != null ? parentKey+"."+entry.getKey() : (String)entry.getKey())
						, result);
			}else{
				result.put((parentKey != null ? parentKey+"."+entry.getKey() : entry.getKey()), entry.getValue());
			}
			
		}
		
		return result;
	}
	
	/**
	 * 遍历java对象的可写属性,目前总是返回null.
	 * 
	 * @param object
	 * @param map
	 * @return Map
	 */
	public static Map objectToMap(Object object,Map map){
		if(object == null){
			return null;
		}
		
		PropertyDescriptor[] propertyDescriptors = PropertyUtils.getPropertyDescriptors(object);
		PropertyDescriptor descriptor;
		Method writeMethod;		
		
		for (int i = 0; i < propertyDescriptors.length; i++) {
			descriptor = propertyDescriptors[i];
			writeMethod = descriptor.getWriteMethod();
			
			if(writeMethod == null){//没有 set 属性方法,将被跳过
				continue;
			}
			
		}
		
		return null;
	}

	
	public static void main(String[] args) {
		
	}

}
