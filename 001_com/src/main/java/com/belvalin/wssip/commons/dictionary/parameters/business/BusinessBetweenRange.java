/*
 * Embeddable string range like StringBetweenRange, plus a location (an administrative region,
 * mapped to AAB301). From and to map to AAE030 and AAE031. Aa63 embeds it as its filter, so these
 * three columns sit in that entity's table.
 */
package com.belvalin.wssip.commons.dictionary.parameters.business;

import com.belvalin.wssip.commons.dictionary.support.BetweenRange;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class BusinessBetweenRange extends BetweenRange<String> {
    private String location; // 筛选条件：行政区划

    /**
     * The no-argument constructor lets JPA create the embeddable when loading a row.
     */
    public BusinessBetweenRange() {
    }

    public BusinessBetweenRange(String location, String from, String to) {
        super(from, to);
        this.location = location;
    }

    /**
     * This single-value form hands the value to BetweenRange and still records the location.
     */
    public BusinessBetweenRange(String location, String value) {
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
    @Column(name = "AAE030")
    public String getFrom() {
        return super.getFrom();
    }

    @Column(name = "AAE031")
    public String getTo() {
        return super.getTo();
    }
}
