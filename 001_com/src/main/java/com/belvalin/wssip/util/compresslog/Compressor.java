package com.belvalin.wssip.util.compresslog;

import java.io.File;

/**
 * <p>Title: Compressor</p>
 * <p>Description: 日志合并压缩</p>
 */
public interface Compressor {
    /**
     * One shared ZIP instance, created when the interface is initialized.
     */
    public static final Compressor ZIP = new ZipCompressor();

    /**
     * 文件压缩处理
     * @param  src   源文件、文件夹
     * @param  dest  压缩后的目标文件
     */
    public void compress(File src, File dest);
}
