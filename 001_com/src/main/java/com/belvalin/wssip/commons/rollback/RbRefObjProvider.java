package com.belvalin.wssip.commons.rollback;

import java.util.List;

/**
 * 实体对象提供者接口<br>
 * 部分实体对象查询结果可以为空的实体对象，在进行线索查询时，能够通过业务标识进行直接查询<br>
 * <pre>
 *    通过实现这个接口，提供相关实体对象的查询方法，使得发生回退之后，能够通过linkingId来进行线索查询
 *    实现本接口的前提条件有以下几点
 *        1.实体对象，是一些基础档案或者某些数据量有限、且内容满足易识别需求
 *        2.易识别需求当中，需要找到其业务标识  如：用户名、其他实体的编号等
 * </pre>
 */
public interface RbRefObjProvider<T> {
	/**
	 * Takes no filter and returns the whole set, which the caller sends to the front end.
	 */
	List<T> getAllReferenceObjects();
}
