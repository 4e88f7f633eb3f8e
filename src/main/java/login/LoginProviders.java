/*
 * Holds the single shared Google login provider, created when this class loads.
 */
package login;

public abstract class LoginProviders {
    public static final GoogleLoginProvider googleLogin = new GoogleLoginProvider();
}
