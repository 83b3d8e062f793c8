/*
 * Serializable input bean for the query call, carrying only the person ID.
 */
package com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params;

import java.io.Serializable;

public class F14030103InputParams implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long aac001;// 个人ID

	public Long getAac001() {
		return aac001;
	}

	public void setAac001(Long aac001) {
		this.aac001 = aac001;
	}

}
