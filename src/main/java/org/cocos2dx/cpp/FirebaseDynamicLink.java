/*
 * Requests a token from Y3.d_2 and, on success, copies the result's a field to the clipboard and
 * confirms with a toast. Success and failure are both logged under the "Installations" tag, and a
 * failure leaves the clipboard unchanged.
 */
package org.cocos2dx.cpp;

import Y3.a_2;
import Y3.d_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class FirebaseDynamicLink {
    public static final String TAG = "--java--link-";



    public static void FirebaseDynamicLinks(){
    }



    public static void GetFirebaseToken(){

        // The request is asynchronous. GetFirebaseToken returns at once and the copy happens later
        // in the completion listener.
        d_2.d().e()
                .addOnCompleteListener(new OnCompleteListener<a_2>(){
                                           @Override
                                           public void onComplete(@NonNull Task<a_2> task) {
                                               if (task.isSuccessful() && task.getResult() != null) {
                                                   Log.d("Installations", "Installation auth token received");

                                                   // AppActivity._activity is read only when the task
                                                   // completes, so it must still be set at that point.
                                                   ClipboardManager cmb = (ClipboardManager) AppActivity._activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                                   // A null clipboard service skips both the copy and
                                                   // the toast.
                                                   if (cmb != null) {
                                                       cmb.setPrimaryClip(ClipData.newPlainText("Label", task.getResult().a));
                                                       // runOnUiThread makes sure the Toast is created on
                                                       // the UI thread, whichever thread runs this
                                                       // listener.
                                                       AppActivity._activity.runOnUiThread(new Runnable() {
                                                           @Override
                                                           public void run() {
                                                               Toast.makeText(AppActivity._activity, "FirebaseToken已复制到剪切板", Toast.LENGTH_LONG).show();
                                                           }
                                                       });

                                                   }

                                               } else {
                                                   Log.e("Installations", "Unable to get Installation auth token");

                                               }
                                           }
                                       });

    }



    public static String CreateFirebaseDynamicLink(String text){
        return "";
    }




}
