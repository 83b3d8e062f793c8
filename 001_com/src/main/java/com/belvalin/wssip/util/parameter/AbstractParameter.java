/*
 * Base for typed parameters, each holding a value, a format pattern, a name and a type. The value
 * is either an instance of the type's value class or a Variable placeholder. setString stores a
 * Variable when the text parses as one; otherwise it converts the text with the subclass's
 * fromString. A later setValue(VariableVisitor) replaces the placeholder with the visited value,
 * converted the same way. Formatting goes through _getString only when a pattern is set, and
 * toString yields the type's parse string.
 */
package com.belvalin.wssip.util.parameter;

public abstract class AbstractParameter implements Parameter {
    protected Object value;
    protected String pattern;
    protected ParameterType type;
    protected String name;

    protected AbstractParameter(ParameterType type) {
        setType(type);
    }

    protected AbstractParameter(String pattern, ParameterType type) {
        // The type must be set before the pattern, because setPattern falls back to the type's
        // default pattern when given null; the one-argument constructor leaves the pattern null.
        this(type);
        setPattern(pattern);
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = (pattern != null) ? pattern : getType().getDefaultPattern();
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (value == null) {
            this.value = value;
        } else if (!getType().getValueType().isInstance(value)) {
            if (value instanceof String) {
                this.value = fromString((String) value);
            } else {
                throw new ClassCastException("Cann't cast class from " + value.getClass().toString() + " to " + getType().getValueType().toString());
            }
        } else {
            this.value = value;
        }
    }

    public ParameterType getType() {
        return type;
    }

    protected void setType(ParameterType type) {
        this.type = type;
    }

    public String getString() {
        if (getValue() instanceof Variable)
            return toString();
        else
            return (getValue() == null) ? null : ((getPattern() == null) ? getValue().toString() : _getString());
    }

    public String getString(Object value) {
        // Formats some other value by building a new parameter of the same type with this
        // parameter's pattern, so this parameter is left as it is.
        return getType().newInstance(value, getPattern()).getString();
    }

    public void setString(String value) {
        if (value == null) {
            this.value = null;
        } else {
            Variable variable = Variable.parse(value);
            if (variable != null) {
                this.value = variable;
            } else {
                this.value = fromString(value);
            }
        }
    }

    public Parameter setValue(VariableVisitor visitor) {
        if (getValue() instanceof Variable) {
            // Routing the visited value through setValue converts strings and checks the class; a
            // value that is not a Variable is left unchanged, and this is returned for chaining.
            setValue(((Variable) getValue()).getValue(visitor));
        }
        return this;
    }

    protected abstract Object fromString(String text);

    protected abstract String _getString();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getStringArray() {
        String str = getString();
        // A null string gives an empty array, not an array holding null.
        return (str == null) ? (new String[0]) : (new String[]{str});
    }

    @Override
    public String toString() {
        return getType().toParseString(this);
    }
}
