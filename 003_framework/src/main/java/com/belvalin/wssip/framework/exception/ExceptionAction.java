package com.belvalin.wssip.framework.exception;

/**
 * 异常发生后要执行的动作，随业务异常一起抛出
 */
public interface ExceptionAction {

}
