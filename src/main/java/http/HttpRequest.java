package http;

import app.utils.SdkHelper;

import java.net.URLEncoder;
import java.util.Map;

public final class HttpRequest {
    public final String url;

    public Map headers;

    /**
     * When the URL contains a space, only the part after the last slash is percent-encoded, with +
     * then changed to %20, so a/b c becomes a/b%20c. On failure the raw URL is kept, and headers
     * stay null.
     */
    public HttpRequest(String url) {
        String safeUrl = url;
        if (url.contains(" ")) {
            try {
                safeUrl = safeUrl.substring(0, safeUrl.lastIndexOf("/") + 1) + URLEncoder.encode(safeUrl.substring(safeUrl.lastIndexOf("/") + 1), "UTF-8");
                safeUrl = safeUrl.replaceAll("\\+", "%20");
            } catch (Exception e) {
                SdkHelper.logError("request Exception: " + e.getMessage());
            }
        }
        this.url = safeUrl;
    }

    /**
     * The URL is used exactly as given, with no encoding.
     */
    public HttpRequest(String url, Map _headers) {
        this.url = url;
        this.headers = _headers;
    }
}
