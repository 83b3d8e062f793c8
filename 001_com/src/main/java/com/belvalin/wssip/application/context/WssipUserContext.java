/*
 * Returns one fixed code from getAab301 for every user context, instead of deriving it from the
 * logged-in user.
 */
package com.belvalin.wssip.application.context;

import com.belvalin.framework.core5.business.context.support.DefaultUserContext;

public class WssipUserContext extends DefaultUserContext {

	private static final long serialVersionUID = 3231277216825377381L;

	public String getAab301() {
		return "370202";
	}
}
