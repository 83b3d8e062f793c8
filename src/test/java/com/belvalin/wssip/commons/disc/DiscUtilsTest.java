package com.belvalin.wssip.commons.disc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.commons.disc.model.DiscSpSupportBean;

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
		assertEquals("upload/ download/ RY%s_%s.txt", DiscUtils.getAa53("DJ002").getCae186() + " "
				+ DiscUtils.getAa53("DJ002").getCae187() + " " + DiscUtils.getAa53("DJ002").getCae191());
		assertEquals("DJ001 DZ20261201.txt", DiscUtils.getAe52(1L).getCae181() + " " + DiscUtils.getAe52(1L).getCae184());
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

		public void setRemoteFileName(String fileName) {
		}
	}
}
