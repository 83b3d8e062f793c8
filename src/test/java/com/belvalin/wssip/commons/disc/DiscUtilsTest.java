/*
 * Reads import and export settings through DiscUtils in the started web application: function
 * settings from AA53 by function code, exchanged-file records from AE52 by id, and null for
 * unknown keys. It also checks that executeStoreProcedure returns without a call for a function
 * that has no procedure.
 */
package com.belvalin.wssip.commons.disc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.commons.disc.model.DiscSpSupportBean;
import com.belvalin.wssip.commons.disc.model.dto.Aa53DTO;
import com.belvalin.wssip.commons.disc.model.dto.Ae52DTO;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 导入导出：经Spring中的DiscUtils读功能配置（AA53）与交换文件（AE52），上传后的存储过程调用
 */
public class DiscUtilsTest {

	@BeforeClass
	public static void start() {
		WebAppTestSupport.start();
	}

	@Test
	public void functionAndExchangedFileAreReadAndUnknownOnesAreNull() {
		Aa53DTO aa53 = DiscUtils.getAa53("DJ002");
		// Three settings joined with spaces are compared in one assertion.
		assertEquals("upload/ download/ RY%s_%s.txt", aa53.getCae186() + " " + aa53.getCae187() + " " + aa53.getCae191());
		Ae52DTO ae52 = DiscUtils.getAe52(1L);
		assertEquals("DJ001 DZ20261201.txt", ae52.getCae181() + " " + ae52.getCae184());
		assertNull(DiscUtils.getAa53("NOFUNC"));
		assertNull(DiscUtils.getAe52(99L));
	}

	@Test
	public void functionWithoutProcedureReturnsWithoutACall() {
		UploadBean bean = new UploadBean();
		DiscUtils.executeStoreProcedure(bean);
		// 调用了存储过程时retCode会被读取（null时出错）
		assertNull(bean.getRetCode());
	}

	/** 上传后调用存储过程的参数 */
	static class UploadBean implements DiscSpSupportBean {

		/**
		 * No setter exists, so it is always null.
		 */
		private Integer retCode;

		public String getFuncCode() {
			return "DJ001";
		}

		public Integer getRetCode() {
			return retCode;
		}

		public String getErrMsg() {
			return null;
		}

		/**
		 * The file name is ignored; this test only needs the function code.
		 */
		public void setRemoteFileName(String fileName) {
		}
	}
}
