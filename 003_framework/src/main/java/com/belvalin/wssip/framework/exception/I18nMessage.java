package com.belvalin.wssip.framework.exception;

/**
 * <p>
 * interface to set the code of a <code>Runtime Exception</code> as a i18n message
 * key.
 * 
 */
public interface I18nMessage {

}
