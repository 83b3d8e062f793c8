/*
 * Maps one recorded property-value change to the CHG_CHANGE_ITEM table. Each row holds the value
 * before and after the change, a link key, and catalog fields used for lookups. The mapping
 * annotations sit on the getters, so Hibernate reads and writes through them rather than through
 * the fields. The id comes from the SEQ_CHG_CHANGE_ITEM sequence, apply is kept in memory only,
 * and SEQLOGID is read from the table but never written by this entity.
 */
package com.belvalin.wssip.commons.change.backend.bo;

import com.belvalin.framework.core5.model.bo.BaseBO;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 属性值变更
 */
@Entity
@Table(name = "CHG_CHANGE_ITEM")
@SequenceGenerator(name = "SEQUENCE", sequenceName = "SEQ_CHG_CHANGE_ITEM")
public class ChangeItem extends BaseBO<Long> {

	/**
	 * Primitive long, so an unsaved item has id 0 rather than null; getEntityId boxes this value
	 * for the base class.
	 */
	private long id;

	private String linkId;

	private String itemCode;

	private String itemName;

	private String itemType;

	private String valueBeforeChange;

	private String valueAfterChange;

	private String catalog;

	private String catalogId;

	private String catalogIdType;

	private boolean apply;
	
	private Long seqlogId;
	
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE")
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	@Column(name="LINKID")
	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	@Column(name="ITEM_CODE")
	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	@Column(name="ITEM_NAME")
	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	
	@Column(name="VALUE_BEFORECHANGE")
	public String getValueBeforeChange() {
		return valueBeforeChange;
	}

	public void setValueBeforeChange(String valueBeforeChange) {
		this.valueBeforeChange = valueBeforeChange;
	}

	@Column(name="VALUE_AFTERCHANGE")
	public String getValueAfterChange() {
		return valueAfterChange;
	}

	public void setValueAfterChange(String valueAfterChange) {
		this.valueAfterChange = valueAfterChange;
	}

	@Column(name="CATALOG")
	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	@Column(name="CATALOGID")
	public String getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	@Column(name="ITEM_TYPE")
	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	@Column(name="CATALOGIDTYPE")
	public String getCatalogIdType() {
		return catalogIdType;
	}

	public void setCatalogIdType(String catalogIdType) {
		this.catalogIdType = catalogIdType;
	}

	@Override
	@Transient
	public Long getEntityId() {
		return getId();
	}
	
	/**
	 * insertable and updatable are false, so a value set through setSeqlogId is never stored; the
	 * column is only read.
	 */
	@Column(name = "SEQLOGID", insertable = false, updatable = false)
	public Long getSeqlogId() {
		return seqlogId;
	}
	public void setSeqlogId(Long seqlogId) {
		this.seqlogId = seqlogId;
	}

	@Transient
	public boolean isApply() {
		return apply;
	}
	public void setApply(boolean apply) {
		this.apply = apply;
	}
	
	
}
