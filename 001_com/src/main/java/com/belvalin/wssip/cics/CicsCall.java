package com.belvalin.wssip.cics;

/**
 * @Description 远程调用
 * @Package com.belvalin.wssip.cics
 * @ClassName: CicsCall.java
 */
public interface CicsCall {
    /**
     * Sends an encoded message string and returns the raw reply string.
     */
    public String call(String msg);
}
