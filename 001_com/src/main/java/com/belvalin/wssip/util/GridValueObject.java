package com.belvalin.wssip.util;

/**
 * 这是一个用于与ExtJs Grid同步的接口， 使用在本接口的对象，在进行Grid处理时，不需要通过配置同步字段。
 * <p>
 * 其中所有实现此接口的VO均必须实现{@link GridValueObject#isNewRecord()},{@link GridValueObject#getUniqueID()}这两个方法
 * <p>
 *   {@link GridValueObject#isNewRecord()} - 此方法用来判定此对象是否需要存入库.对于GRID, 同时会通过此方法自动识别是UPDATE还是ADD
 *   {@link GridValueObject#getUniqueID()} - 此方法用来获取此业务对象的关键字段值. 在调用过程中，
 *                                        当{@link GridValueObject#isNewRecord()}为false时, 同步字段值将设置为此字段值.
 * 该接口的目标是，当业务对象调用了此接口后， 在使用我们的框架进行开发时，就不用手工指定需要同步的字段了。
 * 现在，此接口只是简单地标识出可以用于同步， 以及用于同步的唯一关键字段名。
 *
 */
public interface GridValueObject {	   
	/**
	 * Decides insert versus update; when false, getUniqueID supplies the sync key.
	 */
	boolean isNewRecord();
	String getUniqueID();
}
