/*
 * A plain record that TXTUtils exports and imports. Its TXTFieldProperty annotations give each
 * field's position and width. equals compares all six fields and treats a null string as equal to
 * an empty one.
 */
package com.belvalin.wssip.commons.javatxt.test;

import com.belvalin.wssip.commons.javatxt.annotation.TXTFieldProperty;
import com.belvalin.wssip.commons.javatxt.annotation.TXTSupport;
import com.belvalin.wssip.commons.javatxt.mapping.TXTFieldType;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@TXTSupport
public class TestModel1 {
	/**
	 * The orders run from 1 to 6, and the lengths add up to 138 (12+18+20+32+16+40).
	 */
	@TXTFieldProperty(order = 1, length = 12)
	private String dwbm;
	@TXTFieldProperty(order = 2, length = 18)
	private String sfz;
	@TXTFieldProperty(order = 3, length = 20)
	private String xm;
	@TXTFieldProperty(order = 4, length = 32)
	private String khhzh;
	/**
	 * This is the only field marked NUMBER. Its scale of 2 fits values such as 4.14 and 0.14,
	 * which the tests use.
	 */
	@TXTFieldProperty(order = 5, length = 16,  scale = 2, type = TXTFieldType.NUMBER)
	private float ffze;
	@TXTFieldProperty(order = 6, length = 40)
	private String xhyh;

	public String getDwbm() {
		return dwbm;
	}

	public void setDwbm(String dwbm) {
		this.dwbm = dwbm;
	}

	public String getSfz() {
		return sfz;
	}

	public void setSfz(String sfz) {
		this.sfz = sfz;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getKhhzh() {
		return khhzh;
	}

	public void setKhhzh(String khhzh) {
		this.khhzh = khhzh;
	}

	public float getFfze() {
		return ffze;
	}

	public void setFfze(float ffze) {
		this.ffze = ffze;
	}

	public String getXhyh() {
		return xhyh;
	}

	public void setXhyh(String xhyh) {
		this.xhyh = xhyh;
	}

	@Override
	public String toString() {
		// Lists every field by reflection, for example TestModel1[dwbm=dwbm1,sfz=sfz1,...].
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
            return true;
        }
        

        if ((null == obj) || !(obj instanceof TestModel1)) {
            return false;
        }
		TestModel1 otherObject = (TestModel1) (obj);
		// Each string becomes "" when it is null, so a null xhyh equals an empty one. ffze is a
		// primitive float, so once boxed it is never null and is compared by value.
		return new EqualsBuilder()
				.append(ObjectUtils.defaultIfNull(dwbm, ""),ObjectUtils.defaultIfNull(otherObject.dwbm,""))
				.append(ObjectUtils.defaultIfNull(ffze, ""),ObjectUtils.defaultIfNull(otherObject.ffze,""))
				.append(ObjectUtils.defaultIfNull(khhzh, ""),ObjectUtils.defaultIfNull(otherObject.khhzh,""))
				.append(ObjectUtils.defaultIfNull(xhyh, ""),ObjectUtils.defaultIfNull(otherObject.xhyh,""))
				.append(ObjectUtils.defaultIfNull(xm, ""),ObjectUtils.defaultIfNull(otherObject.xm,""))
				.append(ObjectUtils.defaultIfNull(sfz, ""),ObjectUtils.defaultIfNull(otherObject.sfz,"")).isEquals();
	}
}
