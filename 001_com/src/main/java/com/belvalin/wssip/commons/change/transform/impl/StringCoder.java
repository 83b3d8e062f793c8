package com.belvalin.wssip.commons.change.transform.impl;

public abstract interface StringCoder {
	public abstract String encode(String str);

	public abstract String decode(String str);
}
