/*
 * A StaticFilter for any context type whose filter method leaves the context unchanged.
 */
package com.belvalin.wssip.commons.dictionary.support;

import com.belvalin.wsscclib.dictionary.spec.StaticFilter;

public class LocationStaticFilter<T> implements StaticFilter<T> {

    @Override
    public void filter(T context) {
    }
}
