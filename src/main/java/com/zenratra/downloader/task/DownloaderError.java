/*
 * Describes one download failure as a mutable record: a numeric code from the constants below, a
 * message, the CDN address involved and the HTTP response code. The 1xx constants cover
 * single-request faults such as HTTP, IO, SSL or renaming. The 2xx constants cover failures across
 * CDN groups and retries.
 */
package com.zenratra.downloader.task;

public class DownloaderError {

    public static final int HTTP_ERROR=101; //http请求失败
    public static final int SIZE_ZERO=102;  //文件大小异常
    public static final int INVALID_URL=103;//url异常

    public static final int INVALID_PATH=104;//路径异常

    public static final int HTTP_TIMEOUT=105;//http超时

    public static final int IO_ERROR=106;//IO流异常

    public static final int HOST_ERROR=107;//主机异常

    public static final int SLL_ERROR=108;//SSL异常
    public static final int RENAME_FAIL=109;//重命名失败

    public static final int SOCKET_ERROR=110;//socket连接异常

    public static final int CONNET_ERROR=111;//链接错误


    /**
     * Group-level codes start at 201, which keeps them apart from the per-request codes above.
     */
    public static final int CDN_GROUP_ERROR=201;//所有的cdn组下载失败了

    public static final int MAX_RETRY_ERROR=202;//重试次数达到上限

    public static final int CDN_MAX_ERROR=203;//当前的cdn组连接数量达到上限了

    /**
     * Stays 0 until setResponseCode is called, so 0 means no status was stored.
     */
    private int responseCode=0;//本次下载返回的code

    private String cdn;//本次链接的路径

    private int code;

    private String msg;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getCdn() {
        return cdn;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "DownloaderError{" +
                "responseCode=" + responseCode +
                ", cdn='" + cdn + '\'' +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
