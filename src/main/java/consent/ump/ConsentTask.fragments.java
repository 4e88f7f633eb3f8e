// Branch of consent/ump/ConsentTask.java moved out unchanged (GUIDE.md decision 2): any mode other
// than 0-2 prunes stored analytics events. Only AnalyticsManager.kt (out) constructs it (mode 3);
// it needs the analytics part (DataSender.v5Store.deleteBefore, GlobalConfig, ClockSync), which
// brings it back into ConsentTask.run() when it is built. Imports it used:
//
// import analytics.core.GlobalConfig;
// import app.analytics.DataSender;
// import app.core.ClockSync;
// import app.utils.SdkHelper;
// import java.text.DateFormat;
// import java.text.SimpleDateFormat;
// import java.util.Date;

            default:
                try {
                    GlobalConfig config = GlobalConfig.instance;
                    // 30 days in milliseconds
                    long oneMonthAgo = ClockSync.getInstance().getSyncedTime() - 2592000000L;
                    // The cutoff is 30 × 86,400,000 = 2,592,000,000 ms before the synced clock
                    // time.
                    Date date = new Date(oneMonthAgo);
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss.SSS");
                    simpleDateFormat.format(date);
                    SdkHelper.logDebug("clean data befor time:" + simpleDateFormat.format(date));
                    // Drops stored events older than the cutoff. Any exception is only logged, so
                    // it never leaves run().
                    DataSender.v5Store.deleteBefore(oneMonthAgo);
                    return;
                } catch (Exception unused) {
                    SdkHelper.logError("cleanupEvents Exception");
                    return;
                }
