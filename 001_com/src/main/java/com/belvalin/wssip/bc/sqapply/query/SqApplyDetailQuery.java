/*
 * Pages through SQ_APPLY_DETAIL rows with plain JDBC, optionally filtered by bsz005. populateQuery
 * reads the filter DTO and records its class. mapRow later builds one object of that same class
 * per row and lets SqApplyRowMapperUtils fill it from the result set, so populateQuery must run
 * before any row is mapped.
 */
package com.belvalin.wssip.bc.sqapply.query;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wsscclib.pagequery.Filters;
import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wsscclib.pagequery.impl.jdbc.AbstractSpringJdbcPageQueryImpl;
import com.belvalin.wsscclib.pagequery.impl.jdbc.ResultSetWrapper;
import com.belvalin.wsscclib.pagequery.impl.jdbc.SqlParameter;
import com.belvalin.wssip.bc.sqapply.SqApplyRowMapperUtils;
import com.belvalin.wssip.bc.sqapply.model.dto.BaseSqApplyDetailDTO;
import com.belvalin.wssip.util.StringTools;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * @Description 自动提前信息明细 信息查询
 * @ClassName: SqApplyDetailQuery.java
 */
public class SqApplyDetailQuery extends AbstractSpringJdbcPageQueryImpl {
    /**
     * Set by populateQuery and read by mapRow; it stays null until a query has been populated.
     */
    private Class<?> resultClass;

    @Override
    protected Object mapRow(ResultSet rs, ResultSetWrapper wrapper) throws SQLException {
        Object result = null;
        try {
            // The class needs an accessible no-arg constructor; either reflection failure becomes
            // a BusinessException naming the class.
            result = resultClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new BusinessException(String.format("[%s]不能实例化!", resultClass.getName()));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new BusinessException(String.format("[%s]构造函数不正确!", resultClass.getName()));
        }
        SqApplyRowMapperUtils.invoke(result, rs);
        return result;
    }

    @Override
    protected void initQuery(StringBuffer queryQL, StringBuffer countQL) {
        StringBuffer columns = new StringBuffer();
        // Builds DATA01 to DATA40: i runs from 1 to 40 and values below 10 get a leading zero, so
        // 9 gives DATA09 and 10 gives DATA10.
        for (int i = 1; i < 41; i++) {
            if (i != 1) {
                columns.append(",");
            }
            columns.append("DATA").append(i < 10 ? "0" + i : i);
        }
        columns.append(",bsz007,bsz005,code,xh,status ");
        queryQL.append("select ").append(columns.toString());
        // The where 1=1 lets populateQuery always append its condition starting with and.
        queryQL.append(" from sq_apply_detail where 1=1");
    }

    @Override
    protected void populateQuery(StringBuffer queryQL, StringBuffer countQL, List args,
            Filters filters, Sorts sorts) {
        // Filters must be a BaseSqApplyDetailDTO or the cast fails; when bsz005 has no text, no
        // condition is added and every row is selected.
        BaseSqApplyDetailDTO dto = (BaseSqApplyDetailDTO) filters;
        if (StringTools.hasText(dto.getBsz005())) {
            queryQL.append(" and bsz005=? order by bsz005");
            args.add(new SqlParameter(dto.getBsz005()));
        }
        // Rows come back as the filter's own runtime class, which may be a subclass of the DTO.
        resultClass = filters.getClass();
    }
}
