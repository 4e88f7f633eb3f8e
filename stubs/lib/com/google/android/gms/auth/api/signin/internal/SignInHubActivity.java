/*
 * Stand-in for Google Sign-In's sign-in screen (SignInHubActivity): signs in the device's
 * account (the system property google.account) and finishes with RESULT_OK, or finishes with
 * RESULT_CANCELED when there is none.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = GoogleSignInClient.signIn(getApplicationContext(), getIntent());
        setResult(result.hasExtra("googleSignInAccount") ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }
}
