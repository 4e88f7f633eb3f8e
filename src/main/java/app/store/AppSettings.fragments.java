// Library code merged into app.store.AppSettings (R8), unreached: Apache HttpClient strategies
// (getBodyLength, getKeepAliveTimeout, getUserPrincipal), Play Core asset-pack components and
// listeners (createComponent, onFailure), and small library callbacks (handle, evaluate, now, get),
// with the interfaces only they implement (TimeSource, ValueSource, StatusListener, ValueCallback,
// Validator, OnFailureListener). Moved here unchanged from AppSettings.java; stays out of the build.

package app.store;

import app.calls.CallRequest;
import app.calls.CallResult;
import app.exec.LazyExecutor;
import app.http.auth.AuthPrincipal;
import app.http.auth.AuthState;
import app.http.client.ContextAdapter;
import app.http.context.HttpContext;
import app.http.context.RawContext;
import app.http.scheme.AuthScheme;
import app.http.ssl.SecureConnection;
import app.invoke.MethodInvoker;
import app.items.HeaderIterator;
import app.items.HeaderMessage;
import app.items.HeaderParam;
import app.items.HeaderSource;
import app.items.HeaderValues;
import app.items.ItemList;
import app.provider.TimeSource;
import app.provider.ValueSource;
import app.status.StatusListener;
import app.util.Preconditions2;
import app.validation.Validator;
import app.values.ValueCallback;
import oblanex.AssetLogger;
import oblanex.AssetPackCache;
import oblanex.AssetPackState;
import oblanex.NamedThreadFactory;
import oblanex.StateListenerRegistry;
import http2.HeaderElement;
import http2.HttpConnection;
import http2.HttpMessage;
import http2.HttpProcessingException;
import http2.HttpRuntimeException;
import http2.HttpVersion;
import java.security.Principal;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLSession;
import com.google.android.gms.tasks.OnFailureListener;

// (members of AppSettings; implements TimeSource, ValueSource, StatusListener, OnFailureListener, ValueCallback, Validator)
    @Override
    public CallResult handle(CallRequest request, CallResult callResult, boolean flag) {
        // Returns null whatever the request, result and flag are, so callers of this callback
        // never get a result object back.
        return null;
    }

    /**
     * Works out the body length from the headers: -2 stands for chunked, -1 for no length given,
     * and any other value is a parsed Content-Length. The type field picks between a strict path
     * (default) and a lenient one (case 7).
     */
    public long getBodyLength(HttpMessage httpMessage) throws HttpProcessingException {
        // Starting at -1 means a message with neither Transfer-Encoding nor Content-Length comes
        // out as -1 on both paths.
        long length = -1;
        // The default branch is written first, but Java still sends type 7 to its case; every
        // other type takes the strict path.
        switch (this.type) {
            default:
                Preconditions2.checkNotNull(httpMessage, "HTTP message");
                HeaderMessage httpMsg2 = (HeaderMessage) httpMessage;
                // On the strict path Transfer-Encoding wins: when it is present, Content-Length is
                // never read.
                HeaderElement lastHeader = httpMsg2.getFirstHeader("Transfer-Encoding");
                if (lastHeader != null) {
                    String s = lastHeader.getValue();
                    if ("chunked".equalsIgnoreCase(s)) {
                        // Chunked is refused for HTTP/1.0 and lower; on HTTP/1.1 the result is -2.
                        if (httpMessage.getProtocolVersion().isAtMost(HttpVersion.HTTP_1_0)) {
                            throw new HttpProcessingException("Chunked transfer encoding not allowed for " + httpMessage.getProtocolVersion());
                        }
                        length = -2;
                    } else if (!"identity".equalsIgnoreCase(s)) {
                        throw new HttpProcessingException(androidx.compose.animation.core.Strings.format("Unsupported transfer encoding: ", s));
                    }
                } else {
                    HeaderElement firstHeader2 = httpMsg2.getFirstHeader("Content-Length");
                    if (firstHeader2 != null) {
                        String s2 = firstHeader2.getValue();
                        try {
                            // For example, "42" gives 42 and "abc" throws as invalid. "-5" parses,
                            // and the negative-length exception then leaves the try, because the
                            // catch handles only NumberFormatException.
                            length = Long.parseLong(s2);
                            if (length < 0) {
                                throw new HttpProcessingException("Negative content length: " + s2);
                            }
                        } catch (NumberFormatException ex) {
                            throw new HttpProcessingException(androidx.compose.animation.core.Strings.format("Invalid content length: ", s2));
                        }
                    }
                }

                return length;
            case 7: {
                Preconditions2.checkNotNull(httpMessage, "HTTP message");
                HeaderMessage message = (HeaderMessage) httpMessage;
                HeaderElement te = message.getFirstHeader("Transfer-Encoding");
                if (te != null) {
                    HeaderParam[] codecs = null;

                    try {
                        // A header value that can't be split into elements is reported as an
                        // HttpProcessingException, with the parse error kept as its cause.
                        codecs = te.getParameters();
                    } catch (HttpRuntimeException ex) {
                        throw new HttpProcessingException("Invalid Transfer-Encoding header value: " + te, ex);
                    }

                    int len = codecs.length;
                    // The lenient path never throws on an unknown encoding: identity or an
                    // unrecognised value gives -1, and chunked counts only when it is the last
                    // parsed element.
                    if ("identity".equalsIgnoreCase(te.getValue())) {
                        length = -1L;
                    } else if (len > 0 && "chunked".equalsIgnoreCase(codecs[len - 1].name)) {
                        length = -2L;
                    } else {
                        length = -1L;
                    }
                } else if (message.getFirstHeader("Content-Length") == null) {
                    length = -1L;
                } else {
                    HeaderElement[] headers = message.getHeaders("Content-Length");
                    int headerCount = headers.length;

                    // Scans Content-Length headers from last to first and keeps the first one that
                    // parses, skipping bad ones. With headers "10" then "x", "x" fails and the
                    // result is 10.
                    for (int index = headerCount - 1; index >= 0; --index) {
                        HeaderElement header = headers[index];

                        try {
                            length = Long.parseLong(header.getValue());
                            break;
                        } catch (NumberFormatException ignored) {
                        }
                    }

                    // A negative parsed value is turned into -1 here rather than rejected as on
                    // the strict path.
                    if (length < 0) {
                        length = -1L;
                    }
                }

                return length;
            }
        }
    }

     @Override
     public boolean evaluate(Object obj) {
         // Accepts every object, so a filter built on this lets everything through.
         return true;
     }

     @Override
     public long now() {
         // Wall-clock milliseconds, so values can jump if the system clock is changed.
         return System.currentTimeMillis();
     }

     @Override
     public Object get() {
         // Each call builds a new single-thread executor wrapped in LazyExecutor, so callers never
         // share a worker thread through this method.
         return new LazyExecutor(Executors.newSingleThreadExecutor());
     }

    /**
     * Reads the timeout element of the Keep-Alive header as seconds and returns milliseconds, for
     * example timeout=5 gives 5000. With no usable timeout the result is -1.
     */
    public long getKeepAliveTimeout(HeaderSource httpResponse) {
        HeaderIterator it = new HeaderIterator(new HeaderValues("Keep-Alive", ((ItemList) httpResponse.payload).itemList));
        while (it.hasNext()) {
            // A null currentElement means the next element has not been parsed yet; setting it
            // back to null afterwards moves the iterator on.
            if (it.currentElement == null) {
                it.parseNext();
            }
            HeaderParam next = it.currentElement;
            if (next == null) {
                throw new NoSuchElementException("No more header elements available");
            }
            it.currentElement = null;
            String param = next.value;
            if (param != null && next.name.equalsIgnoreCase("timeout")) {
                try {
                    // A timeout that isn't a number is skipped, and the loop goes on to later
                    // elements.
                    return Long.parseLong(param) * 1000;
                } catch (NumberFormatException ignored) {
                }
            }
        }

        return -1L;
    }

    /**
     * Looks for the principal in the target auth state, then the proxy auth state, then the local
     * principal of an open TLS connection's session.
     */
    public Principal getUserPrincipal(RawContext context) {
        HttpContext httpContext = ContextAdapter.adapt(context);
        AuthPrincipal userPrincipal = null;
        AuthState targetAuthState = (AuthState) httpContext.getAttribute(AuthState.class, "http.auth.target-scope");
        AuthPrincipal principal;
        // With no target auth state the proxy scope is not checked at all, and the search goes
        // straight to the connection.
        if (targetAuthState != null) {
            principal = null;
            AuthScheme scheme = targetAuthState.authScheme;
            // Credentials count only when a scheme is set that is both valid and supported;
            // otherwise the search falls through to the proxy scope.
            if (scheme != null && scheme.isValid() && scheme.isSupported() && targetAuthState.credentials != null) {
                principal = targetAuthState.credentials.principal;
            }

            if (principal == null) {
                AuthState proxyAuthState = (AuthState) httpContext.getAttribute(AuthState.class, "http.auth.proxy-scope");
                scheme = proxyAuthState.authScheme;
                if (scheme != null && scheme.isValid() && scheme.isSupported() && proxyAuthState.credentials != null) {
                    userPrincipal = proxyAuthState.credentials.principal;
                }
            } else {
                userPrincipal = principal;
            }
        }

        if (userPrincipal == null) {
            // Only an open SecureConnection with a session can supply the principal; in every
            // other case the result stays null.
            HttpConnection conn = (HttpConnection) httpContext.getAttribute(HttpConnection.class, "http.connection");
            if (conn.isOpen() && conn instanceof SecureConnection) {
                SSLSession sslSession = ((SecureConnection) conn).getSslSession();
                if (sslSession != null) {
                    return sslSession.getLocalPrincipal();
                }
            }
        }

        return userPrincipal;
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception's toString is placed in the message, and an empty argument array goes with
        // it to the logger.
        String msg = String.format("Could not sync active asset packs. %s", exception);
        Object[] args = new Object[0];
        AssetLogger.instance.logError(msg, args);
    }


    @Override
    public Object createComponent() {
        // Types 13, 15 and 16 return new plain components. Type 18 and all other types return a
        // new single-thread executor that is registered with MethodInvoker before it is returned.
        // The two executor cases differ only in the value given to NamedThreadFactory.
        switch (this.type) {
            case 13:
                return new StateListenerRegistry();
            case 15:
                return new AssetPackCache();
            case 16:
                return new AssetPackState();
            case 18: {
                ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
                MethodInvoker.register(executor);
                return executor;
            }
            default: {
                ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
                MethodInvoker.register(executor);
                return executor;
            }
        }
    }
