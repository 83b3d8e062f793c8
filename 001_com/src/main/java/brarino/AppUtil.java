/*
 * Replaces every non-overlapping occurrence of a substring, scanning left to right and copying the
 * text between matches.
 */
package brarino;

public class AppUtil {
	public static String ReplaceString(String orgStr,String orgSubStr,String repSubStr) {
		StringBuffer tmpStr = new StringBuffer();
		int spos = 0;
		int epos = 0;
		while ((epos = orgStr.indexOf(orgSubStr,spos)) != -1) {
			tmpStr.append(orgStr.substring(spos,epos));
			tmpStr.append(repSubStr);
			spos = epos + orgSubStr.length();
		}
		// Copies the text after the last match; when the string ends with a match, nothing remains
		// to copy.
		if (spos < orgStr.length()) {
			tmpStr.append(orgStr.substring(spos));
		}

		return new String(tmpStr);
	}
}
