/*
 * A ColumnIndexModel row tagged with the map key that fromBean sets on each detail.
 */
package com.belvalin.wssip.bc.sqapply.mapping;

/**
 * 明细VO
 *
 */
public interface ColumnDetailModel extends ColumnIndexModel {

    /**
     * 上报信息标识
     * @return
     */
	String getMapKey();

	void setMapKey(String mapKey);

}
