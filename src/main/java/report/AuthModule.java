package report;

/**
 * One entry of the auth module's daily SDK version report (YiFanCommon.init sends module 10).
 */
public final class AuthModule {
}
