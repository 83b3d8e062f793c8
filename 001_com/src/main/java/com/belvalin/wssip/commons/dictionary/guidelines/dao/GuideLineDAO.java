/*
 * DAO contract for GuideLine rows, inheriting all queries from TemplateCodeInfoDao with the two
 * other type parameters left as Object.
 */
package com.belvalin.wssip.commons.dictionary.guidelines.dao;

import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.TemplateCodeInfoDao;
import com.belvalin.wssip.commons.dictionary.guidelines.bo.GuideLine;

public interface GuideLineDAO extends TemplateCodeInfoDao<GuideLine, Object, Object> {
}
