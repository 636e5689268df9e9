/*
 * Chooses media tracks according to a FlashConfigUpdate parameter object. The static helpers work
 * on a TrackGroupArray and a parallel LabelledShapeSpinner[] selection array indexed by slot. They
 * clear disabled or overridden slots, apply explicit overrides, score language matches, and pick
 * the best single track or the best candidate combination. Each instance holds active and pending
 * parameters; setParametersAndNotify stores new active parameters and, when they changed, sends
 * them to the player's handler.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackSelector implements SelectorBase {
    public static final ReflectiveKey4 DEFAULT_CACHE_KEY = new ComparatorKey(new IndexedLambda((byte) 5));
    /**
     * Application context, or null when constructed without a context; in the code here it only
     * decides whether the audio-channel warning is logged.
     */
    public final Context appContext;
    public final Glyph sourceInfo;
    public Ui componentBuffer;
    public volatile Thread playbackThread;
    public SelectorState selectorState;
    /**
     * Written by the constructor and updateParameters; setParametersAndNotify changes parameters,
     * not this field, so the two can differ.
     */
    public FlashConfigUpdate pendingParameters;
    public ComponentLauncher deviceQuery;
    public Boolean tunnelingCache;
    public FlashConfigUpdate parameters;
    public ContentModel player;

    public static void clearOverriddenTracks(TrackGroupArray trackGroupArray, FlashConfigUpdate parameters, LabelledShapeSpinner[] deviceInfoArr) {
        int i = trackGroupArray.length;
        for (int i2 = 0; i2 < i; i2++) {
            TrackGroup trackGroup = trackGroupArray.groups[i2];
            Map map = (Map) parameters.configGroup.get(i2);
            if (map != null && map.containsKey(trackGroup)) {
                Map map2 = (Map) parameters.configGroup.get(i2);
                boolean z = true;
                if (map2 != null && map2.get(trackGroup) != null) {
                    z = false;
                }
                // Slot i is cleared when the map for i has this group as a key with a null value.
                // A non-null value logs warnUnsupported and ends the whole loop, so later slots
                // are not examined.
                if (z) {
                    deviceInfoArr[i2] = null;
                } else {
                    Logger2.warnUnsupported();
                    return;
                }
            }
        }
    }

    public static void clearDisabledTracks(TrackGroupArray trackGroupArray, FlashConfigUpdate parameters, LabelledShapeSpinner[] deviceInfoArr) {
        for (int i = 0; i < trackGroupArray.length; i++) {
            int trackType = trackGroupArray.initThumbnail[i];
            // Slot i is cleared when bit i of dismissRunnable is set or the slot's track type from
            // initThumbnail is in disabledTrackTypes; other slots keep their selection.
            if (parameters.dismissRunnable.get(i) || parameters.disabledTrackTypes.contains(trackType)) {
                deviceInfoArr[i] = null;
            }
        }
    }

    public static void applyTrackOverrides(TrackGroupArray trackGroupArray, FlashConfigUpdate parameters, LabelledShapeSpinner[] deviceInfoArr) {
        int i = trackGroupArray.length;
        TrackGroup[] trackGroupArr = trackGroupArray.groups;
        HashMap hashMap = new HashMap();
        for (int i2 = 0; i2 < i; i2++) {
            collectOverrides(trackGroupArr[i2], parameters, hashMap);
        }
        // Overrides are gathered from every slot plus the unmapped group before any slot changes,
        // keyed by the override group's groupIndex. Each slot then looks up its initThumbnail
        // value.
        collectOverrides(trackGroupArray.unmappedGroup, parameters, hashMap);
        for (int i3 = 0; i3 < i; i3++) {
            int trackType = trackGroupArray.initThumbnail[i3];
            TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverride) hashMap.get(trackType);
            if (trackSelectionOverride != null) {
                TrackGroupInfo trackGroupInfo = trackSelectionOverride.group;
                AbstractCollection trackIndices = trackSelectionOverride.trackIndices;
                // An override with no indices, or whose group is absent from this slot's
                // TrackGroup, clears the slot; slots without a matching override keep their
                // selection.
                deviceInfoArr[i3] = (trackIndices.isEmpty() || trackGroupArr[i3].indexOf(trackGroupInfo) == -1) ? null : new LabelledShapeSpinner(trackGroupInfo, CharSequences.toIntArray(trackIndices));
            }
        }
    }

    public static void collectOverrides(TrackGroup trackGroup, SelectorParameters selectorParameters, HashMap hashMap) {
        for (int i = 0; i < trackGroup.length; i++) {
            TrackGroupInfo trackInfo = trackGroup.getTrackInfo(i);
            TrackSelectionOverride override = (TrackSelectionOverride) selectorParameters.sharePrompt.get(trackInfo);
            if (override != null) {
                int i2 = override.group.groupIndex;
                TrackSelectionOverride existing = (TrackSelectionOverride) hashMap.get(i2);
                // The first override for each key wins, except that a non-empty override replaces
                // an earlier empty one: empty then [0, 2] keeps [0, 2], while [1] then [3] keeps
                // [1].
                if (existing == null || (existing.trackIndices.isEmpty() && !override.trackIndices.isEmpty())) {
                    hashMap.put(i2, override);
                }
            }
        }
    }

    /**
     * Returns the first non-null selection whose group has groupIndex i, paired with its slot
     * index, or null when none matches.
     */
    public static Pair findSelectionForGroup(LabelledShapeSpinner[] deviceInfoArr, int i) {
        for (int i2 = 0; i2 < deviceInfoArr.length; i2++) {
            LabelledShapeSpinner deviceInfo = deviceInfoArr[i2];
            if (deviceInfo != null && deviceInfo.group.groupIndex == i) {
                return Pair.create(deviceInfo, Integer.valueOf(i2));
            }
        }
        return null;
    }

    /**
     * Returns the position of the earliest preference that equals some entry's language, or
     * Integer.MAX_VALUE when none does, so a lower result is a better match. For example,
     * preferences [de, en] with an en entry give 1.
     */
    public static int findPreferredLanguageIndex(FormatInfo formatInfo, PreferenceList preferenceList) {
        for (int i = 0; i < preferenceList.size(); i++) {
            for (int i2 = 0; i2 < formatInfo.entries.size(); i2++) {
                if (((FormatEntry) formatInfo.entries.get(i2)).language.equals(preferenceList.get(i))) {
                    return i;
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Scoring: 4 for an exact non-empty match; 3 when one normalized tag is a plain string prefix
     * of the other, such as en with en-US or with eng; 2 for the same subtag before the first
     * hyphen; 0 otherwise. When either side is empty or "und", the result is 1 only if z is true
     * and the format's language is the unknown side; otherwise it is 0.
     */
    public static int scoreLanguageMatch(FormatInfo formatInfo, String str, boolean z) {
        if (!TextUtils.isEmpty(str) && str.equals(formatInfo.language)) {
            return 4;
        }
        String normalizeLanguage = normalizeLanguage(str);
        String normalizeLanguage2 = normalizeLanguage(formatInfo.language);
        if (normalizeLanguage2 == null || normalizeLanguage == null) {
            return (z && normalizeLanguage2 == null) ? 1 : 0;
        }
        if (normalizeLanguage2.startsWith(normalizeLanguage) || normalizeLanguage.startsWith(normalizeLanguage2)) {
            return 3;
        }
        String tag = DolbyUtils.TAG;
        // Same primary language subtag, e.g. "en" for "en-US" and "en-GB".
        return normalizeLanguage2.split("-", 2)[0].equals(normalizeLanguage.split("-", 2)[0]) ? 2 : 0;
    }

    public static String normalizeLanguage(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, "und")) {
            return null;
        }
        return str;
    }

    public static LabelledShapeSpinner selectBestTrack(TrackGroup trackGroup, int[][] iArr, FlashConfigUpdate parameters) {
        parameters.selectionFlags.getClass();
        TrackGroupInfo trackGroupInfo = null;
        FlagComparator flagComparator = null;
        int i = 0;
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            TrackGroupInfo trackInfo = trackGroup.getTrackInfo(i2);
            int[] iArr2 = iArr[i2];
            for (int i3 = 0; i3 < trackInfo.length; i3++) {
                // Only tracks whose support value passes supportMask compete. They are ranked by
                // preferred first, then flagged, and the strict greater-than keeps the earliest
                // track on ties. If no track passes, null is returned.
                if (CapabilityFlags.isSupported(iArr2[i3], parameters.supportMask)) {
                    FormatInfo format = trackInfo.formats[i3];
                    FlagComparator flagComparator2 = new FlagComparator(format, iArr2[i3]);
                    if (flagComparator == null || ComparatorChain2.instance.compare(flagComparator2.preferred, flagComparator.preferred).compare(flagComparator2.flagged, flagComparator.flagged).result() > 0) {
                        trackGroupInfo = trackInfo;
                        i = i3;
                        flagComparator = flagComparator2;
                    }
                }
            }
        }
        if (trackGroupInfo == null) {
            return null;
        }
        return new LabelledShapeSpinner(trackGroupInfo, i);
    }

    /**
     * Uses only the slots whose track type is i. For each track group in them, candidateFinder
     * supplies candidates, which are built into lists. The comparator picks the maximum list,
     * which becomes one selection of all its track indices, using the first candidate's group and
     * reason. Returns null when no list was built.
     */
    public static Pair selectTrackCombination(int i, TrackGroupArray trackGroupArray, int[][][] iArr, CandidateFinder candidateFinder, Comparator comparator) {
        AbstractCollection obj;
        ArrayList arrayList = new ArrayList();
        int i2 = trackGroupArray.length;
        for (int i3 = 0; i3 < i2; i3++) {
            if (i == trackGroupArray.initThumbnail[i3]) {
                TrackGroup trackGroup = trackGroupArray.groups[i3];
                for (int i4 = 0; i4 < trackGroup.length; i4++) {
                    TrackGroupInfo trackInfo = trackGroup.getTrackInfo(i4);
                    CandidateList findCandidates = candidateFinder.findCandidates(i3, trackInfo, iArr[i3][i4]);
                    int i5 = trackInfo.length;
                    boolean[] zArr = new boolean[i5];
                    for (int i6 = 0; i6 < i5; i6++) {
                        TrackCandidate trackCandidate = (TrackCandidate) findCandidates.get(i6);
                        int pairKind = trackCandidate.getPairKind();
                        // pairKind 0 excludes a candidate and 1 makes a list of its own. Any other
                        // kind opens a list that later kind-2 candidates join when canPairWith
                        // accepts them; those are marked so they open no list themselves. Example:
                        // kinds [2, 2, 1, 0], where the second pairs with the first, give [[c0,
                        // c1], [c2]].
                        if (!zArr[i6] && pairKind != 0) {
                            if (pairKind == 1) {
                                obj = PreferenceList.singletonList(trackCandidate);
                            } else {
                                ArrayList arrayList2 = new ArrayList();
                                arrayList2.add(trackCandidate);
                                for (int i7 = i6 + 1; i7 < i5; i7++) {
                                    TrackCandidate trackCandidate2 = (TrackCandidate) findCandidates.get(i7);
                                    if (trackCandidate2.getPairKind() == 2 && trackCandidate.canPairWith(trackCandidate2)) {
                                        arrayList2.add(trackCandidate2);
                                        zArr[i7] = true;
                                    }
                                }
                                obj = arrayList2;
                            }
                            arrayList.add(obj);
                        }
                    }
                }
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        List list = (List) Collections.max(arrayList, comparator);
        int[] iArr2 = new int[list.size()];
        for (int i8 = 0; i8 < list.size(); i8++) {
            iArr2[i8] = ((TrackCandidate) list.get(i8)).trackIndex;
        }
        TrackCandidate trackCandidate3 = (TrackCandidate) list.get(0);
        return Pair.create(new LabelledShapeSpinner(trackCandidate3.group, iArr2), Integer.valueOf(trackCandidate3.reason));
    }

    public final void updateParameters(SelectorParameters selectorParameters) {
        FlashConfigUpdate flashConfigUpdate;
        // A null argument is ignored. A FlashConfigUpdate becomes the pending parameters as is,
        // and any other SelectorParameters is merged onto the current pending parameters through
        // TrackParametersBuilder. The active parameters are not touched.
        if (selectorParameters == null) {
            return;
        }
        if (selectorParameters instanceof FlashConfigUpdate) {
            flashConfigUpdate = (FlashConfigUpdate) selectorParameters;
        } else {
            TrackParametersBuilder trackParametersBuilder = new TrackParametersBuilder(this.pendingParameters);
            trackParametersBuilder.setFrom(selectorParameters);
            flashConfigUpdate = new FlashConfigUpdate(trackParametersBuilder);
        }
        this.pendingParameters = flashConfigUpdate;
    }

    public final void applyParameterUpdate(SelectorParameters selectorParameters) {
        if (selectorParameters instanceof FlashConfigUpdate) {
            setParametersAndNotify((FlashConfigUpdate) selectorParameters);
        }
        // Merges the given values onto the active parameters and applies the result through
        // setParametersAndNotify.
        TrackParametersBuilder trackParametersBuilder = new TrackParametersBuilder(this.parameters);
        trackParametersBuilder.setFrom(selectorParameters);
        setParametersAndNotify(new FlashConfigUpdate(trackParametersBuilder));
    }

    public final void setParametersAndNotify(FlashConfigUpdate flashConfigUpdate) {
        // Equality is checked against the old value before it is replaced. The new object is
        // stored even when equal, but only a change triggers the warning and the player message.
        boolean equals = this.parameters.equals(flashConfigUpdate);
        this.parameters = flashConfigUpdate;
        if (equals) {
            return;
        }
        if (flashConfigUpdate.constrainAudioChannels && this.appContext == null) {
            ProfileConstants.warn("Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        }
        ContentModel contentModel = this.player;
        if (contentModel != null) {
            // Message 10 carries the new parameters to the player's handler, which processes it on
            // that handler's thread.
            contentModel.handler.obtainMessage(10, flashConfigUpdate).sendToTarget();
        }
    }

    public TrackSelector(Context context, Glyph glyph) {
        FlashConfigUpdate flashConfigUpdate = FlashConfigUpdate.DEFAULT_PARAMETERS;
        // Only the application context is kept. A null context leaves appContext null, which makes
        // the constrainAudioChannels check log a warning.
        this.appContext = context != null ? context.getApplicationContext() : null;
        this.sourceInfo = glyph;
        if (flashConfigUpdate == null) {
            flashConfigUpdate.getClass();
            TrackParametersBuilder trackParametersBuilder = new TrackParametersBuilder(flashConfigUpdate);
            trackParametersBuilder.setFrom(flashConfigUpdate);
            flashConfigUpdate = new FlashConfigUpdate(trackParametersBuilder);
        }
        // Active and pending parameters start as the same DEFAULT_PARAMETERS object.
        this.parameters = flashConfigUpdate;
        this.pendingParameters = flashConfigUpdate;
        this.deviceQuery = ComponentLauncher.DEFAULT;
        if (flashConfigUpdate.constrainAudioChannels && context == null) {
            ProfileConstants.warn("Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        }
    }
}
