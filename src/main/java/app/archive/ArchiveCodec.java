/*
 * Holds static byte helpers: a gzip step that returns inputs of 1024 bytes or fewer unchanged, a
 * repeating-key XOR that rewrites the array in place, and a shared yyyy-MM-dd date formatter.
 */
package app.archive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.zip.GZIPOutputStream;

import app.log.SdkUtils;

public abstract class ArchiveCodec {

    public static final SimpleDateFormat dateFormat;

    static {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    public static byte[] gzipCompress(byte[] data) throws IOException {
        if (data == null){
            return null;
        }
        int length = data.length;
        // Only inputs longer than 1024 bytes are compressed, so a 1024-byte array comes back as
        // the same array and a 1025-byte one is gzipped.
        if (length <= 1024){
            return data;
        }
        if(SdkUtils.appDebug){
            SdkUtils.logInfo(((("[YiFans_GZIP] do gzip compress, length = " + length) + "; \nstr = ") + (data)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(data);
        gzip.close();
        return out.toByteArray();
    }

    public static void xorWithKey(String git_key, byte[] data) {
        byte[] key = git_key.getBytes();
        int in = 0;
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ key[in]);
            in++;
            // The key index wraps, so a 3-byte key is applied to data bytes 0..4 as key bytes
            // 0,1,2,0,1.
            if (in == key.length) {
                in = 0;
            }
        }
    }



}
