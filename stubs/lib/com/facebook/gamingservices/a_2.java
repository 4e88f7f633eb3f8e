/*
 * Stand-in for the Facebook SDK's GameRequestDialog.Result (obfuscated name
 * com.facebook.gamingservices.a_2): a = the request id, b = the recipients.
 */
package com.facebook.gamingservices;

import java.util.List;

public class a_2 {
    public final String a;
    public final List<String> b;

    public a_2(String requestId, List<String> recipients) {
        this.a = requestId;
        this.b = recipients;
    }
}
