/*
 * JPA entity mapped to table AA29, keyed by the six-character string aaa121 and holding text, flag
 * and small-number columns. The mapping annotations sit on the getters, so Hibernate reads and
 * writes state through the getter and setter pairs rather than the fields directly. New keys come
 * from the StringSequenceGenerator class driven by sequence SEQ_AAA121. toString prints every
 * field by reflection.
 */
package com.belvalin.wssip.bc.commons.code.model.bo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "AA29")
public class Aa29 implements Serializable { 

	 
	private String aaa121;
	
	private String caa181;
	private String caa182;
	private Boolean caa183;
	private Boolean caa184;
	/**
	 * Boxed types let a null column load as null instead of failing on a primitive.
	 */
	private Short caa185;
	private Boolean caa186;
	private Boolean caa187;
	private String caa188;
	private String caa189;
    private Boolean aae100;
    private Short cae008;
    
    /**
     * JPA needs this no-argument constructor to create instances for loaded rows.
     */
    public Aa29() {
    }

    /**
     * Sets only the key and leaves every other column null.
     */
    public Aa29(String aaa121) {
        this.aaa121 = aaa121;
    }
    /**
     * The key comes from the generator registered under the name SEQUENCE, and the column holds at
     * most six characters.
     */
    @Id @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQUENCE")   
    @GenericGenerator(name="SEQUENCE", strategy="com.belvalin.wssip.util.sequence.StringSequenceGenerator", parameters={@Parameter(name="sequence", value="SEQ_AAA121")})
    @Column(name = "AAA121", unique = true, nullable = false, length = 6)
	public String getAaa121() {
		return aaa121;
	}

	public void setAaa121(String aaa121) {
		this.aaa121 = aaa121;
	}

	@Column(name = "CAA181", length = 50)
	public String getCaa181() {
		return caa181;
	}

	public void setCaa181(String caa181) {
		this.caa181 = caa181;
	}

	@Column(name = "CAA182", length = 2)
	public String getCaa182() {
		return caa182;
	}

	public void setCaa182(String caa182) {
		this.caa182 = caa182;
	}

	@Column(name = "CAA183", length = 1)
	public Boolean getCaa183() {
		return caa183;
	}

	public void setCaa183(Boolean caa183) {
		this.caa183 = caa183;
	}

	@Column(name = "CAA184", length = 1)
	public Boolean getCaa184() {
		return caa184;
	}

	public void setCaa184(Boolean caa184) {
		this.caa184 = caa184;
	}

	/**
	 * Precision 4 with scale 0 allows whole numbers up to 9999 in magnitude, which fits within
	 * Short's range.
	 */
	@Column(name = "CAA185",  precision = 4, scale = 0)
	public Short getCaa185() {
		return caa185;
	}

	public void setCaa185(Short caa185) {
		this.caa185 = caa185;
	}

	@Column(name = "CAA186", length = 1)
	public Boolean getCaa186() {
		return caa186;
	}

	public void setCaa186(Boolean caa186) {
		this.caa186 = caa186;
	}

	@Column(name = "CAA187", length = 1)
	public Boolean getCaa187() {
		return caa187;
	}

	public void setCaa187(Boolean caa187) {
		this.caa187 = caa187;
	}

	@Column(name = "CAA188", length = 2)
	public String getCaa188() {
		return caa188;
	}

	public void setCaa188(String caa188) {
		this.caa188 = caa188;
	}

	@Column(name = "CAA189", length = 50)
	public String getCaa189() {
		return caa189;
	}

	public void setCaa189(String caa189) {
		this.caa189 = caa189;
	}

	@Column(name = "AAE100", length = 1)
	public Boolean getAae100() {
		return aae100;
	}

	public void setAae100(Boolean aae100) {
		this.aae100 = aae100;
	}

	@Column(name = "CAE008",  precision = 4, scale = 0)
	public Short getCae008() {
		return cae008;
	}

	public void setCae008(Short cae008) {
		this.cae008 = cae008;
	}

	@Override
	public String toString() {
		// Because it uses reflection, fields added later show up without changing this method.
		return ToStringBuilder.reflectionToString(this);
	}

	 
	
}
