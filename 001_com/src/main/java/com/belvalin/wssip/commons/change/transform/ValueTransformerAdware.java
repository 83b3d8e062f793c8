package com.belvalin.wssip.commons.change.transform;

public abstract interface ValueTransformerAdware {
	public abstract void setValueTransformer(ValueTransformer transformer);
}
