/*
 * As an OkHttp interceptor, it rebuilds each request with the rewritten URL before passing it down
 * the chain. The static overloads apply the same rewrite outside OkHttp. The property is read on
 * every call, so a change affects the next request.
 */
package com.obnevia.stamp.project.data.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Points every remote host the app calls (the backend, the colnect API, the colnect.com pages and
 * the picture host) at one server given by the Java system property {@code stampsnap.server}, for
 * example {@code http://127.0.0.1:8080}: scheme, host and port are replaced, the path is kept.
 * When the property is unset, every URL stays as the code writes it.
 */
public final class ServerOverride implements Interceptor {
    public static final String PROPERTY = "stampsnap.server";

    public static HttpUrl rewrite(HttpUrl url) {
        String server = System.getProperty(PROPERTY);
        // An unparseable value makes HttpUrl.parse return null and is treated like no value.
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null) {
            return url;
        }
        // Path, query and fragment are kept. For a target given as http with port 8080, an https
        // URL on port 443 becomes http on port 8080 at the target host and keeps /x?y=1. A target
        // with no port gets its scheme's default.
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public static String rewrite(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        // Null or unparseable strings are returned as given.
        return parsed == null ? url : rewrite(parsed).toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().url(rewrite(chain.request().url())).build());
    }
}
