/*
 * Evaluates a comparison between two strings, with the rule chosen by an Operator constant or by
 * its code text, such as "<=" or "exists". A static block registers one ValueComparer per
 * supported operator in comparerMap and maps each operator code to its constant in operatorMap.
 * Both compare overloads then look up the rule and delegate to it, and they return false for
 * anything unregistered. Ordering operators compare as numbers when the right operand is wrapped
 * in parentheses, and as text otherwise.
 */
package com.belvalin.wssip.framework.utils;

import java.util.HashMap;
import java.util.Map;

public class CompareTools {
	public interface ValueComparer {
		boolean compare(String left, String right);
	}

	/**
	 * Each constant pairs the code used in expressions with a Chinese display name. UNKNOWN is
	 * never registered, so comparing with it returns false.
	 */
	public enum Operator {
		EQU("=", "等于"),
		NEQ("<>", "不等于"),
		LEQ("<=", "小于等于"),
		LSS("<", "小于"),
		GEQ(">=", "大于等于"),
		GTR(">", "大于"),
		EXISTS("exists", "存在"),
		NOTEXISTS("notexists", "不存在"),
		OR("||", " 或 "),
		AND("&&", " 且 "),
		UNKNOWN("", "未知");
		private String code;
		private String name;

		private Operator(String code, String name) {
			this.code = code;
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public String getCode() {
			return code;
		}
	};

	// a numeric operand is written in parentheses, e.g. "(10)"
	static private boolean isNumber(String val) {
		if (val.startsWith("(") && val.endsWith(")")) {
			return true;
		}
		return false;
	}

	/**
	 * Drops the first and last characters before parsing, so "(10)" yields 10; a body that is not
	 * a number, such as "(ab)", throws NumberFormatException.
	 */
	static private Long getNumber(String val) {
		int len = val.length();
		String truevalue = val.substring(1, len - 1);
		return new Long(truevalue);
	}

	/**
	 * Both maps are filled only through init in the static block; operatorMap is keyed by code
	 * text and comparerMap by constant.
	 */
	static private final Map<String, Operator> operatorMap = new HashMap<String, Operator>();
	static private final Map<Operator, ValueComparer> comparerMap = new HashMap<Operator, ValueComparer>();
	static {
		init(Operator.EQU, new ValueComparer() {
			@Override
			public boolean compare(final String left, final String right) {
				// A null on either side makes both equality and inequality false.
				if (left == null || right == null) {
					return false;
				} else {
					return left.equals(right);
				}
			}
		});
		init(Operator.NEQ, new ValueComparer() {
			@Override
			public boolean compare(final String left, final String right) {
				if (left == null || right == null) {
					return false;
				} else {
					return !left.equals(right);
				}
			}
		});
		init(Operator.LEQ, new ValueComparer() {
			@Override
			public boolean compare(final String left, final String right) {
				if (left == null || right == null) {
					return false;
				} else {
					// Only the right side decides the mode. "5" <= "(10)" parses both and is true,
					// while "5" <= "10" compares text and is false, because '5' sorts after '1'.
					// In numeric mode the left side must be plain digits with no parentheses, or
					// new Long throws.
					if (isNumber(right)) {
						Long l = new Long(left);
						Long r = getNumber(right);
						return l <= r;
					} else {
						return left.compareTo(right) <= 0;
					}
				}
			}
		});
		init(Operator.LSS, new ValueComparer() {
			@Override
			public boolean compare(final String left, final String right) {
				if (left == null || right == null) {
					return false;
				} else {
					if (isNumber(right)) {
						Long l = new Long(left);
						Long r = getNumber(right);
						return l < r;
					} else {
						return left.compareTo(right) < 0;
					}
				}
			}
		});
		init(Operator.GEQ, new ValueComparer() {
			@Override
			public boolean compare(final String left, final String right) {
				if (left == null || right == null) {
					return false;
				} else {
					if (isNumber(right)) {
						Long l = new Long(left);
						Long r = getNumber(right);
						return l >= r;
					} else {
						return left.compareTo(right) >= 0;
					}
				}
			}
		});
		init(Operator.GTR, new ValueComparer() {
			@Override
			public boolean compare(final String left, final String right) {
				if (left == null || right == null) {
					return false;
				} else {
					if (isNumber(right)) {
						Long l = new Long(left);
						Long r = getNumber(right);
						return l > r;
					} else {
						return left.compareTo(right) > 0;
					}
				}
			}
		});
		// EXISTS and NOTEXISTS look only at the left operand; right is ignored and may be null.
		init(Operator.EXISTS, new ValueComparer() {
			@Override
			public boolean compare(final String left, final String right) {
				if (StringTools.isBlank(left)) {
					return false;
				} else {
					return true;
				}
			}
		});
		init(Operator.NOTEXISTS, new ValueComparer() {
			@Override
			public boolean compare(final String left, final String right) {
				if (StringTools.isBlank(left)) {
					return true;
				} else {
					return false;
				}
			}
		});
		// OR and AND always return false here; registering them lets getOperator resolve the codes
		// "||" and "&&".
		init(Operator.OR, new ValueComparer() {
			@Override
			public boolean compare(final String left, final String right) {
				return false;
			}
		});
		init(Operator.AND, new ValueComparer() {
			@Override
			public boolean compare(final String left, final String right) {
				return false;
			}
		});
	}

	/**
	 * Registers the comparer and the code lookup together, so any code found in operatorMap also
	 * has a comparer.
	 */
	private static void init(Operator operator, ValueComparer comparer) {
		comparerMap.put(operator, comparer);
		operatorMap.put(operator.getCode(), operator);
	}

	public static boolean compare(String left, Operator operator, String right) {
		ValueComparer comparer = comparerMap.get(operator);
		if (comparer == null) {
			return false;
		}
		return comparer.compare(left, right);
	}

	/**
	 * An unrecognised code such as "!=" returns false instead of throwing.
	 */
	public static boolean compare(String left, String operator, String right) {
		Operator op = operatorMap.get(operator);
		if (op == null) {
			return false;
		}
		return compare(left, op, right);
	}

	public static Operator getOperator(String code) {
		return operatorMap.get(code);
	}

	public static String toSql(String left, String operator, String right) {
		return null;
	}
}
