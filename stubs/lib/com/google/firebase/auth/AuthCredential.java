/*
 * Stand-in for Firebase Auth's AuthCredential (the base of the provider credentials f3.e_2 and
 * f3.o_2): the provider id and the token that the provider's sign-in gave.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    /** The provider token that the stand-in backend checks. */
    public abstract String token();
}
