/*
 * Keeps one log message string in the user context under LogWriter.LOG_MSG, where callers can
 * read, replace, clear or extend it. All four methods go through UserContextUtils, so they see
 * whatever context that class holds.
 */
package com.belvalin.wssip.framework.logging;

import com.belvalin.wssip.framework.common.context.UserContextUtils;

public class LogWriterUtils {

    public static String getLogMsg(){
        return (String)UserContextUtils.get(LogWriter.LOG_MSG);
    }
    
    public static void setLogMsg(String msg){
        UserContextUtils.put(LogWriter.LOG_MSG, msg);
    }
    
    public static void clearLogMsg(){
        UserContextUtils.remove(LogWriter.LOG_MSG);
    }
    
    public static void appendLogMsg(String msg){
        String _msg = (String)UserContextUtils.get(LogWriter.LOG_MSG);
        
        // The first append while no message exists stores msg unchanged; after that, appending "a"
        // then "b" gives "ab".
        if(_msg == null){
            _msg = msg;
        }else{
            _msg = new StringBuffer(_msg).append(msg).toString();
        }
        UserContextUtils.put(LogWriter.LOG_MSG, _msg);
    }
}
