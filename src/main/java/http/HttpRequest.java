package http;

import app.utils.SdkHelper;

import java.net.URLEncoder;
import java.util.Map;

public final class HttpRequest {
    public final String url;

    public Map headers;

    /**
     * When the URL contains a space, only the last path segment before any ? is percent-encoded,
     * with + then changed to %20, and other spaces become %20, so a/b c?q=1 becomes a/b%20c?q=1.
     * On failure the raw URL is kept, and headers stay null.
     */
    public HttpRequest(String url) {
        String safeUrl = url;
        if (url.contains(" ")) {
            try {
                int end = safeUrl.indexOf('?') < 0 ? safeUrl.length() : safeUrl.indexOf('?');
                int start = safeUrl.lastIndexOf("/", end - 1) + 1;
                safeUrl = safeUrl.substring(0, start).replace(" ", "%20")
                        + URLEncoder.encode(safeUrl.substring(start, end), "UTF-8").replaceAll("\\+", "%20")
                        + safeUrl.substring(end).replace(" ", "%20");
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
