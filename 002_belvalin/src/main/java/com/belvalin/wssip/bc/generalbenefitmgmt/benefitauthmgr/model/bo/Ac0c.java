package com.belvalin.wssip.bc.generalbenefitmgmt.benefitauthmgr.model.bo;

import com.belvalin.wssip.bc.generalbenefitmgmt.benefitauthmgr.model.BaseAc0c;

import javax.persistence.Entity;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @Description: 基本医疗保险待遇享受记录
 */
@Entity
@org.hibernate.annotations.Entity(dynamicUpdate = true)
@Table(name = "AC0C")
@SequenceGenerator(name="SEQUENCE",sequenceName="SEQ_BAZ023", allocationSize = 1)
public class Ac0c extends BaseAc0c {
}
