/*
 * Declares message operations: sending messages and notices, per-user removal of messages, loading
 * one message as a DTO, and paged listing of system, notice, private and own messages.
 */
package com.belvalin.wssip.commons.pm.service;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.wssip.commons.pm.model.bo.NoticeBo;
import com.belvalin.wssip.commons.pm.model.dto.MessageDTO;

import java.util.Set;

public interface MessageService {

	/**
	 * 发送消息
	 * 
	 * @param messageDTO
	 */
	public void saveMessage(MessageDTO messageDTO);

	/**
	 * 保存通知
	 * 
	 * @param notices
	 */
	public void saveNotices(Set<NoticeBo> notices);

	public void deleteNotices(String userId);
	public void deleteMessage(String userId, Long mid);
	public void deleteMessage(String userId, Long[] mids);
	public void deleteThread(String userId, Long tid);

	/**
	 * The query methods return nothing and instead fill the Page they are given, so callers read
	 * results from that object.
	 */
	public void querySystemMessage(Page page, String userId);

	public void queryNoticeMessage(Page page, String userId);

	public void queryPrivateMessage(Page page, String userId);
	public void queryMyMessage(Page page, String userId);
	public MessageDTO loadMessage(Long mid);
}
