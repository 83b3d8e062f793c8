/*
 * Stand-in for the IBM CICS Transaction Gateway client (com.ibm.ctg.client, not published):
 * an External Call Interface request. The CICS region behind the stand-in Gateway of this
 * machine (JavaGateway) answers in this process from what it is sent: a program call gets
 * back the first Commarea_Length bytes of its own COMMAREA (the program returns it unchanged),
 * an extended unit of work gets a new LUW token, a status query finds the server and the
 * client up; every answer carries return code 0.
 */
package com.ibm.ctg.client;

/**
 * ECI请求
 */
public class ECIRequest {

	/** 单个工作单元(调用后即提交) */
	public static final int ECI_NO_EXTEND = 0;

	/** 开始新的工作单元 */
	public static final int ECI_LUW_NEW = 0;

	/** 同步调用 */
	public static final int ECI_SYNC = 1;

	/** 扩展的工作单元 */
	private static final int ECI_EXTENDED = 1;

	/** 状态查询(getStatus) */
	private static final int ECI_STATE_SYNC = 7;

	private static final int STATUS_UP = 1;

	private static int lastLuwToken = 0;

	public int Call_Type;

	private String server;

	private String userid;

	private String password;

	private String program;

	private int extendMode;

	public String Transid;

	public byte[] Commarea;

	public int Commarea_Length;

	public int Luw_Token;

	public int Message_Qualifier;

	public int Cics_Rc;

	public int CicsServerStatus;

	public int CicsClientStatus;

	private short eciTimeout;

	private int rc;

	public ECIRequest() {
	}

	/**
	 * @param server     CICS服务器(区域)名
	 * @param userid     用户
	 * @param password   密码
	 * @param program    程序名
	 * @param commarea   通讯区
	 * @param extendMode 工作单元模式
	 * @param luwToken   工作单元标识
	 */
	public ECIRequest(String server, String userid, String password, String program, byte[] commarea,
			int extendMode, int luwToken) {
		this.Call_Type = ECI_SYNC;
		this.server = server;
		this.userid = userid;
		this.password = password;
		this.program = program;
		this.Commarea = commarea;
		this.Commarea_Length = commarea == null ? 0 : commarea.length;
		this.extendMode = extendMode;
		this.Luw_Token = luwToken;
	}

	/**
	 * 把本请求设为对服务器状态的查询
	 *
	 * @param server CICS服务器名
	 * @return 本请求
	 */
	public ECIRequest getStatus(String server) {
		this.Call_Type = ECI_STATE_SYNC;
		this.server = server;
		return this;
	}

	/**
	 * @param timeout 超时(秒)
	 */
	public void setECITimeout(short timeout) {
		this.eciTimeout = timeout;
	}

	/**
	 * @return 网关返回码
	 */
	public int getRc() {
		return rc;
	}

	/**
	 * @return 网关返回码说明
	 */
	public String getRcString() {
		return rcString(rc);
	}

	/**
	 * @return CICS返回码说明
	 */
	public String getCicsRcString() {
		return rcString(Cics_Rc);
	}

	/**
	 * @param status 服务器状态
	 * @return 服务器状态说明
	 */
	public String stringServerStatus(int status) {
		return status == STATUS_UP ? "ECI_SERVERSTATE_UP" : status == 2 ? "ECI_SERVERSTATE_DOWN" : "ECI_SERVERSTATE_UNKNOWN";
	}

	/**
	 * @param status 客户端状态
	 * @return 客户端状态说明
	 */
	public String stringClientStatus(int status) {
		return status == STATUS_UP ? "ECI_CLIENTSTATE_UP" : status == 2 ? "ECI_CLIENTSTATE_INAPPLICABLE" : "ECI_CLIENTSTATE_UNKNOWN";
	}

	/**
	 * 本机CICS区域的应答(由JavaGateway.flow调用)
	 */
	void answer() {
		// Unlike the real client, every return code here is 0 and the COMMAREA comes back
		// unchanged, where the real Gateway passes the request to CICS, whose program may fail or
		// rewrite it.
		rc = 0;
		Cics_Rc = 0;
		if (Call_Type == ECI_STATE_SYNC) {
			CicsServerStatus = STATUS_UP;
			CicsClientStatus = STATUS_UP;
			return;
		}
		if (Commarea != null) {
			byte[] reply = new byte[Commarea.length];
			System.arraycopy(Commarea, 0, reply, 0, Math.max(0, Math.min(Commarea_Length, Commarea.length)));
			Commarea = reply;
		}
		if (extendMode == ECI_EXTENDED && Luw_Token == ECI_LUW_NEW) {
			synchronized (ECIRequest.class) {
				Luw_Token = ++lastLuwToken;
			}
		}
	}

	private static String rcString(int code) {
		return code == 0 ? "ECI_NO_ERROR" : "ECI return code " + code;
	}
}
