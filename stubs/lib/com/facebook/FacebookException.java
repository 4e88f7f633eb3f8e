/*
 * Stand-in for the Facebook SDK's FacebookException.
 */
package com.facebook;

public class FacebookException extends t_2 {
    public FacebookException(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
