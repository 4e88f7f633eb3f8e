/*
 * Acts as one callback object for several unrelated asynchronous flows: HTTP results for user
 * deletion, guild search, guild info and guild join; destroy notifications; A/B test retries and
 * config updates; and list callbacks for gift and apply messages. The integer kind picks the
 * branch inside each overridden method. Payload holds the object that branch casts to and forwards
 * to, so a caller must pair each kind with a payload of the matching type. With a
 * GuildRequestHandler as payload, the same class also reads and writes cache files keyed by
 * string. A companion object adds two static instance slots and a helper that turns a Bundle into
 * event JSON.
 */
package app.core2

import android.os.Bundle
import android.text.TextUtils
import app.callbacks2.DestroyCallback as DeleteUserCallback
import app.cache.Bytes
import app.core.GuildRequestHandler
import app.log.SdkUtils
import app.archive.StorageHelper
import app.store.AppSettings
import callback.DestroyCallback
import app.archive.GlobalState
import http.HttpResponse
import http.ResultListener
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.Writer
import java.util.HashMap
import java.util.HashSet
import java.io.Serializable
import abtest.ABTest
import app.abtest.ExperimentRequest
import app.experiment.model.Experiment
import app.log.Logger2 as ABTestLogger
import listener.ActiveListener
import app.guild.bundle.GuildInfo
import app.guild.bundle.GuildList
import app.guild.bundle.PostMessage
import app.message.ApplyInfo
import app.message.GiftMessage
import app.sync.actions.ChainedActionCallback
import app.utils.SdkHelper
import callbacks2.ChannelListCallback
import callbacks2.GiftListCallback
import callbacks2.GuildCallback
import callbacks2.GuildListCallback
import callbacks2.ListCallback

// Shared callback implementation: [kind] selects the behaviour, [payload] holds the object it works on.
class MultiTaskHandler : ResultListener, DestroyCallback, ChannelListCallback {
    /**
     * Selects the branch in onSuccess2, onError2, onSuccess and onError: 1 is user deletion, 16 is
     * guild search, 17 is guild info and 14 is the gift list. Other values fall to the join or
     * apply-list branches.
     */
    @JvmField
    val kind: Int

    /**
     * Target of every forwarded result. Each method casts it to the type its branch expects, so a
     * mismatched kind and payload fails at the cast on first use.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Wraps a DestroyCallback under kind 5, so onDestroySuccess and onDestroyFailed run the local
     * work first and then forward to it.
     */
    constructor(callback: DestroyCallback?) {
        this.kind = 5
        // Touches GlobalState so that the session state is initialized before use.
        GlobalState.sessionState
        this.payload = callback
    }

    /**
     * Seeds payload with an empty collection: kind 20 gets a HashMap and any other kind a HashSet.
     * The nested when has no other cases.
     */
    constructor(kind: Int) {
        this.kind = kind
        when(kind) {
            else -> when(kind) {
                20 -> {
                    this.payload = HashMap<Any, Any>()
                }
                else ->
                    this.payload = HashSet<Any>()
            }
        }
    }

    /**
     * Turns a successful HTTP response into the payload's success call for the current kind. Debug
     * logging decodes the body as UTF-8 inside its own try, so a null or non-byte body only skips
     * the log line.
     */
    override fun onSuccess2(response: HttpResponse?) {
        when(this.kind) {
            1 -> {
                if (SdkUtils.appDebug) {
                    try {
                        SdkUtils.logInfo("[Nimbus_NBAuth] new deluser response=> " + String(response!!.body as ByteArray, Charsets.UTF_8))
                    } catch (e: Exception) {
                    }
                }

                (this.payload as DeleteUserCallback).onDestroySuccess()
            }
            16 -> {
                val callback = this.payload as GuildListCallback?
                if (SdkUtils.appDebug) {
                    try {
                        SdkHelper.logInfo("[searchGuilds] responseContent => " + String(response!!.body as ByteArray, Charsets.UTF_8))
                    } catch (e: Exception) {
                    }
                }

                // A null response, a non-ByteArray body or a parse failure in GuildList.fromBytes
                // all land in the catch. They reach the callback as error 204 with the exception
                // message.
                try {
                    callback!!.onSuccess(GuildList.fromBytes(response!!.body as ByteArray).guilds)
                } catch (exp: Exception) {
                    SdkUtils.logException(exp)
                    callback!!.onError(204, exp.localizedMessage)
                }
            }
            17 -> {
                val callback = this.payload as GuildCallback?
                if (SdkUtils.appDebug) {
                    try {
                        SdkHelper.logInfo("[getGuildInfo] responseContent => " + String(response!!.body as ByteArray, Charsets.UTF_8))
                    } catch (e: Exception) {
                    }
                }

                try {
                    callback!!.onSuccess(GuildInfo.fromBytes(response!!.body as ByteArray))
                } catch (exp: Exception) {
                    SdkUtils.logException(exp)
                    callback!!.onError(204, exp.localizedMessage)
                }
            }
            else -> {
                // Every kind other than 1, 16 and 17 treats payload as a ChainedActionCallback,
                // and the response body is used only for logging.
                if (SdkUtils.appDebug) {
                    try {
                        SdkHelper.logInfo("[joinGuild] responseContent => " + String(response!!.body as ByteArray, Charsets.UTF_8))
                    } catch (e: Exception) {
                    }
                }
                (this.payload as ChainedActionCallback).onSuccess()
            }
        }
    }

    /**
     * Mirrors the kind dispatch of onSuccess2, passing errorCode and errorMsg through unchanged.
     * The exception is kind 1, which folds both into a single string for onDestroyFailed.
     */
    override fun onError2(response: HttpResponse?, errorCode: Int, errorMsg: String?) {
        when(this.kind) {
            1 -> {
                if (SdkUtils.appDebug) {
                    SdkUtils.logError("[Nimbus_NBAuth] destroyUser onFailure errorCode=> $errorCode; errorMsg: $errorMsg")
                }

                (this.payload as DeleteUserCallback).onDestroyFailed("errorCode:$errorCode; errorMsg: $errorMsg")
            }
            16 -> {
                if (SdkUtils.appDebug)
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[searchGuilds] onFailure errorCode => ", "; errorMsg: ", errorMsg)
                (this.payload as GuildListCallback).onError(errorCode, errorMsg)
            }
            17 -> {
                if (SdkUtils.appDebug)
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[getGuildInfo] onFailure errorCode => ", "; errorMsg: ", errorMsg)
                (this.payload as GuildCallback).onError(errorCode, errorMsg)
            }
            else -> {
                if (SdkUtils.appDebug)
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[joinGuild] onFailure errorCode => ", "; errorMsg: ", errorMsg)
                (this.payload as ChainedActionCallback).onError(errorCode, errorMsg)
            }
        }
    }

    /**
     * Reads the cached string for key and parses it as an Int. Missing, deleted, empty or
     * non-numeric content yields defaultValue: for example "42" gives 42, while "4x" is logged and
     * gives the default.
     */
    fun getIntOrDefault(key: String?, defaultValue: Int): Int {
        val str = readStringFile(key)
        if (TextUtils.isEmpty(str))
            return defaultValue
        return try {
            Integer.parseInt(str)
        } catch (e: Exception) {
            SdkUtils.logError(e.message)
            defaultValue
        }
    }

    /**
     * Same as getIntOrDefault but parses a Long. The default comes first and is widened from Int,
     * so a caller cannot pass a default outside the Int range.
     */
    fun getLongOrDefault(defaultValue: Int, key: String?): Long {
        val str = readStringFile(key)
        if (TextUtils.isEmpty(str))
            return defaultValue.toLong()
        return try {
            java.lang.Long.parseLong(str)
        } catch (e: Exception) {
            SdkUtils.logError(e.message)
            defaultValue.toLong()
        }
    }

    /**
     * Returns the cached text stored under key, or null when the file is absent or unreadable. It
     * also returns null when Bytes.isBinary accepts the content, and in that case deletes the
     * file. Needs payload to be a GuildRequestHandler, which supplies the file.
     */
    fun readStringFile(key: String?): String? {
        val cacheHandler = (this.payload as GuildRequestHandler)
        val localFile = cacheHandler.getCacheFile(key)
        localFile.setLastModified(System.currentTimeMillis())
        if (!localFile.exists()) {
            return null
        }
        var bufferedReader: BufferedReader? = null
        var str2: String? = null
        var expired = false
        try {
            bufferedReader = BufferedReader(FileReader(localFile))
            val buffer = StringBuilder()
            // readLine drops line terminators, so a multi-line file comes back joined with no
            // separators: "a\nb" reads as "ab".
            while (true) {
                val s = bufferedReader.readLine()
                if (s != null) buffer.append(s) else break
            }
            var content = buffer.toString()
            expired = Bytes.isBinary(content.toByteArray())
            // For content that Bytes.isText accepts, everything up to and including the first
            // space is cut, so "123 hello" becomes "hello". With no space, indexOf gives -1 and
            // substring(0) keeps the whole string.
            if (!expired && Bytes.isText(content.toByteArray())) {
                content = content.substring(content.indexOf(' ') + 1)
            }
            str2 = content
        } catch (e: IOException) {
            SdkUtils.logError(e.message)
            if (bufferedReader != null) {
                try {
                    bufferedReader.close()
                } catch (e3: IOException) {
                    e3.printStackTrace()
                }
            }
            return null
        } catch (e: Throwable) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close()
                } catch (e3: IOException) {
                    e3.printStackTrace()
                }
            }
            throw e
        }
        try {
            bufferedReader?.close()
        } catch (e2: IOException) {
            e2.printStackTrace()
        }
        // Binary content is never returned: the file is removed and the caller sees the same null
        // as for a missing file.
        if (expired) {
            val df = cacheHandler.getCacheFile(key)
            df.setLastModified(System.currentTimeMillis())
            df.delete()
            return null
        }
        return str2
    }

    /**
     * Forwards the failure unchanged; a null payload makes this a no-op.
     */
    override fun onDestroyFailed(code: Int, message: String?) {
        (this.payload as DestroyCallback?)?.onDestroyFailed(code, message)
    }

    /**
     * Clears the in-memory archive values and deletes two archive cache files before notifying the
     * wrapped callback, so local data is gone by the time it hears of success. Payload must be
     * non-null here, unlike in onDestroyFailed.
     */
    override fun onDestroySuccess() {
        val sessionCache = GlobalState.sessionState.localArchives
        if (sessionCache != null) {
            sessionCache.values?.clear()
        }
        val storage = StorageHelper.storage
        if (TextUtils.isEmpty("userid_default")) {
            if (SdkUtils.appDebug) {
                SdkUtils.logError("[Nimbus_Storage] http del currentUser is null")
            }
        } else {
            // Errors while deleting cache files are logged and swallowed, so the wrapped callback
            // is still told of success.
            try {
                val start = System.currentTimeMillis()
                AppSettings.deleteCacheFile("YiFans_Game_Archivesuserid_default")
                AppSettings.deleteCacheFile("YiFans_Game_Archives_SynTimeuserid_default")
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("Nimbus_[removeGameStorages] time consuming: " + (System.currentTimeMillis() - start))
                }
            } catch (e: Exception) {
                SdkUtils.logException(e)
            }
        }

        (this.payload as DestroyCallback).onDestroySuccess()
    }

    /**
     * Writes text to the cache file for key, replacing earlier contents. Write errors are only
     * printed. The finally block closes the streams and calls GuildRequestHandler.touchFile even
     * when the write failed.
     */
    fun writeTextFile(key: String?, text: String?) {
        val cacheHandler = (this.payload as GuildRequestHandler)
        val localFile = cacheHandler.getCacheFile(key)
        var writer: Writer? = null
        var bufferedWriter: BufferedWriter? = null
        try {
            writer = FileWriter(localFile)
            bufferedWriter = BufferedWriter(writer, 1024)
            bufferedWriter.write(text)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bufferedWriter?.flush()
                bufferedWriter?.close()
            } catch (e2: IOException) {
                SdkUtils.logError(e2.message)
            }
            try {
                writer?.close()
            } catch (e2: IOException) {
                SdkUtils.logError(e2.message)
            }
            GuildRequestHandler.touchFile(cacheHandler, localFile)
        }
    }

    /**
     * Byte counterpart of writeTextFile with the same handling: any exception is printed, never
     * thrown, and touchFile still runs.
     */
    fun writeBytesFile(key: String?, bytes: ByteArray?) {
        val cacheHandler = (this.payload as GuildRequestHandler)
        val file = cacheHandler.getCacheFile(key)
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            fileOutputStream.write(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fileOutputStream?.flush()
                fileOutputStream?.close()
            } catch (e3: IOException) {
                e3.printStackTrace()
            }
            GuildRequestHandler.touchFile(cacheHandler, file)
        }
    }

    companion object {
        @JvmField
        var sInstance: MultiTaskHandler? = null

        @JvmField
        var sFallbackInstance: MultiTaskHandler? = null

        /**
         * Builds {"name": name, "parameters": {...}} with one parameter per Bundle key. For
         * example, name "start" with level=3 in the Bundle gives
         * {"name":"start","parameters":{"level":3}}. JSONObject.put drops a key whose value is
         * null and throws JSONException for NaN or infinite numbers.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(bundle: Bundle, name: String?): String {
            val event = JSONObject()
            val parameters = JSONObject()
            val iterator = bundle.keySet().iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = bundle[key]
                parameters.put(key, value)
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }

    /**
     * Retry handler for an A/B log request held in payload as an ExperimentRequest. Code 2001
     * sends only the params again after 300000 ms (five minutes). Any other code logs and resends
     * at once with attempt reduced by one, so attempt 3 becomes 2, and keeps the original
     * listener.
     */
    fun onRetryFailure(code: Int, message: String?) {
        val request = (this.payload as ExperimentRequest)
        val body = request.params
        val helper = ABTest.instance!!
        if (code == 2001) {
            helper.sendDelayed(body, 300000L)
            return
        }
        ABTestLogger.log("NimbusABTestHelper code:" + code + "\u8bf7\u6c42ABLog\u9519\u8bef\uff0c\u91cd\u8bd5" + message)
        helper.send(body, request.attempt - 1, request.listener)
    }

    /**
     * Logs every key and Experiment of the updated config map, then calls onActiveComplete on the
     * active listener of ABTest, logging instead when none is set. A null map logs only the
     * header, a value that is not an Experiment fails the cast, and ABTest.instance must already
     * exist.
     */
    fun onConfigUpdated(serializable: Serializable?) {
        val map = serializable as Map<*, *>?
        val builder = StringBuilder("\u5f53\u524d\u8bf7\u6c42\u5e76\u66f4\u65b0\u5b8c\u6210\u7684\u914d\u7f6e")
        val buffer = StringBuffer()
        if (map != null) {
            for (entry in map.entries) {
                buffer.append(androidx.datastore.preferences.protobuf.a_2.k("\n[K] -> ", entry.key as String?,
                    " [V] -> ", (entry.value as Experiment).toString(), "\n"))
            }
        }
        ABTestLogger.log(builder.append(buffer.toString()).toString())
        val listener = ABTest.instance!!.activeListener as ActiveListener?
        if (listener != null) {
            listener.onActiveComplete()
            return
        }
        ABTestLogger.log("\u5f53\u524d\u8bf7\u6c42\u914d\u7f6e\u66f4\u65b0\u76d1\u542c\u4e3anull")
    }

    /**
     * Kind 14 forwards to a GiftListCallback and every other kind to a ListCallback; a null
     * payload is ignored.
     */
    override fun onError(code: Int, message: String?) {
        when(this.kind) {
            14 -> (this.payload as GiftListCallback?)?.onError(code, message)
            else ->
                (this.payload as ListCallback?)?.onError(code, message)
        }
    }

    /**
     * Converts PostMessage items into GiftMessage entries (kind 14) or ApplyInfo entries, keeping
     * one entry per equal value as judged by indexOf. A null or empty input reaches the callback
     * as null rather than as an empty list.
     */
    override fun onSuccess(list: List<*>?) {
        when(this.kind) {
            14 -> {
                val entries: ArrayList<GiftMessage>?
                if (list != null && list.size > 0) {
                    entries = ArrayList(list.size)
                    for (item in list) {
                        val message = item as PostMessage
                        val entry = GiftMessage()
                        entry.messageId = message.getMid()
                        entry.fromId = message.getFid()
                        entry.time = message.getCtime()
                        // Any non-zero status counts as collected.
                        entry.collected = message.getStatus() != 0
                        entry.setContent(message.getContent())
                        // Duplicate handling: a later time replaces the stored entry and moves it
                        // to the end, while an equal or earlier time is skipped. For example, A@5
                        // then A@9 keeps A@9 in last place, while A@5 then A@5 keeps the first.
                        val indexOf = entries.indexOf(entry)
                        if (indexOf > -1) {
                            if (entry.time <= entries[indexOf].time) {
                                continue
                            }
                            entries.removeAt(indexOf)
                        }
                        entries.add(entry)
                    }
                } else {
                    entries = null
                }
                (this.payload as GiftListCallback?)?.onSuccess(entries)
            }
            else -> {
                // Other kinds build ApplyInfo with only fid and ctime set. Payload must be a
                // non-null ListCallback here, unlike in onError.
                val entries: ArrayList<ApplyInfo>?
                if (list != null && list.size > 0) {
                    entries = ArrayList(list.size)
                    for (item in list) {
                        val message = item as PostMessage
                        val entry = ApplyInfo()
                        entry.fid = message.getFid()
                        entry.ctime = message.getCtime()
                        // Same newest-wins rule as the gift branch, compared on ctime.
                        val indexOf = entries.indexOf(entry)
                        if (indexOf > -1) {
                            if (entry.ctime <= entries[indexOf].ctime) {
                                continue
                            }
                            entries.removeAt(indexOf)
                        }
                        entries.add(entry)
                    }
                } else {
                    entries = null
                }
                (this.payload as ListCallback).onSuccess(entries)
            }
        }
    }
}
