// Code merged into DispatchRunnable by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from DispatchRunnable.kt; stays out of the build.
package app.dispatch

// ---- imports used only by the moved code ----
import app.handler.ItemHandler
import app.indexing.IndexingManager
import app.indexing.LoggerFacade
import app.indexing.SignatureBuilder
import app.item.HandledItem
import app.log.ExceptionGuard
import app.session.TokenHolder
import app.stats.StatsListener
import app.tags.TagCache
import billing.verify.HeartbeatTask
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.h2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.facebook.B_2
import com.facebook.internal.W_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.internal.persistence.FilePreferences
import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import java.util.Timer

// ---- from DispatchRunnable.kt, line 72 ----
            0 -> {
                LevelPlayNativeAd.e(target as LevelPlayNativeAd?, argument as IronSourceError?)
            }

// ---- from DispatchRunnable.kt, line 143 ----
            2 -> {
                (target as ItemHandler).handle(argument as HandledItem?)
            }
            /**
             * The false passed to jobFinished tells the JobScheduler that this job does not want
             * to be rescheduled.
             */
            3 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
            }
            4 -> {
                Store.a(target as Int?, argument as String?)
            }
            5 -> {
                val view = target as View?
                val listener = argument as StatsListener
                // The EditText check runs only while ExceptionGuard has not disabled
                // StatsListener, and any view that is not an EditText is ignored. Any Throwable
                // from the listener goes to ExceptionGuard.handle instead of leaving this
                // dispatch.
                if (!ExceptionGuard.isDisabled(StatsListener::class.java)) {
                    try {
                        if (view is EditText) {
                            listener.handleEditText(view)
                        }
                    } catch (th: Throwable) {
                        ExceptionGuard.handle(StatsListener::class.java, th)
                    }
                }
            }
            6 -> {
                FilePreferences.a(target as FilePreferences?, argument as HashMap<*, *>?)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val items = argument as List<Any>
                val key = target as Int?
                if (key !in TagCache.excludedKeys && key in TagCache.trackedKeys) {
                    // addCount caps the cache at five batches. Calls with addCount 0 to 4 each add
                    // a batch and raise the count. The sixth call, with addCount 5, clears the
                    // cache and resets the count to 0 instead of adding, so that call's items are
                    // dropped.
                    if (TagCache.addCount >= 5) {
                        TagCache.cachedItems().clear()
                        TagCache.addCount = 0
                    } else {
                        // Each batch is inserted at index 0, so the newest batch comes before
                        // older ones.
                        TagCache.cachedItems().addAll(0, items)
                        TagCache.addCount++
                    }
                }
            }
            8 -> {
                val eventName = target as String?
                val parameters = argument as Bundle?
                if (!ExceptionGuard.isDisabled(LoggerFacade::class.java)) {
                    try {
                        val applicationContext = B_2.a()
                        com.facebook.appevents.l(applicationContext, null).d(parameters, eventName)
                    } catch (th: Throwable) {
                        ExceptionGuard.handle(LoggerFacade::class.java, th)
                    }
                }
            }
            9 -> {
                val manager = target as IndexingManager
                val heartbeatTask = argument as HeartbeatTask
                if (!ExceptionGuard.isDisabled(IndexingManager::class.java)) {
                    try {
                        try {
                            // Cancelling the previous timer before creating a new one keeps at
                            // most one heartbeat timer on this manager.
                            manager.indexTimer?.cancel()
                            // Clearing lastHash means the next payload in case 10 always differs
                            // from it, so that payload is sent even if it matches the last one
                            // sent.
                            manager.lastHash = null
                            val timer = Timer()
                            // The first heartbeat runs at once (delay 0) and then repeats every
                            // 1000 ms on the timer's own thread.
                            timer.scheduleAtFixedRate(heartbeatTask, 0L, 1000L)
                            manager.indexTimer = timer
                        } catch (e: Exception) {
                            // An Exception while scheduling is only logged here. Other Throwables,
                            // such as Errors, reach the outer catch and ExceptionGuard.handle.
                            Log.e(IndexingManager.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (th: Throwable) {
                        ExceptionGuard.handle(IndexingManager::class.java, th)
                    }
                }
            }
            10 -> {
                val payload = target as String
                val manager = argument as IndexingManager
                if (!ExceptionGuard.isDisabled(IndexingManager::class.java)) {
                    try {
                        // The payload is hashed from its UTF-8 bytes, so equal strings give equal
                        // hashes.
                        val bytes = payload.toByteArray(Charsets.UTF_8)
                        val hash = W_2.u("MD5", bytes)
                        val currentToken = TokenHolder.current()
                        // A request is sent when the hash is null or differs from
                        // manager.lastHash, and a payload whose hash equals lastHash is skipped.
                        // For example, right after case 9 sets lastHash to null, any non-null hash
                        // differs and is sent.
                        if (hash == null || hash != manager.lastHash) {
                            manager.sendRequest(SignatureBuilder.build(payload, currentToken, B_2.b()), hash)
                        }
                    } catch (th: Throwable) {
                        ExceptionGuard.handle(IndexingManager::class.java, th)
                    }
                }
            }
            11 -> {
                (target as ResourcesCompat.FontCallback).b(argument as Typeface?)
            }
            12 -> {
                target as DispatchQueue
                argument as Runnable
                throw NullPointerException()
            }
            13 -> {
                target as MultiInstanceInvalidationClient
                @Suppress("UNCHECKED_CAST")
                val tables = argument as Array<String>
                tables.copyOf()
                throw NullPointerException()
            }
            14 -> {
                val command = target as Runnable
                val executor = argument as TransactionExecutor
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            15 -> {
                val processor = target as Processor
                val id = argument as WorkGenerationalId?
                synchronized(processor.k) {
                    for (listener in processor.j) {
                        (listener as ExecutionListener).d(id, false)
                    }
                }
            }
            16 -> {
                // Cancellation passes from target's q to the argument future. cancel(true) allows
                // the running task to be interrupted.
                if ((target as WorkerWrapper).q.isCancelled) {
                    (argument as SettableFuture<*>).cancel(true)
                }
            }
            17 -> {
                val limiter = target as TimeLimiter
                val token = argument as StartStopToken?
                limiter.b.a(token, 3)
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = target as List<ConstraintListener<Any?>>
                val tracker = argument as ConstraintTracker<*>
                for (listener in listeners) {
                    listener.a(tracker.e)
                }
            }
            19 -> {
                val foregroundRunnable = target as WorkForegroundRunnable
                // The cancelled state is read once, before the future is either completed with the
                // foreground info future or cancelled with interruption allowed.
                val cancelled = foregroundRunnable.a.isCancelled
                @Suppress("UNCHECKED_CAST")
                val future = argument as SettableFuture<Any?>
                if (!cancelled) {
                    future.k(foregroundRunnable.d.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
            20 -> {
                val handler = target as ActivityHandler?
                ActivityHandler.U(argument as AdjustThirdPartySharing?, handler)
            }
            21 -> {
                ActivityHandler.g(target as ActivityHandler?, argument as AdjustConfig?)
            }
            22 -> {
                AppLovinFullscreenActivity.c(target as AppLovinFullscreenActivity?, argument as Long?)
            }
            23 -> {
                AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity?, argument as h2_2?)
            }
            24 -> {
                com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2?, argument as MotionEvent?)
            }
            25 -> {
                com.applovin.impl.adview.a_2.t(target as com.applovin.impl.adview.a_2?, argument as WebView?)
            }
            26 -> {
                com.applovin.impl.adview.a_2.p(target as com.applovin.impl.adview.a_2?, argument as AppLovinAd?)
            }
            27 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(target as com.applovin.impl.sdk.nativeAd.b_2?,
                        argument as AppLovinNativeAdImpl?)
            }
            28 -> {
                ImageViewUtils.b(target as ImageView?, argument as Bitmap?)
            }
            else -> {
                AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener?, argument as AppLovinAd?)
            }

// ---- imports used only by the moved code ----
import app.download.DownloadTask
import app.download.ResourceDownloader
import app.log.SdkUtils

// ---- from DispatchRunnable.kt, line 21 ----
            1 -> {
                val downloader = target as ResourceDownloader
                val task = argument as DownloadTask
                SdkUtils.info("ResourceDownloader \u5f00\u542f\u4e00\u4e2a\u4e0b\u8f7d\u4efb\u52a1 task:" + task.toString())
                // success carries across CDNs and is true only if some download call returned
                // true. It decides whether the loop stops and whether the failure handling below
                // runs.
                var success = false
                // CDNs are tried in list order, and the first successful download ends the loop.
                // With an empty cdnList no download happens, and the task goes straight to the
                // failure handling as a failed round.
                for (cdn in task.cdnList) {
                    task.currentCdn = cdn.url
                    // attempt restarts at 0 for each CDN, so every CDN gets its own maxRetries
                    // tries.
                    var attempt = 0
                    var url = cdn.url
                    while (true) {
                        url = cdn.url
                        val maxRetries = cdn.maxRetries
                        // A CDN whose maxRetries is 0 or less is skipped without any download and
                        // without a 203 report.
                        if (attempt >= maxRetries) {
                            break
                        }
                        // attemptCount counts every download call on this task, across all CDNs.
                        task.attemptCount++
                        success = downloader.download(task, url, task.destination)
                        // startState moves from 0 to 1 after the first download call, whatever its
                        // result.
                        if (task.startState == 0) {
                            task.startState = 1
                        }
                        if (success) {
                            break
                        }
                        attempt++
                        SdkUtils.info("ResourceDownloader - \u5f53\u524d CDN \u4e0b\u8f7d\u5931\u8d25\uff0c\u5df2\u91cd\u8bd5\u6b21\u6570: "
                                + attempt + "/" + maxRetries)
                        // With maxRetries 3, three failed calls raise attempt to 3 and end this
                        // CDN with a 203 report carrying its url.
                        if (attempt >= maxRetries) {
                            SdkUtils.info("ResourceDownloader - \u5f53\u524d CDN \u91cd\u8bd5\u6b21\u6570\u5df2\u8fbe\u5230\u9650\u5236\uff0c\u5207\u6362\u5230\u4e0b\u4e00\u4e2a CDN")
                            downloader.reportError(203, "ResourceDownloader failed Cdn max retry Count ", cdn.url, 0, task)
                            break
                        }
                    }
                    if (success) {
                        break
                    }
                    // This is reached for every CDN that did not succeed, including one skipped
                    // because its maxRetries is 0 or less.
                    SdkUtils.info("ResourceDownloader \u6b64cdn\u4e0b\u8f7d\u4e0d\u6210\u529f\uff1a" + url)
                }
                if (!success) {
                    // The prefix increment counts this failed round before the test. With
                    // maxRetryCount 3, rounds one and two leave the task UNOPENED, and round
                    // three, with retryCount going from 2 to 3, marks it FAILED and reports 202.
                    if (++task.retryCount >= ResourceDownloader.maxRetryCount) {
                        task.status = "FAILED"
                        SdkUtils.info("ResourceDownloader \u4e0b\u8f7d\u91cd\u8bd5\u6b21\u6570\u8d85\u8fc7" + ResourceDownloader.maxRetryCount
                                + " \u6807\u8bb0\u5931\u8d25\u6b64\u6b21\u542f\u52a8\u4e0d\u518d\u4e0b\u8f7d")
                        downloader.reportError(202, "ResourceDownloader failed max retry count:" + ResourceDownloader.maxRetryCount, "", 0, task)
                    } else {
                        task.status = "UNOPENED"
                        // The next retry is scheduled retryDelaySeconds after now, in
                        // milliseconds. For example, 30 seconds gives the current time plus 30000.
                        task.nextRetryTime = downloader.retryDelaySeconds * 1000L + System.currentTimeMillis()
                        downloader.reportError(201, "ResourceDownloader Cdn group error ", "", 0, task)
                    }
                    // The task store is written only after a failed round. A successful download
                    // leaves the store update to other code.
                    downloader.taskStore.update(task)
                }
            }

