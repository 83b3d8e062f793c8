/*
 * Describes an Integer range tied to a location string, kept as the embedded columns AAB301,
 * AAE041 and AAE042 inside the owning entity's row; Aa03DAOImpl compares stored ranges and
 * locations against one of these.
 */
package com.belvalin.wssip.commons.dictionary.parameters.rate;

import com.belvalin.wssip.commons.dictionary.support.BetweenRange;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * 利率 范围 bean
 */
@Embeddable
public class RateBetweenRange extends BetweenRange<Integer>{
    private String location;

    /**
     * JPA needs this no-argument constructor to build the embedded value when a row is loaded.
     */
    public RateBetweenRange() {}

    public RateBetweenRange(String location,Integer from, Integer to) {
        super(from, to);
        this.location = location;
    }

    public RateBetweenRange(String location,Integer value) {
        super(value);
        this.location = location;
    }

    @Column(name = "AAB301")
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Column(name="AAE041")
    @Override
    public Integer getFrom() {
        return super.getFrom();
    }

    @Column(name="AAE042")
    @Override
    public Integer getTo() {
        return super.getTo();
    }
}
