/*
 * JPA entity for table AA53, declaring no members beyond those of BaseAa53.
 */
package com.belvalin.wssip.commons.disc.model.bo;

import com.belvalin.wssip.commons.disc.model.BaseAa53;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "AA53")
public class Aa53 extends BaseAa53{

}
