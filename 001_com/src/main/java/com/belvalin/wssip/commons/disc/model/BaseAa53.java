/*
 * Holds the column mapping for an entity keyed by the string CAE181 of at most 9 characters, plus
 * five more text columns. As a mapped superclass it has no table of its own; entity subclasses
 * inherit these columns. Mapping is read from the getters, so a new field needs its annotation on
 * its getter.
 */
package com.belvalin.wssip.commons.disc.model;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class BaseAa53 {

    private String cae181;
    private String cae186;
    private String cae187;
    private String cae188;
    private String cae189;
    private String cae191;

    /**
     * Unique, non-null primary key; no generator is declared, so the value must be set before
     * saving.
     */
    @Id
    @Column(name = "CAE181", unique = true, nullable = false, length = 9)
    public String getCae181() {
        return cae181;
    }

    public void setCae181(String cae181) {
        this.cae181 = cae181;
    }

    @Column(name = "CAE186", length = 200)
    public String getCae186() {
        return cae186;
    }

    public void setCae186(String cae186) {
        this.cae186 = cae186;
    }

    @Column(name = "CAE187", length = 200)
    public String getCae187() {
        return cae187;
    }

    public void setCae187(String cae187) {
        this.cae187 = cae187;
    }

    @Column(name = "CAE188", length = 200)
    public String getCae188() {
        return cae188;
    }

    @Column(name = "CAE191", length = 100)
    public String getCae191() {
        return cae191;
    }

    public void setCae188(String cae188) {
        this.cae188 = cae188;
    }

    @Column(name = "CAE189", length = 200)
    public String getCae189() {
        return cae189;
    }

    public void setCae189(String cae189) {
        this.cae189 = cae189;
    }

    public void setCae191(String cae191) {
        this.cae191 = cae191;
    }
}
