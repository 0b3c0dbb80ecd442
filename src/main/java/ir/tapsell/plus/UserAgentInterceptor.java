package ir.tapsell.plus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that sets the User-Agent header from AgentConfig on every request,
 * falling back to "Android-Agent" when none is configured.
 */
public final class UserAgentInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The config is read on every request, so a changed user agent applies from the next call
        // on.
        AgentConfig agentConfig = AgentConfig.getInstance();
        
        String userAgent = agentConfig.userAgent != null 
            ? agentConfig.userAgent 
            : "Android-Agent";
        
        // header() replaces any User-Agent already on the request rather than adding a second one.
        // The method and body are carried over unchanged.
        Request modifiedRequest = originalRequest.newBuilder()
                .header("User-Agent", userAgent)
                .method(originalRequest.method(), originalRequest.body())
                .build();
        
        return chain.proceed(modifiedRequest);
    }
}
