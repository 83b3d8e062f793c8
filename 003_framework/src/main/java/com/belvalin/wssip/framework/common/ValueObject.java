/*
 * Marker interface with no methods; implementers only gain Serializable.
 */
package com.belvalin.wssip.framework.common;

import java.io.Serializable;

public interface ValueObject extends Serializable {

}
