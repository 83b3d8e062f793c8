/*
 * Adds reflective helpers for arrays of any rank to the Apache Commons Lang array utilities:
 * copying and cloning, boxing and unboxing whole arrays, reshaping, filling, flattening and
 * checking shapes. Nested arrays are handled either by recursion through java.lang.reflect.Array
 * or by visiting leaves in row-major order with ArrayIterator, which skips null and empty
 * sub-arrays. Rank and leaf type come from the runtime class, while lengths come from the
 * contents, so ragged or null rows can differ between methods. Primitive conversions and default
 * fill values rely on the mappings in ClassUtils.
 */
package com.belvalin.wssip.commons.change.util;

import com.belvalin.wssip.commons.change.transform.impl.converters.IterateCallback;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArrayUtils extends org.apache.commons.lang.ArrayUtils
{

	/**
	 * 深度拷贝，可将多维数组中的叶子元素拷贝至另一数组相同索引位置上
	 * 
	 * @param dest
	 * @param source
	 */
	public static void deepCopy(Object dest, Object source)
	{
		if (dest == null || source == null) return;
		//非数组或类型不同
		if (!dest.getClass().isArray() || !source.getClass().isArray() || !dest.getClass().equals(source.getClass()))
		{
			return;
		}
		// Arrays of the same class but different lengths copy only the common prefix; extra slots
		// in dest keep their values.
		int copyLength = Math.min(Array.getLength(dest), Array.getLength(source));
		Object elementSource;
		Object elementDest;
		for (int i = 0; i < copyLength; i++)
		{
			elementSource = Array.get(source, i);
			elementDest = Array.get(dest, i);
			// If either element is null, the source element is stored as it is. A null source
			// clears the slot, and a non-null source sub-array is shared instead of copied.
			if (elementSource != null && elementDest != null)
			{
				// 都是数组
				if (elementSource.getClass().isArray() && elementDest.getClass().isArray())
				{
					// 递归
					deepCopy(elementDest, elementSource);
				}
				// 都是非数组
				else
				{
					// 基类类型相同
					if (elementSource.getClass().equals(elementDest.getClass()))
					{
						// Leaf elements of one class are stored by reference. Elements of
						// different classes, including an array paired with a non-array, throw
						// below after the earlier indices have already been written.
						Array.set(dest, i, elementSource);
					}
					// 基类类型不同
					else
					{
						// 抛出异常
						throw new IllegalArgumentException("Array type mismatch!");
					}
				}
			}
			else
			{
				Array.set(dest, i, elementSource);
			}
		}
	}

	/**
	 * 将数组转成矩阵,array必须为一维数组,将array中的数按columnSize列排列，数量不足时补null
	 * @param array 一维数组
	 * @param columnSize 列数
	 */
	public static Object toMatrix(Object array, int columnSize)
	{
		if (array == null) return null;

		if (array.getClass().isArray())
		{
			// Rows round up. For example, 7 elements with columnSize 3 give (7+2)/3 = 3 rows, so
			// the result is [3][3] and element 6 sits alone at [2][0]. A columnSize of zero throws
			// ArithmeticException here.
			int rowSize = (ArrayUtils.getLength(array) + columnSize - 1) / columnSize;
			// Cells that are never filled keep the component type's default: null for objects,
			// zero for primitives.
			Object result = Array.newInstance(array.getClass().getComponentType(), rowSize, columnSize);
			Object subArray;
			//遍历行
			for (int i = 0; i < rowSize; i++)
			{
				subArray = Array.get(result, i);
				//遍历列
				for (int j = 0; j < columnSize; j++)
				{
					int index = i * columnSize + j;
					if (index >= Array.getLength(array)) return result;
					Array.set(subArray, j, Array.get(array, index));
				}
			}
			return result;
		}
		else
		{
			throw new IllegalArgumentException("Not an array!");
		}
	}

	/**
	 * 将基础类型的数组转换成类型类的数组，如果原数组为null，返回null
	 * @param primitiveArray
	 * @return
	 */
	public static Object toObject(Object primitiveArray)
	{
		if (primitiveArray == null) return null;
		Class componentType = getArrayType(primitiveArray);
		int[] dimensions = new int[getArrayDimensions(primitiveArray)];
		// The test uses the leaf type, so int[][] passes, but an Object[] holding int arrays does
		// not.
		if (!componentType.isPrimitive())
		{
			throw new IllegalArgumentException(
					"Type mismatch,the array's component should be primitive or it's array!");
		}
		Class objectType = ClassUtils.primitiveToWrapper(componentType);
		//一维数组
		if (dimensions.length == 1)
		{
			Object result = Array.newInstance(objectType, Array.getLength(primitiveArray));
			for (int i = 0; i < Array.getLength(primitiveArray); i++)
			{
				// Array.get boxes each primitive, and Array.set stores the wrapper.
				Array.set(result, i, Array.get(primitiveArray, i));
			}
			return result;
		}
		//多维数组
		else
		{
			dimensions[0] = Array.getLength(primitiveArray);
			// Only the outer length is set; the inner entries stay 0. For example, int[2][3] first
			// becomes Integer[2][0], and then each row is replaced by the Integer[3] made by the
			// recursive call.
			Object result = Array.newInstance(objectType, dimensions);
			for (int i = 0; i < Array.getLength(primitiveArray); i++)
			{
				// A null sub-array converts to null and stays null in the result.
				Array.set(result, i, toObject(Array.get(primitiveArray, i)));
			}
			return result;
		}
	}

	/**
	 * 将包装类型的数组转换成基础类型的数组，如果原数组为null，返回null,如果数组的某个元素为null则使用相应的基本类型默认值
	 * @param objectArray
	 * @return
	 */
	public static Object toPrimitive(Object objectArray)
	{
		return toPrimitive(objectArray, null);
	}

	public static Object toPrimitive(Object objectArray, Object defaultValue)
	{
		if (objectArray == null) return null;
		Class componentType = getArrayType(objectArray);
		int[] dimensions = new int[getArrayDimensions(objectArray)];
		if (!ClassUtils.isWrapperOfPrimitive(componentType))
		{
			throw new IllegalArgumentException(
					"Type mismatch,the array's component should be primitive's wrapper class or it's array!");
		}
		Class objectType = ClassUtils.wrapperToPrimitive(componentType);
		// A null default falls back to the primitive's zero value. A supplied default must be an
		// instance of the wrapper type, such as an Integer for an Integer[][] array.
		if (defaultValue == null)
		{
			defaultValue = ClassUtils.getDefaultValueOfPrimitive(objectType);
		}
		else if (!componentType.isAssignableFrom(defaultValue.getClass()))
		{
			throw new IllegalArgumentException("Type mismatch,the specified default value should be type of array's component type!");
		}
		//一维数组
		if (dimensions.length == 1)
		{
			Object result = Array.newInstance(objectType, Array.getLength(objectArray));
			Object value;
			for (int i = 0; i < Array.getLength(objectArray); i++)
			{
				value = Array.get(objectArray, i);
				// Array.set unwraps the value into a primitive slot, so a null element must be
				// replaced by the default first.
				Array.set(result, i, value != null ? value : defaultValue);
			}
			return result;
		}
		//多维数组
		else
		{
			dimensions[0] = Array.getLength(objectArray);
			Object result = Array.newInstance(objectType, dimensions);
			for (int i = 0; i < Array.getLength(objectArray); i++)
			{
				// The resolved default is passed down so that every level fills with the same
				// value.
				Array.set(result, i, toPrimitive(Array.get(objectArray, i), defaultValue));
			}
			return result;
		}

	}

	/**
	 * 返回去掉所有层后第一个不是数组的元素类型
	 * @return
	 */
	public static Class getArrayType(Object array)
	{
		if (array.getClass().isArray())
		{
			// Strips every array layer from the runtime class, so int[][] gives int. The argument
			// must be non-null.
			Class componentType = array.getClass().getComponentType();
			while (componentType.isArray())
			{
				componentType = componentType.getComponentType();
			}
			return componentType;
		}
		else
		{
			throw new IllegalArgumentException("Type mismatch,need array type!");
		}
	}

	/**
	 * 获得维度
	 * @param array
	 * @return
	 */
	public static int getArrayDimensions(Object array)
	{
		if (array.getClass().isArray())
		{
			// The count comes from the class, not the contents, so an Object[] holding arrays
			// reports 1.
			int result = 1;
			Class componentType = array.getClass().getComponentType();
			while (componentType.isArray())
			{
				componentType = componentType.getComponentType();
				result++;
			}
			return result;
		}
		else
		{
			throw new IllegalArgumentException("Type mismatch,need array type!");
		}
	}

	/**
	 * 将数组的维数情况全部输出，当前只支持所有递归子项维数相同的数组，参考类型为[]
	 * 子项维数不一致或子项为null时，无法确定的维数值为0
	 * @param array
	 */
	public static int[] getArrayFullDimensions(Object array)
	{
		if (array.getClass().isArray())
		{
			int length = getLength(array);
			int dimensions = getArrayDimensions(array);
			int[] result = new int[dimensions];
			result[0] = length;
			if (dimensions > 1 && length > 0)
			{
				Object element = Array.get(array, 0);
				// A null element, whether first or later, ends the scan and returns only the outer
				// length, even if earlier elements agreed.
				if (element == null) return result;
				int[] temp;
				// The first element's full dimensions are the reference. matchPosition counts how
				// many leading inner dimensions all elements checked so far share.
				int[] compare = getArrayFullDimensions(element);
				//初始化匹配维数为复制比较维数
				int matchPosition = dimensions - 1;
				for (int i = 1; i < length; i++)
				{
					element = Array.get(array, i);
					if (element == null) return result;
					temp = getArrayFullDimensions(element);
					// matchPosition shrinks to the first inner dimension that disagrees; the
					// dimensions past it stay 0 in the result.
					for (int j = 0; j < matchPosition; j++)
					{
						//不匹配
						if (temp[j] != compare[j])
						{
							matchPosition = j;
							break;
						}
					}
					if (matchPosition <= 0) break;
				}
				if (matchPosition >= 0)
				{
					// Examples: int[2][] with rows of length 3 and 3 gives {2,3}, and rows of
					// length 3 and 4 give {2,0}. A three-dimensional array whose two elements have
					// full dimensions {3,4} and {3,5} ends with matchPosition 1 and gives {2,3,0}.
					System.arraycopy(compare, 0, result, 1, matchPosition);
				}
			}
			return result;
		}
		else
		{
			throw new IllegalArgumentException("Type mismatch,need array type!");
		}
	}

	public static ArrayIterator getArrayIterator(Object array)
	{
		return new ArrayIterator(array);
	}

	/**
	 * 使用值的序列进行循环填充目标数组,如果值为null或空数组，则以元素类型的默认值视之统一填充
	 * @param destArray 目标数组，必须是数组，如果为null,直接返回null
	 * @param values 值数组，如果给定的不为数组或为null，则统一使用该对象当参数， 否则如果给定的是数组，
	 * 				则将所有的元素序列化，使用这些元素进行循环使用
	 * @param cycle 是否循环
	 * @return
	 */
	public static Object setArrayValues(Object destArray, Object values, boolean cycle)
	{
		if (destArray == null) return null;
		if (destArray.getClass().isArray())
		{
			Class componentType = getArrayType(destArray);
			//如果给定的是空数组使用null
			if (values != null && values.getClass().isArray() && ArrayUtils.getLength(values) == 0)
			{
				values = null;
			}
			// Null values, and null elements inside a values array, become 0 or false for
			// primitive leaves and stay null for object leaves.
			Object defaultValue = (componentType.isPrimitive() ? ClassUtils.getDefaultValueOfPrimitive(componentType) : null);
			if (values == null) values = defaultValue;
			// Null or empty sub-arrays of dest have no leaves, so they are left untouched.
			ArrayIterator destIterator = getArrayIterator(destArray);
			// 用一个统一值替换所有的，如果循环则始终使用其替换所有值，否则只使用其替换第一个值
			if (values == null || !values.getClass().isArray())
			{
				while (destIterator.hasNext())
				{
					destIterator.next();
					// replaceValue writes at the leaf just returned, so it has to run before the
					// next hasNext() call.
					destIterator.replaceValue(values);
					if (!cycle) break;
				}
			}
			else
			{
				//循环替换
				if (cycle)
				{
					// The leaves of values are read in the same flattened order as dest and
					// restart from the beginning when used up. For example, dest int[2][2] with
					// values {1,2,3} receives 1,2,3,1.
					ArrayIterator valuesIterator = getArrayIterator(values);
					while (destIterator.hasNext())
					{
						destIterator.next();
						//值序列被使用完，重新从头开始
						if (!valuesIterator.hasNext())
						{
							valuesIterator = getArrayIterator(values);
						}
						Object value = valuesIterator.next();
						//如果是一个原类数组使用默认值替代值为null的元素
						destIterator.replaceValue(value == null ? defaultValue : value);
					}
				}
				//使用值序列中的值替换dest中的值，如果值序列用完，则不再继续后续替换
				else
				{
					ArrayIterator valuesIterator = getArrayIterator(values);
					// Stops at whichever sequence ends first. With values {1,2,3}, the fourth leaf
					// of an int[2][2] keeps its old value.
					while (destIterator.hasNext() && valuesIterator.hasNext())
					{
						destIterator.next();
						Object value = valuesIterator.next();
						//如果是一个原类数组使用默认值替代值为null的元素
						destIterator.replaceValue(value == null ? defaultValue : value);
					}
				}
			}
			return destArray;
		}
		else
		{
			throw new IllegalArgumentException("The specified 1th parameter should be an array!");
		}
	}

	/**
	 * 将多维数组转换成一维数组,如果输入参数是一维数组或null，则直接返回原参数
	 * @param array
	 * @return
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Object toOneDimension(Object array)
	{
		if (array == null) return null;
		if (array.getClass().isArray())
		{
			int dimensions = getArrayDimensions(array);
			Class componentType = getArrayType(array);
			// A one-dimensional array is returned as the same instance, not as a copy.
			if (dimensions == 1) return array;
			List target = new ArrayList();
			// Leaves are collected in row-major order and null or empty sub-arrays are skipped, so
			// int[2][3] yields an int[6].
			ArrayIterator itr = getArrayIterator(array);
			while (itr.hasNext())
			{
				target.add(itr.next());
			}
			if (componentType.isPrimitive())
			{
				// Primitive leaves are collected boxed, so the list first becomes a wrapper array,
				// which toPrimitive then unboxes.
				return toPrimitive(target.toArray((Object[]) Array.newInstance(
						ClassUtils.primitiveToWrapper(componentType), 0)));
			}
			else
			{
				return target.toArray((Object[]) Array.newInstance(componentType, 0));
			}

		}
		else
		{
			throw new IllegalArgumentException("The specified 1th parameter should be an array!");
		}

	}

	/**
	 * Wraps the input in new leading dimensions and fills their slots with copies of it. For
	 * example, an int[3] with dimensions {2} and cycle set becomes an int[2][3], with each row a
	 * separate clone.
	 */
	public static Object expandDimensions(final Object array, int[] dimensions, final boolean cycle)
	{
		// Null input, or null or zero-length dimensions, return the input unchanged.
		if (array == null || isEmpty(dimensions)) return array;
		if (array.getClass().isArray())
		{
			int origionDimensions = getArrayDimensions(array);
			final Class componentType = getArrayType(array);
			// Only the new leading lengths are copied in. The original's own dimensions stay 0, so
			// the allocation holds empty placeholders that the clones replace.
			int[] newDimensions = new int[dimensions.length + origionDimensions];
			System.arraycopy(dimensions, 0, newDimensions, 0, dimensions.length);
			//把小于等于0的新增维度统一规范为1
			for (int i = 0; i < dimensions.length; i++)
			{
				if (newDimensions[i] <= 0) newDimensions[i] = 1;
			}
			Object result = Array.newInstance(componentType, newDimensions);
			if (dimensions.length == 1)
			{
				for (int i = 0; i < ArrayUtils.getLength(result); i++)
				{
					Array.set(result, i, deepClone(array));
					// Without cycle only slot 0 gets a clone; the other slots keep their
					// zero-length placeholders.
					if (!cycle) return result;
				}
			}
			else
			{
				// Using depth dimensions.length - 1 passes each array whose slots form the last
				// new dimension to the callback. For new dimensions {2,3} it receives result[0]
				// and result[1] and fills their three slots each.
				iterate(result, dimensions.length - 1, new IterateCallback()
				{
					@Override
					public void callback(Object element, boolean first, boolean last)
					{
						// first is relative to each group that iterate walks, so without cycle and
						// with {2,3} only result[0][0] gets a clone.
						if (!cycle && !first) return;
						for (int i = 0; i < ArrayUtils.getLength(element); i++)
						{
							Array.set(element, i, ArrayUtils.deepClone(array));
							if (!cycle) break;
						}
					}
				});
			}
			return result;
		}
		else
		{
			int[] newDimensions = new int[dimensions.length];
			System.arraycopy(dimensions, 0, newDimensions, 0, dimensions.length);
			//把小于等于0的维度统一规范为1
			for (int i = 0; i < dimensions.length; i++)
			{
				if (newDimensions[i] <= 0) newDimensions[i] = 1;
			}
			// A non-array value sets the leaf type. For example, a String with {2,3} and cycle set
			// gives a String[2][3] filled with it, and without cycle only [0][0] is set.
			Object result = Array.newInstance(array.getClass(), newDimensions);
			setArrayValues(result, array, cycle);
			return result;
		}
	}

	public static Object expandDimensions(final Object array, int dimensions)
	{
		// Every entry is 0 and so becomes 1. For example, an int[3] with 2 gives an int[1][1][3],
		// filled cyclically.
		return expandDimensions(array, new int[dimensions], true);
	}

	/**
	 * depth：0表示最里层的非数组对象，1遍历到最后一个数组，以此类推
	 * @param array
	 * @param depth
	 * @param callback
	 */
	public static void iterate(Object array, int depth, IterateCallback callback)
	{
		// Null sub-arrays met during recursion are skipped without a callback.
		if (array == null) return;
		if (array.getClass().isArray())
		{
			int dimensions = getArrayDimensions(array);
			if (depth > dimensions) depth = dimensions;
			//如果是一维或已经到达指定遍历的深度,立即执行对子元素的处理
			if (dimensions == 1 || depth == 1)
			{
				for (int i = 0; i < getLength(array); i++)
				{
					// first and last refer to positions within this one array, not within the
					// whole walk.
					callback.callback(Array.get(array, i), i == 0, i == getLength(array) - 1);
				}
			}
			else
			{
				for (int i = 0; i < getLength(array); i++)
				{
					// Depth 0 stays 0, so the walk reaches the leaves. For int[2][3], depth 0
					// calls back on six ints and depth 1 calls back on the two rows.
					iterate(Array.get(array, i), (depth == 0 ? depth : depth - 1), callback);
				}
			}
		}
		else
		{
			throw new IllegalArgumentException("The specified 1th parameter [array] should be an array!");
		}

	}

	public static boolean isEmpty(Object array)
	{
		if (array == null) return true;
		if (array.getClass().isArray())
		{
			// Empty means no leaves, not zero length, so new int[3][0] counts as empty.
			if (getArrayIterator(array).hasNext())
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			throw new IllegalArgumentException("The specified 1th parameter should be an array!");
		}
	}

	/**
	 * 获取数组叶子元素数量（与数组长度不同）
	 * @param array
	 * @return
	 */
	public static int getArraySize(Object array)
	{
		if (array == null) return 0;
		if (array.getClass().isArray())
		{
			ArrayIterator itr = getArrayIterator(array);
			while (itr.hasNext())
			{
				itr.next();
			}
			// Once the iterator is drained, fullIndex is the leaf count. int[2][3] gives 6, and an
			// int[2][] with one null row and one row of 4 gives 4.
			return itr.getFullIndex();
		}
		else
		{
			throw new IllegalArgumentException("The specified 1th parameter should be an array!");
		}
	}

	/**
	 * 简单匹配，dimension长度必须与array的维度相同。
	 * 每一个维数的的判定规则：
	 * 指定维数不为0，如果数组的这一维的长度同指定的维数数量相同则为匹配。
	 * 指定维数为0，表示这一维的长度不限制（匹配）
	 * @param array
	 * @param dimensions
	 * @return
	 */
	public static boolean matchDimensions(Object array, int[] dimensions)
	{
		if (dimensions == null) throw new IllegalArgumentException("dimensions should not be null!");
		// Null fits only where the spec for its level is 0. For example, an int[2][] holding a row
		// of 3 and a null row matches {2,0} but not {2,3}.
		if (array == null)
		{
			//null只匹配第一维没有指定长度（0）的情况
			if (dimensions.length > 0 && dimensions[0] == 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		if (array.getClass().isArray())
		{
			int arrayDimensions = getArrayDimensions(array);
			// The dimension count comes from the class, so a spec of the wrong length fails at
			// once.
			if (arrayDimensions != dimensions.length) return false;
			if (arrayDimensions == 1)
			{
				//如果维数匹配，则判定第一维（因为只有一维所以判定arrayLength）
				if (dimensions[0] == 0 || dimensions[0] == getLength(array))
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			else
			{
				//多维数组先判定第一维（数组长度）
				if (dimensions[0] != 0 && dimensions[0] != getLength(array)) return false;
				for (int i = 0; i < getLength(array); i++)
				{
					// Each element is checked against the spec with its first entry removed.
					if (!matchDimensions(Array.get(array, i), subarray(dimensions, 1, dimensions.length))) return false;
				}
			}
		}
		else
		{
			return false;
		}
		return true;
	}

	/**
	 * 将多维长度数转换成 [n][] 形式的长度表示
	 * @param dimensions
	 * @return
	 */
	public static String dimensionsToString(int[] dimensions)
	{
		// Zero lengths print as empty brackets, so {2,0,3} gives [2][][3]; null or empty input
		// gives [].
		if (isEmpty(dimensions)) return "[]";
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < dimensions.length; i++)
		{
			buffer.append("[").append(dimensions[i] == 0 ? "" : dimensions[i]).append("]");
		}
		return buffer.toString();
	}

	/**
	 * 指定是否对null制定判定结果，如果指定为null为true,则直接返回而不判定
	 * @param array
	 * @param ignoreNull
	 * @return
	 */
	public static boolean isArray(Object array, boolean ignoreNull)
	{
		if (array == null) return ignoreNull;
		return array.getClass().isArray();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Object deepClone(Object array)
	{
		if (array == null) return array;
		if (isArray(array, false))
		{
			int dimensions = getArrayDimensions(array);
			// 如果为一维，执行copy功能
			if (dimensions == 1)
			{
				// A one-dimensional copy shares its elements with the source; only array layers
				// are cloned.
				Object result = Array.newInstance(getArrayType(array), getLength(array));
				for (int i = 0; i < getLength(array); i++)
				{
					Array.set(result, i, Array.get(array, i));
				}
				return result;
			}
			// 如果是多维，递归
			else
			{
				int[] workDimensions = new int[dimensions];
				// Only the outer length is allocated. Each slot is then replaced by a clone of the
				// matching sub-array, and null sub-arrays stay null.
				workDimensions[0] = getLength(array);
				Object result = Array.newInstance(getArrayType(array), workDimensions);
				for (int i = 0; i < getLength(result); i++)
				{
					Array.set(result, i, deepClone(Array.get(array, i)));
				}
				return result;
			}
		}
		else
		{
			throw new IllegalArgumentException("The specified 1th parameter should be an array!");
		}
	}

	/**
	 * 将数组第一维的元素拷贝到collection中，数组为空时返回null
	 * @param array
	 * @return
	 */
	public static Collection asCollection(Object array, Collection collection)
	{
		// This uses the leaf-based emptiness test, so a null array, or one like new int[2][0],
		// returns null instead of the collection. A non-array throws IllegalArgumentException.
		if (isEmpty(array)) return null;
		for (int i = 0; i < getLength(array); i++)
		{
			// Only first-level elements are added, so a two-dimensional array contributes its
			// rows.
			collection.add(Array.get(array, i));
		}
		return collection;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static List asList(Object array)
	{
		// An array with no leaves gives null here, not an empty list.
		return (List) asCollection(array, new ArrayList());
	}

}
