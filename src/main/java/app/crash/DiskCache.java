/*
 * Hands out one DiskCache per cache subdirectory and process id. On first use it creates the
 * directory and a CacheStatistics for it, and keeps the instance in a static map.
 */
package app.crash;

import app.cache.CacheStatistics;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public final class DiskCache {
   public static final HashMap instances = new HashMap();

   // One instance per cache directory and process.
   public static DiskCache forContext(Context context) {
      File dir = new File(context.getCacheDir(), "ADiskCache");
      // Adding the pid keeps the processes of one app from sharing an instance; the put below
      // builds the same key string.
      String key = String.valueOf(dir.getAbsoluteFile()) + "_" + android.os.Process.myPid();
      DiskCache instance = (DiskCache)instances.get(key);
      if (instance == null) {
         instance = new DiskCache();
         if (!dir.exists() && !dir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + dir.getAbsolutePath());
         }

         new CacheStatistics(dir);
         instances.put(dir.getAbsolutePath() + "_" + android.os.Process.myPid(), instance);
      }

      return instance;
   }
}
