/*
 * Mutable builder for UserProfile. Each setter calls copyOnWrite, so a message already returned by
 * build() is not changed by later sets. It then passes the cast working instance to the same-named
 * static setter on UserProfile. String setters throw NullPointerException on null. Setters return
 * void, so they cannot be chained.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserProfileBuilder extends GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public UserProfileBuilder(GeneratedMessageLite lite)
    {
        super(lite);
    }


    public void setAppKey(String v) {
        copyOnWrite();
        UserProfile.setAppKey((UserProfile) instance, v);
    }
    /**
     * Sets extended info to the literal "extendedInfo".
     */
    public void setDefaultExtendedInfo() {
        // Writes fixed text into extendedInfo_; no setter here takes a caller's value for that
        // field.
        copyOnWrite();
        UserProfile.setDefaultExtendedInfo((UserProfile) instance);
    }
    public void setGeo(String v) {
        copyOnWrite();
        UserProfile.setGeo((UserProfile) instance, v);
    }
    public void setIcon(String v) {
        copyOnWrite();
        UserProfile.setIcon((UserProfile) instance, v);
    }

    /**
     * Level and platform accept any int, including negatives; no range check is made.
     */
    public void setLevel(int v) {
        copyOnWrite();
        UserProfile.setLevel((UserProfile) instance, v);
    }
    public void setName(String v) {
        copyOnWrite();
        UserProfile.setName((UserProfile) instance, v);
    }
    public void setPlatform(int v) {
        copyOnWrite();
        UserProfile.setPlatform((UserProfile) instance, v);
    }
    public void setUserId(String v) {
        copyOnWrite();
        UserProfile.setUserId((UserProfile) instance, v);
    }
}
