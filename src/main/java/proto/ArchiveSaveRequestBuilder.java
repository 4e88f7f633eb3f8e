/*
 * Fills one ArchiveSaveRequest in place, and build returns that same object, so setters called
 * after build still change it. putAllArchives merges; a repeated key replaces its bytes but keeps
 * its first position.
 */
package proto;

import com.google.protobuf.ByteString;

import java.util.Map;

public final class ArchiveSaveRequestBuilder {
    private final ArchiveSaveRequest request = new ArchiveSaveRequest();

    ArchiveSaveRequestBuilder() {
    }

    public ArchiveSaveRequestBuilder setUserId(String userId) {
        request.userId = userId;
        return this;
    }

    public ArchiveSaveRequestBuilder setBundleId(String bundleId) {
        request.bundleId = bundleId;
        return this;
    }

    public ArchiveSaveRequestBuilder setArchiveId(int archiveId) {
        request.archiveId = archiveId;
        return this;
    }

    public ArchiveSaveRequestBuilder putAllArchives(Map<String, ByteString> archives) {
        request.archives.putAll(archives);
        return this;
    }

    public ArchiveSaveRequest build() {
        return request;
    }
}
