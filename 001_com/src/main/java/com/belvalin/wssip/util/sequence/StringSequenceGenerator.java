/*
 * Hibernate identifier generator that draws a Long from a database sequence and turns it into a
 * String built from a pipe-separated format. configure splits the format once and keeps the
 * generator parameters; generate then merges the entity's bean properties, those parameters, the
 * current time and the sequence value into one map. Each part is parsed through ParameterManager
 * with a VariableVisitor over that map, and the results are concatenated. configure must run
 * before generate.
 */
package com.belvalin.wssip.util.sequence;

import com.belvalin.wssip.util.parameter.ParameterManager;
import com.belvalin.wssip.util.parameter.VariableVisitor;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.MappingException;
import org.hibernate.dialect.Dialect;
import org.hibernate.engine.SessionImplementor;
import org.hibernate.id.SequenceGenerator;
import org.hibernate.type.Type;

/**
 * 生成带有特定意义的号码，该号码由常量、变量和序列值组成，需要配置的参数如下：
 * <code>format</code>:其值是一个字符串，该字符串使用竖线（|）分隔为多个部件，各部件分别解析后按顺序拼接，
 * 其默认值为：@l:${seqValue}
 * 解析时可用的变量包括实体的属性、生成器的配置参数、当前时间now以及序列值seqValue
 * 
 */
public class StringSequenceGenerator extends SequenceGenerator {
	public static final String FORMAT = "format";
	public static final String DEFAULT_FORMAT = "@l:${seqValue}";
	private String format;
	private String[] formatParts;
	private Properties params = null;

	@Override
	public void configure(Type type, Properties params, Dialect d)
			throws MappingException {
		super.configure(org.hibernate.type.StandardBasicTypes.LONG, params, d); // 序列值为Long，号码由format拼接
		format = params.getProperty(FORMAT);
		// A missing or empty format falls back to the default, which renders just the sequence
		// value.
		if (StringUtils.isEmpty(format)) {
			format = DEFAULT_FORMAT;
		}

		if (format != null && format.trim().length() != 0) {
			// The pipe is escaped because split takes a regex; e.g. "A|${seqValue}" splits into
			// "A" and "${seqValue}".
			formatParts = format.split("\\|");
		}
		this.params = params;
	}

	@Override
	public Serializable generate(SessionImplementor session, Object obj)
			throws HibernateException {
		// The sequence value is a Long because configure passed LONG to the superclass.
		Serializable seqValue = super.generate(session, obj);
		Map parameterMap = new HashMap();
		try {
			Map objMap = PropertyUtils.describe(obj);
			parameterMap.putAll(objMap);
			// Later puts win on equal keys: generator parameters override entity properties, and
			// now and seqValue override both.
			parameterMap.putAll(params);
			parameterMap.put("now", new Date());
			parameterMap.put("seqValue", seqValue);
		} catch (Exception e) {
			// Bean introspection failures are rethrown as HibernateException, so no identifier is
			// produced.
			throw new HibernateException(e);
		}
		VariableVisitor visitor = VariableVisitor.getInstance(parameterMap);
		String[] values = new String[formatParts.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = ParameterManager.parseString(formatParts[i], visitor);
		}
		// Joins with no separator, e.g. parts "A" and "42" give "A42".
		return StringUtils.join(values);
	}

}
