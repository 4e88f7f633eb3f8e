/*
 * Resolves a cookie spec by name from a registry for each request. create reads the request stored
 * under http.request in the context, looks up the factory by the lowercased name and builds the
 * spec from that request's params.
 */
package http.cookie;

import client.ClientContext;

import http2.HttpRequest;

import message.HttpMessageBase;

import params.RequestParams;

import registry.CookieSpecRegistry;

import java.util.Locale;

public final class RegistryCookieSpecProvider implements CookieSpecProvider {
    public final CookieSpecRegistry registry;
    public final String name;

    public RegistryCookieSpecProvider(CookieSpecRegistry registry, String name) {
        this.registry = registry;
        this.name = name;
    }

    public CookieSpec create(ClientContext context) {
        // This runs before the lookup, so a missing request attribute fails with a
        // NullPointerException even when the name is unknown.
        RequestParams requestConfig = ((HttpMessageBase) (HttpRequest) context.attributes.getAttribute("http.request")).getParams();
        // Lowercasing with Locale.ENGLISH makes Standard and standard look up the same key.
        CookieSpecFactory factory = (CookieSpecFactory) this.registry.registeredSpecs.get(this.name.toLowerCase(Locale.ENGLISH));
        if (factory == null) {
            throw new IllegalStateException("Unsupported cookie spec: ".concat(this.name));
        }
        return factory.create(requestConfig);
    }
}
