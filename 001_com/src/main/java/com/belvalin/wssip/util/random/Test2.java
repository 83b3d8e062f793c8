/*
 * Draws a sample noisy image on a white background. Red dots are placed at random positions within
 * a grid of 10×5-pixel cells. Four fixed letters are drawn in blue bold on top. The result is
 * saved as a PNG whose file name comes from the current time.
 */
package com.belvalin.wssip.util.random;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * 创建测试图片
 *
 */
public class Test2 {
	/**
	 * Draws a "." at a random point inside the cell: x plus [0, ox) and y plus [0, oy). Both ox
	 * and oy must be positive, or nextInt throws.
	 */
	public static void drawLine(Graphics2D g2d, int x, int y, int ox, int oy) {
		final Random random = new Random();
		final int realX = random.nextInt(ox) + x;
		final int realY = random.nextInt(oy) + y;
		g2d.drawString(".", realX, realY);
	}

	public static void createImg(int width, int height) {

		BufferedImage buffImg = new BufferedImage(width, height,BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = buffImg.createGraphics();
		g2d.setColor(Color.WHITE);
		g2d.fillRect(0, 0, width, height);
		
		g2d.setColor(Color.RED);
		// x starts at 10, so the leftmost 10-pixel strip gets no dots. For the 80×30 call there
		// are 7 columns × 6 rows, giving 42 dots.
		for (int x = 10; x<width; x+=10) {
			for (int y = 0; y<height; y+=5) {
				drawLine(g2d, x, y, 10, 5);
			}
		}
		g2d.setColor(Color.BLUE);
		Font font = new Font(null,Font.BOLD,20);
		g2d.setFont(font);
		// These positions are hard-coded for the 80×30 image that main requests.
		g2d.drawString("H", 10, 25);
		g2d.drawString("E", 30, 30);
		g2d.drawString("L", 50, 24);
		g2d.drawString("L", 70, 30);
		OutputStream os = null;
		try {
			try {
				// A millisecond timestamp keeps the file names of separate runs distinct.
				os = new FileOutputStream("c:\\img2\\png_"+System.currentTimeMillis()+".png");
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
		createImg(80,30);
	}
}
