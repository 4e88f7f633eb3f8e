package session;

/**
 * The analytics start-up callback held in AnalyticsAgent.sessionStorage: success once the agent is
 * set up, failure with the reason otherwise.
 */
public interface SessionStorage {
    void onInitSuccess();

    void onInitFailed(String errorMsg);
}
