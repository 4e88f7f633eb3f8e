// Code merged into DispatchRunnable by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from DispatchRunnable.kt; stays out of the build.
package app.core

// ---- imports used only by the moved code ----
import androidx.compose.material.ripple.RippleHostView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import app.analytics.AnalyticsHelper
import app.capi.CapiEventType
import app.capi.CapiResponseHandler
import app.capi.CapiTransformer
import app.capi.CapiWebRequests
import app.capi.CustomEventField
import app.capi.CustomEventSection
import app.capi.DataSection
import app.capi.OtherEventField
import app.capi.UserAndAppDataField
import app.executor.SequentialExecutor
import app.guard.ExceptionGuard
import app.ops.OpRunnable
import app.tasks.DeferredAction
import app.work.Sender
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.facebook.K_2
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import com.facebook.internal.W_2
import com.facebook.internal.u_2
import com.facebook.internal.y_2
import com.facebook.internal.z_2
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import kotlin.math.max
import kotlin.math.min

// ---- from DispatchRunnable.kt, line 157 ----
            1 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)

// ---- from DispatchRunnable.kt, line 287 ----
            3 -> {
                // Kind 3 does no work itself. It only enqueues an OpRunnable of kind 4 for the
                // same sender on the sender's executor. That executor must be a
                // SequentialExecutor, or the cast throws.
                val sender = target as Sender
                val executor = sender.executor
                (executor as SequentialExecutor).enqueue(OpRunnable(sender, 4))
            }

            /**
             * Kind 4 builds and posts the CAPI payload for the K_2 target; see sendCapiEvents.
             */
            4 -> sendCapiEvents()
            5 -> {
                val helper = target as AnalyticsHelper
                // The call is skipped while ExceptionGuard reports AnalyticsHelper as crashing.
                // Any throwable from execute goes to ExceptionGuard.handle instead of escaping the
                // runnable.
                if (!ExceptionGuard.isCrashing(AnalyticsHelper::class.java)) {
                    try {
                        helper.execute()
                    } catch (t: Throwable) {
                        ExceptionGuard.handle(AnalyticsHelper::class.java, t)
                    }
                }
            }

            6 -> RippleHostView.a(target as RippleHostView)
            7 -> target as ResourcesCompat.FontCallback
            8 -> {
                val owner = target as ProcessLifecycleOwner
                val lifecycle = owner.f
                // The two checks run in this order so that, when b is zero, the c flag set here
                // already lets the ON_STOP check pass in the same run. If b is nonzero, ON_STOP
                // can still fire when a is zero and c was set by an earlier run.
                if (owner.b == 0) {
                    owner.c = true
                    lifecycle.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    lifecycle.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }

            9 -> CoroutineWorker.a(target as CoroutineWorker)
            10 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            11 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            12 -> MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl)
            13 -> MaxFullscreenAdImpl.b_2.d(target as MaxFullscreenAdImpl.b_2)
            14 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            15 -> com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)
            16 -> com.applovin.impl.sdk.l.b(target as com.applovin.impl.sdk.l)
            17 -> com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            18 -> MaxNativeAdView.c(target as MaxNativeAdView)
            19 -> MaxAdPlacer.c(target as MaxAdPlacer)
            20 -> (target as com.facebook.f_2).a()
            21 -> {
                val reason = target as com.facebook.appevents.o_2
                // This is the same guard as kind 5, keyed on class g. d runs only while the guard
                // does not report g as crashing, and any throwable from it goes to
                // ExceptionGuard.handle.
                if (!ExceptionGuard.isCrashing(com.facebook.appevents.g::class.java)) {
                    try {
                        com.facebook.appevents.g.d(reason)
                    } catch (t: Throwable) {
                        ExceptionGuard.handle(com.facebook.appevents.g::class.java, t)
                    }
                }
            }

            22 -> u_2.g(target as u_2)
            23 -> {
                val check = target as y_2
                val origin = z_2.b(check.b)
                check.a.a(origin)
            }

            24 -> (target as com.facebook.login.k).h()
            25 -> (target as DeferredAction).perform()
            26 -> DefaultAnalyticsCollector.h0(target as DefaultAnalyticsCollector)
            27 -> {
                val reference = target as com.google.android.exoplayer2.drm.h
                // c acts as a done flag. The first run releases through b when b is non-null,
                // removes this reference from preacquiredSessionReferences and sets c, so later
                // runs do nothing. A null b skips only the release call.
                if (!reference.c) {
                    reference.b?.release(reference.a)
                    reference.d.preacquiredSessionReferences.remove(reference)
                    reference.c = true
                }
            }

            28 -> (target as com.google.android.exoplayer2.drm.d_2).release(null)
            else -> {
                val codecCallback = target as com.google.android.exoplayer2.mediacodec.f_2
                // Here every read and write of k, l and m happens under the lock on a. With l set,
                // the run returns at once. Otherwise k is decremented, and only the step that
                // lands exactly on zero calls a(): k = 1 gives 0 and calls a(), while k = 0 gives
                // -1 and stores an IllegalStateException in m instead.
                synchronized(codecCallback.a) {
                    if (codecCallback.l) return
                    codecCallback.k--
                    if (codecCallback.k <= 0L) {
                        if (codecCallback.k < 0L) {
                            codecCallback.m = IllegalStateException()
                        } else {
                            codecCallback.a()
                        }
                    }
                }
            }

// ---- from DispatchRunnable.kt, line 389 ----

    private fun sendCapiEvents() {
        // Turns the target's event data into CAPI server events and posts them. It checks the path
        // in b, builds the endpoint URL from CapiWebRequests.credentials, maps fields into
        // user_data, app_data and top-level fields, and appends the result to the shared
        // CapiWebRequests.transformedEvents queue. It then sends at most 10 queued events in one
        // blocking POST and passes the outcome to a CapiResponseHandler. Any step that yields no
        // data ends the call without queueing or sending.
        val transformer = (target as K_2)
        // The path must split into exactly two parts, as "a/b" does. A value like "a" or "a/b/c",
        // or a null b, falls to the error log at the end, and nothing is sent.
        val parts = transformer.b?.split("/")
        val error = LoggingBehavior.DEVELOPER_ERRORS
        if (parts != null && parts.size == 2) {
            val capiGraphPath: String = try {
                // If credentials has not been set, the UninitializedPropertyAccessException is
                // logged and the method returns before touching the queue. Otherwise baseUrl B and
                // datasetId D give the endpoint B/capi/D/events.
                val creds = CapiWebRequests.credentials
                creds.baseUrl + "/capi/" + creds.datasetId + "/events"
            } catch (e: UninitializedPropertyAccessException) {
                Logger.log(error, "CAPITransformerWebRequests", "\n Credentials not initialized Error when logging: \n%s", e)
                return
            }
            val data = transformer.c

            // With a null c, eventData is null and the final block never runs, so no events are
            // queued and no request is made.
            val eventData: List<Map<String, Any?>>? = data?.let { originalData ->
                val graphRequestData = LinkedHashMap<String, Any?>(W_2.h(originalData))
                // custom_events is always overwritten with e, replacing any value from the
                // converted data. e must be non-null, or !! throws.
                graphRequestData["custom_events"] = transformer.e!!

                val dataLogString = StringBuilder()
                // This serves only the log: one "key : value" line per entry, joined with the
                // platform line separator.
                for (key in graphRequestData.keys) {
                    dataLogString.append("$key : ${graphRequestData[key]}").append(System.getProperty("line.separator"))
                }
                Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", "\nGraph Request data: \n\n%s \n\n", dataLogString)

                val userDataDict = mutableMapOf<String, Any?>()
                val appDataDict = mutableMapOf<String, Any?>()
                val tempEvents = mutableListOf<Map<String, Any?>>()
                val customData = mutableMapOf<String, Any?>()

                // Only two event strings are recognized. Anything else maps to OTHER, which skips
                // all field mapping below and makes eventData null. A missing or non-string event
                // value makes this cast throw, and nothing in this method catches it.
                val finalEventType = when (graphRequestData["event"] as String) {
                    "MOBILE_APP_INSTALL" -> CapiEventType.MOBILE_APP_INSTALL
                    "CUSTOM_APP_EVENTS" -> CapiEventType.CUSTOM
                    else -> CapiEventType.OTHER
                }

                if (finalEventType != CapiEventType.OTHER) {
                    for ((key, value) in graphRequestData) {
                        // Each key is matched by scanning UserAndAppDataField for an equal
                        // rawValue. A matched key is routed by the section of its dataFieldMapping
                        // entry, and a matched key with no mapping entry contributes nothing.
                        val parameterKey = UserAndAppDataField.values().find { param -> param.rawValue == key }

                        if (parameterKey != null) {
                            CapiTransformer.dataFieldMapping[parameterKey]?.let {
                                when (it.section) {
                                    DataSection.USER_DATA -> {
                                        // The USER_DATA field itself holds a JSON object string
                                        // whose members are merged into user_data. An unparsable
                                        // string is logged and adds nothing. Every other user
                                        // field is copied as-is under its mapped field's rawValue.
                                        if (parameterKey == UserAndAppDataField.USER_DATA) {
                                            try {
                                                val jsonValue = JSONObject(value as String)
                                                userDataDict.putAll(W_2.h(jsonValue))
                                            } catch (e: JSONException) {
                                                Logger.log(LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer", "\n transformEvents JSONException: \n%s\n%s", value, e)
                                            }
                                        } else {
                                            CapiTransformer.dataFieldMapping[parameterKey]?.field?.let { s2sVal ->
                                                userDataDict[s2sVal.rawValue] = value
                                            }
                                        }
                                    }
                                    // App fields are copied unchanged under the mapped rawValue. A
                                    // mapping with any other section is ignored.
                                    DataSection.APP_DATA -> CapiTransformer.dataFieldMapping[parameterKey]?.field?.let { s2sVal ->
                                        appDataDict[s2sVal.rawValue] = value
                                    }

                                    else -> {}
                                }
                            }
                        } else if (finalEventType != CapiEventType.CUSTOM || key != "custom_events" || value !is String) {
                            // This branch takes keys outside UserAndAppDataField, except a
                            // string-valued custom_events key on a CUSTOM event. Such keys are
                            // kept only if OtherEventField lists them, and they end up at the top
                            // level of every outgoing event.
                            if (OtherEventField.values().find { param -> param.rawValue == key } != null) {
                                customData[key] = value
                            }
                        } else {
                            // custom_events is parsed as a JSON array whose items are JSON object
                            // strings. A JSONException on any item discards the whole array, not
                            // just that item, because parsed becomes false.
                            val appEvents = value as String
                            val eventArr = mutableListOf<Map<String, Any?>>()
                            val parsed = try {
                                val arrayList = W_2.g(JSONArray(appEvents))
                                for (item in arrayList) {
                                    eventArr.add(W_2.h(JSONObject(item as String)))
                                }
                                true
                            } catch (e: JSONException) {
                                Logger.log(LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer", "\n transformEvents JSONException: \n%s\n%s", appEvents, e)
                                false
                            }

                            // An empty or unparsable array yields null, so a CUSTOM event with no
                            // usable custom events adds nothing to tempEvents.
                            val events = if (parsed && eventArr.isNotEmpty()) {
                                eventArr.map { eventParams ->
                                    val eventParamsDict = mutableMapOf<String, Any?>()
                                    val customDataDict = mutableMapOf<String, Any?>()

                                    for (key2 in eventParams.keys) {
                                        // A key with no CustomEventField match, or with no
                                        // customEventFieldMapping entry, is dropped from the
                                        // event.
                                        val eventParameterKey = CustomEventField.values().find { param -> param.rawValue == key2 }
                                        val s2sValue = CapiTransformer.customEventFieldMapping[eventParameterKey]

                                        if (eventParameterKey != null && s2sValue != null) {
                                            val facebookValue = s2sValue.field
                                            val section = s2sValue.section
                                            // Fields with a section go into custom_data only when
                                            // that section is CUSTOM_DATA, after passing through
                                            // transformValue. Fields without a section are
                                            // top-level, and of these only EVENT_NAME and
                                            // EVENT_TIME are kept.
                                            if (section != null) {
                                                if (section == CustomEventSection.CUSTOM_DATA) {
                                                    customDataDict[facebookValue.rawValue] =
                                                        CapiTransformer.transformValue(eventParams[key2] as Any, key2) as Any
                                                }
                                            } else {
                                                try {
                                                    // A name found in standardEventNames is replaced by
                                                    // its mapped rawValue, and any other name is kept as
                                                    // given. The continue skips the EVENT_TIME check for
                                                    // this key.
                                                    if (eventParameterKey == CustomEventField.EVENT_NAME && eventParams[key2] as String? != null) {
                                                        var eventNameValue = eventParams[key2] as String
                                                        if (CapiTransformer.standardEventNames.containsKey(eventNameValue)) {
                                                            eventNameValue = CapiTransformer.standardEventNames[eventNameValue]?.rawValue ?: ""
                                                        }
                                                        eventParamsDict[facebookValue.rawValue] = eventNameValue
                                                        continue
                                                    }
                                                    // The time must cast to Int. A value of another type
                                                    // throws ClassCastException, which is logged, and
                                                    // that field is left out of the event.
                                                    if (eventParameterKey == CustomEventField.EVENT_TIME && eventParams[key2] as Int? != null) {
                                                        eventParamsDict[facebookValue.rawValue] =
                                                            CapiTransformer.transformValue(eventParams[key2] as Any, key2) as Any
                                                    }
                                                } catch (e: ClassCastException) {
                                                    Logger.log(LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer", "\n transformEvents ClassCastException: \n %s ", RemoteLog.describeError(e))
                                                }
                                            }
                                        }
                                    }

                                    // custom_data is attached only when at least one field landed
                                    // in it.
                                    if (customDataDict.isNotEmpty()) {
                                        eventParamsDict["custom_data"] = customDataDict
                                    }

                                    eventParamsDict
                                }
                            } else {
                                null
                            }

                            if (events != null) {
                                tempEvents.addAll(events)
                            }
                        }
                    }
                }

                if (finalEventType != CapiEventType.OTHER) {
                    // These base fields are shared by every event built below. customData is
                    // merged after the three fixed keys, so a customData entry with the same name
                    // would replace one of them.
                    val timestamp = graphRequestData["install_timestamp"]
                    val s2sData = mutableMapOf<String, Any?>()

                    s2sData["action_source"] = "app"
                    s2sData["user_data"] = userDataDict
                    s2sData["app_data"] = appDataDict
                    s2sData.putAll(customData)

                    when (finalEventType) {
                        // An install event needs install_timestamp. Without it, the branch yields
                        // null and nothing is sent. With it, a copy of the base map gets
                        // event_name and event_time and is passed to f_2.o, whose result becomes
                        // eventData.
                        CapiEventType.MOBILE_APP_INSTALL -> timestamp?.let { ts ->
                            s2sData.toMutableMap().apply {
                                this["event_name"] = "MobileAppInstall"
                                this["event_time"] = ts
                            }.let { finalData -> com.facebook.appevents.f_2.o(finalData) }
                        }
                        // Each parsed custom event becomes its own copy of the base map with its
                        // fields merged on top, so an event's own keys win over the shared ones.
                        // With no events, this yields null.
                        CapiEventType.CUSTOM -> tempEvents.takeIf { it.isNotEmpty() }?.map { s2sEvent ->
                            s2sData.toMutableMap().apply {
                                putAll(s2sEvent)
                            }
                        }
                        else -> null
                    }
                } else {
                    null
                }
            }

            eventData?.let { data ->
                // Append the new events and keep at most the latest 1000
                CapiWebRequests.transformedEvents.addAll(data)
                // For example, 995 queued plus 12 new gives 1007, so the 7 oldest are dropped.
                // With 990 queued and 5 new, nothing is dropped. The drop builds a new ArrayList
                // and assigns it back to the shared property.
                var numToRemove = max(0, CapiWebRequests.transformedEvents.size - 1000)
                if (numToRemove > 0) {
                    CapiWebRequests.transformedEvents = ArrayList(CapiWebRequests.transformedEvents.drop(numToRemove))
                }

                // Take at most 10 events for this request
                numToRemove = min(CapiWebRequests.transformedEvents.size, 10)
                // slice copies the first events before subList(...).clear() removes them from the
                // queue, so the chunk leaves the queue before the request is made. With 1000
                // queued, 10 are sent and 990 remain; with 3 queued, all 3 are sent and the queue
                // is left empty.
                val chunk = CapiWebRequests.transformedEvents.slice(0 until numToRemove)
                CapiWebRequests.transformedEvents.subList(0, numToRemove).clear()

                // Make the API call
                val paramsDict = mapOf(
                    "data" to JSONArray(chunk),
                    "accessKey" to CapiWebRequests.credentials.accessKey
                )
                // The logged JSON is a separate object with accessKey masked as "***". The body
                // actually sent is serialized again from paramsDict below and keeps the real key.
                val loggedBody = JSONObject(paramsDict).apply { put("accessKey", "***") }
                Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n", capiGraphPath, transformer, loggedBody.toString(2))

                val body = JSONObject(paramsDict).toString()
                val headers = mapOf("Content-Type" to "application/json")
                val responseHandler = CapiResponseHandler(chunk)

                var activeConnection: HttpURLConnection? = null
                try {
                    val url = URL(capiGraphPath)
                    val connection = url.openConnection() as HttpURLConnection
                    activeConnection = connection
                    connection.requestMethod = "POST"
                    for ((k, v) in headers) {
                        connection.setRequestProperty(k, v)
                    }
                    // The method was just set to POST, so this always enables output, which must
                    // be on before the request body can be written.
                    connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                    // The connect timeout is 60000 ms, that is 60 seconds.
                    connection.connectTimeout = 60000

                    // Send the data in the API call
                    val out = BufferedOutputStream(connection.outputStream)
                    // The body is written as UTF-8. Both writer and stream are closed before
                    // responseCode is read.
                    val writer = BufferedWriter(OutputStreamWriter(out, "UTF-8"))
                    writer.write(body)
                    writer.flush()
                    writer.close()
                    out.close()

                    // Process the response
                    val buffer = StringBuilder()
                    // The response body is read only for status codes in acceptedCodes. For any
                    // other code, the error stream is just closed and responseData stays empty, so
                    // the handler gets "" with that code.
                    if (CapiWebRequests.acceptedCodes.contains(connection.responseCode)) {
                        BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                            var inputLine: String?
                            while (reader.readLine().also { inputLine = it } != null) {
                                buffer.append(inputLine)
                            }
                        }
                    } else {
                        connection.errorStream?.close()
                    }

                    val responseData = buffer.toString()
                    // HttpURLConnection keeps the status from the first responseCode call, so this
                    // returns the same value without a second request.
                    val statusCode = connection.responseCode

                    Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", "\nResponse Received: \n%s\n%s", responseData, statusCode)
                    // The handler already holds the sent chunk from its construction, and here it
                    // receives the response text and status.
                    responseHandler.invoke(responseData, statusCode)
                } catch (e: UnknownHostException) {
                    // UnknownHostException is a subclass of IOException, so it must be caught
                    // before the general IOException branch. Only this failure reaches the
                    // handler, with null data and 503. Other IO failures are only logged, and the
                    // handler is not called.
                    Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", "Connection failed, retrying: \n%s", e.toString())
                    responseHandler.invoke(null, HttpURLConnection.HTTP_UNAVAILABLE)
                } catch (e: IOException) {
                    Logger.log(error, "CAPITransformerWebRequests", "Send to server failed: \n%s", e.toString())
                } finally {
                    // activeConnection is set right after openConnection, so every opened
                    // connection is disconnected, whichever way the try ends.
                    activeConnection?.disconnect()
                }
            }
        } else {
            // Reached when the path check fails. The whole transformer is logged, and nothing is
            // queued or sent.
            Logger.log(error, "CAPITransformerWebRequests", "\n GraphPathComponents Error when logging: \n%s", transformer)
        }
    }

// ---- imports used only by the moved code ----
import android.content.ContentValues
import app.cdn.CdnInfo
import app.core2.MultiTaskHandler
import app.dispatch.DispatchRunnable as DownloadDispatch
import app.download.DownloadTask
import app.download.ResourceDownloader
import app.log.SdkUtils
import org.json.JSONArray
import java.util.concurrent.TimeUnit

// ---- from DispatchRunnable.kt, line 109 ----
            2 -> {
                // Kind 2 runs the downloader's polling loop on the calling thread and returns only
                // when the thread is interrupted during its sleep. Before polling, rows left in
                // PENDING or IN_PROGRESS are rewritten to UNOPENED when running is set, so the
                // loop picks them up again, or to PAUSE when it is not.
                val downloader = target as ResourceDownloader
                if (downloader.running) {
                    val db = downloader.db.writableDatabase
                    try {
                        val values = ContentValues().apply {
                            put("status", "UNOPENED")
                        }
                        val rowsUpdated = db.update(
                            "tasks",
                            values,
                            "status = ? OR status = ? ",
                            arrayOf("PENDING", "IN_PROGRESS")
                        )
                        SdkUtils.logInfo("TaskDatabaseHelper 已将 $rowsUpdated 条任务从 PENDING 或 IN_PROGRESS更新为 UNOPENED")
                    } catch (e: Exception) {
                        // A failed update is only logged, and the polling loop still starts.
                        SdkUtils.logErrorWithThread("TaskDatabaseHelper 更新  PENDING 和 IN_PROGRESS 到 UNOPENED 时发生错误", e)
                    }
                } else {
                    val db = downloader.db.writableDatabase
                    try {
                        val values = ContentValues().apply {
                            put("status", "PAUSE")
                        }
                        val rowsUpdated = db.update(
                            "tasks",
                            values,
                            "status = ? OR status = ? ",
                            arrayOf("PENDING", "IN_PROGRESS")
                        )
                        SdkUtils.logInfo("TaskDatabaseHelper 已将 $rowsUpdated 条任务从 PENDING 或 IN_PROGRESS更新为 PAUSE")
                    } catch (e: Exception) {
                        SdkUtils.logErrorWithThread("TaskDatabaseHelper 更新 PENDING 和 IN_PROGRESS FAILED 到 UNOPENED 时发生错误", e)
                    }
                }
                SdkUtils.logInfo("ResourceDownloader 启动获取未开始下载任务")

                while (true) {
                    if (downloader.running) {
                        // The fallback MultiTaskHandler is created once, on first need, with 10,
                        // and is kept in the static sFallbackInstance for later passes.
                        if (MultiTaskHandler.sFallbackInstance == null) {
                            MultiTaskHandler.sFallbackInstance = MultiTaskHandler(10)
                        }
                        // This check runs only while running is set. When
                        // onAppCheckTokenChanged(lastTime) returns true, every FAILED row becomes
                        // UNOPENED with retryCount, nextRetryTime and cdnCount set to zero, which
                        // makes those rows candidates for the query just below.
                        if (MultiTaskHandler.sFallbackInstance!!.onAppCheckTokenChanged(downloader.lastTime)) {
                            val db = downloader.db.writableDatabase
                            try {
                                val values = ContentValues().apply {
                                    put("status", "UNOPENED")
                                    put("retryCount", 0)
                                    put("nextRetryTime", 0)
                                    put("cdnCount", 0)
                                }
                                db.update("tasks", values, "status = ? ", arrayOf("FAILED"))
                            } catch (e: Exception) {
                                SdkUtils.logErrorWithThread("TaskDatabaseHelper 更新 FAILED 到 UNOPENED 时发生错误", e)
                            }
                        }
                    }

                    // Only UNOPENED rows whose nextRetryTime is at or before the current time in
                    // milliseconds are read.
                    val cursor = downloader.db.readableDatabase.rawQuery(
                        "SELECT * FROM tasks WHERE status = 'UNOPENED' AND nextRetryTime <= ?",
                        arrayOf(System.currentTimeMillis().toString())
                    )

                    val tasksToReset = mutableListOf<DownloadTask>()
                    while (cursor.moveToNext()) {
                        try {
                            // Columns are read by position from SELECT *, so this depends on the
                            // tasks table's column order: 0 id, 3 the CDN JSON, 5 status, 6
                            // retryCount, 7 nextRetryTime, 8 localPath, 9 cdnCount, 10 priority,
                            // with 1, 2 and 4 passed to the constructor.
                            val cdnListJson = cursor.getString(3)
                            val cdnList = mutableListOf<CdnInfo>()
                            // Each CDN entry needs a cdn string and a count int. A missing key or
                            // bad JSON throws, and the catch below skips only that row.
                            val jsonArray = JSONArray(cdnListJson)
                            for (i in 0 until jsonArray.length()) {
                                val cdnObject = jsonArray.getJSONObject(i)
                                val domain = cdnObject.getString("cdn")
                                val count = cdnObject.getInt("count")
                                cdnList.add(CdnInfo(domain, count))
                            }

                            val task = DownloadTask(cursor.getString(1), cursor.getString(2), cursor.getString(4), cdnList).apply {
                                this.id = cursor.getInt(0)
                                this.status = cursor.getString(5)
                                this.retryCount = cursor.getInt(6)
                                this.nextRetryTime = cursor.getLong(7)
                                this.localPath = cursor.getString(8)
                                this.cdnCount = cursor.getInt(9)
                                this.priority = cursor.getInt(10)
                            }
                            tasksToReset.add(task)
                            SdkUtils.logInfo("TaskDatabaseHelper 获取未开始并且已到重试时间的任务 $task")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // All rows are collected into tasksToReset, and the cursor is closed before
                    // any task is updated or submitted.
                    cursor.close()

                    for (task in tasksToReset) {
                        if (System.currentTimeMillis() >= task.nextRetryTime) {
                            // Each due task is set to PENDING and saved before it is submitted.
                            // The next poll selects only UNOPENED rows, so it does not submit the
                            // same task a second time.
                            task.status = "PENDING"
                            downloader.db.updateTask(task)
                            // Download work goes to the downloader's executor as a
                            // DownloadDispatch of kind 1 for this task, and this loop does not
                            // wait for it to finish.
                            downloader.executor.submit(DownloadDispatch(1, downloader, task))
                        } else {
                            SdkUtils.logInfo("ResourceDownloader 未到重试时间 不下载$task")
                        }
                    }

                    try {
                        // The loop polls every 2 seconds. An interrupt during the sleep restores
                        // the thread's interrupted flag and breaks out, which is the only exit
                        // from the loop.
                        TimeUnit.SECONDS.sleep(2)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        break
                    }
                }
            }


