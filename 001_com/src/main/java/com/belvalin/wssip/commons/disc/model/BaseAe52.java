/*
 * Holds the column mapping for an entity keyed by the numeric CAZ100, with ten more columns,
 * mostly short strings plus one date. As a mapped superclass it has no table of its own; entity
 * subclasses inherit these columns, read from the annotated getters.
 */
package com.belvalin.wssip.commons.disc.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public class BaseAe52 {

    private Long caz100;
    private String cae180;
    private String cae181;
    private String cae182;
    private String cae183;
    private String cae184;
    private String cae185;
    private String aae011;
    private String cae248;
    private Date aae036;
    private String aab301;

    /**
     * Non-null primary key stored as a whole number of up to 16 digits (scale 0); no generator is
     * declared, so the caller must set it before saving.
     */
    @Id
    @Column(name = "CAZ100", unique = true, nullable = false, precision = 16, scale = 0)
    public Long getCaz100() {
        return caz100;
    }

    public void setCaz100(Long caz100) {
        this.caz100 = caz100;
    }

    @Column(name = "CAE180", length = 16)
    public String getCae180() {
        return cae180;
    }

    public void setCae180(String cae180) {
        this.cae180 = cae180;
    }

    /**
     * Allows up to 10 characters, one more than the CAE181 key column in BaseAa53.
     */
    @Column(name = "CAE181", length = 10)
    public String getCae181() {
        return cae181;
    }

    public void setCae181(String cae181) {
        this.cae181 = cae181;
    }

    /**
     * Single-character column; longer values will not fit the declared length.
     */
    @Column(name = "CAE182", length = 1)
    public String getCae182() {
        return cae182;
    }

    public void setCae182(String cae182) {
        this.cae182 = cae182;
    }

    @Column(name = "CAE183", length = 200)
    public String getCae183() {
        return cae183;
    }

    public void setCae183(String cae183) {
        this.cae183 = cae183;
    }

    @Column(name = "CAE184", length = 100)
    public String getCae184() {
        return cae184;
    }

    public void setCae184(String cae184) {
        this.cae184 = cae184;
    }

    @Column(name = "CAE185", length = 2)
    public String getCae185() {
        return cae185;
    }

    public void setCae185(String cae185) {
        this.cae185 = cae185;
    }

    @Column(name = "AAE011", length = 6)
    public String getAae011() {
        return aae011;
    }

    public void setAae011(String aae011) {
        this.aae011 = aae011;
    }

    @Column(name = "CAE248", length = 50)
    public String getCae248() {
        return cae248;
    }

    public void setCae248(String cae248) {
        this.cae248 = cae248;
    }

    /**
     * Stored as a date only: TemporalType.DATE drops the time of day, so a value read back has its
     * time at midnight.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "AAE036", length = 7)
    public Date getAae036() {
        return aae036;
    }

    public void setAae036(Date aae036) {
        this.aae036 = aae036;
    }

    /**
     * Six-character column with the same name, AAB301, that RateBetweenRange uses for its
     * location.
     */
    @Column(name = "AAB301", length = 6)
    public String getAab301() {
        return aab301;
    }

    public void setAab301(String aab301) {
        this.aab301 = aab301;
    }
}
