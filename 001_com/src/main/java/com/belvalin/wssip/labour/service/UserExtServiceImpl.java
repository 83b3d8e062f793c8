/*
 * Reads extension rows for one user through a single join query and exposes the whole list or its
 * first row.
 */
package com.belvalin.wssip.labour.service;

import com.belvalin.wssip.commons.dao.CommonJdbcDaoUtils;
import com.belvalin.wssip.labour.model.UserExtDTO;

import java.util.List;

public class UserExtServiceImpl implements UserExtService {

	@Override
	public UserExtDTO getUserExtInfo(Long userId) {
		List<UserExtDTO> userExtInfos = this.listUserInfos(userId);
		// Null when no row matches; with several rows, which comes first depends on the query,
		// which has no ORDER BY.
		if (userExtInfos.isEmpty()) {
			return null;
		}
		return userExtInfos.get(0);
	}

	@Override
	public List<UserExtDTO> listUserInfos(Long userId) {
		String sql = "select a.abz181,a.cbz204,t.cbz205,t.abz184 from bf03 t, bf02 a, uap_user b where t.userid = b.userid and t.cbz187 = a.cbz187 and b.userid =?";
		return CommonJdbcDaoUtils.query(sql, UserExtDTO.class, userId);
	}

}
