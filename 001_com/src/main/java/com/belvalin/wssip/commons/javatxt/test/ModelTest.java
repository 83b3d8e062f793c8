/*
 * Unit tests that build TestModel1 records, write them to a text file with TXTUtils.exportTXT,
 * read the same file back with TXTUtils.readTxt, and print what StringTools.split returns for a
 * space-padded string. testReader reads the file that testModel1a writes, so it must run after
 * that test.
 */
package com.belvalin.wssip.commons.javatxt.test;

import com.belvalin.wssip.commons.javatxt.TXTUtils;
import com.belvalin.wssip.util.StringTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import junit.framework.TestCase;

public class ModelTest extends TestCase {

	public void testModel1a() throws FileNotFoundException {
		List<TestModel1> result = new ArrayList<TestModel1>();
		TestModel1 model1 =new TestModel1();
		model1.setDwbm("dwbm1");
		model1.setKhhzh("khhzh1");
		model1.setSfz("sfz1");
		model1.setXm("xm1");
		model1.setXhyh("xhyh1");
		model1.setFfze(4.14f);
		result.add(model1);
		
		model1 =new TestModel1();
		model1.setDwbm("dwbm2");
		model1.setKhhzh("khhzh2");
		model1.setSfz("sfz2");
		model1.setXm("你好");
		model1.setXhyh(null);
		model1.setFfze(0.14f);
		result.add(model1);
		
		for(TestModel1 model : result) {
			System.out.println(model);
		}
		// Ten more records are added to the two above, giving the 12 that testReader expects when
		// it reads the file back.
		for(int i =0 ;i<10; i++) {
			model1 =new TestModel1();
			model1.setDwbm("dwbm"+i);
			model1.setKhhzh("khhzh2");
			model1.setSfz("sfz2");
			model1.setXm("你好");
			model1.setXhyh(null);
			model1.setFfze(3.14f);
			result.add(model1);
		}
		
		File f = new File("d://test1.txt");
		// Any earlier export is deleted first, so the file holds only the records from this run.
		if(f.exists()) {
			f.delete();
		}
		// 导出文件
		TXTUtils.exportTXT(f, result, TestModel1.class,"","\n");
	}
	
	public void testReader() {
		List<TestModel1> models = TXTUtils.readTxt(new File("d://test1.txt"), TestModel1.class,0,-1,"","\n");
		assertEquals(models.size(),12);
	}
	
	public void testStringToken() {
		String testString = "zhangxiaoming    is   a   good boy  ";
		
		StringTokenizer st = new StringTokenizer(testString," ");
		String[] datas = StringTools.split(testString, " ");
		System.out.println(datas);
	}
	
}
