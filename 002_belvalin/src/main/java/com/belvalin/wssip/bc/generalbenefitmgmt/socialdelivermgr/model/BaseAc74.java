/*
 * Declares a JPA mapped superclass that holds 38 nullable columns as plain getter/setter pairs,
 * with no logic beyond storing and returning each value. The @Id annotation sits on a getter, so
 * the provider uses property access for the whole hierarchy. Every column name therefore comes
 * from a getter's property name, and every mapping annotation has to stay on the getters. The
 * class is abstract and has no table of its own; concrete subclasses inherit both the columns and
 * the generated identifier. Lengths and precisions describe the generated schema, while the
 * setters accept any value, including null.
 */
package com.belvalin.wssip.bc.generalbenefitmgmt.socialdelivermgr.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * As a mapped superclass rather than an entity, it cannot be persisted or named in a query by
 * itself; only concrete subclasses expose these columns.
 */
@MappedSuperclass
public abstract class BaseAc74 {

	/**
	 * The backing fields carry no annotations because, under property access, they are only
	 * storage behind the getters; an annotation placed on a field here would not be read by the
	 * provider.
	 */
	private Long aaz097;
	private Long aac001;
	private Long aaz257;
	private Long aaz003;
	private String aae145;
	private String aaa079;
	private String aae006;
	private String aae007;
	private Long aaz009;
	private String bae118;
	private String bae119;
	private String bab007;
	private String aae009;
	private String aae010;
	private String aaa126;
	private String aaa027;
	private String bae183;
	private String aab301;
	private String aae013;
	private String aae005;
	private String aae147;
	private String bae127;
	private String aae413;
	private String bae128;
	private String aaa121;
	private Long aaz002;
	private Long aaz010;
	private String aaa028;
	private String aae011;
	private String bae125;
	private Date aae036;
	private String aae016;
	private String aae014;
	private String bae126;
	private Date aae015;
	private Long aae410;
	private String aae411;
	private String baa201;

	/**
	 * The identifier is assigned by the generator registered under the name SEQUENCE when the
	 * object is persisted, so new instances normally keep this value null; unique and
	 * nullable=false are column metadata used for schema generation.
	 */
	@Id
    @GeneratedValue(generator = "SEQUENCE")
    @Column(unique = true, nullable = false, precision = 16)
	public Long getAaz097() {
		return this.aaz097;
	}

	public void setAaz097(Long aaz097) {
		this.aaz097 = aaz097;
	}

    
    /**
     * No column name is given, so it defaults to the property name taken from the getter, here
     * aac001; renaming a getter renames its mapped column.
     */
    @Column(precision = 20)
	public Long getAac001() {
		return this.aac001;
	}

	public void setAac001(Long aac001) {
		this.aac001 = aac001;
	}

    
    @Column(precision = 20)
	public Long getAaz257() {
		return this.aaz257;
	}

	public void setAaz257(Long aaz257) {
		this.aaz257 = aaz257;
	}

    
    @Column(precision = 16)
	public Long getAaz003() {
		return this.aaz003;
	}

	public void setAaz003(Long aaz003) {
		this.aaz003 = aaz003;
	}

    
    /**
     * length sets the size of the generated character column, two characters in this case. The
     * setter neither trims nor rejects a longer string, so any such check is left to the database.
     */
    @Column(length = 2)
	public String getAae145() {
		return this.aae145;
	}

	public void setAae145(String aae145) {
		this.aae145 = aae145;
	}

    
    @Column(length = 1)
	public String getAaa079() {
		return this.aaa079;
	}

	public void setAaa079(String aaa079) {
		this.aaa079 = aaa079;
	}

    
    @Column(length = 150)
	public String getAae006() {
		return this.aae006;
	}

	public void setAae006(String aae006) {
		this.aae006 = aae006;
	}

    
    @Column(length = 6)
	public String getAae007() {
		return this.aae007;
	}

	public void setAae007(String aae007) {
		this.aae007 = aae007;
	}

    
    @Column(precision = 20)
	public Long getAaz009() {
		return this.aaz009;
	}

	public void setAaz009(Long aaz009) {
		this.aaz009 = aaz009;
	}

    
    @Column(length = 24)
	public String getBae118() {
		return this.bae118;
	}

	public void setBae118(String bae118) {
		this.bae118 = bae118;
	}

    
    @Column(length = 30)
	public String getBae119() {
		return this.bae119;
	}

	public void setBae119(String bae119) {
		this.bae119 = bae119;
	}

    
    @Column(length = 150)
	public String getBab007() {
		return this.bab007;
	}

	public void setBab007(String bab007) {
		this.bab007 = bab007;
	}

    
    @Column(length = 150)
	public String getAae009() {
		return this.aae009;
	}

	public void setAae009(String aae009) {
		this.aae009 = aae009;
	}

    
    @Column(length = 40)
	public String getAae010() {
		return this.aae010;
	}

	public void setAae010(String aae010) {
		this.aae010 = aae010;
	}

    
    @Column(length = 1)
	public String getAaa126() {
		return this.aaa126;
	}

	public void setAaa126(String aaa126) {
		this.aaa126 = aaa126;
	}

    
    @Column(length = 6)
	public String getAaa027() {
		return this.aaa027;
	}

	public void setAaa027(String aaa027) {
		this.aaa027 = aaa027;
	}

    
    @Column(length = 1)
	public String getBae183() {
		return this.bae183;
	}

	public void setBae183(String bae183) {
		this.bae183 = bae183;
	}

    
    @Column(length = 6)
	public String getAab301() {
		return this.aab301;
	}

	public void setAab301(String aab301) {
		this.aab301 = aab301;
	}

    
    @Column(length = 100)
	public String getAae013() {
		return this.aae013;
	}

	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}

    
    @Column(length = 20)
	public String getAae005() {
		return this.aae005;
	}

	public void setAae005(String aae005) {
		this.aae005 = aae005;
	}

    
    @Column(length = 1)
	public String getAae147() {
		return this.aae147;
	}

	public void setAae147(String aae147) {
		this.aae147 = aae147;
	}

    
    @Column(length = 150)
	public String getBae127() {
		return this.bae127;
	}

	public void setBae127(String bae127) {
		this.bae127 = bae127;
	}

    
    @Column(length = 50)
	public String getAae413() {
		return this.aae413;
	}

	public void setAae413(String aae413) {
		this.aae413 = aae413;
	}

    
    /**
     * This is the widest text column in the class. The same rule applies as for the other lengths:
     * only the schema is sized, and nothing here shortens the value.
     */
    @Column(length = 750)
	public String getBae128() {
		return this.bae128;
	}

	public void setBae128(String bae128) {
		this.bae128 = bae128;
	}

    
    @Column(length = 12)
	public String getAaa121() {
		return this.aaa121;
	}

	public void setAaa121(String aaa121) {
		this.aaa121 = aaa121;
	}

    
    @Column(precision = 16)
	public Long getAaz002() {
		return this.aaz002;
	}

	public void setAaz002(Long aaz002) {
		this.aaz002 = aaz002;
	}

    
    @Column(precision = 20)
	public Long getAaz010() {
		return this.aaz010;
	}

	public void setAaz010(Long aaz010) {
		this.aaz010 = aaz010;
	}

    
    @Column(length = 1)
	public String getAaa028() {
		return this.aaa028;
	}

	public void setAaa028(String aaa028) {
		this.aaa028 = aaa028;
	}

    
    @Column(length = 23)
	public String getAae011() {
		return this.aae011;
	}

	public void setAae011(String aae011) {
		this.aae011 = aae011;
	}

    
    @Column(length = 75)
	public String getBae125() {
		return this.bae125;
	}

	public void setBae125(String bae125) {
		this.bae125 = bae125;
	}

    /**
     * TemporalType.DATE keeps only the calendar day. For example, a Date set to 14:30 on some day
     * comes back after a reload as midnight of that same day, so callers must not rely on its time
     * part.
     */
    @Temporal(TemporalType.DATE)
	public Date getAae036() {
		return this.aae036;
	}

	public void setAae036(Date aae036) {
		this.aae036 = aae036;
	}

    
    @Column(length = 1)
	public String getAae016() {
		return this.aae016;
	}

	public void setAae016(String aae016) {
		this.aae016 = aae016;
	}

    
    @Column(length = 23)
	public String getAae014() {
		return this.aae014;
	}

	public void setAae014(String aae014) {
		this.aae014 = aae014;
	}

    
    @Column(length = 75)
	public String getBae126() {
		return this.bae126;
	}

	public void setBae126(String bae126) {
		this.bae126 = bae126;
	}

    /**
     * This property has the same day-only storage as aae036, so any time of day set here is lost
     * once the row is written.
     */
    @Temporal(TemporalType.DATE)
	public Date getAae015() {
		return this.aae015;
	}

	public void setAae015(Date aae015) {
		this.aae015 = aae015;
	}

    
    /**
     * precision 6 limits the generated numeric column to six digits, at most 999999. The Long
     * setter itself accepts larger values.
     */
    @Column(precision = 6)
	public Long getAae410() {
		return this.aae410;
	}

	public void setAae410(Long aae410) {
		this.aae410 = aae410;
	}

    
    @Column(length = 20)
	public String getAae411() {
		return this.aae411;
	}

	public void setAae411(String aae411) {
		this.aae411 = aae411;
	}

    
    @Column(length = 30)
	public String getBaa201() {
		return this.baa201;
	}

	public void setBaa201(String baa201) {
		this.baa201 = baa201;
	}

}
