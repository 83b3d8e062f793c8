/*
 * Converts between a bean and rows of indexed string columns. The mapping comes from a BeanMapInfo
 * supplied by the configured ColumnMapFactory, and values are turned to and from strings by the
 * configured ColumnConverter. toBean and fromBean each handle the base row first, then walk the
 * detail map, whose keys have the form "property:code", handling one list property per entry. Both
 * collaborators are static but set through instance setters, so an instance must be configured
 * before any static method runs.
 */
package com.belvalin.wssip.bc.sqapply.mapping;

import com.belvalin.wssip.util.CollectionTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * bean数据和上报字段信息之自动映射
 *
 */
public class MappingUtils {

	/**
	 * Read by getBeanMapInfo, toBean and fromBean; null until setColumnMapFactory runs.
	 */
	private static ColumnMapFactory columnMapFactory;
	
	/**
	 * Read by each populate method that converts single column values; null until
	 * setColumnConverter runs.
	 */
	private static ColumnConverter columnConverter;
	
	public void setColumnMapFactory(ColumnMapFactory columnMapFactory) {
		MappingUtils.columnMapFactory = columnMapFactory;
	}

	public void setColumnConverter(ColumnConverter columnConverter) {
		MappingUtils.columnConverter = columnConverter;
	}

	public static BeanMapInfo getBeanMapInfo(Class<?> beanType) {
		return columnMapFactory.getMapInfo(beanType);
	}
	
	/**
	 * 将上报信息转换为指定的bean对象
	 * 
	 * @param <T> 上报信息的实体类
	 * @param beanType 目标类型
	 * @return
	 */
    public static <T> T toBean(ColumnIndexModel baseInfo, Map<String, List<ColumnDetailModel>> detailInfos, Class<T> beanType) {
        // A type without mapping info is rejected with IllegalArgumentException instead of
        // yielding an empty bean.
        BeanMapInfo beanMapInfo = columnMapFactory.getMapInfo(beanType);
        if (beanMapInfo == null) {
            throw new IllegalArgumentException(String.format("Bean type %s doesn't support mapping", beanType.getName()));
        }
        T bean;
        try {
            // newInstance needs an accessible no-argument constructor; any failure is rethrown
            // wrapped in RuntimeException.
            bean = beanType.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        populateBean(baseInfo, bean, beanMapInfo);
        for (Map.Entry<String, BeanMapInfo> entry : beanMapInfo.getDetailMapInfos().entrySet()) {
            // A key such as "items:B1" splits into property "items" and code "B1". The code
            // selects the detail list, and the property receives the built elements.
            String[] keys = StringUtils.split(entry.getKey(), ':');
            populateBeanDetail(detailInfos.get(keys[1]), bean, keys[0], entry.getValue());
        }
        return bean;
    }
    
    /**
     * bean转换为上报数据
     * @param <T>
     * @param columnIndexModelType 目标类型
     * @param detailInfos 明细信息
     * @param bean 源对象
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T extends ColumnIndexModel, D extends ColumnDetailModel> T fromBean(Class<T> columnIndexModelType,
            List<D> detailInfos, Object bean, Class<D> detailInfoType) {
        // A null bean yields null and leaves detailInfos untouched.
        if (bean == null) {
            return null;
        }
        BeanMapInfo beanMapInfo = columnMapFactory.getMapInfo(bean.getClass());
        if (beanMapInfo == null) {
            throw new IllegalArgumentException(String.format("Bean type %s doesn't support mapping", bean.getClass().getName()));
        }
        T model;
        try {
            model = columnIndexModelType.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        populateColumnIndexModel(model, bean, beanMapInfo);
        
        // Detail rows are appended to the caller's list in map iteration order, and within each
        // property in the collection's element order.
        for (Map.Entry<String, BeanMapInfo> entry : beanMapInfo.getDetailMapInfos().entrySet()) {
            String[] keys = StringUtils.split(entry.getKey(), ':');
            populateColumnIndexModelDetail(detailInfoType, (List) detailInfos, bean, keys[0], keys[1], entry.getValue());
        }
        
        return model;
    }

    @SuppressWarnings("unchecked")
    protected static void populateBean(ColumnIndexModel model, Object bean, BeanMapInfo beanMapInfo) {
        // A null row, such as a missing data row, leaves the bean's properties as constructed.
        if (model == null || bean == null) {
            return;
        };
        for (ColumnMapInfo columnMapInfo : beanMapInfo.getColumnMapInfos()) {
            try {
                // Each mapping reads the string at its column index, converts it with fromString
                // and sets the named property. Checked exceptions are wrapped; runtime ones are
                // rethrown as they are.
                PropertyUtils.setProperty(bean, columnMapInfo.getProperty(), 
                                columnConverter.fromString(model.getData(columnMapInfo.getColumnIndex()), columnMapInfo));
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void populateBeanDetail(List<ColumnDetailModel> details, Object bean, String property, BeanMapInfo beanMapInfo) {
        // With no detail rows the property is not set at all, so it keeps whatever value the new
        // bean had.
        if (details == null || details.size() == 0 || bean == null) {
            return;
        }
        List<Object> detailInfos = new ArrayList<Object>();
        for (ColumnIndexModel model : details) {
            Object element;
            try {
                // Each detail row becomes a fresh instance of the detail mapping's type.
                element = beanMapInfo.getType().newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            populateBean(model, element, beanMapInfo);
            detailInfos.add(element);
        }
        try {
            // The whole ArrayList is set once, after all rows are converted.
            PropertyUtils.setProperty(bean, property, detailInfos);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    protected static void populateColumnIndexModel(ColumnIndexModel model, Object bean, BeanMapInfo beanMapInfo) {
        if (model == null || bean == null) {
            return;
        };
        for (ColumnMapInfo columnMapInfo : beanMapInfo.getColumnMapInfos()) {
            try {
                // Reverse of populateBean: the property value is read, converted with toString and
                // stored at the mapped column index.
                model.setData(columnMapInfo.getColumnIndex(), columnConverter.toString(PropertyUtils.getProperty(bean, columnMapInfo.getProperty()), columnMapInfo));
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
    
    @SuppressWarnings("unchecked")
    protected static <T extends ColumnDetailModel> void populateColumnIndexModelDetail(Class<T> columnIndexModelType, List<ColumnDetailModel> details, Object bean, String property, String mapKey, BeanMapInfo beanMapInfo) {
        if (bean == null) {
            return;
        };
        Collection<?> detailInfos = null;
        try {
            // The property must hold a Collection, otherwise the cast throws ClassCastException.
            detailInfos = (Collection<?>)PropertyUtils.getProperty(bean, property);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A null or empty collection adds no rows.
        if (CollectionTools.isEmpty(detailInfos)) {
            return;
        }
        for (Object element : detailInfos) {
            ColumnDetailModel model;
            try {
                model = columnIndexModelType.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            populateColumnIndexModel(model, element, beanMapInfo);
            // Each row is tagged with the code half of the detail key, so rows from different list
            // properties can be told apart in the shared list.
            model.setMapKey(mapKey);
            details.add(model);
        }
    }

}
