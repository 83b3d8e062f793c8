/*
 * Checks that ComponentUtils.getComponentFacade turns a facade interface into a working
 * implementation, and that queries return the function relations stored for a function id. The web
 * application is started once before all tests, so every lookup goes through the real facade chain
 * and its sample rows. Two nested interfaces carry only the FacadeProxy annotation and extend a
 * business-service interface. The tests show that calls on them reach that service, and that the
 * service's BusinessException passes through unchanged.
 */
package com.belvalin.wssip.bc.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.bc.businessassociate.BusinessAssociateFacade;
import com.belvalin.wssip.bc.businessassociate.bs.BusinessAssociateBS;
import com.belvalin.wssip.bc.businessassociate.model.dto.BusinessAssociateDTO;
import com.belvalin.wssip.bc.facade.annotations.FacadeProxy;
import com.belvalin.wssip.commons.file.excel.ExcelService;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 构件外观：ComponentUtils经外观工厂链取得外观，查询功能关联（BA_FUNC_RELATION、BA_FUNC_INFO）
 */
public class ComponentUtilsTest {

	/** 只有标注、没有bean的外观：由业务服务BusinessAssociateBS执行 */
	@FacadeProxy
	public interface AssociateProxyFacade extends BusinessAssociateBS {
	}

	/** 由业务服务ExcelService执行的外观 */
	@FacadeProxy
	public interface ExcelProxyFacade extends ExcelService {
	}

	@BeforeClass
	public static void start() {
		// Started once for the whole class; every facade lookup below resolves against the running
		// application and its relation rows.
		WebAppTestSupport.start();
	}

	@Test
	public void facadeQueryReturnsTheRelatedFunctions() {
		List<BusinessAssociateDTO> list = ComponentUtils.getComponentFacade(BusinessAssociateFacade.class).query(1001L);
		assertEquals(2, list.size());
		// The two related rows can arrive in either order, so the one whose next function is 1002
		// is picked before its fields are checked.
		BusinessAssociateDTO first = list.get(0).getFuncnxt().equals("1002") ? list.get(0) : list.get(1);
		assertEquals("1001", first.getFuncpre());
		assertEquals("个人缴费基数申报", first.getFuncname());
		assertEquals("/ac/personBase.action", first.getLinkpath());
		assertEquals("aac001", first.getLinkcon());
	}

	@Test
	public void functionWithoutRelationsHasNone() {
		BusinessAssociateFacade facade = ComponentUtils.getComponentFacade(BusinessAssociateFacade.class);
		assertTrue(facade.query(1004L).isEmpty());
		// A function with no relations (1004) and an id with no function at all (9999) both give
		// an empty list, not null.
		assertTrue(facade.query(9999L).isEmpty());
	}

	@Test
	public void annotatedFacadeIsProxiedToTheBusinessService() {
		List<BusinessAssociateDTO> list = ComponentUtils.getComponentFacade(AssociateProxyFacade.class).query(1002L);
		assertEquals(1, list.size());
		assertEquals("打印参保证明", list.get(0).getFuncname());
		// An interface that is not a facade, such as Runnable, resolves to null instead of
		// throwing.
		assertNull(ComponentUtils.getComponentFacade(Runnable.class));
	}

	@Test
	public void businessExceptionOfTheServiceReachesTheCallerAsThrown() {
		try {
			// The service rejects this content, and the caller must catch the BusinessException
			// type itself with its own message, not an exception wrapped by the proxy.
			ComponentUtils.getComponentFacade(ExcelProxyFacade.class).read(new ByteArrayInputStream("A01,张三".getBytes()));
			fail("no exception");
		} catch (BusinessException e) {
			assertEquals("文件读取失败", e.getMessage());
		}
	}
}
