/*
 * JPA entity for table AE52, declaring no members beyond those of BaseAe52.
 */
package com.belvalin.wssip.commons.disc.model.bo;

import com.belvalin.wssip.commons.disc.model.BaseAe52;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "AE52")
public class Ae52 extends BaseAe52 {

}
