/*
 * Renders a verification code as a PNG image. Each call first clears an off-screen RGB image that
 * is reused across calls, and resets the map of noise points, which is also reused. It then
 * scatters distinct single-pixel noise points in colors picked at random from one fixed palette.
 * Next it draws each character of the code in a random font style and a color from a second
 * palette. Finally it encodes the image to the caller's stream. Both palettes are static and
 * shared by all instances.
 */
package com.belvalin.wssip.util.random;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * 用于创建验证图片的工具类
 */
public class ImageUtils{
	/**
	 * 图片上的干扰点数量
	 */
	private int pointCount = 80;
	/**
	 * 图片上验证码字符字体大小
	 */
	private int fontSize = 20;
	/*
	 * 图片上干扰点位置集合，key为点的位置x,y 所组成的字符串，value为点的位置x,y 所组成的字符串
	 */
	private Map<String,String> points = new HashMap<String, String>();
	/**
	 * Pixel size of the image, fixed at construction because the buffer below is allocated only
	 * once.
	 */
	int width;
	int height;
	private BufferedImage buffImg = null; // 缓冲
	
	public ImageUtils(){
		// Same values as the field initializers: an 80×20 image, a 20-point font and 80 noise
		// points.
		this(80,20,20,80);
	}
	
	public ImageUtils(int width,int height,int fontSize,int pointCount){
		this.width = width;
		this.height = height;
		this.fontSize = fontSize;
		this.pointCount = pointCount;
		// Allocated once here; each createImg call paints over it.
		buffImg = new BufferedImage(width, height,BufferedImage.TYPE_INT_RGB);
	}
	
	/**
	 * 输出指定验证码图片流
	 * @param randomcode 随机字符串
	 * @param os
	 */
	public void createImg(String randomcode,OutputStream os) {
		if (randomcode == null) {
			throw new IllegalArgumentException("randomcode must be not null!");
		}
		if (os == null) {
			throw new IllegalArgumentException("OutputStream must be not null!");
		}
		int length = randomcode.length();
		Graphics2D g2d = buffImg.createGraphics();
		g2d.setColor(new Color(255, 250, 250)); // 设置背景颜色
		// Needed because the buffer keeps the previous call's drawing.
		g2d.fillRect(0, 0, width, height); // 填充一定的矩形 -- 相当于清屏
		Random random = new Random();
		// 添加干扰点
		points.clear();
		String pointKey = null;
		// The map records positions already drawn; on a repeat, i is decremented, so the loop ends
		// only after pointCount distinct pixels are painted.
		for (int i = 0; i < pointCount; i++) {
			int pointX = random.nextInt(width);
			int pointY = random.nextInt(height);
			pointKey = pointX +","+ pointY;
			if (points.containsKey(pointKey)) {//重复的干扰点,重新产生
				i--;
				continue;
			}
			points.put(pointKey,pointKey);
			g2d.setColor(getColor(pointColors));
			// Equal start and end points draw a single pixel.
			g2d.drawLine(pointX, pointY, pointX, pointY);
		}

		// 绘制验证码字符
		int charSize = (width - 4) / length;
		int charY = 0;
		String strRand = null;
		// charSize splits the width, minus a 2-pixel margin on each side, evenly among the
		// characters. For width 80 and length 4 it is 19, so the characters start at x = 2, 21, 40
		// and 59.
		for (int i = 0; i < length; i++) {
			strRand = randomcode.substring(i, i + 1);
			// The baseline drops by at most height/5 from the bottom edge; for height 20,
			// nextInt(4) puts it between 17 and 20.
			charY = height - random.nextInt(height / 5);
			g2d.setColor(getColor(fontColors));
			// nextInt(3) yields 0, 1 or 2, which are Font.PLAIN, Font.BOLD and Font.ITALIC.
			g2d.setFont(createFont(random.nextInt(3), fontSize));
			g2d.drawString(strRand, i * charSize + 2, charY);
		}
		try {
			// A write failure is only printed, so the caller receives no exception.
			ImageIO.write(buffImg, "png", os);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置字体
	 * @param type
	 * @param size
	 * @return
	 */
	private Font createFont(int type, int size) {
		// A null name gives the default logical font.
		return new Font(null, type, size);
	}

	//创建颜色表
	private static List<Color> pointColors = new ArrayList<Color>();
	private static List<Color> fontColors = null;
	static {
		pointColors.add(new Color(255,239,213));
		pointColors.add(new Color(255,218,185));
		pointColors.add(new Color(255,245,238));
		pointColors.add(new Color(230,230,250));
		pointColors.add(new Color(135,206,235));
		pointColors.add(new Color(0,206,209));
		pointColors.add(new Color(189,183,107));
		pointColors.add(new Color(221,160,22));
		pointColors.add(new Color(147,112,219));
		pointColors.add(new Color(255,222,173));
		pointColors.add(new Color(171,130,255));
		pointColors.add(new Color(255,187,255));
		pointColors.add(new Color(238,162,173));
		pointColors.add(new Color(238,197,14));
		pointColors.add(new Color(255,246,143));
		fontColors = new ArrayList<Color>();
		fontColors.add(new Color(0,0,128));
		fontColors.add(new Color(0,0,205));
		fontColors.add(new Color(0,0,255));
		fontColors.add(new Color(0,100,0));
		fontColors.add(new Color(124,252,0));
		fontColors.add(new Color(0,255,0));
		fontColors.add(new Color(34,139,34));
		fontColors.add(new Color(255,255,0));
		fontColors.add(new Color(255,215,0));
		fontColors.add(new Color(205,92,92));
		fontColors.add(new Color(178,34,34));
		fontColors.add(new Color(255,165,0));
		fontColors.add(new Color(255,0,0));
		fontColors.add(new Color(0,255,0));
		fontColors.add(new Color(0,238,0));
		fontColors.add(new Color(127,255,0));
		fontColors.add(new Color(0,0,139));
		fontColors.add(new Color(139,0,139));
		fontColors.add(new Color(139,0,0));
		fontColors.add(new Color(202,255,112));
	}
	
	/**
	 * Uniform pick from the given palette, using a new Random on each call.
	 */
	private Color getColor(List<Color> colors){
		Random random = new Random();
		int pos = random.nextInt(colors.size());
		return colors.get(pos);
	}
	
	/**
	 * Writes a 4-character letters-and-digits code to a local file as a 200×50 image with a
	 * 40-point font and 2500 noise points. The finally block closes the stream, and the outer
	 * catch handles any failure of close.
	 */
	public static void main(String[] args) {
		OutputStream os = null;
		try {
			try {
				RandomCode randomCode = RandomCodeFactory.getInstance(RandomCodeFactory.CHAR);
				String code = randomCode.generate(4);
				os = new FileOutputStream("c:\\test.png");
				ImageUtils util = new ImageUtils(200,50,40,2500);
				util.createImg(code, os);
			} catch (FileNotFoundException e) {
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
}
