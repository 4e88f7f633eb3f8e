/*
 * Gzip helpers that leave inputs of 1024 units or fewer as they are and compress only longer ones,
 * plus a reader that inflates data only when it starts with the gzip magic bytes. hasGzip applies
 * the same null and length test as compress, so a caller can learn beforehand whether compress
 * will change the bytes.
 */
package com.zenratra.t;

import app.log.SdkUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZIP {
	public static String compresStr(String str) throws IOException {
		
		if (str == null) {
			return null;
		} else {
			// Length counts chars, not encoded bytes, so a 1000-char string of multi-byte
			// characters is still returned uncompressed.
			int len = str.length();
			if( len <= 1024){
				return str;
			}
			if( SdkUtils.appDebug)
				SdkUtils.logInfo("[YiFans_GZIP] do gzip compress, length = " + len + "; \nstr = " + str);
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		gzip.write(str.getBytes("utf-8"));
		gzip.close();
		// ISO-8859-1 maps each byte to one char, so getBytes("ISO-8859-1") gives the gzip bytes back.
		return out.toString("ISO-8859-1");
	}
	
	public static byte[] compress(byte[] str) throws IOException {
		
		if (str == null) {
			return null;
		} else {
			int len = str.length;
			if( len <= 1024){
				return str;
			}
			if( SdkUtils.appDebug)
				SdkUtils.logInfo("[YiFans_GZIP] do gzip compress, length = " + len + "; \nstr = " + str);
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		gzip.write(str);
		gzip.close();
		return out.toByteArray();
	}
	
	public static boolean hasGzip(byte[] str) {

		if (str == null) {
			return false;
		} else {
			int len = str.length;
			if( len <= 1024){
				return false;
			}
			if( SdkUtils.appDebug)
				SdkUtils.logInfo("[YiFans_GZIP] do gzip, length = " + len + "; ");
		}

		return true;

	}

	public static boolean isGzip(byte[] str) {
		if( str == null || str.length < 2) return false;

		// first two bytes read big-endian
		int head = (str[0] << 8 ) | (str[1] & 0xff);
		// Bytes 0x1f, 0x8b give 0x1f00 | 0x8b = 0x1f8b, the gzip magic number; a negative first
		// byte sign-extends and never matches.
		return head == 0x1f8b;
	}

	public static String unCompress(byte[] bs) throws IOException {

		if (bs == null) {
			return null;
		}

		// Data that compress returned unchanged lacks the magic bytes and is decoded directly as
		// UTF-8.
		if(!isGzip(bs))
			return new String(bs, "utf-8");

		if( SdkUtils.appDebug)
			SdkUtils.logInfo("[YiFans_GZIP] bytes is gzip bytes, do unCompress");

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayInputStream in = new ByteArrayInputStream(bs);
		GZIPInputStream gunzip = new GZIPInputStream(in);
		try {
			byte[] buffer = new byte[1024];
			int offset = -1;
			// read returns how many bytes were inflated into the buffer, or -1 at end of stream,
			// so chunks of up to 1024 bytes are appended until then.
			while ((offset = gunzip.read(buffer)) >= 0) {
				out.write(buffer, 0, offset);
			}
		} finally {
			gunzip.close();
		}
		return out.toString("utf-8");
	}
}
