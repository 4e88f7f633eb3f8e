/*
 * Records the app version and android.os.Build properties into a shared map when an uncaught
 * exception arrives, logs the throwable through SdkHelper, then passes it to the previous handler.
 * INSTANCE is built in the static block with an empty map. The application field must be assigned
 * before any crash, because the version lookup calls its package manager and only
 * NameNotFoundException is caught.
 */
package app.crash;

import app.utils.SdkHelper;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public static final CrashHandler INSTANCE;
   public Thread.UncaughtExceptionHandler defaultHandler;
   public Application application;
   /**
    * Reused across crashes, so keys from an earlier crash remain unless they are overwritten.
    */
   public HashMap deviceInfo;

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      // A null throwable is neither recorded nor forwarded.
      if (throwable != null) {
         Context context = this.application;
         HashMap info = this.deviceInfo;
         try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 1);
            if (packageInfo != null) {
               String versionName = packageInfo.versionName;
               String name = versionName == null ? "null" : versionName;
               String code = Integer.toString(packageInfo.versionCode);
               info.put("versionName", name);
               info.put("versionCode", code);
            }
         } catch (PackageManager.NameNotFoundException e) {
            // version info is left out
         }

         // collect the device properties from android.os.Build
         for (Field field : Build.class.getDeclaredFields()) {
            try {
               field.setAccessible(true);
               // Passing null reads static fields; a null value fails on toString and is skipped
               // by the catch.
               info.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
               // unreadable fields are skipped
            }
         }

         SdkHelper.logError("handleException System Fafal Exception:" + throwable);
         Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
         // Without a previous handler the crash goes no further than the log line.
         if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
         }

      }
   }

   static {
      CrashHandler handler = new CrashHandler();
      handler.deviceInfo = new HashMap();
      new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
      INSTANCE = handler;
   }
}
