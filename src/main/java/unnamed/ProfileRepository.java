/*
 * Keeps the profile list in a SnapshotStateList backed by a JSON array in the profiles
 * preferences, and keeps the last chosen id in a separate profile_state store. The list is loaded
 * once in the constructor. updateProfile replaces one entry in memory, and saveProfiles then
 * rewrites the whole array so the stored JSON follows the list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileRepository {
	public final String defaultName;
	public final SharedPreferences profilesPrefs;
	public final SharedPreferences stateStore;

	public final SnapshotStateList profiles;

	public ProfileRepository(Context context, String defaultName) {
		// These getClass() calls reject a null context or defaultName with NullPointerException.
		context.getClass();
		defaultName.getClass();
		this.defaultName = defaultName;
		this.profilesPrefs = context.getSharedPreferences("profiles", 0);
		this.stateStore = context.getSharedPreferences("profile_state", 0);
		SnapshotStateList list = new SnapshotStateList();
		list.addAll((Collection)this.loadProfiles());
		this.profiles = list;
	}

	public final List loadProfiles() {
		String json = this.profilesPrefs.getString("list", null);
		// When no list has been stored yet, this returns a single default entry named defaultName,
		// with colour 0, no avatar and kids off.
		if (json == null) {
			return CollectionsKt.listOf(new ProfileEntry(0, "morgan", this.defaultName, null, false));
		}
		Object result;
		try {
			JSONArray array = new JSONArray(json);
			int length = array.length();
			int i = 0;
			IntRange range = ik1.J(0, length);
			ArrayList objects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
			Iterator iterator = range.iterator();
			while (iterator.hasNext()) {
				objects.add(array.getJSONObject(((IntIterator)iterator).nextInt()));
			}
			ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
			result = entries;
			int size = objects.size();
			while (i < size) {
				JSONObject obj = (JSONObject)objects.get(i);
				i++;
				String id = obj.getString("id");
				id.getClass();
				String name = obj.getString("name");
				name.getClass();
				// id, name and color are required, because getString and getInt throw when a key
				// is missing; avatar and kids are optional. Note that ProfileEntry takes color
				// first.
				int color = obj.getInt("color");
				String avatarValue = obj.optString("avatar");
				// A missing avatar reads as an empty string, and any value for which bn3.k0 is
				// true is stored as null.
				String avatar = bn3.k0(avatarValue) ? null : avatarValue;
				boolean kids = obj.optBoolean("kids");
				entries.add(new ProfileEntry(color, id, name, avatar, kids));
			}
		}
		catch (Throwable e) {
			result = new FailureResult(e);
		}
		// A parse failure and an empty array both end in the default single-entry list, so this
		// never returns an empty list.
		Collection collection = (Collection)(result instanceof FailureResult ? CollectionsKt.emptyList() : result);
		return (List)(collection.isEmpty() ? CollectionsKt.listOf(new ProfileEntry(0, "morgan", this.defaultName, null, false)) : collection);
	}

	public final void saveLastId(String id) {
		id.getClass();
		// apply() updates memory at once and writes to disk in the background.
		this.stateStore.edit().putString("last", id).apply();
	}

	public final void saveProfiles() {
		try {
			SnapshotStateList entries;
			ArrayList objects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries = this.profiles, 10));
			ListIterator iterator = entries.listIterator();
			while (true) {
				ListIterator it = iterator;
				if (!it.hasNext()) {
					break;
				}
				ProfileEntry entry = (ProfileEntry)it.next();
				JSONObject obj = new JSONObject().put("id", entry.id).put("name", entry.name).put("color", entry.color);
				String avatar = entry.avatar;
				if (avatar == null) {
					avatar = "";
				}
				objects.add(obj.put("avatar", avatar).put("kids", entry.kids));
			}
			JSONArray array = new JSONArray(objects);
			this.profilesPrefs.edit().putString("list", array.toString()).apply();
		}
		catch (Throwable thrown) {
			// The original throwable is rethrown as it is, so a JSONException reaches the caller
			// unwrapped.
			throw rethrow(thrown);
		}
	}

	public final ProfileEntry updateProfile(ProfileEntry current, String name, int color, String avatar, boolean kids) {
		String id = current.id;
		SnapshotStateList entries = this.profiles;
		ListIterator iterator = entries.listIterator();
		int index = 0;
		while (true) {
			ListIterator it = iterator;
			if (!it.hasNext()) {
				index = -1;
				break;
			}
			if (hm1.q(((ProfileEntry)it.next()).id, id)) {
				break;
			}
			index++;
		}
		// An id that is not in the list returns current unchanged and saves nothing.
		if (index < 0) return current;
		String trimmed = StringsKt.trim((CharSequence)name).toString();
		// For example, "  Kids room " becomes "Kids room"; a name for which bn3.k0 is true after
		// trimming keeps current.name.
		String newName = bn3.k0(trimmed) ? current.name : trimmed;
		id.getClass();
		newName.getClass();
		ProfileEntry updated = new ProfileEntry(color, id, newName, avatar, kids);
		// The entry is replaced at its old index before saving, so the saved order stays the same.
		entries.set(index, updated);
		saveProfiles();
		return updated;
	}

	// Rethrows a checked exception without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so thrown leaves unchanged. The method never returns,
		// and its RuntimeException return type only lets callers write throw rethrow(...).
		throw (T)thrown;
	}

}
