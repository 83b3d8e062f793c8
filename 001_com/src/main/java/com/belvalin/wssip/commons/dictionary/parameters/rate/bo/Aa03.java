/*
 * Maps one row of table AA03 as a code-list entry whose value is a Double and whose filter is a
 * RateBetweenRange embedded in the same row. Each getter only calls the inherited one and is
 * overridden so a column annotation can sit on it, which makes JPA read and write through these
 * properties. The id is drawn from sequence SEQ_AAZ153 on insert.
 */
package com.belvalin.wssip.commons.dictionary.parameters.rate.bo;

import com.belvalin.wsscclib.dictionary.impl.multimodel.bo.TemplateCodeInfo;
import com.belvalin.wsscclib.dictionary.spec.Filterable;
import com.belvalin.wssip.commons.dictionary.parameters.rate.RateBetweenRange;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "AA03")
@SequenceGenerator(name = "SEQUENCE", sequenceName = "SEQ_AAZ153")
public class Aa03 extends TemplateCodeInfo<Aa03, Double, RateBetweenRange> implements Filterable<RateBetweenRange> {
    private static final long serialVersionUID = -3819343255730700243L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE")
    @Column(name = "AAZ153")
    @Override
    public long getId() {
        return super.getId();
    }

    @Override
    @Column(name = "AAA030")
    public String getCode() {
        return super.getCode();
    }

    @Override
    @Column(name = "AAA032")
    public String getName() {
        return super.getName();
    }

    @Column(name = "AAA031")
    @Override
    public Double getValue() {
        return super.getValue();
    }

    /**
     * The property name filter is what Aa03DAOImpl's criteria paths such as filter.from refer to,
     * so renaming it breaks those queries.
     */
    @Embedded
    @Override
    public RateBetweenRange getFilter() {
        return super.getFilter();
    }
}
