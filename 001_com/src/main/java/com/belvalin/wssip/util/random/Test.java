/*
 * Writes 256 PNG color charts, one for each red value. In each chart, a 256×256 grid of
 * offset-sized squares sweeps green along x and blue along y while red stays fixed.
 */
package com.belvalin.wssip.util.random;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * 生成全彩色色图
 *
 */
public class Test {
	private static Color createColor(int r, int g, int b) {
		return new Color(r, g, b);
	}

	/**
	 * The image needs at least 256*offset pixels on each side to hold every cell; main passes
	 * exactly that.
	 */
	public static void createImg(int width,int height,int offset,int r) {
		
		BufferedImage buffImg = new BufferedImage(width, height,BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = buffImg.createGraphics();
		
		for (int g = 0;g<256;g++) {
			for (int b = 0;b<256;b++) {
				g2d.setColor(createColor(r, g, b));
				g2d.fillRect(g*offset,b*offset, offset, offset);
			}
		}
		OutputStream os = null;
		try {
			try {
				// The file name carries the red value, so each chart gets its own file and a rerun
				// overwrites it.
				os = new FileOutputStream("c:\\img\\png_"+r+".png");
				ImageIO.write(buffImg, "png", os);
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				if (os != null) {
					os.close();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
		final int offset = 10;
		for (int r= 0;r<256;r++) {
			// With offset 10, each image is 2560×2560 and takes 65536 square fills.
			createImg(256 * offset,256 * offset,offset,r);
		}
	}
}
