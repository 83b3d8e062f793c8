/*
 * Converts a raw code into its display name by dictionary lookup.
 */
package com.belvalin.wssip.commons.gquery;

import com.belvalin.wsscclib.gquery.converter.UserTypeConverter;
import com.belvalin.wssip.commons.dictionary.DictionaryUtils;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;

public class CodesConverter implements UserTypeConverter {

	@Override
	public String convert(String rawValue, String[] parameters) {
		// parameters[0] names the code type, so at least one parameter is needed; when no entry
		// matches, the raw value is returned unchanged.
		Aa09 aa09 = DictionaryUtils.getCodeService().getCodeTypeByCode(
				parameters[0]);
		Aa10 aa10 = DictionaryUtils.getCodeService()
				.getCodeInfoByTypeAndCode(aa09, rawValue);
		return aa10 != null ? aa10.getName() : rawValue;
	}

}
