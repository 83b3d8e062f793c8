/*
 * Carries both the filter of a code lookup and one returned code in a single mutable bean, so the
 * same type goes in as the request and comes back as each result row. Every property is a plain
 * field behind a getter and setter pair, with no checks and no derived values. The primitive
 * fields parentId, likeMode, full and codeTypeId read 0 or false until set.
 */
package com.belvalin.wssip.application.dictionary;

import com.belvalin.framework.core5.model.vo.ValueObject;

/**
 * 代码查询的值对象：请求的查询条件，也是返回的一条代码
 */
public class DicVO implements ValueObject {

	private static final long serialVersionUID = 1L;

	/** 代码类别 */
	private String codeType;

	/** 代码值 */
	private String code;

	/** 父代码ID */
	private long parentId;

	/** 代码值匹配串，多个以逗号分隔 */
	private String codeLike = "";

	/** 匹配方式：0前缀，1后缀，2任意位置，3系统常用区划 */
	private int likeMode;

	/** 父代码值 */
	private String parentCode;

	/** 父代码类别 */
	private String parentCodeType;

	/** 是否包含无效代码 */
	private boolean full;

	/** 代码ID */
	private String id;

	/** 代码类别ID */
	private long codeTypeId;

	/** 代码名称 */
	private String name;

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Returns 0 when no parent ID was set, because the field is a primitive long.
	 */
	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	/**
	 * Starts as an empty string, so callers get no match string rather than null unless
	 * setCodeLike(null) was called.
	 */
	public String getCodeLike() {
		return codeLike;
	}

	public void setCodeLike(String codeLike) {
		this.codeLike = codeLike;
	}

	public int getLikeMode() {
		return likeMode;
	}

	public void setLikeMode(int likeMode) {
		this.likeMode = likeMode;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getParentCodeType() {
		return parentCodeType;
	}

	public void setParentCodeType(String parentCodeType) {
		this.parentCodeType = parentCodeType;
	}

	public boolean isFull() {
		return full;
	}

	public void setFull(boolean full) {
		this.full = full;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getCodeTypeId() {
		return codeTypeId;
	}

	public void setCodeTypeId(long codeTypeId) {
		this.codeTypeId = codeTypeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
