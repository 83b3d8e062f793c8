/*
 * Sends a text message to a remote front-end service over a socket client and polls for the reply.
 * call Base64-encodes the message from GBK bytes and posts it to the request service, requiring an
 * OK status. It then queries the result service with the zero-padded serial number every 250 ms
 * until a decoded reply other than null or NULL arrives, or the poll budget runs out. Logging
 * writes timestamped lines to stdout and stderr.
 */
package com.belvalin.wssip.socket;

import com.belvalin.security.scmutils.CStringList;
import com.belvalin.security.scmutils.CodecUtils;
import com.belvalin.security.xmldb.xDataSet;
import com.belvalin.security.xmlmom.CxmlmomReg;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class BankCallUtils {
	// 调用银联服务器软连接参数
	private static final String HOST = "172.16.3.10";
	private static final int PORT = 11000;
	private static final int TIMEOUT = 2000;
	private static final String REQ_SERVICE = "pkgBank.CallBankB64";
	private static final String QRY_SERVICE = "pkgBank.QueryCallBankB64";
	/**
	 * Poll interval in milliseconds; call divides its timeout by it to get the poll budget.
	 */
	private static final int QRY_TIME = 250;
	@SuppressWarnings("unused")
	private static final boolean DEBUG = true;

	public static String call(String bid, String msg) {
		// Default timeout of 30000 ms gives maxCount 30000 / 250 = 120.
		return call(bid, msg, 30000);
	}

	public static String call(String bid, String msg, int timeout) {
		int count = 0;
		int maxCount = timeout / QRY_TIME;
		String result = null;
		// 建立银联链接初始化
		CxmlmomReg.initSocketParam(HOST, PORT, TIMEOUT);
		// The client is reached through the static CxmlmomReg.xconn, so every call reinitialises
		// and uses that same object.
		CxmlmomReg.xconn.initTransactionClientOnly();
		// 1、发送数据
		CStringList reqSend = new CStringList();
		Vector reqRecv = new Vector();
		String body = createMsg(msg);
		log(String.format("银联请求:请求数据【%s】", msg));
		reqSend.add(body);
		CxmlmomReg.xconn.cmdCall(REQ_SERVICE, reqSend, reqRecv);
		// Element 0 of a reply vector is the status string; element 1 holds the data set bytes
		// read by getRecordData.
		String status = (String) reqRecv.get(0);
		// Failures surface as RuntimeException codes: 0001 for no status, 0002 for a non-OK
		// status, 0009 for poll timeout.
		if (status == null) {
			err("调用银联接口失败【前置机没有返回数据】!");
			throw new RuntimeException("0001");
		}
		if (!"OK".equals(status)) {
			err("调用银联接口失败【前置机返回数据不正确】!");
			throw new RuntimeException("0002");
		}
		log(new StringBuilder("reqRecv:【")
				.append(getRecordData(reqRecv))
				.append("】").toString());
		// 2、循环调用查询
		CStringList qrySend = new CStringList();
		Vector qryRecv = null;
		// The business id is left-padded with zeros to 16 characters to form the serial number
		// sent to the query service; longer ids pass unchanged.
		String serialNo = pad(bid, 16);
		qrySend.add(serialNo);
		// A non-OK poll status just waits for the next poll; only an OK status with decoded data
		// other than null or the literal NULL ends the loop.
		while (result == null || "NULL".equals(result)) {
			// The check runs before incrementing, so maxCount + 1 polls are allowed: a 10000 ms
			// timeout gives maxCount 40 and 41 polls, and a timeout under 250 still allows one.
			if (count++ > maxCount) {
				err("从前置机获取返回数据超时!");
				throw new RuntimeException("0009");
			}
			try {
				Thread.sleep(QRY_TIME);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			log(String.format("轮询数据，流水号:【%s】，第%d次", serialNo, count));
			// A fresh vector per poll keeps an earlier reply out of index 0.
			qryRecv = new Vector();
			CxmlmomReg.xconn.cmdCall(QRY_SERVICE, qrySend, qryRecv);
			status = (String) qryRecv.get(0);
			if ("OK".equals(status)) {
				// 提取数据
				result = base64ToString(qryRecv);
			}
		}
		return result;
	}

	/**
	 * Opens element 1 of the reply as an xDataSet, reads its DATA record as a string, then closes
	 * the record and the data set.
	 */
	private static String getRecordData(Vector recv) {
		String result = null;
		byte[] data = (byte[]) recv.get(1);
		xDataSet ds = new xDataSet();
		ds.openByteDataSet(data);
		ds.openRecord("DATA");
		result = ds.readRecord("DATA");
		ds.closeRecord();
		ds.closeDataSet();
		return result;
	}

	/**
	 * base64转为string
	 */
	private static String base64ToString(Vector recv) {
		String result = getRecordData(recv);
		try {
			// If GBK is unsupported, the stack trace is printed and the still-encoded Base64 text
			// is returned.
			result = new String(CodecUtils.base64ToByte(result), "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Logs the plain message, then encodes it; if GBK is unavailable, the raw message is sent
	 * instead.
	 */
	private static String stringTobase64(String msg) {
		try {
			log(msg);
			return CodecUtils.byteToBase64(msg.getBytes("GBK"));
		} catch (UnsupportedEncodingException e) {
			return msg;
		}

	}

	private static String encode(String msg) {
		if (msg == null || "NULL".equals(msg) || msg.length() <= 4) {
			return msg;
		}
		return msg;
	}

	private static String createMsg(String msg) {
		return stringTobase64(msg);
	}

	/**
	 * Adds zeros on the left or right until the length is reached; a string already that long
	 * comes back unchanged, e.g. pad of 42 to 5 on the left gives 00042.
	 */
	public static String pad(String str, int length, boolean left) {
		StringBuffer sb = new StringBuffer(length);
		sb.append(str);
		while (sb.length() < length) {
			if (left) {
				sb.insert(0, "0");
			} else {
				sb.append("0");
			}
		}
		return sb.toString();
	}

	public static String pad(String str, int length) {
		return pad(str, length, true);
	}

	private static String getCurrentDateTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH24:mm:ss.SSS");
		return format.format(new Date());
	}

	/**
	 * log writes to stdout and err to stderr, each prefixed with the timestamp and a colon.
	 */
	private static void log(String msg) {
		System.out.println(new StringBuilder(getCurrentDateTime()).append(":").append(msg).toString());
	}

	private static void err(String msg) {
		System.err.println(new StringBuilder(getCurrentDateTime()).append(":").append(msg).toString());
	}

	public static void main(String[] args) throws InterruptedException, UnsupportedEncodingException {
		System.out.println(System.getProperty("file.encoding"));
		// Runs one id, 90001: padding to 15 and prefixing 7 gives the 16-character serial
		// 7000000000090001, which call's own padding leaves unchanged, and the request is sent
		// with a 10000 ms timeout.
		for (int i = 90001; i < 90002; i++) {
			String lsh = new StringBuilder("7").append(pad(String.valueOf(i), 15)).toString();
			String msg = new StringBuilder("395100CT12063702                              IVR                 ")
					.append(lsh).append("04844193四").toString();
			String ret = BankCallUtils.call(lsh, msg, 10000);
			err(new StringBuilder("ret:").append(ret).toString());
		}
	}
}
