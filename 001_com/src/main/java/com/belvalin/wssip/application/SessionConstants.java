package com.belvalin.wssip.application;

import com.belvalin.wssip.BusinessContextConstants;

/**
 * 会话状态常量
 * 
 */
public interface SessionConstants extends BusinessContextConstants  {
}
