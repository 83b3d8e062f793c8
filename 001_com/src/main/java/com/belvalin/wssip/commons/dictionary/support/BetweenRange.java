/*
 * Generic holder of a from/to pair. The single-value constructor sets both ends, so new
 * BetweenRange(5) has from 5 and to 5, while the no-argument constructor leaves both null.
 */
package com.belvalin.wssip.commons.dictionary.support;

import java.io.Serializable;

/**
 * 范围 bean：起始值(from)至终止值(to)；只给一个值时起止相同
 */
public class BetweenRange<T> implements Serializable {
    private T from;
    private T to;

    public BetweenRange() {
    }

    public BetweenRange(T from, T to) {
        this.from = from;
        this.to = to;
    }

    public BetweenRange(T value) {
        this(value, value);
    }

    public T getFrom() {
        return from;
    }

    public void setFrom(T from) {
        this.from = from;
    }

    public T getTo() {
        return to;
    }

    public void setTo(T to) {
        this.to = to;
    }
}
