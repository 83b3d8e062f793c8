/*
 * Declares an empty value object that only marks itself as a ValueObject.
 */
package com.belvalin.wssip.application.dictionary;

import com.belvalin.framework.core5.model.vo.ValueObject;

public class DictionaryVO implements ValueObject{

}
