/*
 * Writes records as separated text after a header holding the record count and field definitions.
 * With a file, each record is written as soon as it is added, and write() rewrites the header
 * count and closes the file. An existing non-empty file opens in append mode and reuses its stored
 * field definitions. Without a file, records are buffered, and write(OutputStream, boolean) emits
 * the header and then all records to the stream. Callers set fields (unless appending), add
 * records, then call write.
 */
package com.belvalin.wssip.commons.javatxt.core;

import com.belvalin.wsscclib.javadbf.core.DBFBase;
import com.belvalin.wsscclib.javadbf.core.DBFException;
import com.belvalin.wssip.commons.javatxt.mapping.BeanMappingConfig;
import com.belvalin.wssip.commons.javatxt.mapping.TXTField;
import com.belvalin.wssip.commons.javatxt.mapping.TXTFieldType;
import com.belvalin.wssip.commons.javatxt.mapping.TXTTypeMapping;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class for writing data to the TXT file.
 */
public class TXTWriter extends DBFBase {

    TXTHeader header;
    /**
     * Buffered records, used only when no file is open.
     */
    List<Object[]> v_records = new ArrayList<Object[]>();
    /**
     * Records in the file so far: starts from the stored header count when appending and grows
     * with each record written to the file.
     */
    int recordCount = 0;
    /**
     * Parallel to header.fieldArray; filled by initFieldTypes and used by writeRecord to pick each
     * column's conversion.
     */
    TXTFieldType[] fieldTypes;
    RandomAccessFile raf = null;
    boolean appendMode = false;
    private final String fieldSeperator;
    private final String lineSeperator;

    /**
     * Specifies that data should be added to the existing file
     */
    public boolean isAppendMode() {
        return appendMode;
    }

    /**
     * Stream mode: with no file, records are buffered until write(OutputStream, boolean).
     */
    public TXTWriter(String fieldSeparator, String lineSeparator) {
        this.header = new TXTHeader();
        this.fieldSeperator = fieldSeparator;
        this.lineSeperator = lineSeparator;
    }

    /**
     * Constructor: records are written directly to the file; a non-empty file
     * is opened in append mode.
     * 
     * @param dbfFile
     * @throws DBFException
     */
    public TXTWriter(File dbfFile, String fieldSeparator, String lineSeparator) throws DBFException {
        try {
            this.fieldSeperator = fieldSeparator;
            this.lineSeperator = lineSeparator;

            // Opening in rw mode creates a missing file, so a new file takes the empty-header path
            // below.
            this.raf = new RandomAccessFile(dbfFile, "rw");
            if (!dbfFile.exists() || dbfFile.length() == 0) {
                this.header = new TXTHeader();
                return;
            }

            this.header = new TXTHeader();
            // Reading the header leaves the file pointer just after the field definitions, and
            // appendMode tells callers to skip setFields, which would reject the loaded
            // definitions.
            this.header.read(this.raf);
            this.appendMode = true;
            this.initFieldTypes();

            // every record ends with the line separator: write it again over the last one
            raf.seek(raf.length() - lineSeparator.length());
            // After this write the pointer sits at the end of the file, so records added next are
            // appended.
            if (dbfFile.length() > 0) {
                raf.writeBytes(lineSeparator);
            }
        } catch (FileNotFoundException e) {
            throw new DBFException("Specified file is not found. " + e.getMessage());
        } catch (IOException e) {
            throw new DBFException(e.getMessage() + " while reading header");
        }

        // Counting continues from the stored total, so write() stores old plus new records.
        this.recordCount = this.header.numberOfRecords;
    }

    /**
     * Get the fields definition array which was set before
     */
    public TXTField[] getFields() {
        return this.header.fieldArray;
    }

    private void initFieldTypes() throws DBFException {
        TXTField[] fields = this.header.fieldArray;
        fieldTypes = new TXTFieldType[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // An unknown type code aborts with an exception, so every column has a type before any
            // record is written.
            fieldTypes[i] = TXTFieldType.getFieldType(fields[i].getDataType());
            if (fieldTypes[i] == null) {
                throw new DBFException("不支持的字段类型" + (char) fields[i].getDataType());
            }
        }
    }

    /**
     * This can be used to set TXT field definition before records writing into
     * file
     * 
     * @param fields
     * @throws DBFException
     */
    public void setFields(TXTField[] fields) throws DBFException {
        // Definitions can be set only once; in append mode they come from the file header, so this
        // call fails there.
        if (this.header.fieldArray != null) {
            throw new DBFException("已存在字段定义，不能重复设置");
        }

        if (fields == null || fields.length == 0) {
            throw new DBFException("至少应该包含一个字段");
        }

        for (int i = 0; i < fields.length; i++) {
            if (fields[i] == null) {
                throw new DBFException("字段[" + (i + 1) + "]为空");
            }
        }

        this.header.fieldArray = fields;
        this.initFieldTypes();

        try {
            // Only a new, empty file gets the header at once, so records written next follow it;
            // in stream mode write emits the header later.
            if (raf != null && raf.length() == 0) {// 新文件
                header.write(raf);
            }
        } catch (IOException e) {
            throw new DBFException("将字段定义写入TXT数据文件时发生错误:" + e.getMessage());
        }
    }

    /**
     * Add one record to the TXT file
     * 
     * @param values
     * @throws DBFException
     */
    public void addRecord(Object[] values, boolean last, boolean printLastField) throws DBFException {
        if (this.header.fieldArray == null) {
            throw new DBFException("在增加记录之前请先制定数据定义");
        }

        if (values == null) {
            throw new DBFException("记录不能为空");
        }

        if (values.length != this.header.fieldArray.length) {
            throw new DBFException("记录字段数目和定义不匹配");
        }

        // Type checks by column code: L needs a Boolean, N and F a Number, D a Date and C a
        // String; null values and other codes pass unchecked.
        for (int i = 0; i < this.header.fieldArray.length; i++) {
            if (values[i] == null) {
                continue;
            }
            switch (this.header.fieldArray[i].getDataType()) {
            case 'L': {
                if (!(values[i] instanceof Boolean)) {
                    throw new DBFException("Invalid value for field " + i);
                }
                break;
            }
            case 'N': {
                if (!(values[i] instanceof Number)) {
                    throw new DBFException("Invalid value for field " + i);
                }
                break;
            }
            case 'F': {
                if (!(values[i] instanceof Number)) {
                    throw new DBFException("Invalid value for field " + i);
                }
                break;
            }
            case 'D': {
                if (!(values[i] instanceof Date)) {
                    throw new DBFException("Invalid value for field " + i);
                }
                break;
            }
            case 'C': {
                if (!(values[i] instanceof String)) {
                    throw new DBFException("Invalid value for field " + i);
                }
                break;
            }
            }
        }

        // Without a file the record is kept for write; with one it is converted and written at
        // once, so records added before a failing one are already on disk.
        if (raf == null) {
            this.v_records.add(values);
        } else {
            try {
                this.writeRecord(this.raf, values, last, printLastField);
                this.recordCount++;
            } catch (IOException e) {
                throw new DBFException("Error occured while writing record. " + e.getMessage());
            }
        }

    }

    /**
     * This method should be called after all records added
     * 
     * @param out
     * @throws DBFException
     */
    public void write(OutputStream out, boolean printLastField) throws DBFException {
        try {
            if (this.raf == null) {
                DataOutputStream outStream = new DataOutputStream(out);
                // Stream mode: the count is known only now, so the header is written here, before
                // all buffered records, and only the final record is marked last.
                this.header.numberOfRecords = this.v_records.size();

                this.header.write(outStream);
                int t_recCount = this.v_records.size();
                for (int i = 0; i < t_recCount; i++) {
                    Object[] t_values = this.v_records.get(i);
                    this.writeRecord(outStream, t_values, i == t_recCount - 1, printLastField);
                }
                outStream.flush();
            } else {
                // File mode: the header at the start of the file is written again with the final
                // count, then the file is closed, so the writer cannot be used afterwards.
                this.header.numberOfRecords = this.recordCount;
                this.raf.seek(0);
                this.header.write(this.raf);
                this.raf.seek(this.raf.length());
                this.raf.close();
            }
        } catch (IOException e) {
            throw new DBFException(e.getMessage());
        }
    }

    /**
     * Finishes writing to the file given in the constructor. This method
     * should be called after all necessary records were added using
     * addRecord() method.
     * 
     * @throws DBFException
     */

    public void write() throws DBFException {
        // Passes no stream, which suits only the file constructor, where the stream argument is
        // not used.
        this.write(null, true);
    }

    /**
     * Write one record to TXT file.
     * 
     * @param dataOutput
     *            Stream associated with txt file.
     * @param objectArray
     *            Record values.
     * @throws IOException
     *             If some operation fails.
     */

    private void writeRecord(DataOutput dataOutput, Object[] objectArray, boolean last, boolean printLastField) throws IOException {
        // Each value becomes bytes through the configured type mapping, which gets the column type
        // and definition. Example with three columns, a tab separator and printLastField false: a,
        // tab, b, tab, c, then the line separator; with true, a tab also follows c.
        TXTTypeMapping typeMapping = BeanMappingConfig.getRunningConfig().getTypeMapping();
        for (int i = 0; i < header.fieldArray.length; i++) {
            dataOutput.write(typeMapping.fromJavaObject(fieldTypes[i], objectArray[i], header.fieldArray[i]));
            if (i == header.fieldArray.length - 1) {
                if (printLastField) {
                    dataOutput.writeBytes(this.fieldSeperator);
                }
            } else {
                dataOutput.writeBytes(this.fieldSeperator);
            }

            if (i == header.fieldArray.length - 1) {
                dataOutput.writeBytes(this.lineSeperator);
            }
        }
    }
}
