/*
 * Concrete GuideLine DAO that adds nothing. All persistence behaviour comes from
 * TemplateCodeInfoDaoImpl, bound to GuideLine with Object for both other type parameters.
 */
package com.belvalin.wssip.commons.dictionary.guidelines.dao.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.impl.TemplateCodeInfoDaoImpl;
import com.belvalin.wssip.commons.dictionary.guidelines.bo.GuideLine;
import com.belvalin.wssip.commons.dictionary.guidelines.dao.GuideLineDAO;

public class GuideLineDAOImpl extends TemplateCodeInfoDaoImpl<GuideLine, Object, Object> implements GuideLineDAO {
}
