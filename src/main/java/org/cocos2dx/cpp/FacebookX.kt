/*
 * Bridges the game's native code to the Facebook SDK. Native code calls the static methods here to
 * log in, share, open game request dialogs or run Graph requests. Each outcome comes back through
 * an SDK callback and then a Wrapper method, which queues the matching external (JNI) function
 * through runOnGLThread. init must run first: it stores the activity in mContext, looks up
 * runOnGLThread by reflection and calls configure, which creates the callback manager that login
 * and the dialogs register into. The activity must forward its results to onActivityResult,
 * because login and dialog results reach their callbacks only through that manager.
 */
package org.cocos2dx.cpp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.B_2
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.ProfileTracker
import com.facebook.f_2
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.FacebookDialogBase
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.y_2
import com.facebook.share.model.GameRequestContent
import com.facebook.share.widget.GameRequestDialog
import com.dalnezo.playcity.bridge.CTLogger
import v0.j
import social.share.d_2
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

/**
 * All state lives in this singleton's fields, filled by init and configure. runOnMainThread and
 * onActivityResult check for null, while getActivity, isConnectionAvailable and login expect the
 * fields to be set.
 */
object FacebookX {
    private val isEnableFacebookFirends = false
    /**
     * Always true, so the game-request and app-request wrappers log before and after each native
     * call.
     */
    private val mDebug = true
    const val TAG = "--java---facebook-"
    /**
     * The activity taken from AppActivity._activity in init, used as the receiver for
     * runOnUiThread and for the reflected runOnGLThread. While it is null, runOnMainThread runs
     * work inline on the calling thread.
     */
    private var mContext: Context? = null
    /**
     * Created by configure. Login and the share dialog put their callbacks into it keyed by
     * request code, and onActivityResult routes results through it; login throws FacebookException
     * while it is null.
     */
    private var mCallbackManager: CallbackManager? = null
    /**
     * Initialized to null and, being a val, never changed, so getProfileTracker always returns
     * null.
     */
    private val mProfileTracker: ProfileTracker? = null
    /**
     * Created in configure; its only reaction to a token change is a debug log line.
     */
    private var mAccessTokenTracker: AccessTokenTracker? = null
    private var isLogin = false
    /**
     * Built inside configure's UI-thread runnable, so it may still be null right after configure
     * returns; share dereferences it with !! inside its own UI-thread runnable.
     */
    private var shareDialog: d_2? = null

    internal const val kFBLoginCallback = 1

    internal const val kFBPermissionCallback = 2

    internal const val FBSDKShareTypeAPI = 1

    internal const val FBSDKShareTypeDialog = 2

    const val PLUGIN_PRIVATE_DATA_KEY = "com.sdkbox.fb"

    const val LOGIN_DEFAULT_REQUESTED_PERMISSIONS = "public_profile"

    const val LOGIN_REQUESTED_PERMISSIONS = "login_permissions"

    const val LOGIN_ACCESS_TOKEN_SET = "access_token"


   /**
    * Fb_Askfor_Title and FB_Askfor_Energy are the fixed title and message that inviteFriends
    * passes to the game request dialog.
    */
   const val Fb_Askfor_Title: String =  "Ask your friends for energy!"

   const val FB_Send_Energy: String =  "Send an energy to you"
   const val FB_SendEnergyToFriend_ForMe: String = "I\u2019m out of energy, could you please send me one?"

   const val FB_Received_Energy_ForMe: String =  "Send an energy to you"
   const val FB_Askfor_Energy: String =  "I\u2019m out of energy, could you please send me one?"
    const val FB_Send_OK: String =  "Your request has been sent!"

    const val FB_Ask_OK: String =  "Request sent sucessfully"

   /**
    * FB_Error_Internet and FB_Error_Cancelled are the failure texts
    * InviteFriendsWithInviteIdsCallback reports; the other game request callbacks pass equal
    * literals of their own.
    */
   const val FB_Error_Internet: String =  "Network error"

    /**
     * Values of the "type" key in share's info map. FB_NONE is also the fallback when the key is
     * missing, and base64DecodeUTF8 treats text that trims to it as absent.
     */
    internal const val FB_NONE = "0"
    internal const val FB_LINK = "1"
    internal const val FB_PHOTO = "2"

    const val FB_Error_Cancelled: String =  "Cancelled"
    const val FB_Error_CannotGrantPermission: String =  "Cannot grant permission"


    /**
     * Casts mContext, so it throws when init has not stored an Activity.
     */
    private fun getActivity(): Activity {
        return mContext as Activity
    }

    @JvmStatic
    fun configure() {
        B_2.j(mContext)
        mCallbackManager = CallbackManagerImpl()
        try {
            mAccessTokenTracker = object : AccessTokenTracker() {
                override fun onCurrentAccessTokenChanged(
                    oldAccessToken: AccessToken?,
                    newAccessToken: AccessToken?
                ) {
                    Log.d(TAG, "onCurrentAccessTokenChanged")
                }
            }

            // When configure is not called on the UI thread, this runnable runs later, outside the
            // surrounding try, and shareDialog is still null when configure returns.
            runOnMainThread(Runnable {
                shareDialog = d_2(getActivity())
                val dialog: FacebookDialogBase<*, *> = shareDialog!!
                val callbackManager = getCallbackManager()
                val callback = object : FacebookCallback<com.facebook.share.a_2> {
                    override fun onSuccess(result: com.facebook.share.a_2) {
                        // Builds the JSON by concatenation: a result whose a is 123 yields
                        // {"postId":"123"}.
                        onSharedSuccessWrapper("{\"postId\":\"" + result.a + "\"}")
                    }

                    override fun onCancel() {
                        onSharedCancelWrapper()
                    }

                    override fun onError(error: FacebookException) {
                        onSharedFailedWrapper(error.toString())
                    }
                }

                // register the share callback on the dialog's request code
                if (callbackManager !is CallbackManagerImpl) {
                    throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
                }
                // If the dialog's d already refers to a different manager, only a warning is
                // logged and the dialog keeps the first one; the callback is still put into the
                // new manager below.
                val currentCallbackManager = dialog.d
                if (currentCallbackManager == null) {
                    dialog.d = callbackManager
                } else if (currentCallbackManager !== callbackManager) {
                    Log.w(
                        "FacebookDialog",
                        "You're registering a callback on a Facebook dialog with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx."
                    )
                }
                // The callback goes into callbackManager.a under the dialog's c value, which is
                // how onActivityResult finds it for that request code.
                val requestCode = dialog.c
                callbackManager.a.put(requestCode, j(requestCode, callback))
            })
        } catch (e: Exception) {
            // Failures here are only printed; configure returns normally and native code is not
            // told.
            e.printStackTrace()
        }
    }

    /**
     * Returns the default both when the key is absent and when it maps to null. An empty value is
     * returned as is, so {link=""} gives "" rather than the default.
     */
    private fun getOrDefault(map: Map<String, String>, key: String, defaultValue: String): String {
        return if (map.containsKey(key)) map[key]?: defaultValue else defaultValue
    }

    // splits "key<kv>value<pair>key<kv>value" into a map; the separators are regular expressions
    private fun convertStringToPairs(text: String?, pairSeparator: String, keyValueSeparator: String): Map<String, String> {
        // Empty or null text gives an empty map.
        val map = HashMap<String, String>()
        if (text != null && text != "") {
            // Pattern.split drops trailing empty strings, so "a:1;b:2;" yields just the pairs
            // "a:1" and "b:2".
            val pairs = Pattern.compile(pairSeparator).split(text)
            for (pair in pairs) {
                val keyValue = Pattern.compile(keyValueSeparator).split(pair)
                // A pair that does not split into exactly two parts keeps its first part as the
                // key with an empty value. "a" gives a→"", and "a:b:c" with ":" also gives a→"",
                // so values must not contain the key-value separator. A repeated key keeps its
                // last value.
                if (keyValue.size == 2) {
                    map[keyValue[0]] = keyValue[1]
                } else {
                    map[keyValue[0]] = ""
                }
            }
        }
        return map
    }

    /**
     * Joins the items with commas and no spaces, in the set's iteration order; {x, y} gives "x,y"
     * and an empty set gives "".
     */
    private fun convertSetString2String(set: Set<String>): String {
        val builder = StringBuilder()
        var count = 0
        for (item in set) {
            if (count > 0) {
                builder.append(",")
            }
            count++
            builder.append(item)
        }
        return builder.toString()
    }

    @JvmStatic
    fun share(info: Map<String, String>) {
        try {
            val shareType = getOrDefault(info, "type", FB_NONE)
            // 1.check network
            if (!isConnectionAvailable()) {
                onSharedFailedWrapper("Connection not available")
                return
            }
            if (shareType == FB_NONE) {
                onSharedFailedWrapper("Share type not available")
                return
            }
            runOnMainThread(object : Runnable {
                override fun run() {

                    if (shareType.equals(FB_LINK)) {
                        // The link goes into builder.b and the quote into builder.h, each only
                        // when non-empty, so an empty value leaves the builder's own default.
                        val builder = w0.f_2(0)
                        val link: String = getOrDefault(info, "link", "")
                        if(link.length > 0)
                            builder.b = Uri.parse(link)

                        val title: String = getOrDefault(info, "title", "")
                        val description: String = getOrDefault(info, "text", "")
                        val pictureUrl: String = getOrDefault(info, "media", "")
                        val ref: String = getOrDefault(info, "quote", "")
                        if(ref.length > 0)
                            builder.h = ref

                        val linkContent = w0.g(builder)
                        shareDialog!!.b(linkContent)
                    } else if (shareType.equals(FB_PHOTO)) {
                        //PhotoPath
                        val bitmapImage: Bitmap? = BitmapFactory.decodeFile(getOrDefault(info, "media", ""))

                        val photoBuilder = w0.k(2)
                        photoBuilder.b = bitmapImage
                        // Copies every field out of the first builder so the same values can be
                        // written into photoCopy below; Bundle's copy constructor takes the
                        // mappings into a new Bundle.
                        val photoBundle = Bundle(photoBuilder.a as Bundle)
                        val photoBitmap = photoBuilder.b
                        val photoUri = photoBuilder.c
                        val photoFlag = photoBuilder.d
                        val photoText = photoBuilder.e

                        // the content gets a copy of the photo built above
                        val contentBuilder = w0.f_2()
                        @Suppress("UNCHECKED_CAST")
                        val photos = contentBuilder.h as ArrayList<Any?>
                        val photoCopy = w0.k(2)
                        (photoCopy.a as Bundle).putAll(photoBundle)
                        photoCopy.b = photoBitmap
                        photoCopy.c = photoUri
                        photoCopy.d = photoFlag
                        photoCopy.e = photoText
                        photos.add(w0.l(photoCopy))

                        val content = w0.m_2(contentBuilder)
                        shareDialog!!.b(content)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun api(graphPath: String, httpMethod: String, params: Map<String, String>, tag: String) {
        val parameters = Bundle()
        for ((key, value) in params) {
            parameters.putString(key, value)
        }
        // The match is exact and case-sensitive: "POST" and "DELETE" map to their methods, while
        // "post", "PUT" or anything else becomes GET.
        val m: HttpMethod = when {
            httpMethod.equals("POST") -> HttpMethod.POST
            httpMethod.equals("DELETE") -> HttpMethod.DELETE
            else -> HttpMethod.GET
        }

        GraphRequest(G6.a_2.n(), graphPath, parameters, m
        ) { response ->
            val json = response.b
            if (json != null) {
                onAPIWrapper(tag, json.toString())
            } else {
                onAPIFailedWrapper(tag, response.toString())
            }
        }.d()
    }

    @JvmStatic
    fun init() {
        Log.d(TAG, "init")

        mContext = AppActivity._activity
        val activity: AppActivity = mContext as AppActivity
        try {
            // If the activity has no public runOnGLThread(Runnable), the lookup fails, the field
            // stays null and every wrapper's call runs on the UI thread instead.
            _reflectRunOnGLThread = activity.javaClass.getMethod("runOnGLThread", Runnable::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Logs the Base64 SHA-1 digest of each signing certificate of the named package; a
            // missing package or digest algorithm is ignored and setup continues.
            val info = mContext!!.packageManager.getPackageInfo(
               "com.example.app",
                PackageManager.GET_SIGNATURES
            )
            for (signature: Signature in info.signatures!!) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d(TAG, Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        // Called last because configure and its UI-thread runnable need mContext.
        configure()
    }

    @Throws(UnsupportedEncodingException::class)
    private fun base64DecodeUTF8(text: String?): String? {
        if (text == null || text.trim { it <= ' ' } == FB_NONE) return null
        return String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8)
    }

    @JvmStatic
    fun getName(): String? {
        var nickname = ""

        val profile = L.m_2.h()
        if (profile != null) {
            nickname = profile.e
        }

        return nickname
    }

    @JvmStatic
    fun getUserID(): String? {
        var userID: String? = ""

        val profile = L.m_2.h()
        if (profile != null) {
            userID = profile.a
            Log.d(TAG, "---getUserID : $userID")
        } else Log.d(TAG, "---getUserID----null ")

        return userID
    }

    @JvmStatic
    fun getAccessToken(): String? {
        val accessToken: AccessToken? = G6.a_2.n()
        return if (accessToken != null) accessToken.e else ""
    }

    @JvmStatic
    fun setLoggedIn(loggedIn: Boolean) {
        isLogin = loggedIn
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        val accessToken: AccessToken? = G6.a_2.n()
        return accessToken != null && !accessToken.b()
    }

    @JvmStatic
    fun getPermissionList(): Arrays? {
        return null
    }

    @JvmStatic
    fun login() {
         login(LOGIN_DEFAULT_REQUESTED_PERMISSIONS)
    }

    @JvmStatic
    fun login(permissions: String) {
        if (isLoggedIn()) {
            onLoginWrapper(true, "Logged in already", 0)
            return
        }

        val list: List<String> = Arrays.asList(*Pattern.compile(";").split(permissions))
        // Uses NATIVE_WITH_FALLBACK when any of the three Facebook app packages is installed, and
        // WEB_ONLY otherwise.
        if (isFacebookAppInstalled()) {
            val loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
            Log.d(TAG, "-----java-----facebook:login:----------" + loginBehavior)
            LoginManager.getInstance().a = loginBehavior
        } else {
            val loginBehavior = LoginBehavior.WEB_ONLY
            Log.d(TAG, "-----java-----facebook:login:----------" + loginBehavior)
            LoginManager.getInstance().a = loginBehavior
        }

        // The flow starts before its callback is registered below; the result only reaches that
        // callback later, through onActivityResult.
        LoginManager.getInstance().c(mContext as Activity, list)
        val loginManager = LoginManager.getInstance()
        val callbackManager = mCallbackManager
        val callback = object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    CTLogger.devWithTag(TAG, "FacebookCallback:loginResults Cancelled")
                    // Each outcome gets its own Timer, and the task cancels it after running so
                    // the Timer thread ends.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            onLoginWrapper(false, "Login cancelled", -9999)
                            timer.cancel()
                        }
                    }, 3000)
                }

                override fun onError(e: FacebookException) {
                    CTLogger.devWithTag(TAG, "FacebookCallback:loginResults onError: $e")
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            onLoginWrapper(false, e.toString(), -10000)
                            timer.cancel()
                        }
                    }, 3000)
                }

                override fun onSuccess(loginResults: LoginResult) {
                    CTLogger.devWithTag(TAG, "FacebookCallback:loginResults success: " + loginResults.a)
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            onLoginWrapper(
                                true,
                                loginResults.toString(),
                                0
                            )
                            timer.cancel()
                        }
                    }, 3000)
                }
            }

        // register the login callback on the login request code
        if (callbackManager !is CallbackManagerImpl) {
            // Reached when configure has not run and mCallbackManager is null, after the flow
            // above has already started.
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        // Stored under com.facebook.internal.j.Login.a() and wrapped in y_2 with the login
        // manager, so onActivityResult finds it by that request code.
        val requestCode = com.facebook.internal.j.Login.a()
        callbackManager.a.put(requestCode, y_2(loginManager, callback))
    }

    @JvmStatic
    fun logout() {
        val loginManager = LoginManager.getInstance()
        f_2.f.r().c(null, true)
        J.h.k(null)
        com.facebook.m_2.f.s().a(null, true)
        val editor = loginManager.b.edit()
        editor.putBoolean("express_login_allowed", false)
        editor.apply()
    }

    /**
     * JNI functions implemented in native code. Each is private and called only from its Wrapper
     * below, inside a Runnable sent through runOnGLThread.
     */
    @JvmStatic
    private external fun onPermission(hasLogin: Boolean, data: String?)

    @JvmStatic
    private external fun onSharedSuccess(data: String?)

    @JvmStatic
    private external fun onSharedFailed(data: String?)

    @JvmStatic
    private external fun onSharedCancel()

    @JvmStatic
    private external fun onFetchFriends(ok: Boolean, data: String?)

    @JvmStatic
    private external fun onLogin(hasLogin: Boolean, data: String?, code: Int)

    @JvmStatic
    private external fun onAPI(tag: String?, data: String?)

    @JvmStatic
    private external fun onAPIFailed(tag: String?, message: String?)

    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mCallbackManager != null) {
            (mCallbackManager as CallbackManagerImpl).onActivityResult(
                requestCode,
                resultCode,
                data
            )
            Log.d(TAG, "-----java-----facebook:resultCode:----------$resultCode")
        }
    }

    private fun onLoginWrapper(hasLogin: Boolean, data: String, code: Int) {
        // Every Wrapper below follows this shape: it captures its arguments in a Runnable and
        // queues the native call on the GL thread, or on the UI thread when that path is
        // unavailable. Native code therefore runs on the game's thread rather than on the SDK's or
        // a Timer's thread whenever the reflected method works.
        runOnGLThread(object : Runnable {
            override fun run() {
                onLogin(hasLogin, data, code)
            }
        })
    }

    private fun onPermissionWrapper(ok: Boolean, data: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                onPermission(ok, data)
            }
        })
    }

    private fun onSharedSuccessWrapper(data: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                onSharedSuccess(data)
            }
        })
    }

    private fun onSharedCancelWrapper() {
        runOnGLThread(object : Runnable {
            override fun run() {
                onSharedCancel()
            }
        })
    }

    private fun onSharedFailedWrapper(data: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                onSharedFailed(data)
            }
        })
    }

    private fun onAPIWrapper(tag: String, data: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                onAPI(tag, data)
            }
        })
    }

    private fun onAPIFailedWrapper(tag: String, message: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                onAPIFailed(tag, message)
            }
        })
    }

    private fun onFetchFriendsWrapper(ok: Boolean, data: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                onFetchFriends(ok, data)
            }
        })
    }

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            return true
        } catch (t: PackageManager.NameNotFoundException) {
            return false
        }
    }

    private fun isFacebookAppInstalled(): Boolean {
        // Checks three Facebook package names in turn and stops at the first installed one. It
        // reads AppActivity._activity directly, not mContext.
        if (isPackageInstalled(
                AppActivity._activity,
                "com.facebook.android"
            )
        ) return true
        if (isPackageInstalled(
                AppActivity._activity,
                "com.facebook.katana"
            )
        ) return true;
        return if (isPackageInstalled(
                AppActivity._activity,
                "com.facebook.lite"
            )
        ) true else false
    }

    private fun isConnectionAvailable(): Boolean {
        // A network that is still connecting counts as available, and no active network gives
        // false. Throws when init has not set mContext.
        val connectivityManager =
            mContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    /**
     * Set by init when the activity exposes a public runOnGLThread(Runnable); stays null
     * otherwise.
     */
    private var _reflectRunOnGLThread : Method? = null;

    @JvmStatic
    fun runOnGLThread(runnable: Runnable) {
        if(_reflectRunOnGLThread != null){
            try {
                _reflectRunOnGLThread!!.invoke(mContext, runnable)
            } catch (e: Exception) {
                runOnMainThread(runnable)
            }
        }else{
            runOnMainThread(runnable)
        }
    }

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (mContext != null)
            (mContext as Activity).runOnUiThread(runnable)
        else {
            Log.i(TAG, "Runnable executed in current thread.")
            runnable.run()
        }
    }

    /**
     * More JNI functions, each again called only from its Wrapper below.
     */
    @JvmStatic
    private external fun onGetUserInfo(userInfo: String)

    @JvmStatic
    private external fun onRequestInvitableFriends(invitableFriendsData: String)

    @JvmStatic
    private external fun onRequestMeFriends(installedFriendsData: String)

    @JvmStatic
    private external fun onInviteFriendsResult(success: Boolean, msg: String)

    @JvmStatic
    private external fun onInviteFriendsWithInviteIdsResult(success: Boolean, msg: String)


    @JvmStatic
    private external fun onRequestFriendsWithIdsResult(success: Boolean, msg: String)

    @JvmStatic
    private external fun onSendEnergyToFriendWithIdsResult(success: Boolean, msg: String)

    // get App requests data from facebook
    @JvmStatic
    private external fun onGetAppRequests(appRequestsData: String?)

    // notify delete App requests result
    @JvmStatic
    private external fun onDeleteAppRequestsResult(success: Boolean, msg: String?)

    @JvmStatic
    fun inviteFriends() {
        showGameRequest(arrayOf(), FB_Askfor_Energy, Fb_Askfor_Title, null, InviteFriendsCallback())
    }

    @JvmStatic
    fun inviteFriendsWithInviteIds(message: String, title: String, data: String) {
        showGameRequest(arrayOf(), message, title, data, InviteFriendsWithInviteIdsCallback())
    }

    @JvmStatic
    fun inviteFriendsWithInviteIds(ids: Array<String?>, message: String, title: String) {
        showGameRequest(ids, message, title, null, InviteFriendsWithInviteIdsCallback())
    }


    @JvmStatic
    fun requestFriendsWithIds(ids: String, message: String, title: String) {
        requestFriendsWithIds(Pattern.compile(";").split(ids) as Array<String?>, message, title)
    }

    @JvmStatic
    fun requestFriendsWithIds(ids: Array<String?>, message: String, title: String) {
        showGameRequest(ids, message, title, null, FriendsWithIdsCallback())
    }

    @JvmStatic
    fun sendEnergyToFriendsWithIds(ids: String, message: String, title: String) {
        sendEnergyToFriendsWithIds(Pattern.compile(";").split(ids) as Array<String?>, message, title)
    }

    @JvmStatic
    fun sendEnergyToFriendsWithIds(ids: Array<String?>, message: String, title: String) {
        showGameRequest(ids, message, title, null, SendEnergyCallback())
    }

    @JvmStatic
    fun getAppRequests() {
        GraphRequest(G6.a_2.n(), "me/apprequests", null, HttpMethod.GET, GetAppRequestsCallback()).d()
    }


    @JvmStatic
    fun deleteAppRequests(data: String) {
        GraphRequest(G6.a_2.n(), data, null, HttpMethod.DELETE, DeleteAppRequestsCallback()).d()
    }

    /**
     * Opens the game request dialog for the given recipients (none: the user picks friends) on
     * the UI thread; the dialog's result goes to the callback.
     */
    private fun showGameRequest(ids: Array<String?>, message: String, title: String, data: String?, callback: FacebookCallback<com.facebook.gamingservices.a_2>) {
        runOnMainThread(Runnable {
            // A new dialog is made on every call and registered on the current callback manager,
            // so onActivityResult is what delivers its result.
            val dialog = GameRequestDialog(getActivity())
            dialog.registerCallback(getCallbackManager(), callback)
            val content = GameRequestContent.Builder()
                .setMessage(message)
                .setTitle(title)
                .setRecipients(ids.filterNotNull().filter { it.isNotEmpty() })
                .setData(data)
                .build()
            dialog.show(content)
        })
    }

    /**
     * Like InviteFriendsCallback, for the invites sent to given ids.
     */
    private class InviteFriendsWithInviteIdsCallback : FacebookCallback<com.facebook.gamingservices.a_2> {
        override fun onSuccess(result: com.facebook.gamingservices.a_2) {
            // Builds {"requestId": …, "to": […]} from result.a and result.b, the same shape the
            // other game request callbacks send.
            onInviteFriendsWithInviteIdsResultWrapper(true, JSONObject().put("requestId", result.a).put("to", JSONArray(result.b)).toString())
        }

        override fun onCancel() {
            onInviteFriendsWithInviteIdsResultWrapper(false, FB_Error_Cancelled)
        }

        override fun onError(error: FacebookException) {
            // The exception's details are dropped; native code always gets FB_Error_Internet.
            onInviteFriendsWithInviteIdsResultWrapper(false, FB_Error_Internet)
        }
    }

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun share(info: String?) {
        share(convertStringToPairs(info, ";", ">"))
    }

    @JvmStatic
    fun api(graphPath: String, httpMethodStr: String, params: String?, tag: String) {
        api(graphPath, httpMethodStr, convertStringToPairs(params, ";", ":"), tag)
    }


    @JvmStatic
    fun requestInvitableFriends(data: String) {
        requestInvitableFriends(convertStringToPairs(data, ";", ":"))
    }

    @JvmStatic
    fun requestInvitableFriends(data: Map<String, String>) {
        val parameters = Bundle()
        for ((key, value) in data) {
            parameters.putString(key, value)
        }
        GraphRequest(G6.a_2.n(), "me/invitable_friends", parameters, HttpMethod.GET, InvitableFriendsCallback()).d()
    }


    @JvmStatic
    fun requestMeFriends(data: String) {
        val parameters = Bundle()
        for ((key, value) in convertStringToPairs(data, ";", ":")) {
            parameters.putString(key, value)
        }
        GraphRequest(G6.a_2.n(), "me/friends", parameters, HttpMethod.GET, MeFriendsCallback()).d()
    }


    private fun onInviteFriendsWithInviteIdsResultWrapper(success: Boolean, msg: String) {
        // Unlike the plain wrappers, this one and the result wrappers that follow it log around
        // the native call while mDebug is set.
        runOnGLThread(object : Runnable {
            override fun run() {
                if (mDebug) Log.d(
                    "---fb---java:", ("onInviteFriendsWithInviteIdsResultWrapper: " + (if (success) "true" else "false") + ", " + msg)
                )
                onInviteFriendsWithInviteIdsResult(success, msg)
                if (mDebug) Log.d("---fb---java:", " onInviteFriendsWithInviteIdsResultWrapper -> called js callback")
            }
        })
    }

    @JvmStatic
    internal fun onInviteFriendsResultWrapper(success: Boolean, msg: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                if (mDebug) Log.d(
                    "---fb---java:",
                    ("onInviteFriendsResultWrapper: " + (if (success) "true" else "false") + ", " + msg)
                )
                onInviteFriendsResult(success, msg)
                if (mDebug) Log.d("---fb---java:", " onInviteFriendsResultWrapper -> called js callback")
            }
        })
    }

    @JvmStatic
    internal fun onRequestFriendsWithIdsWrapper(success: Boolean, msg: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                if (mDebug) Log.d(
                    "---fb---java:", ("onRequestFriendsWithIdsWrapper: " + (if (success) "true" else "false") + ", " + msg)
                )
                onRequestFriendsWithIdsResult(success, msg)
                if (mDebug) Log.d("---fb---java:", " onRequestFriendsWithIdsWrapper -> called js callback")
            }
        })
    }

    @JvmStatic
    internal fun onSendEnergyToFriendWithIdsResultWrapper(success: Boolean, msg: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                if (mDebug) Log.d(
                    "---fb---java:", ("onSendEnergyToFriendWithIdsResultWrapper: " + (if (success) "true" else "false") + ", " + msg)
                )
                onSendEnergyToFriendWithIdsResult(success, msg)
                if (mDebug) Log.d("---fb---java:", " onSendEnergyToFriendWithIdsResultWrapper  -> called js callback")
            }
        })
    }

    @JvmStatic
    internal fun onRequestInvitableFriendsWrapper(msg: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                onRequestInvitableFriends(msg)
            }
        })
    }

    @JvmStatic
    internal fun onRequestMeFriendsWrapper(msg: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                onRequestMeFriends(msg)
            }
        })
    }



    @JvmStatic
    fun onGetUserInfoWrapper(msg: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                onGetUserInfo(msg)
            }
        })
    }

    @JvmStatic
    internal fun onGetAppRequestsWrapper(appRequestsData: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                if (mDebug) Log.d(
                    "---fb---java:",
                    "onGetAppRequestsWrapper"
                )
                onGetAppRequests(appRequestsData)
                if (mDebug) Log.d("---fb---java:", " onGetAppRequestsWrapper -> called js callback")
            }
        })
    }

    @JvmStatic
    internal fun onDeleteAppRequestsResultWrapper(success: Boolean, msg: String) {
        runOnGLThread(object : Runnable {
            override fun run() {
                if (mDebug) Log.d(
                    "---fb---java:", ("onDeleteAppRequestsResultWrapper: " + (if (success) "true" else "false") + ", " + msg)
                )
                onDeleteAppRequestsResult(success, msg)
                if (mDebug) Log.d("---fb---java:", " onDeleteAppRequestsResultWrapper -> called js callback")
            }
        })
    }


    @JvmStatic
    fun getProfileTracker(): ProfileTracker? {
        return mProfileTracker
    }


    @JvmStatic
    fun getCallbackManager(): CallbackManager? {
        return mCallbackManager
    }

    @JvmStatic
    fun getAccessTokenTracker(): AccessTokenTracker? {
        return mAccessTokenTracker
    }

}
