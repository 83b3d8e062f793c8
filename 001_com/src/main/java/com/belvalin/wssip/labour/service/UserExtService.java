/*
 * Reads a user's extension rows by id, as a list or first row.
 */
package com.belvalin.wssip.labour.service;

import com.belvalin.wssip.labour.model.UserExtDTO;

import java.util.List;

public interface UserExtService {
	public List<UserExtDTO> listUserInfos(Long userId);
	public UserExtDTO getUserExtInfo(Long userId);
}
