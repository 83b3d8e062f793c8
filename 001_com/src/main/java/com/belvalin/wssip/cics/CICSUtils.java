/*
 * Static helpers that build a fixed-format message object, encode it to a string, send it through
 * a CicsCall and load the decoded reply back into the same object. A one-letter type picks the
 * message class, and callA and callB wrap this for types A and B. The CicsCall lives in a static
 * field set only by the constructor, so an instance must be created before any call.
 */
package com.belvalin.wssip.cics;

import com.belvalin.wsscclib.codec.CodecConfig;
import com.belvalin.wsscclib.codec.CodecFactory;
import com.belvalin.wsscclib.codec.FillType;
import com.belvalin.wssip.cics.model.Message;
import com.belvalin.wssip.util.BeanTools;
import com.belvalin.wssip.util.StringTools;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @Description CICS远程访问工具类
 * @Package com.belvalin.wssip.cics
 * @ClassName: CICSUtils.java
 */
public class CICSUtils {
    static Log logger = LogFactory.getLog(CICSUtils.class);
    /**
     * cics调用
     */
    private static CicsCall cicsCall;

    /**
     * Assigns the shared static field, so the last instance built decides the transport for every
     * static call.
     */
    public CICSUtils(CicsCall cicsCall) {
        this.cicsCall = cicsCall;
    }

    /**
     * 创建消息对象
     *
     * @param type 消息类型
     * @return
     */
    public static Message createMessage(String type) {
        try {
            Class<? extends Message> clazz = getMessageType(type);
            return clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Returns null when the class cannot be instantiated.
        return null;
    }

    /**
     * 通过类型取得消息对象
     *
     * @param type
     * @return
     */
    public static Class<? extends Message> getMessageType(String type) {
        // Only a single non-blank character is accepted and it is uppercased, so a gives MessageA;
        // anything else, or a letter with no matching class, throws IllegalArgumentException.
        if (StringTools.hasText(type) && type.length() == 1) {
            String className = "com.belvalin.wssip.cics.model.Message" + type.toUpperCase();
            try {
                return (Class<? extends Message>) Class.forName(className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(String.format("未知消息类型[%s]!", type), e);
            }
        } else throw new IllegalArgumentException("参数不能为空!");
    }

    /**
     * cics远程调用(简单使用)
     *
     * @param msgBody
     * @param msgType
     * @param yljgdm
     * @return
     */
    public static String callA(String msgBody, String msgType, String yljgdm) {
        Message message = createMessage("A");
        message.setBody(msgBody);
        message.setMsgType(msgType);
        message.setYljgdm(yljgdm);
        // call overwrites this message with the reply, so getBody now returns the answer body.
        call(message);
        return message.getBody();
    }

    /**
     * cics远程调用(简单使用)
     *
     * @param msgBody
     * @param msgType
     * @param yljgdm
     * @return
     */
    public static String callB(String msgBody, String msgType, String yljgdm) {
        Message message = createMessage("B");
        message.setBody(msgBody);
        message.setMsgType(msgType);
        message.setYljgdm(yljgdm);
        call(message);
        return message.getBody();
    }

    /**
     * cics远程调用
     *
     * @param message
     */
    public static void call(Message message) {
        /**
         * 创建消息对象时，子类已经被赋予消息固定长度与填充规则，在运行时忽略
         */
        CodecConfig.setRuntimeConfig(new CodecConfig(FillType.CODEC, " ", "GB18030"));
        // The encode config must be in place before encoding and the output config before
        // decoding; both pad with spaces and use GB18030.
        String msg = CodecFactory.DEFAULT.encode(message);
        logger.debug(String.format("发送消息实体:%s", message.getBody()));
        String reply = cicsCall.call(msg);
        CodecConfig.setRuntimeConfig(new CodecConfig(FillType.OUTPUT, " ", "GB18030"));
        // The reply class is chosen from the sent message's msgLenType, not from the letter used
        // to create it.
        Message replyMessage = (Message) CodecFactory.DEFAULT.decode(reply, getMessageType(message.getMsgLenType()));
        // Copies the reply's fields into the caller's object, which is how callers see the result.
        BeanTools.copyProperties(replyMessage, message);
        logger.debug(String.format("收到消息实体:%s", message.getBody()));
    }
}
