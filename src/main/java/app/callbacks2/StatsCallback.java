/*
 * Delivers five batch, volume and subscription totals on success, or a status code and message on
 * failure.
 */
package app.callbacks2;

public interface StatsCallback {
   void onSuccess(int batchCount, long totalVolume, long totalVolumeLast7d, long totalSubs, long totalSubsLast7d);

   void onFailed(int statusCode, String message);
}
