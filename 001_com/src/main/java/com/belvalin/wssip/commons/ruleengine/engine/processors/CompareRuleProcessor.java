/*
 * Runs a compare rule. It loads an Aa61 definition keyed by the rule item's runtime expression and
 * evaluates its baseline sub-rule, its comparison sub-rule and an optional top-up sub-rule through
 * the context's engine. It then picks one amount according to the configured compare mode and
 * marks the losing sub-rule's stored result with bae020 "0". A CompareResult describing both plans
 * and the winner is appended to the context's compare results, and the winning amount is returned.
 */
package com.belvalin.wssip.commons.ruleengine.engine.processors;

import com.belvalin.wsscclib.ruleengine.engine.RuleProcessor;
import com.belvalin.wsscclib.ruleengine.exception.RuleException;
import com.belvalin.wsscclib.ruleengine.model.CalculateType;
import com.belvalin.wsscclib.ruleengine.support.ValueableEnum;
import com.belvalin.wsscclib.ruleengine.support.ValueableEnumUtils;
import com.belvalin.wssip.commons.ruleengine.dao.Aa61DAO;
import com.belvalin.wssip.commons.ruleengine.engine.CompareResult;
import com.belvalin.wssip.commons.ruleengine.engine.RuleContext;
import com.belvalin.wssip.commons.ruleengine.engine.RuleItem;
import com.belvalin.wssip.commons.ruleengine.engine.RuleResult;
import com.belvalin.wssip.commons.ruleengine.engine.RuleResults;
import com.belvalin.wssip.commons.ruleengine.model.bo.Aa61;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;

public class CompareRuleProcessor implements RuleProcessor<RuleItem,RuleContext>{
	private static Log logger = LogFactory.getLog(CompareRuleProcessor.class);
	/**
	 * Set through setAa61DAO; processRule uses it without a null check, so it must be injected
	 * first.
	 */
	private Aa61DAO aa61DAO;
	
	public void setAa61DAO(Aa61DAO aa61dao){
		aa61DAO=aa61dao;
	}
	
	public String getCalculateType() {
		return CalculateType.COMPARE.getValue();
	}

	public Object processRule(RuleItem ruleItem,
			RuleContext ruleContext) {
		// A missing Aa61 record stops evaluation with a RuleException before any sub-rule runs.
		Aa61 aa61 = (Aa61)aa61DAO.load(ruleItem.getRuntimeExpression());
		if(aa61==null){
			throw new RuleException("不存在对应的比对规则["+ruleItem.getRuntimeExpression()+"]");
		}
		
		if(logger.isInfoEnabled()){logger.info("开始执行对比规则");}
		
		// Sub-rules run in order baseline (bae089), comparison (bae090), then top-up, all sharing
		// one context; their values are later parsed with Double.valueOf on toString, so each must
		// print as a number.
		RuleResult sResult = (RuleResult)ruleContext.getEngine().process(aa61.getBae089(), ruleContext);
		if(logger.isInfoEnabled()){logger.info("基准方案[规则"+ruleItem.getInnerId()+"]运算结果："+sResult.getValue());}
		
		RuleResult cResult = (RuleResult)ruleContext.getEngine().process(aa61.getBae090(), ruleContext);
		if(logger.isInfoEnabled()){logger.info("对比方案[规则"+ruleItem.getInnerId()+"]运算结果："+cResult.getValue());}
		
		RuleResult bResult = null;
		// The top-up rule is evaluated only when aaz101 is non-empty; otherwise bae084 stays
		// unset.
		if(StringUtils.isNotEmpty(aa61.getAaz101())){
			bResult = (RuleResult)ruleContext.getEngine().process(aa61.getAaz101(), ruleContext);
			if(logger.isInfoEnabled()){logger.info("对比补差金额[规则"+aa61.getAaz101()+"]运算结果："+bResult.getValue());}
		}
		
		Object result = null;
		CompareResult compareResult = new CompareResult();
		// Aa61's matching properties are copied first, so the explicit setters below overwrite any
		// same-named values.
		BeanUtils.copyProperties(aa61, compareResult);
		compareResult.setBae078(Double.valueOf(sResult.getValue().toString()));//基准方案金额
		compareResult.setBae079(Double.valueOf(cResult.getValue().toString()));//对比方案金额
		compareResult.setBae080(sResult.getRuleItem().getBae012());//基准方案名称
		compareResult.setBae081(cResult.getRuleItem().getBae012());//对比方案名称
		if(bResult!=null){compareResult.setBae084(Double.valueOf(bResult.getValue().toString()));}//对比补差金额
		
		//判断方案
		switch((CompareType)ValueableEnumUtils.byValue(CompareType.class,aa61.getBae092())){
		// Ties within the tolerance go to the comparison plan: baseline 100.0 and comparison 100.0
		// differ by 0, which is below 0.000001, so 100.0 from the comparison plan is returned.
		case GREATE:
			if(logger.isInfoEnabled()){logger.info("对比方式为[取大]");}
			if((compareResult.getBae078()-compareResult.getBae079())>=0.000001){
				// In each branch the winner's inner id and name go into bae083 and bae082, and the
				// loser's entry in RuleResults, looked up by its inner id, gets bae020 "0".
				compareResult.setBae083(((Long)sResult.getRuleItem().getInnerId()).toString());
				compareResult.setBae082(sResult.getRuleItem().getBae012());
				RuleResults results = (RuleResults)ruleContext.getRuleResults();
				RuleResult discardedResult = results.getCustomeResult((Long)cResult.getRuleItem().getInnerId());
				discardedResult.setBae020("0");
				
				result = compareResult.getBae078();
				if(logger.isInfoEnabled()){logger.info("基准方案>对比方案，选择基准方案，丢弃对比方案");}
			}else{
				compareResult.setBae083(((Long)cResult.getRuleItem().getInnerId()).toString());
				compareResult.setBae082(cResult.getRuleItem().getBae012());
				RuleResults results = (RuleResults)ruleContext.getRuleResults();
				RuleResult discardedResult = results.getCustomeResult((Long)sResult.getRuleItem().getInnerId());
				discardedResult.setBae020("0");
				
				result = compareResult.getBae079();
				if(logger.isInfoEnabled()){logger.info("基准方案<对比方案，选择对比方案，丢弃基准方案");}
			}
			break;
		case LESS:
			if(logger.isInfoEnabled()){logger.info("对比方式为[取小]");}
			// Baseline wins only when the comparison exceeds it by more than 0.000001; for 50.0
			// against 50.0000005 the difference is 0.0000005, so the comparison plan is kept.
			if((compareResult.getBae079()-compareResult.getBae078())>0.000001){
				compareResult.setBae083(((Long)sResult.getRuleItem().getInnerId()).toString());
				compareResult.setBae082(sResult.getRuleItem().getBae012());
				RuleResults results = (RuleResults)ruleContext.getRuleResults();
				RuleResult discardedResult = results.getCustomeResult((Long)cResult.getRuleItem().getInnerId());
				discardedResult.setBae020("0");
				
				result = compareResult.getBae078();
				if(logger.isInfoEnabled()){logger.info("基准方案<对比方案，选择基准方案，丢弃对比方案");}
			}else{
				compareResult.setBae083(((Long)cResult.getRuleItem().getInnerId()).toString());
				compareResult.setBae082(cResult.getRuleItem().getBae012());
				RuleResults results = (RuleResults)ruleContext.getRuleResults();
				RuleResult discardedResult = results.getCustomeResult((Long)sResult.getRuleItem().getInnerId());
				discardedResult.setBae020("0");
				
				result = compareResult.getBae079();
				if(logger.isInfoEnabled()){logger.info("基准方案>对比方案，选择对比方案，丢弃基准方案");}
			}
			break;
		// Baseline is chosen without comparing the amounts.
		case STANDARD:
			if(logger.isInfoEnabled()){logger.info("对比方式为[取基准值]");}
			compareResult.setBae083(((Long)sResult.getRuleItem().getInnerId()).toString());
			compareResult.setBae082(sResult.getRuleItem().getBae012());
			RuleResults results = (RuleResults)ruleContext.getRuleResults();
			RuleResult discardedResult = results.getCustomeResult((Long)cResult.getRuleItem().getInnerId());
			discardedResult.setBae020("0");
			
			result = compareResult.getBae078();
			if(logger.isInfoEnabled()){logger.info("选择基准方案，丢弃对比方案");}
			break;
		// SELECT has no case, so code "0" also ends in this RuleException.
		default:
			throw new RuleException("不支持对比选择方式"+aa61.getBae092());
		}
		
		// Reached only when a mode was handled, because the default branch throws before this.
		RuleResults results = (RuleResults)ruleContext.getRuleResults();
		results.getCompareResults().add(compareResult);
		
		return result;
	}
	
	/**
	 * Maps bae092 codes "0" to "3" onto compare modes through ValueableEnumUtils.byValue.
	 */
	protected static enum CompareType implements ValueableEnum<String>{
		SELECT("0"),//用户选择
		GREATE("1"),//方案取大
		LESS("2"),
		STANDARD("3");
		private final String value;
		public String getValue() {
			return this.value;
		}
		CompareType(String _value) {
			this.value = _value;
		}
	}

}
