/*
 * JPA entity for table AA63, a business parameter entry. It has a code (CAA012), a name (CAA011),
 * a value (AAA005), a modifiable flag (AAA104) and a description (AAA105). A BusinessBetweenRange
 * filter is embedded in the same row. Ids are drawn from sequence SEQ_CAZ031 into column CAZ031.
 * Implementing Filterable exposes that filter, made of a location and from/to bounds, as the
 * entry's selection criteria. Because the mapping annotations sit on getters, fields are persisted
 * only through their getters.
 */
package com.belvalin.wssip.commons.dictionary.parameters.business.bo;

import com.belvalin.wsscclib.dictionary.impl.multimodel.bo.TemplateCodeInfo;
import com.belvalin.wsscclib.dictionary.spec.Filterable;
import com.belvalin.wssip.commons.dictionary.parameters.business.BusinessBetweenRange;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "AA63")
@SequenceGenerator(name = "SEQUENCE", sequenceName = "SEQ_CAZ031")
public class Aa63 extends TemplateCodeInfo<Aa63, String, BusinessBetweenRange> implements Filterable<BusinessBetweenRange> {
    /**
     * A fixed value keeps serialized instances compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = -3819343255730700243L;

    // 行政区划
    private String location;
    // 是否可以修改
    private boolean modifiable;
    // 描述信息
    private String description;

    @Override
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE")
    @Column(name = "CAZ031")
    public long getId() {
        return super.getId();
    }

    @Override
    @Column(name = "CAA012")
    public String getCode() {
        return super.getCode();
    }

    @Override
    @Column(name = "CAA011")
    public String getName() {
        return super.getName();
    }

    @Override
    @Column(name = "AAA005")
    public String getValue() {
        return super.getValue();
    }

    /**
     * A primitive boolean, so an entry reads as not modifiable unless it is set.
     */
    @Column(name = "AAA104")
    public boolean isModifiable() {
        return modifiable;
    }

    @Column(name = "AAA105")
    public String getDescription() {
        return description;
    }

    @Override
    @Embedded
    public BusinessBetweenRange getFilter() {
        return super.getFilter();
    }

    public void setModifiable(boolean modifiable) {
        this.modifiable = modifiable;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
