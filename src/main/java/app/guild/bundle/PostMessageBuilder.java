/*
 * Fills a PostMessage field by field. Every setter first calls copyOnWrite, so a message already
 * returned from build() is copied rather than changed, and then delegates to the same-named static
 * setter on PostMessage. The setters return void, so calls can't be chained.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PostMessageBuilder extends GeneratedMessageLite.Builder<PostMessage, PostMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * A null bundleId throws NullPointerException from the getClass() check in
     * PostMessage.setBundleId; the same holds for the content, fid, guildId, mid and tid setters
     * here.
     */
    public final void setBundleId(String bundleId) {
        copyOnWrite();
        PostMessage.setBundleId((PostMessage) this.instance, bundleId);
    }

    public final void setContent(String content) {
        copyOnWrite();
        PostMessage.setContent((PostMessage) this.instance, content);
    }

    public final void setCtime(long ctime) {
        copyOnWrite();
        PostMessage.setCtime((PostMessage) this.instance, ctime);
    }

    public final void setFid(String fid) {
        copyOnWrite();
        PostMessage.setFid((PostMessage) this.instance, fid);
    }

    public final void setGuildId(String guildId) {
        copyOnWrite();
        PostMessage.setGuildId((PostMessage) this.instance, guildId);
    }

    public final void setMid(String mid) {
        copyOnWrite();
        PostMessage.setMid((PostMessage) this.instance, mid);
    }

    public final void setPlatform(int platform) {
        copyOnWrite();
        PostMessage.setPlatform((PostMessage) this.instance, platform);
    }

    public final void setStatus(int status) {
        copyOnWrite();
        PostMessage.setStatus((PostMessage) this.instance, status);
    }

    public final void setTid(String tid) {
        copyOnWrite();
        PostMessage.setTid((PostMessage) this.instance, tid);
    }

    public final void setType(int type) {
        copyOnWrite();
        PostMessage.setType((PostMessage) this.instance, type);
    }

    /**
     * Reached through PostMessage.dynamicMethod's NEW_BUILDER case with DEFAULT_INSTANCE; an
     * argument of any other message type fails the cast.
     */
    public PostMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super((PostMessage) generatedMessageLite);
    }
}
