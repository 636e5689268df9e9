/*
 * Reacts to playlist load errors by excluding a URI or the whole fallback group for a time. It
 * counts how many variants of the failing URI's group and how many tracker groups are currently
 * excluded. Those counts and the error go to ColorDefaults.selectFallback, whose choice decides
 * what is excluded and for how long. Nothing is excluded, and false returned, while the tracker
 * holds a snapshot or when no choice is returned.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;

public final class LoadErrorHandler implements nb1 {
   public final PlaylistTracker playlistTracker;

   public LoadErrorHandler(PlaylistTracker playlistTracker) {
      super();
      this.playlistTracker = playlistTracker;
   }

   @Override
   public final void a() {
      // Unregisters this handler from the tracker's listener collection.
      this.playlistTracker.listeners.remove(this);
   }

   @Override
   public final boolean c(Uri uri, ErrorInfo errorInfo, boolean retry) {
      PlaylistTracker tracker = this.playlistTracker;
      HashMap bundles = tracker.bundles;
      if (tracker.snapshot == null) {
         FallbackGroup fallback = tracker.fallback;
         boolean useFallback;
         // Group counting switches to per-URI exclusion when a fallback group exists and is
         // active.
         if (fallback != null && fallback.active) {
            useFallback = true;
         } else {
            useFallback = false;
         }

         long now = SystemClock.elapsedRealtime();
         PlaylistBundle bundle = (PlaylistBundle)bundles.get(uri);
         VariantGroup group = bundle.group;
         int variantCount = group.variants.size();
         // Iterates over a copy of the variant URIs, so the group's map is not read directly while
         // checking exclusion.
         Iterator variants = Lists.copyOf(group.variants.values()).cursor();
         int excludedVariants = 0;

         // Count excluded variants and groups to pick a fallback.
         while (variants.hasNext()) {
            if (tracker.isExcluded((Uri)variants.next(), now)) {
               ++excludedVariants;
            }
         }

         int groupCount = tracker.groups.size();
         UnmodifiableListIterator groups = tracker.groups.listIterator(0);
         int excludedGroups = 0;

         while (groups.hasNext()) {
            VariantGroup next = (VariantGroup)groups.next();
            // For example, with three groups and one excluded, counts gets groupCount 3 and
            // excludedGroups 1.
            if (useFallback ? tracker.isExcluded(next.uri(), now) : tracker.isGroupExcluded(next, now)) {
               ++excludedGroups;
            }
         }

         FallbackCounts counts = new FallbackCounts(useFallback, variantCount, excludedVariants, groupCount, excludedGroups);
         FallbackChoice choice = ColorDefaults.selectFallback(counts, errorInfo);
         if (choice != null) {
            long exclusionMs = choice.exclusionMs;
            // A type-1 choice with an active fallback excludes the whole fallback group instead of
            // the single URI.
            if (useFallback && choice.type == 1) {
               FallbackGroup current = tracker.fallback;
               return current.exclude(exclusionMs);
            }

            // Otherwise the URI is excluded in its own bundle for exclusionMs; a missing bundle
            // returns false.
            PlaylistBundle target = (PlaylistBundle)bundles.get(uri);
            if (target != null) {
               return target.exclude(uri, exclusionMs, null);
            }
         }
      }

      return false;
   }
}
