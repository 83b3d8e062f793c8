/*
 * Static entry point that hands facade lookups to one shared factory; the instance setter writes
 * the static field, so it must run before getComponentFacade is called.
 */
package com.belvalin.wssip.bc.facade;

/**
 * 构件工具类
 */
public class ComponentUtils {

	private static ComponentFacadeFactory facadeFactory;

	public void setFacadeFactory(ComponentFacadeFactory facadeFactory) {
		ComponentUtils.facadeFactory = facadeFactory;
	}

	/**
	 * 根据构件外观接口类型获取构件外观实例.根据配置，或者根据其继承的业务接口动态创建，根据规则定位构件外观实例
	 * 
	 * @param <T>
	 *            构件外观接口类型
	 * @param facadeInterface
	 *            构件外观接口类型
	 * @return 构件外观实例；如果未定位到构件外观实例，则返回null
	 */
	public static <T> T getComponentFacade(Class<T> facadeInterface) {
		return facadeFactory.getComponentFacade(facadeInterface);
	}

}
