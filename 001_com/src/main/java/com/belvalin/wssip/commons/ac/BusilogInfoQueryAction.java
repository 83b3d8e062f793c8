/*
 * Declares an Ajax action that adds nothing to BaseAjaxAction.
 */
package com.belvalin.wssip.commons.ac;

import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;

public class BusilogInfoQueryAction extends BaseAjaxAction {
}
