/*
 * Declares validation of an input stream against CheckRules, reads that return an ImportResult or
 * a typed list built by a RowMapper, and writes of string rows to a jxcell View or an
 * OutputStream.
 */
package com.belvalin.wssip.commons.file.excel;

import com.jxcell.View;
import com.belvalin.wssip.commons.file.CheckRules;
import com.belvalin.wssip.commons.file.ImportResult;
import com.belvalin.wssip.commons.file.ValidateFailedResult;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 
 * @ClassName: ExcelService
 * @Description: Excel操作服务接口
 * 
 */
public interface ExcelService {

    boolean validate(InputStream in, CheckRules checkRules);

    /**
     * This overload also takes a list of ValidateFailedResult alongside the rules.
     */
    boolean validate(InputStream in, CheckRules checkRules, List<ValidateFailedResult> failedResults);

    /**
     * @Title: read
     * @Description: 读取Excel文件
     */
    ImportResult read(InputStream in);

    /**
     * @Title: read
     * @Description: 读取Excel文件
     */
    ImportResult read(InputStream in, int sheetIndex);

    /**
     * @Title: read
     * @Description: 读取Excel文件
     */
    ImportResult read(InputStream in, int sheetIndex, int startRow);

    <T extends Object> List<T> read(InputStream in, RowMapper<T> rowMapper);

    <T extends Object> List<T> read(InputStream in, RowMapper<T> rowMapper, int startRow);

    /**
     * One write variant fills a View supplied by the caller; the other writes to a stream and
     * returns a View.
     */
    void write(List<List<String>> data, View output);

    View write(List<List<String>> data, OutputStream output);
}
