package app.login;

/**
 * What a social SDK sign-in gives: the account's id with that provider.
 */
public class LoginResult {
    public String socialId;
}
