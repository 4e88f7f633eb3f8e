/*
 * Holds one shared FacebookLoginHandler created when this class initializes.
 */
package facebooklogin;

public abstract class FacebookLoginHolder {
    public static final FacebookLoginHandler instance = new FacebookLoginHandler();
}
