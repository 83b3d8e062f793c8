/*
 * Contract for objects that carry a location string through a getter and setter.
 */
package com.belvalin.wssip.commons.dictionary.support;

public interface Location {

    String getLocation();

    void setLocation(String location);

}
