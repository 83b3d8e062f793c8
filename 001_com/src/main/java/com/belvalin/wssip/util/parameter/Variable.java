/*
 * Finds the first ${name} reference in a string and puts a value in its place. parse records where
 * "${" starts, where the closing "}" is, and the name between them. getValue returns the value
 * itself when the reference spans the whole source. Otherwise it splices the value's text into the
 * surrounding source. getValue(VariableVisitor) first looks the name up through the visitor.
 */
package com.belvalin.wssip.util.parameter;

import java.io.Serializable;

/**
 * 变量，由${var_name}格式组成的字符
 */

public class Variable implements Serializable {
	public static final String START_TOKEN = "${";
	public static final String END_TOKEN = "}";

	private String name;
	private int start;
	private int end;
	private String source;

	public Variable(String source) {
		this.source = source;
	}

	public int getEnd() {
		return end;
	}
	void setEnd(int end) {
		this.end = end;
	}
	public String getName() {
		return name;
	}
	void setName(String name) {
		this.name = name;
	}
	public int getStart() {
		return start;
	}
	void setStart(int start) {
		this.start = start;
	}
	public String getSource() {
		return source;
	}
	void setSource(String source) {
		this.source = source;
	}

	/**
	 * Example: source "a${x}b" has start 1 and end 4, so value "V" gives "aVb". Source "${x}"
	 * returns the value object unchanged.
	 */
	public Object getValue(Object variableValue) {
		if (isOnlyVariable())
			return variableValue;

		StringBuffer buffer = new StringBuffer();
		if (start != 0)
			buffer.append(source.substring(0, start));
		buffer.append(variableValue);
		if (end != source.length())
			buffer.append(source.substring(end + 1));
		return buffer.toString();
	}

	public Object getValue(VariableVisitor visitor) {
		return getValue(visitor.visit(name));
	}

	public boolean isOnlyVariable() {
		if (start == 0 && end == source.length() - 1)
			return true;
		return false;
	}

	/**
	 * Only the first reference is read. "${}" or a missing "}" yields null, and so does text
	 * without "${". Example: "a${x}b" gives name "x".
	 */
	public static Variable parse(String source) {
		int sPos = 0;
		int ePos = -1;
		Variable variable = null;

		if ((sPos = source.indexOf(Variable.START_TOKEN, ePos + 1)) != -1) {
			ePos = source.indexOf(Variable.END_TOKEN, sPos);
			if (ePos > sPos + 2) {
				variable = new Variable(source);
				variable.setStart(sPos);
				variable.setEnd(ePos);
				variable.setName(source.substring(sPos + 2, ePos));
			}
		}

		return variable;
	}

}
