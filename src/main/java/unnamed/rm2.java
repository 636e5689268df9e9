package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app shell's catalog effect (ContentLambda2 kind 1: LaunchedEffect(catalog), kind 1): puts the
 * rows saved by the last session (MediaRepositoryTask kind 3 writes each loaded page to
 * {@code <store.dir>/<Tab>.json}) back into the catalog for every tab whose fresh page is not there
 * yet, so the browse rows show at once while TMDB answers; the fetch replaces them when it lands. A
 * file that is missing or cannot be read leaves its tab as it is. The block does not suspend.
 */
public final class rm2 implements e41 {
    public final z70 catalog;
    public final byte kind;

    public rm2(z70 catalog, Object completion, byte kind) {
        this.catalog = catalog;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        File dir = this.catalog.store.dir;
        for (Tab tab : Tab.values()) {
            if (this.catalog.c.get(tab) instanceof LoadedPage) {
                continue;
            }
            File file = new File(dir, tab.name() + ".json");
            if (!file.isFile()) {
                continue;
            }
            try {
                JSONArray array = new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
                List rows = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject row = array.getJSONObject(i);
                    JSONArray itemsJson = row.getJSONArray("items");
                    List items = new ArrayList();
                    for (int k = 0; k < itemsJson.length(); k++) {
                        items.add(MixedUtils.fromJson(itemsJson.getJSONObject(k)));
                    }
                    String logoUrl = row.optString("logoUrl");
                    rows.add(new MediaRow(row.getString("id"), row.getString("title"), ImageType.valueOf(row.getString("style")),
                            items, logoUrl.isEmpty() ? null : logoUrl, row.optBoolean("logoOnLight")));
                }
                // Checked again: the fetch may have landed while the file was read.
                if (!rows.isEmpty() && !(this.catalog.c.get(tab) instanceof LoadedPage)) {
                    this.catalog.c.put(tab, new LoadedPage(rows));
                }
            } catch (Exception e) {
            }
        }
        return Unit.INSTANCE;
    }
}
