/*
 * Handles the reply to an A/B experiment request and reports the outcome to the MultiTaskHandler
 * held in the CallbackPair given to the constructor. onResponse decodes the body as JSON and
 * records in the shared pool whether this is a debug device. A debug device has its experiment
 * cache replaced outright by the server's data. Other devices act only when "updateTime" is
 * non-zero and differs from the stored time; they then merge the experiments into
 * ExperimentCacheHolder.store and hand the merged map to onConfigUpdated. onErrorResponse forwards
 * the HTTP code and message to onRetryFailure.
 */
package app.abtest

import app.callback.CallbackPair
import app.core.HttpResponse
import app.core2.MultiTaskHandler
import app.net.BodyDecoder
import app.core.ResponseListener
import app.support.AppHelpers
import app.util.DiskStore
import app.util.LogUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class ABTestResponseHandler : ResponseListener {

    // Image loader, barcode writer or callback holder, depending on the constructor used.
    @JvmField
    val delegate: Any

    /**
     * Both response methods cast delegate back to CallbackPair and read its callback as a
     * MultiTaskHandler.
     */
    constructor(handler: CallbackPair) {
        delegate = handler
    }

    /**
     * 实验信息返回
     *
     * @param response 网络返回服务端信息
     */
    override fun onResponse(response: HttpResponse) {
        val httpBody: String? = BodyDecoder.decode(response.body)
        LogUtils.v("YFRemoteConfig request ablog onSuccess respse：$httpBody")
        // This cast runs before the try, so a delegate without a MultiTaskHandler callback throws
        // out of onResponse instead of reaching the catch below.
        val callback = (delegate as CallbackPair).callback as MultiTaskHandler
        try {
            val info = JSONObject(httpBody)
            // A missing "code" gives 0, which is not 200, so a processed reply without it takes
            // the failure branch; a missing "updateTime" gives 0, which skips processing.
            val err = if (info.has("code")) info.getInt("code") else 0
            val timeStamp = if (info.has("updateTime")) info.getLong("updateTime") else 0L
            val isDebug = info.has("debug")
            // A response without "debug" defaults to 0, so it takes the regular path.
            val debug = if (isDebug) info.getInt("debug") else 0
             // The flag is written on every reply, so a later non-debug reply clears an earlier
             // debug mark.
             var isUseTest=if(debug==1){
                 AppHelpers.getSharedPool().setDebugDevice(true)
                 true
             }else{
                 AppHelpers.getSharedPool().setDebugDevice(false)
                 false
             }
            if(isUseTest){
                // 是测试设备，测试逻辑直接取服务返回的结果，通过返回的实验数组创建新的结构，直接替换
                LogUtils.v("SAB.SensorsABTestApiRequestHelper当前ab测试是测试设备，走测试逻辑,参数以服务端为准，不进行参数合并")
                val testExperiments: JSONArray? = info.optJSONArray("data")
                // Wraps the array as {"experiments": [...]}; without "data", an empty string goes
                // to both initCache and putExperimentCache.
                val abtest_params = if(testExperiments != null) JSONObject().apply { put("experiments", testExperiments) } else null
                ExperimentCacheHolder.store.initCache(abtest_params?.toString()?:"")
                LogUtils.v("YFABTestCacheManager更新试验数据成功:\n${abtest_params?:""}")
                AppHelpers.getSharedPool().putExperimentCache(abtest_params?.toString()?:"")
                // The debug path reports 2001 and returns before the time check, so
                // onConfigUpdated is not called here.
                callback.onRetryFailure(2001, httpBody)
                return
            }

            //是否处理实验参数
            var shouldProcess = false
            // 处理时间戳
            if (timeStamp != 0L) {
                // With a stored 0 and a server 1700 the reply is processed; with a stored 1700 and
                // a server 1700 it is skipped.
                val cacheTime =AppHelpers.getSharedPool().getUpdateTime()
                // 如果当前本地最后一次请求的时间戳不为空同时和线上版本一致，那么不进行处理
                if (cacheTime == 0L || timeStamp != cacheTime) {
                    // Only this settings type keeps the update time in the store.
                    when(AppHelpers.getSharedPool().kind){
                        19->{
                            DiskStore.get().prefs.edit().putLong("key_with_updateTime",timeStamp).apply()
                        }
                        else->{}
                    }
                    // 与前次请求数据不同，证明有更新，攒进行实验的处理，不然不处理
                    shouldProcess = true
                    // 时间先保存
                    LogUtils.v("SAB.SensorsABTestApiRequestHelper将线上版本的时间撮进行保存$timeStamp")
                } else {
                    LogUtils.v("SAB.SensorsABTestApiRequestHelper当前本地最后一次请求的时间撮不为空同时和线上版本一致，不进行处理")
                    LogUtils.v("SAB.SensorsABTestApiRequestHelper[imprint] newTimeStamp.equals(oldTimeStamp)")
                }
            }

            // This is also reached when updateTime is absent or 0, and in that case no callback
            // fires.
            if (!shouldProcess) {
                LogUtils.v("SAB.SensorsABTestApiRequestHelper当前ab测试配置无更新不处理")
                return
            }
            LogUtils.v("SAB.SensorsABTestApiRequestHelper" + "试验返回：response：$httpBody")
            var experimentsCache: ConcurrentHashMap<Any,Any>? = null

            // For err 500, onRetryFailure(500, body) runs, and then onConfigUpdated(null) runs
            // because experimentsCache stays null.
            if (err == 200) {
                LogUtils.v("SAB.SensorsABTestApiRequestHelper" + "获取试验成功：results：" + LogUtils.formatJson(info.toString()))
                val experiments: JSONArray? = info.optJSONArray("data")
                val abtest_params = if(experiments != null) JSONObject().apply { put("experiments", experiments) } else null
                experimentsCache = ExperimentCacheHolder.store.mergeExperiments(abtest_params?.toString()?:"")
            } else {
                LogUtils.v("SAB.SensorsABTestApiRequestHelper获取实验失败")
                callback.onRetryFailure(err, httpBody)
            }
            callback.onConfigUpdated(experimentsCache)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.v("SAB.SensorsABTestApiRequestHelper" + "试验数据解析失败，response ：" + androidx.compose.animation.core.a_2.k(e, StringBuilder().append(httpBody).append(" \n")) + "！")
            // A body that is not valid JSON, or a failing cache call, ends here with a null
            // config.
            callback.onConfigUpdated(null)
        }
    }

    override fun onErrorResponse(response: HttpResponse) {
        val handler = delegate as CallbackPair
        // The code and message are passed unchanged, so callers see the raw HTTP status.
        val err = response.code
        val message = response.message
        LogUtils.v("SAB.SensorsABTestApiRequestHelper" + "onFailure error_code: " + err + "," + "message: " + message)
        (handler.callback as MultiTaskHandler).onRetryFailure(err, message)
    }
}
