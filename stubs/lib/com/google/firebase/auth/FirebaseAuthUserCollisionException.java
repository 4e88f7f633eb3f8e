/*
 * Stand-in for Firebase Auth's FirebaseAuthUserCollisionException: the credential already belongs
 * to another user.
 */
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends Exception {
    public FirebaseAuthUserCollisionException(String code, String message) {
        super(code + ": " + message);
    }
}
