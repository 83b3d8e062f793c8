/*
 * Lets a component be given the StringCoder it should use.
 */
package com.belvalin.wssip.commons.change.transform.impl;

public interface StringCoderAdware {
	public void setCoder(StringCoder coder);
}
