/*
 * Passes strings through unchanged in both directions, inheriting toString from the base class.
 */
package com.belvalin.wssip.commons.change.transform.impl.converters;

import com.belvalin.wssip.commons.change.transform.impl.StringCoderAdware;

public class StringConverter extends AbstractElementConverter implements StringCoderAdware {

	
	public Object toObject(String value,Class type) {
		return value;
	}


	/* (non-Javadoc)
	 * @see com.belvalin.wssip.commons.change.transform.impl.StringCoderAdware#isCodingRequired()
	 */
	@Override
	public boolean isCodingRequired() {
		return true;
	}

}
