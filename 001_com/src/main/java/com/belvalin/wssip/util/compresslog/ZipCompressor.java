/*
 * Writes a single file or a whole directory tree into one zip. compress opens the output,
 * addDirectory recurses through the tree, and addFile streams each file into its own entry. The
 * zip stream is closed in a finally block even on failure, and any IOException, including one from
 * close, is rethrown unchecked with both paths in the message.
 */
package com.belvalin.wssip.util.compresslog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * <p>Title: ZipCompressor</p>
 * <p>Description: 将文件或文件夹（含子文件夹）压缩为一个zip文件</p>
 */
public class ZipCompressor implements Compressor {

	/**
	 * 文件压缩处理，文件夹中的文件以相对于该文件夹的路径存入
	 * @param  src   源文件、文件夹
	 * @param  dest  压缩后的目标文件
	 */
	public void compress(File src, File dest) {
		try {
			ZipOutputStream out = new ZipOutputStream(new FileOutputStream(dest));
			try {
				if (src.isDirectory()) {
					// An empty prefix stores entries relative to src, so the directory's own name
					// does not appear in the archive.
					addDirectory(out, src, "");
				} else {
					addFile(out, src, src.getName());
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("压缩[" + src + "]到[" + dest + "]失败", e);
		}
	}

	private void addDirectory(ZipOutputStream out, File dir, String path) throws IOException {
		File[] files = dir.listFiles();
		// listFiles gives null when dir cannot be listed, and that directory is skipped silently;
		// empty directories add no entry either.
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				addDirectory(out, file, path + file.getName() + "/");
			} else {
				addFile(out, file, path + file.getName());
			}
		}
	}

	private void addFile(ZipOutputStream out, File file, String name) throws IOException {
		out.putNextEntry(new ZipEntry(name));
		InputStream in = new FileInputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} finally {
			in.close();
		}
		out.closeEntry();
	}
}
