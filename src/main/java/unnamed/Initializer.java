package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Merged lazy initializers (R8 kept the kind byte). Kind 15: AnimeUnitySource's HTTP client, the
 * shared client with a cookie jar that keeps the site's cookies by name in
 * AnimeUnitySource.cookieJar (the XSRF-TOKEN cookie is read from there) and sends them back.
 * Kind 20: VideoSourceScraper's ("Server 1") client, the shared client with the same timeouts.
 */
public final class Initializer implements Function0 {
    public final byte kind;

    public Initializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return HttpClient3.client().newBuilder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .cookieJar(new CookieJar() {
                            @Override
                            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                                for (Cookie cookie : cookies) {
                                    AnimeUnitySource.cookieJar.put(cookie.name(), cookie);
                                }
                            }

                            @Override
                            public List<Cookie> loadForRequest(HttpUrl url) {
                                List<Cookie> matching = new ArrayList<>();
                                for (Object cookie : AnimeUnitySource.cookieJar.values()) {
                                    if (((Cookie) cookie).matches(url)) matching.add((Cookie) cookie);
                                }
                                return matching;
                            }
                        })
                        .build();
            case 20:
                return HttpClient3.client().newBuilder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .build();
            default:
                throw new IllegalStateException("no initializer of kind " + kind);
        }
    }
}
