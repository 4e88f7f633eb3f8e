/*
 * Static facade for the hot-fix feature. Each method forwards to a static method of
 * com.zenratra.hotfix.a.a_2, com.zenratra.hotfix.b.a_2 or com.zenratra.hotfix.b.b and returns its
 * result unchanged. getVersion is the exception: it returns a constant. Progress and results of
 * initialisation, downloading and unzipping are reported through the HotFixListener passed to
 * initSDK.
 */
package com.zenratra.hotfix;

import android.content.Context;

import com.zenratra.hotfix.b.a_2;
import com.zenratra.hotfix.b.b;

import java.util.List;

public class HotFixAgent {

    public static String getVersion(){
        return "1.0.0";
    }

    /**
     * 初始化并传入回调
     */
    public static void initSDK(Context context, String bundleId, HotFixListener callback){
        // Fully qualified because the imported a_2 is com.zenratra.hotfix.b.a_2, a different
        // class.
        com.zenratra.hotfix.a.a_2.a(context,bundleId,callback);
    }

    /**
     * 获取所有解压完成的resId
     * @param appVersion 传入需要比较的resId，如果为空则返回所有解压完成的resId
     */
    public static List<String> getAllHasZipResIds(String appVersion){
        return b.b(appVersion);
    }

    /**
     * 获取app版本大于传入的resId的已解压完成的resId
     * @param appVersion 传入需要比较的app版本号
     */
    public static List<String> getNewVersionHasZipResIds(String appVersion){
        return b.c(appVersion);
    }

    /**
     * 删除所有zip包
     */
    public static boolean delAllResource(){
        // Calls the no-argument b overload of the imported a_2, which is a different method from
        // the one-argument b used by getResIdUnZipPath.
        return a_2.b();
    }

    /**
     * 根据资源包的id，删除相关资源
     */
    public static boolean delByResId(String resId){
        return a_2.f(resId);
    }

    /**
     * 根据resId对应的app版本号删除
     */
    public static boolean delByAppVersion(String appVersion){
        return a_2.d(appVersion);
    }

    /**
     * 删除app版本大于传入的app版本号的资源包
     */
    public static boolean delDifferentAppVersion(String appVersion){
        return a_2.e(appVersion);
    }

    /**
     * 自行组包更新（对方服务器下载）
     */
    public static void downloadAndUnZip(String resId){
         // Like initSDK, this goes to com.zenratra.hotfix.a.a_2, not to the imported a_2 used by
         // the delete methods.
         com.zenratra.hotfix.a.a_2.a(resId);
    }

    /**
     * 自行组包解压（指定的本地zip）
     */
    public static void unZipByResId(String resId){
        com.zenratra.hotfix.a.a_2.b(resId);
    }

    public static String getResIdUnZipPath(String resId){
        return a_2.b(resId);
    }

    public static boolean hasUnZip(String resId){
        return b.g(resId);
    }
}
