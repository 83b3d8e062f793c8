/*
 * Static helpers for collections of beans, built on the framework CollectionUtils. They reformat
 * string date properties, filter by a property value or value list through the two predicate
 * classes, and group into maps keyed by property values. They also take a difference by property
 * values, extract one property into an array, and fill a bean from name/value rows. Properties are
 * read either with commons-beanutils PropertyUtils or by reflection, which builds the getter name
 * from "get" plus the capitalised property and finds it by name with getMethod. Only transToBean
 * touches shared state, and only briefly: it swaps the global beanutils Date converter.
 */
package com.belvalin.wssip.util;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.framework.util.CollectionUtils;
import com.belvalin.wssip.util.converter.DateConverter;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.Transformer;

/**
 * 
 * 
 * 此对象是CollectionUtils的扩充。
 * 
 * @see com.belvalin.framework.util.CollectionUtils
 *
 * 
 */
public class CollectionTools extends CollectionUtils {

    /**
     * 将Collection对象中的指定属性的值进行格式化为yyyy-MM-dd日期[相对于yyyyMMdd格式]
     * <br>注意：此方法只适用于VO对象（VO对象里的属性是字符串类型，且属性值是日期格式为yyyyMMdd，这样无需再配置VO对象的日期型的转换器，即在转换器的日期格式中需加相应格式，调用此方法可将日期属性格式转换为yyyy-MM-dd）
     * <br>
     * @param collection 存放对象的Collection
     * @param properties 属性名数组
     */
    public static <T> void formatyyyyMMdd(Collection<T> collection,String[] properties) {
    	// Getter and setter lookups are cached per property index. They are filled from the first
    	// bean's class and reused for every later bean, so all beans are expected to share that
    	// class.
    	Method[] getMethods = new Method[properties.length];
    	Method[] setMethods = new Method[properties.length];
        String property = null;
        for (T bean : collection) {
        	// A null first getter means the lookups have not been done yet.
        	if(getMethods[0]==null){
        		String fieldName = null;
        		for(int i = 0 ; i < properties.length ; i++){
        			property = properties[i];
	        		// e.g. property "birthDate" gives "getBirthDate" here and "setBirthDate"
	        		// below.
	        		fieldName = new StringBuilder("get")
	                     .append(Character.toUpperCase(property.charAt(0)))
	                     .append(property.substring(1))
	                     .toString();
		            // getMethod returns the first public method with that name, whatever its
		            // parameters, or null if there is none.
		            getMethods[i] = getMethod(bean.getClass(), fieldName);
		            fieldName = new StringBuilder("set")
			                 .append(Character.toUpperCase(property.charAt(0)))
			                 .append(property.substring(1))
			                 .toString();
		            setMethods[i] = getMethod(bean.getClass(), fieldName);
        		}
        	}
        	String date = null;
        	try {
		        for (int i = 0; i < properties.length; i++) {
		            //取得该字段数值   
		            date = (String)getMethods[i].invoke(bean);
		            setMethods[i].invoke(bean, DateTools.formatyyyyMMdd(date));
		        }
	        } catch (IllegalArgumentException e) {
		        e.printStackTrace();
	        } catch (IllegalAccessException e) {
		        e.printStackTrace();
	        } catch (InvocationTargetException e) {
		        e.printStackTrace();
	        }
         }
    }
    
	/**
	 * 从数据集中选取比较属性值与比较的值相等的属性, 并将这些值放入目的集中
	 * @param collection 数据集
	 * @param property 数据集中的属性值
	 * @param value 要比较的值
	 * @param dest 目标数据集
	 * @return <T>Collection 目标数据集
	 */
	public static <T> Collection<T> select(Collection<T> collection, 
			String property, Object value, Collection<T> dest) {
		// A caller-supplied target is required because the matches are added into it; a null
		// target raises BusinessException after printing it.
		if (dest == null) {
			BusinessException be = new BusinessException("目标Collection为空,请进行Collection实例化!");
			be.printStackTrace();
			throw be;
		}
		// Delegates to the inherited predicate-based select with a PropertyValuePredicate and
		// returns the same dest instance the caller passed.
		select(collection, new PropertyValuePredicate(property, value), dest);
		return dest;
	}

	/**
	 * 从数据集中选取比较属性值包含在目标数据集中的属性, 并将这些值放入目的集中 
	 * @param collection 数据集
	 * @param property 数据集中的属性值
	 * @param valueList 要比较的值数据集
	 * @param dest 目标数据集
	 * @return <T>Collection 目标数据集
	 */
	public static <T> Collection<T> select(Collection<T> collection, 
			String property, Collection<Object> valueList, Collection<T> dest) {
		if (dest == null) {
			BusinessException be = new BusinessException("目标Collection为空,请进行Collection实例化!");
			be.printStackTrace();
			throw be;
		}
		// A null value list means "match null property values". The (Object) cast picks the
		// single-value overload; an uncast null would resolve to this more specific overload
		// again.
		if (valueList == null) {
			select(collection, property, (Object) null, dest);
		} else {
			// A non-null but empty list matches nothing, because PropertyValuesPredicate rejects
			// every element when its list is empty.
			select(collection, new PropertyValuesPredicate(property, valueList), dest);
		}
		return dest;
	}

	/**
	 * 获取对象集合分组的key
	 * @return
	 * @throws Exception
	 */
	private static String getGroupByKeys(Object record , String[] groupProperty)throws Exception{
		// The key joins each property's value with ",". e.g. groupProperty {"dept","year"} with
		// values "A" and 2020 gives "A,2020", and a null value appears as "null".
		StringBuffer result = new StringBuffer();
		for(String prop : groupProperty){
			if(result.length() != 0){
				result.append(",") ;
			}
			result.append(PropertyUtils.getProperty(record, prop));
		}
		return result.toString() ;
	}

	/**
	 * 分组
	 * 
	 * <p>
	 * group的key为record的groupProperty的多个属性值拼接取得，属性值之间使用,作为分割 <br>
	 * 
	 * @param records
	 * @param groupProperty
	 * @return
	 */
	public static <V> Map<String, List<V>> groupBy(Collection<V> records,
			String[] groupProperty) {
		Map<String, List<V>> result = new HashMap<String, List<V>>();
		// Null or empty input gives an empty, mutable HashMap rather than null.
		if (isEmpty(records)) {
			return result;
		}
		List<V> temp = null;
		try {
			String key = null;
			Object record = null ;
			Iterator it = records.iterator();
			// 将数据按主键分类
			while (it.hasNext()) {
				record = it.next();
				// Records with equal joined keys share one list in iteration order; the order of
				// keys in the map is not defined.
				key = getGroupByKeys(record , groupProperty) ;
				temp = result.get(key);
				if (temp == null) {
					temp = new ArrayList<V>();
					result.put(key, temp);
				}
				temp.add((V) record);
			}
		} catch (Exception e) {
			// Any property-access failure is wrapped in RuntimeException and the partly built map
			// is discarded.
			throw new RuntimeException(e);
		}
		return result;
	}
	
	/**
	 * 求集合类数据的差集
	 * @param srcList
	 * @param removedList
	 * @return
	 */
	public static List removeAll(List srcList,List removedList,String[] properties){
		// Builds a new list and leaves both inputs unchanged; getters are looked up again for
		// every pair compared.
		List result = new ArrayList();
		Object o = null ;
		//按照removeList中的对象的多个属性
		//从srcList中删除元素
		for(Iterator it = srcList.iterator();it.hasNext();){
			o = it.next();
			//不存在,则添加,存在则删除
			if(!inList(removedList,o,properties)){
				result.add(o);
			}
		}
		return result ;
	}
	
	/**
	 * o是否在添加list中制定的属性值存在
	 * @param srcList
	 * @param o
	 * @param properties
	 * @return
	 */
	private static boolean inList(List srcList,Object o,String[] properties){
		String strOfO = null ;
		String str = null ;
		try {
			// Both sides are reduced to the string form of their property values joined with no
			// separator, and those strings are compared.
			strOfO = getPropertyValues(o,properties);
			Object obj = null ;
			for(Iterator it = srcList.iterator();it.hasNext();){
				obj = it.next();
				str = getPropertyValues(obj,properties);
				if(str.equals(strOfO)){
					return true ;
				}
			}
		} catch (IllegalArgumentException e) {
			// A reflection failure is printed and treated as "not in list", so removeAll keeps
			// that element.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * For each property, calls the public getter named "get" plus the capitalised name and appends
	 * its value. A missing getter appends "{method=null}" instead, so two objects both lacking it
	 * still agree on that part.
	 */
	private static String getPropertyValues(Object o,String[] properties) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		StringBuffer result = new StringBuffer();
		//取得该字段数值
		Class<?> clazz = o.getClass();
		Method method = null ;
		for(String property : properties){
			String fieldName = new StringBuilder("get")
											.append(Character.toUpperCase(property.charAt(0)))
											.append(property.substring(1))
											.toString();
			method = getMethod(clazz,fieldName);
			
			Object value = null ;
			if(method != null){
				// A null argument array is accepted by reflection as no arguments for a
				// zero-parameter getter.
				value = method.invoke(o, null) ;
				result.append(value);
			}else{
				result.append("{method=null}");
			}
		}
		
		return result.toString() ;
	}
	
	 public static Method getMethod (Class<?> clazz, String methodName){
		 // Searches the public methods, inherited ones included, and ignores parameter types; with
		 // overloads, the result depends on getMethods' order, which is unspecified.
		 Method methods[] = clazz.getMethods();
		 for(Method method : methods){
			 if (method.getName().equals(methodName)){
				 return method;
			 }
		 }
		 return null;
	 }
	
	/**
	 * 集合分组
	 * @param records
	 * @param groupProperty
	 * @return
	 */
	public static <K, V> Map<K, List<V>> groupBy(Collection<V> records,
			String groupProperty, Class<K> propertyType) {
		// Keys are the raw property values, so values equal by equals and hashCode share a list. A
		// null property value becomes the null key, which HashMap allows.
		Map<K, List<V>> result = new HashMap<K, List<V>>();
		if (isEmpty(records)) {
			return result;
		}
		List<V> temp = null;
		try {
			K key = null;
			for (V record : records) {
				// The cast to K is unchecked, so a key of another type is not detected here.
				key = (K) PropertyUtils.getProperty(record, groupProperty);
				temp = result.get(key);
				if (temp == null) {
					temp = new ArrayList<V>();
					result.put(key, temp);
				}
				temp.add(record);
			}
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
		return result;
	}
	
	public static <T> T[] collect(Collection collection, final String property, Class<T> type) {
		T[] array = null;
		if(type!=null){
			// An empty array of the requested component type makes toArray return a T[] of that
			// runtime type rather than Object[].
			array = (T[]) Array.newInstance(type,0);
		}
		// The transformer reads the named property through PropertyUtils for each element and
		// rethrows read failures as RuntimeException; e.g. users mapped to their names give a
		// String[].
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
	
	public static <T> T[] collect(Collection collection, final String property, T[] result) {
		// A null result array returns null without reading the collection.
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
 * 获取bean
 * @param <T> 泛型类型
 * @param targetType 目标类类型
 * @param columnProperty 描述列对应的属性名
 * @param valueProperty 值列对应的属性名
 * @param datas
 * @return <T>
 */
public static <T> T transToBean( final Class<T> targetType,final String columnProperty,final String valueProperty, final List datas) {
	// All four arguments are required; each null raises BusinessException before anything is
	// created.
	if(targetType == null){
		throw new BusinessException("targetType is not be null!");
	}
	if(columnProperty == null){
		throw new BusinessException("columnProperty is not be null!");
	}
	if(valueProperty == null){
		throw new BusinessException("valueProperty is not be null!");
	}
	if(datas == null){
		throw new BusinessException("datas is not be null!");
	}
	
	// Creates the target through InstanceUtils, then fills it through the bean overload.
	T bean = InstanceUtils.getInstance(targetType);
	return transToBean(bean, columnProperty, valueProperty, datas);
}

/**
 * 获取bean
 * @param <T> 泛型类型
 * @param bean 目标对象
 * @param columnProperty 描述列对应的属性名
 * @param valueProperty 值列对应的属性名
 * @param datas
 * @return <T>
 */
@SuppressWarnings("rawtypes")
public static <T> T transToBean(T bean, final String columnProperty,final String valueProperty, final List datas) {
	// Each row is a name/value pair. The columnProperty getter names a property of bean, and the
	// valueProperty getter gives its string value, which is converted and set. e.g. a row with
	// column "age" and value "30" ends in setAge with "30" converted to the getter's return type.
	if(bean == null){
		throw new BusinessException("bean is not be null!");
	}
	if(columnProperty == null){
		throw new BusinessException("columnProperty is not be null!");
	}
	if(valueProperty == null){
		throw new BusinessException("valueProperty is not be null!");
	}
	if(datas == null){
		throw new BusinessException("datas is not be null!");
	}
	String descColumn = null;
	Class<?> targetType = bean.getClass();
	Object value = null;
	Method setter = null;
	Method getter = null;
	
	Method valueGetter = null;
	Method columnGetter = null;
	//日期转换器必须替换才行
	Converter dateConvert = ConvertUtils.lookup(Date.class);
	ConvertUtils.register(new DateConverter(), Date.class);
	try{
		for(Iterator it = datas.iterator();it.hasNext();){
			Object obj = it.next();
			
			if(valueGetter == null){
				// Row getters are resolved once from the first row's class and reused, so all rows
				// must be of that class.
				valueGetter = MethodUtils.getMethod(obj.getClass(),valueProperty,MethodUtils.PropertyType.GETTER);
				if(valueGetter == null){
					throw new BusinessException(String.format("类性[%s]没有[%s]getter", targetType.getName(),valueProperty));
				}
			}
			if(columnGetter == null){
				columnGetter = MethodUtils.getMethod(obj.getClass(),columnProperty,MethodUtils.PropertyType.GETTER);
				if(columnGetter == null){
					throw new BusinessException(String.format("类性[%s]没有[%s]getter", targetType.getName(),columnProperty));
				}
			}
			// The column value must be a String naming a property of bean; a missing setter raises
			// BusinessException with that name.
			descColumn = (String) columnGetter.invoke(obj, null);
			Map<MethodUtils.PropertyType, Method> methods = MethodUtils.getMethods(targetType, descColumn);
			getter = methods.get(MethodUtils.PropertyType.GETTER);
			setter = methods.get(MethodUtils.PropertyType.SETTER);
			if(setter == null){
				throw new BusinessException(String.format("类性[%s]没有[%s]setter",targetType.getName(),descColumn));
			}
			value =  valueGetter.invoke(obj, null);
			// The value is cast to String and converted to the getter's return type, so the
			// property needs a getter as well as a setter.
			value  = ConvertUtils.convert((String)value, getter.getReturnType());
			setter.invoke(bean, value);
		}
		return bean;
	}catch (IllegalArgumentException e) {
		// Reflection failures are printed and rethrown as BusinessException carrying only the
		// message; the converter is restored either way.
		e.printStackTrace();
		//将异常向上抛
		throw new BusinessException(e.getMessage());
	} catch (IllegalAccessException e) {
		e.printStackTrace();
		//将异常向上抛
		throw new BusinessException(e.getMessage());
	} catch (InvocationTargetException e) {
		e.printStackTrace();
		//将异常向上抛
		throw new BusinessException(e.getMessage());
	}finally{
		//重置回日期转换器
		ConvertUtils.register(dateConvert, Date.class);
	}
}

	/**
	 * <p>Null-safe check if the specified collection is empty.</p>
	 *
	 * <p>Null returns true.</p>
	 *
	 * @param coll  the collection to check, may be null
	 * @return true if empty or null
	 */
	public static boolean isEmpty(Collection<?> coll) {
		return (coll == null || coll.isEmpty());
	}

        /**
         * <p>Null-safe check if the specified collection is not empty.</p>
         *
         * <p>Null returns false.</p>
         *
         * @param coll  the collection to check, may be null
         * @return true if non-null and non-empty
         */
        public static <T>boolean isNotEmpty(Collection<?> coll) {
                return !isEmpty(coll);
        }

}
