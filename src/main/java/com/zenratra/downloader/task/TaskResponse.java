/*
 * Reports the state or outcome of a download task as a code and a message. Codes run from 301 to
 * 310: 301 to 305 name task states, and 306 to 310 name failures such as an empty CDN list or a
 * missing path.
 */
package com.zenratra.downloader.task;

public class TaskResponse {

    public static final int FIRST_TASK=301;//下载任务第一次运行
    public static final int FAILED_TASK=302; //下载任务失败
    public static final int COMPLETED_TASK=303; //下载完成了

    public static final int IN_PROGRESS_TASK=304; //下载任务进行中

    public static final int PAUSE_TASK=305; //下载被暂停了

    public static final int ERROR=306;//未知异常

    public static final int CDN_LIST_NULL=307;//cdn地址为空

    public static final int CDN_TO_JSON_ERRO=308;//cdn转json异常

    public static final int RES_PATH_NULL=309;//资源下载路径为空

    public static final int OUTPUT_DIR_NULL=310;//缓存目录为空

    /**
     * Starts at 0, which matches none of the constants.
     */
    private int Code=0;

    private String Msg;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    @Override
    public String toString() {
        return "TaskResponse{" +
                "Code=" + Code +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}
