/*
 * Builds ACTION_SEND intents from JSON arguments, opens the system share chooser on the stored
 * activity, and reports the result to native code through the callback id. Each method reads
 * AndroidCommon.appActivity, so it must be set before any share call. Success is reported as soon
 * as the chooser is started, not when the user finishes sharing.
 */
package com.dalnezo.playcity.bridge.androidnative;

import app.utils.JsonBundle;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.io.File;

public final class AndroidNativeShareBridge {

    /**
     * Reads the "text" key and shares it as plain text through a chooser titled "Share".
     */
    public static void shareText (final String json_data, final int callback_id) {
        JsonBundle args = JSONUtils.toObject(json_data);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, JSONUtils.getString(args, "text"));
        intent.setType("text/plain");

        Intent share_intent = Intent.createChooser(intent, null);
        Context mContext = AndroidCommon.appActivity;
        mContext.startActivity(Intent.createChooser(intent, "Share"));

        AndroidCommon.callbackCPPFunction(callback_id, JSONUtils.getSuccessJSONString());
    }

    public static void shareWeb(final String json_data, final int callback_id) {
        JsonBundle args = JSONUtils.toObject(json_data);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is the title in 【】 brackets, a blank line, then the URL; title "Park"
        // and url "u" give "【Park】", an empty line, then "u".
        intent.putExtra(Intent.EXTRA_TEXT, "【" + JSONUtils.getString(args, "title") + "】\n\n" + JSONUtils.getString(args, "url"));
        intent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(intent, "Share");
        Context mContext = AndroidCommon.appActivity;
        mContext.startActivity(shareIntent);

        AndroidCommon.callbackCPPFunction(callback_id, JSONUtils.getSuccessJSONString());
    }

    /**
     * The argument is a raw URI string, not JSON, and is opened with ACTION_VIEW; no callback is
     * sent.
     */
    public static void shareToFacebook(final String json_data) {
        Uri uri = Uri.parse(json_data);
        Intent facebookIntent = new Intent("android.intent.action.VIEW", uri);
        Context mContext = AndroidCommon.appActivity;
        mContext.startActivity(facebookIntent);
    }

    /**
     * Shares the file named by the "filepath" key, using the optional "UTI" key as the MIME type
     * when it is present.
     */
    public static void shareFile (final String json_data, final int callback_id) {
        JsonBundle args = JSONUtils.toObject(json_data);
        String filepath = JSONUtils.getString(args, "filepath");
        String uti = JSONUtils.getString(args, "UTI");

        // Empty or null filepath
        if (TextUtils.isEmpty(filepath)) {
            AndroidCommon.callbackCPPFunction(callback_id, JSONUtils.getFailedJSONString());
            return;
        }
        File imageFile = new File(filepath);

        if(imageFile.exists()) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);

            // The file is exposed as a content URI through the FileProvider with authority
            // "<package>.fileprovider"; getUriForFile throws IllegalArgumentException when the
            // provider's configured paths do not cover the file.
            Uri uri = FileProvider.getUriForFile(AndroidCommon.appActivity, AndroidCommon.appActivity.getPackageName() + ".fileprovider", imageFile);
            share.putExtra(Intent.EXTRA_STREAM, uri);

            // If UTI specified exactly, use this as content type
            if (!TextUtils.isEmpty(uti)) {
                share.setType(uti);
            }

            // UTI not specified, try to get content type with ContentResolver
            else {
                ContentResolver contentResolverSafe = AndroidCommon.appActivity.getApplicationContext().getContentResolver();
                if (contentResolverSafe != null) {
                    // ContentResolver.getType can return null, which leaves the intent without a
                    // type.
                    share.setType(contentResolverSafe.getType(uri));
                }

                // Cannot get content type, fallback to built-in solution
                else {
                    // PNG File, specify content type to PNG
                    if (filepath.contains(".png")) {
                        share.setType("image/png");
                    }

                    // JPG/JPEG File, specify content type to JPG/JPEG
                    else if (filepath.contains(".jpg") || filepath.contains(".jpeg")) {
                        share.setType("image/jpeg");
                    }

                    // LOG/JSON File, specify content type to TXT
                    else if (filepath.contains(".log") || filepath.contains(".json")) {
                        share.setType("text/plain");
                    }

                    // Let system to resolve automatically
                    else {
                        share.setType("*/*");
                    }
                }
            }

            // setFlags replaces any earlier flags, so the read grant must be added after it; that
            // grant lets the receiving app open the content URI.
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Context mContext = AndroidCommon.appActivity;
            mContext.startActivity(Intent.createChooser(share, "Share"));
            AndroidCommon.callbackCPPFunction(callback_id, JSONUtils.getSuccessJSONString());
        }
        else {
            // A path that does not exist reports failure without opening a chooser.
            AndroidCommon.callbackCPPFunction(callback_id, JSONUtils.getFailedJSONString());
        }
    }
}
