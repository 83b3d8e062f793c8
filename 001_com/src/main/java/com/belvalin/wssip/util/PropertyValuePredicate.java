/*
 * Commons-collections predicate that accepts an element when its named property, read with
 * PropertyUtils, equals a fixed value; CollectionTools.select uses it for single-value filtering.
 */
package com.belvalin.wssip.util;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.Predicate;

/**
 * <p>PropertyValuePredicate class.</p>
 */
public class PropertyValuePredicate implements Predicate {
    private String property;

    private Object value;

    /**
     * <p>PropertyValuePredicate.</p>
     *
     * @param property a {@link java.lang.String} object.
     * @param value a {@link java.lang.Object} object.
     */
    public PropertyValuePredicate(String property, Object value) {
        super();
        this.property = property;
        this.value = value;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.apache.commons.collections.Predicate#evaluate(java.lang.Object)
     */

    public boolean evaluate(Object element) {
        try {
            // A null expected value matches both null elements and elements whose property is
            // null.
            if (value == null) {
                if (element == null
                        || PropertyUtils.getProperty(element, property) == null) {
                    return true;
                } else {
                    return false;
                }
            } else {
                // Otherwise null elements are rejected and value.equals decides, so types must
                // agree, e.g. Integer 1 does not equal Long 1.
                if (element == null) {
                    return false;
                }
                return value.equals(PropertyUtils.getProperty(element, property));
            }
        } catch (Exception e) {
            // Any read failure, such as a missing property, counts as no match instead of
            // propagating.
            return false;
        }
    }

}
