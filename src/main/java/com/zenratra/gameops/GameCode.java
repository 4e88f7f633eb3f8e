/*
 * Serializable pair of a code key and its content text, with package-visible fields and plain
 * getters and setters.
 */
package com.zenratra.gameops;

import java.io.Serializable;

public class GameCode implements Serializable {

    String cdkey;
    String content;

    public String getCdkey() {
        return cdkey;
    }

    public String getContent() {
        return content;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
