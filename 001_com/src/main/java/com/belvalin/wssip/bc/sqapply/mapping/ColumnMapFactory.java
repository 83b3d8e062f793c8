package com.belvalin.wssip.bc.sqapply.mapping;

/**
 * 映射关系工厂类, 提供bean映射关系配置数据
 *
 */
public interface ColumnMapFactory {

    /**
     * 获取bean映射关系基本信息
     * @param type 映射bean类型
     * @return
     */
	BeanMapInfo getMapInfo(Class<?> type);
	
}
