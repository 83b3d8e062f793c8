/*
 * Implements the message service on injected DAOs and two page queries, all of which must be set
 * through their setters before use. saveMessage attaches a new message to a loaded or newly
 * created thread, registers the sender and recipients as thread receivers for private messages,
 * saves the thread, then saves one notice per recipient. Deleting only records a per-user removal
 * mark, which the list queries exclude. loadMessage flattens the thread receivers back into a
 * comma-separated recipient string.
 */
package com.belvalin.wssip.commons.pm.service.impl;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wsscclib.pagequery.PageQuery;
import com.belvalin.wssip.commons.dao.CommonHibernateDaoUtils;
import com.belvalin.wssip.commons.pm.dao.MessageDao;
import com.belvalin.wssip.commons.pm.dao.MsgThreadDao;
import com.belvalin.wssip.commons.pm.dao.NoticeDao;
import com.belvalin.wssip.commons.pm.model.bo.MessageBo;
import com.belvalin.wssip.commons.pm.model.bo.MessageReceiveBo;
import com.belvalin.wssip.commons.pm.model.bo.MessageRemovedBo;
import com.belvalin.wssip.commons.pm.model.bo.MessageType;
import com.belvalin.wssip.commons.pm.model.bo.MsgThreadBo;
import com.belvalin.wssip.commons.pm.model.bo.NoticeBo;
import com.belvalin.wssip.commons.pm.model.dto.MessageDTO;
import com.belvalin.wssip.commons.pm.query.MessageFilters;
import com.belvalin.wssip.commons.pm.service.MessageService;
import com.belvalin.wssip.util.BeanTools;
import com.belvalin.wssip.util.HtmlTools;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class MessageServiceImpl implements MessageService {

	private MsgThreadDao msgThreadDao;
	private NoticeDao noticeDao;
	private MessageDao messageDao;
	private PageQuery<MessageFilters> messageQuery;
	private PageQuery<MessageFilters> myMessageQuery;

	public void saveMessage(MessageDTO messageDTO) {
		MsgThreadBo threadBo = null;
		MessageBo messageBo = new MessageBo();
		messageBo.setReplyable(false);
		messageBo.setRemoved(false);
		// With a tid the message joins that thread; without one, a new thread is stamped with the
		// current time and a memo taken from the content.
		if (messageDTO.getTid() != null) {
			threadBo = msgThreadDao.load(messageDTO.getTid());
		} else {
			threadBo = new MsgThreadBo();
			threadBo.setLasttime(new Date());
			threadBo.setMemo(getMemo(messageDTO.getContext()));
		}
		// 注意类型属性不要拷贝
		BeanTools.copyProperties(messageDTO, messageBo,
				new String[] { "type" });
		// The type is set here because the copy above skipped it.
		messageBo.setType(messageDTO.getType());

		// Both sides of the thread-message association are set.
		threadBo.getMessages().add(messageBo);
		messageBo.setThread(threadBo);
		// Recipients arrive comma-separated, so "u1,u2" yields two ids; a null recipient string
		// throws NullPointerException here.
		String[] receives = messageDTO.getRecieves().split(",");
		// 如果是信件，则将发信人作为接收人，以便查看有哪些信件；已是本会话接收人的不再重复添加
		if (messageBo.getType() == MessageType.PRIVATE) {
			// userIds starts with the thread's current receivers, so a false result from Set.add
			// skips a duplicate: receivers {a}, sender a and recipients "a,b" add only b.
			Set<String> userIds = new HashSet<String>();
			for (MessageReceiveBo r : threadBo.getReceives()) {
				userIds.add(r.getUserId());
			}
			MessageReceiveBo receive = new MessageReceiveBo();
			receive.setUserId(messageDTO.getUserId());
			receive.setThread(threadBo);
			if (userIds.add(receive.getUserId()))
				threadBo.getReceives().add(receive);
			for (String userId : receives) {
				receive = new MessageReceiveBo();
				receive.setUserId(userId);
				receive.setThread(threadBo);
				if (userIds.add(userId))
					threadBo.getReceives().add(receive);
			}

		}
		// 私信默认是回复状态，公告默认不可回复
		if (messageBo.getType() == MessageType.PRIVATE) {
			messageBo.setReplyable(true);
		}
		msgThreadDao.saveOrUpdate(threadBo);

		// Notices use every split recipient without checking existing receivers; for other types
		// the set stays empty, and saveNotices saves nothing.
		Set<NoticeBo> notices = new HashSet<NoticeBo>(receives.length);
		// 公告、系统信息不用保存通知信息
		if (messageBo.getType() == MessageType.PRIVATE) {
			NoticeBo notice = null;
			for (String userId : receives) {
				notice = new NoticeBo();
				notice.setUserId(userId);
				notice.setMessage(messageBo);
				notices.add(notice);
			}
		}
		saveNotices(notices);

	}

	public void saveNotices(Set<NoticeBo> notices) {
		for (NoticeBo notice : notices) {
			saveNotice(notice);
		}

	}

	/**
	 * Public, but not part of MessageService.
	 */
	public void saveNotice(NoticeBo notice) {
		noticeDao.save(notice);
	}

	public void deleteNotices(String userId) {
	}

	/**
	 * Notice, system and private lists share messageQuery, differing only in the type filter; no
	 * sorts are passed.
	 */
	public void queryNoticeMessage(Page page, String userId) {
		MessageFilters messageFilters = new MessageFilters();
		messageFilters.setUserId(userId);
		messageFilters.setType(MessageType.NOTICE);
		messageQuery.query(page, messageFilters, null);
	}

	public void querySystemMessage(Page page, String userId) {
		MessageFilters messageFilters = new MessageFilters();
		messageFilters.setUserId(userId);
		messageFilters.setType(MessageType.SYSTEM);
		messageQuery.query(page, messageFilters, null);
	}

	/**
	 * The PRIVATE type makes messageQuery join thread receivers.
	 */
	public void queryPrivateMessage(Page page, String userId) {
		MessageFilters messageFilters = new MessageFilters();
		messageFilters.setUserId(userId);
		messageFilters.setType(MessageType.PRIVATE);
		messageQuery.query(page, messageFilters, null);
	}

	/**
	 * Strips HTML and keeps at most the first 100 characters, so a 150-character text becomes its
	 * first 100.
	 */
	private String getMemo(String msg) {
		String result = HtmlTools.html2Text(msg);
		if (result.length() > 100)
			return result.substring(0, 100);
		else
			return result;
	}

	/**
	 * Removal is per user: a MessageRemovedBo links the user to the message, and the list queries
	 * then skip it for that user only. If the load yields null, a BusinessException names the id.
	 */
	public void deleteMessage(String userId, Long mid) {
		MessageBo message = CommonHibernateDaoUtils.load(MessageBo.class, mid);
		if (message == null) {
			throw new BusinessException(String.format("message[%d]为空!", mid));
		}
		MessageRemovedBo messageRemovedBo = new MessageRemovedBo();
		messageRemovedBo.setMessage(message);
		messageRemovedBo.setUserId(userId);
		CommonHibernateDaoUtils.save(messageRemovedBo);
	}

	/**
	 * Ids are handled in array order; a failing id stops the loop after earlier ones were already
	 * passed to save.
	 */
	public void deleteMessage(String userId, Long[] mids) {
		for (Long mid : mids) {
			deleteMessage(userId, mid);
		}
	}

	public void deleteThread(String userId, Long tid) {
	}

	/**
	 * No type is set, so all of the user's own messages are listed.
	 */
	public void queryMyMessage(Page page, String userId) {
		MessageFilters messageFilters = new MessageFilters();
		messageFilters.setUserId(userId);
		myMessageQuery.query(page, messageFilters, null);
	}

	/**
	 * Copies everything but thread and notices, then rebuilds recipients from all thread
	 * receivers, which for private messages includes the sender; receivers a and b give "a,b", in
	 * collection iteration order.
	 */
	public MessageDTO loadMessage(Long mid) {
		MessageBo message = messageDao.load(mid);
		MessageDTO messageDTO = new MessageDTO();
		BeanTools.copyProperties(message, messageDTO, new String[] { "thread",
				"notices" });
		MsgThreadBo thread = message.getThread();
		StringBuffer recieves = new StringBuffer();
		for (MessageReceiveBo receive : thread.getReceives()) {
			// A comma goes only between ids, never first.
			if (recieves.length() > 0)
				recieves.append(",");
			recieves.append(receive.getUserId());
		}
		messageDTO.setRecieves(recieves.toString());
		messageDTO.setTid(thread.getTid());
		return messageDTO;
	}

	public MsgThreadDao getMsgThreadDao() {
		return msgThreadDao;
	}

	public void setMsgThreadDao(MsgThreadDao msgThreadDao) {
		this.msgThreadDao = msgThreadDao;
	}

	public NoticeDao getNoticeDao() {
		return noticeDao;
	}

	public void setNoticeDao(NoticeDao noticeDao) {
		this.noticeDao = noticeDao;
	}

	public PageQuery<MessageFilters> getMessageQuery() {
		return messageQuery;
	}

	public void setMessageQuery(PageQuery<MessageFilters> messageQuery) {
		this.messageQuery = messageQuery;
	}

	public PageQuery<MessageFilters> getMyMessageQuery() {
		return myMessageQuery;
	}

	public void setMyMessageQuery(PageQuery<MessageFilters> myMessageQuery) {
		this.myMessageQuery = myMessageQuery;
	}

	public MessageDao getMessageDao() {
		return messageDao;
	}

	public void setMessageDao(MessageDao messageDao) {
		this.messageDao = messageDao;
	}
}
