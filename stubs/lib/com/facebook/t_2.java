/*
 * Stand-in for the Facebook SDK's FacebookException under an obfuscated name (com.facebook.t_2).
 */
package com.facebook;

public class t_2 extends RuntimeException {
    public t_2(String message) {
        super(message);
    }
}
