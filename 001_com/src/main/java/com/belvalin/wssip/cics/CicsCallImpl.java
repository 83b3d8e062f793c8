/*
 * Sends one request string to a CICS program through the brarino App client and returns the text
 * left in the communication area. Each call builds a fresh App, configures it from this object's
 * fields, connects to the region, runs the program and reads back the same pComm field it wrote.
 * The fields start with defaults and can be replaced through the setters before calling.
 */
package com.belvalin.wssip.cics;

import com.belvalin.framework.core.exception.BusinessException;

import brarino.App;
import brarino.ServerErrorException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @Description 基于easycics的CICS远程调用
 * @Package com.belvalin.wssip.cics
 * @ClassName: CicsCallImpl.java
 */
public class CicsCallImpl implements CicsCall {
    private String GetaName = "local:";
    private String cicsRegion = "QDDEVP";
    private String cicsPDName = "QDSMS001";
    private String userid = "CICSUSER";
    private String password = "";
    private int port = 2006;
    private String serverEncoding = "GBK";
    /**
     * Copied into the static App.bDebug on each call, so it affects all App instances, not only
     * this one.
     */
    private boolean debug = true; // 调试开关
    Log logger = LogFactory.getLog(getClass());

    @Override
    public String call(String msg) {
        String result = null;
        // A new client per call, so no connection state is kept between calls.
        App app = new App();
        logger.debug(String.format("发送消息:%s", msg));
        try {
            App.bDebug = debug;
            /**
             * 设置服务器端编码
             */
            app.cicsServerEncoding = serverEncoding;
            // 设置Getaway的IP或名称
            app.strJGateName = GetaName;
            // 设置Getaway的端口
            app.iJGatePort = port;
            // 连接服务器
            app.ConnectServer(cicsRegion, userid, password);
            // 设置传送信息
            app.pComm = msg;
            // 设置Transaction的TransID
            app.SetTransId(null);
            // 执行cics程序
            app.CallProgram(cicsPDName);
            // The program's answer replaces the request in pComm, so reading it after CallProgram
            // gives the reply.
            result = app.pComm;
        } catch (ServerErrorException e) {
            // Server errors surface as BusinessException, and the reply is not logged in that
            // case.
            throw new BusinessException(e);
        }
        logger.debug(String.format("收到消息:%s", result));
        return result;
    }

    public String getGetaName() {
        return GetaName;
    }

    public void setGetaName(String getaName) {
        GetaName = getaName;
    }

    public String getCicsRegion() {
        return cicsRegion;
    }

    public void setCicsRegion(String cicsRegion) {
        this.cicsRegion = cicsRegion;
    }

    public String getCicsPDName() {
        return cicsPDName;
    }

    public void setCicsPDName(String cicsPDName) {
        this.cicsPDName = cicsPDName;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getServerEncoding() {
        return serverEncoding;
    }

    public void setServerEncoding(String serverEncoding) {
        this.serverEncoding = serverEncoding;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
