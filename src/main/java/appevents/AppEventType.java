package appevents;

/**
 * Enum defining the types of app events.
 */
public enum AppEventType {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS
}
