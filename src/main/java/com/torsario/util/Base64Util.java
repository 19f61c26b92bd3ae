package com.torsario.util;

import android.util.Base64;

public class Base64Util {

	/**
	 * 加密String 兼容URL
	 */
	public static String encode64URLSafe(String str){
		String encodedString = new String(Base64.encode(str.getBytes(),Base64.URL_SAFE));
		return encodedString;
	}
	
	/**
	 * 解密String 兼容URL
	 */
	public static String decode64URLSafe(String str){
		String decodedString = new String(Base64.decode(str.getBytes(),Base64.URL_SAFE));
		return decodedString;
	}
	
	/**
	 * 解密String
	 */
	public static String decode64(String str){
		String decodedString = new String(Base64.decode(str.getBytes(),Base64.DEFAULT));
		return decodedString;
	}
	
	public static void main(String[] args) {
		String strTest = "【GetLevelTopListAction】黑名单用户：";
		String encodedString = encode64URLSafe(strTest);
		System.out.println("编码后："+encodedString);
		String decodedrString = decode64URLSafe(encodedString);
		System.out.println("解码后："+decodedrString);
	}

}
