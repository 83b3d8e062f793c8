package com.belvalin.wssip.util.zip;

/**
 * zip文件条目的额外字段
 */
public interface ZipExtraField {

}
