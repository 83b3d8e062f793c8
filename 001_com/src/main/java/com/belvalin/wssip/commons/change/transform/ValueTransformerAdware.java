/*
 * Lets a component be given the ValueTransformer it should use.
 */
package com.belvalin.wssip.commons.change.transform;

public interface ValueTransformerAdware {
	public void setValueTransformer(ValueTransformer transformer);
}
