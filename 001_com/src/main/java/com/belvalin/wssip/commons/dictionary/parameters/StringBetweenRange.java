/*
 * Embeddable string range whose bounds map to columns AAE030 (from) and AAE031 (to). The getters
 * override BetweenRange only to carry those mappings. The one-value constructor passes its value
 * straight to BetweenRange.
 */
package com.belvalin.wssip.commons.dictionary.parameters;

import com.belvalin.wssip.commons.dictionary.support.BetweenRange;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import org.apache.commons.lang.builder.ToStringBuilder;

@Embeddable
public class StringBetweenRange extends BetweenRange<String> {
    public StringBetweenRange() {
    }

    public StringBetweenRange(String value) {
        super(value);
    }

    public StringBetweenRange(String from, String to) {
        super(from, to);
    }

    @Column(name = "AAE030")
    public String getFrom() {
        return super.getFrom();
    }

    @Column(name = "AAE031")
    public String getTo() {
        return super.getTo();
    }

    @Override
    public String toString() {
        // Reflection lists every field of the range, so new fields appear without changes here.
        return ToStringBuilder.reflectionToString(this);
    }
}
