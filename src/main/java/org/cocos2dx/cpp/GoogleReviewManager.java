/*
 * Runs the in-app review request on the review service's connector handler and watches the
 * resulting task. On success it launches the Play Core dialog wrapper activity with the
 * confirmation intent; on any failure it opens the app's Play Store page. When there is no
 * connector, the task is created already failed, so that case takes the same store-page path.
 * Activities are started through two helpers that run an ad-click check first.
 */
package org.cocos2dx.cpp;

import app.storage.TaggedCallback;

import playlog.PlayLogger;

import playservice.ConnectTask;
import playservice.ServiceConnector;

import playtask.StatusException;

import review.RequestReviewTask;
import review.ReviewClient;
import review.ReviewData;
import review.ReviewDataImpl;
import review.ReviewResultReceiver;
import review.ReviewService;

import reviewerror.ReviewErrors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Locale;

/**
 * Starts the Play in-app review flow through {@link GoogleReviewManager#RequestReview()},
 * falling back to the store page when the review cannot be requested.
 */
 
public class GoogleReviewManager {
	/**
	 * Does nothing outside the two Google channels. Otherwise it needs AppActivity._activity to be
	 * non-null.
	 */
	public static void RequestReview() {
		if (Common.isGooglePlayChannel() || Common.isGooglePCChannel()) {
			Context _this = AppActivity._activity;
			Context applicationContext = _this.getApplicationContext();
			// Falls back to the activity itself when it has no application context.
			Context appContext = (applicationContext != null) ? applicationContext : _this  ;
			Object[] logArgs = new Object[1];
			// One TaggedCallback is both the ReviewClient and the holder of the service
			// (secondary) and handler (primary). The success path casts it back to read the
			// handler.
			TaggedCallback callback = new TaggedCallback(new ReviewService(appContext));
			ReviewClient manager = callback;
			ReviewService service = (ReviewService) callback.secondary;
			logArgs[0] = service.packageName;
			PlayLogger logger = ReviewService.logger;
			logger.info("requestInAppReview (%s)", logArgs);
			ServiceConnector connector = service.connector;
			Task<ReviewData> RequestReviewFlowTask;
			// A null connector produces a task that has already failed with status -1, so the
			// listener below opens the store page.
			if (connector == null) {
				// No usable Play Store: fail with the review error message
				Object[] noArgs = new Object[0];
				if (Log.isLoggable("PlayCore", Log.ERROR)) {
					Log.e("PlayCore",
							PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
				}
				Locale locale = Locale.getDefault();
				Integer errorCode = -1;
				HashMap errorNames = ReviewErrors.errorNames;
				Integer errorKey = -1;
				// Produces "Review Error(-1): " followed by the error name and reference link when
				// -1 has an entry in errorNames, or by nothing otherwise.
				String message = String.format(locale, "Review Error(%d): %s", errorCode,
						!errorNames.containsKey(errorKey) ? ""
						: androidx.datastore.preferences.protobuf.a_2.j((String) errorNames.get(errorKey),
						" (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
						(String) ReviewErrors.errorAnchors.get(errorKey), ")"));
				Status status = new Status(-1, message);
				RequestReviewFlowTask = Tasks.forException(new StatusException(status));
			} else {
				TaskCompletionSource<ReviewData> source = new TaskCompletionSource<>();
				RequestReviewTask request = new RequestReviewTask(service, source, source);
				ConnectTask connect = new ConnectTask(connector, source, source, request);
				// The request runs on the connector's handler, and the listener below watches the
				// task of source.
				connector.getHandler().post(connect);
				RequestReviewFlowTask = source.getTask();
			}
			
			RequestReviewFlowTask.addOnCompleteListener(
				new OnCompleteListener<ReviewData>() {
					@Override
					public void onComplete(@NonNull Task<ReviewData> task) {
						if (task.isSuccessful()) {
							// We can get the ReviewInfo object
							ReviewData reviewInfo = task.getResult();
							ReviewClient client = manager;
							Activity _this = AppActivity._activity;
							TaggedCallback reviewCallback = (TaggedCallback) client;
							ReviewDataImpl info = (ReviewDataImpl) reviewInfo;
							// A no-op review result ends here without showing anything.
							if (info.noOp) {
								Tasks.forResult(null);
								return;
							}
							Intent intent = new Intent(_this, PlayCoreDialogWrapperActivity.class);
							intent.putExtra("confirmation_intent", info.confirmationIntent);
							// Passes the activity's current system UI visibility flags on to the
							// wrapper activity.
							intent.putExtra("window_flags", _this.getWindow().getDecorView().getWindowSystemUiVisibility());
							TaskCompletionSource<Object> resultSource = new TaskCompletionSource<>();
							Handler handler = (Handler) reviewCallback.primary;
							// Hands the wrapper activity a receiver built on the service's handler
							// and resultSource. The task of resultSource is not observed
							// afterwards.
							intent.putExtra("result_receiver", new ReviewResultReceiver(handler, resultSource));
							startActivityChecked(_this, intent);
							resultSource.getTask();
						} else {
							// Fall back to the store page
							try {
								Intent intent =new Intent();
								intent.setAction("android.intent.action.VIEW");
								Uri url = Uri.parse("market://details?id=" + AppActivity._activity.getPackageName());
													
								intent.setData(url);
								startActivityFromContext(AppActivity._activity, intent);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			);
		}
	}

	/**
	 * A null intent is ignored. Otherwise the ad-click check runs before the activity is started.
	 */
	private static void startActivityChecked(Activity activity, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		BrandSafetyUtils.detectAdClick(intent, "org.coco2dx");
		activity.startActivity(intent);
	}

	/**
	 * Same as startActivityChecked, but starts the activity through a plain Context.
	 */
	private static void startActivityFromContext(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		BrandSafetyUtils.detectAdClick(intent, "org.coco2dx");
		context.startActivity(intent);
	}
}
