package app.net;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The config and A/B servers' reply encoding (the JSON, UTF-8, in Base64), and the executor
 * that their requests run on.
 */
public final class BodyDecoder {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private BodyDecoder() {
    }

    public static String decode(String body) {
        if (TextUtils.isEmpty(body)) {
            return body;
        }
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
