/*
 * A single-argument callback whose branch is fixed by the kind byte at construction, with each
 * branch reading or updating state held by the shared HomeLibrary. Some branches push a value into
 * library state (focus flag, title, search text, watch time, followed teams) and return o34.a.
 * Others answer a yes/no question about a media item as a Boolean, and kind 2 returns a key for a
 * rating entry. Kinds 5 and 8 do the same work, as do kinds 4, 10 and 12.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.Iterator;
import java.util.ListIterator;
import kotlinx.coroutines.Job;

import java.util.Locale;

public final class ActionDispatcher2 implements q31 {
	/**
	 * Selects the branch run by a; any value other than 0 to 12 runs the team-following toggle.
	 */
	public final byte kind;
	public final HomeLibrary library;

	public ActionDispatcher2(HomeLibrary homeLibrary, byte kind) {
		this.kind = kind;
		this.library = homeLibrary;
	}

	@Override
	public final Object a(Object obj) {
		switch (this.kind) {
			case 0: {
				FocusState state = (FocusState) obj;
				// getClass() throws NullPointerException on a null argument before any state is
				// touched; the other branches use it the same way.
				state.getClass();
				boolean value = state.isFocused();
				this.library.flagState.setValue(Boolean.valueOf(value));
				return o34.a;
			}
			case 1: {
				MediaItem mediaItem = (MediaItem) obj;
				mediaItem.getClass();
				SnapshotStateList list = this.library.myList;
				boolean found = false;
				// An empty list skips the scan and answers false; otherwise the first item whose
				// title matches by hm1.q ends the scan with true.
				if (list == null || !list.isEmpty()) {
					ListIterator listIterator = list.listIterator();
					while (listIterator.hasNext()) {
						if (hm1.q(((MediaItem) listIterator.next()).title, mediaItem.title)) {
							found = true;
							break;
						}
					}
				}
				return Boolean.valueOf(found);
			}
			case 2: {
				RatingEntry entry = (RatingEntry) obj;
				entry.getClass();

				// Only derives a key from the entry's item; no library state is read or changed.
				return HomeLibrary.itemKey(entry.item);
			}
			case 3: {
				String str = (String) obj;
				str.getClass();
				this.library.titleState.setValue(str);
				return o34.a;
			}
			case 4: {
				MediaItem mediaItem2 = (MediaItem) obj;
				mediaItem2.getClass();
				// True when the library is null or reports the item visible; false only when a
				// library exists and isVisible returns false.
				return Boolean.valueOf(!(this.library != null && !this.library.isVisible(mediaItem2)));
			}
			case 5: {
				long longValue = ((Long) obj).longValue();
				TimestampState watchTimer = this.library.watchTimer;
				// Adds the elapsed amount to the running total, then saves the new total under
				// "watchSeconds" as a decimal string; for example a total of 120 plus 30 saves
				// "150".
				watchTimer.i(watchTimer.h() + longValue);
				this.library.store.saveString("watchSeconds", String.valueOf(watchTimer.h()));
				return o34.a;
			}
			case 6: {
				char charValue = ((Character) obj).charValue();
				HomeLibrary homeLibrary = this.library;
				// Appends one character to the current query, so "ab" plus 'c' sets "abc".
				homeLibrary.setSearchText(homeLibrary.getSearchQuery() + charValue);
				return o34.a;
			}
			case 7: {
				String str2 = (String) obj;
				str2.getClass();
				// Locale.ROOT keeps lowercasing independent of the device locale, for example the
				// Turkish dotted-i rules.
				String lowerCase = str2.toLowerCase(Locale.ROOT);
				lowerCase.getClass();
				this.library.setSearchText(bn3.F0(lowerCase).toString());
				return o34.a;
			}
			case 8: {
				long longValue2 = ((Long) obj).longValue();
				TimestampState watchTimer2 = this.library.watchTimer;
				watchTimer2.i(watchTimer2.h() + longValue2);
				this.library.store.saveString("watchSeconds", String.valueOf(watchTimer2.h()));
				return o34.a;
			}
			case 9: {
				MediaItem mediaItem3 = (MediaItem) obj;
				mediaItem3.getClass();
				boolean watched = false;
				// A null library answers false.
				if (this.library != null) {
					// An item already in history counts as watched; otherwise its progress comes
					// from the first continueWatching entry with a matching title.
					if (!this.library.isInHistory(mediaItem3)) {
						MediaItem match = null;
						Iterator iterator = this.library.continueWatching.iterator();
						while (iterator.hasNext()) {
							MediaItem candidate = (MediaItem) iterator.next();
							if (hm1.q(candidate.title, mediaItem3.title)) {
								match = candidate;
								break;
							}
						}
						Float progress;
						float floatValue;
						// No matching entry, or a null progress, counts as 0; for example progress
						// 0.85 is not watched, while 0.9 is.
						if (match != null && (progress = match.progress) != null) {
							floatValue = progress;
						} else {
							floatValue = 0.0F;
						}
						// Counts as watched from 90% progress on
						if (floatValue >= 0.9F) {
							watched = true;
						}
					} else {
						watched = true;
					}
				}
				return Boolean.valueOf(watched);
			}
			case 10: {
				MediaItem mediaItem4 = (MediaItem) obj;
				mediaItem4.getClass();
				return Boolean.valueOf(!(this.library != null && !this.library.isVisible(mediaItem4)));
			}
			case 11: {
				MediaItem mediaItem5 = (MediaItem) obj;
				mediaItem5.getClass();
				this.library.dismissItem(mediaItem5);
				return o34.a;
			}
			case 12: {
				MediaItem mediaItem6 = (MediaItem) obj;
				mediaItem6.getClass();
				return Boolean.valueOf(!(this.library != null && !this.library.isVisible(mediaItem6)));
			}
			default: {
				TeamSummary team = (TeamSummary) obj;
				team.getClass();
				String str3 = team.id;
				this.library.getClass();
				SnapshotStateList list2 = this.library.followedTeams;
				// Toggles membership: a followed team id is removed, an unfollowed one is added.
				if (list2.contains(str3)) {
					list2.remove(str3);
				} else {
					list2.add(str3);
				}
				TypedHolder store2 = this.library.store;
				// The whole list is written as one comma-joined string under a key that qx0.l
				// derives from the store's primary string and ".teams".
				java.util.List list3 = kotlin.collections.CollectionsKt.toList(list2);
				list3.getClass();
				((SharedPreferences) store2.secondary).edit().putString(qx0.l((String) store2.primary, ".teams"), tz.S0(list3, ",", null, null, null, 62)).apply();
				Job teamsJob = this.library.teamsJob;
				// The previous refresh is cancelled first, so teamsJob only ever tracks the latest
				// launched refresh.
				if (teamsJob != null) {
					teamsJob.cancel(null);
				}
				HomeLibrary homeLibrary2 = this.library;
				// Launches a RefreshContinuation of kind 1 in the library's scope and keeps its
				// job for the next cancel.
				homeLibrary2.teamsJob = fw.x(homeLibrary2.scope, null, new RefreshContinuation(homeLibrary2, null, (byte) 1), 3);
				return o34.a;
			}
		}
	}
}
