/*
 * Data-access contract for business codes: each method runs a caller-supplied SQL string and
 * returns either detail rows or definition rows.
 */
package com.belvalin.wssip.commons.businesscode.dao;

import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDTO;
import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDetailDTO;

import java.util.List;

public interface BusinessCodeDao {

	List<BusinessCodeDetailDTO> queryDetails(String sql);

	List<BusinessCodeDTO> query(String sql);

}
