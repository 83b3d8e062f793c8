/*
 * Shared key names for session attributes, the request callback parameter and the per-thread user
 * context that UserContextUtils fills from them.
 */
package com.belvalin.wssip.framework.application;

public interface SessionConstants {

    String USER = "wonder_user";

    String USER_ID = "wonder_user_id";

    String USER_NAME = "wonder_user_name";

    String REMOTE_IP = "wonder_remote_ip";

	String ANONYMOUS = "anonymous.user.name";
	
	String CALLBACK = "callback";

	/**
	 * 会话id
	 */
	String SESSION_ID = "wonder_session_id";

	/**
	 * 请求URI
	 */
	String REQUEST_URI = "wonder_request_uri";
}
