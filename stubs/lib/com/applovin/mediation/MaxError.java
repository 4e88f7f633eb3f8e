/*
 * Stand-in for the AppLovin MAX SDK's com.applovin.mediation.MaxError: code, message and the
 * mediated network's message.
 */
package com.applovin.mediation;

public class MaxError {
    private final int code;
    private final String message;
    private final String mediatedNetworkErrorMessage;

    public MaxError(int code, String message, String mediatedNetworkErrorMessage) {
        this.code = code;
        this.message = message;
        this.mediatedNetworkErrorMessage = mediatedNetworkErrorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMediatedNetworkErrorMessage() {
        return mediatedNetworkErrorMessage;
    }
}
