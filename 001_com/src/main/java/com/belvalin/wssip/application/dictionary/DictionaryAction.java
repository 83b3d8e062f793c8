/*
 * Declares an AJAX action with no behaviour beyond what BaseAjaxAction inherits.
 */
package com.belvalin.wssip.application.dictionary;

import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;

public class DictionaryAction extends BaseAjaxAction{

}
