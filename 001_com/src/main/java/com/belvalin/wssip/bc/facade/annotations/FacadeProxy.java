package com.belvalin.wssip.bc.facade.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标识构件外观代理, 不产生bean定义，也不注入服务实例，相对于使用配置文件配置外观代理增加开发功能
 * 门面类按照如下程序：
 * 		<pre>
 * 			@FacadeProxy
 * 			public interface XxxFacade extends XxxABS,XxxBS ... {
 *			}
 * 		</pre>
 
 * 注意该注解必须使用在接口上，并且接口必须继承至少一个业务接口
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FacadeProxy {

}
