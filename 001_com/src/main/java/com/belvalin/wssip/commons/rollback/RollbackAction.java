/*
 * Rolls back one sequence log for the current operator and reports the outcome as JSON. operate
 * checks the id, refuses a log handled by another operator, runs the rollback through
 * RollbackUtils with a new result log carrying the id and memo, then copies the bean's properties
 * into the VO. Any exception becomes an error result carrying the stack trace.
 */
package com.belvalin.wssip.commons.rollback;

import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;
import com.belvalin.framework.core.web.vo.VOUtils;
import com.belvalin.framework.core5.business.context.support.BusinessContextUtils;
import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.rollback.RollbackUtils;
import com.belvalin.wsscclib.rollback.bo.RbResultLog;
import com.belvalin.wsscclib.rollback.bo.RbSequenceLog;
import com.belvalin.wsscclib.rollback.context.RollbackBean;
import com.belvalin.wssip.commons.dao.CommonHibernateDaoUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.springframework.beans.BeanUtils;

/**
 * 回退 Action
 */
public class RollbackAction extends BaseAjaxAction  {
	/**
	 * 回退VO
	 */
	private final RollbackVO rollbackVO = new RollbackVO();
	
	private static final String prefix ="{\"success\":true,result:[";
	private static final String suffex ="]}";

	/**
	 * {@inheritDoc}
	 */
	public ValueObject getValueObject() {
		return rollbackVO;
	}
	
	public String operate(){
		// Return code -9 marks a rejected request and -1 an exception; 0 is read as success below.
		if(rollbackVO.getSeqlogId()==null){
			rollbackVO.getResult().setReturnCode(-9);
			rollbackVO.getResult().setErrorMessage("参数有误");
			rollbackVO.getResult().setErrorDetail("线索日志编号不能为空");
		}else{
			try{
				// 只能回退线索日志中经办人为当前操作员的业务
				RbSequenceLog sequenceLog = CommonHibernateDaoUtils.load(RbSequenceLog.class, rollbackVO.getSeqlogId());
				// A log that loads as null skips this owner check and goes on to the rollback.
				if(sequenceLog!=null && !BusinessContextUtils.getUserContext().getOperatorId().equals(sequenceLog.getOperatorId())
						){
					rollbackVO.getResult().setReturnCode(-9);
					rollbackVO.getResult().setErrorMessage("回退失败");
					rollbackVO.getResult().setErrorDetail("您不能回退别人经办的业务");
				}else{
					RollbackBean rollbackBean = new RollbackBean();
					RbResultLog resultLog = RollbackUtils.newResultLog();
					resultLog.setRollbackedSequenceLogId(rollbackVO.getSeqlogId());
					resultLog.setMemo(rollbackVO.getMemo());
					rollbackBean.setParameter(resultLog);
					RollbackUtils.doRollback(rollbackBean);
					
					// The VO's result after this copy decides which response is returned below.
					BeanUtils.copyProperties(rollbackBean,rollbackVO);
				}
			}catch(Exception e){
				e.printStackTrace();
				rollbackVO.getResult().setReturnCode(-1);
				rollbackVO.getResult().setErrorMessage("回退处理失败");
				StringWriter writer = new StringWriter(1024);
				e.printStackTrace(new PrintWriter(writer));
		        rollbackVO.getResult().setErrorDetail(writer.toString());
			}
		}
		
		// The JSON string itself is the return value: success gives just {"success":true},
		// otherwise the result object is serialized under "result" with success false.
		if(rollbackVO.getResult().getReturnCode()==0){
			return "{\"success\":true}";
		}else{
			String json = VOUtils.getJsonData(rollbackVO.getResult());
			return "{\"success\":false, \"result\":"+json+"}";
		}
	}
}
