/*
 * Builds and strips the two-byte length header that frames each socket packet. frame prepends the
 * payload length with ByteUtils.writeShort, and unframe reads it back with ByteUtils.readShort and
 * copies out that many bytes, so SocketConnection uses the two as a pair around every package it
 * writes and reads.
 */
package com.zenratra.guild.socket;

import com.zenratra.guild.tcp.ByteUtils;

public class FrameCodec {

    public static String host = "guild-server.example";


    /**
     * 从socket请求中解析数据
     * 把发送过来的数据长度截取出来
     */
    public static byte[] unframe(byte[] frameBytes) {
        if (frameBytes == null || frameBytes.length < 2) {
            throw new IllegalArgumentException("frame header is incomplete");
        }
        short dataLen = ByteUtils.readShort(frameBytes, 0);
        // Bytes past the stated length are not returned here; the caller passes them on as the
        // start of the following frame.
        if (dataLen < 0 || dataLen > frameBytes.length - 2) {
            throw new IllegalArgumentException("frame length " + dataLen + " exceeds received data " + (frameBytes.length - 2));
        }
        byte[] result = new byte[dataLen];
        System.arraycopy(frameBytes, 2, result, 0, dataLen);
        return result;
    }

    /**
     * 从功能中获取socket请求数据
     * 把发送的数据转为数组数据
     *结构为头部数据大小+实际数据
     */
    public static byte[] frame(byte[] rawBytes) {
        if (rawBytes.length > 0xFFFF) {
            throw new IllegalArgumentException("payload length " + rawBytes.length + " exceeds frame limit " + 0xFFFF);
        }
        byte[] result = new byte[rawBytes.length + 2];
        ByteUtils.writeShort((short) rawBytes.length, result, 0);
        System.arraycopy(rawBytes, 0, result, 2, rawBytes.length);
        return result;
    }
}
