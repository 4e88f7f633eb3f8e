// Library code merged into app.log.SdkUtils by R8 and unreached by the build: kotlinx.serialization
// polymorphic-serializer helpers (companion members) and a Firebase Auth / reCAPTCHA abstract class
// (the instance half). Moved here unchanged from SdkUtils.kt; this file stays out of the build.

import app.core2.MultiTaskHandler
import app.tasks.FieldSchema
import app.tasks.RecordKey
import app.tasks.RecordSchema
import app.typepath.SessionCallback
import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import decode.PrimitiveDecoder
import guild.sync.GuildSyncHandler
import kotlinx.serialization.encoding.Encoder
import recaptcha.RecaptchaManager
import request.SessionRequest
import serializer.ContextualSerializer
import serialutil.SerialClassUtils
import session.SessionInfo
import statistics.CacheStatistics

  // companion object members:
    @kotlinx.serialization.InternalSerializationApi
    @kotlinx.serialization.ExperimentalSerializationApi
    @JvmStatic
    fun throwUnregisteredSubclass(
      ser: ContextualSerializer,
      klass: PrimitiveDecoder,
      kind: String,
    ): Nothing {
      // The codec info is read, then throwNotRegistered is called with the kind string and the
      // serializer's base class; it always throws, so this function returns Nothing.
      klass.codecInfo
      SerialClassUtils.throwNotRegistered(kind, ser.baseClass)
    }

    @kotlinx.serialization.InternalSerializationApi
    @kotlinx.serialization.ExperimentalSerializationApi
    @JvmStatic
    fun encodePolymorphicValue(
      ser: ContextualSerializer,
      encoder: Encoder,
      value: Any,
    ) {
      encoder.serializersModule
      val kClass = ser.baseClass
      kClass.isInstance(value)
      val kClass2 = value::class
      // When simpleName is null, as for anonymous or local classes, the KClass's own text names
      // the value in the not-registered error instead.
      val className = kClass2.simpleName ?: kClass2.toString()
      SerialClassUtils.throwNotRegistered(className, kClass)
    }

  // instance members of abstract class SdkUtils:

  abstract fun isEnabled(): Boolean


  abstract fun notifyThread(
    field: FieldSchema,
    thread: Thread,
  )

  abstract fun getFieldSchema(
    key: RecordKey,
  ): FieldSchema

  abstract fun getRecordSchema(
    key: RecordKey,
  ): RecordSchema


  abstract fun applyFieldUpdate(
    field: FieldSchema,
    update: FieldSchema,
  )

  abstract fun isReady(session: SessionInfo): Boolean

  abstract fun initSession(
    context: Context?,
    request: SessionRequest,
    callback: SessionCallback,
    handler: GuildSyncHandler,
  )

  abstract fun startSession(
    context: Context,
    name: String,
    request: SessionRequest,
    callback: SessionCallback,
    handler: GuildSyncHandler,
  )

  abstract fun canMergeFields(
    key: RecordKey,
    expected: FieldSchema,
    update: FieldSchema,
  ): Boolean

  abstract fun canMergeValues(
    key: RecordKey,
    expected: Any,
    update: Any,
  ): Boolean

  abstract fun canMergeRecords(
    key: RecordKey,
    expected: RecordSchema,
    update: RecordSchema,
  ): Boolean

  /**
   * fetchProvidersForEmail falls back to this call, with a null key, when no reCAPTCHA check
   * applies.
   */
  abstract fun requestRecaptchaToken(key: String?): Task<Any>

  fun fetchProvidersForEmail(
    firebaseAuth: FirebaseAuth,
    email: String,
    recaptchaAction: RecaptchaAction
  ): Task<Any> {
    // Only one of the two chains below runs, and both use this continuation, owned by this
    // instance: it is the first step of the reCAPTCHA chain, or the next field of the fallback
    // step.
    val activityLifecycleCallbacks = MultiTaskHandler(24, false)
    activityLifecycleCallbacks.owner = this

    // This value is read under the FirebaseAuth's lock. When it is null, the config check is
    // skipped and the fallback chain at the end runs.
    val recaptchaManager: RecaptchaManager? = synchronized(firebaseAuth) {
      firebaseAuth.j
    }

    if (recaptchaManager != null) {
      // The config is read under the manager's own lock. The call goes through reCAPTCHA only when
      // the config is non-null and zzc returns true for "EMAIL_PASSWORD_PROVIDER". A null config
      // or false counts as not required.
      val requireRecaptcha = synchronized(recaptchaManager.lock) {
        val config = recaptchaManager.packageName as zzahs?
        if (config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")) {
          true
        } else {
          false
        }
      }

      if (requireRecaptcha) {
        // Gated path: a reCAPTCHA task is fetched for the email and the action, with false as the
        // flag. The shared continuation runs first, then a CacheStatistics step that gets the
        // email, manager, action and continuation through its constructor.
        val taskContinuation = recaptchaManager.fetchRecaptchaTask(email, false, recaptchaAction)
        return taskContinuation.continueWithTask(activityLifecycleCallbacks)
          .continueWithTask(CacheStatistics(email, recaptchaManager, recaptchaAction, activityLifecycleCallbacks, 8))
      }
    }
    // Fallback path: after the token task comes a CacheStatistics step. Its action, auth, email
    // and next fields are set after it is built, not passed to the constructor.
    return requestRecaptchaToken(null).continueWithTask(CacheStatistics(7).also {
      it.action = recaptchaAction
      it.auth = firebaseAuth
      it.email = email
      it.next = activityLifecycleCallbacks
    })
  }
