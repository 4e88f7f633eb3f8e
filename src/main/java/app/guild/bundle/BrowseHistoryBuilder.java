/*
 * Collects BrowseHistory fields one call at a time: each setter runs copyOnWrite and then hands
 * the builder's current instance to the matching static setter on BrowseHistory.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BrowseHistoryBuilder extends GeneratedMessageLite.Builder<BrowseHistory, BrowseHistoryBuilder> implements MessageLiteOrBuilder {
    /**
     * Appends to the repeated type list, so calling twice with 4 leaves two entries;
     * BrowseHistory.addType copies the list first if it is not modifiable.
     */
    public final void addType(int type) {
        copyOnWrite();
        BrowseHistory.addType((BrowseHistory) this.instance, type);
    }

    public final void setBundleId(String bundleId) {
        copyOnWrite();
        BrowseHistory.setBundleId((BrowseHistory) this.instance, bundleId);
    }

    public final void setCtime(long ctime) {
        copyOnWrite();
        BrowseHistory.setCtime((BrowseHistory) this.instance, ctime);
    }

    public final void setPlatform() {
        copyOnWrite();
        BrowseHistory.setPlatform((BrowseHistory) this.instance);
    }

    public final void setTid(String tid) {
        copyOnWrite();
        BrowseHistory.setTid((BrowseHistory) this.instance, tid);
    }

    public BrowseHistoryBuilder(GeneratedMessageLite generatedMessageLite) {
        super((BrowseHistory) generatedMessageLite);
    }
}
