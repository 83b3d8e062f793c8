/*
 * Holds the search text and paging state of one autocomplete request, plus nine extra string
 * parameters that nothing in this class interprets. It defaults to page 1 with 10 rows, and toPage
 * turns these values into the Page that the query fills.
 */
package com.belvalin.wssip.commons.autocomplete;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.pagequery.Filters;

public class AutoCompleteFilters implements Filters,ValueObject {
	private String query;
	private int curPage = 1;
	private int pageSize = 10;
	/**
	 * Passed unchanged into the Page built by toPage.
	 */
	private int totalSize = -1;
	private String exParam1;
	private String exParam2;
	private String exParam3;
	private String exParam4;
	private String exParam5;
	private String exParam6;
	private String exParam7;
	private String exParam8;
	private String exParam9;

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public int getCurPage() {
		return curPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setCurPage(int curPage) {
		this.curPage = curPage;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public Page toPage() {
		// The first argument is a 1-based row offset, derived as pageSize * (curPage - 1) + 1; for
		// example, curPage 3 with pageSize 10 starts at row 21.
		return new Page(pageSize * (curPage - 1) + 1, pageSize, totalSize,
				pageSize, null);
	}
	public String getExParam1() {
		return exParam1;
	}
	public void setExParam1(String exParam1) {
		this.exParam1 = exParam1;
	}
	public String getExParam2() {
		return exParam2;
	}
	public void setExParam2(String exParam2) {
		this.exParam2 = exParam2;
	}
	public String getExParam3() {
		return exParam3;
	}
	public void setExParam3(String exParam3) {
		this.exParam3 = exParam3;
	}
	public String getExParam4() {
		return exParam4;
	}
	public void setExParam4(String exParam4) {
		this.exParam4 = exParam4;
	}
	public String getExParam5() {
		return exParam5;
	}
	public void setExParam5(String exParam5) {
		this.exParam5 = exParam5;
	}
	public String getExParam6() {
		return exParam6;
	}
	public void setExParam6(String exParam6) {
		this.exParam6 = exParam6;
	}
	public String getExParam7() {
		return exParam7;
	}
	public void setExParam7(String exParam7) {
		this.exParam7 = exParam7;
	}
	public String getExParam8() {
		return exParam8;
	}
	public void setExParam8(String exParam8) {
		this.exParam8 = exParam8;
	}
	public String getExParam9() {
		return exParam9;
	}
	public void setExParam9(String exParam9) {
		this.exParam9 = exParam9;
	}
}
