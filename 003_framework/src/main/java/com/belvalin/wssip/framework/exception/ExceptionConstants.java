/*
 * Fixed string codes for common framework errors, such as a missing or expired login, a null
 * entity or a non-unique result.
 */
package com.belvalin.wssip.framework.exception;

/**
 * Common framework exception codes
 *
 */
public interface ExceptionConstants {
	
	String UNLOGIN = "not_login_or_timeout";
	String ENTITY_NULL = "entity_is_null";
	String ENTITY_TYPE_NULL = "entity_type_is_null";
	String RESULT_NOT_UNIQUE = "result_is_not_unique";
	String REQUEST_NOT_SUPPORT = "request_not_support";

}
