/*
 * Stand-in for the Facebook SDK's Sharer.Result (obfuscated name com.facebook.share.a_2): a = the
 * post id.
 */
package com.facebook.share;

public class a_2 {
    public final String a;

    public a_2(String postId) {
        this.a = postId;
    }
}
