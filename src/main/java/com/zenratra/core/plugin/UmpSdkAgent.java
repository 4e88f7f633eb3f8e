/*
 * Wraps Google's User Messaging Platform consent flow in static methods over shared static state.
 * The configuration setters must run before init, because init reads them once to build its
 * request parameters. init then requests a consent-info update and, when a form is available,
 * loads it into a shared field and can show it at once. showForm shows the stored form only while
 * consent is still required; showFormNoStatus shows it whatever the status. Every outcome goes to
 * one optional ConsentFormListener, with onFormCallback codes 0 to 3 reporting form availability and
 * display results.
 */
package com.zenratra.core.plugin;

import android.app.Activity;

import com.zenratra.utils.LogUtils;
import consent.ump.ConsentFormListener;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class UmpSdkAgent {
    /**
     * Optional listener, checked for null at every call site, so callbacks are dropped until
     * setUmpListener runs; set it before init to hear the update result.
     */
    private static ConsentFormListener umpListener;
    public static boolean isDebug = false;
    /**
     * Hashed test device id, sent only in debug mode through addTestDeviceHashedId; setTestDevice
     * changes it.
     */
    private static String testDevice = "D1DA7759AEAD68814DF03EA099CBBE13";
    private static boolean tagForUnderAgeOfConsent = false;
    /**
     * Applied only when isDebug is true.
     */
    private static int debugGeographyEea = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
    /**
     * When true, a freshly loaded form goes straight to showForm; when false, the caller must
     * later call showForm or showFormNoStatus.
     */
    private static boolean isAutoShow = true;
    /**
     * Both are overwritten by init and read by the show and status methods; both stay null until
     * init runs, and consentform also stays null until a form actually loads.
     */
    private static ConsentInformation consentInformation;
    private static ConsentForm consentform;

    public static void setIsDebug(boolean isDebug) {
        UmpSdkAgent.isDebug = isDebug;
    }

    public static void setTestDevice(String testDevice) {
        UmpSdkAgent.testDevice = testDevice;
    }

    public static void setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
        UmpSdkAgent.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static void setDebugGeographyEea(int debugGeographyEea) {
        UmpSdkAgent.debugGeographyEea = debugGeographyEea;
    }

    public static void setIsAutoShow(boolean isAutoShow) {
        UmpSdkAgent.isAutoShow = isAutoShow;
    }

    public static void setUmpListener(ConsentFormListener umpListener) {
        UmpSdkAgent.umpListener = umpListener;
    }

    public static void init(final Activity activity) {
        LogUtils.d("UmpSdkAgent -- init -- UMP初始化开始");

        ConsentRequestParameters params;
        // Debug settings are attached only in debug mode, but the under-age tag is set in both
        // branches, so its setter affects production requests as well.
        if (isDebug) {
            LogUtils.d("UmpSdkAgent -- init -- 测试环境");
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(debugGeographyEea)
                    .addTestDeviceHashedId(testDevice)
                    .build();
            params = new ConsentRequestParameters
                    .Builder()
                    .setConsentDebugSettings(debugSettings)
                    .setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent)
                    .build();
        } else {
            LogUtils.d("UmpSdkAgent -- init -- 线上环境");
            params = new ConsentRequestParameters
                    .Builder()
                    .setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent)
                    .build();
        }
        LogUtils.d("UmpSdkAgent -- requestConsentInfoUpdate -- 开始请求用户状态");

        // Kept in a static field so getConsentStatus and isConsentFormAvailable can read it later;
        // the update itself finishes asynchronously through the listeners below.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        LogUtils.d("UmpSdkAgent -- onConsentInfoUpdateSuccess 用户状态获取成功 ConsentStatus:" + getConsentStatus());
                        // The listener hears of the update before the availability check, so
                        // getConsentStatus already returns the refreshed value there.
                        if (umpListener != null) {
                            umpListener.onConsentInfoUpdateSuccess();
                        }
                        // Reports availability as code 0 here or code 1 in the else branch; a form
                        // is loaded only when it is available.
                        if (consentInformation.isConsentFormAvailable()) {
                            LogUtils.d("UmpSdkAgent -- 表单可用");

                            if (umpListener != null) {
                                umpListener.onFormCallback(0, "Form Available");
                            }
                            LogUtils.d("UmpSdkAgent -- loadForm-- 表单可用，开始加载表单 ");

                            UserMessagingPlatform.loadConsentForm(
                                    activity,
                                    new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                                        @Override
                                        public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                                            // Stored so either show method can display this form
                                            // later; a later init replaces it only if another form
                                            // loads.
                                            consentform = consentForm;
                                            LogUtils.d("UmpSdkAgent -- onConsentFormLoadSuccess 表单加载成功");
                                            if (umpListener != null) {
                                                umpListener.onConsentFormLoadSuccess(consentForm);
                                            }

                                            // Auto-show still goes through showForm, so nothing
                                            // appears unless the consent status is 2.
                                            if (isAutoShow) {
                                                LogUtils.d("UmpSdkAgent -- 自动展示表单");
                                                showForm(activity);
                                            } else {
                                                LogUtils.d("UmpSdkAgent -- 用户自行展示表单");
                                            }

                                        }
                                    },
                                    new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                                        @Override
                                        public void onConsentFormLoadFailure(FormError formError) {
                                            // The null check guards only the log line; the
                                            // listener receives formError as given, even when it
                                            // is null.
                                            if (formError != null) {
                                                LogUtils.d("UmpSdkAgent -- loadForm-- onConsentFormLoadFailure 表单加载失败 code:" + formError.getErrorCode() + " error:" + formError.getMessage());
                                            }
                                            if (umpListener != null)
                                                umpListener.onConsentFormLoadFailure(formError);
                                        }
                                    }
                            );
                        } else {
                            LogUtils.d("UmpSdkAgent -- 表单不可用");

                            if (umpListener != null) {
                                umpListener.onFormCallback(1, "Form not Available");
                            }
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // No form is loaded after a failed update, so consentform keeps whatever
                        // value it had before.
                        if (formError != null) {
                            LogUtils.d("UmpSdkAgent -- onConsentInfoUpdateFailure 用户状态获取失败 code:" + formError.getErrorCode() + " error:" + formError.getMessage());

                        }
                        if (umpListener != null)
                            umpListener.onConsentInfoUpdateFailure(formError);
                    }
                });

    }

    /**
     * 用户自行加载show方法
     *
     * @param activity
     */
    public static void showFormNoStatus(final Activity activity) {
        // Code 3: no form has been loaded, because init was not called, the update failed, the
        // form was unavailable, or loading failed.
        if (consentform == null) {
            LogUtils.d("UmpSdkAgent -- 表单是空的");
            if (umpListener != null)
                umpListener.onFormCallback(3, "Form is null");
            return;
        }
        // No consent-status check is made here, so the form shows even after consent is obtained.
        consentform.show(activity, new ConsentForm.OnConsentFormDismissedListener() {
            @Override
            public void onConsentFormDismissed(FormError formError) {
                // UMP passes null when the form closes without error; the listener is called in
                // both cases.
                if (formError != null) {
                    LogUtils.d("UmpSdkAgent -- onConsentFormDismissed 表单关闭 " + " code:" + formError.getErrorCode() + " error:" + formError.getMessage());
                }
                if (umpListener != null)
                    umpListener.onConsentFormDismissed(formError);
            }
        });
    }

    /**
     * sdk自动加载show方法
     *
     * @param activity
     */
    public static void showForm(Activity activity) {
        // The value 2 matches ConsentStatus.REQUIRED in the UMP SDK; any other status, including 0
        // before init, skips the form and sends code 2.
        int consentStatus = getConsentStatus();
        if (consentStatus == 2) {
            if (consentform == null) {
                LogUtils.d("UmpSdkAgent -- 表单是空的");
                if (umpListener != null)
                    umpListener.onFormCallback(3, "Form is null");
                return;
            }
            consentform.show(activity, new ConsentForm.OnConsentFormDismissedListener() {
                @Override
                public void onConsentFormDismissed(FormError formError) {
                    if (formError != null) {
                        LogUtils.d("UmpSdkAgent -- onConsentFormDismissed 表单关闭 " + " code:" + formError.getErrorCode() + " error:" + formError.getMessage());
                    }
                    if (umpListener != null)
                        umpListener.onConsentFormDismissed(formError);
                }
            });
        } else {
            LogUtils.d("UmpSdkAgent -- 不展示表单，已进行过UMP弹窗");
            // The message appends a second status read; for example, status 3 gives "Form not Show
            // agin3".
            if (umpListener != null)
                umpListener.onFormCallback(2, "Form not Show agin" + getConsentStatus());
        }
    }


    /**
     * 关于GDPR的,ump值
     *
     * @return ConsentStatus, 0 when not initialized
     */
    public static int getConsentStatus() {
        // Before init this returns 0, the same value UMP uses for ConsentStatus.UNKNOWN, so
        // callers cannot tell "not initialised" apart from "unknown".
        if (consentInformation != null) {
            return consentInformation.getConsentStatus();
        }
        return 0;
    }

    public static boolean isConsentFormAvailable() {
        // False before init; afterwards it reflects the SDK's answer from the latest update.
        if (consentInformation != null) {
            return consentInformation.isConsentFormAvailable();
        }
        return false;
    }
}
