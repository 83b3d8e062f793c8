/*
 * JPA entity for table GUIDE_LINE, where each row describes the rules for one table field: its
 * type, length, precision, format, upper and lower limits, example, check rule, and whether it is
 * required or needs further checks. Id, code and name are held by TemplateCodeInfo. Their getters
 * are overridden here only to attach column mappings. The id is filled from sequence
 * SEQ_GUIDE_LINE through the generator named SEQUENCE. Because @Id sits on a getter, JPA uses
 * property access and reads and writes every column through the getter/setter pairs rather than
 * the fields.
 */
package com.belvalin.wssip.commons.dictionary.guidelines.bo;

import com.belvalin.wsscclib.dictionary.impl.multimodel.bo.TemplateCodeInfo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GUIDE_LINE")
@SequenceGenerator(name = "SEQUENCE", sequenceName = "SEQ_GUIDE_LINE")
public class GuideLine extends TemplateCodeInfo<GuideLine, Object, Object> {
    // 表字段类型
    private String type;
    // 表字段长度
    private int length;
    // 表字段精度
    private Integer precision;
    // 表字段格式
    private String format;
    // 表字段上限
    private String upperLimit;
    // 表字段下限
    private String lowerLimit;
    // 表字段示例
    private String example;
    // 表字段校验规则
    private String rule;
    // 表字段是否必填
    private boolean required;
    // 表字段是否需要进一步标准化校验
    private boolean validate;

    @Override
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE")
    @Column(name = "ID")
    public long getId() {
        return super.getId();
    }
    @Override
    @Column(name = "ITEM_CODE")
    public String getCode() {
        return super.getCode();
    }
    @Override
    @Column(name = "ITEM_NAME")
    public String getName() {
        return super.getName();
    }

    @Column(name = "ITEM_TYPE")
    public String getType() {
        return type;
    }

    @Column(name = "ITEM_LENGTH")
    public int getLength() {
        return length;
    }

    @Column(name = "ITEM_PRECISION")
    public Integer getPrecision() {
        return precision;
    }

    @Column(name = "ITEM_FORMAT")
    public String getFormat() {
        return format;
    }

    @Column(name = "ITEM_UPPER_LIMIT")
    public String getUpperLimit() {
        return upperLimit;
    }

    @Column(name = "ITEM_LOWER_LIMIT")
    public String getLowerLimit() {
        return lowerLimit;
    }

    @Column(name = "ITEM_EXAMPLE")
    public String getExample() {
        return example;
    }

    @Column(name = "ITEM_RULE")
    public String getRule() {
        return rule;
    }

    /**
     * A primitive boolean, so an unset flag is stored as false.
     */
    @Column(name = "ITEM_REQUIRE")
    public boolean isRequired() {
        return required;
    }

    @Column(name = "NEED_VALIDATE")
    public boolean isValidate() {
        return validate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPrecision(Integer precision) {
        this.precision = precision;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setUpperLimit(String upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setLowerLimit(String lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }
}
