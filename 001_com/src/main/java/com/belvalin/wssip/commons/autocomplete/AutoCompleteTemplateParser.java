/*
 * Renders autocomplete rows and a paging footer as HTML from a marker template. parseTemplate
 * splits the template into fixed pieces: text before #R{, the row body cut at each #C, and the
 * text after }R# cut at #P. generateContent fills the row body once per result. It replaces #V,
 * #r, #N and #S in the first piece, then writes each column property's escaped value with the
 * query text highlighted, each followed by the next piece. The footer with page links is written
 * only when the template contains #P.
 */
package com.belvalin.wssip.commons.autocomplete;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.wsscclib.pagequery.tags.ParameterMap;
import com.belvalin.wssip.util.parameter.ParameterManager;
import com.belvalin.wssip.util.parameter.VariableVisitor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.web.util.HtmlUtils;

public class AutoCompleteTemplateParser {
	public static final String VAR_ROW_START = "#R{";
	public static final String VAR_ROW_END = "}R#";
	public static final String VAR_VALUE = "#V";
	public static final String VAR_RECORD = "#r";
	public static final String VAR_NUMBER = "#N";
	public static final String VAR_COLUMN = "#C";
	public static final String VAR_ROW_CLASS = "#S";
	public static final String VAR_PAGE = "#P";

	private String template;
	private String preColumn;
	private String[] columnParts;
	private String prePage = "";
	private String postPage;
	/**
	 * Must have exactly one fewer entry than columnParts, because each column value is followed by
	 * columnParts[j+1].
	 */
	private List columnProperties;
	/**
	 * A property with no entry here is matched in START mode.
	 */
	private Map columnMatchModes = new HashMap();
	private String valueProperty;
	private String[] recordProperties;
	private ParameterMap propertyFormats;
	/**
	 * A prebuilt attribute, for example returnProperties="id,name", that starts every generated
	 * record.
	 */
	private String joinRecordProperties;

	public void setTemplate(String template) {
		this.template = template;
		// Parsing runs on every set; a template without #R{ leaves the earlier parse results in
		// place.
		parseTemplate();
	}

	public void setColumnProperties(List columns) {
		this.columnProperties = columns;
	}

	public void setRecordProperties(List properties) {
		this.recordProperties = (String[]) properties.toArray(new String[0]);
		joinRecordProperties = new StringBuilder("returnProperties=\"").append(
				StringUtils.join(this.recordProperties, ",")).append("\"")
				.toString();
	}

	public void setColumnMatchModes(Map columnMatchModes) {
		this.columnMatchModes = columnMatchModes;
	}

	public void setValueProperty(String valueProperty) {
		this.valueProperty = valueProperty;
	}

	public void setPropertyFormats(Map properties) {
		this.propertyFormats = new ParameterMap();
		for (Iterator itr = properties.entrySet().iterator(); itr.hasNext();) {
			Map.Entry entry = (Map.Entry) itr.next();
			String key = (String) entry.getKey();
			// Stores each format as value, ":{", key, "}"; for example, key "date" with value "x"
			// becomes "x:{date}". A null value becomes the text "null".
			String value = new StringBuilder(String.valueOf((String) entry.getValue()))
					.append(":{").append(key).append("}").toString();
			propertyFormats.put(key, value);
		}
	}

	public int hitPos(String property, String value, String hit) {
		if (hit == null) {// 没有查询文本时不标示命中
			return -1;
		}
		String matchMode = "START";
		if (columnMatchModes.containsKey(property)) {
			matchMode = (String) columnMatchModes.get(property);
		}
		// This is a substring test against "START|EXACT", so START and EXACT both use a prefix
		// test. For hit "ab", value "cab" gives -1 under START but 1 under any other mode.
		if ("START|EXACT".indexOf(matchMode) != -1) {
			return value.startsWith(hit) ? 0 : -1;
		} else {
			return value.indexOf(hit);
		}
	}

	/**
	 * Example: "<ul>#R{<li>#C</li>}R#<div>#P</div>" gives preColumn "<ul>", columnParts ["<li>",
	 * "</li>"], prePage "<div>" and postPage "</div>".
	 */
	private void parseTemplate() {
		int start;
		if ((start = template.indexOf(VAR_ROW_START)) != -1) {
			preColumn = template.substring(0, start);
			int end = template.indexOf(VAR_ROW_END, start);
			String rest = template.substring(end + VAR_ROW_END.length());
			String rowContent = template.substring(start
					+ VAR_ROW_START.length(), end);
			columnParts = StringUtils.splitByWholeSeparatorPreserveAllTokens(rowContent,
					VAR_COLUMN);
			if (rest.length() != 0) {
				String[] parts = StringUtils.splitByWholeSeparatorPreserveAllTokens(rest,
						VAR_PAGE);
				prePage = parts[0];
				// With no #P, or with more than one, postPage stays null and no footer is written.
				postPage = parts.length == 2 ? parts[1] : null;
			}
		}
	}

	public void generateContent(StringBuffer buffer, Page page, String path,
			String hit) throws Exception {
		buffer.append(preColumn);
		if (CollectionUtils.isNotEmpty(page.getResult())) {
			for (int i = 0; i < page.getResult().size(); i++) {
				Object row = page.getResult().get(i);
				String temp = StringUtils.replace(columnParts[0], VAR_VALUE,
						PropertyUtils.getProperty(row, valueProperty)
								.toString());
				temp = StringUtils.replace(temp, VAR_RECORD,
						ArrayUtils.isEmpty(recordProperties) ? "" : generateRecord(row,
								recordProperties));
				// Row numbers continue across pages; for example, a page start of 11 numbers its
				// rows 11, 12 and so on.
				temp = StringUtils.replace(temp, VAR_NUMBER, String
						.valueOf(page.getStart() + i));
				// The first row (index 0) gets "odd", so the classes read as 1-based numbering.
				temp = StringUtils.replace(temp, VAR_ROW_CLASS, i % 2 == 0 ? "odd"
						: "even");

				buffer.append(temp);

				for (int j = 0; j < columnProperties.size(); j++) {
					String property = (String) columnProperties.get(j);
					Object value = PropertyUtils.getProperty(row, property);
					String sValue = value != null ? value.toString() : "";
					// Only column values are escaped and highlighted; the #V and #r substitutions
					// above are inserted as they are.
					int index = hitPos(property, sValue, hit);
					if (index != -1) {
						if (index > 0) {
							buffer.append(HtmlUtils.htmlEscape(sValue.substring(0, index)));
						}
						buffer.append("<span class='hit'>");
						// The highlighted text is the escaped query text, not the matching
						// substring taken from the value.
						buffer.append(HtmlUtils.htmlEscape(hit));
						buffer.append("</span>");
						if (index < sValue.length()) {
							buffer.append(HtmlUtils.htmlEscape(sValue.substring(index + hit.length())));
						}
					} else {
						buffer.append(HtmlUtils.htmlEscape(sValue));
					}
					buffer.append(columnParts[j+1]);
				}
			}
		}
		buffer.append(prePage);
		// The footer with counts and page links is written only when the template has a #P
		// section.
		if (postPage != null) {
			if (CollectionUtils.isNotEmpty(page.getResult())) {
				buffer
						.append(new StringBuilder(
								"<p style='float:left'  class='page_down'>")
								.append(page.getTotalSize())
								.append("条,").append(page.getCurrentPageNo())
								.append("/").append(page.getTotalPageCount())
								.append("页</p>").toString());
				if (page.hasNextPage()) {
					// Each link carries the known total so the next request can reuse it. The
					// links float right, so the one appended first appears furthest right.
					buffer
							.append(new StringBuilder("<a href='")
									.append(path)
									.append("?")
									.append(ParameterConstants.PARAM_TOTAL_SIZE)
									.append("=")
									.append(page.getTotalSize())
									.toString())
							.append(
									new StringBuilder("&")
											.append(
													ParameterConstants.PARAM_CURRENT_PAGE)
											.append("=").append(
													page.getTotalPageCount())
											.toString())
							.append(
									"' style='float:right'  class='page_down'>末页</a>");
					buffer
							.append(new StringBuilder("<a href='")
									.append(path)
									.append("?")
									.append(ParameterConstants.PARAM_TOTAL_SIZE)
									.append("=")
									.append(page.getTotalSize())
									.toString())
							.append(
									new StringBuilder("&")
											.append(
													ParameterConstants.PARAM_CURRENT_PAGE)
											.append("=").append(
													page.getNextPageNo())
											.toString())
							.append(
									"' style='float:right'  class='page_down'>下页</a>");
				}
				if (page.hasPreviousPage()) {
					buffer
							.append(new StringBuilder("<a href='")
									.append(path)
									.append("?")
									.append(ParameterConstants.PARAM_TOTAL_SIZE)
									.append("=")
									.append(page.getTotalSize())
									.toString())
							.append(
									new StringBuilder("&")
											.append(
													ParameterConstants.PARAM_CURRENT_PAGE)
											.append("=").append(
													page.getCurrentPageNo() - 1)
											.toString())
							.append(
									"' style='float:right' class='page_down'>上页</a>");
					buffer
							.append(new StringBuilder("<a href='")
									.append(path)
									.append("?")
									.append(ParameterConstants.PARAM_TOTAL_SIZE)
									.append("=")
									.append(page.getTotalSize())
									.toString())
							.append(
									"&")
							.append(ParameterConstants.PARAM_CURRENT_PAGE)
							.append("=").append(1)
							.append(
									"' style='float:right'  class='page_down'>首页</a>");
				}
			} else {
				// Shown in place of the counts and links when the page has no rows.
				buffer.append("未找到匹配的记录");
			}
			buffer.append(postPage);
		}
	}

	/**
	 * Output looks like returnProperties="id,name" id="7" name="x", with each value taken from
	 * format.
	 */
	public String generateRecord(Object record, String[] recordProperties) {
		StringBuffer buffer = new StringBuffer();
		try {
			buffer.append(joinRecordProperties);
			for (int i = 0; i < recordProperties.length; i++) {
				buffer.append(" ").append(recordProperties[i]).append("=\"")
						.append(format(record, recordProperties[i])).append(
								"\"");
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return buffer.toString();
	}

	public String format(Object record, String property) {
		if (!MapUtils.isEmpty(propertyFormats)
				&& propertyFormats.containsKey(property)) {
			String format = propertyFormats.get(property);
			// A registered format is expanded by ParameterManager against the record; otherwise
			// the raw property is used, with null shown as "".
			return ParameterManager.parseString(format, VariableVisitor
					.getInstance(record));
		} else {
			Object value;
			try {
				value = PropertyUtils.getProperty(record, property);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			return value == null ? "" : value.toString();
		}
	}
}
