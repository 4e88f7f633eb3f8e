/*
 * String and byte helpers for hashing and reversible XOR mixing: MD5 and SHA-1 digests as
 * lowercase hex, repeating-key XOR over bytes or chars, XOR of two strings, and random UUIDs. The
 * MD5 of a string can be switched off through sRegMd5, and the value then passes through
 * unchanged. String inputs become bytes through the platform default charset.
 */
package com.zenratra.t;

import android.text.TextUtils;

import com.zenratra.utils.DLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class SignTools {

	/** The social-id MD5 switch of the auth agent (com/zenratra/auth, not built), on as it starts. */
	public static boolean sRegMd5 = true;

	/**
	 * Expects two hex strings of at most two digits (0 to 0xff); each is written as 8 binary
	 * digits and compared bit by bit. Example: "0f" and "f0" give 00001111 and 11110000, which
	 * differ everywhere, so "ff"; equal inputs give "0" because leading zeros are dropped.
	 */
	public static String XOR_operation(String av, String bv) {

		String strvalue_a, strvalue_b;

		strvalue_a = Integer.toBinaryString(Integer.valueOf(av, 16));

		strvalue_b = Integer.toBinaryString(Integer.valueOf(bv, 16));

		if (strvalue_a.length() != 8) {
			for (int i = strvalue_a.length(); i < 8; i++) {
				strvalue_a = "0" + strvalue_a;
			}
		}

		if (strvalue_b.length() != 8) {
			for (int i = strvalue_b.length(); i < 8; i++) {
				strvalue_b = "0" + strvalue_b;
			}
		}
		String str = "";
		for (int i = 0; i < strvalue_a.length(); i++) {
			if (strvalue_b.charAt(i) == strvalue_a.charAt(i)) {
				str += "0";
			} else {
				str += "1";
			}
		}
		return Integer.toHexString(Integer.parseInt(str, 2));
	}

	public static String getMD5(String val) {
		// When switched off, the input is returned as is, null and empty included.
		if(!sRegMd5){
			if (DLog.isDebug())
				DLog.d("getMD5 社交id不进行加密直接返回:" + val);
			return val;
		}
		if (TextUtils.isEmpty(val))
			return "";

		MessageDigest md5;

		try {
			md5 = MessageDigest.getInstance("MD5");

			byte[] m = md5.digest(val.getBytes());
			StringBuilder sb = new StringBuilder();
			for (byte b : m) {
				String temp = Integer.toHexString(0xFF & b);
				// toHexString drops the leading zero, so byte 0x05 becomes "5" and is padded to
				// "05", keeping the result at 32 chars.
				if (temp.length() == 1) {
					temp = "0" + temp;
				}
				sb.append(temp);
			}
			return sb.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return "";
	}

	public static String getMD5Byte(byte[] val, String val1) {
		
		byte[] merged = mergeBytes(val, val1.getBytes());
		// The digest covers val followed by val1's bytes, but an empty val yields "" whatever val1
		// holds.
		if (val.length == 0)
			return "";

		MessageDigest md5;

		try {
			md5 = MessageDigest.getInstance("MD5");

			byte[] m = md5.digest(merged);
			StringBuilder sb = new StringBuilder();
			for (byte b : m) {
				String temp = Integer.toHexString(0xFF & b);
				if (temp.length() == 1) {
					temp = "0" + temp;
				}
				sb.append(temp);
			}
			return sb.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return "";
	}

	public static String getSHA1(String info) {
		try {

			MessageDigest digest = MessageDigest.getInstance("SHA1");

			digest.update(info.getBytes());
			byte[] messageDigest = digest.digest();
			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				String shaHex = Integer.toHexString(messageDigest[i] & 0xFF);
				if (shaHex.length() < 2) {
					hexString.append(0);
				}
				hexString.append(shaHex);
			}

			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {

			DLog.e(e);
		}

		// Reached only when SHA1 is unavailable; otherwise the result is 40 hex chars.
		return null;

	}

	public static String getUUID() {
		return UUID.randomUUID().toString();
	}

	// 拼接两个数组的数据
	public static byte[] mergeBytes(byte[] data1, byte[] data2) {

		byte[] data3 = new byte[data1.length + data2.length];
		System.arraycopy(data1, 0, data3, 0, data1.length);
		System.arraycopy(data2, 0, data3, data1.length, data2.length);
		return data3;

	}

	/**
	 * XORs data in place with the key repeated and returns the same array; running it again with
	 * the same key restores the input. Example: 5 data bytes with a 2-byte key use key indices 0,
	 * 1, 0, 1, 0.
	 */
	public static byte[] simple_xor(byte[] data, String key) {
		byte[] keyb = key.getBytes();
		int kc = 0;

		for (int i = 0; i < data.length; i++) {

			data[i] = (byte) (data[i] ^ keyb[kc]);

			kc++;
			if (keyb.length == kc) {
				kc = 0;
			}
		}

		return data;
	}

	public static String simple_xora(String arg, String key) {
		StringBuffer returnValue = new StringBuffer("");
		int textlen = arg.length();
		int keylen = key.length();
		int kc = 0;
		for (int i = 0; i < textlen; i++) {

			char rev = (char) (arg.charAt(i) ^ key.charAt(kc));
			returnValue.append(rev);
			kc++;

			kc %= keylen;
		}

		return returnValue.toString();
	}
	
	/**
	 * The longer byte array is the base: the common prefix is XORed and the rest is copied, so
	 * "abc" with "a" gives a zero byte followed by "bc".
	 */
	public static String twoStringXor(String a,String b){
		byte[] bytes_a=a.getBytes();
		 byte[] bytes_b=b.getBytes();
        if(bytes_a.length<bytes_b.length){
        	byte[] bytes_temp=bytes_a;
            bytes_a=bytes_b;
            bytes_b=bytes_temp;
        }
        byte[] bytes=new byte[bytes_a.length];
        int i = 0;
        for(i=0;i<bytes_b.length;i++){
            bytes[i]=(byte)(bytes_b[i]^bytes_a[i]);
        }
        for(;i<bytes_a.length;i++){
            bytes[i]=bytes_a[i];
        }
        return new String(bytes);
	}

}
