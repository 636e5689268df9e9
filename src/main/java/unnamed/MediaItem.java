/*
 * Immutable value holder for one media entry: text fields, artwork URLs, optional rating and
 * progress, live-game and athlete data, stream and feed lists, and a kid-safety flag. The bit-mask
 * constructor and the static copy both feed the full constructor. One picks defaults per bit, and
 * the other picks between an existing item's fields and replacement values. equals, hashCode and
 * toString all cover the twenty-one fields in declaration order, so two items are equal only when
 * every field matches.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaItem {
	public final String id;
	public final String title;
	public final String meta;
	public final String description;
	public final List colors;
	public final String posterUrl;
	public final String wideUrl;
	public final String backdropUrl;
	public final String badge;
	public final Float progress;
	public final Double rating;
	public final Integer tmdbId;
	public final String mediaType;
	public final LiveState game;
	public final List stack;
	public final Pane athlete;
	public final String streamId;
	public final long startMillis;
	public final List feeds;
	public final Integer year;
	public final boolean kidSafe;

	/**
	 * Stores every argument as given, with no checks. The list arguments are kept by reference, so
	 * later changes to those lists show through this item.
	 */
	public MediaItem(
		final String id,
		@NotNull final String title,
		@NotNull final String meta,
		@NotNull final String description,
		@NotNull final List colors,
		final String posterUrl,
		final String wideUrl,
		final String backdropUrl,
		@Nullable final String badge,
		@Nullable final Float progress,
		@Nullable final Double rating,
		@Nullable final Integer tmdbId,
		@Nullable final String mediaType,
		@Nullable final LiveState game,
		@NotNull final List stack,
		@Nullable final Pane athlete,
		@Nullable final String streamId,
		final long startMillis,
		@NotNull final List feeds,
		@Nullable final Integer year,
		final boolean kidSafe
	) {
		this.id = id;
		this.title = title;
		this.meta = meta;
		this.description = description;
		this.colors = colors;
		this.posterUrl = posterUrl;
		this.wideUrl = wideUrl;
		this.backdropUrl = backdropUrl;
		this.badge = badge;
		this.progress = progress;
		this.rating = rating;
		this.tmdbId = tmdbId;
		this.mediaType = mediaType;
		this.game = game;
		this.stack = stack;
		this.athlete = athlete;
		this.streamId = streamId;
		this.startMillis = startMillis;
		this.feeds = feeds;
		this.year = year;
		this.kidSafe = kidSafe;
	}

	// Each set bit of defaults makes the matching parameter take its default value
	public MediaItem(
		final String id,
		final String title,
		final String meta,
		final String description,
		final List colors,
		final String posterUrl,
		final String wideUrl,
		final String backdropUrl,
		final String badge,
		final Float progress,
		final Double rating,
		final Integer tmdbId,
		final String mediaType,
		final LiveState game,
		final List stack,
		final Pane athlete,
		final String streamId,
		final long startMillis,
		final List feeds,
		final Integer year,
		final boolean kidSafe,
		final int defaults
	) {
		// Bits 0x100 through 0x100000 map in order to badge through kidSafe, the ninth through
		// twenty-first parameters; the first eight parameters are always passed through. A set bit
		// gives null for nullable fields, an empty list for stack and feeds, 0L for startMillis
		// and false for kidSafe. Example: defaults 0x4100 sets bits 0x100 and 0x4000, so badge
		// becomes null and stack becomes the empty list, and the passed badge and stack are
		// ignored.
		this(id, title, meta, description, colors, posterUrl, wideUrl, backdropUrl,
			(defaults & 0x100) != 0 ? null : badge,
			(defaults & 0x200) != 0 ? null : progress,
			(defaults & 0x400) != 0 ? null : rating,
			(defaults & 0x800) != 0 ? null : tmdbId,
			(defaults & 0x1000) != 0 ? null : mediaType,
			(defaults & 0x2000) != 0 ? null : game,
			(defaults & 0x4000) != 0 ? EmptyList.INSTANCE : stack,
			(defaults & 0x8000) != 0 ? null : athlete,
			(defaults & 0x10000) != 0 ? null : streamId,
			(defaults & 0x20000) != 0 ? 0L : startMillis,
			(defaults & 0x40000) != 0 ? EmptyList.INSTANCE : feeds,
			(defaults & 0x80000) != 0 ? null : year,
			(defaults & 0x100000) != 0 ? false : kidSafe);
	}

	/**
	 * A set mask bit keeps that field from mediaItem, and a clear bit takes the matching new
	 * argument. title, colors, tmdbId, mediaType, game, stack, athlete and year have no
	 * replacement argument and always come from mediaItem, so bits 2 and 16 and the bits for those
	 * fields have no effect.
	 */
	public static MediaItem copy(
		final MediaItem mediaItem,
		final String newId,
		final String newMeta,
		final String newDescription,
		final String newPosterUrl,
		final String newWideUrl,
		final String newBackdropUrl,
		final String newBadge,
		final Float newProgress,
		final Double newRating,
		final long newStartMillis,
		final List newFeeds,
		final boolean newKidSafe,
		final int mask
	) {
		// Example: mask 0x1FFDFF has every checked bit set except 512, so the copy differs from
		// mediaItem only by taking newProgress.
		String id = (mask & 1) != 0 ? mediaItem.id : newId;
		String title = mediaItem.title;
		String meta = (mask & 4) != 0 ? mediaItem.meta : newMeta;
		String description = (mask & 8) != 0 ? mediaItem.description : newDescription;
		List colors = mediaItem.colors;
		String posterUrl = (mask & 32) != 0 ? mediaItem.posterUrl : newPosterUrl;
		String wideUrl = (mask & 64) != 0 ? mediaItem.wideUrl : newWideUrl;
		String backdropUrl = (mask & 128) != 0 ? mediaItem.backdropUrl : newBackdropUrl;
		String badge = (mask & 256) != 0 ? mediaItem.badge : newBadge;
		Float progress = (mask & 512) != 0 ? mediaItem.progress : newProgress;
		Double rating = (mask & 1024) != 0 ? mediaItem.rating : newRating;
		Integer tmdbId = mediaItem.tmdbId;
		String mediaType = mediaItem.mediaType;
		LiveState game = mediaItem.game;
		List stack = mediaItem.stack;
		Pane athlete = mediaItem.athlete;
		// streamId has no replacement argument: with bit 65536 clear it becomes the literal
		// "sports", otherwise the original value is kept.
		String streamId = (mask & 65536) != 0 ? mediaItem.streamId : "sports";
		long startMillis = (mask & 131072) != 0 ? mediaItem.startMillis : newStartMillis;
		List feeds = (mask & 262144) != 0 ? mediaItem.feeds : newFeeds;
		Integer year = mediaItem.year;
		boolean kidSafe = (mask & 1048576) != 0 ? mediaItem.kidSafe : newKidSafe;
		// The copy shares the list references of mediaItem for colors and stack, and for feeds
		// when that bit is set.
		return new MediaItem(id, title, meta, description, colors, posterUrl, wideUrl, backdropUrl, badge, progress, rating, tmdbId, mediaType, game, stack, athlete, streamId, startMillis, feeds, year, kidSafe);
	}

	@NotNull
	@Override
	public final String toString() {
		// Null fields print as "null" through string concatenation.
		return "MediaItem(id=" + this.id + ", title=" + this.title + ", meta=" + this.meta + ", description=" + this.description + ", colors=" + this.colors + ", posterUrl=" + this.posterUrl + ", wideUrl=" + this.wideUrl + ", backdropUrl=" + this.backdropUrl + ", badge=" + this.badge + ", progress=" + this.progress + ", rating=" + this.rating + ", tmdbId=" + this.tmdbId + ", mediaType=" + this.mediaType + ", game=" + this.game + ", stack=" + this.stack + ", athlete=" + this.athlete + ", streamId=" + this.streamId + ", startMillis=" + this.startMillis + ", feeds=" + this.feeds + ", year=" + this.year + ", kidSafe=" + this.kidSafe + ')';
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order with the usual 31 multiplier, and int overflow
		// simply wraps. Nullable fields add 0 when null, but id, title, meta, description, colors,
		// posterUrl, wideUrl, backdropUrl, stack and feeds are dereferenced directly, so calling
		// hashCode requires them to be non-null.
		int result = this.id.hashCode();
		result = result * 31 + this.title.hashCode();
		result = result * 31 + this.meta.hashCode();
		result = result * 31 + this.description.hashCode();
		result = result * 31 + this.colors.hashCode();
		result = result * 31 + this.posterUrl.hashCode();
		result = result * 31 + this.wideUrl.hashCode();
		result = result * 31 + this.backdropUrl.hashCode();
		result = result * 31 + (this.badge == null ? 0 : this.badge.hashCode());
		result = result * 31 + (this.progress == null ? 0 : this.progress.hashCode());
		result = result * 31 + (this.rating == null ? 0 : this.rating.hashCode());
		result = result * 31 + (this.tmdbId == null ? 0 : this.tmdbId.hashCode());
		result = result * 31 + (this.mediaType == null ? 0 : this.mediaType.hashCode());
		result = result * 31 + (this.game == null ? 0 : this.game.hashCode());
		result = result * 31 + this.stack.hashCode();
		result = result * 31 + (this.athlete == null ? 0 : this.athlete.hashCode());
		result = result * 31 + (this.streamId == null ? 0 : this.streamId.hashCode());
		result = result * 31 + Long.hashCode(this.startMillis);
		result = result * 31 + this.feeds.hashCode();
		result = result * 31 + (this.year == null ? 0 : this.year.hashCode());
		result = result * 31 + Boolean.hashCode(this.kidSafe);
		return result;
	}

	@Override
	public final boolean equals(@Nullable final Object other) {
		// Identity shortcut first, then a field-by-field comparison over the same fields hashCode
		// uses, returning false at the first mismatch so equal items always hash alike.
		if (this == other) {
			return true;
		}
		// instanceof rejects null and other types; because the class is final, no subclass can
		// make equality asymmetric.
		if (!(other instanceof MediaItem)) {
			return false;
		}
		MediaItem item = (MediaItem) other;
		// Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
		// nullable fields need no separate null checks.
		if (!Intrinsics.areEqual(this.id, item.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, item.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.meta, item.meta)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.description, item.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.colors, item.colors)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.posterUrl, item.posterUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.wideUrl, item.wideUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.backdropUrl, item.backdropUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.badge, item.badge)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.progress, item.progress)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.rating, item.rating)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.tmdbId, item.tmdbId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mediaType, item.mediaType)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.game, item.game)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.stack, item.stack)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.athlete, item.athlete)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.streamId, item.streamId)) {
			return false;
		}
		if (this.startMillis != item.startMillis) {
			return false;
		}
		if (!Intrinsics.areEqual(this.feeds, item.feeds)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.year, item.year)) {
			return false;
		}
		if (this.kidSafe != item.kidSafe) {
			return false;
		}

		return true;
	}
}
