/*
 * Serves a captcha image on each GET. It generates a code of the configured type and stores it in
 * the HTTP session under a configurable attribute name. It then streams the code as a PNG drawn by
 * ImageUtils. Init parameters set the defaults. A request may override width, height, length, font
 * size and point count, but only within the configured value and ten times that value. The code
 * type and the session attribute name cannot be changed per request.
 */
package com.belvalin.wssip.util.random;

import com.belvalin.wssip.util.RequestUtils;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 生成图片验证码的Servlet
 *
 */
public class VerificationCodeServlet extends HttpServlet {
	/**
	 * 随机生成的字符串类型
	 */
	private int type = RandomCodeFactory.CHAR;
	/**
	 * 字符串长度 默认4位
	 */
	private int length = 4;
	
	/**
	 * 生成图片宽度
	 */
	private int width = 80;
	
	/**
	 * 生成图片高度
	 */
	private int height = 20;
	
	/**
	 * 生成图片上验证码字体大小
	 */
	private int fontSize = 20;
	
	/**
	 * 生成图片上干扰点个数
	 */
	private int pointCount = 80;
	
	/**
	 * HttpSession中存放随机字符串的属性名
	 */
	private String SESSION_ID = "com.belvalin.wssip.randomcode";
		 
	/**
	 * Each init parameter that is present replaces its default. A non-integer value makes parseInt
	 * throw NumberFormatException, which fails initialization.
	 */
	public void init(ServletConfig config) throws ServletException {
		if (config.getInitParameter("type") != null) {
			type = Integer.parseInt(config.getInitParameter("type"));
		}
		if (config.getInitParameter("length") != null) {
			length = Integer.parseInt(config.getInitParameter("length"));
		}
		if (config.getInitParameter("width") != null) {
			width = Integer.parseInt(config.getInitParameter("width"));
		}
		if (config.getInitParameter("height") != null) {
			height = Integer.parseInt(config.getInitParameter("height"));
		}
		if (config.getInitParameter("session_id") != null) {
			SESSION_ID = config.getInitParameter("session_id");
		}
		if (config.getInitParameter("fontSize") != null) {
			fontSize = Integer.parseInt(config.getInitParameter("fontSize"));
		}
		if (config.getInitParameter("pointCount") != null) {
			pointCount = Integer.parseInt(config.getInitParameter("pointCount"));
		}
	}
	
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException{
		// 初始化 参数 -- 不同的请求可以使用不同的验证码参数（配置值到其10倍之间）
		int width = this.width, height = this.height, length = this.length, fontSize = this.fontSize, pointCount = this.pointCount;
		// Request values go into locals, so one request never changes the settings used by the
		// next.
		if (req.getParameter("width") != null) {
			width = getParameter(req, "width", width);
		}
		if (req.getParameter("height") != null) {
			height = getParameter(req, "height", height);
		}
		if (req.getParameter("length") != null) {
			length = getParameter(req, "length", length);
		}
		if (req.getParameter("fontSize") != null) {
			fontSize = getParameter(req, "fontSize", fontSize);
		}
		if (req.getParameter("pointCount") != null) {
			pointCount = getParameter(req, "pointCount", pointCount);
		}
		
		// A new ImageUtils per request means concurrent requests do not share an image buffer.
		ImageUtils imgUtils = new ImageUtils(width,height,fontSize,pointCount);
		RandomCode randomCode = RandomCodeFactory.getInstance(this.type);
		String code = randomCode.generate(length);
		// The code is stored in the session before the image is written, so the session holds the
		// drawn value even if streaming fails.
		req.getSession().setAttribute(SESSION_ID, code);
		imgUtils.createImg(code, resp.getOutputStream());
	}

	/**
	 * 请求参数的整数值，不是整数或不在配置值到其10倍之间时用配置值
	 */
	private static int getParameter(HttpServletRequest req, String name, int value) {
		int i = RequestUtils.getParameter(req, name, value);
		// For example, with a configured width of 80: a request for 500 uses 500, while 900 or 50
		// both fall back to 80.
		return i >= value && i <= value * 10 ? i : value;
	}
}
