/*
 * Extends JdbcTemplate so that query can call the inherited JDBC methods directly. It joins the
 * relation table to the function info table and maps each row into a BusinessAssociateDTO.
 */
package com.belvalin.wssip.bc.businessassociate.dao.impl;

import com.belvalin.wssip.bc.businessassociate.dao.BusinessAssociateDao;
import com.belvalin.wssip.bc.businessassociate.model.dto.BusinessAssociateDTO;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class BusinessAssociateDaoImpl extends JdbcTemplate implements BusinessAssociateDao {

	@Override
	public List<BusinessAssociateDTO> query(Long funcId) {
		
		// The join resolves each related funcnxt to its name and link path, filtered to relations
		// whose funcpre is the given id.
		StringBuffer sql=new StringBuffer();
		sql.append(" select  a.funcpre,a.funcnxt,b.funcname,b.linkpath,a.linkcon ");
		sql.append(" from BA_FUNC_RELATION a,BA_FUNC_INFO b");
		sql.append(" where a.funcnxt = b.funcid ");
		sql.append(" and a.funcpre = ? ");
		
		// funcId is bound to the single placeholder. BeanPropertyRowMapper fills DTO properties
		// whose names match the selected columns, and no matches gives an empty list.
		return query(sql.toString(),new Object[]{funcId},new BeanPropertyRowMapper<BusinessAssociateDTO>(BusinessAssociateDTO.class));
	}

}
