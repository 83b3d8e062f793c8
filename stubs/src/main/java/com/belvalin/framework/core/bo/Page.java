/*
 * Stand-in for the maker's framework library (not published): one page of a query's result,
 * with the position of its first row (counted from 1), its size and the total.
 */
package com.belvalin.framework.core.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 分页对象
 */
public class Page implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 本页第一行的序号，从1开始 */
	private int start;

	private int pageSize;

	private int totalSize;

	private int currentPageSize;

	private List result;

	public Page(int start, int pageSize, int totalSize, int currentPageSize, List result) {
		this.start = start;
		this.pageSize = pageSize;
		this.totalSize = totalSize;
		this.currentPageSize = currentPageSize;
		this.result = result;
	}

	public int getStart() {
		return start;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public void setCurrentPageSize(int currentPageSize) {
		this.currentPageSize = currentPageSize;
	}

	public List getResult() {
		return result;
	}

	public void setResult(List result) {
		this.result = result;
	}

	public int getCurrentPageNo() {
		return pageSize <= 0 ? 1 : (Math.max(start, 1) - 1) / pageSize + 1;
	}

	public int getTotalPageCount() {
		return pageSize <= 0 ? 1 : (totalSize + pageSize - 1) / pageSize;
	}

	public int getNextPageNo() {
		return getCurrentPageNo() + 1;
	}

	public boolean hasNextPage() {
		return getCurrentPageNo() < getTotalPageCount();
	}

	public boolean hasPreviousPage() {
		return getCurrentPageNo() > 1;
	}
}
