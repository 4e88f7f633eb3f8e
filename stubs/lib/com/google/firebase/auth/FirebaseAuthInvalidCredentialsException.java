/*
 * Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException: a credential whose token
 * the backend does not accept.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends Exception {
    public FirebaseAuthInvalidCredentialsException(String code, String message) {
        super(code + ": " + message);
    }
}
