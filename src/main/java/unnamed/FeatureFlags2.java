/*
 * Holds remotely supplied configuration in static Compose MutableState holders and a volatile
 * disabled-key set. loadConfig applies one config object's sections in a fixed order: flags, home,
 * update prompt, disabled keys, three notices, then maintenance. Flags and home are also written
 * to prefs, so prefs must be assigned first for anything to persist. deviceId must be assigned
 * first for the update prompt's device list to match. getFlag answers from the map parseFlags last
 * stored.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FeatureFlags2 {
    public static SharedPreferences prefs;
    public static String deviceId;
    public static final MutableState noticeState = tj1.x(null);
    public static final MutableState userNoticeState = tj1.x(null);
    public static final MutableState requestNoticeState = tj1.x(null);
    public static final MutableState maintenanceState = tj1.x(null);

    /**
     * Replaced by a new set on each loadConfig call, never modified in place here.
     */
    public static volatile Set disabledKeys = SetsKt.emptySet();

    public static final MutableState flagsState = tj1.x(MapsKt.emptyMap());
    public static final MutableState homeState = tj1.x(null);
    public static final MutableState updatePromptState = tj1.x(null);


    /**
     * Sections absent from config leave flagsState, homeState and updatePromptState unchanged,
     * while every completing call reassigns disabledKeys, the notices and maintenanceState. A
     * JSONException from parseFlags stops the call before any later section.
     */
    public static void loadConfig(JSONObject config) throws JSONException {
        JSONObject flagsJson = config.optJSONObject("flags");
        if (flagsJson != null) {
            parseFlags(flagsJson);
            SharedPreferences prefs = FeatureFlags2.prefs;
            if (prefs != null) {
                SharedPreferences.Editor edit = prefs.edit();
                if (edit != null && (edit = edit.putString("flags", flagsJson.toString())) != null) {
                    edit.apply();
                }
            }
        }

        JSONObject homeJson = config.optJSONObject("home");
        if (homeJson != null) {
            String json = homeJson.toString();
            MutableState state = FeatureFlags2.homeState;
            JSONObject previous = (JSONObject) state.getValue();
            // State is set and persisted only when hm1.q is false for the new serialized JSON and
            // the previous one, with null passed when no home was stored yet.
            if (!hm1.q(json, previous != null ? previous.toString() : null)) {
                state.setValue(homeJson);
                SharedPreferences prefs = FeatureFlags2.prefs;
                if (prefs != null) {
                    SharedPreferences.Editor edit = prefs.edit();
                    if (edit != null && (edit = edit.putString("home", homeJson.toString())) != null) {
                        edit.apply();
                    }
                }
            }
        }

        JSONObject updatePrompt = config.optJSONObject("updatePrompt");
        // A device list, when present, limits the prompt to the listed devices.
        done:
        if (updatePrompt != null) {
            JSONArray devices = updatePrompt.optJSONArray("devices");
            if (devices != null) {
                // Scans in index order and stops at the first entry for which hm1.q holds against
                // deviceId; for ["a","b"] and deviceId "b" that is index 1. Without a match, break
                // done leaves updatePromptState as it was.
                Iterable range = ik1.J(0, devices.length());
                boolean match = false;
                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        int idx = ((IntIterator) iterator).nextInt();
                        if (hm1.q(devices.optString(idx), deviceId)) {
                            match = true;
                            break;
                        }
                    }
                }
                if (!match) {
                    break done;
                }
            }

            String promptId = updatePrompt.optString("id");
            // An id for which bn3.k0 holds clears the prompt instead of setting it.
            if (bn3.k0(promptId)) {
                promptId = null;
            }
            updatePromptState.setValue(promptId);
        }

        JSONArray off = config.optJSONArray("off");
        int count = off != null ? off.length() : 0;
        IntRange offRange = ik1.J(0, count);
        ArrayList keys = new ArrayList();
        Iterator offIterator = offRange.iterator();
        while (offIterator.hasNext()) {
            int cursor = ((IntIterator) offIterator).nextInt();
            String key = off != null ? off.optString(cursor) : null;
            // Entries for which bn3.k0 holds are dropped; the rest go to tz.m1 in array order.
            if (key != null && bn3.k0(key)) {
                key = null;
            }
            if (key != null) {
                keys.add(key);
            }
        }
        disabledKeys = tz.m1(keys);

        Notice notice1 = parseNotice("notice", config);
        noticeState.setValue(notice1);

        Notice notice2 = parseNotice("requestNotice", config);
        requestNoticeState.setValue(notice2);

        Notice notice3 = parseNotice("userNotice", config);
        userNoticeState.setValue(notice3);

        String maintenance = config.optString("maintenance");
        // The literal text null is treated like an absent message.
        String message = bn3.k0(maintenance) || maintenance.equals("null") ? null : maintenance;
        maintenanceState.setValue(message);
    }

    /**
     * Returns null when the named object is missing or its text satisfies bn3.k0; otherwise a
     * Notice built from id and text.
     */
    public static final Notice parseNotice(String name, JSONObject config) {
        JSONObject noticeJson = config.optJSONObject(name);
        if (noticeJson != null) {
            String text = noticeJson.optString("text");
            if (!bn3.k0(text)) {
                String id = noticeJson.optString("id");
                return new Notice(Objects.requireNonNull(id), text);
            }
        }
        return null;
    }

    /**
     * A missing name yields def: with flags {dark=true}, getFlag("dark", false) is true.
     */
    public static boolean getFlag(String name, boolean def) {
        Boolean val = (Boolean) ((Map) flagsState.getValue()).get(name);
        return val != null ? val : def;
    }

    /**
     * Keeps only keys the KeyTransform predicate accepts, in iteration order, and reads each with
     * getBoolean, which throws JSONException for a non-boolean value.
     */
    public static void parseFlags(JSONObject flags) throws JSONException {
        Sequence keys = SequencesKt.asSequence(flags.keys());
        FilteringSequence filtered = new FilteringSequence(keys, true, new KeyTransform(flags, (byte) 1));
        Map dest = new LinkedHashMap();
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            Object key;
            dest.put(key = it.next(), flags.getBoolean((String) key));
        }
        // Replaced whole after every key is read, so omitted flags vanish and a throw keeps the
        // old map.
        flagsState.setValue(dest);
    }
}
