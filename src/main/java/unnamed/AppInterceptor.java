/*
 * An OkHttp interceptor that rebuilds each request with an Accept: application/json header,
 * replacing any earlier Accept value, and sends it on.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Asks the app's backend (ApiService) for JSON. */
public final class AppInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
