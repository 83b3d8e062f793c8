/*
 * Sends a request string to a CICS program over the IBM CICS Transaction Gateway as a synchronous
 * ECI call and returns the reply text. The string is encoded into a fixed-size commarea, a gateway
 * connection is opened, one request is flowed in its own unit of work, and the returned commarea
 * is decoded up to its first zero byte. All settings are static fields, so the instance setters
 * change them for every instance at once.
 */
package com.belvalin.wssip.cics;

import com.ibm.ctg.client.ECIRequest;
import com.ibm.ctg.client.JavaGateway;
import com.belvalin.framework.core.exception.BusinessException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p/>
 * 通过IBM CTG JAVA远程调用CICS -- 同步模式
 */
public class RemoteCtgCallImpl implements CicsCall {
    private static String ctgurl = "tcp://local:2006";
    private static String cicsRegion = "QDDEVP";
    private static String cicsPDName = "QDSMS001";
    private static String userid = "CICS";
    private static String password = "CHANGE_ME";
    private static String serverEncoding = "GBK";
    private static boolean debug = true; // 调试开关
    /**
     * Size of every commarea sent; longer encoded messages are cut to this many bytes.
     */
    public static short BUF_SIZE = 4096;
    /**
     * Passed to setECITimeout on each request.
     */
    private static short timeOut = 30; // ECI超时(秒)

    Log logger = LogFactory.getLog(getClass());

    public String call(String msg) {
        String result = null;
        int ret = -1;
        // Encoding happens before any connection is opened, so an unknown encoding fails without
        // touching the gateway.
        byte[] abCommarea = convertStringToByteCommarea(msg);
        JavaGateway jgaConnection = null;
        ECIRequest eciRequest = null;
        try {
            jgaConnection = new JavaGateway();
            jgaConnection.setURL(ctgurl);
            if (!jgaConnection.isOpen()) {
                jgaConnection.open();
            }
            // ECI_LUW_NEW with ECI_NO_EXTEND makes each call a self-contained unit of work that
            // later calls do not continue.
            eciRequest = new ECIRequest(cicsRegion, userid, password, cicsPDName, abCommarea,
                    ECIRequest.ECI_NO_EXTEND, ECIRequest.ECI_LUW_NEW);
            // 同步模式
            eciRequest.Call_Type = ECIRequest.ECI_SYNC;
            eciRequest.setECITimeout(timeOut);
            jgaConnection.flow(eciRequest);
            // Only the CICS return code decides success; a nonzero value throws BusinessException
            // carrying its text.
            ret = eciRequest.Cics_Rc;

            if (debug) {
                // Prints the gateway return code, which is separate from Cics_Rc.
                System.out.println(String.format("retCode:%d,retMsg:%s", eciRequest.getRc(),
                        eciRequest.getRcString()));
            }
            if (ret != 0) {
                throw new BusinessException(eciRequest.getCicsRcString());
            }

            if (eciRequest.Commarea != null && ret == 0) {
                // Copies the returned commarea over the local buffer and then decodes it; result
                // stays null when no commarea came back.
                System.arraycopy(eciRequest.Commarea, 0, abCommarea, 0, abCommarea.length);
                result = convertByteToStringCommarea(abCommarea);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, checked or not, leaves as BusinessException, and an existing
            // BusinessException is rethrown unwrapped.
            throw e instanceof BusinessException ? (BusinessException) e : new BusinessException(e);
        } finally {
            eciRequest = null;
            // Close errors are only printed, so they cannot replace the result or an exception
            // already being thrown.
            try {
                if (jgaConnection != null)
                    jgaConnection.close();
                else jgaConnection = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    protected static String convertByteToStringCommarea(byte[] abCommarea) {
        int cc;
        String pComm = null;
        // Finds the first zero byte: bytes O, K, 0 give cc 2 and the string OK; with no zero, the
        // whole buffer is decoded.
        for (cc = 0; (cc < abCommarea.length) && (abCommarea[cc] != 0); cc++)
            ;
        try {
            // A null encoding falls back to the platform default charset.
            if (serverEncoding == null) {
                pComm = new String(abCommarea, 0, cc);
            } else {
                pComm = new String(abCommarea, 0, cc, serverEncoding);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new BusinessException(String.format("未知字符编码[%s]", serverEncoding));
        }
        return pComm;

    }

    protected static byte[] convertStringToByteCommarea(String pComm) {
        // Unused tail bytes stay zero, which the decoder treats as the end of the text.
        byte abCommarea[] = new byte[BUF_SIZE];
        // A null message sends an all-zero commarea.
        if (pComm != null) { // Null means just get data & don't send
            // anything
            try {
                byte ba[];
                if (serverEncoding == null) {
                    ba = pComm.getBytes();
                } else {
                    ba = pComm.getBytes(serverEncoding);
                }
                // Example: a 10-byte encoded message fills bytes 0 to 9 and leaves 4086 zeros,
                // while a 5000-byte one is cut to 4096 with no zero terminator.
                System.arraycopy(ba, 0, abCommarea, 0, Math.min(BUF_SIZE, ba.length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                throw new BusinessException(String.format("未知字符编码[%s]", serverEncoding));
            }

        }
        return abCommarea;
    }

    public static String getCtgurl() {
        return ctgurl;
    }

    /**
     * Instance setter that writes a static field, so the change is shared by every
     * RemoteCtgCallImpl.
     */
    public void setCtgurl(String ctgurl) {
        this.ctgurl = ctgurl;
    }

    public static String getCicsRegion() {
        return cicsRegion;
    }

    public void setCicsRegion(String cicsRegion) {
        this.cicsRegion = cicsRegion;
    }

    public static String getCicsPDName() {
        return cicsPDName;
    }

    public void setCicsPDName(String cicsPDName) {
        this.cicsPDName = cicsPDName;
    }

    public static String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public static String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public static String getServerEncoding() {
        return serverEncoding;
    }

    public void setServerEncoding(String serverEncoding) {
        this.serverEncoding = serverEncoding;
    }

    public static boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public static short getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(short timeOut) {
        this.timeOut = timeOut;
    }

    public static void main(String[] args) throws IOException {
        FileInputStream is = new FileInputStream("c:\\trans20111209.txt");
        byte[] data = new byte[is.available()];
        is.read(data);
    }
}
