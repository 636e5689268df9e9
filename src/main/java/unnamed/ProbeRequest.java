/*
 * A single function object whose opcode, fixed at construction, picks one of many unrelated
 * mappings from an input object to a result. The cases read fields from ranged and media items,
 * pack and unpack pairs of floats, decode regex matches from scraped HTML, build fade transitions
 * and provide predicates for filtering media, rows and paths. Most cases first call getClass on
 * the input so that a null input throws a NullPointerException.
 */
package unnamed;

import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;

public final class ProbeRequest implements EventEmitter {
    public final byte opcode;

    public ProbeRequest(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object p0) {
        switch (this.opcode) {
            case 0:
                return ((RangedItem) p0).value;
            case 1: {
                IndexRange range = ((RangedItem) p0).range;
                // Gives the range length, for example 7 for start 3 and end 10.
                return range.end - range.start;
            }
            case 2:
                return new IntBox(((Integer) p0).intValue());
            case 3:
                ((SizeSpec) p0).getClass();
                // Cases 3, 4 and 19 ignore the input beyond its null check and return the same
                // packed default size.
                return new PackedSize(Matchers.toPacked(SizeSpec.DEFAULT));
            case 4:
                ((SizeSpec) p0).getClass();
                return new PackedSize(Matchers.toPacked(SizeSpec.DEFAULT));
            case 5:
                ((MediaItem) p0).getClass();
                return ((MediaItem) p0).id;
            case 6:
                ((MediaItem) p0).getClass();
                // True for every media type except "person".
                return !Intrinsics.areEqual(((MediaItem) p0).mediaType, "person");
            case 7:
                ((MediaItem) p0).getClass();
                return ((MediaItem) p0).title;
            case 8:
                ((TextLayoutResult) p0).getClass();
                return Unit.INSTANCE;
            case 9:
                ((Long) p0).getClass();
                return Unit.INSTANCE;
            case 10: {
                PropertyReceiver receiver = (PropertyReceiver) p0;
                PropertyRef[] properties = PropertyKeys.properties;
                receiver.set(PropertyKeySet.marker, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                // The high 32 bits become the first float and the low 32 bits the second; the sign
                // bit of each half is masked off before the comparison, so either sign of the
                // marker pattern maps to UNSPECIFIED.
                long packed = ((FloatVector) p0).packed;
                // Both halves hold floats; the masked pattern marks an unspecified value
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new FloatPair(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & ((FloatVector) p0).packed)))
                        : VectorDefaults.UNSPECIFIED;
            }
            case 12: {
                FloatPair pair = (FloatPair) p0;
                float v1 = pair.v1;
                float v2 = pair.v2;
                long high = Float.floatToRawIntBits(v1);
                // The inverse of case 11: v1 fills the high half, and v2's bits are masked to 32
                // so a negative value cannot sign-extend over them.
                return new FloatVector(Float.floatToRawIntBits(v2) & 0xFFFFFFFFL | high << 32);
            }
            // Returns true only for a null input; case 14 returns the input unchanged.
            case 13:
                boolean isNull;
                if (p0 == null) {
                    isNull = true;
                } else {
                    isNull = false;
                }

                return isNull;
            case 14:
                return p0;
            case 15:
                ((MatchResult) p0).getClass();
                return (String) ((MatchGroups) ((MatchResult) p0).groupValues()).get(1);
            case 16: {
                String name = (String) p0;

                name.getClass();
                // True for any name other than "atob"; a null name throws.
                return !Intrinsics.areEqual(name, "atob");
            }
            case 17: {
                ((MatchResult) p0).getClass();
                SecondaryScraper scraper = SecondaryScraper.instance;
                String group = (String) ((MatchGroups) ((MatchResult) p0).groupValues()).get(2);
                // Unescapes five HTML entities, ending with &amp;, and then trims the text.
                String decoded = StringsKt.trim(StringExtensionsKt.replace(StringExtensionsKt.replace(StringExtensionsKt.replace(StringExtensionsKt.replace(StringExtensionsKt.replace(group, "&quot;", "\""), "&#39;", "'"), "&lt;", "<"), "&gt;", ">"), "&amp;", "&")).toString();
                // Replacing "&amp;" last leaves double-escaped text escaped once, so "&amp;lt;"
                // ends as "&lt;" rather than "<"; blank text after trimming gives null.
                if (decoded.length() == 0) {
                    return null;
                } else if (StringExtensionsKt.startsWith(decoded, "http", false)) {
                    return decoded;
                } else {
                    MatchResult srcMatch = ListAccess.find(0, "src\\s*=\\s*[\"']([^\"']+)[\"']", decoded, decoded);
                    if (srcMatch != null) {
                        String src = (String) ((MatchGroups) srcMatch.groupValues()).get(1);
                        if (src != null) {
                            return src;
                        }
                    }

                    Object resolved;
                    try {
                        // The text is resolved as a relative reference against
                        // SecondaryScraper.getSite(); any failure, such as a malformed site, is
                        // wrapped in Failure and turns into null.
                        resolved = (new URI(SecondaryScraper.getSite())).resolve(decoded).toString();
                    } catch (Throwable e) {
                        resolved = new Failure(e);
                    }

                    String result;
                    if (resolved instanceof Failure) {
                        result = null;
                    } else {
                        result = (String) resolved;
                    }

                    return result;
                }
            }
            case 18:
                ((MediaItem) p0).getClass();
                return ((MediaItem) p0).id + ((MediaItem) p0).tmdbId;
            case 19:
                ((SizeSpec) p0).getClass();
                return new PackedSize(Matchers.toPacked(SizeSpec.DEFAULT));
            case 20:
                ((Pair2) p0).getClass();
                return ((Pair2) p0).key;
            case 21:
                ((MediaRow) p0).getClass();
                return ((MediaRow) p0).value;
            case 22:
                ((TransitionScope) p0).getClass();
                // Case 22 pairs a fade-in and fade-out built with longer timings than case 23.
                return new TransitionPair(Transitions.fadeIn(AnimationSpecs.createBuffer(1200, 600, null, 4), 2), Transitions.fadeOut(AnimationSpecs.createBuffer(600, 0, null, 6), 2));
            case 23:
                ((TransitionScope) p0).getClass();
                return new TransitionPair(Transitions.fadeIn(AnimationSpecs.createBuffer(300, 0, null, 6), 2), Transitions.fadeOut(AnimationSpecs.createBuffer(200, 0, null, 6), 2));
            // Cases 24 and 25 ignore their input and return Unit.
            case 24: {
                SubjectItem item = (SubjectItem) p0;
                return Unit.INSTANCE;
            }
            case 25: {
                ImageProvider provider = (ImageProvider) p0;
                return Unit.INSTANCE;
            }
            case 26:
                ((ScaleInfo) p0).getClass();
                boolean atLeast;
                // True when the scale is at least 1.3.
                if (((ScaleInfo) p0).scale >= 1.3) {
                    atLeast = true;
                } else {
                    atLeast = false;
                }

                return atLeast;
            case 27: {
                ((SourceRow) p0).getClass();
                ConcurrentHashMap labels = ColumnUtil.internationalLabels;
                ColumnUtil util = ColumnUtil.instance;
                // True for a row whose key has no international label and is not among the
                // excluded keys.
                return labels.get(ColumnUtil.getKey2((SourceRow) p0)) == null && !ColumnUtil.excludedKeys.contains(ColumnUtil.getKey2((SourceRow) p0));
            }
            case 28:
                ((MatchResult) p0).getClass();
                // Returns group 2 of the match, while case 15 returns group 1.
                return (String) ((MatchGroups) ((MatchResult) p0).groupValues()).get(2);
            // Every other opcode treats the input as a path and keeps it unless it contains
            // "channels" or equals "/tv.json".
            default: {
                String path = (String) p0;
                path.getClass();
                return !StringsKt.contains(path, "channels", false) && !path.equals("/tv.json");
            }
        }
    }
}
