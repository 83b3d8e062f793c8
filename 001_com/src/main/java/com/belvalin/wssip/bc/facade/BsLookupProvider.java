package com.belvalin.wssip.bc.facade;

/**
 * 业务类查询提供者接口. 根据业务接口类型定位实现类实例
 */
public interface BsLookupProvider {

    /**
     * 根据业务接口类型定位实现类实例
     *
     * @param bsInterface
     *            业务接口类型
     * @return 业务实现类实例；如果未定位到实现类实现，则返回null
     */
    Object locate(Class<?> bsInterface);
}
