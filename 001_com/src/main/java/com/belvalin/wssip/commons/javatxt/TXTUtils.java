/*
 * Moves lists of annotated beans to and from text files. The field list that
 * AnnotationTXTBeanMappingBuilder derives from the bean class sets the column order in both
 * directions. Export builds TXTField definitions from that list and passes each bean's property
 * values to a TXTWriter. When the target file already holds field definitions, export reorders the
 * values by name to match those stored columns. Import reads a byte range through TXTReader,
 * splits it into lines and cuts each line into fields by separator or by fixed field lengths,
 * optionally trimming them. It then fills new beans and can collect per-record failures in an
 * error list.
 */
package com.belvalin.wssip.commons.javatxt;

import com.belvalin.wsscclib.javadbf.core.DBFException;
import com.belvalin.wsscclib.javadbf.mapping.DBFFieldInfo;
import com.belvalin.wssip.commons.javatxt.core.TXTReader;
import com.belvalin.wssip.commons.javatxt.core.TXTWriter;
import com.belvalin.wssip.commons.javatxt.mapping.AnnotationTXTBeanMappingBuilder;
import com.belvalin.wssip.commons.javatxt.mapping.BeanMappingConfig;
import com.belvalin.wssip.commons.javatxt.mapping.TXTBeanMappingInfo;
import com.belvalin.wssip.commons.javatxt.mapping.TXTField;
import com.belvalin.wssip.commons.javatxt.model.LineError;
import com.belvalin.wssip.util.StringTools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

public class TXTUtils {

    /**
     * Turns each mapped field into a column definition in mapping order; length and scale are
     * copied only when the mapping sets them, otherwise they are left untouched on the new
     * TXTField.
     */
    private static TXTField[] getFieldsFromMapping(TXTBeanMappingInfo beanMappingInfo) {
        TXTField[] fields = new TXTField[beanMappingInfo.getFieldInfos().size()];
        int i = 0;
        for (DBFFieldInfo fieldInfo : beanMappingInfo.getFieldInfos()) {
            fields[i] = new TXTField();
            fields[i].setName(fieldInfo.getName());
            fields[i].setDataType(fieldInfo.getType());
            if (fieldInfo.getLength() != null) {
                fields[i].setFieldLength(fieldInfo.getLength());
            }
            if (fieldInfo.getScale() != null) {
                fields[i].setDecimalCount(fieldInfo.getScale());
            }
            i++;
        }
        return fields;
    }

    /**
     * Reads bean property values into an array ordered like the mapping's field list, so index i
     * matches fields[i] from getFieldsFromMapping; a property that cannot be read leaves null in
     * its slot.
     */
    private static Object[] getFieldDatasFromBean(Object bean, TXTBeanMappingInfo beanMappingInfo) {
        Object[] result = new Object[beanMappingInfo.getFieldInfos().size()];
        int i = 0;
        for (DBFFieldInfo fieldInfo : beanMappingInfo.getFieldInfos()) {
            try {
                result[i] = PropertyUtils.getProperty(bean, fieldInfo.getProperty());
            } catch (Exception e) {
            }
            i++;
        }
        return result;
    }

    /**
     * 按字段名建立bean映射字段与fields下标的对应关系, 找不到时为-1
     * 
     */
    private static int[] createFieldDatasMapping(TXTField[] fields, TXTBeanMappingInfo beanMappingInfo) {
        int[] result = new int[beanMappingInfo.getFieldInfos().size()];
        Arrays.fill(result, -1);

        int index = 0;
        for (DBFFieldInfo fieldInfo : beanMappingInfo.getFieldInfos()) {

            for (int i = 0; i < fields.length; i++) {

                // Example: bean fields [A, B] against file columns [B, X, A] give [2, 0]; the
                // break keeps the first column when a name repeats.
                if (fields[i].getName().equals(fieldInfo.getName())) {
                    result[index] = i;
                    break;
                }
            }
            index++;
        }

        return result;
    }

    /**
     * Scatters bean-ordered values into file-column order using the index map: for mappings [2, 0]
     * and values [a, b] over three columns the result is [b, null, a], so unmatched columns are
     * written as null and unmatched bean values are dropped.
     */
    private static Object[] convertFieldDatas(Object[] fieldDatas, int[] mappings, int fieldCount) {
        Object[] result = new Object[fieldCount];
        for (int i = 0; i < fieldDatas.length; i++) {
            if (mappings[i] >= 0) {
                result[mappings[i]] = fieldDatas[i];
            }
        }
        return result;
    }

    /**
     * Instantiates the bean through its no-argument constructor and sets properties in mapping
     * order from fieldDatas, so a shorter array fails like any other error. Without an error list
     * the failure propagates wrapped in a RuntimeException; with one it is recorded against the
     * given index and null is returned, which callers skip.
     */
    private static <T> T createBeanFromFieldDatas(int line, Object[] fieldDatas, Class<T> beanType, TXTBeanMappingInfo beanMappingInfo,
            List<LineError> errors) {
        T result = null;
        try {
            result = beanType.newInstance();
            int i = 0;
            for (DBFFieldInfo fieldInfo : beanMappingInfo.getFieldInfos()) {
                BeanUtils.setProperty(result, fieldInfo.getProperty(), fieldDatas[i]);
                i++;
            }
        } catch (Exception e) {
            if (errors == null) {
                throw new RuntimeException(e);
            }
            errors.add(new LineError(line, e.getMessage(), e));
            return null;
        }
        return result;
    }

    public static <T> void exportTXT(File file, Iterable<T> datas, Class<T> beanType) {
        // Defaults: a tab between fields, the platform line separator, and a separator also after
        // the last field.
        exportTXT(file, datas, beanType, "\t", System.getProperty("line.separator"));
    }

    public static <T> void exportTXT(File file, Iterable<T> datas, Class<T> beanType, String fieldSeparator, String lineSeparator) {
        exportTXT(file, datas, beanType, fieldSeparator, lineSeparator, true);
    }

    public static <T> void exportTXT(File file, Iterable<T> datas, Class<T> beanType, String fieldSeparator, String lineSeparator,
            boolean printLastFieldSeparator) {
        TXTBeanMappingInfo beanMappingInfo = AnnotationTXTBeanMappingBuilder.build(beanType);

        try {
            TXTWriter writer = new TXTWriter(file, fieldSeparator, lineSeparator);
            String charSet = BeanMappingConfig.getRunningConfig().getCharset();
            if (charSet != null) {
                writer.setCharactersetName(charSet);
            }
            // A new or empty file gets column definitions from the bean mapping; an existing file
            // already carries them in its header and setFields would reject a second definition,
            // so values are remapped by name instead.
            if (!writer.isAppendMode()) {
                writer.setFields(getFieldsFromMapping(beanMappingInfo));

                Iterator<T> itr = datas.iterator();
                while (itr.hasNext()) {
                    T row = itr.next();
                    // The last flag is true only for the final bean, because hasNext is checked
                    // after that bean is taken.
                    writer.addRecord(getFieldDatasFromBean(row, beanMappingInfo), !itr.hasNext(), printLastFieldSeparator);
                }
            } else {
                int[] mappings = createFieldDatasMapping(writer.getFields(), beanMappingInfo);

                Iterator<T> itr = datas.iterator();
                while (itr.hasNext()) {
                    T row = itr.next();
                    writer.addRecord(convertFieldDatas(getFieldDatasFromBean(row, beanMappingInfo), mappings, writer.getFields().length), !itr.hasNext(),
                            printLastFieldSeparator);
                }
            }

            // Rewrites the header with the final record count and closes the file.
            writer.write();
        } catch (DBFException e) {
            throw new RuntimeException(e);
        }

    }

    public static <T> List<T> readTxt(File file, Class<T> beanType, int startRecord, int recordCount) {
        // An empty field separator selects fixed-width parsing by field lengths.
        return readTxt(file, beanType, startRecord, recordCount, "", System.getProperty("line.separator"));
    }

    public static <T> List<T> readTxt(File file, Class<T> beanType, int startRecord, int recordCount, String fieldSeparator,
            String lineSeparator) {
        return readTxt(file, beanType, startRecord, recordCount, fieldSeparator, lineSeparator, null);
    }

    public static <T> List<T> readTxt(File file, Class<T> beanType, int startRecord, int recordCount, List<LineError> errors) {
        return readTxt(file, beanType, startRecord, recordCount, "", System.getProperty("line.separator"), errors);
    }

    public static <T> List<T> readTxt(File file, Class<T> beanType, int startRecord, int recordCount, String fieldSeparator,
            String lineSeparator, List<LineError> errors) {
        boolean trim = BeanMappingConfig.getRunningConfig().isTrim();
        List<T> results = new ArrayList<T>();

        int recordLength = 0;

        TXTBeanMappingInfo beanMappingInfo = AnnotationTXTBeanMappingBuilder.build(beanType);
        for (DBFFieldInfo fieldInfo : beanMappingInfo.getFieldInfos()) {
            // Record length in bytes is the sum of the mapped field lengths plus one field
            // separator and one line separator, used only to turn startRecord and recordCount into
            // a byte range. Every mapped field needs a length, since it is unboxed here. Example:
            // lengths 10 and 5, no field separator and a two-character line separator give 17.
            recordLength += fieldInfo.getLength();
        }

        recordLength += fieldSeparator.length();
        recordLength += lineSeparator.length();

        try {
            TXTReader reader = new TXTReader(file, recordLength);
            String charSet = BeanMappingConfig.getRunningConfig().getCharset();
            if (charSet != null) {
                reader.setCharactersetName(charSet);
            }

            String result;
            try {
                // The finally block closes the file even when reading fails.
                result = reader.reader(startRecord, recordCount);
            } finally {
                reader.close();
            }
            // String.split treats the separator as a regular expression and drops trailing empty
            // strings, so a final line separator creates no empty record.
            String[] arrResult = result.split(lineSeparator);

            int fieldSize = beanMappingInfo.getFieldInfos().size();
            // When both separators are the same, every field sits on its own line and records are
            // rebuilt from consecutive groups of fieldSize lines; with 3 fields and 7 lines, 7 / 3
            // = 2 records are built and the seventh line is ignored.
            if (fieldSeparator.equals(lineSeparator)) {
                Object[] arrRecord = new Object[fieldSize];
                for (int i = 0; i < arrResult.length / arrRecord.length; i++) {
                    for (int j = 0; j < arrRecord.length; j++) {

                        if (trim) {
                            arrRecord[j] = trim(arrResult[i * arrRecord.length + j]);
                        } else {
                            arrRecord[j] = arrResult[i * arrRecord.length + j];
                        }
                    }
                    // The index passed for errors is the record number, not the text line.
                    T obj = createBeanFromFieldDatas(i, arrRecord, beanType, beanMappingInfo, errors);
                    if (obj != null) {
                        results.add(obj);
                    }
                }

                return results;
            }

            if (fieldSeparator.length() > 0) {
                for (int i = 0; i < arrResult.length; i++) {
                    // Each piece is assigned to the mapped properties by position.
                    Object[] arrRecord = StringTools.split(arrResult[i], fieldSeparator);

                    if (trim) {
                        int loop = 0;
                        for (Object element : arrRecord) {
                            // 字段内容去除前后空格
                            arrRecord[loop++] = trim((String) element);
                        }
                    }
                    T obj = createBeanFromFieldDatas(i, arrRecord, beanType, beanMappingInfo, errors);
                    if (obj != null) {
                        results.add(obj);
                    }
                }
                return results;
            }

            // 没有分割符,根据字段长度，进行切分
            // 循环每一行
            String tmp = null;
            // Each line is cut into fields in mapping order, each field starting where the
            // previous one ended; with lengths 4 and 6, the second field starts at offset 4 and
            // spans 6.
            for (int i = 0; i < arrResult.length; i++) {
                Object[] arrRecord = new Object[fieldSize];
                int loop = 0;
                int start = 0;

                for (DBFFieldInfo info : beanMappingInfo.getFieldInfos()) {
                    int length = info.getLength();
                    tmp = StringTools.copyByte(arrResult[i], start, length);

                    if (trim) {
                        // 字段内容去除前后空格
                        arrRecord[loop++] = trim(tmp);
                    } else {
                        arrRecord[loop++] = tmp;
                    }

                    start += length;
                }

                T obj = createBeanFromFieldDatas(i, arrRecord, beanType, beanMappingInfo, errors);

                if (obj != null) {
                    results.add(obj);
                }
            }
        } catch (DBFException e) {
            throw new RuntimeException(e);
        }

        return results;
    }

    /**
     * Null-tolerant trim, applied to every parsed field when the running configuration asks for
     * trimming.
     */
    public static String trim(String str) {
        if (str == null) {
            return null;
        }

        return str.trim();
    }
}
