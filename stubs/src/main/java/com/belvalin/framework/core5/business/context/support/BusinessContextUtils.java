/*
 * Stand-in for the maker's framework library (not published): access to the business context of
 * the current thread. The context object is one for all threads and reads the current thread's
 * values, so that callers may keep it in a static field.
 */
package com.belvalin.framework.core5.business.context.support;

import com.belvalin.framework.core5.business.context.BusinessContext;
import com.belvalin.framework.core5.business.context.Environment;
import com.belvalin.framework.core5.business.context.UserContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务上下文工具
 */
public class BusinessContextUtils {

	private static final ThreadLocal<Map<String, Object>> VALUES = new ThreadLocal<Map<String, Object>>() {
		@Override
		protected Map<String, Object> initialValue() {
			return new HashMap<String, Object>();
		}
	};

	private static final ThreadLocal<UserContext> USER_CONTEXT = new ThreadLocal<UserContext>() {
		@Override
		protected UserContext initialValue() {
			return new DefaultUserContext();
		}
	};

	private static final ThreadLocal<Environment> ENVIRONMENT = new ThreadLocal<Environment>() {
		@Override
		protected Environment initialValue() {
			return new DefaultEnvironment();
		}
	};

	private static final BusinessContext CONTEXT = new BusinessContext() {
		public Object get(String key) {
			return VALUES.get().get(key);
		}

		public void put(String key, Object value) {
			VALUES.get().put(key, value);
		}

		public UserContext getUserContext() {
			return USER_CONTEXT.get();
		}

		public Environment getEnvironment() {
			return ENVIRONMENT.get();
		}
	};

	/**
	 * @return 当前线程的业务上下文
	 */
	public static BusinessContext getContext() {
		return CONTEXT;
	}

	/**
	 * @return 当前线程的用户上下文
	 */
	public static UserContext getUserContext() {
		return USER_CONTEXT.get();
	}

	/**
	 * @return 当前线程的环境上下文
	 */
	public static Environment getEnvironment() {
		return ENVIRONMENT.get();
	}

	/**
	 * 设置当前线程的用户上下文
	 */
	public static void setUserContext(UserContext userContext) {
		USER_CONTEXT.set(userContext);
	}

	/**
	 * 设置当前线程的环境上下文
	 */
	public static void setEnvironment(Environment environment) {
		ENVIRONMENT.set(environment);
	}

	/**
	 * 清除当前线程的业务上下文
	 */
	public static void clear() {
		VALUES.remove();
		USER_CONTEXT.remove();
		ENVIRONMENT.remove();
	}
}
