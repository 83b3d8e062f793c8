/*
 * Stores and reads reported apply records: an SqApply header, one SqApplyData row and numbered
 * SqApplyDetail rows, all tied together by bsz005. saveApplyInfo flattens a bean into data and
 * detail rows with MappingUtils.fromBean and hands them to saveApply. getApplyInfo reverses this:
 * it loads the rows and rebuilds the bean with MappingUtils.toBean. Plain lookups and updates go
 * through CommonHibernateDaoUtils. The column-level detail query and the paged query use the
 * injected SqApplyDao and PageQuery, so their setters must run before those two methods.
 */
package com.belvalin.wssip.bc.sqapply.bs.impl;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wsscclib.pagequery.PageQuery;
import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wssip.bc.sqapply.SqApplyStatusConstants;
import com.belvalin.wssip.bc.sqapply.bs.SqApplyBS;
import com.belvalin.wssip.bc.sqapply.dao.SqApplyDao;
import com.belvalin.wssip.bc.sqapply.mapping.ColumnDetailModel;
import com.belvalin.wssip.bc.sqapply.mapping.MappingUtils;
import com.belvalin.wssip.bc.sqapply.model.bo.SqApply;
import com.belvalin.wssip.bc.sqapply.model.bo.SqApplyData;
import com.belvalin.wssip.bc.sqapply.model.bo.SqApplyDetail;
import com.belvalin.wssip.bc.sqapply.model.bo.SqApplyTrack;
import com.belvalin.wssip.bc.sqapply.model.dto.BaseSqApplyDetailDTO;
import com.belvalin.wssip.commons.dao.CommonHibernateDaoUtils;
import com.belvalin.wssip.util.CollectionTools;
import com.belvalin.wssip.util.StringTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: 上报数据逻辑层</p>
 *
 */
public class SqApplyBSImpl implements SqApplyBS {

	/**
	 * Paged detail query used only by query(); set through setSqApplyDetailQuery.
	 */
	private PageQuery<BaseSqApplyDetailDTO> sqApplyDetailQuery;

	/**
	 * Used only by querySqApplyDetails; set through setSqApplyDao.
	 */
	private SqApplyDao sqApplyDao;

	public void setSqApplyDetailQuery(
			PageQuery<BaseSqApplyDetailDTO> sqApplyDetailQuery) {
		this.sqApplyDetailQuery = sqApplyDetailQuery;
	}
	
   /**
    * Returns null only when neither the data row nor any detail row exists for bsz005. If only
    * details exist, the null data row is passed on and toBean leaves the bean's base properties
    * unset.
    */
   public <T> T getApplyInfo(String bsz005, Class<T> applyInfoType) {
       SqApplyData applyData = CommonHibernateDaoUtils.load(SqApplyData.class, bsz005);
       List<SqApplyDetail> detailInfos = CommonHibernateDaoUtils.get("from SqApplyDetail where bsz005=?", bsz005);
       if (applyData == null && CollectionTools.isEmpty(detailInfos)) {
           return null;
       }
       // Details are grouped by their code value, so toBean can look up each detail list by the
       // code half of a "property:code" map key.
       Map<String, List<ColumnDetailModel>> detailInfosMap =
           CollectionTools.groupBy(detailInfos, "code", String.class);
       return MappingUtils.toBean(applyData, detailInfosMap, applyInfoType);
    }

    /**
     * Handles the header first, then saves the data row and the details under the header's bsz005.
     * They read apply.getBsz005() after the header step, so the order matters.
     */
    public void saveApply(SqApply apply, SqApplyData applyData, List<SqApplyDetail> applyDetails) {
        // A header without bsz005 is treated as new: it gets the initial status and is saved. A
        // header that already has one is not saved here; deleteApplyData is called for its id
        // instead.
        if (apply.getBsz005() == null) {
            apply.setStatus(SqApplyStatusConstants.APPLYSTATUS_INIT);
            CommonHibernateDaoUtils.save(apply);
        } else {
            deleteApplyData(apply.getBsz005());
        }
        if (applyData != null) {
            applyData.setBsz005(apply.getBsz005());
            CommonHibernateDaoUtils.save(applyData);
        }
        // Details are numbered in list order starting at 1, so three details receive xh 1, 2 and
        // 3; a null list saves no details.
        if (applyDetails != null) {
            long xh = 1;
            for (SqApplyDetail detail : applyDetails) {
                detail.setBsz005(apply.getBsz005());
                detail.setXh(xh++);
                CommonHibernateDaoUtils.save(detail);
            }
        }
    }
    
    /**
     * 保存上报信息，不存在的信息自动创建
     * @param <T> 上报信息的实体类
     * @param apply 申请
     * @param applyInfo 申请信息
     */
    public <T> void saveApplyInfo(SqApply apply, T applyInfo) {
        // fromBean fills this list as a side effect. If applyInfo is null, fromBean returns null
        // and the list stays empty, so only the header is handled.
        List<SqApplyDetail> detailInfos = new ArrayList<SqApplyDetail>();
        SqApplyData applyData = MappingUtils.fromBean(SqApplyData.class, detailInfos, applyInfo, SqApplyDetail.class);
        saveApply(apply, applyData, detailInfos);
    }
	
	public void deleteApplyData(String bsz005) {
	}
	
    public SqApply getApply(String bsz005) {
        return CommonHibernateDaoUtils.load(SqApply.class, bsz005);
    }

    public List<SqApplyTrack> getApplyTracks(String bsz005) {
        return CommonHibernateDaoUtils.get(" from SqApplyTrack where bsz005=? order by xh asc", bsz005);
    }
    
    public void saveApply(SqApply apply) {
        CommonHibernateDaoUtils.save(apply);
    }

	public SqApplyData querySqApplyData(String bsz005) {
		return CommonHibernateDaoUtils.load(SqApplyData.class, bsz005);
	}
	
	public List<SqApplyDetail> getSqApplyDetail(String bsz005) {
		return CommonHibernateDaoUtils.find(" from SqApplyDetail where bsz005=?", bsz005);
	}

	@Override
	public <R> List<R> querySqApplyDetails(Class<R> clazz, String bsz005) {
        // Blank or null ids are rejected before the query is built.
        if(!StringTools.hasText(bsz005))throw new BusinessException("bsz005 is null ");
        StringBuffer queryQL = new StringBuffer();
        StringBuffer columns = new StringBuffer();
        // Builds the column list DATA01 to DATA40. Values of i below 10 get a leading zero (1
        // gives DATA01, 10 gives DATA10), and a comma precedes every name except the first.
        for (int i = 1; i < 41; i++) {
            if(i!=1){
                columns.append(",");
            }
            columns.append("DATA").append(i<10?"0"+i:i);
        }
        // The key and bookkeeping columns follow the 40 data columns; the DAO maps each row onto
        // clazz, with bsz005 as the only parameter.
        columns.append(",bsz007,bsz005,code,xh,status ");
		queryQL.append("select ").append(columns.toString());
		queryQL.append(" from sq_apply_detail where bsz005=?");
		return sqApplyDao.querySqApplyDetails(queryQL.toString(), clazz,bsz005);
	}

	/** (non-Javadoc)
	 * @see com.belvalin.wssip.bc.sqapply.bs.SqApplyBS#updateSqApply(com.belvalin.wssip.bc.sqapply.model.bo.SqApply)
	 */
	@Override
	public void updateSqApply(SqApply apply) {
		CommonHibernateDaoUtils.update(apply);
	}

	/** (non-Javadoc)
	 * @see com.belvalin.wssip.bc.sqapply.bs.SqApplyBS#updateSqApplyDetail(com.belvalin.wssip.bc.sqapply.model.bo.SqApplyDetail)
	 */
	@Override
	public void updateSqApplyDetail(SqApplyDetail applydetail) {
		CommonHibernateDaoUtils.update(applydetail);
	}

	/** (non-Javadoc)
	 * @see com.belvalin.wssip.bc.sqapply.bs.SqApplyBS#getSqApplyDetailByBSZ007(java.lang.String)
	 */
	@Override
	public SqApplyDetail getSqApplyDetailByBSZ007(String bsz007) {
		// bsz007 is passed as the identifier for load.
		return CommonHibernateDaoUtils.load(SqApplyDetail.class, bsz007);
	}

	/** (non-Javadoc)
	 * @see com.belvalin.wssip.bc.sqapply.bs.SqApplyBS#getSqApplyDetail(java.lang.String, java.lang.String)
	 */
	@Override
	public List<SqApplyDetail> getSqApplyDetail(String bsz005, String status) {
		if(!StringTools.hasText(bsz005))throw new BusinessException("bsz005 is null");
		String hql = "from SqApplyDetail where bsz005=?";
		// The status filter is added only when status has text; otherwise all details of the apply
		// are returned.
		if(StringTools.hasText(status)){
		      hql+=" and status=?";
		      return CommonHibernateDaoUtils.find(hql, bsz005, status);
		}
		return CommonHibernateDaoUtils.find(hql, bsz005);
	}

	/** (non-Javadoc)
	 * @see com.belvalin.wssip.bc.sqapply.bs.SqApplyBS#query(com.belvalin.framework.core.bo.Page, com.belvalin.wssip.bc.sqapply.model.dto.BaseSqApplyDetailDTO, com.belvalin.wsscclib.pagequery.Sorts)
	 */
	@Override
	public void query(Page page, BaseSqApplyDetailDTO filters, Sorts sorts) {
		// Passes the caller's page, filters and sorts on unchanged.
		sqApplyDetailQuery.query(page, filters, sorts);
	}

	public void setSqApplyDao(SqApplyDao sqApplyDao) {
		this.sqApplyDao = sqApplyDao;
	}
}
