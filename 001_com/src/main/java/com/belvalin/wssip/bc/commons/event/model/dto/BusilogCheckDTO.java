package com.belvalin.wssip.bc.commons.event.model.dto;

import com.belvalin.wssip.bc.commons.event.model.bo.Ae06;

/**
 * There is no no-argument constructor, so every instance is built with aaz002 and cae220 assigned.
 */
public class BusilogCheckDTO extends Ae06 {

	private String cae220;

	private String aae014;

	private Boolean aae016;

	private Integer aae218;

	private String cae250;

	public BusilogCheckDTO(Long aaz002, String caz220) {
		setAaz002(aaz002);
		this.cae220 = caz220;
	}

	/**
	 * The second argument is stored in cae220. aae013 is set through the inherited setter, the
	 * same way as aaz002.
	 */
	public BusilogCheckDTO(Long aaz002, String caz220, String aae013) {
		setAaz002(aaz002);
		this.cae220 = caz220;
		setAae013(aae013);
	}

	/**
	 * @return the cae250
	 */
	public String getCae250() {
		return cae250;
	}

	/**
	 * @param cae250
	 *            the cae250 to set
	 */
	public void setCae250(String cae250) {
		this.cae250 = cae250;
	}

	/**
	 * @return the cae220
	 */
	public String getCae220() {
		return cae220;
	}

	/**
	 * @param cae220
	 *            the cae220 to set
	 */
	public void setCae220(String cae220) {
		this.cae220 = cae220;
	}

	/**
	 * @return the aae014
	 */
	public String getAae014() {
		return aae014;
	}

	/**
	 * @param aae014
	 *            the aae014 to set
	 */
	public void setAae014(String aae014) {
		this.aae014 = aae014;
	}

	/**
	 * @return the aae016
	 */
	public Boolean getAae016() {
		return aae016;
	}

	/**
	 * @return the aae218
	 */
	public Integer getAae218() {
		return aae218;
	}

	/**
	 * @param aae016
	 *            the aae016 to set
	 */
	public void setAae016(Boolean aae016) {
		this.aae016 = aae016;
	}

	/**
	 * @param aae218
	 *            the aae218 to set
	 */
	public void setAae218(Integer aae218) {
		this.aae218 = aae218;
	}
}
