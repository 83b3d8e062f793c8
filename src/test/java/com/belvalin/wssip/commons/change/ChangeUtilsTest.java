package com.belvalin.wssip.commons.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.wssip.commons.change.frontend.ChangeItem;
import com.belvalin.wssip.commons.change.frontend.ResolverFactory;
import com.belvalin.wssip.commons.rollback.bo.Ae43;
import com.belvalin.wssip.test.AbstractComponentTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 变更跟踪: 实体变更前后两个版本的差异, 保存, 读回, 应用与删除
 */
public class ChangeUtilsTest extends AbstractComponentTest {

	private static Ae43 version1(String baz051) {
		Ae43 ae43 = new Ae43();
		ae43.setBaz051(baz051);
		ae43.setBae179("青岛市社会保险事业局");
		ae43.setBae008(1);
		return ae43;
	}

	@After
	public void tearDown() {
		ChangeUtils.clear();
	}

	@Test
	public void changesOfTwoVersionsAreSavedNamedReadBackAndApplied() {
		Ae43 ae43 = ChangeUtils.beforeChange(version1("370200001"));
		ae43.setBae179("青岛市社会保险服务中心");
		ae43.setBae008(2);
		ChangeUtils.afterChange(ae43);

		Map<String, Object[]> changes = new HashMap<String, Object[]>();
		for (ChangeItem item : ChangeUtils.getChanges()) {
			changes.put(item.getReference(), new Object[] { item.getValueBeforeChange(), item.getValueAfterChange() });
		}
		assertEquals(2, changes.size());
		assertEquals("青岛市社会保险事业局", changes.get("bae179")[0]);
		assertEquals("青岛市社会保险服务中心", changes.get("bae179")[1]);
		assertEquals(1L, changes.get("bae008")[0]);
		assertEquals(2L, changes.get("bae008")[1]);

		ChangeUtils.saveChanges("LINK-1");
		List<com.belvalin.wssip.commons.change.backend.bo.ChangeItem> saved = ChangeUtils.getChangeInfos("LINK-1", ae43);
		assertEquals(2, saved.size());
		Map<String, String> names = new HashMap<String, String>();
		for (com.belvalin.wssip.commons.change.backend.bo.ChangeItem item : saved) {
			names.put(item.getItemCode(), item.getItemName());
		}
		assertEquals("机构名称", names.get("bae179"));
		assertEquals("机构级别", names.get("bae008"));

		Map<String, Object> values = ChangeUtils.getChanges("LINK-1", version1("370200001"));
		assertEquals("青岛市社会保险服务中心", values.get("bae179"));
		assertEquals(2L, values.get("bae008"));

		Ae43 other = version1("370200001");
		ChangeUtils.applyChanges(other, "LINK-1");
		assertEquals("青岛市社会保险服务中心", other.getBae179());
		assertEquals(2L, other.getBae008());

		ChangeUtils.deleteChanges("LINK-1");
		assertTrue(ChangeUtils.getChangeInfos("LINK-1", ae43).isEmpty());
	}

	@Test
	public void unchangedAndIgnoredPropertiesGiveNoChangeItems() {
		Ae43 ae43 = ChangeUtils.beforeChange(version1("370202001"));
		ChangeUtils.afterChange(ae43);
		assertTrue(ChangeUtils.getChanges().isEmpty());
		ChangeUtils.clear();

		ae43 = ChangeUtils.beforeChange(version1("370202001"), ResolverFactory.createHibernateEntityCatalogResolver(),
				ResolverFactory.createHibernateEntityChangeResolver(new String[] { "bae008" }));
		ae43.setBae008(3);
		ae43.setBae179("市南区社会保险经办处");
		ChangeUtils.afterChange(ae43);
		assertEquals(1, ChangeUtils.getChanges().size());
		assertEquals("bae179", ChangeUtils.getChanges().get(0).getReference());
	}
}
