/*
 * Static helpers for several unrelated jobs, which share no state except the background executor
 * that is built on first use. Baseline profile data moves both ways. parseProfileMetadata,
 * parseMetadata and their helpers decode length-prefixed, optionally compressed blocks into
 * DexMetadata records. writeProfileMetadata encodes those records again per format version through
 * buildMetadataBytes, writeDexHeader, writeClassMapSection, writeFlagBitmap and
 * writeMethodEntries, with buildDexLocation forming each key. loadFontResource resolves a font
 * through a typeface cache and parseFontFamily. The composables build a channel-player UI, with
 * ChannelPlayer embedding NowPlayingCard and CrossfadeContent driving ShowRow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class MediaUtils2 {
    /**
     * Created on the first call to getBackgroundExecutor, which runs while holding the class lock,
     * and returned unchanged by every later call.
     */
    public static ExecutorService backgroundExecutor;

    /**
     * Indexed by the 4-bit sampling frequency index that readAacSampleRate reads. Its 13 entries
     * cover indices 0 to 12, so index 4 gives 44100. Indices 13 and 14 are rejected there, and 15
     * means an explicit 24-bit rate follows.
     */
    public static final int[] sampleRates = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };
    /**
     * Maps the 4-bit channel configuration to a channel count and is indexed directly by
     * parseAudioSpecificConfig. -1 marks configurations that it rejects as malformed. For example,
     * configuration 2 gives 2 channels, 7 gives 8 and 11 gives 7.
     */
    public static final int[] channelConfigMap = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
    public static final float[] floatTable = new float[91];

    public static final ComposableLambda nullByteTagLambda = new ComposableLambdaImpl(1198672196, false, new ByteTag((byte) 7));

    public static final ComposableLambda byteTagLambda8 = new ComposableLambdaImpl(672791204, false, new ByteTag((byte) 8));

    public static final ComposableLambda byteTagLambda9 = new ComposableLambdaImpl(-924215092, false, new ByteTag((byte) 9));
    public static final SingleByteHolder byteHolder = new SingleByteHolder((byte) 11);
    public static final BooleanState falseState = new BooleanState(Boolean.FALSE);

    public static final byte[] proMagic = {112, 114, 111, 0};
    public static final byte[] prmMagic = {112, 114, 109, 0};
    /**
     * Shared instance that pointerInputWhen hands to LazyNodeHolder when the retained variant is
     * requested.
     */
    public static final ChunkBuffer lockObject = new ChunkBuffer();

    public static final byte[] profileMagicV3 = {0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
    public static final byte[] nullByteTag = {0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};

    /**
     * Returns the packed range covering both the segment under startRect and the segment under
     * endRect. Gives ZERO if either lookup is collapsed, and skips the second lookup
     * when the first is.
     */
    public static final long intersectRange(LayoutHolder layoutHolder, FloatRect startRect, FloatRect endRect, int granularity) {
        long startRange = computeSegmentRange(layoutHolder, startRect, granularity);

        if (PackedRange.isCollapsed(startRange)) {
            return PackedRange.ZERO;
        }

        long endRange = computeSegmentRange(layoutHolder, endRect, granularity);

        if (PackedRange.isCollapsed(endRange)) {
            return PackedRange.ZERO;
        }

        // Each packed range keeps its start in the high 32 bits and its end in the low 32 bits.
        // The union takes the smaller start and the larger end, so ranges [3,8) and [6,12) give
        // [3,12).
        int start = (int) (startRange >> 32);
        int min = Math.min(start, (int) (endRange >> 32));
        int end = (int) (endRange & 0xffffffffL);
        int max = Math.max((int) (startRange & 0xffffffffL), end);

        return Float2.pack(min, max);
    }

    public static int readAacSampleRate(BitReader reader) throws MediaParseException {
        // The 4-bit index either selects a table entry, marks an invalid value, or with 15 escapes
        // to a rate written out in full.
        int frequencyIndex = reader.readBits(4);

        if (frequencyIndex == 15) {
            // The escape needs 24 more bits. Checking first turns a truncated header into a
            // malformed-input error before any read is attempted.
            if (reader.bitsLeft() < 24) {
                throw MediaParseException.malformed("AAC header insufficient data", null);
            }

            return reader.readBits(24);
        }

        // 13 and 14 have no table entry. Any value below 13 is a valid index into sampleRates.
        if (frequencyIndex >= 13) {
            throw MediaParseException.malformed("AAC header wrong Sampling Frequency Index", null);
        }

        return sampleRates[frequencyIndex];
    }

    /**
     * Finds key in a list sorted by hash, where several keys can share one hash. binarySearch
     * locates some slot holding that hash, which may be anywhere inside a run of equal hashes. The
     * code therefore compares keys forward to the end of the run and then backward to its start,
     * so a match anywhere in the run is found.
     */
    public static final int indexOfElement(SortedKeyList list, Object key, int hash) {
        int size = list.size;

        // An empty list skips the search entirely and reports not found as -1.
        if (size == 0) {
            return -1;
        }

        int index;

        try {
            index = ComposeHelpers.binarySearch(size, hash, list.hashes);
        } catch (IndexOutOfBoundsException e) {
            DebugLog.reportIndexError();

            return 0;
        }

        // A negative index means no entry has this hash at all, so no scan of neighbours is
        // needed. The search hit itself is checked first because it is the most likely match.
        if (index < 0 || UiFunctions.areEqual(key, list.keys[index])) {
            return index;
        }

        int after;
        for (after = index + 1; after < size && list.hashes[after] == hash; ++after) {
            if (UiFunctions.areEqual(key, list.keys[after])) {
                return after;
            }
        }

        // The backward scan starts just before the search hit, because the hit was already
        // compared above.
        index--;

        while (index >= 0 && list.hashes[index] == hash) {
            if (UiFunctions.areEqual(key, list.keys[index])) {
                return index;
            }

            --index;
        }

        // after ends one past the last equal hash, so its complement is the slot where a new key
        // with this hash would go. For a run of equal hashes at 2..4 without the key, the result
        // is ~5, which is -6.
        return ~after;
    }

    /**
     * Decides whether the text direction changes at offset. Inside a line it compares the
     * direction of the characters at offset and offset - 1. At a line's start or end, where offset
     * - 1 may belong to the neighbouring line, it compares directionBefore with directionAt
     * instead.
     */
    public static final boolean isSelectionBoundary(final SegmentProvider provider, final int offset) {
        final TextLayout layout = provider.layout;
        final int line = layout.lineForOffset(offset);

        if (offset != provider.lineStartOffset(line)) {
            if (offset != layout.lineEnd(line, false)) {
                return provider.directionAt(offset) != provider.directionAt(offset - 1);
            }
        }

        return provider.directionBefore(offset) != provider.directionAt(offset);
    }

    /**
     * Tests bit 1 (value 2) of a flags word. compareRanges uses it as the tie-breaking marker
     * between values whose bit 0 agrees.
     */
    public static final boolean isRtl(final long l) {
        return (l & 2L) != 0L;
    }

    /**
     * Tests bit 0 (value 1). compareRanges sorts values with this bit set ahead of values without
     * it.
     */
    public static final boolean isLtr(final long l) {
        return (l & 1L) != 0L;
    }

    /**
     * Accepts the seven punctuation categories reported by Character.getType: connector, dash,
     * start, end and other punctuation, plus initial and final quote punctuation. Symbols, letters
     * and digits return false.
     */
    public static final boolean isPunctuation(final int codePoint) {
        final int type = Character.getType(codePoint);

        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Character.isWhitespace excludes the no-break space, so U+00A0 (160) is added explicitly.
     */
    public static final boolean isSpaceChar(final int codePoint) {
        if (Character.isWhitespace(codePoint)) return true;
        return codePoint == 160;
    }

    /**
     * Starts from isSpaceChar, then drops the line and paragraph separator categories (getType 13
     * and 14) and the line feed (10). A plain space (32) passes and a line feed does not.
     */
    public static final boolean isBreakableSpace(final int codePoint) {
        if (isSpaceChar(codePoint) && (Character.getType(codePoint) != 14) && (Character.getType(codePoint) != 13)) return codePoint != 10;

        return false;
    }

    /**
     * Returns null without touching resources when the context is restricted. Otherwise it either
     * returns a typeface for the fixed resource id or throws Resources.NotFoundException, because
     * every failure path below sets typeface to null and ends at the final check.
     */
    public static final Typeface loadFontResource(final FontRequest request, final Context context) {
        int flags = WeakCacheDefaults.miss;
        boolean restricted = context.isRestricted();
        Typeface typeface = null;

        if (!restricted) {
            TypedValue value = new TypedValue();
            Resources resources = context.getResources();
            // resolveRefs true follows references, so value.string holds the final path of the
            // font rather than an intermediate reference.
            resources.getValue(2131099648, value, true);
            CharSequence string = value.string;

            // A font resource must resolve to a string path. Values without a string are rejected
            // with a message naming the resource and the value.
            if (string == null) {
                throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(2131099648) + "\" ("
                        + Integer.toHexString(2131099648) + ") is not a Font: " + value);
            }

            String path = string.toString();

            // Only paths under res/ are loaded. Other paths fall through to the null result and
            // the NotFoundException below.
            if (path.startsWith("res/")) {
                int assetCookie = value.assetCookie;
                TypefaceCache cache = TypefaceLoader.cache;
                // The cache key combines the Resources, the path and the asset cookie, so the same
                // path from another asset package gets its own cache entry.
                typeface = (Typeface) cache.get(TypefaceLoader.cacheKey(resources, path, assetCookie));

                if (typeface == null) {
                    try {
                        // Paths not ending in .xml, compared case-insensitively, are single font
                        // files. Paths ending in .xml describe a font family that must be parsed
                        // first.
                        if (!path.toLowerCase().endsWith(".xml")) {
                            int fileCookie = value.assetCookie;
                            typeface = TypefaceLoader.impl.createFromFile(context, resources, path);

                            if (typeface != null) {
                                // Only successful loads are cached, so a null result is attempted
                                // again on the next call.
                                cache.put(TypefaceLoader.cacheKey(resources, path, fileCookie), typeface);
                            }
                        } else {
                            // parseFontFamily returns null when the root element is not
                            // font-family or when the family yields no usable entries. Both cases
                            // are logged here as a missing font-family tag.
                            FontFamilyResource family = parseFontFamily(resources.getXml(2131099648), resources);

                            if (family != null) {
                                typeface = TypefaceLoader.createFromFontFamily(context, family, resources, path, value.assetCookie, null);
                            } else {
                                Log.e("ResourcesCompat", "Failed to find font-family tag");
                                typeface = null;
                            }
                        }
                    } catch (XmlPullParserException e) {
                        // Parse and read failures are logged and turned into null, so they surface
                        // as the NotFoundException below rather than as checked exceptions.
                        Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        typeface = null;
                    } catch (IOException e) {
                        Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        typeface = null;
                    }
                }
            } else {
                typeface = null;
            }

            if (typeface == null) {
                throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(2131099648) + " could not be retrieved.");
            }
        }

        return typeface;
    }

    /**
     * Appends an OffsetModifier to the chain, so the offset applies after everything already in
     * transform.
     */
    public static final Transform withOffset(final Transform transform, final float x, final float y) {
        return transform.then(new OffsetModifier(x, y));
    }

    /**
     * defaults is a bitmask of the parameters the caller left out: bit 1 resets x to 0 and bit 2
     * resets y to 0. Defaults 3 with any x and y therefore gives an offset of (0, 0).
     */
    public static Transform withOptionalOffset(Transform transform, float x, float y, int defaults) {
        if ((defaults & 1) != 0) {
            x = 0.0f;
        }

        if ((defaults & 2) != 0) {
            y = 0.0f;
        }

        return withOffset(transform, x, y);
    }

    /**
     * Parses a font-family XML resource into one of two shapes. When the attributes at indices 0
     * and 5 are both present, it builds a ProviderFontFamily from fallback children or query
     * attributes. Otherwise it collects font children into a FontFamilyArray. It returns null for
     * a root that is not font-family or when nothing usable is found, and throws
     * XmlPullParserException for a document without a start tag or a fallback without a query.
     */
    public static FontFamilyResource parseFontFamily(XmlResourceParser xmlPullParser, Resources resources) throws IOException, XmlPullParserException {
        int event;
        // Advances past prolog events until the first start tag (2) or the end of the document
        // (1).
        do {
            event = xmlPullParser.next();

        } while (event != 2 && event != 1);
        if (event != 2) {
            throw new XmlPullParserException("No start tag found");
        }

        // require throws unless the current event is a font-family start tag.
        xmlPullParser.require(2, null, "font-family");

        if (!xmlPullParser.getName().equals("font-family")) {
            skipXmlElement(xmlPullParser);

            return null;
        }

        // Every family attribute is copied into a local first, so the TypedArray can be recycled
        // before any child element is parsed.
        final TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), FontStyleables.FONT_FAMILY);
        final String string = obtainAttributes.getString(0);
        final String string2 = obtainAttributes.getString(5);
        final String string3 = obtainAttributes.getString(6);
        final String string4 = obtainAttributes.getString(2);
        final int resourceId = obtainAttributes.getResourceId(1, 0);
        // Defaults when the attribute is absent: index 3 gives 1 and index 4 gives 500. Both go
        // straight into the ProviderFontFamily.
        final int integer = obtainAttributes.getInteger(3, 1);
        final int integer2 = obtainAttributes.getInteger(4, 500);
        final String string5 = obtainAttributes.getString(7);
        obtainAttributes.recycle();

        if (string != null && string2 != null) {
            // Certificates come from the resource id at index 1. An id of 0 yields an empty list
            // from loadCertificates.
            final List loadCertificates = loadCertificates(resources, resourceId);
            final ArrayList list = new ArrayList();

            // Reads children until the family's end tag. The nested content of each child is
            // consumed separately, so this loop stays at the family's depth.
            while (xmlPullParser.next() != 3) {
                // Text and other non-start events between children are ignored.
                if (xmlPullParser.getEventType() != 2) {
                    continue;
                }

                // Unknown children are skipped whole, including anything nested inside them.
                if (!xmlPullParser.getName().equals("fallback")) {
                    skipXmlElement(xmlPullParser);

                    continue;
                }

                final TypedArray obtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), FontStyleables.FONT_FAMILY_FALLBACK);

                String string6;
                String string7;
                String string8;

                // The finally block recycles the fallback's TypedArray even when the missing-query
                // check throws.
                try {
                    string6 = obtainAttributes2.getString(0);
                    string7 = obtainAttributes2.getString(1);
                    string8 = obtainAttributes2.getString(2);
                    if (string6 == null) {
                        throw new XmlPullParserException("query attribute must be set in fallback element");
                    }

                    // Consumes the fallback element up to its end tag, so the next outer next()
                    // sees the following sibling.
                    while (xmlPullParser.next() != 3) {
                        skipXmlElement(xmlPullParser);
                    }
                } finally {
                    obtainAttributes2.recycle();
                }

                // Each fallback shares the family-level attributes and certificates, and supplies
                // its own query plus the two optional strings at fallback indices 1 and 2.
                list.add(new ProviderFontEntry(string, string2, string6, loadCertificates, string7, string8));
            }

            // Without fallback children, the query at index 6 becomes the only entry, and index 2
            // is added as a second query only when index 6 exists. With neither fallbacks nor
            // index 6, the family is rejected with a warning.
            if (list.isEmpty()) {
                if (string3 != null) {
                    list.add(new ProviderFontEntry(string, string2, string3, loadCertificates, null, null));

                    if (string4 != null) {
                        list.add(new ProviderFontEntry(string, string2, string4, loadCertificates, null, null));
                    }

                    return new ProviderFontFamily(list, integer, integer2, string5);
                }

                Logger4.warn("The provider font XML requires query attribute or fallback children.");

                return null;
            }

            return new ProviderFontFamily(list, integer, integer2, string5);
        }

        final ArrayList<FontFileEntry> list;
        list = new ArrayList<>();

        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() != 2) {
                continue;
            }

            if (!xmlPullParser.getName().equals("font")) {
                skipXmlElement(xmlPullParser);

                continue;
            }

            final TypedArray obtainAttributes3 = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), FontStyleables.FONT_FAMILY_FONT);
            // Each font attribute is looked up at a preferred index, falling back to an alternate
            // index when the preferred one has no value: weight 8 then 1, italic 6 then 2, ttc
            // index 9 then 3, variation settings 7 then 4, and font 5 then 0.
            int weightIndex = 8;

            if (!obtainAttributes3.hasValue(8)) {
                weightIndex = 1;
            }

            // Weight defaults to 400 when neither index has a value.
            int weight = obtainAttributes3.getInt(weightIndex, 400);
            boolean italic;

            // Only the integer 1 counts as italic. An absent value or any other value gives an
            // upright entry.
            if (1 == obtainAttributes3.getInt(obtainAttributes3.hasValue(6) ? 6 : 2, 0)) {
                italic = true;
            } else {
                italic = false;
            }

            int ttcIndexIndex = 9;
            if (!obtainAttributes3.hasValue(9)) {
                ttcIndexIndex = 3;
            }

            int variationIndex;
            if (obtainAttributes3.hasValue(7)) {
                variationIndex = 7;
            } else {
                variationIndex = 4;
            }

            String variationSettings = obtainAttributes3.getString(variationIndex);
            // The ttc index defaults to 0 when neither index has a value.
            int ttcIndex = obtainAttributes3.getInt(ttcIndexIndex, 0);
            int fontIndex;

            if (obtainAttributes3.hasValue(5)) {
                fontIndex = 5;
            } else {
                fontIndex = 0;
            }

            // The same index is read both as a resource id, defaulting to 0, and as a string, and
            // both go into the entry.
            int fontResourceId = obtainAttributes3.getResourceId(fontIndex, 0);
            String fileName = obtainAttributes3.getString(fontIndex);
            obtainAttributes3.recycle();

            // Consumes the font element's children, so the outer loop resumes at its next sibling.
            while (xmlPullParser.next() != 3) {
                skipXmlElement(xmlPullParser);
            }

            list.add(new FontFileEntry(weight, ttcIndex, fontResourceId, fileName, variationSettings, italic));
        }

        // A family with no font children yields null instead of an empty array.
        if (list.isEmpty()) {
            return null;
        }

        return new FontFamilyArray(list.toArray(new FontFileEntry[0]));
    }

    /**
     * Reads an AAC audio-specific config bit stream into a sample rate, a channel count and a
     * codecs string. With parseFully false it stops after the object type, the rate and the
     * channel configuration. With true it also checks that the object type is supported and walks
     * the fields that follow, throwing for unsupported types or error-protection configs. Any
     * throwable, including checked ones, leaves through rethrowUnchecked.
     */
    public static AudioConfig parseAudioSpecificConfig(final BitReader reader, final boolean parseFully) {
        try {
            int audioObjectType = reader.readBits(5);

            // 31 is an escape value: the real object type follows in six more bits, offset by 32
            if (audioObjectType == 31) {
                audioObjectType = reader.readBits(6) + 32;
            }

            int sampleRate = readAacSampleRate(reader);
            int channelConfiguration = reader.readBits(4);
            // The codecs string is built before the SBR/PS branch, so it keeps the first object
            // type. Leading bits giving type 5 produce mp4a.40.5, even though audioObjectType is
            // then replaced by the underlying type.
            final String codecs = StringJoin.concatInt("mp4a.40.", audioObjectType);

            // SBR (5) and PS (29) carry the extension sample rate and the underlying object type
            if (audioObjectType == 5 || audioObjectType == 29) {
                // For these types, the rate read first is replaced by the extension rate that
                // follows.
                sampleRate = readAacSampleRate(reader);
                int extensionType = reader.readBits(5);
                audioObjectType = extensionType == 31 ? reader.readBits(6) + 32 : extensionType;
                // When the underlying type is 22, a new channel configuration follows and
                // overrides the one read earlier.
                if (audioObjectType == 22) {
                    channelConfiguration = reader.readBits(4);
                }
            }

            if (parseFully) {
                // The accepted types are 1 to 4, 6, 7, 17 and 19 to 23. The switch rejects every
                // other value with an unsupported error.
                if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4
                        && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17) {
                    switch (audioObjectType) {
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            break;
                        default:
                            throw MediaParseException.unsupported("Unsupported audio object type: " + audioObjectType);
                    }
                }
                // The first flag is only warned about when set and does not change the result.
                if (reader.readBit()) {
                    ProfileConstants.warn("Unexpected frameLengthFlag = 1");
                }
                // When the second flag is set, a 14-bit field follows and is skipped.
                if (reader.readBit()) {
                    reader.skipBits(14);
                }
                boolean extensionFlag = reader.readBit();

                // A channel configuration of 0 is refused here, before the table lookup at the
                // end.
                if (channelConfiguration == 0) {
                    throw new UnsupportedOperationException();
                }
                // Types 6 and 20 carry 3 extra bits at this point, which are skipped.
                if (audioObjectType == 6 || audioObjectType == 20) {
                    reader.skipBits(3);
                }
                // With the extension flag set, type 22 skips 16 bits, types 17, 19, 20 and 23 skip
                // 3 bits, and one final flag bit is skipped for every type.
                if (extensionFlag) {
                    if (audioObjectType == 22) {
                        reader.skipBits(16);
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        reader.skipBits(3);
                    }
                    reader.skipBits(1);
                }
                switch (audioObjectType) {
                    case 17:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23: {
                        // These types end with a 2-bit error protection config. Values 2 and 3 are
                        // unsupported, while 0 and 1 are accepted.
                        final int epConfig = reader.readBits(2);

                        if (epConfig == 2 || epConfig == 3) {
                            throw MediaParseException.unsupported("Unsupported epConfig: " + epConfig);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            // The index is at most 15 because the configuration is 4 bits wide, so the lookup
            // stays inside the 16-entry table.
            final int channelCount = MediaUtils2.channelConfigMap[channelConfiguration];

            if (channelCount == -1) {
                throw MediaParseException.malformed(null, null);
            }

            return new AudioConfig((byte) 1, sampleRate, channelCount, codecs);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword only tells the compiler that this
            // path ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The comparison is case-sensitive: only exact GET and HEAD count as non-mutating, so both get
     * and POST return true.
     */
    public static final boolean isMutatingMethod(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * When path already exists, nothing happens. Otherwise a sink is opened without appending,
     * which creates an empty file, and is closed at once. Runtime exceptions from close propagate,
     * checked ones from close are swallowed, and errors from exists or sink are not caught here.
     */
    public static void closeQuietly(okio.FileSystem fileSystem, okio.Path path) throws IOException {

        if (fileSystem.exists(path)) return;

        Closeable closeable = fileSystem.sink(path, false);
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    /**
     * Returns a list with one inner list per certificate set, each inner list holding the decoded
     * bytes of its strings. The array at resourceId is either a list of references to string
     * arrays, marked by a first entry of type 1 (a reference), or a single string array. In the
     * first case each referenced array becomes one set, and references that resolve to 0 are
     * skipped.
     */
    public static List loadCertificates(Resources resources, int resourceId) {
        if (resourceId == 0) {
            return Collections.emptyList();
        } else {
            TypedArray obtainTypedArray = resources.obtainTypedArray(resourceId);
            try {
                // An empty array yields an empty list, and the finally block still recycles the
                // TypedArray.
                if (obtainTypedArray.length() == 0) {
                    return Collections.emptyList();
                }
                ArrayList arrayList = new ArrayList();
                if (obtainTypedArray.getType(0) == 1) {
                    for (int index = 0; index < obtainTypedArray.length(); index++) {
                        int certificateArrayId = obtainTypedArray.getResourceId(index, 0);
                        if (certificateArrayId != 0) {
                            String[] stringArray = resources.getStringArray(certificateArrayId);
                            ArrayList certificates = new ArrayList();
                            for (String decode : stringArray) {
                                // Flag 0 is Base64.DEFAULT decoding.
                                certificates.add(Base64.decode(decode, 0));
                            }
                            arrayList.add(certificates);
                        }
                    }
                } else {
                    String[] stringArray = resources.getStringArray(resourceId);
                    ArrayList certificates = new ArrayList();
                    for (String decode : stringArray) {
                        certificates.add(Base64.decode(decode, 0));
                    }
                    arrayList.add(certificates);
                }
                return arrayList;
            } finally {
                obtainTypedArray.recycle();
            }
        }
    }

    /**
     * Each stored value is an unsigned 16-bit delta from the previous result, starting at 0, so
     * deltas 3, 2, 5 give offsets 3, 5, 10. A count of 0 reads nothing and returns an empty array.
     */
    public static int[] readIncrementalOffsets(ByteArrayInputStream input, int count) throws IOException {
        int[] offsets = new int[count];
        int offset = 0;
        for (int index = 0; index < count; index++) {
            offset += (int) ByteIo.readUnsigned(input, 2);
            offsets[index] = offset;
        }
        return offsets;
    }

    /**
     * Reads a metadata block that follows a profile and merges it into dexFiles. Metadata version
     * V2 uses a 16-bit dex count and parseMetadataV2. V1 uses an 8-bit count and parseMetadataV1,
     * but is refused when the profile uses the sectioned version. Both read an uncompressed size,
     * a stored size and the payload, then require the stream to be at its end, and errors are
     * logged and reported as null.
     */
    public static DexMetadata[] parseMetadata(FileInputStream fileInputStream, byte[] metadataVersion, byte[] profileVersion, DexMetadata[] dexFiles) throws IOException {
        if (!Arrays.equals(metadataVersion, ProfileConstants.METADATA_V1)) {
            if (Arrays.equals(metadataVersion, ProfileConstants.METADATA_V2)) {
                int dexCount = (int) ByteIo.readUnsigned(fileInputStream, 2);
                long uncompressedSize = ByteIo.readUnsigned(fileInputStream, 4);
                // The inner readUnsigned runs first and supplies the stored payload length. The
                // uncompressedSize read earlier is passed alongside it as the expected decoded
                // length.
                byte[] contents = ByteIo.readBytes(fileInputStream, (int) ByteIo.readUnsigned(fileInputStream, 4), (int) uncompressedSize);
                // read() returns -1 at the end of the stream, and any positive byte means trailing
                // data, so the block is rejected. A zero byte also passes this check.
                if (fileInputStream.read() <= 0) {
                    try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(contents)) {
                        return parseMetadataV2(byteArrayInputStream, profileVersion, dexCount, dexFiles);
                    }
                } else {
                    Logger4.error("Content found after the end of file");
                    return null;
                }
            } else {
                Logger4.error("Unsupported meta version");
                return null;
            }
        } else if (!Arrays.equals(ProfileConstants.VERSION_SECTIONED, profileVersion)) {
            if (Arrays.equals(metadataVersion, ProfileConstants.METADATA_V1)) {
                int dexCount = (int) ByteIo.readUnsigned(fileInputStream, 1);
                long uncompressedSize = ByteIo.readUnsigned(fileInputStream, 4);
                byte[] contents = ByteIo.readBytes(fileInputStream, (int) ByteIo.readUnsigned(fileInputStream, 4), (int) uncompressedSize);
                if (fileInputStream.read() <= 0) {
                    try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(contents)) {
                        return parseMetadataV1(byteArrayInputStream, dexCount, dexFiles);
                    }
                } else {
                    Logger4.error("Content found after the end of file");
                    return null;
                }
            } else {
                Logger4.error("Unsupported meta version");
                return null;
            }
        } else {
            Logger4.error("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
    }

    /**
     * Layout: all dex headers come first (16-bit name length, 16-bit class count, UTF-8 name),
     * then each dex's delta-encoded class list in the same order. Entries must match dexFiles one
     * to one and in the same order. On success the class data is written into those same objects
     * and the array is returned.
     */
    public static DexMetadata[] parseMetadataV1(ByteArrayInputStream byteArrayInputStream, int dexCount, DexMetadata[] dexFiles) throws IOException {
        // An empty payload gives a new empty array, not dexFiles.
        if (byteArrayInputStream.available() == 0) {
            return new DexMetadata[0];
        }
        if (dexCount != dexFiles.length) {
            Logger4.error("Mismatched number of dex files found in metadata");
            return null;
        }
        String[] dexNames = new String[dexCount];
        int[] classSetSizes = new int[dexCount];
        for (int index = 0; index < dexCount; index++) {
            int nameLength = (int) ByteIo.readUnsigned(byteArrayInputStream, 2);
            classSetSizes[index] = (int) ByteIo.readUnsigned(byteArrayInputStream, 2);
            dexNames[index] = new String(ByteIo.readFully(byteArrayInputStream, nameLength), StandardCharsets.UTF_8);
        }
        for (int index = 0; index < dexCount; index++) {
            DexMetadata dexMetadata = dexFiles[index];
            // Matching is by position: metadata for classes2.dex in slot 0, where dexFiles holds
            // classes.dex, fails the whole parse.
            if (!dexMetadata.dexName.equals(dexNames[index])) {
                Logger4.error("Order of dexfiles in metadata did not match baseline");
                return null;
            }
            dexMetadata.classSetSize = classSetSizes[index];
            dexMetadata.classes = readIncrementalOffsets(byteArrayInputStream, dexMetadata.classSetSize);
        }
        return dexFiles;
    }

    /**
     * Unlike V1, each entry carries a profile key that is matched by name against dexFiles, so the
     * order does not matter. The type id count is always stored. Class ids are always read to keep
     * the stream aligned, but are stored only when profileVersion equals VERSION_BASE.
     */
    public static DexMetadata[] parseMetadataV2(ByteArrayInputStream byteArrayInputStream, byte[] profileVersion, int dexCount, DexMetadata[] dexFiles) throws IOException {
        if (byteArrayInputStream.available() == 0) {
            return new DexMetadata[0];
        }
        if (dexCount != dexFiles.length) {
            Logger4.error("Mismatched number of dex files found in metadata");
            return null;
        }
        for (int index = 0; index < dexCount; index++) {
            // A leading 16-bit field is read and discarded.
            ByteIo.readUnsigned(byteArrayInputStream, 2);
            int keyLength = (int) ByteIo.readUnsigned(byteArrayInputStream, 2);
            String profileKey = new String(ByteIo.readFully(byteArrayInputStream, keyLength), StandardCharsets.UTF_8);
            long typeIdCount = ByteIo.readUnsigned(byteArrayInputStream, 4);
            int classCount = (int) ByteIo.readUnsigned(byteArrayInputStream, 2);
            DexMetadata dexMetadata = null;
            if (dexFiles.length > 0) {
                // The dex name is the part after the first ! or, if there is none, after the first
                // :, so base.apk!classes2.dex gives classes2.dex. A separator at index 0, or no
                // separator at all, leaves the whole key.
                int separatorIndex = profileKey.indexOf("!");
                if (separatorIndex < 0) {
                    separatorIndex = profileKey.indexOf(":");
                }
                String dexName;
                if (separatorIndex > 0) {
                    dexName = profileKey.substring(separatorIndex + 1);
                } else {
                    dexName = profileKey;
                }
                for (int candidate = 0; candidate < dexFiles.length; candidate++) {
                    if (dexFiles[candidate].dexName.equals(dexName)) {
                        dexMetadata = dexFiles[candidate];
                        break;
                    }
                }
            }
            // A key with no matching dex file aborts the parse with null. Entries matched before
            // it have already been updated.
            if (dexMetadata == null) {
                Logger4.error("Missing profile key: ".concat(profileKey));
                return null;
            }
            dexMetadata.typeIdCount = typeIdCount;
            int[] classes = readIncrementalOffsets(byteArrayInputStream, classCount);
            if (Arrays.equals(profileVersion, ProfileConstants.VERSION_BASE)) {
                dexMetadata.classSetSize = classCount;
                dexMetadata.classes = classes;
            }
        }
        return dexFiles;
    }

    /**
     * Handles only the compressed profile version: an 8-bit dex count, an uncompressed size, a
     * stored size, the payload and then the end of the stream. parseProfileEntries then decodes
     * the bytes, and apkName is attached to every resulting DexMetadata.
     */
    public static DexMetadata[] parseProfileMetadata(FileInputStream fileInputStream, byte[] version, String apkName) throws IOException {
        if (Arrays.equals(version, ProfileConstants.VERSION_COMPRESSED)) {
            int dexCount = (int) ByteIo.readUnsigned(fileInputStream, 1);
            long uncompressedSize = ByteIo.readUnsigned(fileInputStream, 4);
            byte[] contents = ByteIo.readBytes(fileInputStream, (int) ByteIo.readUnsigned(fileInputStream, 4), (int) uncompressedSize);
            if (fileInputStream.read() <= 0) {
                try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(contents)) {
                    return parseProfileEntries(byteArrayInputStream, apkName, dexCount);
                }
            } else {
                Logger4.error("Content found after the end of file");
                return null;
            }
        } else {
            Logger4.error("Unsupported version");
            return null;
        }
    }

    /**
     * Decodes dexCount entries laid out as all headers first, then one body per dex in header
     * order. This is the order buildMetadataBytes writes for non-interleaved versions. Each body
     * holds a hot method region, delta-encoded classes and a method flag bitmap, and the result
     * maps each method index to the flags 1, 2 and 4. Returns null when a hot region is overrun.
     */
    public static DexMetadata[] parseProfileEntries(ByteArrayInputStream byteArrayInputStream, String apkName, int dexCount) throws IOException {
        if (byteArrayInputStream.available() == 0) {
            // An empty payload yields an empty array, even when dexCount is positive.
            return new DexMetadata[0];
        }
        DexMetadata[] dexFiles = new DexMetadata[dexCount];
        for (int index = 0; index < dexCount; index++) {
            int keyLength = (int) ByteIo.readUnsigned(byteArrayInputStream, 2);
            int classSetSize = (int) ByteIo.readUnsigned(byteArrayInputStream, 2);
            long hotMethodRegionSize = ByteIo.readUnsigned(byteArrayInputStream, 4);
            long dexChecksum = ByteIo.readUnsigned(byteArrayInputStream, 4);
            long numMethodIds = ByteIo.readUnsigned(byteArrayInputStream, 4);
            // The classes array is allocated at full size here and later replaced by
            // readIncrementalOffsets. The method map starts empty and is filled in the second
            // pass.
            dexFiles[index] = new DexMetadata(apkName, new String(ByteIo.readFully(byteArrayInputStream, keyLength), StandardCharsets.UTF_8), dexChecksum, classSetSize, (int) hotMethodRegionSize, (int) numMethodIds, new int[classSetSize], new TreeMap<>());
        }
        for (int index = 0; index < dexCount; index++) {
            DexMetadata dexMetadata = dexFiles[index];
            int available = byteArrayInputStream.available();
            int regionSize = dexMetadata.hotMethodRegionSize;
            int methodCount = dexMetadata.numMethodIds;
            TreeMap methods = dexMetadata.methods;
            // regionEnd is the available count expected once this dex's hot region of regionSize
            // bytes has been consumed. The loop reads method records until available drops to that
            // value.
            int regionEnd = available - regionSize;
            int methodIndex = 0;
            while (byteArrayInputStream.available() > regionEnd) {
                // Method indices are deltas from the previous hot method in this dex, and each
                // method is recorded with flag 1.
                methodIndex += (int) ByteIo.readUnsigned(byteArrayInputStream, 2);
                methods.put(methodIndex, 1);
                int inlineCacheCount = (int) ByteIo.readUnsigned(byteArrayInputStream, 2);
                while (inlineCacheCount > 0) {
                    ByteIo.readUnsigned(byteArrayInputStream, 2);
                    // Sizes 6 and 7 are read as markers with no class list. Any other size is
                    // followed by that many groups of an 8-bit index, an 8-bit class count and
                    // that many 16-bit class ids, all of which are skipped.
                    int dexPcMapSize = (int) ByteIo.readUnsigned(byteArrayInputStream, 1);
                    if (dexPcMapSize != 6 && dexPcMapSize != 7) {
                        while (dexPcMapSize > 0) {
                            ByteIo.readUnsigned(byteArrayInputStream, 1);
                            int classCount = (int) ByteIo.readUnsigned(byteArrayInputStream, 1);
                            while (classCount > 0) {
                                ByteIo.readUnsigned(byteArrayInputStream, 2);
                                classCount--;
                            }
                            dexPcMapSize--;
                        }
                    }
                    inlineCacheCount--;
                }
            }
            // Available below regionEnd means the last record ran past the region, so the data is
            // inconsistent and the parse fails.
            if (byteArrayInputStream.available() != regionEnd) {
                Logger4.error("Read too much data during profile line parse");
                return null;
            }
            dexMetadata.classes = readIncrementalOffsets(byteArrayInputStream, dexMetadata.classSetSize);
            // The bitmap holds 2 * methodCount bits rounded up to whole bytes: 5 methods need 10
            // bits, (10 + 7) & -8 is 16, so 2 bytes are read. BitSet.valueOf numbers bit i as byte
            // i / 8, bit i % 8, matching the writers in this class.
            BitSet bitmap = BitSet.valueOf(ByteIo.readFully(byteArrayInputStream, (((methodCount * 2) + 7) & (-8)) / 8));
            for (int method = 0; method < methodCount; method++) {
                // Bit method sets flag 2 and bit method + methodCount sets flag 4. Both are ORed
                // into any flag 1 from the hot region, so a hot method set in both halves ends up
                // with 7.
                int flags = bitmap.get(method) ? 2 : 0;
                if (bitmap.get(method + methodCount)) {
                    flags |= 4;
                }
                // Methods with neither bit set get no map entry unless the hot region added one.
                if (flags != 0) {
                    Integer existing = (Integer) methods.get(method);
                    if (existing == null) {
                        existing = 0;
                    }
                    methods.put(method, flags | existing.intValue());
                }
            }
        }
        return dexFiles;
    }

    /**
     * Must be called with the parser on a start tag. It counts nested start (2) and end (3) events
     * from depth 1 and returns after the end tag that closes that element. For <b><a/></b>, start
     * a gives depth 2, end a gives 1 and end b gives 0, which stops.
     */
    public static void skipXmlElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = xmlPullParser.next();
            if (next == 2) {
                depth++;
            } else if (next == 3) {
                depth--;
            }
        }
    }

    /**
     * Walks chunk headers until one has the id chunkId and returns that header. Each skipped chunk
     * advances by its 8-byte header plus its size, plus a pad byte when the size is odd, so sizes
     * 5 and 6 both skip 14 bytes.
     */
    public static WavChunkHeader findWavChunk(int chunkId, ExtractorInput input, ParsableByteArray scratch) throws MediaParseException {

        WavChunkHeader header = WavChunkHeader.peek(input, scratch);
        int id;
        while (true) {
            id = header.id;
            if (id == chunkId) {
                return header;
            }
            Helpers.logInt("Ignoring unknown WAV chunk: ", id);

            long size = header.size;
            long bytesToSkip = 8L + size;

            // chunks are padded to an even number of bytes
            if (size % 2L != 0L) {
                bytesToSkip = 9L + size;
            }

            // skipFully takes an int, so larger skips cannot be expressed and break out to the
            // unsupported error below.
            if (bytesToSkip > 2147483647L) {
                break;
            }

            input.skipFully((int) bytesToSkip);
            header = WavChunkHeader.peek(input, scratch);
        }
        throw MediaParseException.unsupported("Chunk is too large (~2GB+) to skip; id: " + id);
    }

    /**
     * Adjusts a text range for the deletion of the range deleted and returns it packed with the
     * smaller offset first. A deletion covering the whole range collapses it to the deletion
     * start. One inside the range shortens the end by its length, and a partial overlap trims the
     * range to the deletion. A deletion wholly before the range shifts both ends back, and one
     * after it leaves the range unchanged.
     */
    public static final long clampRange(long range, long deleted) {
        int start = PackedRange.min(range);
        int end = PackedRange.max(range);
        int deletedStart = PackedRange.min(deleted);
        int rangeEnd = PackedRange.max(range);
        int none = 0;
        int length;

        // the deleted range overlaps the range
        if (((deletedStart < rangeEnd ? 1 : 0) & (PackedRange.min(range) < PackedRange.max(deleted) ? 1 : 0)) != 0) {
            // The deletion covers the range, so [10,20) with deletion [5,25) becomes the empty
            // range at 5.
            if (((PackedRange.min(deleted) <= PackedRange.min(range) ? 1 : 0) & (PackedRange.max(range) <= PackedRange.max(deleted) ? 1 : 0)) != 0) {
                start = PackedRange.min(deleted);
                end = start;
            } else if (((PackedRange.min(range) <= PackedRange.min(deleted) ? 1 : 0) & (PackedRange.max(deleted) <= PackedRange.max(range) ? 1 : none)) != 0) {
                length = PackedRange.length(deleted);
                end -= length;
            } else {
                int overlapStart = PackedRange.min(deleted);
                // Partial overlap. A deletion that starts after the range start keeps the start
                // and ends the range at the deletion start, so [10,20) minus [15,25) gives
                // [10,15). Otherwise the deletion began before the range, so the range moves to
                // the deletion start and its end shrinks by the deletion length: [10,20) minus
                // [5,12) gives [5,13).
                if (start >= PackedRange.max(deleted) || overlapStart > start) {
                    end = PackedRange.min(deleted);
                } else {
                    start = PackedRange.min(deleted);
                    length = PackedRange.length(deleted);
                    end -= length;
                }
            }
        } else if (end > PackedRange.min(deleted)) {
            start -= PackedRange.length(deleted);
            length = PackedRange.length(deleted);
            end -= length;
        }

        return Float2.pack(start, end);
    }

    /**
     * Returns the empty transform unless enabled is true and FeatureFlags reports enabled.
     * Otherwise it appends a RetryHolder carrying onEvent. The holder goes onto a LazyNodeHolder
     * built on the shared lockObject when retained is true, or straight onto the empty transform
     * when it is false.
     */
    public static final Transform pointerInputWhen(final boolean enabled, final boolean retained, final Function0 onEvent) {
        final Transform base = EmptyTransform.INSTANCE;

        if (enabled && FeatureFlags.enabled()) {
            Transform target;
            if (retained) {
                target = new LazyNodeHolder(lockObject);
            } else {
                target = base;
            }

            return target.then(new RetryHolder(onEvent));
        }

        return base;
    }

    /**
     * The raw bit patterns of x and y share one long, with x in the high 32 bits. y is masked to
     * 32 bits before the OR because a negative y would otherwise sign-extend over x's bits. For
     * example, y = -1.0f has bits 0xBF800000, which as an int widens to 0xFFFFFFFFBF800000.
     */
    public static final long packPointF(final PointF pointF) {
        return (long) Float.floatToRawIntBits(pointF.x) << 32 | Float.floatToRawIntBits(pointF.y) & 0xFFFFFFFFL;
    }

    /**
     * Composable that lays out the title text with style as a single layout node, clickable
     * through onPlay when one is given. changed carries per-parameter change bits from the caller,
     * and defaults flags parameters the caller omitted, which are resolved only when the body
     * executes. When a background executor and enough cores are available, it also submits a
     * MediaTileTask built from the title and style. The restart block registered at the end lets
     * the composer run the call again with the same arguments.
     */
    public static final void MediaTileContent(String title, Transform modifier, ContentLambda style, Function1 onPlay, int remainingMinutes, boolean wrap, int maxReminders, int programId, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1040751001);

        // each argument gets bits in dirty recording whether it changed since the last composition
        int dirty;
        // Each parameter owns a 3-bit slot of dirty, starting at bit 1 for title. When the caller
        // has not already decided (slot bits zero), 4 in the slot means changed and 2 means
        // unchanged. Each further parameter shifts these values left by 3, giving 16/32 for
        // modifier and 128/256 for style.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }

        int onPlayDefault = defaults & 8;
        Function1 playCallback;
        // A parameter taken from its default gets its slot marked fully known (0xc00 for onPlay),
        // so no comparison is made for it.
        if (onPlayDefault != 0) {
            dirty |= 0xc00;
            playCallback = onPlay;
        } else if ((changed & 0xc00) == 0) {
            playCallback = onPlay;
            dirty |= composer.changedInstance(onPlay) ? 2048 : 1024;
        } else {
            playCallback = onPlay;
        }

        int minutesDefault = defaults & 0x10;
        if (minutesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(remainingMinutes) ? 16384 : 8192;
        }

        int wrapDefault = defaults & 0x20;
        if (wrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(wrap) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(maxReminders) ? 1048576 : 524288;
        }

        int programDefault = defaults & 0x80;
        if (programDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInt(programId) ? 8388608 : 4194304;
        }

        // The slot at 0x6000000 is always marked as known. The slot at 0x30000000 is filled by
        // comparing null unless defaults bit 0x200 or the caller's bits already settle it.
        int fullDirty = dirty | 0x6000000;
        if ((defaults & 0x200) != 0) {
            fullDirty = dirty | 0x36000000;
        } else if ((changed & 0x30000000) == 0) {
            fullDirty |= ((changed & 0x40000000) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 536870912 : 268435456;
        }

        int resolvedProgramId;
        int resolvedMinutes;
        // The body runs when the masked dirty bits differ from 0x12492492, the value with every
        // slot reading unchanged and bit 0 clear. shouldExecute also receives bit 0. Otherwise the
        // group is skipped and its previous output kept.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x12492493) != 306783378)) {
            // Defaults are applied only here: onPlay becomes null, remainingMinutes 1, wrap true
            // and programId 1.
            if (onPlayDefault != 0) {
                playCallback = null;
            }
            if (minutesDefault != 0) {
                remainingMinutes = 1;
            }
            if (wrapDefault != 0) {
                wrap = true;
            }
            if (programDefault != 0) {
                programId = 1;
            }

            // Checks programId against maxReminders through ResultUtils before any node is
            // emitted.
            ResultUtils.checkRange(programId, maxReminders);

            // When a selection registrar is provided, nothing is emitted. The restart group is
            // closed and a block registered at once, so the early return still leaves the composer
            // balanced.
            if (composer.consume(TextLocals.selectionRegistrar) != null) {
                Logger2.log();
                final CommandKey earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new MediaTileBlock(title, modifier, style, playCallback, remainingMinutes, wrap, maxReminders, programId, changed, defaults);
                }
                return;
            }

            composer.startReplaceGroup(357055103);
            composer.end(false);

            Icon fontResolver = (Icon) composer.consume(LocalKeys.fontResolver);
            Executor executor = (Executor) composer.consume(Composables.backgroundExecutorLocal);

            if (executor != null) {
                int length = title.length();

                // The prefetch needs API 28 or newer, a title of 8 to 999 characters and at least
                // four available processors. The processor check runs once, and its result is
                // cached in Composables.multiCore for every later call.
                if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
                    Boolean multiCore = Composables.multiCore;
                    if (multiCore == null) {
                        multiCore = Runtime.getRuntime().availableProcessors() >= 4;
                        Composables.multiCore = multiCore;
                    }

                    if (multiCore) {
                        composer.startReplaceGroup(-1250263182);

                        LayoutDirection direction = (LayoutDirection) composer.consume(LocalKeys.layoutDirection);
                        Density density = (Density) composer.consume(LocalKeys.density);

                        // A rejected task is ignored; the tile still renders, only without the
                        // background work.
                        try {
                            executor.execute(new MediaTileTask(style, direction, title, density, fontResolver, wrap, (byte) 0));
                        } catch (RejectedExecutionException ignored) {
                        }

                        composer.end(false);
                    } else {
                        // Each branch opens a replace group with its own key, even when the group
                        // is empty, so the composer can tell the branches apart between
                        // compositions.
                        composer.startReplaceGroup(-1248455541);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1248455541);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1248455541);
                composer.end(false);
            }

            Transform content;
            // Without onPlay the tile is a plain text element. With it, the title is wrapped in
            // AnnotatedText and a MediaTileModifier that carries the callback, placed after an
            // empty transform.
            if (playCallback == null) {
                composer.startReplaceGroup(358076243);
                composer.end(false);

                resolvedMinutes = remainingMinutes;
                resolvedProgramId = programId;
                content = modifier.then(new MediaTileElement(title, style, fontResolver, resolvedMinutes, wrap, maxReminders, resolvedProgramId));
            } else {
                resolvedProgramId = programId;
                resolvedMinutes = remainingMinutes;
                composer.startReplaceGroup(357432497);

                AnnotatedText annotatedText = new AnnotatedText(title);
                Icon resolver = (Icon) composer.consume(LocalKeys.fontResolver);
                MediaTileModifier element = new MediaTileModifier(annotatedText, style, resolver, playCallback, resolvedMinutes, wrap, maxReminders, resolvedProgramId);

                content = modifier.then(EmptyTransform.INSTANCE).then(element);

                composer.end(false);
            }

            TextMeasurePolicy measurePolicy = TextMeasurePolicy.INSTANCE;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Transform materialized = ComposeUtil.materialize(composer, content);
            ComposeState localMap = composer.currentLocalMap();
            // Node emission: startNode, then create the node on first insertion or reuse the
            // existing one, then apply measure policy, local map, modifier and key hash, and close
            // with end(true).
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            MixedUtils.set(UiDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
            MixedUtils.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            MixedUtils.finishNode(composer);
            MixedUtils.set(UiDefaults.SET_MODIFIER, composer, materialized);
            Integer keyHash = hashCode;
            MixedUtils.set(UiDefaults.SET_KEY_HASH, composer, keyHash);
            composer.end(true);
        } else {
            // When the body is skipped, defaults are not applied, so the restart block below
            // receives the arguments as given.
            composer.skipToGroupEnd();
            resolvedProgramId = programId;
            resolvedMinutes = remainingMinutes;
        }

        // The block captures the original changed and defaults, so a rerun resolves change bits
        // and defaults the same way as this call.
        final CommandKey scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new MediaTileBlock(title, modifier, style, playCallback, resolvedMinutes, wrap, maxReminders, resolvedProgramId, changed, defaults);
        }
    }

    /**
     * Writes dexFiles in the profile format selected by version and returns false for an unknown
     * version. The sectioned version writes a section table followed by three sections. The
     * compressed and interleaved versions write the compressed output of buildMetadataBytes
     * together with its sizes, and the padded-keys and base versions write each dex inline. Each
     * sectioned part verifies its byte count and throws IllegalStateException on a mismatch; any
     * throwable escapes unchecked.
     */
    public static boolean writeProfileMetadata(final ByteArrayOutputStream outputStream, final byte[] version, final DexMetadata[] dexFiles) {
        try {
            final byte[] baseVersion = ProfileConstants.VERSION_BASE;
            final byte[] paddedKeysVersion = ProfileConstants.VERSION_PADDED_KEYS;
            final byte[] sectionedVersion = ProfileConstants.VERSION_SECTIONED;
            final boolean equals = Arrays.equals(version, sectionedVersion);
            int entryIndex = 0;

            if (equals) {
                ArrayList sections = new ArrayList<>(3);
                ArrayList payloads = new ArrayList<>(3);
                ClassTable dexSection;
                try (ByteArrayOutputStream dexOut = new ByteArrayOutputStream()) {
                    // The size checks count two bytes for every writeVarint call, so the dex count
                    // here starts expectedSize at 2.
                    ByteIo.writeVarint(dexOut, dexFiles.length);
                    int expectedSize = 2;
                    for (int index = 0; index < dexFiles.length; index++) {
                        DexMetadata dex = dexFiles[index];
                        ByteIo.writeFixed(dexOut, dex.dexChecksum, 4);
                        ByteIo.writeFixed(dexOut, dex.typeIdCount, 4);
                        ByteIo.writeFixed(dexOut, dex.numMethodIds, 4);
                        String profileKey = buildDexLocation(sectionedVersion, dex.apkName, dex.dexName);
                        // Each dex takes three 4-byte fields plus the 2-byte key length, 14 bytes,
                        // followed by the key itself. Two dex files with 12-byte keys give 2 + 2 *
                        // (14 + 12) = 54 bytes.
                        expectedSize += 14;
                        Charset charset = StandardCharsets.UTF_8;
                        int length = profileKey.getBytes(charset).length;
                        ByteIo.writeVarint(dexOut, length);
                        expectedSize += length;
                        dexOut.write(profileKey.getBytes(charset));
                    }
                    byte[] contents = dexOut.toByteArray();
                    if (expectedSize != contents.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + contents.length);
                    }
                    // The dex table is type 1 and is stored uncompressed.
                    dexSection = new ClassTable(1, false, contents);
                }
                sections.add(dexSection);

                ClassTable classSection;
                try (ByteArrayOutputStream classesOut = new ByteArrayOutputStream()) {
                    int dexIndex = 0;
                    int expectedSize = 0;
                    while (dexIndex < dexFiles.length) {
                        DexMetadata dex = dexFiles[dexIndex];
                        ByteIo.writeVarint(classesOut, dexIndex);
                        // Each dex takes a 2-byte index and a 2-byte class count, then 2 bytes per
                        // class delta, so a dex with 3 classes adds 4 + 6 = 10 bytes.
                        expectedSize += 4;
                        ByteIo.writeVarint(classesOut, dex.classSetSize);
                        expectedSize += dex.classSetSize * 2;
                        int[] classes = dex.classes;
                        int length = classes.length;
                        int previous = 0;
                        // Class ids are written as deltas from the previous id, restarting from 0
                        // for each dex. entryIndex is reset after each dex so that the next dex
                        // starts at its first class.
                        while (entryIndex < length) {
                            int classIndex = classes[entryIndex];
                            ByteIo.writeVarint(classesOut, classIndex - previous);
                            entryIndex++;
                            previous = classIndex;
                        }
                        dexIndex++;
                        entryIndex = 0;
                    }
                    byte[] contents = classesOut.toByteArray();
                    if (expectedSize != contents.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + contents.length);
                    }
                    // The class section is type 3 and is marked for compression when the table is
                    // written.
                    classSection = new ClassTable(3, true, contents);
                }
                sections.add(classSection);

                ClassTable methodSection;
                try (ByteArrayOutputStream methodsOut = new ByteArrayOutputStream()) {
                    int expectedSize = 0;
                    for (int index = 0; index < dexFiles.length; index++) {
                        DexMetadata dex = dexFiles[index];
                        Iterator iterator = dex.methods.entrySet().iterator();
                        int flagMask = 0;
                        // flagMask is the union of all flags used in this dex, and it decides
                        // which bitmap regions writeFlagBitmap emits.
                        while (iterator.hasNext()) {
                            flagMask |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] bitmap;
                        try (ByteArrayOutputStream bitmapOut = new ByteArrayOutputStream()) {
                            writeFlagBitmap(bitmapOut, flagMask, dex);
                            bitmap = bitmapOut.toByteArray();
                        }
                        byte[] entries;
                        try (ByteArrayOutputStream entriesOut = new ByteArrayOutputStream()) {
                            writeMethodEntries(entriesOut, dex);
                            entries = entriesOut.toByteArray();
                        }
                        ByteIo.writeVarint(methodsOut, index);
                        // The section size covers the 2-byte flag mask, the bitmap and the
                        // hot-method entries. The 2-byte index and 4-byte size add 6 bytes of
                        // framing per dex on top of it.
                        int sectionSize = bitmap.length + 2 + entries.length;
                        expectedSize += 6;
                        ByteIo.writeFixed(methodsOut, sectionSize, 4);
                        ByteIo.writeVarint(methodsOut, flagMask);
                        methodsOut.write(bitmap);
                        methodsOut.write(entries);
                        expectedSize += sectionSize;
                    }
                    byte[] contents = methodsOut.toByteArray();
                    if (expectedSize != contents.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + contents.length);
                    }
                    methodSection = new ClassTable(4, true, contents);
                }
                sections.add(methodSection);

                // Data begins after 12 bytes plus one 16-byte table entry per section, so with
                // three sections the first payload offset is 60. Each payload then advances the
                // offset by its written length.
                long offset = 12L + sections.size() * 16;
                // Table layout: a 4-byte section count, then for each section its type id, offset,
                // written size and uncompressed size, 4 bytes each.
                ByteIo.writeFixed(outputStream, sections.size(), 4);
                for (int index = 0; index < sections.size(); index++) {
                    ClassTable section = (ClassTable) sections.get(index);
                    int type = section.type;
                    byte[] contents = section.contents;
                    int typeId;
                    // Section types 1 to 5 map to ids 0 to 4, so the dex table (1) becomes 0,
                    // classes (3) become 2 and methods (4) become 3. Any other type throws a
                    // NullPointerException through throw null.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        throw null;
                                    }
                                    typeId = 4;
                                } else {
                                    typeId = 3;
                                }
                            } else {
                                typeId = 2;
                            }
                        } else {
                            typeId = 1;
                        }
                    } else {
                        typeId = 0;
                    }
                    ByteIo.writeFixed(outputStream, typeId, 4);
                    ByteIo.writeFixed(outputStream, offset, 4);
                    int length;
                    // Compressed sections record the compressed length as their size and the
                    // original length as the uncompressed size. Uncompressed sections record 0 as
                    // the uncompressed size.
                    if (section.needsCompression) {
                        long uncompressedSize = contents.length;
                        byte[] compressed = ByteIo.gzip(contents);
                        payloads.add(compressed);
                        ByteIo.writeFixed(outputStream, compressed.length, 4);
                        ByteIo.writeFixed(outputStream, uncompressedSize, 4);
                        length = compressed.length;
                    } else {
                        payloads.add(contents);
                        ByteIo.writeFixed(outputStream, contents.length, 4);
                        ByteIo.writeFixed(outputStream, 0L, 4);
                        length = contents.length;
                    }
                    offset += (long) length;
                }
                // The payloads follow the whole table, in the same order as their entries, so the
                // offsets computed above line up with them.
                for (int index = 0; index < payloads.size(); index++) {
                    outputStream.write((byte[]) payloads.get(index));
                }
            } else {
                final byte[] compressedVersion = ProfileConstants.VERSION_COMPRESSED;
                if (Arrays.equals(version, compressedVersion)) {
                    // Compressed version: an 8-bit dex count, a 4-byte uncompressed length, a
                    // 4-byte compressed length, then the compressed bytes. This is the layout
                    // parseProfileMetadata reads back.
                    final byte[] metadataBytes = buildMetadataBytes(dexFiles, compressedVersion);
                    ByteIo.writeFixed(outputStream, dexFiles.length, 1);
                    ByteIo.writeFixed(outputStream, metadataBytes.length, 4);
                    final byte[] compressed = ByteIo.gzip(metadataBytes);
                    ByteIo.writeFixed(outputStream, compressed.length, 4);
                    outputStream.write(compressed);
                    return true;
                }
                if (Arrays.equals(version, paddedKeysVersion)) {
                    ByteIo.writeFixed(outputStream, dexFiles.length, 1);
                    for (final DexMetadata dex : dexFiles) {
                        // The method byte count is 4 per method, matching the two values written
                        // per method below, which the size checks elsewhere count as 2 bytes each.
                        int methodBytes = dex.methods.size() * 4;
                        String profileKey = buildDexLocation(paddedKeysVersion, dex.apkName, dex.dexName);
                        Charset charset = StandardCharsets.UTF_8;
                        ByteIo.writeVarint(outputStream, profileKey.getBytes(charset).length);
                        ByteIo.writeVarint(outputStream, dex.classes.length);
                        ByteIo.writeFixed(outputStream, methodBytes, 4);
                        ByteIo.writeFixed(outputStream, dex.dexChecksum, 4);
                        outputStream.write(profileKey.getBytes(charset));
                        // Methods are written as absolute indices in ascending TreeMap order, each
                        // followed by 0. Class ids are absolute too, unlike the delta encoding of
                        // the other versions.
                        for (Integer method : (Set<Integer>) dex.methods.keySet()) {
                            ByteIo.writeVarint(outputStream, method);
                            ByteIo.writeVarint(outputStream, 0);
                        }
                        int[] classes = dex.classes;
                        for (int classIndex : classes) {
                            ByteIo.writeVarint(outputStream, classIndex);
                        }
                    }
                } else {
                    final byte[] interleavedVersion = ProfileConstants.VERSION_INTERLEAVED;
                    if (Arrays.equals(version, interleavedVersion)) {
                        final byte[] metadataBytes = buildMetadataBytes(dexFiles, interleavedVersion);
                        ByteIo.writeFixed(outputStream, dexFiles.length, 1);
                        ByteIo.writeFixed(outputStream, metadataBytes.length, 4);
                        final byte[] compressed = ByteIo.gzip(metadataBytes);
                        ByteIo.writeFixed(outputStream, compressed.length, 4);
                        outputStream.write(compressed);
                        return true;
                    }
                    // Any version not matched above is reported as unsupported by returning false.
                    if (!Arrays.equals(version, baseVersion)) {
                        return false;
                    }
                    // Base version: a varint dex count, then per dex the key length, method count,
                    // class count, checksum and key, followed by absolute method and class ids.
                    ByteIo.writeVarint(outputStream, dexFiles.length);
                    for (final DexMetadata dex : dexFiles) {
                        String apkName = dex.apkName;
                        TreeMap methods = dex.methods;
                        String profileKey = buildDexLocation(baseVersion, apkName, dex.dexName);
                        Charset charset = StandardCharsets.UTF_8;
                        ByteIo.writeVarint(outputStream, profileKey.getBytes(charset).length);
                        ByteIo.writeVarint(outputStream, methods.size());
                        ByteIo.writeVarint(outputStream, dex.classes.length);
                        ByteIo.writeFixed(outputStream, dex.dexChecksum, 4);
                        outputStream.write(profileKey.getBytes(charset));
                        for (Integer method : (Set<Integer>) methods.keySet()) {
                            ByteIo.writeVarint(outputStream, method);
                        }
                        int[] classes = dex.classes;
                        for (int classIndex : classes) {
                            ByteIo.writeVarint(outputStream, classIndex);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Composable box whose content is laid out by a box measure policy for the alignment. The
     * alignment defaults to TOP_START when bit 2 of defaults is set. The ContentLambda2 pairing
     * policy and content is remembered and rebuilt only when the policy changes.
     */
    public static final void LoadingIndicator(Transform modifier, Alignment4 alignment, ComposableLambda content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(380139498);
        int dirty;

        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }

        int fullDirty = dirty | 0x180;
        Alignment4 resolvedAlignment;

        // The masked dirty bits are compared against 1170, the pattern with every checked slot
        // reading unchanged, to decide whether the body must run.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            if (alignmentDefault != 0) {
                resolvedAlignment = UiDefaults.TOP_START;
            } else {
                resolvedAlignment = alignment;
            }

            MeasurePolicy2 measurePolicy = ContentScaleKt.boxMeasurePolicy(resolvedAlignment, false);
            boolean policyChanged = composer.changed(measurePolicy);

            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot that was never written. The lambda is therefore created on the
            // first composition and again whenever measurePolicy differs from the last one.
            if (policyChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new ContentLambda2(measurePolicy, content, (byte) 6);
                composer.updateRememberedValue(remembered);
            }

            // fullDirty & 0xe forwards the modifier's change bits to the layout call.
            ProfileConstants.layout(modifier, (Function2) remembered, composer, fullDirty & 0xe, 0);
        } else {
            composer.skipToGroupEnd();

            // When the body is skipped, the alignment passed in is kept for the restart block,
            // even if the default flag is set.
            resolvedAlignment = alignment;
        }
        final CommandKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingIndicatorFunction(modifier, resolvedAlignment, content, changed, defaults);
        }
    }

    /**
     * Composable pill-shaped button showing label. When live is true, the container alpha of white
     * rises from 0.06 to 0.18 and the content colour changes from muted to white. Bit 4 of
     * defaults replaces modifier with the empty transform. The label is drawn by a TextBlock
     * lambda that also receives live.
     */
    public static final void LiveBadge(String label, boolean live, Transform modifier, Function0 onClick, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1070169567);
        int dirty;

        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(live) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        Transform resolvedModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x180;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        // onClick's slot is always compared, whatever changed says.
        int fullDirty = dirtyWithModifier | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            resolvedModifier = modifierDefault != 0 ? EmptyTransform.INSTANCE : resolvedModifier;
            CornerShape shape = ShapeFactory.pill();
            // One pill shape is passed for all five ShapeSet slots.
            ShapeSet shapes = new ShapeSet(shape, shape, shape, shape, shape);

            long white;
            float alpha;
            if (live) {
                white = PackedColor.WHITE;
                alpha = 0.18F;
            } else {
                white = PackedColor.WHITE;
                alpha = 0.06F;
            }

            // The final int arguments pack change bits for the button: onClick's bits (fullDirty
            // >> 9) and the modifier's (fullDirty >> 3) are moved into the positions the callee
            // reads.
            ButtonKit.button(onClick, resolvedModifier, false, shapes,
                    LocalKeys.colors(PackedColor.withAlpha(alpha, white), live ? white : ColorDefaults2.MUTED, white, PackedColor.BLACK, 0L, 0L, composer, 3456, 240),
                    LocalKeys.scale(1.05F),
                    null, null,
                    AsyncHelper.composableLambda(-935534660, new TextBlock(live, label, (byte) 1), composer),
                    composer,
                    fullDirty >> 9 & 0xe | 0x6000000 | fullDirty >> 3 & 0x70,
                    196);

        } else {
            composer.skipToGroupEnd();
        }
        final CommandKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LiveBadgeBlock(label, live, resolvedModifier, onClick, changed, defaults);
        }
    }

    /**
     * Writes one dex body in the order parseProfileEntries reads it: hot-method entries,
     * delta-encoded class ids, then the flag bitmap. With methodCount 10 the bitmap is (20 + 7) &
     * ~7 = 24 bits, 3 bytes. A method 3 with flags 6 sets bit 3 of byte 0 and, through bit 13, bit
     * 5 of byte 1.
     */
    public static void writeClassMapSection(ByteArrayOutputStream stream, DexMetadata dex) throws IOException {
        writeMethodEntries(stream, dex);
        int methodCount = dex.numMethodIds;
        int[] classes = dex.classes;
        int previous = 0;
        for (int classIndex : classes) {
            ByteIo.writeVarint(stream, classIndex - previous);
            previous = classIndex;
        }
        // two bits per method: startup (flag 2) in the first half, post-startup (flag 4) in the second
        byte[] bitmap = new byte[(methodCount * 2 + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) dex.methods.entrySet()) {
            int method = (Integer) entry.getKey();
            int flags = (Integer) entry.getValue();
            if ((flags & 2) != 0) {
                bitmap[method / 8] |= 1 << method % 8;
            }
            if ((flags & 4) != 0) {
                int bit = method + methodCount;
                int index = bit / 8;
                byte current = bitmap[index];
                bitmap[index] = (byte) (1 << bit % 8 | current);
            }
        }
        stream.write(bitmap);
    }

    /**
     * Composable overlay for the program on air. channelId serves as the program's start time:
     * progress is (now - channelId) / (endTime - channelId), and ChannelPlayer passes the slot
     * start here. It shows a channel logo, a pill with a live dot, the channel name and a clock,
     * and a card with the title, a progress bar, the end time and the next program. Each part is
     * gated by hidden, a stored preference and the time since tunedAt.
     */
    public static final void NowPlayingCard(String channelName, MediaItem program, long channelId, long endTime, String nextTitle, long nextStart, long tunedAt, boolean hidden, UiComposer composer, int changed) {
        Function2 setModifier = UiDefaults.SET_MODIFIER;
        Function2 setKeyHash = UiDefaults.SET_KEY_HASH;
        Function2 setLocalMap = UiDefaults.SET_LOCAL_MAP;
        Function2 setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
        BasicShape rectangle = BasicShapes.RECTANGLE;
        Alignment4 topStart = UiDefaults.TOP_START;
        composer.startRestartGroup(1975505738);
        int dirty = changed | (composer.changed(channelName) ? 32 : 16) | (composer.changed(program) ? 256 : 128) | (composer.changedLong(channelId) ? 2048 : 1024) | (composer.changedLong(endTime) ? 16384 : 8192)
                | (composer.changed(nextTitle) ? 131072 : 65536) | (composer.changedLong(nextStart) ? 1048576 : 524288) | (composer.changedBoolean(hidden) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            String title = program.title;
            String channelKey = program.id;
            // (dirty & 0x380) == 256 means program's slot reads changed, which rebuilds the logo
            // job for the new program.
            int programChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object logoJob = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (programChanged != 0 || logoJob == empty) {
                logoJob = new ChannelFeedState(program, null, (byte) 0);
                composer.updateRememberedValue(logoJob);
            }
            // The logo URL state is keyed by program.id, and its value stays null until the job
            // produces one.
            State logoState = IntrinsicsHelper.produceState(null, channelKey, (Function2) logoJob, composer, 6);
            Object clock = composer.rememberedValue();
            // The clock state is created once with the current time. ClockTicker, launched with
            // the Unit key, is given this state.
            if (clock == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                clock = new TimestampState(currentTimeMillis);
                composer.updateRememberedValue(clock);
            }
            TimestampState now = (TimestampState) clock;
            Object ticker = composer.rememberedValue();
            if (ticker == empty) {
                ticker = new ClockTicker(now, null, (byte) 0);
                composer.updateRememberedValue(ticker);
            }
            UiFunctions.launchedEffect((Function2) ticker, composer, UnitValue.INSTANCE);
            // remaining is negative once the program has ended. The "Ending soon" label and the
            // card rule only treat 0 to 45000 ms as the final stretch.
            long remaining = endTime - now.longValue();
            // channelLogos is read from the settings preferences. 1, the default, always shows the
            // overlay, 2 never does, and any other value shows it for the first 120000 ms after
            // tunedAt. With value 0, a channel tuned 90 s ago shows the overlay and one tuned 130
            // s ago does not. hidden overrides all of these.
            int logoSetting = ((Context) composer.consume(CompositionLocals.LOCAL_CONTEXT)).getSharedPreferences("settings", 0).getInt("channelLogos", 1);
            int showOverlay;
            if (!hidden && (logoSetting == 1 || logoSetting != 2 && now.longValue() - tunedAt < 120000L)) {
                showOverlay = 1;
            } else {
                showOverlay = 0;
            }
            String logo = (String) logoState.getValue();
            // The logo appears only together with the overlay, and only once the URL has loaded.
            if (logo == null || showOverlay == 0) {
                logo = null;
            }
            Transform root = EmptyTransform.INSTANCE;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (logo == null) {
                composer.startReplaceGroup(-1644204136);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1644204135);
                Alignment4 imageAlignment = UiDefaults.CENTER_START;
                MixedUtils.asyncImage(logo, title, AsyncHelper.alpha(DpKt.size(AsyncHelper.paddingWithDefaults(boxScope.align(root, topStart), 18.0F, 12.0F, 0.0F, 0.0F, 12), 170.0F, 40.0F), 0.9F),
                        imageAlignment, ContentScales.FIT, composer, 1769472, 1944);
                composer.end(false);
            }
            Locale locale = Locale.getDefault();
            // The skeleton jmm asks the locale for its own hour and minute pattern, so 12- or
            // 24-hour output follows the device locale.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "jmm"), locale);
            Function0 nodeFactory = ComposerEventKey.NODE_FACTORY;
            if (showOverlay != 0) {
                composer.startReplaceGroup(85533381);
                // Top-end pill: padded by 18, clipped to a pill, drawn on a 45% black background,
                // then given inner padding.
                Transform pillModifier = AsyncHelper.padding(UiFunctions.background(clipToShape(AsyncHelper.paddingAll(boxScope.align(root, UiDefaults.TOP_END), 18.0F), ShapeFactory.pill()), PackedColor.withAlpha(0.45F, PackedColor.BLACK), rectangle), 14.0F, 7.0F,
                        16.0F, 7.0F);
                BiasAlignment.Vertical centerVertically = UiDefaults.CENTER_VERTICALLY;
                RowColumnPolicy rowPolicy = w43.a(ByteIo.ROW_START, centerVertically, composer, 48);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeState localMap = composer.currentLocalMap();
                Transform materialized = ComposeUtil.materialize(composer, pillModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.set(setMeasurePolicy, composer, rowPolicy);
                MixedUtils.set(setLocalMap, composer, localMap);
                Helpers.updateKeyHash(hashCode, composer, setKeyHash, composer);
                MixedUtils.set(setModifier, composer, materialized);
                Indicators.liveDot(0.72F, composer, 6);
                SpacerKit.spacer(composer, DpKt.width(root, 12.0F));
                long white = PackedColor.WHITE;
                ProfileConstants.text(channelName, null, white, MixedUtils.sp(13), Weights.MEDIUM, 0L, null, 0L, 0, false, 1, 0, null, null, composer,
                        dirty >> 3 & 0xe | 0x30d80, 3072, 122834);
                SpacerKit.spacer(composer, DpKt.width(root, 12.0F));
                String clockText = Instant.ofEpochMilli(now.longValue()).atZone(ZoneId.systemDefault()).format(formatter);
                ProfileConstants.text(clockText, null, PackedColor.withAlpha(0.8F, white), MixedUtils.sp(13), Weights.NORMAL, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                        0, 131026);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1642853000);
                composer.end(false);
            }
            // The card shows when hidden is false and either the overlay is on, the channel was
            // tuned less than 10 s ago, or the program ends within 45000 ms. A remaining time of
            // 30000 shows it; 60000 does not unless one of the other conditions holds.
            if (!hidden && (showOverlay != 0 || now.longValue() - tunedAt < 10000L || 0L <= remaining && remaining < 45001L)) {
                composer.startReplaceGroup(-1642625460);
                // The card's top padding is 62 when the logo is showing, which clears the 40-high
                // logo placed 12 from the top. Otherwise it is 18.
                Transform cardModifier = AsyncHelper.paddingSymmetric(UiFunctions.background(clipToShape(DpKt.width(AsyncHelper.padding(boxScope.align(root, topStart), 18.0F,
                        (String) logoState.getValue() != null && showOverlay != 0 ? 62.0F : 18.0F, 18.0F, 18.0F), 300.0F), ShapeFactory.rounded(14.0F)),
                        PackedColor.withAlpha(0.55F, PackedColor.BLACK), rectangle), 14.0F, 11.0F);
                RowColumnPolicy columnPolicy = r00.a(ByteIo.COLUMN_TOP, UiDefaults.START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeState localMap = composer.currentLocalMap();
                Transform materialized = ComposeUtil.materialize(composer, cardModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.set(setMeasurePolicy, composer, columnPolicy);
                MixedUtils.set(setLocalMap, composer, localMap);
                Helpers.updateKeyHash(hashCode, composer, setKeyHash, composer);
                MixedUtils.set(setModifier, composer, materialized);
                String prefix;
                if (0L <= remaining && remaining < 45001L) {
                    prefix = "Ending soon: ";
                } else {
                    prefix = "Now playing: ";
                }
                String heading = StringJoin.concat2(prefix, title);
                long white = PackedColor.WHITE;
                ProfileConstants.text(heading, null, white, MixedUtils.sp(15), Weights.SEMI_BOLD, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
                long nowMillis = now.longValue();
                long duration = endTime - channelId;
                // A duration below 1 ms is treated as 1 to avoid dividing by zero, and the result
                // is clamped to [0, 1]. Start 0, end 3600000 and now 900000 give 0.25, and a now
                // past the end gives 1.
                float progress = MathKit.clamp((float) (nowMillis - channelId) / (duration < 1L ? 1L : duration), 0.0F, 1.0F);
                Transform trackModifier = UiFunctions.background(clipToShape(DpKt.height(DpKt.fillMaxWidth(AsyncHelper.paddingWithDefaults(root, 0.0F, 7.0F, 0.0F, 0.0F, 13), 1.0F), 3.0F), ShapeFactory.rounded(2.0F)),
                        PackedColor.withAlpha(0.25F, white), rectangle);
                MeasurePolicy2 trackPolicy = ContentScaleKt.boxMeasurePolicy(topStart, false);
                int trackHashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeState trackLocalMap = composer.currentLocalMap();
                Transform trackMaterialized = ComposeUtil.materialize(composer, trackModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.set(setMeasurePolicy, composer, trackPolicy);
                MixedUtils.set(setLocalMap, composer, trackLocalMap);
                Helpers.updateKeyHash(trackHashCode, composer, setKeyHash, composer);
                MixedUtils.set(setModifier, composer, trackMaterialized);
                // The inner box fills the track's width times progress, drawing the elapsed part
                // in solid white over the 25% white track.
                ContentScaleKt.box(UiFunctions.background(DpKt.fillMaxHeight(DpKt.fillMaxWidth(root, progress), 1.0F), white, rectangle), composer, 0);
                composer.end(true);
                String endsAt = StringJoin.concat2("Ends at: ",
                        Instant.ofEpochMilli(endTime).atZone(ZoneId.systemDefault()).format(formatter));
                long dimmed = PackedColor.withAlpha(0.85F, white);
                long textSize = MixedUtils.sp(13);
                ProfileConstants.text(endsAt, AsyncHelper.paddingWithDefaults(root, 0.0F, 7.0F, 0.0F, 0.0F, 13), dimmed, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056);
                // nextTitle is concatenated as given, and nextStart is formatted with the same
                // locale pattern.
                ProfileConstants.text(StringJoin.concat4("Up next: ", nextTitle, " at ",
                        Instant.ofEpochMilli(nextStart).atZone(ZoneId.systemDefault()).format(formatter)), null,
                        PackedColor.withAlpha(0.85F, white), MixedUtils.sp(13), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120,
                        120818);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1641291592);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        final CommandKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NowPlayingBlock(channelName, program, channelId, endTime, nextTitle, nextStart, tunedAt, hidden, changed);
        }
    }

    /**
     * Writes one dex header: key length and class count through writeVarint, then hot region size,
     * checksum and method count as 4-byte values, then the UTF-8 key. This gives 16 bytes plus the
     * key, the per-dex constant that buildMetadataBytes counts.
     */
    public static void writeDexHeader(final ByteArrayOutputStream outputStream, final DexMetadata dex, final String profileKey) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        ByteIo.writeVarint(outputStream, profileKey.getBytes(charset).length);
        ByteIo.writeVarint(outputStream, dex.classSetSize);
        ByteIo.writeFixed(outputStream, dex.hotMethodRegionSize, 4);
        ByteIo.writeFixed(outputStream, dex.dexChecksum, 4);
        ByteIo.writeFixed(outputStream, dex.numMethodIds, 4);
        outputStream.write(profileKey.getBytes(charset));
    }

    /**
     * Composable channel screen. It looks up the channel for tenant, loads its schedule, finds the
     * slot playing now and, for series channels, picks an episode, then shows the player with a
     * NowPlayingCard on top. While data is missing it shows a black loading or unavailable screen.
     * compact defaults to false when bit 0x10 of defaults is set.
     */
    public static final void ChannelPlayer(String tenant, boolean joined, boolean live, int programId, boolean compact, Function0 onBack, UiComposer composer, int changed, int defaults) {
        BasicShape rectangle = BasicShapes.RECTANGLE;
        Function2 setModifier = UiDefaults.SET_MODIFIER;
        Function2 setKeyHash = UiDefaults.SET_KEY_HASH;
        Function2 setLocalMap = UiDefaults.SET_LOCAL_MAP;
        Function2 setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
        Alignment4 center = UiDefaults.CENTER;
        composer.startRestartGroup(1552220620);
        int dirty = (composer.changed(tenant) ? 4 : 2) | changed | (composer.changedBoolean(joined) ? 32 : 16) | (composer.changedBoolean(live) ? 256 : 128) | (composer.changedInt(programId) ? 2048 : 1024);
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(compact) ? 16384 : 8192;
        }
        CommandKey scope;
        ChannelPlayerBlock block;
        body: {
            if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
                if (compactDefault != 0) {
                    compact = false;
                }
                // (dirty & 0xe) == 4 means tenant reads changed, which forces a new catalog
                // lookup.
                int tenantChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object rememberedChannel = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                if (tenantChanged != 0 || rememberedChannel == empty) {
                    ChannelCatalog catalog = ChannelCatalog.INSTANCE;
                    rememberedChannel = ChannelCatalog.findChannel(tenant);
                    composer.updateRememberedValue(rememberedChannel);
                }
                ChannelInfo channel = (ChannelInfo) rememberedChannel;
                boolean channelChanged = composer.changedInstance(channel);
                Object scheduleJob = composer.rememberedValue();
                if (channelChanged || scheduleJob == empty) {
                    scheduleJob = new ChannelStateJob(channel, null, (byte) 7);
                    composer.updateRememberedValue(scheduleJob);
                }
                // The schedule state is keyed by the channel object and stays null until its job
                // produces a value. The null case falls through to the loading screen.
                State scheduleState = IntrinsicsHelper.produceState(null, channel, (Function2) scheduleJob, composer, 70);
                Object clock = composer.rememberedValue();
                if (clock == empty) {
                    long currentTimeMillis = System.currentTimeMillis();
                    clock = new TimestampState(currentTimeMillis);
                    composer.updateRememberedValue(clock);
                }
                TimestampState now = (TimestampState) clock;
                Object retryCounter = composer.rememberedValue();
                if (retryCounter == empty) {
                    // The counter is shared by the retry task and the click action, and its value
                    // is passed to the player as the retry count.
                    retryCounter = new ListStateHolder(0);
                    composer.updateRememberedValue(retryCounter);
                }
                ListStateHolder retries = (ListStateHolder) retryCounter;
                Schedule schedule = (Schedule) scheduleState.getValue();
                Transform root = EmptyTransform.INSTANCE;
                Function0 nodeFactory = ComposerEventKey.NODE_FACTORY;
                // Only a known channel with a loaded schedule takes the player path, which leaves
                // through break body. Every other case reaches the fallback screen below.
                if (channel != null) {
                    String channelName = channel.name;
                    boolean isSeries = channel.tv;
                    if (schedule != null) {
                        composer.startReplaceGroup(-1707360874);
                        composer.end(false);
                        // The slot is computed again whenever the clock value or the schedule
                        // changes.
                        boolean slotChanged = composer.changedLong(now.longValue()) | composer.changed(schedule);
                        Object rememberedSlot = composer.rememberedValue();
                        if (slotChanged || rememberedSlot == empty) {
                            ChannelCatalog catalog = ChannelCatalog.INSTANCE;
                            rememberedSlot = ChannelCatalog.slotAt(schedule, now.longValue());
                            composer.updateRememberedValue(rememberedSlot);
                        }
                        SlotInfo slot = (SlotInfo) rememberedSlot;
                        Locale locale = Locale.getDefault();
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                                "jmm"), locale);
                        ScheduleEntry next = slot.next;
                        ScheduleEntry current = slot.current;
                        long elapsed = slot.elapsed;
                        long slotStart = slot.startTime;
                        int slotIndex = slot.index;
                        long slotDuration = current.durationMs;
                        MediaItem program = current.item;
                        String upNext = StringJoin.concat4("Up next: ", next.item.title, " at ",
                                Instant.ofEpochMilli(slot.nextStart).atZone(ZoneId.systemDefault()).format(formatter));
                        Integer indexKey = slotIndex;
                        Long startKey = slotStart;
                        // The movable group is keyed by slot index and start, so the state
                        // remembered inside it, the open time and the overlay visibility, starts
                        // fresh for each new slot.
                        Object movableKey = composer.joinKey(indexKey, startKey);
                        composer.startMovableGroup(1330408265, movableKey);
                        Object openedAt = composer.rememberedValue();
                        if (openedAt == empty) {
                            openedAt = System.currentTimeMillis();
                            composer.updateRememberedValue(openedAt);
                        }
                        long openedMillis = ((Number) openedAt).longValue();
                        Object overlayState = composer.rememberedValue();
                        if (overlayState == empty) {
                            overlayState = MixedUtils.mutableStateOf(Boolean.TRUE);
                            composer.updateRememberedValue(overlayState);
                        }
                        MutableState overlayVisible = (MutableState) overlayState;
                        Integer seriesId = program.tmdbId;
                        boolean episodesChanged = composer.changedInstance(channel) | composer.changed(slot);
                        Object episodesJob = composer.rememberedValue();
                        if (episodesChanged || episodesJob == empty) {
                            episodesJob = new ChannelSlotState(channel, slot, null, (byte) 3);
                            composer.updateRememberedValue(episodesJob);
                        }
                        List episodes = (List) IntrinsicsHelper.produceState(null, seriesId, (Function2) episodesJob, composer, 6).getValue();
                        // A series whose episode list came back empty starts a retry task keyed by
                        // the slot. A null list, which is still loading, does not.
                        if (isSeries && episodes != null && episodes.isEmpty()) {
                            composer.startReplaceGroup(-1706500841);
                            Integer retryIndexKey = slotIndex;
                            Long retryStartKey = slotStart;
                            boolean retrySlotChanged = composer.changed(slot);
                            Object retryJob = composer.rememberedValue();
                            if (retrySlotChanged || retryJob == empty) {
                                retryJob = new MediaRepositoryTask(slot, retries, now, null, (byte) 2);
                                composer.updateRememberedValue(retryJob);
                            }
                            UiFunctions.launchedEffectTwoKeys(retryIndexKey, retryStartKey, (Function2) retryJob, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1706255786);
                            composer.end(false);
                        }
                        // A series channel waits while its episodes are null or empty; other
                        // channels never wait.
                        int waiting = isSeries && (episodes == null || episodes.isEmpty()) ? 1 : 0;
                        Episode episode;
                        if (isSeries && episodes != null && !episodes.isEmpty()) {
                            // floorMod keeps the index in range even for a negative rotation:
                            // rotation 7 with 3 episodes picks index 1, and rotation -1 picks
                            // index 2.
                            episode = (Episode) episodes.get((int) Math.floorMod(slot.rotation, (long) episodes.size()));
                        } else {
                            episode = null;
                        }
                        // The episode runtime in minutes is converted to ms and capped at the slot
                        // duration, so 42 minutes in a 30-minute slot gives 1800000. Without an
                        // episode or a runtime, the slot duration is used.
                        long playLength;
                        if (episode != null) {
                            Integer minutes = episode.runtimeMinutes;
                            if (minutes != null) {
                                playLength = minutes.intValue() * 60000L;
                            } else {
                                playLength = slotDuration;
                            }
                            if (playLength > slotDuration) {
                                playLength = slotDuration;
                            }
                        } else {
                            playLength = slotDuration;
                        }
                        if (waiting != 0) {
                            composer.startReplaceGroup(-1705835829);
                            Transform loadingModifier = UiFunctions.background(DpKt.FILL_MAX_SIZE, PackedColor.BLACK, rectangle);
                            MeasurePolicy2 measurePolicy = ContentScaleKt.boxMeasurePolicy(center, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            ComposeState localMap = composer.currentLocalMap();
                            Transform materialized = ComposeUtil.materialize(composer, loadingModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            MixedUtils.set(setMeasurePolicy, composer, measurePolicy);
                            MixedUtils.set(setLocalMap, composer, localMap);
                            Helpers.updateKeyHash(hashCode, composer, setKeyHash, composer);
                            MixedUtils.set(setModifier, composer, materialized);
                            ContentUtils.loadingMessage(root, "Tuning in to " + channelName + "\u2026", composer, 6, 0);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1330453395);
                            Transform fillMaxSize = DpKt.FILL_MAX_SIZE;
                            MeasurePolicy2 measurePolicy = ContentScaleKt.boxMeasurePolicy(UiDefaults.TOP_START, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            ComposeState localMap = composer.currentLocalMap();
                            Transform materialized = ComposeUtil.materialize(composer, fillMaxSize);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            MixedUtils.set(setMeasurePolicy, composer, measurePolicy);
                            MixedUtils.set(setLocalMap, composer, localMap);
                            Helpers.updateKeyHash(hashCode, composer, setKeyHash, composer);
                            MixedUtils.set(setModifier, composer, materialized);
                            MediaItem playing = MediaItem.copy(program, null, null, null, null, null, null, null, null, null, 0L, null, false,
                                    2096639);
                            Float fraction = (float) elapsed / playLength;
                            // Playback resumes only between one minute in and 90% of the play
                            // length. Elapsed 600000 of 1800000 resumes at 0.333, while 30000 or
                            // 1700000 pass null.
                            Float resumeFraction = elapsed > 60000L && elapsed < playLength * 0.9 ? fraction : null;
                            int retryCount = retries.intValue();
                            Object errorHandler = composer.rememberedValue();
                            if (errorHandler == empty) {
                                errorHandler = new NodeSetter((byte) 9);
                                composer.updateRememberedValue(errorHandler);
                            }
                            Function2 onError = (Function2) errorHandler;
                            boolean clickSlotChanged = composer.changed(slot);
                            Object clickAction = composer.rememberedValue();
                            long openedTime;
                            // The click action is rebuilt when the slot changes, capturing the
                            // open time, the slot, the retry counter and the clock.
                            if (!clickSlotChanged && clickAction != empty) {
                                openedTime = openedMillis;
                            } else {
                                openedTime = openedMillis;
                                clickAction = new ChannelClickAction(openedTime, slot, retries, now);
                                composer.updateRememberedValue(clickAction);
                            }
                            Function0 onEnded = (Function0) clickAction;
                            Object overlayToggle = composer.rememberedValue();
                            if (overlayToggle == empty) {
                                overlayToggle = new ChannelSlotBlock(overlayVisible, (byte) 3);
                                composer.updateRememberedValue(overlayToggle);
                            }
                            Function1 onToggleOverlay = (Function1) overlayToggle;
                            Object progressHandler = composer.rememberedValue();
                            if (progressHandler == empty) {
                                progressHandler = new ByteTag((byte) 2);
                                composer.updateRememberedValue(progressHandler);
                            }
                            Callback3 onProgress = (Callback3) progressHandler;
                            ContentUtils.playerScreen(playing, episode, EmptyLists.EMPTY, false, resumeFraction, onError, null, onEnded, channelName, upNext, onToggleOverlay, live, joined, programId, compact, retryCount, onProgress, onBack, composer,
                                    200064,
                                    dirty >> 3 & 0x70 | 0x180006 | dirty << 3 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0xc00000,
                                    64);
                            long start = slot.startTime;
                            // The card gets the slot's start and end, the next entry, and the
                            // slot's open time as tunedAt, so its time-since-tuning rules count
                            // from when this slot was first composed.
                            NowPlayingCard(channelName, program, start, start + current.durationMs, slot.next.item.title, slot.nextStart, openedTime, (Boolean) overlayVisible.getValue(), composer, 12582918);
                            composer.end(true);
                            composer.end(false);
                        }
                        // Closes the movable group before leaving the labeled block.
                        composer.end(false);
                        break body;
                    }
                }
                composer.startReplaceGroup(-1707661667);
                Transform loadingModifier = UiFunctions.background(DpKt.FILL_MAX_SIZE, PackedColor.BLACK, rectangle);
                MeasurePolicy2 measurePolicy = ContentScaleKt.boxMeasurePolicy(center, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeState localMap = composer.currentLocalMap();
                Transform materialized = ComposeUtil.materialize(composer, loadingModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.set(setMeasurePolicy, composer, measurePolicy);
                MixedUtils.set(setLocalMap, composer, localMap);
                Helpers.updateKeyHash(hashCode, composer, setKeyHash, composer);
                MixedUtils.set(setModifier, composer, materialized);
                // With no channel, a fixed unavailable message is shown. With a known channel but
                // a missing schedule, the tuning-in message is shown.
                if (channel == null) {
                    composer.startReplaceGroup(1801507319);
                    ProfileConstants.text("This channel isn't available.", null, PackedColor.WHITE, MixedUtils.sp(18), null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3462, 0, 131058);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1801510305);
                    ContentUtils.loadingMessage(root, Helpers.concat3("Tuning in to ", channel.name, "\u2026"), composer, 6, 0);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
                // This path closes the restart group itself and returns, so the shared exit below
                // only runs for the player path and the skipped case. The two exits register
                // blocks with different tag bytes.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new ChannelPlayerBlock(tenant, joined, live, programId, compact, onBack, changed, defaults, (byte) 0);
                    scope.block = block;
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new ChannelPlayerBlock(tenant, joined, live, programId, compact, onBack, changed, defaults, (byte) 1);
        scope.block = block;
    }

    /**
     * Regions are assigned in ascending flag order, and only for flags present in the mask, so a
     * flag's region index depends on its neighbours. With mask 7, flag 2 uses region 0 and flag 4
     * region 1; with mask 5, flag 4 uses region 0. methodCount 10 and mask 7 give 20 bits, 3
     * bytes, and method 4 with flag 4 sets bit 14, byte 1 bit 6.
     */
    public static void writeFlagBitmap(final ByteArrayOutputStream byteArrayOutputStream, final int flagMask, final DexMetadata dex) throws IOException {
        final int methodCount = dex.numMethodIds;
        // one bit per method for every flag in the mask except the hot flag (1)
        final byte[] bitmap = new byte[(Integer.bitCount(flagMask & ~1) * methodCount + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) dex.methods.entrySet()) {
            final int method = (Integer) entry.getKey();
            final int flags = (Integer) entry.getValue();
            int slot = 0;
            for (int flag = 1; flag <= 4; flag <<= 1) {
                // slot advances only for flags in the mask, so absent flags take no space.
                if (flag != 1 && (flag & flagMask) != 0) {
                    if ((flag & flags) == flag) {
                        final int bit = slot * methodCount + method;
                        final int index = bit / 8;
                        final byte current = bitmap[index];
                        bitmap[index] = (byte) (1 << bit % 8 | current);
                    }
                    slot++;
                }
            }
        }
        byteArrayOutputStream.write(bitmap);
    }

    /**
     * Composable that keeps every state of transition still on screen, each drawn by content
     * inside a box. states lists the states in order and contents caches one composable per state.
     * Once the transition is at rest the extra states are filtered out, and a new current state is
     * merged in by key, either replacing an entry with the same key or being appended. Each
     * state's content sits in a movable group keyed by keySelector, an identity function
     * remembered on the first composition.
     */
    public static final void ShowRow(androidx.compose.animation.core.Transition transition, Transform modifier, androidx.compose.animation.core.FiniteAnimationSpec spec, Function1 contentKey, ComposableLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1877370462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0xc00 marks the contentKey slot as known without comparing it.
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(spec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            fullDirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        Function1 keySelector;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            Object rememberedKey = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (rememberedKey == empty) {
                rememberedKey = ClickHandler.IDENTITY;
                composer.updateRememberedValue(rememberedKey);
            }
            keySelector = (Function1) rememberedKey;
            Object rememberedStates = composer.rememberedValue();
            if (rememberedStates == empty) {
                androidx.compose.runtime.snapshots.SnapshotStateList created = new androidx.compose.runtime.snapshots.SnapshotStateList();
                rememberedStates = created;
                // The list starts with the target state, so the first composition has content to
                // show.
                created.add(transition.getTargetState());
                composer.updateRememberedValue(rememberedStates);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList states = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedStates;
            Object rememberedContents = composer.rememberedValue();
            if (rememberedContents == empty) {
                long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
                rememberedContents = new androidx.collection.MutableScatterMap();
                composer.updateRememberedValue(rememberedContents);
            }
            androidx.collection.MutableScatterMap contents = (androidx.collection.MutableScatterMap) rememberedContents;
            Object target = transition.getTargetState();
            State currentState = new BooleanState(transition.getCurrentState());
            // A target equal to the current state means the transition is at rest.
            if (UiFunctions.areEqual(target, currentState.getValue())) {
                composer.startReplaceGroup(321145192);
                // When only the current state remains, there is nothing to prune.
                if (states.size() == 1 && UiFunctions.areEqual(states.get(0), currentState.getValue())) {
                    composer.startReplaceGroup(321469824);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(321279546);
                    int transitionChanged = (fullDirty & 0xe) == 4 ? 1 : 0;
                    Object rememberedFilter = composer.rememberedValue();
                    if (transitionChanged != 0 || rememberedFilter == empty) {
                        rememberedFilter = new KeyHolder(transition, (byte) 3);
                        composer.updateRememberedValue(rememberedFilter);
                    }
                    // Entries are pruned through the filter built from the transition, and the
                    // content cache is cleared so it is rebuilt for the remaining states.
                    ListUtils.removeMatching(states, (Function1) rememberedFilter);
                    contents.clear();
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(321475776);
                composer.end(false);
            }
            // A missing content entry for the current state triggers a rebuild of the whole cache.
            if (!contents.containsKey(currentState.getValue())) {
                composer.startReplaceGroup(321536443);
                ListIterator iterator = states.listIterator();
                int index = 0;
                while (true) {
                    ListIterator cursor = iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    // States are matched by key rather than by equality, so a new state with the
                    // same key takes over the old one's position.
                    if (UiFunctions.areEqual(keySelector.invoke(cursor.next()), keySelector.invoke(currentState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    states.add(currentState.getValue());
                } else {
                    states.set(index, currentState.getValue());
                }
                // All content lambdas are recreated for the current list, each bound to its own
                // state.
                contents.clear();
                int size = states.size();
                for (int position = 0; position < size; position++) {
                    Object state = states.get(position);
                    contents.put(state, AsyncHelper.composableLambda(-934471669, new ShowRowEntry(transition, spec, state, content), composer));
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(322279296);
                composer.end(false);
            }
            MeasurePolicy2 measurePolicy = ContentScaleKt.boxMeasurePolicy(UiDefaults.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState localMap = composer.currentLocalMap();
            Transform materialized = ComposeUtil.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            MixedUtils.set(UiDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
            MixedUtils.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            MixedUtils.setKeyHash(composer, hashCode);
            MixedUtils.finishNode(composer);
            MixedUtils.set(UiDefaults.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-1312707512);
            int count = states.size();
            for (int position = 0; position < count; position++) {
                Object state = states.get(position);
                // Keying by keySelector lets a state's content keep its composition when its
                // position in the list shifts.
                composer.startMovableGroup(1171574969, keySelector.invoke(state));
                Function2 stateContent = (Function2) contents.get(state);
                // States with no cached content still open a replace group, which keeps the group
                // nesting balanced with the two end calls below.
                if (stateContent == null) {
                    composer.startReplaceGroup(1959122128);
                } else {
                    composer.startReplaceGroup(1171576145);
                    stateContent.invoke(composer, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the contentKey argument is what the restart block
            // receives.
            keySelector = contentKey;
        }
        final CommandKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShowRowBlock(transition, modifier, spec, keySelector, content, changed);
        }
    }

    /**
     * Writes only hot methods (flag bit 1), as deltas from the previous hot method in ascending
     * order, each followed by a zero. Methods carrying only flags 2 or 4 are omitted, so hot
     * methods 4 and 9 give deltas 4 and 5. parseProfileEntries reads that zero as an empty inline
     * cache count.
     */
    public static void writeMethodEntries(final ByteArrayOutputStream byteArrayOutputStream, final DexMetadata dex) throws IOException {
        int previous = 0;
        for (Map.Entry entry : (Set<Map.Entry>) dex.methods.entrySet()) {
            final int method = (Integer) entry.getKey();
            if ((((Integer) entry.getValue()).intValue() & 1) == 0) {
                continue;
            }
            ByteIo.writeVarint(byteArrayOutputStream, method - previous);
            ByteIo.writeVarint(byteArrayOutputStream, 0);
            previous = method;
        }
    }

    /**
     * Composable that builds a transition toward targetState, labelled with label, and hands it to
     * ShowRow together with spec and content. ShowRow keeps the outgoing and incoming states
     * composed together. The body passes the empty transform as the modifier, and the modifier
     * argument reaches only the restart block on a skipped run.
     */
    public static final void CrossfadeContent(Object targetState, Transform modifier, androidx.compose.animation.core.FiniteAnimationSpec spec, String label, ComposableLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(-513216493);
        // 0x30 marks the modifier's slot as known without comparing it.
        int dirty = (composer.changed(targetState) ? 4 : 2) | changed | 0x30;
        Transform resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            androidx.compose.animation.core.Transition transition = Float2.rememberTransition(targetState, label, composer, dirty & 0xe | 0x30);
            Transform root = EmptyTransform.INSTANCE;
            ShowRow(transition, root, spec, null, content, composer, 25008);
            resolvedModifier = root;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        final CommandKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CrossfadeBlock(targetState, resolvedModifier, spec, label, content, changed);
        }
    }

    /**
     * Composable catalogue screen for a section and media type. Its page, scroll position and
     * filters live in BrowseCache under the key "sectionId:mediaType", so leaving and returning
     * restores them. A load job fetches items whenever the query, category or order changes, while
     * a refresh job is launched with the Unit key. The body shows a header, filter chips, then a
     * failure, empty, loading or grid view.
     */
    public static final void BrowseScreen(int sectionId, String title, String imageUrl, String mediaType, Function1 onOpen, Integer initialCategory, UiComposer composer, int changed) {
        composer.startRestartGroup(-1551930134);
        int dirty = changed | (composer.changedInt(sectionId) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(imageUrl) ? 256 : 128) | (composer.changed(mediaType) ? 2048 : 1024)
                | (composer.changedInstance(onOpen) ? 16384 : 8192) | (composer.changed(initialCategory) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Section 12 with type movie gives 12:movie, and every per-page remember below is
            // keyed on this string.
            String cacheKey = sectionId + ":" + mediaType;
            boolean keyChanged = composer.changed(cacheKey);
            Object rememberedPage = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (keyChanged || rememberedPage == empty) {
                // A page seen for the first time is created with initialCategory and stored in the
                // shared map, so initialCategory only matters on the first visit for a key.
                BrowseCache.ensureLoaded();
                HashMap pages = BrowseCache.pages;
                Object cached = pages.get(cacheKey);
                if (cached == null) {
                    BrowsePage created = new BrowsePage();
                    cached = created;
                    created.category = initialCategory;
                    pages.put(cacheKey, cached);
                }
                rememberedPage = (BrowsePage) cached;
                composer.updateRememberedValue(rememberedPage);
            }
            BrowsePage page = (BrowsePage) rememberedPage;
            boolean hasItemsKeyChanged = composer.changed(cacheKey);
            Object hasItemsState = composer.rememberedValue();
            if (hasItemsKeyChanged || hasItemsState == empty) {
                // Records whether the page already has items, captured when the key changes. The
                // refresh job receives this state.
                hasItemsState = MixedUtils.mutableStateOf(!page.items.isEmpty());
                composer.updateRememberedValue(hasItemsState);
            }
            MutableState hasItems = (MutableState) hasItemsState;
            boolean queryKeyChanged = composer.changed(cacheKey);
            Object rememberedQuery = composer.rememberedValue();
            if (queryKeyChanged || rememberedQuery == empty) {
                rememberedQuery = MixedUtils.mutableStateOf(page.query);
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState queryState = (MutableState) rememberedQuery;
            boolean categoryKeyChanged = composer.changed(cacheKey);
            Object rememberedCategory = composer.rememberedValue();
            if (categoryKeyChanged || rememberedCategory == empty) {
                rememberedCategory = MixedUtils.mutableStateOf(page.category);
                composer.updateRememberedValue(rememberedCategory);
            }
            MutableState categoryState = (MutableState) rememberedCategory;
            boolean orderKeyChanged = composer.changed(cacheKey);
            Object rememberedOrder = composer.rememberedValue();
            if (orderKeyChanged || rememberedOrder == empty) {
                rememberedOrder = MixedUtils.mutableStateOf(page.order);
                composer.updateRememberedValue(rememberedOrder);
            }
            MutableState orderState = (MutableState) rememberedOrder;
            ListHolder items = page.items;
            boolean loadedKeyChanged = composer.changed(cacheKey);
            Object rememberedLoaded = composer.rememberedValue();
            if (loadedKeyChanged || rememberedLoaded == empty) {
                int loadedCount = page.loadedCount;
                ListStateHolder holder = new ListStateHolder(loadedCount);
                composer.updateRememberedValue(holder);
                rememberedLoaded = holder;
            }
            ListStateHolder loadedCount = (ListStateHolder) rememberedLoaded;
            boolean totalKeyChanged = composer.changed(cacheKey);
            Object rememberedTotal = composer.rememberedValue();
            if (totalKeyChanged || rememberedTotal == empty) {
                int totalCount = page.totalCount;
                ListStateHolder holder = new ListStateHolder(totalCount);
                composer.updateRememberedValue(holder);
                rememberedTotal = holder;
            }
            ListStateHolder totalCount = (ListStateHolder) rememberedTotal;
            // loading and loadFailed are not keyed on cacheKey, so they keep their values across
            // key changes within this composition.
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = MixedUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loading = (MutableState) rememberedLoading;
            Object rememberedFailed = composer.rememberedValue();
            if (rememberedFailed == empty) {
                rememberedFailed = MixedUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFailed);
            }
            MutableState loadFailed = (MutableState) rememberedFailed;
            boolean positionKeyChanged = composer.changed(cacheKey);
            Object rememberedPosition = composer.rememberedValue();
            if (positionKeyChanged || rememberedPosition == empty) {
                // Scroll positions live in a separate map under the same key and start at (0, 0).
                HashMap positions = BrowseCache.scrollPositions;
                Object cached = positions.get(cacheKey);
                if (cached == null) {
                    cached = new ScrollPosition(0, 0);
                    positions.put(cacheKey, cached);
                }
                rememberedPosition = (ScrollPosition) cached;
                composer.updateRememberedValue(rememberedPosition);
            }
            ScrollPosition scrollPosition = (ScrollPosition) rememberedPosition;
            Object rememberedStateMap = composer.rememberedValue();
            if (rememberedStateMap == empty) {
                rememberedStateMap = new StateMap();
                composer.updateRememberedValue(rememberedStateMap);
            }
            StateMap stateMap = (StateMap) rememberedStateMap;
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is created through Helpers.rememberScope only when the slot is
            // still empty, and reused afterwards.
            androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller coroutineScope = (androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (rememberedScope == empty ? Helpers.rememberScope(composer) : rememberedScope);
            boolean refreshChanged = composer.changed(cacheKey) | composer.changed(hasItems);
            Object rememberedRefresh = composer.rememberedValue();
            Object refreshJob;
            if (!refreshChanged && rememberedRefresh != empty) {
                refreshJob = rememberedRefresh;
            } else {
                refreshJob = new BrowseRefreshJob(cacheKey, hasItems, stateMap, coroutineScope, null);
                composer.updateRememberedValue(refreshJob);
            }
            UiFunctions.launchedEffect((Function2) refreshJob, composer, UnitValue.INSTANCE);
            boolean endCheckKeyChanged = composer.changed(cacheKey);
            Object rememberedEndCheck = composer.rememberedValue();
            if (endCheckKeyChanged || rememberedEndCheck == empty) {
                // Derived state computed by BrowseEndCheck from the scroll position and the items.
                // The load job receives it as reachedEnd.
                rememberedEndCheck = DerivedState.of(new BrowseEndCheck(scrollPosition, items, (byte) 1));
                composer.updateRememberedValue(rememberedEndCheck);
            }
            State reachedEnd = (State) rememberedEndCheck;
            String query = (String) queryState.getValue();
            Integer category = (Integer) categoryState.getValue();
            String order = (String) orderState.getValue();
            boolean loadChanged = composer.changed(hasItems) | composer.changed(items) | composer.changed(scrollPosition) | composer.changed(loadedCount) | composer.changed(totalCount) | composer.changedInstance(page) | composer.changed(queryState) | composer.changed(categoryState) | composer.changed(orderState)
                    | composer.changed(cacheKey);
            int mediaTypeBits = dirty & 0x1c00;
            // (dirty & 0xe) == 4 is a changed sectionId and mediaTypeBits == 2048 a changed
            // mediaType. Either one rebuilds the load job, as does any change to the states it
            // captures.
            boolean loadInputsChanged = loadChanged | (dirty & 0xe) == 4 | mediaTypeBits == 2048;
            Object loadJob = composer.rememberedValue();
            if (loadInputsChanged || loadJob == empty) {
                loadJob = new BrowseLoadJob(items, scrollPosition, page, cacheKey, sectionId, mediaType, hasItems, loadedCount, totalCount, queryState, categoryState, orderState,
                        loadFailed, loading, reachedEnd, null);
                composer.updateRememberedValue(loadJob);
            }
            // The effect is keyed by the current query, category and order, so changing any filter
            // restarts loading.
            UiFunctions.launchedEffectThreeKeys(query, category, order, (Function2) loadJob, composer);
            Transform fillMaxSize = DpKt.FILL_MAX_SIZE;
            Transform screenModifier = UiFunctions.background(fillMaxSize, ThemeColors.background(), BasicShapes.RECTANGLE);
            MeasurePolicy2 boxPolicy = ContentScaleKt.boxMeasurePolicy(UiDefaults.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState localMap = composer.currentLocalMap();
            Transform materialized = ComposeUtil.materialize(composer, screenModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposerEventKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
            MixedUtils.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = UiDefaults.SET_LOCAL_MAP;
            MixedUtils.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiDefaults.SET_KEY_HASH;
            MixedUtils.set(setKeyHash, composer, keyHash);
            MixedUtils.finishNode(composer);
            Function2 setModifier = UiDefaults.SET_MODIFIER;
            MixedUtils.set(setModifier, composer, materialized);
            LinearArrangement columnTop = ByteIo.COLUMN_TOP;
            BiasAlignment.Horizontal start = UiDefaults.START;
            RowColumnPolicy columnPolicy = r00.a(columnTop, start, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState columnLocalMap = composer.currentLocalMap();
            Transform columnMaterialized = ComposeUtil.materialize(composer, fillMaxSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.set(setMeasurePolicy, composer, columnPolicy);
            MixedUtils.set(setLocalMap, composer, columnLocalMap);
            Helpers.updateKeyHash(columnHashCode, composer, setKeyHash, composer);
            MixedUtils.set(setModifier, composer, columnMaterialized);
            Transform root = EmptyTransform.INSTANCE;
            Transform headerModifier = AsyncHelper.padding(root, 48.0F, 36.0F, 48.0F, 14.0F);
            BiasAlignment.Vertical centerVertically = UiDefaults.CENTER_VERTICALLY;
            RowColumnPolicy rowPolicy = w43.a(ByteIo.ROW_START, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState rowLocalMap = composer.currentLocalMap();
            Transform rowMaterialized = ComposeUtil.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.set(setMeasurePolicy, composer, rowPolicy);
            MixedUtils.set(setLocalMap, composer, rowLocalMap);
            Helpers.updateKeyHash(rowHashCode, composer, setKeyHash, composer);
            MixedUtils.set(setModifier, composer, rowMaterialized);
            if (imageUrl != null) {
                composer.startReplaceGroup(1886630600);
                MixedUtils.asyncImage(imageUrl, null, clipToShape(DpKt.squareSize(root, 52.0F), ShapeFactory.rounded(13.0F)), null, ContentScales.CROP, composer, dirty >> 6 & 0xe | 0x180030, 1976);
                SpacerKit.spacer(composer, DpKt.width(root, 16.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1886861240);
                composer.end(false);
            }
            RowColumnPolicy titlePolicy = r00.a(columnTop, start, composer, 0);
            int titleHashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState titleLocalMap = composer.currentLocalMap();
            Transform titleMaterialized = ComposeUtil.materialize(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.set(setMeasurePolicy, composer, titlePolicy);
            MixedUtils.set(setLocalMap, composer, titleLocalMap);
            Helpers.updateKeyHash(titleHashCode, composer, setKeyHash, composer);
            MixedUtils.set(setModifier, composer, titleMaterialized);
            String noun = "SHOWS";
            String lead;
            String tail;
            // A positive sectionId reads ALL SHOWS ON or ALL MOVIES ON; otherwise the caption is
            // BROWSE SHOWS BY or BROWSE MOVIES BY. Only the exact string movie switches the noun.
            if (sectionId > 0) {
                if (mediaType.equals("movie")) {
                    noun = "MOVIES";
                }
                lead = "ALL ";
                tail = " ON";
            } else {
                if (mediaType.equals("movie")) {
                    noun = "MOVIES";
                }
                lead = "BROWSE ";
                tail = " BY";
            }
            String caption = Helpers.concat3(lead, noun, tail);
            long muted = ColorDefaults2.MUTED;
            ProfileConstants.text(caption, null, muted, MixedUtils.sp(12), Weights.MEDIUM, MixedUtils.spOf(1.4), null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0,
                    130898);
            ProfileConstants.text(title, null, PackedColor.WHITE, MixedUtils.sp(30), Weights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x30d80,
                    0, 131026);
            composer.end(true);
            composer.end(true);
            PaddingValues chipPadding = AsyncHelper.paddingValues(48.0F, 2);
            ArrangementSpacedAligned chipSpacing = new ArrangementSpacedAligned(8.0F, new DebugLog((byte) 23));
            // Chips are rebuilt when a filter state or mediaType changes. They write into the same
            // query, order and category states that the load effect reads.
            boolean filtersChanged = composer.changed(queryState) | composer.changed(orderState) | composer.changed(categoryState) | mediaTypeBits == 2048;
            Object rememberedFilters = composer.rememberedValue();
            if (filtersChanged || rememberedFilters == empty) {
                FilterChipsBuilder builder = new FilterChipsBuilder(mediaType, coroutineScope, queryState, orderState, categoryState);
                composer.updateRememberedValue(builder);
                rememberedFilters = builder;
            }
            LazyRowKit.lazyRow(null, null, chipPadding, chipSpacing, centerVertically, null, false, null, (Function1) rememberedFilters, composer, 221184, 459);
            // The order of the checks matters. A failure with no items shows the retry message
            // even when loading has finished. The empty message needs loading to be false and
            // loadedCount >= totalCount. Any other empty state shows the spinner.
            if (items.isEmpty() && (Boolean) loadFailed.getValue()) {
                composer.startReplaceGroup(52362904);
                String message = "Couldn't load " + title + ". Retrying\u2026";
                long textSize = MixedUtils.sp(16);
                ProfileConstants.text(message, AsyncHelper.paddingSymmetric(root, 48.0F, 40.0F), muted, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131056);
                composer.end(false);
            } else if (items.isEmpty() && !(Boolean) loading.getValue() && loadedCount.intValue() >= totalCount.intValue()) {
                composer.startReplaceGroup(52586569);
                long textSize = MixedUtils.sp(16);
                ProfileConstants.text("Nothing here.", AsyncHelper.paddingSymmetric(root, 48.0F, 40.0F), muted, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        3078, 0, 131056);
                composer.end(false);
            } else if (items.isEmpty()) {
                composer.startReplaceGroup(140249258);
                Transform spinnerModifier = AsyncHelper.paddingWithDefaults(DpKt.fillMaxWidth(root, 1.0F), 0.0F, 80.0F, 0.0F, 0.0F, 13);
                MeasurePolicy2 centerPolicy = ContentScaleKt.boxMeasurePolicy(UiDefaults.CENTER, false);
                int spinnerHashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeState spinnerLocalMap = composer.currentLocalMap();
                Transform spinnerMaterialized = ComposeUtil.materialize(composer, spinnerModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.set(setMeasurePolicy, composer, centerPolicy);
                MixedUtils.set(setLocalMap, composer, spinnerLocalMap);
                Helpers.updateKeyHash(spinnerHashCode, composer, setKeyHash, composer);
                MixedUtils.set(setModifier, composer, spinnerMaterialized);
                ContentUtils.loadingMessage(root, "", composer, 54, 0);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(140255022);
                // With items present, the grid takes over, and the loading state is passed along
                // to it.
                Indicators.contentContainer(0.0F, 0.0F, AsyncHelper.composableLambda(-843315145, new BrowseGridContent(scrollPosition, items, cacheKey, onOpen, stateMap, loading, (byte) 1), composer), composer, 384, 3);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        final CommandKey scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BrowseScreenBlock(sectionId, title, imageUrl, mediaType, onOpen, initialCategory, changed, (byte) 5);
        }
    }

    /**
     * Peeks the first chunk header and accepts only the two container ids compared here. It then
     * peeks 4 bytes of form type and requires the one constant. Anything else returns false, and a
     * form-type failure is also logged.
     */
    public static boolean isWavFile(final ExtractorInput input) {
        final ParsableByteArray scratch = new ParsableByteArray(8);
        final int id = WavChunkHeader.peek(input, scratch).id;
        if (id != 1380533830 && id != 1380333108) {
            return false;
        }
        input.peekFully(scratch.data, 0, 4);
        scratch.setPosition(0);
        final int formType = scratch.readInt();
        if (formType != 1463899717) {
            ProfileConstants.logWarning("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    /**
     * Applies a graphics layer with shape as its shape and the clip flag set to true. The other
     * layer values come from the defaults selected by the final mask.
     */
    public static final Transform clipToShape(final Transform transform, final ClipShape shape) {
        return UiFunctions.graphicsLayer(transform, 0.0f, 0.0f, 0.0f, 0L, shape, true, 0L, 0L, 1042431);
    }

    /**
     * The same graphics layer call with no shape and clip set to true, under a different default
     * mask.
     */
    public static final Transform withFullWidth(final Transform transform) {
        return UiFunctions.graphicsLayer(transform, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044479);
    }

    /**
     * At least one callback is required. An empty argument list logs a warning and returns null
     * instead of throwing.
     */
    public static CombinedCallback combine(Function1... callbacks) {
        if (callbacks.length > 0) {
            return new CombinedCallback(callbacks, (byte) 0);
        }
        Logger4.warn("Failed requirement.");
        return null;
    }

    /**
     * Orders two packed values. A value with bit 0 set sorts before one without it; otherwise they
     * are ordered by the float in the high 32 bits. When both high floats are non-negative and the
     * bit 1 flags differ, the value with bit 1 set sorts first regardless of the float. For
     * example, two values with bit 0 set, high floats 5 and 3 and equal bit 1 give 1.
     */
    public static final int compareRanges(long first, long second) {
        final boolean firstLtr = isLtr(first);
        if (firstLtr != isLtr(second)) {
            return firstLtr ? -1 : 1;
        }
        final int order = (int) Math.signum(getHighFloat(first) - getHighFloat(second));
        if (Math.min(getHighFloat(first), getHighFloat(second)) < 0.0f || isRtl(first) == isRtl(second)) {
            return order;
        }
        return isRtl(first) ? -1 : 1;
    }

    /**
     * Null sorts before any non-null value, and two nulls are equal. Otherwise the first value's
     * compareTo decides.
     */
    public static int compareNullable(final Comparable comparable, final Comparable comparable2) {
        if (comparable == null) {
            return (comparable2 == null) ? 0 : -1;
        }
        return (comparable2 == null) ? 1 : comparable.compareTo(comparable2);
    }

    /**
     * Each long holds two floats as raw bits, one in the high and one in the low 32 bits. The
     * result is the smaller target-to-source ratio of the two, the scale that fits source inside
     * target: source 200 x 100 into 100 x 100 gives min(0.5, 1.0) = 0.5.
     */
    public static final float minRatio(final long source, final long target) {
        return Math.min(Float.intBitsToFloat((int) (target >> 32)) / Float.intBitsToFloat((int) (source >> 32)),
                Float.intBitsToFloat((int) (target & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL)));
    }

    /**
     * Serializes all dex entries and checks the byte count against a precomputed total. Each dex
     * contributes a 16-byte header, its key, 2 bytes per class, its hot region and a bitmap of 2 *
     * methodCount bits rounded up to bytes. A 12-byte key, 3 classes, a 20-byte region and 10
     * methods give 16 + 12 + 6 + 20 + 3 = 57.
     */
    public static byte[] buildMetadataBytes(final DexMetadata[] dexFiles, final byte[] version) throws IOException {
        int calculateExpectedSize = 0;
        for (int i = 0; i < dexFiles.length; ++i) {
            final DexMetadata dexMetadata = dexFiles[i];
            final int keyLength = buildDexLocation(version, dexMetadata.apkName, dexMetadata.dexName).getBytes(StandardCharsets.UTF_8).length;
            final int classBytes = dexMetadata.classSetSize * 2;
            final int regionSize = dexMetadata.hotMethodRegionSize;
            final int methodCount = dexMetadata.numMethodIds;
            // The hot region term trusts hotMethodRegionSize to equal what writeMethodEntries
            // emits; if the two differ, the final check throws.
            calculateExpectedSize += (16 + keyLength + classBytes + regionSize + ((methodCount * 2 + 7 & 0xFFFFFFF8) / 8));
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream(calculateExpectedSize);
        // The interleaved version puts each header directly before its body. Every other version
        // writes all headers first and then all bodies, the layout parseProfileEntries reads.
        if (Arrays.equals(version, ProfileConstants.VERSION_INTERLEAVED)) {
            for (int count = dexFiles.length, j = 0; j < count; ++j) {
                final DexMetadata dex = dexFiles[j];
                writeDexHeader(out, dex, buildDexLocation(version, dex.apkName, dex.dexName));
                writeClassMapSection(out, dex);
            }
        }
        else {
            for (int count = dexFiles.length, k = 0; k < count; ++k) {
                final DexMetadata dex = dexFiles[k];
                writeDexHeader(out, dex, buildDexLocation(version, dex.apkName, dex.dexName));
            }
            for (int count = dexFiles.length, l = 0; l < count; ++l) {
                writeClassMapSection(out, dexFiles[l]);
            }
        }
        if (out.size() != calculateExpectedSize) {
            throw new IllegalStateException("The bytes saved do not match expectation. actual=" + out.size() + " expected=" + calculateExpectedSize);
        }
        return out.toByteArray();
    }

    /**
     * Deletes every entry under directory, descending into subdirectories first, but leaves
     * directory itself. A missing directory counts as already empty. Failures on single children
     * do not stop the walk, and the first one is rethrown once all children have been tried.
     */
    public static final void deleteRecursively(okio.FileSystem fileSystem, okio.Path directory) {
        try {
            List children;
            try {
                // the listing may throw FileNotFoundException without declaring it
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.list(directory);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException failure = null;
            for (okio.Path child : (List<okio.Path>) children) {
                try {
                    // The dead throw lets the catch clause name IOException, which the compiler
                    // would otherwise reject because the calls below do not declare it.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (fileSystem.metadata(child).isDirectory()) {
                        deleteRecursively(fileSystem, child);
                    }
                    // A directory is deleted only after its contents, since its recursive call has
                    // already run.
                    fileSystem.delete(child);
                } catch (IOException e) {
                    if (failure == null) {
                        failure = e;
                    }
                }
            }
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A StateFlow already drops repeated values and a DistinctFlow is already wrapped, so both are
     * returned as they are. Any other flow gets one DistinctFlow layer.
     */
    public static final kotlinx.coroutines.flow.Flow asDistinct(kotlinx.coroutines.flow.Flow flow) {
        if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
            return flow;
        }
        if (flow instanceof DistinctFlow) {
            return flow;
        }
        return new DistinctFlow(flow);
    }

    public static final void runSafely(ContentDrawScope task) {
        try {
            task.drawContent();
            return;
        } catch (Exception e) {
            String message = e.getMessage();
            // A null message is treated as empty, so such an exception never matches and is
            // rethrown.
            if (message == null) {
                message = "";
            }
            // failures from detached views or layout nodes are ignored
            if (!StringSearch.contains(message, "mViewFlags", false) && !StringSearch.contains(message, "LayoutNode", false)) {
                throw e;
            }
            return;
        }
    }

    /**
     * Builds a profile key from the apk and dex names. The base and padded-keys versions use ':'
     * as separator, the others '!'. classes.dex maps to the apk name alone, and a plain dex name
     * not ending in .apk is joined to it, so base.apk and classes2.dex give base.apk!classes2.dex
     * for the sectioned version and base.apk:classes2.dex for the base one. Names already holding
     * a separator, and any name when apkName is empty, only have their separators converted.
     */
    public static String buildDexLocation(final byte[] version, final String apkName, final String dexName) {
        final byte[] paddedKeysVersion = ProfileConstants.VERSION_PADDED_KEYS;
        final byte[] baseVersion = ProfileConstants.VERSION_BASE;
        final boolean equals = Arrays.equals(version, baseVersion);
        final String bang = "!";
        String separator;
        if (equals || Arrays.equals(version, paddedKeysVersion)) {
            separator = ":";
        } else {
            separator = "!";
        }
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        } else {
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            if (!dexName.contains("!") && !dexName.contains(":")) {
                // A plain name ending in .apk is returned unchanged.
                if (!dexName.endsWith(".apk")) {
                    return Helpers.appendTwo(new StringBuilder(apkName), Arrays.equals(version, baseVersion) || Arrays.equals(version, paddedKeysVersion) ? ":" : bang, dexName);
                }
            } else {
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        return dexName;
    }

    /**
     * Synchronized on the class, so concurrent first calls create exactly one single-thread
     * executor, which every later call shares.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executor = MediaUtils2.backgroundExecutor;
        if (executor == null) {
            String device = PlatformInfo.DEVICE;
            executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:BackgroundExecutor", (byte) 1));
            MediaUtils2.backgroundExecutor = executor;
        }
        return executor;
    }

    /**
     * Reads the high 32 bits as a float; compareRanges orders values by it.
     */
    public static final float getHighFloat(final long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * position packs x in the high and y in the low 32 bits as float bits. The line under y is
     * returned only when y lies within that line's top and bottom widened by the touch slop, and x
     * within [-slop, width + slop]; otherwise the result is -1. A null config means zero slop, and
     * a line from 40 to 60 with slop 8 accepts y 35 but not 30.
     */
    public static final int findMatchingIndex(final TextLayout textLayout, final long position, final ViewConfig config) {
        float slop;
        if (config != null) {
            slop = config.touchSlop();
        }
        else {
            slop = 0.0f;
        }
        final int y = (int) (0xffffffffL & position);
        final int line = textLayout.lineForVertical(Float.intBitsToFloat(y));
        if (!(Float.intBitsToFloat(y) < textLayout.lineTop(line) - slop) && !(Float.intBitsToFloat(y) > textLayout.lineBottom(line) + slop)) {
            final int x = (int) (position >> 32);
            if (!(Float.intBitsToFloat(x) < -slop) && !(Float.intBitsToFloat(x) > textLayout.width + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Converts a window position to layout coordinates and keeps it only if findMatchingIndex
     * places it on a line. It then queries the offset at the same x but at the line's vertical
     * middle, so a touch slightly above or below the line still maps into it: top 40 and bottom 60
     * query y 50. Returns -1 without a layout, coordinates or a matching line.
     */
    public static final int getOffsetForPosition(final LayoutHolder holder, final long position, final ViewConfig config) {
        final ParagraphHolder current = holder.currentLayout();
        if (current != null) {
            final TextLayout layout = current.result.paragraphs;
            final Rect2 coordinates = holder.coordinates();
            if (coordinates != null) {
                final long local = coordinates.windowToLocal(position);
                final int line = findMatchingIndex(layout, local, config);
                if (line != -1) {
                    final float top = layout.lineTop(line);
                    return layout.offsetForPosition(PointMath.copyWithY((layout.lineBottom(line) + top) / 2.0F, 1, local));
                }
            }
        }
        return -1;
    }

    /**
     * Translates rect from window to layout coordinates by the local position of the window
     * origin, then returns the layout's range covering it at the given granularity under the
     * segment rule. Returns PackedRange.ZERO when the layout or the coordinates are missing.
     */
    public static final long computeSegmentRange(final LayoutHolder holder, final FloatRect rect, final int granularity) {
        final RangeRule rule = RangeRules.SEGMENT;
        final ParagraphHolder current = holder.currentLayout();
        TextLayout layout;
        if (current != null) {
            layout = current.result.paragraphs;
        }
        else {
            layout = null;
        }
        final Rect2 coordinates = holder.coordinates();
        if (layout != null && coordinates != null) {
            return layout.rangeForRect(rect.translate(coordinates.windowToLocal(0L)), granularity, rule);
        }
        return PackedRange.ZERO;
    }

    /**
     * Throws thrown as it is, checked or not; the unchecked cast to T lets it pass without a
     * throws clause. It never returns, so callers write throw rethrowUnchecked(...) for the
     * compiler to see the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    /** Modifier.clip(shape): the content is clipped to the shape (clipToShape). */
    public static final Transform clip(final Transform transform, final ClipShape shape) {
        return clipToShape(transform, shape);
    }

    /** Kotlin's compareValues: nulls first, else a.compareTo(b). */
    public static int compareValues(final Comparable a, final Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
    /** LoadingIndicator for callers holding the runtime's composer. */
    public static final void LoadingIndicator(Transform modifier, Alignment4 alignment, ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LoadingIndicator(modifier, alignment, content, UiComposer.wrap(composer), changed, defaults);
    }

    /** ChannelPlayer for callers holding the runtime's composer. */
    public static final void ChannelPlayer(String tenant, boolean joined, boolean live, int programId, boolean compact, Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ChannelPlayer(tenant, joined, live, programId, compact, onBack, UiComposer.wrap(composer), changed, defaults);
    }
}
