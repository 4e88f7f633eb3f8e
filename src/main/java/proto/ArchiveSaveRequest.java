/*
 * Encodes the save request by hand in protobuf wire format: fields holding their default value are
 * skipped, and each archive is written as a nested key/value message.
 */
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Archive save request (op 8 "update"): 1 user_id, 2 bundle_id, 3 archive_id,
 * 4 map&lt;string, bytes&gt; archive.
 */
public final class ArchiveSaveRequest {
    String userId = "";
    String bundleId = "";
    int archiveId;
    final Map<String, ByteString> archives = new LinkedHashMap<>();

    public static ArchiveSaveRequestBuilder newBuilder() {
        return new ArchiveSaveRequestBuilder();
    }

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            // A null userId or bundleId set through the builder makes isEmpty throw a
            // NullPointerException here.
            if (!userId.isEmpty()) {
                out.writeString(1, userId);
            }
            if (!bundleId.isEmpty()) {
                out.writeString(2, bundleId);
            }
            if (archiveId != 0) {
                out.writeInt32(3, archiveId);
            }
            // Each entry is field 4, wire type 2 (tag byte 0x22), then its length, then the key as
            // field 1 and the bytes as field 2. For key "a" with 3 bytes that length is 3 + 5 = 8.
            for (Map.Entry<String, ByteString> entry : archives.entrySet()) {
                int size = CodedOutputStream.computeStringSize(1, entry.getKey())
                        + CodedOutputStream.computeBytesSize(2, entry.getValue());
                out.writeTag(4, 2);
                out.writeUInt32NoTag(size);
                out.writeString(1, entry.getKey());
                out.writeBytes(2, entry.getValue());
            }
            // flush moves CodedOutputStream's buffered bytes into the array stream; without it the
            // result could come out short.
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
