package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Mutable builder for KeywordSearchRequest. Each setter calls copyOnWrite, so a message already
 * returned by build() is not changed by later sets. It then passes the cast working instance to
 * the matching static setter on KeywordSearchRequest. String setters reject null with
 * NullPointerException, and setters return void.
 */
public final class KeywordSearchRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public KeywordSearchRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public void setAppKey(String v) {
        copyOnWrite();
        KeywordSearchRequest.setAppKey((KeywordSearchRequest) instance, v);
    }

    /**
     * Sets index to 1.
     */
    public void setInitialIndex() {
        copyOnWrite();
        KeywordSearchRequest.setInitialIndex((KeywordSearchRequest) instance);
    }

    /**
     * Keyword is sent as given; no trimming or length check happens here or in
     * KeywordSearchRequest.setKeyword.
     */
    public void setKeyword(String v) {
        copyOnWrite();
        KeywordSearchRequest.setKeyword((KeywordSearchRequest) instance, v);
    }

    /**
     * Sets number to 50.
     */
    public void setDefaultNumber() {
        copyOnWrite();
        KeywordSearchRequest.setDefaultNumber((KeywordSearchRequest) instance);
    }

    public void setPlatform(int v) {
        copyOnWrite();
        KeywordSearchRequest.setPlatform((KeywordSearchRequest) instance, v);
    }

    /**
     * A null value throws from KeywordSearchRequest.setUserId after copyOnWrite has already run.
     */
    public void setUserId(String v) {
        copyOnWrite();
        KeywordSearchRequest.setUserId((KeywordSearchRequest) instance, v);
    }
}
