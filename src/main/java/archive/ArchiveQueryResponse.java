/*
 * Decodes the archive fetch reply straight from protobuf wire bytes, without generated classes.
 * parse walks the top-level tags and decodes each map entry from its own sub-stream, and the two
 * accessors then read the result. Unknown fields are skipped.
 */
package archive;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reply of the archive fetch (op 9): {@code map<string, bytes> archive = 1; int64 archive_time = 2}.
 */
public final class ArchiveQueryResponse {
    private Map<String, ByteString> archives;
    private long storageTime;

    public static ArchiveQueryResponse parse(byte[] data) throws IOException {
        ArchiveQueryResponse response = new ArchiveQueryResponse();
        CodedInputStream input = CodedInputStream.newInstance(data);
        int tag;
        while ((tag = input.readTag()) != 0) {
            // Tag 10 is field 1, length-delimited: one map entry, read as its own nested message.
            if (tag == 10) {
                CodedInputStream entry = input.readBytes().newCodedInput();
                // A key or value missing from the entry keeps these protobuf defaults.
                String key = "";
                ByteString value = ByteString.EMPTY;
                int entryTag;
                while ((entryTag = entry.readTag()) != 0) {
                    if (entryTag == 10) {
                        key = entry.readStringRequireUtf8();
                    } else if (entryTag == 18) {
                        value = entry.readBytes();
                    } else if (!entry.skipField(entryTag)) {
                        break;
                    }
                }
                // The map is created only at the first entry, so a reply without entries leaves it
                // null. A repeated key overwrites the earlier value.
                if (response.archives == null) {
                    response.archives = new HashMap<>();
                }
                response.archives.put(key, value);
            } else if (tag == 16) {
                response.storageTime = input.readInt64();
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return response;
    }

    /** The archive map, or null when the reply carries none. */
    public Map<String, ByteString> archives() {
        return archives;
    }

    public long storageTime() {
        return storageTime;
    }
}
