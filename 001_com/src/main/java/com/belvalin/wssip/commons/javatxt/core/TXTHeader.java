/*
 * Holds the record count and the column definitions stored at the start of a data file, and reads
 * or writes them in the same layout.
 */
package com.belvalin.wssip.commons.javatxt.core;

import com.belvalin.wsscclib.javadbf.core.Utils;
import com.belvalin.wssip.commons.javatxt.mapping.TXTField;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Vector;

/**
 * Header of a TXT file: the record count and the field definitions
 * ({@link TXTField}).
 */
class TXTHeader {
    int numberOfRecords;
    TXTField[] fieldArray;

    void read(DataInput dataInput) throws IOException {
        // The count is stored little-endian; write matches this by reversing the bytes before
        // DataOutput.writeInt, which writes big-endian.
        this.numberOfRecords = Utils.readLittleEndianInt(dataInput);
        Vector v_fields = new Vector();
        // Field definitions are read until TXTField.createField returns null, which ends the list.
        for (TXTField field = TXTField.createField(dataInput); field != null; field = TXTField.createField(dataInput)) {
            v_fields.addElement(field);
        }
        this.fieldArray = new TXTField[v_fields.size()];
        for (int i = 0; i < this.fieldArray.length; i++) {
            this.fieldArray[i] = (TXTField) v_fields.elementAt(i);
        }
    }

    void write(DataOutput dataOutput) throws IOException {
        dataOutput.writeInt(Integer.reverseBytes(this.numberOfRecords));
        for (int i = 0; i < fieldArray.length; i++) {
            fieldArray[i].write(dataOutput);
        }
    }
}
