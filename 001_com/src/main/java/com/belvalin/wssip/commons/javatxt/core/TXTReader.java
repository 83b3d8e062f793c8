/*
 * Reads a contiguous block of fixed-length records from a file as one decoded string, leaving any
 * splitting to the caller.
 */
package com.belvalin.wssip.commons.javatxt.core;

import com.belvalin.wsscclib.javadbf.core.DBFBase;
import com.belvalin.wsscclib.javadbf.core.DBFException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Class for reading data from the TXT file.
 * 
 */
public class TXTReader extends DBFBase {
    /**
     * Byte length of one record; record n starts at byte n * recordLength.
     */
    final int recordLength;
    RandomAccessFile raf = null;

    public TXTReader(File file,int recordLength) throws DBFException {
        try {
            this.raf =  new RandomAccessFile(file, "r");
        } catch (FileNotFoundException e) {
            throw new DBFException(e.getMessage());
        }
        
        this.recordLength = recordLength;
    }

    /**
     * Reads recordCount records (all remaining when -1) starting at
     * startRecord and returns them as text.
     * 
     * @throws DBFException
     */
    public String reader(int startRecord, int recordCount)
            throws DBFException {
        
        StringBuffer result = new StringBuffer();
        int limit = 0;
        // Example: recordLength 20, startRecord 2 and recordCount 5 on a 100-byte file give start
        // 40 and limit 100, which is capped to the 60 remaining bytes.
        int start = startRecord * recordLength;
        try {
        if (this.raf != null){
            long fileLength = raf.length();
            // A count of -1 reads everything from start to the end of the file.
            if (recordCount == -1){//读取所有
                limit = (int)(fileLength - start);
            }
            else{//按照指定的recordCount读取
                limit = recordLength * recordCount;
                if (limit > fileLength - start){//读到最后一个有效的
                    limit = (int)(fileLength - start);
                }
            }
            
            byte[] b = new byte[limit];
            if (start >= 0) {
                raf.seek( start );
            }
            raf.read( b );
            // Bytes are decoded with the charset set on the base class.
            result.append(new String(b,getCharactersetName()));
        }
        } catch (IOException e) {
            throw new DBFException(e.getMessage());
        }
        return result.toString();
    }

    /**
     * Closes the TXT file.
     * 
     * @throws DBFException
     */
    public void close() throws DBFException {
        try {
            // The constructor opens the file and only this method closes it, so callers must call
            // it once reading is done.
            raf.close();
        } catch (IOException e) {
            throw new DBFException(e.getMessage());
        }
    }
}
