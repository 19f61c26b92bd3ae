/*
 * Sends a map of form fields as a URL-encoded POST body and returns the whole response text, or an
 * empty string when any step of the request throws.
 */
package com.torsario.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class DoPostUtil {

	public static String doPost(String url, Map<String, String> paramsMap) {
		StringBuilder sb = new StringBuilder();
		String charset = "utf-8";
		// 构造请求参数
		Iterator<Map.Entry<String, String>> paramsIt = paramsMap.entrySet().iterator();
		while (paramsIt.hasNext()) {
			Map.Entry<String, String> param = paramsIt.next();
			try {
				sb.append(URLEncoder.encode(param.getKey(), charset)).append("=")
						.append(URLEncoder.encode(param.getValue(), charset)).append("&");
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is always supported by Java, so this branch is not expected to run.
				throw new IllegalStateException(e);
			}
		}

		String retStr = sb.toString();
		// Drops the trailing ampersand; for an empty map the length is 0, Math.max keeps the end
		// index at 0 and the body is empty.
		retStr = retStr.substring(0, Math.max(0, sb.length() - 1));
		System.out.println(retStr);
		String back = "";
		try {
			URL urln = new URL(url);
			HttpURLConnection urlcon = (HttpURLConnection) urln
					.openConnection();
			urlcon.setDoInput(true);
			urlcon.setDoOutput(true);
			urlcon.setUseCaches(false);
			urlcon.setRequestMethod("POST");
			DataOutputStream out = new DataOutputStream(
					urlcon.getOutputStream());
			// writeBytes keeps only the low byte of each char, which is enough here because URL
			// encoding leaves only ASCII characters.
			out.writeBytes(retStr);
			out.flush();
			out.close();
			InputStream ins = urlcon.getInputStream();
			InputStreamReader inr = new InputStreamReader(ins, charset);
			BufferedReader br = new BufferedReader(inr);
			String line = "";
			StringBuffer sbb = new StringBuffer();
			// Lines are joined with no separator, so line breaks in the response are lost.
			do {
				sbb.append(line);
				line = br.readLine();
			} while (line != null);
			br.close();

			System.out.println("back:" + sbb);
			back = sbb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return back;
	}
}
