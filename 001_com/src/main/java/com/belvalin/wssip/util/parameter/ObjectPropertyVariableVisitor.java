/*
 * Resolves variable names as bean property paths on one object through PropertyUtils; an empty
 * name returns the object itself, and any lookup failure is rethrown wrapped in a
 * RuntimeException.
 */
package com.belvalin.wssip.util.parameter;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

public class ObjectPropertyVariableVisitor extends VariableVisitor {
    private Object valueObject;

    public ObjectPropertyVariableVisitor(Object valueObject) {
        this.valueObject = valueObject;
    }

    @Override
    public Object visit(String variableName) throws RuntimeException {
        if (StringUtils.isEmpty(variableName)) {
            return valueObject;
        }
        try {
            return PropertyUtils.getProperty(valueObject, variableName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
