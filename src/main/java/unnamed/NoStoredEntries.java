package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;

/** ListStore's default (OkHttp's CookieJar.NO_COOKIES): keeps nothing and gives nothing back. */
public final class NoStoredEntries implements ListStore {
    @Override
    public void saveEntries(HttpUrl url, List entries) {
    }

    @Override
    public List loadEntries(HttpUrl url) {
        return Collections.emptyList();
    }
}
