/*
 * Reads an entity's identifier and properties through the Hibernate metadata of a configured
 * SessionFactory and copies them into nested HashMaps. The SessionFactory must be set before any
 * lookup method is called. The public entry points unwrap lazy proxies to find the mapped class.
 * They then call getValue once for the identifier and once per property. From the property type
 * and the bit flags in fetchMode, getValue chooses whether a component becomes a nested map,
 * whether a reference becomes its id, a full map or the object itself, and how a collection is
 * recorded.
 */
package com.belvalin.wssip.commons.change.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.hibernate.SessionFactory;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.type.CollectionType;
import org.hibernate.type.ComponentType;
import org.hibernate.type.Type;

/**
 * hibernate映射文件元数据 转换工具类
 *
 */
public class HibernateMetadataUtil {
    /** 组件类型  [0|0|0|0|0|0|1] */
    public static final int FETCH_COMPONENT = 1;

    /** 对象引用 [0|0|0|0|0|1|0] */
    public static final int FETCH_REFERENCE = FETCH_COMPONENT << 1;

    /** 集合类型  [0|0|0|0|1|0|0] */
    public static final int FETCH_COLLECTION = FETCH_REFERENCE << 1;

    /** 取component全部 [0|0|0|1|0|0|0] */
    public static final int FETCH_COMPONENT_FULL = FETCH_COLLECTION << 1;

    /** 取对象引用全部  */
    public static final int FETCH_REFERENCE_FULL = FETCH_COMPONENT_FULL << 1;

    /** 取集合全部 [0|1|0|0|0|0|0]  */
    public static final int FETCH_COLLECTION_FULL = FETCH_REFERENCE_FULL << 1;

    /** 取对象引用的id标识 [1|0|0|0|0|0|0] */
    public static final int FETCH_REFERENCE_BYID = FETCH_COLLECTION_FULL << 1;

    /**
     * Source of all class metadata; every lookup method dereferences it, so it must be injected
     * through setSessionFactory before use.
     */
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * 获取对象的目标对象(打破 hibernate的Proxy封装)
     * @param object
     * @return
     */
    public Object getTargetObject(Object object) {
        // getImplementation returns the real entity behind a Hibernate proxy, loading it if
        // needed; anything else, including null, is returned unchanged.
        if (object instanceof HibernateProxy) {
            return ((HibernateProxy) object).getHibernateLazyInitializer().getImplementation();
        } else {
            return object;
        }
    }

    /**
     * 检查 type 是否为实体类型
     * 
     * @param type
     * @return
     */
    public boolean isEntity(Class type) {
        // getClassMetadata yields null for a class Hibernate does not map, which is what makes the
        // answer false.
        EntityPersister persister = (EntityPersister) sessionFactory.getClassMetadata(type);

        if (persister != null) {
            return true;
        }

        return false;
    }

    /**
     * 根据hibernate metadata,将object转换为map 
     * 
     * @param object
     * @return
     */
    public Map asMap(Object object) {
        // The default mode is 75 (1|2|8|64). Components expand into nested maps, and references
        // become "<name>Id" entries holding the referenced id. Because FETCH_COLLECTION is off,
        // collections fall through and are stored as the raw property value.
        return asMap(object, FETCH_COMPONENT | FETCH_REFERENCE | FETCH_COMPONENT_FULL | FETCH_REFERENCE_BYID);
    }

    /**
     * 根据hibernate metadata,将object转换为map 
     * 
     * @param object
     * @param fetchMode 指定需要取组件 对象引用及集合的方式
     * @return
     */
    public Map asMap(Object object, int fetchMode) {
        Map result = new HashMap();

        try {
            // Metadata is looked up on the unwrapped class because a proxy's runtime class is not
            // the mapped one; values are still read from the original object through its getters.
            EntityPersister persister = (EntityPersister) sessionFactory.getClassMetadata(getTargetObject(object).getClass());

            if (persister == null) {
                // An unmapped object gives null rather than an empty map.
                return null;
            }

            //取identifier属性值
            getValue(object, persister.getIdentifierPropertyName(), persister.getIdentifierType(), result, fetchMode);

            //取普通属性值
            String[] properties = persister.getPropertyNames();
            Type[] types = persister.getPropertyTypes();

            // The identifier entry is written first, then each property in metadata order, all
            // into the same map; names and types are parallel arrays indexed together.
            for (int i = 0; i < properties.length; i++) {
                getValue(object, properties[i], types[i], result, fetchMode);
            }

            return result;
        } catch (Exception e) {
            // Reflection and Hibernate exceptions are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取id值.如果是复合id,将返回Map..
     * 
     * @param object
     * @return
     */
    public Object getIdentifierValue(Object object) {
        return getIdentifierValue(object, FETCH_COMPONENT | FETCH_REFERENCE | FETCH_COMPONENT_FULL | FETCH_REFERENCE_BYID);
    }

    /**
     * 根据对象类型 idObject 和hibernate metadata获取id值
     * 
     * @param type
     * @param idObject
     * @return
     */
    public Object getIdentifierValue(Class type, Object idObject) {
        return getIdentifierValue(type, idObject, FETCH_COMPONENT | FETCH_REFERENCE | FETCH_COMPONENT_FULL | FETCH_REFERENCE_BYID);
    }
    
    /**
     * 根据对象类型 idObject 和hibernate metadata获取id值
     * 
     * @param type
     * @param idObject
     * @return
     */
    public Object getIdentifierValue(Class type, Object idObject, int fetchMode) {
        EntityPersister persister = (EntityPersister) sessionFactory.getClassMetadata(type);

        if (persister == null) {
            return null;
        }
        
        Map root = new HashMap();
        // Wrapping idObject in a map under the id property name lets getValue read it with
        // PropertyUtils, which treats a map key as a property. A bare id value can then go through
        // the same path used for an entity.
        root.put(persister.getIdentifierPropertyName(), idObject);
        
        Map result = getValue(root, persister.getIdentifierPropertyName(), persister.getIdentifierType(),
                new HashMap(), fetchMode);       

        // getValue writes one entry for the id, so its value is unwrapped. A plain id 5 gives
        // {id=5} and returns 5, while a composite id under FETCH_COMPONENT_FULL returns its nested
        // map of parts.
        if (result.size() == 1) {
            return result.values().iterator().next();
        }

        return result;
    }

    /**
     * 根据hibernate metadata获取id值
     * 
     * @param object
     * @param fetchMode
     * @return
     */
    public Object getIdentifierValue(Object object, int fetchMode) {
        try {
            EntityPersister persister = (EntityPersister) sessionFactory.getClassMetadata(getTargetObject(object).getClass());

            if (persister == null) {
                return null;
            }

            Map result = getValue(object, persister.getIdentifierPropertyName(), persister.getIdentifierType(),
                    new HashMap(), fetchMode);

            // Same unwrapping of the single id entry as for the class-based lookup.
            if (result.size() == 1) {
                return result.values().iterator().next();
            }

            return result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取property属性的值
     * 
     * @param root
     * @param property
     * @param type
     * @return
     */
    public Map getValue(Object root, String property, Type type, Map result, int fetchMode) {
        try {
            // The raw value read here is what gets stored for any type whose fetch bit is off.
            Object propertyValue = PropertyUtils.getProperty(root, property);
            propertyValue = getTargetObject(propertyValue);//去除 lazy Proxy的干扰

            // Branches are tried in the order component, entity, collection. A type whose flag is
            // cleared in fetchMode skips its branch and ends in the final else, which stores the
            // value as is.
            if (type.isComponentType() && ((fetchMode & FETCH_COMPONENT) == FETCH_COMPONENT)) {//组件类型
                if (propertyValue == null) {
                    result.put(property, null);

                    return result;
                }

                ComponentType componentType = (ComponentType) type;

                if ((fetchMode & FETCH_COMPONENT_FULL) == FETCH_COMPONENT_FULL) {//完全取component值
                    String[] properties = componentType.getPropertyNames();
                    Type[] types = componentType.getSubtypes();

                    Map innerResult = new HashMap();
                    // The nested map is attached before it is filled, so recursive calls write
                    // straight into it; for example, address{city,zip} becomes result.address =
                    // {city=..., zip=...}.
                    result.put(property, innerResult);

                    for (int i = 0; i < properties.length; i++) {
                        if (types[i].isComponentType() || types[i].isEntityType()) {//component或对象引用类型需递归处理
                            getValue(propertyValue, properties[i], types[i], innerResult, fetchMode);
                        } else {
                            innerResult.put(properties[i], PropertyUtils.getProperty(propertyValue, properties[i]));
                        }
                    }

                    return result;
                } else {
                    result.put(property, propertyValue);

                    return result;
                }
            } else if (type.isEntityType()
                    && ((fetchMode & FETCH_REFERENCE) == FETCH_REFERENCE)) {//对象引用
                // FETCH_REFERENCE_FULL wins over FETCH_REFERENCE_BYID when both are set. The
                // referenced entity is expanded with asMap's default mode, not with this
                // fetchMode.
                if ((fetchMode & FETCH_REFERENCE_FULL) == FETCH_REFERENCE_FULL) {//完全取对象引用值
                    if (propertyValue == null) {
                        result.put(property, null);

                        return result;
                    }
                    result.put(property, asMap(propertyValue));

                } else if ((fetchMode & FETCH_REFERENCE_BYID) == FETCH_REFERENCE_BYID) {//去对象引用的 id
                    if (propertyValue != null) {//引用对象不为空
                        // propertyValue was unwrapped above, so its class is the mapped one. The
                        // id is stored under the property name plus "Id", so dept becomes deptId,
                        // with a null value when there is no reference.
                        EntityPersister persister = (EntityPersister) sessionFactory.getClassMetadata(propertyValue.getClass());
                        result.put(property + "Id", PropertyUtils.getProperty(propertyValue,
                                persister.getIdentifierPropertyName()));
                    } else {
                        result.put(property + "Id", null);
                    }
                } else {
                    // With neither sub-flag set, the referenced entity object itself is stored.
                    result.put(property, propertyValue);
                }

                return result;
            }
            else if (type.isCollectionType() && ((fetchMode & FETCH_COLLECTION) == FETCH_COLLECTION)) {//集合类型
                Collection collectionValue = (Collection) propertyValue;

                if (((fetchMode & FETCH_COLLECTION_FULL) == FETCH_COLLECTION_FULL)) {//获取所有元素id值
                    // A null or empty collection is stored as null under its property name.
                    if (!org.apache.commons.collections.CollectionUtils.isNotEmpty(collectionValue)) {
                        result.put(property, null);
                
                        return result;
                    }

                    CollectionType collectionType = (CollectionType) type;

                    //集合元素不写入结果
                    return result;
                } else {//不获取,只取集合对象的引用
                    // Without FETCH_COLLECTION_FULL the collection property keeps its key but is
                    // recorded as null.
                    result.put(property, null);

                    return result;
                }
            } else {
                result.put(property, propertyValue);

                return result;
            }
        } catch (Exception e) {
            // Failures in property access or nested lookups are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
    
}
