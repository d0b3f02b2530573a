/*
 * Copies each outgoing request with two headers set and passes the copy down the chain. header
 * replaces any value already set under those names, so callers cannot override them.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the headers of a browser on every call of both clients: DetectService also loads the
 * colnect.com pages that StampRemoteDataSource scrapes.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The response comes straight from chain.proceed; this interceptor never changes it.
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36")
                .header("Accept-Language", "en-US,en;q=0.9")
                .build());
    }
}
