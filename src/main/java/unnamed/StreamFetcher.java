/*
 * Coroutine body that looks up playable stream links for one title from one of three sources
 * chosen by kind, each with its own shared ConcurrentHashMap cache and status object. invoke calls
 * create to get a fresh instance bound to the given scope and continuation, then runs
 * invokeSuspend, which returns the List of links. Each branch calls status.begin, serves an
 * unexpired cache entry if one exists, otherwise fetches, and turns an error from the lookup into
 * an empty result with status.failed set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StreamFetcher extends SuspendLambda implements Function2 {
	/**
	 * Set by create from its value argument before invokeSuspend runs.
	 */
	public Object scope;
	// Source queried: 0 = FourKHubChecker, 1 = LinkSource, 2 = AltLinkSource
	public final byte kind;
	public final String mediaType;
	public final Integer season;
	public final Integer episode;
	public final String title;
	public final Integer year;

	/**
	 * Builds a kind-0 fetcher; create uses it for that kind.
	 */
	public StreamFetcher(final String mediaType, final String title, final Integer season, final Integer episode,
	final Integer year, final Continuation continuation) {
		super(2, continuation);
		this.kind = 0;
		this.mediaType = mediaType;
		this.title = title;
		this.season = season;
		this.episode = episode;
		this.year = year;
	}

	/**
	 * Takes kind explicitly and its arguments in a different order from the other constructor; the
	 * Integer and String arguments can be swapped without a compile error, so match positions
	 * carefully.
	 */
	public StreamFetcher(final byte kind, final Continuation continuation, final Integer season, final Integer episode,
	final Integer year, final String mediaType, final String title) {
		super(2, continuation);
		this.kind = kind;
		this.mediaType = mediaType;
		this.season = season;
		this.episode = episode;
		this.title = title;
		this.year = year;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Each call builds a new instance through create, so concurrent invocations do not share
		// one scope field.
		return ((StreamFetcher) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
	}

	@NotNull
	@Override
	public final Continuation create(@NotNull final Continuation continuation, Object value) {
		// Any kind other than 0 or 1 is handled as 2, and the copy keeps all query fields.
		switch (kind) {
			case 0: {
				StreamFetcher fetcher = new StreamFetcher(this.mediaType, this.title, this.season, this.episode, this.year, continuation);
				fetcher.scope = value;
				return fetcher;
			}
			case 1: {
				StreamFetcher fetcher = new StreamFetcher((byte) 1, continuation, this.season, this.episode, this.year, this.mediaType, this.title);
				fetcher.scope = value;
				return fetcher;
			}
			default: {
				StreamFetcher fetcher = new StreamFetcher((byte) 2, continuation, this.season, this.episode, this.year, this.mediaType, this.title);
				fetcher.scope = value;
				return fetcher;
			}
		}
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull final Object result) {
		switch (kind) {
			case 0: {
				Object streams = EmptyList.INSTANCE;
				CoroutineScope coroutineScope = (CoroutineScope) scope;
				// Rethrows if the coroutine was resumed with a failure, before any status change.
				ResultKt.throwOnFailure(result);
				SourceStatus status = FourKHubChecker.status;
				status.begin();
				// With a blank base URL, the branch returns the empty list without touching the
				// cache, after begin has already run.
				if (!StringExtensions.isBlank(FourKHubChecker.baseUrl())) {
					// Null season, episode or year become 0, so a missing value and an explicit 0
					// share one key. Example: tv, normalized title N, season 2, episode 5 and no
					// year give tv:N:2:5:0.
					String cacheKey = this.mediaType + ":" + FourKHubChecker.normalizeTitle(this.title) + ":"
						+ (this.season != null ? this.season.intValue() : 0) + ":"
						+ (this.episode != null ? this.episode.intValue() : 0) + ":"
						+ (this.year != null ? this.year.intValue() : 0);
					Pair cached = (Pair) FourKHubChecker.cache.get(cacheKey);
					if (cached != null) {
						// A cache entry pairs the list with the time it was stored. Non-empty
						// results live 21600000 ms (six hours) and empty ones 600000 ms (ten
						// minutes), and an expired entry is only overwritten by the put below.
						long ttl = !((List) cached.first).isEmpty() ? 21600000L : 600000L;
						if (System.currentTimeMillis() - ((Number) cached.second).longValue() < ttl) {
							status.cacheHit = true;
							return cached.first;
						}
					}
					Object fetched;
					try {
						// A null page path yields the empty list without counting as a failure.
						String path = FourKHubChecker.findPagePath(this.title, this.mediaType, this.season);
						if (path != null) {
							String page = (String) FourKHubChecker.fetch(FourKHubChecker.baseUrl().concat(path), FetchDefaults.INSTANCE).second;
							Iterable files = Intrinsics.areEqual(this.mediaType, "tv")
								? FourKHubChecker.parseEpisodeFiles(page, this.episode, this.year)
								: FourKHubChecker.parseMovieFiles(page);
							ArrayList candidates = new ArrayList<>();
							for (Object item : files) {
								HubFile file = (HubFile) item;
								if (!StringJvmExtensions.endsWith(file.name, ".zip", true)) {
									if (FourKHubChecker.isPlayable(file.name)) {
										candidates.add(item);
									}
								}
							}
							ArrayList best = new ArrayList<>();
							for (int index = 0; index < candidates.size(); index++) {
								Object item = candidates.get(index);
								if (StringExtensions.contains(((HubFile) item).name, "2160p", true)) {
									best.add(item);
								}
							}
							// Files naming 2160p win. If none do, 1080p files are used instead and
							// quality becomes 1080; if neither appears, best stays empty and no
							// links are produced.
							int quality = !best.isEmpty() ? 2160 : 1080;
							if (best.isEmpty()) {
								best = new ArrayList<>();
								for (int index = 0; index < candidates.size(); index++) {
									Object item = candidates.get(index);
									if (StringExtensions.contains(((HubFile) item).name, "1080p", true)) {
										best.add(item);
									}
								}
							}
							// Orders the chosen files by FileComparator kind 2, with ties broken
							// by kind 3.
							List sorted = CollectionExtensions.sortedWith(best,
								Comparisons.then(new FileComparator((byte) 2), new FileComparator((byte) 3)));
							ArrayList links = new ArrayList<>();
							fetched = links;
							// Resolves at most three files and stops once two or more links are
							// gathered. Example: the first file gives 1 link and the second gives
							// 3, so the loop stops with 4 links and the third file is skipped.
							for (HubFile file : (List<HubFile>) CollectionExtensions.take(sorted, 3)) {
								Object resolved;
								// A file that fails to resolve counts as having no links and does
								// not set status.failed.
								try {
									resolved = FourKHubChecker.resolveLinks(file.href);
								} catch (Throwable e) {
									resolved = new Failure(e);
								}
								if (resolved instanceof Failure) {
									resolved = null;
								}
								List urls = (List) resolved;
								if (urls == null) {
									urls = EmptyList.INSTANCE;
								}
								if (!urls.isEmpty()) {
									for (String url : (List<String>) urls) {
										links.add(new StreamLink(url, null, quality, null, false, 56));
									}
									if (links.size() >= 2) {
										break;
									}
								}
							}
						} else {
							fetched = streams;
						}
					} catch (Throwable e) {
						fetched = new Failure(e);
					}
					// On failure, streams stays the empty list and the source is flagged as
					// failed.
					if (Results.exceptionOrNull(fetched) == null) {
						streams = fetched;
					} else {
						FourKHubChecker.status.failed = true;
					}
					List list = (List) streams;
					// Results holding googleusercontent links are returned without being cached
					if (!list.isEmpty()) {
						for (Object link : list) {
							if (StringExtensions.contains(((StreamLink) link).url, "googleusercontent", false)) {
								return streams;
							}
						}
					}
					// An empty list is cached only while failed is unset, so a failed lookup is
					// retried on the next call instead of being served from the cache.
					if (!list.isEmpty() || !FourKHubChecker.status.failed) {
						ConcurrentHashMap cache = FourKHubChecker.cache;
						cache.put(cacheKey, new Pair(streams, Long.valueOf(System.currentTimeMillis())));
					}
				}
				return streams;
			}
			case 1: {
				Object streams = EmptyList.INSTANCE;
				CoroutineScope coroutineScope = (CoroutineScope) scope;
				ResultKt.throwOnFailure(result);
				SourceStatus status = LinkSource.status;
				status.begin();
				Object fetched;
				fetch: {
					try {
						// Only a movie, or tv with both season and episode, is looked up; anything
						// else yields the empty list without touching the cache.
						if (!Intrinsics.areEqual(this.mediaType, "movie") && !Intrinsics.areEqual(this.mediaType, "tv")
							|| Intrinsics.areEqual(this.mediaType, "tv") && (this.season == null || this.episode == null)) {
							fetched = EmptyList.INSTANCE;
						} else {
							// Null values are written as null, so a movie with no season or
							// episode gives a key like movie|N|null|null|Y for normalized title N
							// and year Y.
							String cacheKey = this.mediaType + "|" + LinkSource.normalizeTitle(this.title) + "|" + this.season
								+ "|" + this.episode + "|" + this.year;
							ConcurrentHashMap cache = LinkSource.cache;
							LinkCacheEntry entry = (LinkCacheEntry) cache.get(cacheKey);
							if (entry != null) {
								// Non-empty entries live 1800000 ms (30 minutes) and empty ones
								// 600000 ms (10 minutes); an expired entry is removed before
								// refetching.
								long ttl = !entry.links.isEmpty() ? 1800000L : 600000L;
								if (System.currentTimeMillis() - entry.timestamp < ttl) {
									status.cacheHit = true;
									fetched = entry.links;
									break fetch;
								}
								cache.remove(cacheKey);
							}
							List links = LinkSource.fetchLinks(this.title, this.mediaType, this.season, this.episode, this.year);
							fetched = links;
							// Past 256 entries the whole cache is cleared instead of evicting
							// single keys, then the new result is stored, empty or not.
							if (cache.size() > 256) {
								cache.clear();
							}
							cache.put(cacheKey, new LinkCacheEntry(System.currentTimeMillis(), links));
						}
					} catch (Throwable e) {
						// A thrown fetch skips the put, so a failure here is not cached.
						fetched = new Failure(e);
					}
				}
				if (Results.exceptionOrNull(fetched) == null) {
					streams = fetched;
				} else {
					LinkSource.status.failed = true;
				}
				return streams;
			}
			default: {
				Object streams = EmptyList.INSTANCE;
				CoroutineScope coroutineScope = (CoroutineScope) scope;
				ResultKt.throwOnFailure(result);
				AltLinkSource source = AltLinkSource.INSTANCE;
				SourceStatus status = AltLinkSource.status;
				status.begin();
				Object fetched;
				fetch: {
					try {
						if (!Intrinsics.areEqual(this.mediaType, "movie") && !Intrinsics.areEqual(this.mediaType, "tv")
							|| Intrinsics.areEqual(this.mediaType, "tv") && (this.season == null || this.episode == null)) {
							fetched = streams;
						} else {
							String cacheKey = this.mediaType + "|" + AltLinkSource.normalizeTitle(this.title) + "|" + this.season
								+ "|" + this.episode + "|" + this.year;
							ConcurrentHashMap cache = AltLinkSource.cache;
							AltLinkCacheEntry entry = (AltLinkCacheEntry) cache.get(cacheKey);
							if (entry != null) {
								// Here the rule is reversed: empty results live 900000 ms (15
								// minutes) and non-empty ones 300000 ms (5 minutes).
								if (System.currentTimeMillis() - entry.timestamp < (entry.links.isEmpty() ? 900000L : 300000L)) {
									status.cacheHit = true;
									fetched = entry.links;
									break fetch;
								}
								cache.remove(cacheKey);
							}
							List links = source.fetchLinks(this.title, this.mediaType, this.season, this.episode, this.year);
							fetched = links;
							// This cache is cleared whole once it holds more than 128 entries.
							if (cache.size() > 128) {
								cache.clear();
							}
							cache.put(cacheKey, new AltLinkCacheEntry(System.currentTimeMillis(), links));
						}
					} catch (Throwable e) {
						fetched = new Failure(e);
					}
				}
				if (Results.exceptionOrNull(fetched) == null) {
					streams = fetched;
				} else {
					AltLinkSource.status.failed = true;
				}
				return streams;
			}
		}
	}
}
