/*
 * Predicate accepting an element whose named property, read with PropertyUtils, is contained in a
 * fixed collection; CollectionTools.select uses it for value-list filtering.
 */
package com.belvalin.wssip.util;

import java.util.Collection;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.Predicate;

/**
 * 根据属性值列表判断的Predicate
 */
public class PropertyValuesPredicate implements Predicate {

    private final String property;

    private final Collection valueList;

    /**
     * <p>PropertyValuesPredicate.</p>
     *
     * @param property a {@link java.lang.String} object.
     * @param valueList a {@link java.util.Collection} object.
     */
    public PropertyValuesPredicate(String property, Collection valueList) {
        super();
        this.property = property;
        this.valueList = valueList;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.apache.commons.collections.Predicate#evaluate(java.lang.Object)
     */

    public boolean evaluate(Object element) {
        // A null element, or a null or empty value list, never matches, so filtering with an empty
        // list selects nothing.
        if (element == null || CollectionTools.isEmpty(valueList)) {
            return false;
        }
        try {
            // Membership follows the collection's contains, normally equals; a null property value
            // matches only if the list holds null.
            return valueList.contains(PropertyUtils.getProperty(element,
                    property));
        } catch (Exception e) {
            // Read failures, such as a missing property, count as no match.
            return false;
        }
    }

}
