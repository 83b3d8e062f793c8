/*
 * Answers dictionary lookups for an AJAX request. The request fields are bound into dicVO, and
 * operate runs getDicList on them. getDicList chooses one lookup: pattern matching on codeLike,
 * children of a parent code, all codes of a type, or children of a parent id. It fetches the
 * matching code entries from the dictionary services, and copyProperties turns them into flat
 * DicVO rows. operate then puts a blank row at the front and serialises the list to JSON.
 */
package com.belvalin.wssip.application.dictionary;

import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;
import com.belvalin.framework.core.web.vo.VOUtils;
import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.dictionary.spec.dao.CodeNameDAO;
import com.belvalin.wssip.commons.dictionary.DictionaryUtils;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

@SuppressWarnings({"unchecked"})
public class DicAction extends BaseAjaxAction {

	// Holds the request parameters and is exposed through getValueObject.
	private DicVO dicVO = new DicVO();
	
	/** json数据开头 */
	private static final String prefix = "{\"success\":true,result:";

	/** json数据结尾 */
	private static final String suffex = "}";

	// A call to operate reads only the fields already bound into dicVO.
	@Override
	protected String operate() {

		List<DicVO> resultList = this.getDicList(dicVO);
		
		// 非空结果前插入一条空记录
		if( CollectionUtils.isNotEmpty(resultList)) {
			// The blank first row appears only when there is at least one real row, so an empty
			// result stays an empty JSON list.
			DicVO empty = new DicVO();
			resultList.add( 0, empty);
		}
		return VOUtils.getJsonDataFromCollection(resultList);
	}

	@Override
	public ValueObject getValueObject() {
		return dicVO;
	}

	public DicVO getDicVO() {
		return dicVO;
	}

	public void setDicVO(DicVO dicVO) {
		this.dicVO = dicVO;
	}



	// The branches are tried in a fixed order, and the first that applies wins: a non-empty
	// codeLike, then a non-empty parentCode, then parentId. A blank codeType returns an empty list
	// before any service is called.
	@SuppressWarnings("unused")
	public List<DicVO> getDicList(DicVO dicVO) {

		String codeType = dicVO.getCodeType();
		String code = dicVO.getCode();
		long parentId = dicVO.getParentId();
		String codeLike = dicVO.getCodeLike();
		int likeMode = dicVO.getLikeMode();
		// Modes 0 to 2 use codeLike as a comma-separated list of patterns and query once per
		// pattern. Mode 3 uses the whole string.
		String[] codeLikes=dicVO.getCodeLike().split(",");
		
		if (logger.isDebugEnabled()) {
			logger.debug("codeType=" + codeType);
			logger.debug("code=" + code);
			logger.debug("parentId=" + parentId);
			logger.debug("codeLike=" + codeLike);
			logger.debug("likeMode=" + likeMode);
			logger.debug("full="+dicVO.isFull());
		}
		
        
		List<DicVO> resultList = new ArrayList<DicVO>();

		if (StringUtils.isBlank(codeType)) {
			return resultList;
		}

		// A non-empty codeLike takes priority, so parentCode and parentId are ignored whenever it
		// is set.
		if (!"".equals(codeLike)) {
			Aa09 aa09 = DictionaryUtils.getCodeService().getCodeTypeByCode(
					codeType);
			List<Aa10> list = new ArrayList<Aa10>();
			// The modes are 0 for prefix, 1 for suffix and 2 for anywhere. Results from each
			// pattern are appended without removing duplicates. Any likeMode other than 0 to 3
			// leaves list empty and yields no rows.
			switch (likeMode) {
			case 0:
				for(String like:codeLikes){
					list.addAll(DictionaryUtils.getCodeService()
							.findCodeInfosByTypeAndCodeLike(aa09, like,
									CodeNameDAO.MatchMode.PREFIX));
				}
				break;
			case 1:
				for(String like:codeLikes){
					list.addAll(DictionaryUtils.getCodeService()
							.findCodeInfosByTypeAndCodeLike(aa09, like,
									CodeNameDAO.MatchMode.SUFFIX));
				}
				break;
			case 2:
				for(String like:codeLikes){
					list.addAll(DictionaryUtils.getCodeService()
							.findCodeInfosByTypeAndCodeLike(aa09, like,
									CodeNameDAO.MatchMode.ANYWHERE));
				}
				break;
			case 3:
				//系统常用区划
				if (codeLike.length() == 2) {
					List<Aa10> matchedCodes = DictionaryUtils.getCodeService()
					.findCodeInfosByTypeAndCodeLike(aa09, codeLike,
							CodeNameDAO.MatchMode.PREFIX);
					
					for (int i = 0; i < matchedCodes.size(); i++) {
						Aa10 aa10 = matchedCodes.get(i);
						String acode = aa10.getCode();
						// 区划特殊编码
						if ( !acode.equals(codeLike+"0000") &&
								acode.substring(4, 6).equals("00") ) {
							list.add(aa10);
						}
					}
				} else if (codeLike.length() == 4) {
					// For a four-character codeLike, it keeps every prefix match except
					// codeLike+"00". With "1234", it drops "123400" and keeps "123401".
					List<Aa10> matchedCodes = DictionaryUtils.getCodeService()
					.findCodeInfosByTypeAndCodeLike(aa09, codeLike,
							CodeNameDAO.MatchMode.PREFIX);
					for (int i = 0; i < matchedCodes.size(); i++) {
						Aa10 aa10 = matchedCodes.get(i);
						String acode = aa10.getCode();
						//去除区划父节点
						if (!acode.equals(codeLike+"00") ) {
							list.add(aa10);
						}
					}
				} else { 
					// Any other length ignores codeLike and returns every code of the type that
					// ends in "0000".
					list =  DictionaryUtils.getCodeService()
					.findCodeInfosByTypeAndCodeLike(aa09, "0000",
							CodeNameDAO.MatchMode.SUFFIX);
				}
				break;
			}
			resultList = copyProperties(list);
			return resultList;
		}
		else if (StringUtils.isNotEmpty(dicVO.getParentCode())) {
			
			// The parent code is looked up in parentCodeType when one is given. Otherwise it is
			// looked up in the same type as the children.
			Aa09 childCodeType = DictionaryUtils.getCodeService().getCodeTypeByCode(codeType);
			Aa09 parentCodeType = null;
			// Parent codeType
			if (StringUtils.isNotEmpty(dicVO.getParentCodeType())) {
				parentCodeType = DictionaryUtils
						.getCodeService()
						.getCodeTypeByCode(dicVO.getParentCodeType());
			} else {
				parentCodeType = childCodeType;
			}

			Aa10 aa10 = DictionaryUtils.getCodeService().getCodeInfoByTypeAndCode(
					parentCodeType, dicVO.getParentCode());
			
			List<Aa10> list = null;
			
			// isFull switches to the full code service. The same switch is repeated in both
			// parentId branches below.
			if(dicVO.isFull()){
				list = DictionaryUtils.getFullCodeService().getChildCodes(childCodeType, aa10);
			}else{
				list = DictionaryUtils.getCodeService().getChildCodes(childCodeType, aa10);
			}
			resultList = copyProperties(list);
			
			return resultList;
		}
		
		// all codes
		else if (parentId == 0) {

			// parentId 0 means "no parent", so the whole code type is returned.
			Aa09 aa09 = DictionaryUtils.getCodeService().getCodeTypeByCode(
					codeType);
			
			List<Aa10> list = null;
			
			if(dicVO.isFull()){
				list = DictionaryUtils.getFullCodeService().getAllCodes(aa09);
			}else{
				list = DictionaryUtils.getCodeService().getAllCodes(aa09);
			}
			
			resultList = copyProperties(list);
		} else if (parentId > 0) {

			// Here the parent is found by numeric id instead of by code.
			Aa09 aa09 = DictionaryUtils.getCodeService().getCodeTypeByCode(
					codeType);
			Aa10 aa10 = DictionaryUtils.getCodeService().getCodeInfoById(parentId);
			
			List<Aa10> list = null;
			
			if(dicVO.isFull()){
				list = DictionaryUtils.getFullCodeService().getChildCodes(aa09, aa10);
			}else{
				list = DictionaryUtils.getCodeService().getChildCodes(aa09, aa10);
			}
			resultList = copyProperties(list);
		}
		
		// A negative parentId matches no branch and falls through with the empty list.
		return resultList;
	}
	
	// Keeps the order of list, creating one DicVO per entry. The code type and type id come from
	// the entry's catalog, and the numeric id is turned into a string.
	private List<DicVO> copyProperties(List<Aa10> list) {
		
		List<DicVO> resultList = new ArrayList<DicVO>();
		
		for (int i = 0; i < list.size(); i++) {
			Aa10 aa10 = list.get(i);

			DicVO dicVO = new DicVO();
			dicVO.setCode(aa10.getCode());
			dicVO.setCodeType(aa10.getCatalog().getCode());
			dicVO.setId(String.valueOf(aa10.getId()));
			dicVO.setCodeTypeId(aa10.getCatalog().getId());
			dicVO.setName(aa10.getName());
			
			resultList.add(dicVO);
			
		}
		
		return resultList;
	}


}
