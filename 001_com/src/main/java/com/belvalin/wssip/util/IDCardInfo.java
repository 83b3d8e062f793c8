/*
 * Plain bean pairing a sex code with a birth date; sex is a primitive int, so an unset value reads
 * 0.
 */
package com.belvalin.wssip.util;

import java.util.Date;

/**
 * 身份证号码中的信息
 */
public class IDCardInfo {

	/** 性别：1男，2女 */
	private int sex;

	/** 出生日期 */
	private Date birthday;

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
}
