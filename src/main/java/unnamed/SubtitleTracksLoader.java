/*
 * Builds the list of subtitle options for a title as a coroutine body that runs without
 * suspending. When hm1.q holds for the provider name and "Vidy", entries from a cached Vidy
 * response become options. Those options are joined with the existing tracks through tz.a1. The
 * OpenSubtitles results held in trackFlow are then grouped by language. For each language, one
 * chosen result and some same-language alternatives become options. Existing options, followed by
 * OpenSubtitles options whose keys are not yet present, are written to resultFlow.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

public final class SubtitleTracksLoader extends SuspendLambda implements e41 {
    public final VideoInfo $item;
    public final Integer $season;
    public final Integer $episode;
    public final ExoPlayer $player;
    /**
     * These are shared Compose states: the provider name and the existing options are read,
     * OpenSubtitles results are read twice, and the final list is written.
     */
    public final MutableState $providerName;
    public final MutableState $existingTracks;
    public final MutableState $trackFlow;
    public final MutableState $resultFlow;

    public SubtitleTracksLoader(VideoInfo item, Integer season, Integer episode, ExoPlayer player, MutableState providerName, MutableState existingTracks, MutableState trackFlow, MutableState resultFlow, Continuation continuation) {
        // Arity 2 matches h, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.$item = item;
        this.$season = season;
        this.$episode = episode;
        this.$player = player;
        this.$providerName = providerName;
        this.$existingTracks = existingTracks;
        this.$trackFlow = trackFlow;
        this.$resultFlow = resultFlow;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        SubtitleTracksLoader loader = (SubtitleTracksLoader) create(scope, (Continuation) obj2);
        Object unit = o34.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets the same captured values and states but its own continuation.
        return new SubtitleTracksLoader(this.$item, this.$season, this.$episode, this.$player, this.$providerName, this.$existingTracks, this.$trackFlow, this.$resultFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sk1.C(obj);
        boolean isVidy = hm1.q((String) this.$providerName.getValue(), "Vidy");
        // Options are replaced only in the Vidy branch; otherwise xq0.k is what gets joined with
        // the existing tracks.
        Collection options = xq0.k;
        if (isVidy) {
            VideoInfo item = this.$item;
            Integer seasonValue = this.$season;
            // A missing season or episode becomes 0, so the key ends in ":0:0" when neither is
            // given. For example, season 2 and episode 5 give "<tmdbId>:<type>:2:5".
            int season = seasonValue != null ? seasonValue.intValue() : 0;
            Integer episodeValue = this.$episode;
            int episode = episodeValue != null ? episodeValue.intValue() : 0;
            // The cached Vidy response for this title carries its own subtitle tracks
            Pair cached = (Pair) VidyChecker.cache.get(item.tmdbId + ":" + item.type + ":" + season + ":" + episode);
            if (cached != null) {
                // Only the first element of the cached pair is read.
                JSONObject response = (JSONObject) cached.getFirst();
                if (response != null) {
                    JSONArray array = response.optJSONArray("subtitles");
                    // The "subtitles" array wins, and "tracks" is tried only when optJSONArray
                    // finds no "subtitles" array.
                    if (array != null || (array = response.optJSONArray("tracks")) != null) {
                        IntRange range = ik1.J(0, array.length());
                        ArrayList parsed = new ArrayList<>();
                        // Once an array is found, options becomes the parsed list even if no entry
                        // survives, so it may end up empty.
                        options = parsed;
                        IntIterator indices = (IntIterator) range.iterator();
                        while (indices.hasNext()) {
                            // optJSONObject gives null for entries that are not objects, and such
                            // entries add nothing.
                            JSONObject entry = array.optJSONObject(indices.nextInt());
                            Pair subtitle = null;
                            if (entry != null) {
                                // The first address that starts with "http" is used
                                Iterable urlKeys = gm1.X(new String[]{"url", "file", "src"});
                                ArrayList urls = new ArrayList<>(uz.w0(urlKeys));
                                for (String key : (Iterable<String>) urlKeys) {
                                    // optString gives an empty string for a missing key, so each
                                    // key still adds one element, kept in the order url, file,
                                    // src.
                                    urls.add(entry.optString(key));
                                }
                                String url = null;
                                for (int index = 0; index < urls.size(); index++) {
                                    String candidate = (String) urls.get(index);
                                    if (in3.V(candidate, "http", false)) {
                                        url = candidate;
                                        break;
                                    }
                                }
                                if (url != null) {
                                    String kind = entry.optString("kind");
                                    // An entry with no kind, or with kind "captions" or
                                    // "subtitles", is kept. Any other kind drops the entry even
                                    // when it has a usable URL.
                                    if (kind.length() <= 0 || kind.equals("captions") || kind.equals("subtitles")) {
                                        Iterable labelKeys = gm1.X(new String[]{"label", "lang", "language"});
                                        ArrayList labels = new ArrayList<>(uz.w0(labelKeys));
                                        for (String key : (Iterable<String>) labelKeys) {
                                            labels.add(entry.optString(key));
                                        }
                                        String label = null;
                                        // The first value for which bn3.k0 is false is used,
                                        // checked in the order label, lang, language.
                                        for (int index = 0; index < labels.size(); index++) {
                                            String candidate = (String) labels.get(index);
                                            if (!bn3.k0(candidate)) {
                                                label = candidate;
                                                break;
                                            }
                                        }
                                        // When no value passes, the label falls back to
                                        // "Subtitles".
                                        if (label == null) {
                                            label = "Subtitles";
                                        }
                                        // The label goes first and the URL second, the order read
                                        // back below.
                                        subtitle = new Pair(label, url);
                                    }
                                }
                            }
                            if (subtitle != null) {
                                parsed.add(subtitle);
                            }
                        }
                    }
                }
            }
            // Each Vidy pair becomes an option keyed "vidy:" plus its URL, so two entries with the
            // same URL share a key. The label serves as both title and language, and the detail is
            // fixed text.
            ArrayList vidyOptions = new ArrayList<>(uz.w0(options));
            for (Pair track : (Collection<Pair>) options) {
                String label = (String) track.getFirst();
                String url = (String) track.getSecond();
                String key = StringFormat.concat("vidy:", url);
                SubtitleAction action = new SubtitleAction(url, null, (byte) 1);
                vidyOptions.add(new SubtitleOption(key, label, "Made for this video", label, action));
            }
            options = vidyOptions;
        }
        // Later OpenSubtitles options are checked for duplicate keys against this combined list.
        ArrayList currentOptions = tz.a1(options, (List) this.$existingTracks.getValue());
        // The player's o() value is clamped to zero when negative. A value of zero turns off every
        // length-based check below.
        long duration = ((zu0) this.$player).o();
        if (duration < 0L) {
            duration = 0L;
        }
        Iterable results = (List) this.$trackFlow.getValue();
        // LinkedHashMap keeps languages in first-seen order, and each group keeps the order of the
        // flow list.
        LinkedHashMap byLanguage = new LinkedHashMap<>();
        for (Object result : results) {
            String language = ((SubtitleResult) result).languageCode;
            Object group = byLanguage.get(language);
            if (group == null) {
                group = new ArrayList<>();
                byLanguage.put(language, group);
            }
            ((List) group).add(result);
        }
        // The best ranked result of every language
        Iterable groups = byLanguage.values();
        ArrayList bestPerLanguage = new ArrayList<>(uz.w0(groups));
        for (List group : (Iterable<List>) groups) {
            // Each group is ordered by tz.d1 using a DurationSelector built from the player value
            // and two SortKeySelectors, and tz.L0 picks one result from it.
            bestPerLanguage.add((SubtitleResult) tz.L0(tz.d1(group, jn.l(new DurationSelector(duration, (byte) 5), new SortKeySelector((byte) 5), new SortKeySelector((byte) 6)))));
        }
        // The picked results are ordered by two further sort keys, and that order decides the
        // order of languages in the output.
        Iterable sortedBest = tz.d1(bestPerLanguage, jn.l(new SortKeySelector((byte) 7), new SortKeySelector((byte) 8)));
        ArrayList openSubtitlesOptions = new ArrayList<>();
        for (SubtitleResult best : (Iterable<SubtitleResult>) sortedBest) {
            String source;
            if (duration > 0L) {
                long resultDuration = best.durationMs;
                // With a 6,000,000 ms video the cutoff is 4,200,000 ms. A 3,000,000 ms result then
                // reads "only the first 50 min". Results of zero length or at or above the cutoff
                // get the plain source text.
                if (1L <= resultDuration && resultDuration < (long) (duration * 0.7)) {
                    source = "OpenSubtitles \u00b7 only the first " + resultDuration / 60000L + " min";
                } else {
                    source = "OpenSubtitles";
                }
            } else {
                source = "OpenSubtitles";
            }
            // The full list is read again to gather every result in the picked one's language,
            // including the picked one itself.
            Iterable allResults = (List) this.$trackFlow.getValue();
            String language = best.languageCode;
            String bestId = best.id;
            ArrayList sameLanguage = new ArrayList<>();
            for (Object result : allResults) {
                if (((SubtitleResult) result).languageCode.equals(language)) {
                    sameLanguage.add(result);
                }
            }
            // Uses the same ordering that picked the result, so alternatives come in that ranking
            // order.
            Iterable sortedSameLanguage = tz.d1(sameLanguage, jn.l(new DurationSelector(duration, (byte) 5), new SortKeySelector((byte) 5), new SortKeySelector((byte) 6)));
            // Alternatives whose length does not fit the video are left out
            ArrayList alternatives = new ArrayList<>();
            for (Object candidate : sortedSameLanguage) {
                SubtitleResult result = (SubtitleResult) candidate;
                // Results sharing the picked one's id are skipped so it is not listed twice.
                if (!result.id.equals(bestId)) {
                    if (duration > 0L) {
                        long resultDuration = result.durationMs;
                        // For a 6,000,000 ms video a candidate with positive length is kept only
                        // between 5,100,000 and 6,060,000 ms: at least 85% and at most one minute
                        // longer. Candidates with zero or negative length are kept, and so is
                        // every candidate when the video value is zero.
                        if (resultDuration > 0L && (resultDuration > duration + 60000L || !(resultDuration >= duration * 0.85))) {
                            continue;
                        }
                    }
                    alternatives.add(candidate);
                }
            }
            // tz.e1 with 3 limits which alternatives are turned into options.
            Iterable topAlternatives = tz.e1(alternatives, 3);
            String bestLanguage = best.languageCode;
            ContextSetupCoroutine bestAction = new ContextSetupCoroutine(best, null, (byte) 0);
            // The picked option is keyed by its result id and uses the language code as both label
            // and language, with the source text chosen above.
            List bestOption = gm1.W(new SubtitleOption(bestId, bestLanguage, source, bestLanguage, bestAction));
            ArrayList alternativeOptions = new ArrayList<>(uz.w0(topAlternatives));
            int index = 0;
            for (Object candidate : topAlternatives) {
                int next = index + 1;
                if (index < 0) {
                    gm1.o0();
                    throw null;
                }
                SubtitleResult alternative = (SubtitleResult) candidate;
                String alternativeId = alternative.id;
                String alternativeLanguage = alternative.languageCode;
                // Alternatives are numbered from 2 onward, the picked option counting as the
                // first. For example, the first alternative for "en" is built from 2, "en" and a
                // space.
                String label = Utils.concatWithInt(index + 2, alternativeLanguage, " ");
                // The detail is "OpenSubtitles · " followed by the file name after bn3.r0 with
                // ".srt" and bn3.E0 with 42.
                String detail = "OpenSubtitles \u00b7 ".concat(bn3.E0(bn3.r0(alternative.fileName, ".srt"), 42));
                ContextSetupCoroutine alternativeAction = new ContextSetupCoroutine(alternative, null, (byte) 1);
                alternativeOptions.add(new SubtitleOption(alternativeId, label, detail, alternativeLanguage, alternativeAction));
                index = next;
            }
            // Runs once per language, in the sorted language order, appending the picked option
            // and its alternatives together.
            yz.A0(openSubtitlesOptions, tz.a1(bestOption, alternativeOptions));
        }
        // When both lists are empty, resultFlow is left unchanged instead of being set to an empty
        // list.
        if (!currentOptions.isEmpty() || !openSubtitlesOptions.isEmpty()) {
            // OpenSubtitles options whose key is already present are left out
            ArrayList newOptions = new ArrayList<>();
            candidates:
            for (int i = 0; i < openSubtitlesOptions.size(); i++) {
                Object candidate = openSubtitlesOptions.get(i);
                SubtitleOption option = (SubtitleOption) candidate;
                for (int j = 0; j < currentOptions.size(); j++) {
                    // Every OpenSubtitles option is compared through in3.P with every current key,
                    // so the work grows with the product of both list sizes.
                    if (in3.P(((SubtitleOption) currentOptions.get(j)).key, option.key)) {
                        continue candidates;
                    }
                }
                newOptions.add(candidate);
            }
            // Current options are passed first to tz.a1, followed by the new ones.
            this.$resultFlow.setValue(tz.a1(currentOptions, newOptions));
        }
        return o34.a;
    }
}
