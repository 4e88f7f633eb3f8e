// Code merged into TaskRunnable by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from TaskRunnable.kt; stays out of the build.
package app.core

// ---- imports used only by the moved code ----
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.a1_2
import com.applovin.impl.g0_2
import com.applovin.impl.h2_2
import com.applovin.impl.l2_2
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.facebook.B_2
import com.facebook.internal.W_2
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.ump.FormError
import com.ironsource.mr
import com.ironsource.nr
import com.ironsource.tr
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import reflective.CallArguments
import reflective.JsonUtil
import reflective.ProxyInvocationHandler
import reflective.ReflectiveCallHandler
import reflective.ReflectiveSuspendHandler
import prediction.PredictionEvent
import prediction.PredictionModel
import io.bidmachine.iab.mraid.MraidPlacementType
import io.bidmachine.util.Executable
import results.ResultCallback
import transport.TransportFactory
import events.EventPayload
import events.SchedulingRequest
import scheduling.EnqueueRunnable
import scheduling.EventScheduler
import executors.SequentialExecutor
import app.layout.ButtonPredictionContext
import app.layout.PredictionLogger
import app.layout.PredictionUtils
import reporting.Reporter
import initialization.InitCallback
import safety.ExceptionGuard
import config.ConnectionConfig
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

// ---- from TaskRunnable.kt, line 145 ----

    constructor(c1: VungleInitializer?, d1: Context?, b: String?, e1: InitCallback?) {
        // Kind 18 keeps the String in first, the initializer in second, the Context in third and
        // the callback in fourth. The parameter order here, with the initializer first, does not
        // match slot order. The kind 18 branch reads the slots back in exactly this layout before
        // calling VungleInitializer.a.
        kind = 18
        first = b
        second = c1
        third = d1
        fourth = e1
    }

    /**
     * Kind 10 puts the ad object in third even though it is the first parameter. The kind 10
     * branch casts third to MaxFullscreenAdImpl and fourth to Activity, so swapping slots here
     * would make those casts fail at run time.
     */
    constructor(d1: MaxFullscreenAdImpl?, b: String?, c1: String?, e1: Activity?) {
        kind = 10
        first = b
        second = c1
        third = d1
        fourth = e1
    }

    /**
     * Kind 26 layout: first holds the button text, second the path id, third the view JSON and
     * fourth the ButtonPredictionContext. The kind 26 branch casts that last slot to a non-null
     * type, so a null context throws there.
     */
    constructor(d1: JSONObject?, b: String?, e1: ButtonPredictionContext?, c1: String?) {
        kind = 26
        first = b
        second = c1
        third = d1
        fourth = e1
    }

// ---- from TaskRunnable.kt, line 262 ----

            1 -> {
                // Each branch unpacks the four untyped slots by cast and forwards them to one
                // static function, often in a different order than they were stored. Here the
                // adapter comes from second, and the String from first becomes the last argument.
                val self = second as IronSourceNativeAdAdapter?
                val smashListener = fourth as NativeAdSmashListener?
                IronSourceNativeAdAdapter.a(self, third as JSONObject?, smashListener, first as String?)
                return
            }

            2 -> {
                // Slots pass through in stored order: the receiver, then the data, the view binder
                // and the ad info.
                val self = first as LevelPlayNativeAd?
                val adData = second as AdapterNativeAdData?
                val viewBinder = third as AdapterNativeAdViewBinder?
                val adInfo = fourth as AdInfo?
                LevelPlayNativeAd.b(self, adData, viewBinder, adInfo)
                return
            }

            3 -> {
                // These casts are non-null and sit outside the try. A null or wrongly typed slot
                // therefore throws out of the branch without reaching callback.b. The request's a
                // field supplies the backend name used for the lookup.
                val self = first as EventScheduler
                val schedulingRequest = second as SchedulingRequest
                val backendName = schedulingRequest.a
                val callback = third as ResultCallback
                val event = fourth as EventPayload?

                val logger = EventScheduler.f
                try {
                    val registry = self.c
                    val backend = registry.a(backendName)
                    // A null lookup result counts as an unregistered backend. The warning is
                    // logged, an IllegalArgumentException with the same text goes to the callback,
                    // and nothing is enqueued.
                    if (backend == null) {
                        val message =
                            "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        callback.b(IllegalArgumentException(message))
                    } else {
                        // The event from fourth is passed through the backend's
                        // TransportFactory.a. The result is wrapped in an EnqueueRunnable,
                        // together with the scheduler and request, and handed to p on the executor
                        // held in self.e.
                        val decorated = (backend as TransportFactory).a(event)
                        (self.e as SequentialExecutor).p(
                            EnqueueRunnable(
                                self,
                                schedulingRequest,
                                decorated,
                                0
                            )
                        )
                        // callback.b receives null as soon as p returns. The failure paths above
                        // and below pass the exception instead.
                        callback.b(null)
                    }
                } catch (ex: Exception) {
                    // ex.message may be null, in which case the concatenation logs the word null.
                    // Any Exception from the lookup, the factory or the hand-off ends here and is
                    // also passed to callback.b.
                    logger.warning("Error scheduling event " + ex.message)
                    callback.b(ex)
                }
            }

            4 -> {
                // Kind 4 cancels the work id from second on every scheduler in the list, then
                // schedules again with the configuration from third and the database from fourth.
                // The list and each entry must be non-null: a null entry throws partway through,
                // leaving the earlier schedulers cancelled and schedule not called.
                val schedulers = first as List<Scheduler?>?
                var scheduler: Scheduler
                for (o in schedulers!!) {
                    scheduler = o!!
                    scheduler.cancel((second as WorkGenerationalId).workSpecId)
                }
                val workDatabase = fourth as WorkDatabase
                val configuration = third as Configuration
                // The same list goes to Schedulers.schedule, so the schedulers just cancelled are
                // the ones given the work again.
                Schedulers.schedule(configuration, workDatabase, schedulers)
            }

            5 -> {
                // The receiver comes from second, the controller from third and the activity from
                // fourth. The String in first goes last to a1_2.b.
                val self = second as a1_2?
                val controller = third as com.applovin.impl.adview.a_2?
                val activity = fourth as Activity?
                val error = first as String?
                a1_2.b(self, controller, activity, error)
            }

            6 -> {
                // The container from second is passed last, after the activity and the observer.
                val self = first as h2_2?
                val container = second as ViewGroup?
                val activity = third as Activity?
                val observer = fourth as AppLovinFullscreenAdViewObserver?
                h2_2.e(self, activity, observer, container)
            }

            7 -> {
                // The receiver sits in third. The String from second is passed last and the one
                // from first third.
                val self = third as com.applovin.impl.i_2?
                val adEventType = second as String?
                val adClickListener = fourth as com.applovin.impl.i_2.b_2?
                val event = first as String?
                com.applovin.impl.i_2.a(self, adClickListener, event, adEventType)
            }

            8 -> {
                // Slots pass in stored order to the static l2_2.r; no receiver is unpacked.
                val adViewEventListener = first as AppLovinAdViewEventListener?
                val ad = second as AppLovinAd?
                val adView = third as AppLovinAdView?
                val errorCode = fourth as AppLovinAdViewDisplayErrorCode?
                l2_2.r(adViewEventListener, ad, adView, errorCode)
            }

            9 -> {
                // Stored order is kept: ad, activity, context, listener.
                val self = first as MaxFullscreenAdImpl?
                val activity = second as Activity?
                val context = third as Context?
                val requestListener = fourth as com.applovin.impl.h?
                MaxFullscreenAdImpl.g(self, activity, context, requestListener)
            }

            10 -> {
                // This pairs with the kind 10 constructor. The ad in third becomes the receiver,
                // followed by the Strings from first and second, then the Activity from fourth.
                val self = third as MaxFullscreenAdImpl?
                val message = first as String?
                val sdkKey = second as String?
                val context = fourth as Activity?
                MaxFullscreenAdImpl.d(self, message, sdkKey, context)
            }

            11 -> {
                // The holder from first is passed third, and the g0_2 from third is passed first.
                // The fourth slot is cast inline to the nested a_3 type.
                val formHolder = first as com.applovin.impl.privacy.cmp.a_2?
                val formError = second as FormError?
                val self = third as g0_2?
                com.applovin.impl.privacy.cmp.a_2.g(
                    self,
                    fourth as com.applovin.impl.privacy.cmp.a_2.a_3?,
                    formHolder,
                    formError
                )
            }

            12 -> {
                // The String from first follows the service from second. The fourth slot is cast
                // to a map with nullable String keys, and the generic part of that cast is
                // unchecked at run time.
                val self = second as EventServiceImpl?
                val str = first as String?
                val map = third as Map<*, *>?
                val map2 = fourth as Map<String?, String>?
                EventServiceImpl.b(self, str, map, map2)
            }

            13 -> {
                // Slots pass in stored order: receiver, File, then the two values of nested c_2
                // types.
                val self = first as com.applovin.impl.sdk.c_2?
                val file = second as File?
                val removal = third as com.applovin.impl.sdk.c_2.c_3?
                val callback = fourth as com.applovin.impl.sdk.c_2.a_2?
                com.applovin.impl.sdk.c_2.b(self, file, removal, callback)
            }

            14 -> {
                // The casts run in a different order, but the arguments go out as first, second,
                // third, fourth.
                val imageView = third as ImageView?
                val uri = fourth as Uri?
                val sdk = second as com.applovin.impl.sdk.k?
                val source = first as String?
                ImageViewUtils.e(source, sdk, imageView, uri)
            }

            15 -> {
                // The factory from second comes first, then the String from first, then third and
                // fourth.
                val factory = second as z1_2?
                val str = first as String?
                val payload = third as y1_2?
                val manifestProvider = fourth as JSONObject?
                z1_2.a(factory, str, payload, manifestProvider)
            }

            16 -> {
                // The slots go in stored order to the static EventDispatcher.d: dispatcher,
                // listener, period id, load data.
                val dispatcher = first as MediaSourceEventListener.EventDispatcher?
                val listener = second as MediaSourceEventListener?
                val mediaPeriodId = third as MediaSource.MediaPeriodId?
                val payload = fourth as MediaLoadData?
                MediaSourceEventListener.EventDispatcher.d(dispatcher, listener, mediaPeriodId, payload)
            }

            17 -> {
                // The Context from first and the one from fourth both reach tr.h, as its first and
                // last arguments.
                val context = first as Context?
                val config = second as mr?
                val delegate = third as nr?
                tr.h(context, config, delegate, fourth as Context?)
            }

            18 -> {
                // This mirrors the kind 18 constructor: second is the receiver, third the Context,
                // first the String and fourth the callback.
                val self = second as VungleInitializer?
                val context = third as Context?
                val app = first as String?
                val callback = fourth as InitCallback?
                VungleInitializer.a(self, context, app, callback)
            }

            19 -> {
                // The File from first is passed first, and the listener object from second is
                // passed second.
                val self = second as `BaseAdLoader$assetDownloadListener$1`?
                val request = third as DownloadRequest?
                val file = first as File?
                val loader = fourth as BaseAdLoader?
                `BaseAdLoader$assetDownloadListener$1`.a(file, self, request, loader)
            }

            20 -> {
                // The listener type is the same as in kind 19, but here it sits in third and the
                // DownloadError in fourth. The request from first leads.
                val request = first as DownloadRequest?
                val loader = second as BaseAdLoader?
                val self = third as `BaseAdLoader$assetDownloadListener$1`?
                val error = fourth as AssetDownloadListener.DownloadError?
                `BaseAdLoader$assetDownloadListener$1`.c(request, loader, self, error)
            }

            21 -> {
                // Kind 21 casts all four slots to non-null types before the guard check, so a
                // wrong slot throws here rather than reaching ExceptionGuard.a. After the casts,
                // the branch does nothing when ExceptionGuard.b reports true for
                // ReflectiveCallHandler.
                val handler = first as ReflectiveCallHandler
                val callback = second as Runnable
                val arguments = third as CallArguments
                val methodNode = fourth as ArrayList<*>
                if (ExceptionGuard.b(ReflectiveCallHandler::class.java)) {
                    return
                }

                try {
                    val hostClass = handler.e
                    // The class read from handler.e supplies both the class loader and the single
                    // interface of a dynamic proxy. Calls on that proxy go to a
                    // ProxyInvocationHandler built from the handler and the callback.
                    val hostProxy = Proxy.newProxyInstance(
                        hostClass.classLoader,
                        arrayOf(hostClass),
                        ProxyInvocationHandler(handler, callback)
                    )
                    // handler.k.a builds the stack from the arguments and the node list, and its
                    // result is used without a null check.
                    val invocableMethodStack = handler.k.a(arguments, methodNode)
                    val targetClass = handler.b
                    val targetMethod = handler.i
                    var receiver: Any? = null
                    // The receiver stays null when ExceptionGuard.b reports true for this handler
                    // instance, or when reading handler.a throws. In the second case the Throwable
                    // goes to ExceptionGuard.a for the instance, not the class.
                    if (!ExceptionGuard.b(handler)) {
                        try {
                            receiver = handler.a
                        } catch (throwable: Throwable) {
                            ExceptionGuard.a(handler, throwable)
                        }
                    }
                    // JsonUtil.l gets the target class, the method, the possibly null receiver,
                    // the stack and the proxy. Any Throwable from proxy creation onward goes to
                    // ExceptionGuard.a for the class.
                    JsonUtil.l(targetClass, targetMethod, receiver, invocableMethodStack, hostProxy)
                } catch (throwable: Throwable) {
                    ExceptionGuard.a(ReflectiveCallHandler::class.java, throwable)
                }
            }

            22 -> {
                // Kind 22 follows kind 21 with three differences. The proxy handler gets the
                // Runnable wrapped in a one-element array, and the stack comes from handler.e
                // itself.
                val handler = first as ReflectiveSuspendHandler
                val continuation = second as Runnable
                val arguments = third as CallArguments
                val methodNode = fourth as ArrayList<*>
                if (ExceptionGuard.b(ReflectiveSuspendHandler::class.java)) {
                    return
                }

                try {
                    val hostClass = handler.n
                    val hostProxy = Proxy.newProxyInstance(
                        hostClass.classLoader,
                        arrayOf(hostClass),
                        ProxyInvocationHandler(handler, arrayOf<Any>(continuation))
                    )
                    // A null stack ends the branch with no invocation; the proxy created just
                    // above is then dropped unused.
                    val invocableMethodStack = handler.e(arguments, methodNode) ?: return
                    val targetClass = handler.b
                    val targetMethod = handler.v
                    var receiver: Any? = null
                    if (!ExceptionGuard.b(handler)) {
                        try {
                            receiver = handler.a
                        } catch (throwable: Throwable) {
                            ExceptionGuard.a(handler, throwable)
                        }
                    }
                    JsonUtil.l(targetClass, targetMethod, receiver, invocableMethodStack, hostProxy)
                } catch (throwable: Throwable) {
                    ExceptionGuard.a(ReflectiveSuspendHandler::class.java, throwable)
                }
            }

            23 -> {
                // This has the same shape as kind 16 but uses the media3 types under
                // io.bidmachine, and it dispatches to EventDispatcher.e instead of d.
                val dispatcher =
                    first as io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher?
                val mediaSourceEventListener =
                    second as io.bidmachine.media3.exoplayer.source.MediaSourceEventListener?
                val mediaPeriodId =
                    third as io.bidmachine.media3.exoplayer.source.MediaSource.MediaPeriodId?
                val mediaLoadData =
                    fourth as io.bidmachine.media3.exoplayer.source.MediaLoadData?
                io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.e(
                    dispatcher,
                    mediaSourceEventListener,
                    mediaPeriodId,
                    mediaLoadData
                )
            }

            24 -> {
                // The renderer from third leads, then the placement type from fourth, then the
                // Strings from first and second.
                val renderer = third as io.bidmachine.rendering.internal.adform.html.a_2?
                val mraidPlacementType = fourth as MraidPlacementType?
                val str = first as String?
                val str2 = second as String?
                io.bidmachine.rendering.internal.adform.html.a_2.G(renderer, mraidPlacementType, str, str2)
            }

            25 -> {
                // The click handler from first leads. The Uri from third is passed before the
                // Executable from fourth.
                val context: Context? = second as Context?
                val callback: Executable? = fourth as Executable?
                val uri: Uri? = third as Uri?
                val clickHandler = first as io.bidmachine.rendering.internal.l?
                io.bidmachine.rendering.internal.l.b(clickHandler, context, uri, callback)
            }

            26 -> {
                // This pairs with the kind 26 constructor. The context cast is non-null and runs
                // before the guard, so a null fourth slot throws here.
                val viewData = third as JSONObject?
                val buttonText = first as String?
                val predictionContext = fourth as ButtonPredictionContext
                val pathId = second as String?
                if (ExceptionGuard.b(ButtonPredictionContext::class.java)) {
                    return
                }

                try {
                    try {
                        // The name is lowercased with the device's default locale, so the same
                        // name can lowercase differently across locales. A null from W_2.n fails
                        // the String cast, and that exception is dropped by the inner catch like
                        // any other Exception, with nothing logged.
                        val appName = (W_2.n(B_2.a()) as String).lowercase(Locale.getDefault())
                        val denseFeatures = PredictionUtils.c(appName, viewData)
                        // The text feature combines the button text, predictionContext.d and the
                        // app name. The dense features from the view JSON decide whether the model
                        // runs at all: when they are null, the branch does nothing more.
                        val textFeature = PredictionUtils.e(buttonText, predictionContext.d, appName)
                        if (denseFeatures != null) {
                            // One sample is scored, since each array holds a single entry, so
                            // predictions[0] is its result. An empty result throws and is dropped
                            // by the inner catch.
                            val predictions = PredictionModel.f(
                                PredictionEvent.MTML_APP_EVENT_PREDICTION,
                                arrayOf(denseFeatures),
                                arrayOf(textFeature)
                            )
                            if (predictions != null) {
                                val predictedEvent = predictions[0]
                                PredictionLogger.a(pathId, predictedEvent)
                                // Every prediction is logged with the path id. Only a result other
                                // than the literal other goes on to PredictionUtils.j, together
                                // with the button text and the dense features.
                                if (predictedEvent != "other") {
                                    PredictionUtils.j(predictedEvent, buttonText, denseFeatures)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failed prediction is ignored.
                    }
                } catch (throwable: Throwable) {
                    // Only Throwables that are not Exceptions, such as Errors, reach this catch,
                    // because the inner catch takes every Exception.
                    ExceptionGuard.a(ButtonPredictionContext::class.java, throwable)
                }
            }

            else -> {
                // This fallback branch needs a ConnectionConfig in second and a non-null Map and
                // List in third and fourth. For example, the second String overload called as
                // TaskRunnable(cfg, url, map, list, k) lays the slots out this way.
                val connConfig = second as ConnectionConfig
                val url = first as String?
                val reporter = connConfig.c as Reporter
                // reporter.j runs only when the reference in connConfig.h is non-null; the mark of
                // that reference is never read.
                if ((connConfig.h as AtomicMarkableReference<*>).reference != null) {
                    reporter.j(url, (connConfig.h as AtomicMarkableReference<*>).reference as String?)
                }

                // An empty map or list skips its reporter call. reporter.h always gets false as
                // its third argument.
                if (!(third as Map<*, *>).isEmpty()) {
                    reporter.h(url, third as Map<*, *>, false)
                }

                if (!(fourth as List<*>).isEmpty()) {
                    reporter.i(url, fourth as List<*>)
                }
                return
            }

// the constructors that put a String parameter into first: they serve the moved kinds only; kept in the class, they caught the kind-0 calls ("POST", url, body, listener, 0) of DataSender, TargetRules and YFDataAgent, whose url is a String, and stored the url as the method
// ---- from TaskRunnable.kt, line 31 ----
        // Arguments are stored in the order given. The overloads below differ only in where their
        // String parameters sit, so callers must match the slot order their kind reads.

// the constructors that put a String parameter into first: they serve the moved kinds only; kept in the class, they caught the kind-0 calls ("POST", url, body, listener, 0) of DataSender, TargetRules and YFDataAgent, whose url is a String, and stored the url as the method
// ---- from TaskRunnable.kt, line 39 ----

    constructor(o: Any?, o1: Any?, s: String?, s1: String?, i: Int) {
        // Example: TaskRunnable(a, b, "x", "y", 3) stores first = "x", second = "y", third = a,
        // fourth = b, with kind 3.
        kind = i
        first = s
        second = s1
        third = o
        fourth = o1
    }

    /**
     * Example: TaskRunnable(cfg, "u", m, l, 5) stores first = "u", second = cfg, third = m, fourth
     * = l. This is the layout the fallback branch reads.
     */
    constructor(o: Any?, s: String?, o1: Any?, o2: Any?, i: Int) {
        kind = i
        first = s
        second = o
        third = o1
        fourth = o2
    }

    /**
     * The slots are filled exactly as in the overload above even though the String comes last. For
     * example, TaskRunnable(a, b, c, "s", 7) stores first = "s", second = a, third = b, fourth =
     * c.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, s: String?, i: Int) {
        kind = i
        first = s
        second = o
        third = o1
        fourth = o2
    }

