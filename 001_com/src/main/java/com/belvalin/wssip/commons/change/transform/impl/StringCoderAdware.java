package com.belvalin.wssip.commons.change.transform.impl;

public abstract interface StringCoderAdware {
	public abstract void setCoder(StringCoder coder);
}
