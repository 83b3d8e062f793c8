/*
 * Keeps one user context per thread and gives static access to it. buildContex fills the context
 * from the current HTTP request and session. After that, the getters return the user id, name,
 * client address, session id, URI and callback without needing the request. Calling clear when the
 * thread's work ends drops the context; otherwise a pooled thread keeps the old values.
 */
package com.belvalin.wssip.framework.common.context;

import com.belvalin.wssip.framework.application.SessionConstants;
import com.belvalin.wssip.framework.utils.StringTools;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 上下文工具类
 *
 */
public class UserContextUtils {

	/**
	 * initialValue gives each thread its own empty context on its first get, so getContext never
	 * returns null.
	 */
	private static ThreadLocal<UserContext> userContext = new ThreadLocal<UserContext>() {
		@Override
		protected UserContext initialValue() {
			return new UserContext(new HashMap<>());
		}
	};
	
	/**
	 * 获取上下文
	 *
	 * @return 当前线程的上下文
	 */
	public static UserContext getContext() {
		return userContext.get();
		
	}

	/**
	 * 清除上下文
	 */
	public static void clear() {
		 // The context is emptied before remove, which also clears it for any code still holding
		 // the object. remove then makes the next getContext build a fresh one.
		 getContext().clear();
		 userContext.remove();
	}
	
	
	public static Object get(String key){
		return getContext().get(key);
	}

	public static Object remove(String key){
		return getContext().remove(key);
	}
	
	public static void put(String key,Object value){
		getContext().put(key, value);
	}

	public static Long getUserId() {
		if(get(SessionConstants.USER_ID)!=null){
			// Expects the stored id to be a decimal String, so "42" gives 42L; other text throws
			// NumberFormatException.
			return Long.parseLong((String) get(SessionConstants.USER_ID));
		}
		return null;
	}
	
	public static String getUserName() {
		// Decides by hasKey rather than by a null check; getRemoteIP, getSessionId and
		// getRequestURI follow the same pattern, each with its own fallback.
		if (getContext().hasKey(SessionConstants.USER_NAME)) {
			return (String) get(SessionConstants.USER_NAME);
		} else {
			return "未登录";
		}
	}

	public static String getRemoteIP() {
		if (getContext().hasKey(SessionConstants.REMOTE_IP)) {
			return (String) get(SessionConstants.REMOTE_IP);
		} else {
			return "0.0.0.0";
		}
	}

	public static String getSessionId() {
		if (getContext().hasKey(SessionConstants.SESSION_ID)) {
			return (String) get(SessionConstants.SESSION_ID);
		} else {
			return null;
		}
	}

	public static String getRequestURI() {
		if (getContext().hasKey(SessionConstants.REQUEST_URI)) {
			return (String) get(SessionConstants.REQUEST_URI);
		} else {
			return null;
		}
	}

	public static String getCallback() {
		return (String) get(SessionConstants.CALLBACK);
	}
	
	public static void buildContex(HttpServletRequest request){
		// Clearing first stops values from an earlier request on the same pooled thread from
		// leaking into this one.
		clear();
		// getSession() creates a session when none exists, so the context always receives a
		// session id.
		HttpSession session = request.getSession();
		put(SessionConstants.USER_ID, session.getAttribute(SessionConstants.USER_ID));
		put(SessionConstants.USER_NAME, session.getAttribute(SessionConstants.USER_NAME));
		put(SessionConstants.REMOTE_IP, request.getRemoteAddr());
		put(SessionConstants.REQUEST_URI, request.getRequestURI());
		put(SessionConstants.SESSION_ID, session.getId());
		String callback = request.getParameter(SessionConstants.CALLBACK);
		// Only a non-blank callback is stored, and because clear ran first, a callback from an
		// earlier request cannot survive.
		if(StringTools.isNotBlank(callback)){
			put(SessionConstants.CALLBACK, callback);
		}
	}
}
