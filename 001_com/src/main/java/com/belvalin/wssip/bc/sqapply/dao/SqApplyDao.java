/*
 * Runs a given query string with positional parameters, returning rows typed as resultClass.
 */
package com.belvalin.wssip.bc.sqapply.dao;

import java.util.List;

public interface SqApplyDao {

	<R> List<R> querySqApplyDetails(String sql, Class<R> resultClass, Object... params);
	
}
