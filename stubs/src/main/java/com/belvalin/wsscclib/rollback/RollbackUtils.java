/*
 * Stand-in for the maker's rollback library wsscclib (not published). The maker's rollback engine
 * (which undoes a business by the handlers registered for its business action) is not rebuilt: this
 * plain stand-in reads the clue (RB_SEQUENCELOG) and its business action (RB_BUSINESSACTION), records
 * the result log (RB_RESULTLOG) in one transaction and answers through the rollback's result; a clue
 * or business action that does not exist is answered as a failed rollback. Written from the project's
 * callers (RollbackAction); wired once by Spring like the project's CodeUtils.
 */
package com.belvalin.wsscclib.rollback;

import com.belvalin.framework.core5.business.context.support.BusinessContextUtils;
import com.belvalin.wsscclib.rollback.bo.RbBusinessAction;
import com.belvalin.wsscclib.rollback.bo.RbResultLog;
import com.belvalin.wsscclib.rollback.bo.RbSequenceLog;
import com.belvalin.wsscclib.rollback.context.RollbackBean;
import com.belvalin.wsscclib.rollback.context.RollbackResult;
import com.belvalin.wsscclib.rollback.service.BusinessActionService;

import java.util.Date;

import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 回退工具类
 */
public class RollbackUtils {

	private static HibernateTemplate hibernateTemplate;

	private static BusinessActionService businessActionService;

	private static TransactionTemplate transactionTemplate;

	public void setSessionFactory(SessionFactory sessionFactory) {
		RollbackUtils.hibernateTemplate = new HibernateTemplate(sessionFactory);
	}

	public void setBusinessActionService(BusinessActionService businessActionService) {
		RollbackUtils.businessActionService = businessActionService;
	}

	public void setTransactionManager(PlatformTransactionManager transactionManager) {
		RollbackUtils.transactionTemplate = new TransactionTemplate(transactionManager);
	}

	/**
	 * 新建回退结果日志，经办人为当前操作员，回退时间为当前时间
	 * 
	 * @return 结果日志
	 */
	public static RbResultLog newResultLog() {
		RbResultLog resultLog = new RbResultLog();
		resultLog.setOperatorId(BusinessContextUtils.getUserContext().getOperatorId());
		resultLog.setOperatorName(BusinessContextUtils.getUserContext().getOperatorName());
		resultLog.setRollbackTime(new Date());
		return resultLog;
	}

	/**
	 * 回退参数（结果日志）所指的线索日志：读取线索及其业务行为并记录结果日志，结果写入回退上下文<br>
	 * 线索日志或业务行为不存在时，结果为回退失败（返回代码-1）
	 * 
	 * @param rollbackBean 回退上下文
	 */
	public static void doRollback(final RollbackBean rollbackBean) {
		transactionTemplate.execute(new TransactionCallbackWithoutResult() {
			protected void doInTransactionWithoutResult(TransactionStatus status) {
				RbResultLog resultLog = rollbackBean.getParameter();
				RollbackResult result = rollbackBean.getResult();
				RbSequenceLog sequenceLog = hibernateTemplate.get(RbSequenceLog.class,
						resultLog.getRollbackedSequenceLogId());
				if (sequenceLog == null) {
					fail(result, "线索日志[" + resultLog.getRollbackedSequenceLogId() + "]不存在");
					return;
				}
				RbBusinessAction businessAction = businessActionService.getBusinessAction(sequenceLog
						.getBusinessActionCode());
				if (businessAction == null) {
					fail(result, "业务行为[" + sequenceLog.getBusinessActionCode() + "]不存在");
					return;
				}
				resultLog.setBusinessActionCode(businessAction.getCode());
				hibernateTemplate.save(resultLog);
				result.setReturnCode(0);
			}
		});
	}

	private static void fail(RollbackResult result, String detail) {
		result.setReturnCode(-1);
		result.setErrorMessage("回退失败");
		result.setErrorDetail(detail);
	}
}
