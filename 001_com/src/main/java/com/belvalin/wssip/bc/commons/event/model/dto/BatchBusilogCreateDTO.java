package com.belvalin.wssip.bc.commons.event.model.dto;

/**
 * This class keeps its own caz219, and both accessors are overridden together so that reads and
 * writes go to this field.
 */
public class BatchBusilogCreateDTO extends BusilogCreateDTO {

	private Long caz219;

	private String cae011;

	/**
	 * @return the caz219
	 */
	@Override
	public Long getCaz219() {
		return caz219;
	}

	/**
	 * @param caz219
	 *            the caz219 to set
	 */
	@Override
	public void setCaz219(Long caz219) {
		this.caz219 = caz219;
	}

}
