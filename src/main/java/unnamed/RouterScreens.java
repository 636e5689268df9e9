package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.ArrayList;

/**
 * The app shell's router (MediaDetailLambda mode 1) screens that have no composable in the tree,
 * in their plainest form worked out from the router's call sites: a padded column with the
 * route's heading and one settings row per entry (a click runs the route's callback). The back key
 * is the shell's (its back handler pops the route).
 */
public final class RouterScreens {
    private RouterScreens() {
    }

    private static Transform padded() {
        return SizeModifiers.FILL_MAX_SIZE.then(new PaddingElement2(48.0F, 40.0F, 48.0F, 40.0F));
    }

    private static String titleOf(Object item) {
        return item instanceof MediaItem ? ((MediaItem) item).title : String.valueOf(item);
    }

    /** A person's page (CountState / PersonFilter): the name, the photo URL's holder left out. */
    public static void personPage(int personId, String name, String photoUrl, q31 onOpen, x41 composer, int changed) {
        DetailNodes.column(composer, padded(), 12.0F, () -> DetailNodes.text(composer, name, null, PackedColor.WHITE, 24, true, 2));
    }

    /** A collection's page (CollectionFilter): the tile's item, opened on click. */
    public static void collectionPage(int collectionId, MediaItem item, q31 onOpen, q31 isWatched, q31 isVisible, x41 composer, int changed) {
        DetailNodes.column(composer, padded(), 12.0F, () -> {
            DetailNodes.text(composer, item == null ? "" : item.title, null, PackedColor.WHITE, 24, true, 2);
            if (item != null) {
                AppComposablesKt.settingsRow(item.title, null, () -> onOpen.a(item), composer, 0);
            }
        });
    }

    /** A list of items (the router's grid over the library's list): click opens the item. */
    public static void itemGrid(SnapshotStateList items, q31 onOpen, q31 onRemove, x41 composer, int changed) {
        ArrayList snapshot = new ArrayList(items);
        DetailNodes.column(composer, padded(), 8.0F, () -> {
            for (Object item : snapshot) {
                AppComposablesKt.settingsRow(titleOf(item), null, () -> onOpen.a(item), composer, 0);
            }
        });
    }

    /** A heading page for a route whose content is not in the tree (text only). */
    public static void headingPage(String text, x41 composer, int changed) {
        DetailNodes.column(composer, padded(), 12.0F, () -> DetailNodes.text(composer, text, null, PackedColor.WHITE, 24, true, 2));
    }

    /** The followed teams ("league:id"); a click toggles the team (follow / unfollow). */
    public static void teamsPage(SnapshotStateList teams, q31 onToggle, x41 composer, int changed) {
        ArrayList snapshot = new ArrayList(teams);
        DetailNodes.column(composer, padded(), 8.0F, () -> {
            DetailNodes.text(composer, "Teams", null, PackedColor.WHITE, 24, true, 1);
            for (Object team : snapshot) {
                AppComposablesKt.settingsRow(String.valueOf(team), null, () -> onToggle.a(team), composer, 0);
            }
        });
    }
}
