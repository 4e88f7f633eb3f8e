/*
 * Stand-in for the Facebook SDK's GameRequestContent and its Builder.
 */
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's, holds only message, title, recipients and data, with no action type, object
 * id, filters or suggestions.
 */
public class GameRequestContent {
    public final String message;
    public final String title;
    public final List<String> recipients;
    public final String data;

    GameRequestContent(Builder b) {
        this.message = b.message;
        this.title = b.title;
        this.recipients = b.recipients;
        this.data = b.data;
    }

    public static class Builder {
        String message;
        String title;
        List<String> recipients = new ArrayList<>();
        String data;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRecipients(List<String> recipients) {
            this.recipients = recipients != null ? new ArrayList<>(recipients) : new ArrayList<String>();
            return this;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(this);
        }
    }
}
