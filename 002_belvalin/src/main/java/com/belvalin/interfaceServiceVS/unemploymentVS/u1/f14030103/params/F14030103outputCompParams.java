/*
 * Result bean of the computation call. It holds the months due, a list of Ac0cSaveDTO rows, a pay
 * sum, a deduction amount and its RetroDeductOutDTO rows, plus whatever AbstractResult carries.
 */
package com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params;

import com.belvalin.interfaceServiceVS.commonParams.AbstractResult;
import com.belvalin.wssip.bc.generalbenefitmgmt.benefitauthmgr.model.dto.Ac0cSaveDTO;
import com.belvalin.wssip.bc.generalbenefitmgmt.benefitretrodeductmgr.model.dto.RetroDeductOutDTO;

import java.util.ArrayList;
import java.util.List;

public class F14030103outputCompParams extends AbstractResult{
	private Long baz039; //应领取月数
	/**
	 * Both lists start as empty ArrayLists, so their getters return non-null unless a setter has
	 * been given null. The matching lists in the save input have no such default.
	 */
	private List<Ac0cSaveDTO> detailResults = new ArrayList<Ac0cSaveDTO>(); //赠送定语
	private Double paysum;
	private Double kcje; //补扣款金额
	private List<RetroDeductOutDTO> deductOutDTOs = new ArrayList<RetroDeductOutDTO>();
	
	public Long getBaz039() {
		return baz039;
	}
	public void setBaz039(Long baz039) {
		this.baz039 = baz039;
	}
	
	public List<Ac0cSaveDTO> getDetailResults() {
		return detailResults;
	}
	public void setDetailResults(List<Ac0cSaveDTO> detailResults) {
		this.detailResults = detailResults;
	}
	public Double getPaysum() {
		return paysum;
	}
	public void setPaysum(Double paysum) {
		this.paysum = paysum;
	}
	public Double getKcje() {
		return kcje;
	}
	public void setKcje(Double kcje) {
		this.kcje = kcje;
	}
	public List<RetroDeductOutDTO> getDeductOutDTOs() {
		return deductOutDTOs;
	}
	public void setDeductOutDTOs(List<RetroDeductOutDTO> deductOutDTOs) {
		this.deductOutDTOs = deductOutDTOs;
	}
}
