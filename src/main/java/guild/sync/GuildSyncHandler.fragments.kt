// Code merged into GuildSyncHandler by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from GuildSyncHandler.kt; stays out of the build.
package guild.sync

// ---- from GuildSyncHandler.kt, line 129 ----
class GuildSyncHandler : P.m_2<Any?>, OnCompleteListener<Any?>, S1.b_2<Any?>, AcknowledgePurchaseResponseListener,
    Y_2, ResultListener, MessageListener, Continuation<Any?, Any?> {

// ---- from GuildSyncHandler.kt, line 138 ----

        // Creates and acquires the cross-process file lock; returns null when that fails.
        @JvmStatic
        fun getProcessLock(context: Context): GuildSyncHandler? {
            var fileChannel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                fileChannel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock() blocks until this process gets the exclusive lock. It throws
                // OverlappingFileLockException if this JVM already holds a lock on the same file.
                lock = fileChannel.lock()
                return GuildSyncHandler(13, fileChannel, lock)
            } catch (e: Throwable) {
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // The lock is released before its channel is closed, and each step ignores its own
                // IOException so the method can still return null.
                lock?.let {
                    try {
                        it.release()
                    } catch (ignored: IOException) {
                    }
                }

                fileChannel?.let {
                    try {
                        it.close()
                    } catch (ignored: IOException) {
                    }
                }

                return null
            }
        }

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // The log line is written even when the intent is null and nothing is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchUrlSafely(tabsIntent: CustomTabsIntent, context: Context, uri: Uri?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V")
            if (uri == null) {
                return
            }
            tabsIntent.launchUrl(context, uri)
        }

// ---- from GuildSyncHandler.kt, line 244 ----

    // Billing logger: builds the transport used to upload billing log events.
    constructor(
        context: Context,
        state: zzkg?
    ) {
        kind = 1
        val transport = B1.q_2(2)
        // Any failure while building the upload transport is swallowed and recorded in the
        // transport's `b` flag, so this constructor never throws.
        try {
            Q1.r_2.b(context)
            transport.c = Q1.r_2.a().c(O1.a_2.e)
                .a("PLAY_BILLING_LIBRARY", N1.b_2("proto")) { event -> (event as zzfa).zzQ() }
        } catch (e: Throwable) {
            transport.b = true
        }
        payload = transport
        this.target = state
    }

// ---- from GuildSyncHandler.kt, line 273 ----

    constructor(task: PackStateSyncTask, tenant: String?) {
        kind = 25
        payload = tenant
        target = task
    }

    constructor(
        builder: W5.c_2?,
        client: N5.e_2
    ) {
        kind = 11
        this.target = builder
        this.payload = client
    }

    constructor(x: X3.b_2?) {
        kind = 26
        this.payload = androidx.datastore.preferences.protobuf.a_2.q()
        this.target = x
    }

    constructor(app: X2.h?) {
        kind = 14
        this.payload = app
    }

// ---- from GuildSyncHandler.kt, line 307 ----

    /**
     * The code is written into the stored state, so later events carry it too. The timestamp is
     * applied only to this event; 0 means the stored state is sent unchanged. A null apiEvent
     * fails at `!!` and is only logged.
     */
    fun logApiResultWithCodeAndFlag(apiEvent: zzjl?, code: Int, timestamp: Long, flag: Boolean) {
        try {
            val stateBuilder = (target as zzkg).zzq() as zzke
            stateBuilder.zzc(code)
            target = stateBuilder.zzi() as zzkg
            val eventBuilder = apiEvent!!.zzq() as zzjj
            val flagBuilder = apiEvent.zze().zzq() as zzko
            flagBuilder.zza(flag)
            eventBuilder.zzd(flagBuilder)
            val updatedEvent = eventBuilder.zzi() as zzjl
            val state: zzkg
            if (timestamp == 0L) {
                state = target as zzkg
            } else {
                val timedBuilder = (target as zzkg).zzq() as zzke
                timedBuilder.zze(timestamp)
                state = timedBuilder.zzi() as zzkg
            }
            sendApiResult(updatedEvent, state)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Same as the result variant, except that the stored state is not changed.
     */
    fun logApiSuccessWithFlag(successEvent: zzjp?, timestamp: Long, flag: Boolean) {
        try {
            val eventBuilder = successEvent!!.zzq() as zzjn
            val flagBuilder = successEvent.zzc().zzq() as zzko
            flagBuilder.zza(flag)
            eventBuilder.zzc(flagBuilder)
            val updatedEvent = eventBuilder.zzi() as zzjp
            val state: zzkg
            if (timestamp == 0L) {
                state = target as zzkg
            } else {
                val timedBuilder = (target as zzkg).zzq() as zzke
                timedBuilder.zze(timestamp)
                state = timedBuilder.zzi() as zzkg
            }
            sendApiSuccess(updatedEvent, state)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The event is wrapped with the fixed source name "ProxyBillingBroadcastReceiver" and type 2
     * before upload.
     */
    fun logBroadcastEvent(event: zzld?) {
        try {
            val logBuilder = zzkw.zza()
            logBuilder.zzp(target as zzkg)
            val eventBuilder = zzkd.zza()
            eventBuilder.zzc("ProxyBillingBroadcastReceiver")
            eventBuilder.zze(2)
            eventBuilder.zzd(event)
            logBuilder.zzd(eventBuilder)
            val log = logBuilder.zzi() as zzkw
            (payload as B1.q_2).m(log)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    fun logOtherEvent(event: zzlg?) {
        try {
            val transport = payload as B1.q_2
            val logBuilder = zzkw.zza()
            logBuilder.zzp(target as zzkg)
            logBuilder.zzq(event)
            transport.m(logBuilder.zzi() as zzkw)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * A null event is dropped without logging. Send failures are logged and never thrown to the
     * caller.
     */
    fun sendApiResult(apiEvent: zzjl?, state: zzkg?) {
        if (apiEvent == null) {
            return
        }
        try {
            val logBuilder = zzkw.zza()
            logBuilder.zzp(state)
            logBuilder.zza(apiEvent)
            val log = logBuilder.zzi() as zzkw
            (payload as B1.q_2).m(log)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    fun sendApiSuccess(successEvent: zzjp?, state: zzkg?) {
        if (successEvent == null) {
            return
        }
        try {
            val logBuilder = zzkw.zza()
            logBuilder.zzp(state)
            logBuilder.zzb(successEvent)
            (payload as B1.q_2).m(logBuilder.zzi() as zzkw)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    override fun a(bundle: Bundle?, error: t_2?) {
        val handler: H_2 = target as I_2
        val request = payload as r_2
        handler.n(request, bundle, error)
    }

// ---- from GuildSyncHandler.kt, line 602 ----

    override fun get(): Any? {
        // Kind 5 builds from a context and a factory. Every other kind builds from two clocks, a
        // fixed config, a schema manager taken from `target`, and `payload`.
        when (kind) {
            5 -> {
                val context = (target as S1.c_2<*>).a as Context
                val factory = (payload as UserInfoHandler).get()
                return R1.e_2(context, factory as R1.d_2)
            }

            else -> {
                val wallClock = Q5.k(4)
                val uptimeClock = Q5.k(3)
                val config = X1.a_2.f
                val schemaManager = (target as GuildInfoHandler).get()
                return X1.h(wallClock, uptimeClock, config, schemaManager as X1.j, payload as o6.a_2)
            }
        }
    }

// ---- from GuildSyncHandler.kt, line 815 ----

    // Ends the response job, cancels the remaining body and waits for the job to finish.
    suspend fun cleanup(response: X5.b_2) {
        // The response's coroutine context must contain a job, or `!!` throws.
        val job = response.getCoroutineContext().get(P6.l0_2.a)!!
        (job as P6.o0_2).Y()
        try {
            // Errors while cancelling the response body are ignored so that the join below always
            // runs.
            io.ktor.utils.io.N_2.b(response.c())
        } catch (ignored: Throwable) {
        }
        (job as P6.z0_2).join()
    }

// ---- from GuildSyncHandler.kt, line 911 ----

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        (target as Purchase).products.toString()
        result.responseCode
        payload as BillingManager
        BillingManager.instance
        result.responseCode
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            2 -> {
                // Kind 2 removes the finished task's source from the tracker's set while holding
                // the tracker's own lock.
                val tracker = target as P2.c_2
                val source = payload as TaskCompletionSource<*>
                synchronized(tracker.f) {
                    tracker.e.remove(source)
                }
            }

            23 -> {
                GenericIdpActivity.r
                val viewIntent = Intent("android.intent.action.VIEW")
                val activity = target as GenericIdpActivity
                val resolveInfo = activity.packageManager.resolveActivity(viewIntent, 0)
                val browserAppId = payload as String
                // A Custom Tab is used only if some app handles VIEW and some service offers
                // CustomTabsService; otherwise a plain browser intent is used.
                if (resolveInfo != null) {
                    val services = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    if (services != null && !services.isEmpty()) {
                        val tabsIntent = CustomTabsIntent.Builder().build()
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
                        launchUrlSafely(tabsIntent, activity, task.result as Uri?)
                    } else {
                        val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri?)
                        // The browser application id extra is set to the value held in `payload`.
                        browserIntent.putExtra("com.android.browser.application_id", browserAppId)
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
                        // 0x40000000 is FLAG_ACTIVITY_NO_HISTORY and 0x10000000 is
                        // FLAG_ACTIVITY_NEW_TASK.
                        browserIntent.addFlags(1073741824)
                        browserIntent.addFlags(268435456)
                        startActivitySafely(activity, browserIntent)
                    }
                } else {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
                    // When no app handles VIEW at all, nothing is launched and control goes to
                    // zzaer.zzb with the activity and the browser app id.
                    zzaer.zzb(activity, browserAppId)
                }
            }

            else -> {
                RecaptchaActivity.r
                val viewIntent = Intent("android.intent.action.VIEW")
                val activity = target as RecaptchaActivity
                val resolveInfo = activity.packageManager.resolveActivity(viewIntent, 0)
                val browserAppId = payload as String
                if (resolveInfo != null) {
                    val services = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    if (services != null && !services.isEmpty()) {
                        val tabsIntent = CustomTabsIntent.Builder().build()
                        // In the reCAPTCHA path, the same two flags are also set on the Custom Tab
                        // intent, which the IDP path does not do.
                        tabsIntent.intent.addFlags(1073741824)
                        tabsIntent.intent.addFlags(268435456)
                        launchUrlSafely(tabsIntent, activity, task.result as Uri?)
                    } else {
                        val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri?)
                        browserIntent.putExtra("com.android.browser.application_id", browserAppId)
                        browserIntent.addFlags(1073741824)
                        browserIntent.addFlags(268435456)
                        startActivitySafely(activity, browserIntent)
                    }
                } else {
                    Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
                    zzaer.zzb(activity, browserAppId)
                }
            }
        }
    }

// ---- from GuildSyncHandler.kt, line 1074 ----

    // Executes the request, saves the response body and releases the original call.
    suspend fun execute(): X5.b_2 {
        try {
            val builder = W5.c_2()
            val source = target as W5.c_2
            builder.e = source.e
            builder.d(source)
            val call = (payload as N5.e_2).a(builder) as O5.c_2
            val savedCall = X2.b_2.u(call) as O5.c_2
            val result = savedCall.d()
            // The result is read before cleanup ends the call's response job.
            cleanup(call.d())
            return result
        } catch (e: CancellationException) {
            throw Y5.a_2.a(e)
        }
    }

    /**
     * Double-checked lazy creation. The file name includes app.g(), so the result looks like
     * "PersistedInstallation.<g()>.json".
     */
    fun getDataFile(): File {
        if (target as File? == null) {
            synchronized(this) {
                if (target as File? == null) {
                    val app = payload as X2.h
                    app.b()
                    val filesDir = app.a.filesDir
                    val name = "PersistedInstallation." + (payload as X2.h).g() + ".json"
                    target = File(filesDir, name)
                }
            }
        }
        return target as File
    }

    // Writes the entry to a temp file first, then renames it over the data file.
    fun writeEntry(entry: Z3.b_2) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.a)
            json.put("Status", q.g.c(entry.b))
            json.put("AuthToken", entry.c)
            json.put("RefreshToken", entry.d)
            json.put("TokenCreationEpochInSecs", entry.f)
            json.put("ExpiresInSecs", entry.e)
            json.put("FisError", entry.g_2)
            val app = payload as X2.h
            app.b()
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", app.a.filesDir)
            val output = FileOutputStream(tempFile)
            output.write(json.toString().toByteArray(charset("UTF-8")))
            output.close()
            if (!tempFile.renameTo(getDataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    fun readEntry(): Z3.b_2 {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        // A missing, unreadable or malformed file is read as an empty object, so every field takes
        // its default.
        val json: JSONObject = try {
            FileInputStream(getDataFile()).use { input ->
                while (true) {
                    // Reads in 16 KiB chunks until end of stream.
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                JSONObject(output.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val statusIndex = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        Z3.b_2.h
        val setFlags = ((0 or 2) or 1).toByte()
        // The stored Status is an index into q.g.d(5). A missing Status falls back to index 0, and
        // an index outside the array throws ArrayIndexOutOfBoundsException.
        val status = q.g.d(5)[statusIndex]
        // A status of 0 means none was resolved and is rejected with a NullPointerException.
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val flags = ((setFlags.toInt() or 2) or 1).toByte()
        if (flags.toInt() == 3 && status != 0) {
            return Z3.b_2(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
        }
        val builder = StringBuilder()
        if (status == 0) {
            builder.append(" registrationStatus")
        }
        if ((flags.toInt() and 1) == 0) {
            builder.append(" expiresInSecs")
        }
        if ((flags.toInt() and 2) == 0) {
            builder.append(" tokenCreationEpochInSecs")
        }
        throw IllegalStateException(
            com.google.android.recaptcha.internal.b_2.k(builder, "Missing required properties:")
        )
    }

    // Turns the fetched reCAPTCHA config into a site key and caches the client task per tenant.
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            return Tasks.forException<Any>(
                g3.q_2(Preconditions.checkNotNull(Preconditions.checkNotNull(task.exception).message))
            )
        }
        val result = task.result as zzahs
        val config = result.zza()
        if (zzac.zzc(config)) {
            return Tasks.forException<Any>(
                g3.q_2(
                    androidx.compose.animation.core.a_2.B(
                        "No Recaptcha Enterprise siteKey configured for tenant/project ",
                        payload as String
                    )
                )
            )
        }
        // The config must split on '/' into exactly 4 parts, and the site key is the last part.
        // For example, "a/b/c/d" gives "d", while "a/b/c" is rejected as an invalid format.
        val parts: List<String> = zzt.zza('/').zza(config as CharSequence)
        val siteKey: String? = if (parts.size != 4) {
            null
        } else {
            parts[3]
        }
        if (TextUtils.isEmpty(siteKey)) {
            return Tasks.forException<Any>(
                Exception(androidx.compose.animation.core.a_2.B("Invalid siteKey format ", config))
            )
        }
        // Log level 4 is Log.INFO.
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (payload as String))
        }
        val handler = target as PackStateSyncTask
        val clientFactory = handler.clientFactory as g3.z_2
        val app = handler.app as X2.h
        app.b()
        val application = app.a as Application
        val clientTask: Task<RecaptchaTasksClient> = Recaptcha.fetchTaskClient(application, siteKey!!)
        val state = target as PackStateSyncTask
        val tenant = payload as String
        // The last result and the per-tenant cache entry are updated together under the state's
        // lock. A later call for the same tenant replaces the cached task.
        synchronized(state.lock) {
            state.lastResult = result
            (state.taskCache as HashMap<String, Any?>).put(tenant, clientTask)
            return clientTask
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 11 prints the URL of the wrapped request builder.
            11 -> "HttpStatement[" + (target as W5.c_2).a + "]"
            else -> super.toString()
        }
    }

    /**
     * Releases the lock held in `payload` and then closes the channel in `target`. IO errors are
     * logged and not thrown.
     */
    fun releaseLock() {
        try {
            (payload as FileLock).release()
            (target as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    @Throws(RemoteException::class)
    fun sendMessage(what: Int, data: Bundle?, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        // arg1 is always 1. Messenger.send throws RemoteException when the receiving handler no
        // longer exists.
        message.arg1 = 1
        message.setData(data)
        message.replyTo = replyTo
        (target as Messenger).send(message)
    }

    fun logApiResult(apiEvent: zzjl?) {
        try {
            sendApiResult(apiEvent, target as zzkg)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The code is stored into the state permanently, so it is sent with every later event as well.
     */
    fun logApiResultWithCode(apiEvent: zzjl?, code: Int) {
        try {
            val stateBuilder = (target as zzkg).zzq() as zzke
            stateBuilder.zzc(code)
            target = stateBuilder.zzi() as zzkg
            logApiResult(apiEvent)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The code is stored permanently, but the timestamp is applied only to the state sent with
     * this event.
     */
    fun logApiResultWithCodeAt(apiEvent: zzjl?, code: Int, timestamp: Long) {
        try {
            val stateBuilder = (target as zzkg).zzq() as zzke
            stateBuilder.zzc(code)
            var state = stateBuilder.zzi() as zzkg
            target = state
            if (timestamp != 0L) {
                val timedBuilder = state.zzq() as zzke
                timedBuilder.zze(timestamp)
                state = timedBuilder.zzi() as zzkg
            }
            sendApiResult(apiEvent, state)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    fun logApiResultWithFlag(apiEvent: zzjl?, timestamp: Long, flag: Boolean) {
        try {
            val eventBuilder = apiEvent!!.zzq() as zzjj
            val flagBuilder = apiEvent.zze().zzq() as zzko
            flagBuilder.zza(flag)
            eventBuilder.zzd(flagBuilder)
            val updatedEvent = eventBuilder.zzi() as zzjl
            val state: zzkg
            if (timestamp == 0L) {
                state = target as zzkg
            } else {
                val timedBuilder = (target as zzkg).zzq() as zzke
                timedBuilder.zze(timestamp)
                state = timedBuilder.zzi() as zzkg
            }
            sendApiResult(updatedEvent, state)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

// ---- from GuildSyncHandler.kt, line 1513 ----

    // Resolves the backend factory registered for the name in the TransportBackendDiscovery metadata.
    fun getBackendFactory(name: String?): CctBackendFactory? {
        if (payload as Map<*, *>? == null) {
            val context = target as Context
            var metadata: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled.
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        128
                    )
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            val backends: Map<*, *>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.EMPTY_MAP
            } else {
                val found = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    // Key "backend:com.x.F" with value "cct, legacy" maps both "cct" and "legacy"
                    // to "com.x.F". substring(8) removes the 8-character "backend:" prefix, and
                    // blank entries are skipped.
                    if (value is String && key.startsWith("backend:")) {
                        val entries = value.split(",")
                        for (entry in entries) {
                            val trimmed = entry.trim()
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, key.substring(8))
                            }
                        }
                    }
                }
                backends = found
            }
            payload = backends
        }
        // An unknown name returns null without a log line.
        val className = (payload as Map<*, *>).get(name) as String? ?: return null
        try {
            // The class needs a no-argument constructor. asSubclass throws ClassCastException for
            // a class that is not a CctBackendFactory, and that exception is not caught here.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e)
        }
        return null
    }

    /**
     * Records a billing-result update event of type 4. A null result sends the event without a
     * response code or debug message.
     */
    fun logBillingUpdate(result: BillingResult?, timestamp: Long) {
        try {
            val eventBuilder = zzkd.zza()
            eventBuilder.zze(4)
            eventBuilder.zza(zzjz.IN_APP_BILLING_RESULT_UPDATE_ACTION)
            if (result != null) {
                val resultBuilder = zzju.zza()
                resultBuilder.zzp(result.responseCode)
                resultBuilder.zzb(result.debugMessage)
                eventBuilder.zzb(resultBuilder)
            }
            val logBuilder = zzkw.zza()
            val state: zzkg
            // A timestamp of 0 sends the stored state unchanged; any other value is stamped only
            // on this event.
            if (timestamp == 0L) {
                state = target as zzkg
            } else {
                val timedBuilder = (target as zzkg).zzq() as zzke
                timedBuilder.zze(timestamp)
                state = timedBuilder.zzi() as zzkg
            }
            logBuilder.zzp(state)
            logBuilder.zzd(eventBuilder)
            val log = logBuilder.zzi() as zzkw
            (payload as B1.q_2).m(log)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

// ---- imports used only by the moved code ----
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import billing.verify.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.internal.Y_2
import com.facebook.login.H_2
import com.facebook.login.I_2
import com.facebook.login.r_2
import com.facebook.t_2
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzaer
import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.internal.firebase_auth_api.zzt
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzfa
import com.google.android.gms.internal.play_billing.zzjj
import com.google.android.gms.internal.play_billing.zzjl
import com.google.android.gms.internal.play_billing.zzjn
import com.google.android.gms.internal.play_billing.zzjp
import com.google.android.gms.internal.play_billing.zzju
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzke
import com.google.android.gms.internal.play_billing.zzkg
import com.google.android.gms.internal.play_billing.zzko
import com.google.android.gms.internal.play_billing.zzkw
import com.google.android.gms.internal.play_billing.zzld
import com.google.android.gms.internal.play_billing.zzlg
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.RecaptchaActivity
import com.safedk.android.utils.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.concurrent.CancellationException
import org.json.JSONException

// saveHistoryMessages / queryLocalMessages: nothing calls them; they work on GuildState, MessageDao and ChatHelper, which the build does not have. Kind 21's onSuccess and syncGuildMessages do this in the class.
// ---- from GuildSyncHandler.kt, line 279 ----
    // Saves fetched history messages, updates the last message time and returns the stored list.
    fun saveHistoryMessages(messages: List<*>?, callback: MessageListCallback?) {
        var state = GuildState.current
        val guild = state.guild
        if (guild == null) {
            callback!!.onFailed(104, "current player has not a guild yet!")
            return
        }
        val userId = state.userId
        val guildId = guild.getId()
        val dao: MessageDao
        // With a null or empty list, nothing is saved and the stored last time stays the same, but
        // the stored list is still returned.
        if (messages != null && messages.size > 0) {
            val toSave = ArrayList<Any?>()
            // latestTime only moves forward. For example, stored 500 and messages at 400 and 700
            // saves 700.
            var latestTime = ChatHelper.getLastMessageTime(state.userId, guildId)
            // Every element must be an OfflineMessage, otherwise the cast fails while iterating.
            for (message in messages as List<OfflineMessage>) {
                ChatHelper.debug("\u5f53\u524d\u7684\u6d88\u606f\u7c7b\u578b:" + message.getContentType() + message.getContent())
                val type: Int
                // Content type mapping to local type: 110 becomes 3, 2 stays 2, 100 becomes 6, 3
                // becomes 4, and anything else becomes 1.
                if (message.getContentType() == 110) {
                    type = 3
                } else {
                    val contentType = message.getContentType()
                    type = if (contentType == 2) {
                        2
                    } else if (message.getContentType() == 100) {
                        6
                    } else if (message.getContentType() == 3) {
                        4
                    } else {
                        1
                    }
                }
                val chatMessage = ChatMessage(message.getContent())
                chatMessage.senderId = message.getSenderId()
                chatMessage.fid = message.getFid()
                chatMessage.senderName = message.getSenderName()
                ChatHelper.debug("\u5f53\u524d\u4fdd\u5b58\u5230\u6570\u636e\u5e93\u7684\u516c\u4f1aid:" + message.getGuildId())
                chatMessage.type = type
                ChatHelper.debug(
                    "\u5f53\u524d\u4fdd\u5b58\u5230\u6570\u636e\u5e93\u7684\u6d88\u606f\u7c7b\u578b:" +
                        MessageTypes.typeName(type)
                )
                // Every saved message gets status 3.
                chatMessage.status = 3
                val createTime = message.getCreateTime()
                chatMessage.createTime = createTime
                if (createTime > latestTime) {
                    latestTime = createTime
                }
                ChatHelper.debug("saveMessage:" + MessageTypes.typeName(chatMessage.type) + " guildid:" + guildId)
                toSave.add(chatMessage)
            }
            if (toSave.size > 0) {
                (payload as MessageDao).saveMessages(userId, guildId, toSave)
            }
            ChatHelper.info(
                "\u804a\u5929\u5ba4\u83b7\u53d6\u5386\u53f2\u6d88\u606fupdateLastMessageTime\u66f4\u65b0\u6700\u540e\u4e00\u6761\u6d88\u606f\u7684\u65f6\u95f4\uff1a" +
                    latestTime
            )
            ChatHelper.saveLastMessageTime(latestTime, userId, guildId)
            dao = payload as MessageDao
            // The state is read again so the final query uses the current user id.
            state = GuildState.current
        } else {
            dao = payload as MessageDao
        }
        callback!!.onSuccess(dao.queryMessages(state.userId, guild.getId()))
    }

    // Reads the messages stored for the current player's guild, oldest first.
    fun queryLocalMessages(): ArrayList<Any?>? {
        val session = GuildApi.session
        val guild = session.guild
        if (guild == null) {
            if (SdkUtils.appDebug) {
                DebugLog.print("current player has not a guild yet!")
            }
            return null
        }
        val dao = payload as MessageDao
        val userId = session.userId
        val guildId = guild.getId()
        var cursor: Cursor? = null
        try {
            cursor = (dao.database as SQLiteDatabase).query(
                "Message",
                dao.columns as Array<String>?,
                "userid=? and guildid=?",
                arrayOf(userId, guildId),
                null,
                null,
                "id asc"
            )
            // Rows come back in ascending id order, which is insertion order for the table's id
            // column.
            if (cursor.count <= 0) {
                return null
            }
            val messages = ArrayList<Any?>(cursor.count)
            while (cursor.moveToNext()) {
                try {
                    // A row that fails to convert is logged and skipped, so the list can be
                    // shorter than the cursor count.
                    messages.add(MessageDao.fromCursor(cursor))
                } catch (e: Exception) {
                    SdkUtils.logError(e)
                }
            }
            return messages
        } catch (e: Exception) {
            DebugLog.printError(e)
            return null
        } finally {
            // The cursor is closed on every path, including the early return when there are no
            // rows.
            cursor?.close()
        }
    }
// ---- imports used only by the moved code ----
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Message
import app.auth.ApiSupport
import app.chat.ChatHelper
import app.log.DebugLog
import app.log.RequestHolder
import app.net.GuildSession
import app.util.HttpUtils
import oblanex.PackStateSyncTask
import codec.ResponseCodec
import guild.api.GuildApi
import guild.api.JoinGuildCallback
import guild.api.OfflineMsgHandler
import guild.api.PlayerInfoHandler
import guild.api.QuitGuildCallback
import guild.api.SendMessageHandler
import guild.callback.GuildInfoCallback
import guild.callback.MessageListener
import guild.callback.ResultCallback
import guild.callback.UserInfoCallback
import guild.db.MessageDao
import guild.listener.MessageListCallback
import guild.model.ChatMessage
import guild.model.MessageTypes
import guild.modify.ModifyGuildCallback
import guild.proto.GetGuildInfoRequest
import guild.proto.GetUserInfoRequest
import guild.proto.HandleOfflineMsgRequest
import guild.proto.OfflineMessage
import guild.proto.QuitGuildRequest
import guild.proto.UpdatePlayerInfoRequest
import guild.state.GuildState
import handlers.GuildInfoHandler
import registry.Handlers
import wrappers.UserInfoHandler
import java.util.UUID

// ---- imports used only by the moved code ----
import app.misc.MiscUtils
