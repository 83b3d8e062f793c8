/*
 * Gives the BaseAc76 detail fields a concrete, unannotated class for data transfer.
 */
package com.belvalin.wssip.bc.generalbenefitmgmt.benefitretrodeductmgr.model.dto;

import com.belvalin.wssip.bc.generalbenefitmgmt.benefitretrodeductmgr.model.BaseAc76;

public class RetroDeductDetailDTO extends BaseAc76{

}
