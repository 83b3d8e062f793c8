/*
 * Tests the change-tracking cycle of ChangeUtils on Ae43 entities. beforeChange returns an object
 * to edit, and afterChange compares it with the first version. getChanges then lists the differing
 * properties, and saveChanges stores them under a link id from which they are read back, applied
 * to another instance and deleted. The pending changes are held by ChangeUtils between these
 * static calls, so tearDown clears them after every test. Other tests cover ignored properties,
 * the property-watch resolver, a failed save, collection fetching through HibernateMetadataUtil
 * and array conversion by ConverterFactoryImpl.
 */
package com.belvalin.wssip.commons.change;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvalin.wssip.commons.change.frontend.ChangeItem;
import com.belvalin.wssip.commons.change.frontend.ResolverFactory;
import com.belvalin.wssip.commons.change.frontend.impl.HibernateEntityChangeResolver;
import com.belvalin.wssip.commons.change.frontend.impl.PropertyWatchBeanChangeResolver;
import com.belvalin.wssip.commons.change.transform.impl.converters.AbstractElementConverter;
import com.belvalin.wssip.commons.change.transform.impl.converters.ArrayTypeConverter;
import com.belvalin.wssip.commons.change.transform.impl.converters.ConverterFactoryImpl;
import com.belvalin.wssip.commons.change.transform.impl.converters.StringConverter;
import com.belvalin.wssip.commons.change.util.ArrayUtils;
import com.belvalin.wssip.commons.change.util.HibernateMetadataUtil;
import com.belvalin.wssip.commons.rollback.bo.Ae43;
import com.belvalin.wssip.test.AbstractComponentTest;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.type.SetType;
import org.junit.After;
import org.junit.Test;

/**
 * 变更跟踪: 实体变更前后两个版本的差异, 保存, 读回, 应用与删除
 */
public class ChangeUtilsTest extends AbstractComponentTest {

	/**
	 * Used by the resolver-copy and fetch-mode tests; it is only set through the setter below.
	 */
	private HibernateMetadataUtil hibernateMetadataUtil;

	public void setHibernateMetadataUtil(HibernateMetadataUtil hibernateMetadataUtil) {
		this.hibernateMetadataUtil = hibernateMetadataUtil;
	}

	/**
	 * Each test starts from the same name and level, so only baz051 differs between versions.
	 */
	private static Ae43 version1(String baz051) {
		Ae43 ae43 = new Ae43();
		ae43.setBaz051(baz051);
		ae43.setBae179("青岛市社会保险事业局");
		ae43.setBae008(1);
		return ae43;
	}

	@After
	public void tearDown() {
		// Pending changes would otherwise remain for the next test, including after a failed
		// assertion.
		ChangeUtils.clear();
	}

	@Test
	public void changesOfTwoVersionsAreSavedNamedReadBackAndApplied() {
		Ae43 ae43 = ChangeUtils.beforeChange(version1("370200001"));
		ae43.setBae179("青岛市社会保险服务中心");
		ae43.setBae008(2);
		ChangeUtils.afterChange(ae43);

		// Keyed by property name, so the order returned by getChanges does not matter.
		Map<String, Object[]> changes = new HashMap<String, Object[]>();
		for (ChangeItem item : ChangeUtils.getChanges()) {
			changes.put(item.getReference(), new Object[] { item.getValueBeforeChange(), item.getValueAfterChange() });
		}
		assertEquals(2, changes.size());
		assertEquals("青岛市社会保险事业局", changes.get("bae179")[0]);
		assertEquals("青岛市社会保险服务中心", changes.get("bae179")[1]);
		// bae008 is set from ints, but its before and after values are compared as the Long values
		// 1 and 2.
		assertEquals(1L, changes.get("bae008")[0]);
		assertEquals(2L, changes.get("bae008")[1]);

		ChangeUtils.saveChanges("LINK-1");
		// Saved items are the stored ChangeItem type, which carries each property's code and
		// display name.
		List<com.belvalin.wssip.commons.change.backend.bo.ChangeItem> saved = ChangeUtils.getChangeInfos("LINK-1", ae43);
		assertEquals(2, saved.size());
		Map<String, String> names = new HashMap<String, String>();
		for (com.belvalin.wssip.commons.change.backend.bo.ChangeItem item : saved) {
			names.put(item.getItemCode(), item.getItemName());
		}
		assertEquals("机构名称", names.get("bae179"));
		assertEquals("机构级别", names.get("bae008"));

		// Maps each property name to the after-value saved under LINK-1; the entity passed is a
		// fresh first version, so these values are read from what was saved.
		Map<String, Object> values = ChangeUtils.getChanges("LINK-1", version1("370200001"));
		assertEquals("青岛市社会保险服务中心", values.get("bae179"));
		assertEquals(2L, values.get("bae008"));

		Ae43 other = version1("370200001");
		ChangeUtils.applyChanges(other, "LINK-1");
		assertEquals("青岛市社会保险服务中心", other.getBae179());
		assertEquals(2L, other.getBae008());

		ChangeUtils.deleteChanges("LINK-1");
		// Once deleted, nothing can be read back for the link.
		assertTrue(ChangeUtils.getChangeInfos("LINK-1", ae43).isEmpty());
	}

	@Test
	public void unchangedAndIgnoredPropertiesGiveNoChangeItems() {
		Ae43 ae43 = ChangeUtils.beforeChange(version1("370202001"));
		ChangeUtils.afterChange(ae43);
		// No edits between beforeChange and afterChange means no items.
		assertTrue(ChangeUtils.getChanges().isEmpty());
		ChangeUtils.clear();

		ae43 = ChangeUtils.beforeChange(version1("370202001"), ResolverFactory.createHibernateEntityCatalogResolver(),
				ResolverFactory.createHibernateEntityChangeResolver(new String[] { "bae008" }));
		ae43.setBae008(3);
		ae43.setBae179("市南区社会保险经办处");
		ChangeUtils.afterChange(ae43);
		assertEquals(1, ChangeUtils.getChanges().size());
		assertEquals("bae179", ChangeUtils.getChanges().get(0).getReference());
		ChangeUtils.clear();

		// 忽略属性按前缀匹配, 一个属性可匹配多个前缀, 忽略属性可多于实体的属性
		ae43 = ChangeUtils.beforeChange(version1("370202001"), ResolverFactory.createHibernateEntityCatalogResolver(),
				ResolverFactory.createHibernateEntityChangeResolver(new String[] { "aae011", "aae036", "aae013", "aae100", "aae017", "bae", "bae008" }));
		ae43.setBae008(3);
		ae43.setBae179("市南区社会保险经办处");
		ChangeUtils.afterChange(ae43);
		// The prefix bae alone covers both bae008 and bae179, so no item remains.
		assertTrue(ChangeUtils.getChanges().isEmpty());
	}

	@Test
	public void copiesOfAConfiguredResolverKeepItsIgnoredProperties() {
		// Both resolvers ignore bae008. Only copies from newInstance are passed to beforeChange,
		// so the test shows whether a copy keeps that list; only the entity resolver is given the
		// metadata utility.
		HibernateEntityChangeResolver entityResolver = new HibernateEntityChangeResolver(new String[] { "bae008" });
		entityResolver.setHibernateMetadataUtil(hibernateMetadataUtil);
		PropertyWatchBeanChangeResolver watchResolver = new PropertyWatchBeanChangeResolver(new String[] { "bae008" });

		Ae43 ae43 = ChangeUtils.beforeChange(version1("370203001"), ResolverFactory.createHibernateEntityCatalogResolver(), entityResolver.newInstance());
		ae43.setBae008(3);
		ChangeUtils.afterChange(ae43);
		Ae43 watched = ChangeUtils.beforeChange(version1("370203002"), ResolverFactory.createHibernateEntityCatalogResolver(), watchResolver.newInstance());
		watched.setBae008(3);
		ChangeUtils.afterChange(watched);
		// Only bae008 changed in either case, so an empty list shows that both copies kept their
		// ignored properties.
		assertTrue(ChangeUtils.getChanges().isEmpty());
	}

	@Test
	public void propertyWatchChangesTheTargetAndKeepsTheLastValueOfEachProperty() {
		Ae43 target = version1("370203001");
		Ae43 ae43 = ChangeUtils.beforeChange(target, ResolverFactory.createHibernateEntityCatalogResolver(),
				ResolverFactory.createPropertyWatchChangeResolver(null));
		ae43.setBae179("市北区社会保险经办处");
		// Two sets of one property make one item: before is the original value, after is the last
		// value set.
		ae43.setBae179("李沧区社会保险经办处");
		assertEquals("李沧区社会保险经办处", ae43.getBae179());
		// A property that was never set reads through to the target's value.
		assertEquals("370203001", ae43.getBaz051());
		// afterChange returns the original target, which now holds the edited value.
		assertSame(target, ChangeUtils.afterChange(ae43));
		assertEquals("李沧区社会保险经办处", target.getBae179());

		List<ChangeItem> items = ChangeUtils.getChanges();
		assertEquals(1, items.size());
		assertEquals("青岛市社会保险事业局", items.get(0).getValueBeforeChange());
		assertEquals("李沧区社会保险经办处", items.get(0).getValueAfterChange());

		ChangeUtils.saveChanges("LINK-2");
		assertEquals("李沧区社会保险经办处", ChangeUtils.getChanges("LINK-2", target).get("bae179"));
		ChangeUtils.deleteChanges("LINK-2");
	}

	@Test
	public void aFailedSaveLeavesNoChangesForTheNextCaller() {
		Ae43 ae43 = ChangeUtils.beforeChange(version1("370203001"));
		ae43.setBae179("市北区社会保险经办处");
		ChangeUtils.afterChange(ae43);
		try {
			// 链接标识超过列宽(50), 保存失败
			ChangeUtils.saveChanges("LINK-0123456789-0123456789-0123456789-0123456789-0123456789");
			fail("保存应失败");
		} catch (RuntimeException expected) {
		}
		// The save threw, yet the pending changes are gone, so a later caller does not inherit
		// them.
		assertTrue(ChangeUtils.getChanges().isEmpty());
	}

	@Test
	public void collectionsAreTakenAsTheFetchModeSays() {
		Map<String, Object> root = Collections.<String, Object>singletonMap("codes", new HashSet<String>(Arrays.asList("1", "2")));
		// With component and collection fetch flags on, the collection appears in the result as a
		// key whose value is null; its elements are not copied.
		Map result = hibernateMetadataUtil.getValue(root, "codes", new SetType(null, "Ae43.codes", null, false), new HashMap(),
				HibernateMetadataUtil.FETCH_COMPONENT | HibernateMetadataUtil.FETCH_COLLECTION);
		assertTrue(result.containsKey("codes"));
		assertNull(result.get("codes"));
	}

	@Test
	public void arraysConvertToStringsAndBackAndMatchTheirDimensions() {
		ConverterFactoryImpl factory = new ConverterFactoryImpl();
		Map<String, Object> simpleConverters = new HashMap<String, Object>();
		simpleConverters.put(String.class.getName(), new StringConverter());
		// Parses with Integer.valueOf, so a non-numeric element would throw NumberFormatException.
		simpleConverters.put(Integer.class.getName(), new AbstractElementConverter() {
			public Object toObject(String value, Class type) {
				return Integer.valueOf(value);
			}
		});
		factory.setSimpleConverters(simpleConverters);
		// ArrayTypeConverter is the only sensible converter; the simple converters are registered
		// under class names.
		factory.setSensibleConverters(Arrays.asList(new ArrayTypeConverter()));

		int[][] matrix = { { 1, 2, 3 }, { 4, 5, 6 } };
		// Round trip: a 2 by 3 int matrix turned into a string and parsed back as int[][] must
		// equal the original.
		assertArrayEquals(matrix, (int[][]) factory.fromString(factory.toString(matrix), int[][].class));
		String[] names = { "张三", "李四" };
		assertArrayEquals(names, (String[]) factory.fromString(factory.toString(names), String[].class));

		// The matrix has 2 rows of 3, so dimensions {2, 3} match and {3, 3} do not.
		assertTrue(ArrayUtils.matchDimensions(matrix, new int[] { 2, 3 }));
		assertFalse(ArrayUtils.matchDimensions(matrix, new int[] { 3, 3 }));
	}
}
