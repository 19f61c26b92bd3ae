/*
 * Converts strings to and from Base64 with Android's encoder, using the URL-safe or the default
 * alphabet and the platform default charset for the bytes on both sides.
 */
package com.torsario.util;

import android.util.Base64;

public class Base64Util {

	/**
	 * 加密String 兼容URL
	 */
	public static String encode64URLSafe(String str){
		// URL_SAFE without NO_WRAP still pads and wraps lines, so the encoded string ends with a
		// newline.
		return new String(Base64.encode(str.getBytes(),Base64.URL_SAFE));
	}
	
	/**
	 * 解密String 兼容URL
	 */
	public static String decode64URLSafe(String str){
		return new String(Base64.decode(str.getBytes(),Base64.URL_SAFE));
	}
	
	/**
	 * 解密String
	 */
	public static String decode64(String str){
		return new String(Base64.decode(str.getBytes(),Base64.DEFAULT));
	}
	
	public static void main(String[] args) {
		String strTest = "【GetLevelTopListAction】黑名单用户：";
		String encodedString = encode64URLSafe(strTest);
		System.out.println("编码后："+encodedString);
		String decodedString = decode64URLSafe(encodedString);
		System.out.println("解码后："+decodedString);
	}

}
