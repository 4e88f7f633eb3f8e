/*
 * Base type for an HTTP client response: subclasses supply the call, the body as a
 * ByteReadChannel, the request and response timestamps, the status and the protocol version, while
 * this class fixes toString.
 */
package app.http.response;

import app.utils.SdkHelper;

import client.ClientCall;

import coroutines.Scope;

import date.Timestamp;

import httpcore.HeaderedMessage;
import httpcore.ProtocolVersion;
import httpcore.StatusCode;

import io.ktor.utils.io.ByteReadChannel;

public abstract class HttpResponseBase implements HeaderedMessage, Scope {
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpResponse[");
        // Builds text of the form HttpResponse[url, status], taking the URL from the client that
        // SdkHelper.getClient returns for this response.
        sb.append(SdkHelper.getClient(this).getUrl());
        sb.append(", ");
        sb.append(getStatus());
        sb.append(']');
        return sb.toString();
    }

    public abstract ClientCall getCall();

    public abstract ByteReadChannel getContent();

    public abstract Timestamp getRequestTime();

    public abstract Timestamp getResponseTime();

    public abstract StatusCode getStatus();

    public abstract ProtocolVersion getVersion();
}
