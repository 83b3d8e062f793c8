/*
 * Walks every leaf element of a possibly multi-dimensional array in row-major order, outer
 * dimension first. Each level keeps one child iterator over its current sub-array and moves past
 * sub-arrays that are null or empty. hasNext() fetches the next leaf ahead of time and caches the
 * answer until next() uses it. After each next() the iterator records the leaf's index in every
 * dimension, which of those indices changed since the previous leaf, and a count of the leaves
 * returned so far.
 */
package com.belvalin.wssip.commons.change.util;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Iterator;

/**
 *array's Iterator,从第一维度至最后一维度遍历
 */
public class ArrayIterator implements Iterator
{
	private Object array;
	private ArrayIterator innerIterator;
	private int arrayLength;
	private int dimensions;
	private int index = 0;

	private int preIndex;

	/**
	 * Index of the current leaf in each dimension. It starts at -1 so that the first next() marks
	 * every dimension as changed.
	 */
	private int[] fullIndexs;
	private int[] preFullIndexs;

	private Object next;
	private boolean hasRetrive = false;
	private boolean hasNext = false;
	/**
	 * Count of leaves returned so far: 0 before any next() and 1 after the first.
	 */
	private int fullIndex;

	boolean[] changes;

	public ArrayIterator(Object array)
	{
		if (array == null)
		{
			this.arrayLength = 0;
		}
		else if (array.getClass().isArray())
		{
			this.arrayLength = ArrayUtils.getLength(array);
			this.dimensions = ArrayUtils.getArrayDimensions(array);
			fullIndexs = new int[dimensions];
			Arrays.fill(fullIndexs, -1);
			preFullIndexs = new int[dimensions];
			changes = new boolean[dimensions];
		}
		else
		{
			throw new IllegalArgumentException(array.getClass() + " doesn't an array!");
		}
		this.array = array;
	}

	public int getIndex()
	{
		return preIndex;
	}

	/**
	 * Returns the live array, which each next() overwrites in place.
	 */
	public int[] getFullIndexs()
	{
		return fullIndexs;
	}

	public int getFullIndex()
	{
		return fullIndex;
	}

	public boolean isFirst()
	{
		if (fullIndex == 1) return true;
		return false;
	}

	public boolean isLast()
	{
		// The fullIndex check stops an array with no leaves from reporting a last element.
		if (!hasNext() && fullIndex != 0) return true;
		return false;
	}

	/**
	 * Returns the outermost dimension, counted from 1, whose index changed on the last next(), or
	 * -1 if none changed.
	 */
	public int getFirstChangeDimension()
	{
		for (int i = 0; i < dimensions; i++)
		{
			if (changes[i]) return i + 1;
		}
		return -1;
	}

	public boolean[] getChanges()
	{
		return changes;
	}

	@Override
	public boolean hasNext()
	{
		//已经检索过，即使已经next(),但如果没有调用过有hasNext()也记当为没有检索过
		if (hasRetrive) return hasNext;

		hasNext = true;
		if (index < arrayLength)
		{
			//多维时
			if (dimensions > 1)
			{
				if (innerIterator == null)
				{
					innerIterator = new ArrayIterator(Array.get(array, index));
				}
				//直到找到子数组中含有可遍历元素的子数组为止
				while (!innerIterator.hasNext())
				{
					index++;
					if (index < arrayLength)
					{
						innerIterator = new ArrayIterator(Array.get(array, index));
					}
					else
					{
						innerIterator = null;
						hasNext = false;
						break;
					}
				}
				//含有可以遍历元素的子数组
				if (innerIterator != null)
				{
					// Taking the leaf here advances the child iterator. For this reason next()
					// does not move index for multi-dimensional arrays; index moves only when a
					// child runs out.
					next = innerIterator.next();
				}
			}
			//一维
			else
			{
				next = Array.get(array, index);
			}
		}
		else
		{
			hasNext = false;
		}
		hasRetrive = true;
		return hasNext;
	}

	@Override
	public Object next()
	{
		if (hasNext())
		{
			preIndex = index;
			if (dimensions == 1)
			{
				index++;
			}
			hasRetrive = false;
			fullIndex++;
			//计算fullIndexs
			System.arraycopy(fullIndexs, 0, preFullIndexs, 0, dimensions);
			fullIndexs[0] = preIndex;
			if (dimensions > 1)
			{
				// Example for int[2][3]: the fourth next() gives {1,0} after {0,2}, so changes is
				// {true,true}. The fifth gives {1,1} and {false,true}, and
				// getFirstChangeDimension() returns 2.
				System.arraycopy(innerIterator.fullIndexs, 0, fullIndexs, 1, dimensions - 1);
			}
			//计算changes
			for (int i = 0; i < dimensions; i++)
			{
				changes[i] = fullIndexs[i] != preFullIndexs[i];
			}
			return next;
		}
		else
		{
			throw new IndexOutOfBoundsException("Reach the end!");
		}
	}

	/**
	 * 替换当前值
	 * @param value
	 * @return 替换前的值
	 */
	public Object replaceValue(Object value)
	{
		// Overwrites the leaf that next() last returned and returns the value that was read for
		// it. If nothing has been returned yet, it changes nothing and returns null.
		if (fullIndex > 0)
		{
			if (dimensions == 1)
			{
				Array.set(array, preIndex, value);
			}
			else
			{
				// The child's last returned position is this leaf. Call this right after next()
				// and before hasNext(), because hasNext() already moves the child on to the
				// following leaf.
				innerIterator.replaceValue(value);
			}
			return next;
		}
		else
		{
			return null;
		}
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}
}
