/*
 * Saves and loads entry lists keyed by an HttpUrl; DEFAULT is a NoStoredEntries instance.
 */
package unnamed;

import java.util.List;

import okhttp3.HttpUrl;

public interface ListStore {

    ListStore DEFAULT = new NoStoredEntries();

    void saveEntries(HttpUrl modelClass, List entries);
    List loadEntries(HttpUrl modelClass);
}
