/*
 * Groups several unrelated jobs in one class, each tied to the constructor that sets kind and
 * fills the shared first, second and flag fields. With handler-thread holders it creates and
 * configures a MediaCodec-backed VideoCodec. With an EncoderSet, findBestPath drives
 * addTransitions, addSlot and isEncodable in a cheapest-path search that picks an encoding mode
 * and encoder for each character of a fixed 26-character text. Other constructors support a keyed
 * flag lookup and text-selection helpers. Methods cast first and second to what one constructor
 * stored, so each fits only instances from that constructor.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;

public final class VideoCodecFactory implements CodecFactory {
    /**
     * Records which constructor ran: 0 codec threads, 1 config, 2 empty, 3 lookup, 4 encoder
     * search, 5 selection layout, 6 selection controller. Only toString reads it.
     */
    public final byte kind;
    public Object first;
    public Object second;
    public boolean flag;

    public VideoCodecFactory(CodecConfig codecConfig) {
        this.kind = (byte) 1;
        codecConfig.getClass();
        this.first = codecConfig;
        this.second = new TimestampHolder();
    }

    public VideoCodecFactory(ItemHolder itemHolder, TypedHolder typedHolder) {
        this.kind = (byte) 3;
        this.first = itemHolder;
        this.second = typedHolder;
    }

    public VideoCodecFactory(boolean z, LayoutInfo layoutInfo, CommandContext commandContext) {
        this.kind = (byte) 5;
        this.flag = z;
        this.first = layoutInfo;
        this.second = commandContext;
    }

    public VideoCodecFactory() {
        this.kind = (byte) 2;
    }

    public VideoCodecFactory(SelectionController selectionController) {
        this.kind = (byte) 6;
        this.second = selectionController;
        this.flag = true;
    }

    public VideoCodecFactory(Charset charset, boolean z, ContextHolder contextHolder) {
        this.kind = (byte) 4;
        this.flag = z;
        this.first = new EncoderSet(charset);
        this.second = contextHolder;
    }

    public VideoCodecFactory(HandlerThreadHolder handlerThreadHolder, HandlerThreadHolder handlerThreadHolder2) {
        this.kind = (byte) 0;
        this.first = handlerThreadHolder;
        this.second = handlerThreadHolder2;
        this.flag = true;
    }

    public static void addSlot(TypeSlot[][][] typeSlotArr, int i, TypeSlot typeSlot) {
        // The candidate is stored at the position after the characters it covers, under its
        // encoder; for example, a candidate starting at 3 and covering 2 characters lands at index
        // 5.
        TypeSlot[][] typeSlotArr2 = typeSlotArr[i + typeSlot.characterCount];
        TypeSlot[] typeSlotArr3 = typeSlotArr2[typeSlot.encoderIndex];
        int ordinal = typeSlot.mode.ordinal();
        // each mode keeps its own slot; only the cheapest one is stored
        int i2 = 2;
        // Ordinal 1 goes to slot 2, ordinal 2 to slot 1, ordinal 4 to slot 3 and ordinal 6 to slot
        // 0. Any other ordinal goes to Exhaustive.raiseIllegal, and the method returns without
        // storing anything.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    if (ordinal != 6) {
                        Exhaustive.raiseIllegal(typeSlot.mode, "Illegal mode ");
                        return;
                    } else {
                        i2 = 0;
                    }
                } else {
                    i2 = 3;
                }
            } else {
                i2 = 1;
            }
        }
        TypeSlot typeSlot2 = typeSlotArr3[i2];
        if (typeSlot2 == null || typeSlot2.cost > typeSlot.cost) {
            typeSlotArr3[i2] = typeSlot;
        }
    }

    public static boolean isEncodable(Mode mode, char c) {
        // Ordinal 1 accepts only the digits 0 to 9. Ordinal 2 accepts characters below a backquote
        // whose codeTable entry is not -1. Ordinal 4 accepts every character, ordinal 6 defers to
        // AlphanumericUtil.isKanji, and any other ordinal returns false.
        int ordinal = mode.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    return ordinal == 6 && AlphanumericUtil.isKanji(String.valueOf(c));
                }
            } else {
                int[] table = AlphanumericUtil.codeTable;
                if ((c < '`' ? table[c] : -1) == -1) {
                    return false;
                }
            }
        } else if (c < '0' || c > '9') {
            return false;
        }
        return true;
    }

    public static Version versionFor(int i) {
        int iMinusOne = Utils.minusOne(i);
        // A minusOne result of 0 selects version 9, 1 selects 26, and anything else selects 40.
        return iMinusOne != 0 ? iMinusOne != 1 ? Version.forNumber(40) : Version.forNumber(26) : Version.forNumber(9);
    }

    public boolean isFlagged(long time) {
        // Scans linearly for the first Tagged whose key matches time under MixedUtils.sameValue.
        // Returns its flagged value, or false when nothing matches, including for an empty list.
        ArrayList list = (ArrayList) ((TypedHolder) this.second).items;
        int size = list.size();
        int i = 0;
        Object found;
        while (true) {
            if (i >= size) {
                found = null;
                break;
            }
            found = list.get(i);
            if (MixedUtils.sameValue(((Tagged) found).key, time)) {
                break;
            }
            i++;
        }
        Tagged tagged = (Tagged) found;
        if (tagged != null) {
            return tagged.flagged;
        }
        return false;
    }

    public void addTransitions(final Version version, TypeSlot[][][] typeSlotArr, final int i, TypeSlot typeSlot) {
        int i2;
        EncoderSet encoderSet = (EncoderSet) this.first;
        CharsetEncoder[] charsetEncoderArr = encoderSet.encoders;
        int length = charsetEncoderArr.length;
        int preferred = encoderSet.preferredIndex;
        // When a preferred encoder exists and can encode this character, the loop below tries only
        // that encoder; for example, preferred 2 of 4 encoders runs i2 from 2 to 2. Otherwise
        // every encoder from index 0 is tried.
        if (preferred >= 0) {
            char ch = "https://donate.example/abc".charAt(i);
            if (charsetEncoderArr[preferred].canEncode("" + ch)) {
                i2 = preferred;
                length = preferred + 1;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        while (true) {
            if (i2 >= length) {
                break;
            }
            char ch2 = "https://donate.example/abc".charAt(i);
            if (charsetEncoderArr[i2].canEncode("" + ch2)) {
                addSlot(typeSlotArr, i, new TypeSlot(this, Mode.BYTE, i, i2, 1, typeSlot, version));
            }
            i2++;
        }
        if (isEncodable(Mode.KANJI, "https://donate.example/abc".charAt(i))) {
            addSlot(typeSlotArr, i, new TypeSlot(this, Mode.KANJI, i, 0, 1, typeSlot, version));
        }
        Mode mode = Mode.ALPHANUMERIC;
        if (isEncodable(mode, "https://donate.example/abc".charAt(i))) {
            // An alphanumeric candidate covers two characters when the next one lies within the 26
            // and is also alphanumeric, otherwise one.
            int i3 = i + 1;
            addSlot(typeSlotArr, i, new TypeSlot(this, mode, i, 0, (i3 >= 26 || !isEncodable(mode, "https://donate.example/abc".charAt(i3))) ? 1 : 2, typeSlot, version));
        }
        Mode mode2 = Mode.NUMERIC;
        if (isEncodable(mode2, "https://donate.example/abc".charAt(i))) {
            int i4 = 1;
            // A numeric candidate covers up to three characters: digits at i, i+1 and i+2 give 3,
            // digits at only i and i+1 give 2, and a lone digit gives 1. The bound 26 keeps each
            // lookahead inside the text.
            if (i + 1 < 26 && isEncodable(mode2, "https://donate.example/abc".charAt(i + 1))) {
                int i5 = i + 2;
                i4 = (i5 >= 26 || !isEncodable(mode2, "https://donate.example/abc".charAt(i5))) ? 2 : 3;
            }
            addSlot(typeSlotArr, i, new TypeSlot(this, mode2, i, 0, i4, typeSlot, version));
        }
    }

    @Override // unnamed.CodecFactory
    public VideoCodec createCodec(CodecRequest codecRequest) throws IOException {
        String str = ((CodecInfo) codecRequest.codecInfo).name;
        VideoCodec videoCodec = null;
        MediaCodec mediaCodec = null;
        try {
            Trace.beginSection("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            CodecCallbacks callbacks;
            int i;
            // Asynchronous callbacks with configure value 4 are used only when flag is set and the
            // platform is at API 36 or later. Otherwise, synchronous callbacks run on the thread
            // from the second holder and the value starts at 0.
            if (this.flag && Build.VERSION.SDK_INT >= 36) {
                callbacks = new AsyncCodecCallbacks(mediaCodec, (byte) 2);
                i = 4;
            } else {
                callbacks = new SyncCodecCallbacks(mediaCodec, (HandlerThread) ((HandlerThreadHolder) this.second).get());
                i = 0;
            }
            videoCodec = new VideoCodec(mediaCodec, (HandlerThread) ((HandlerThreadHolder) this.first).get(), callbacks, (CodecOutput) codecRequest.output);
            Trace.endSection();
            Surface surface = (Surface) codecRequest.surface;
            // Bit 8 is added only when there is no surface, the codec reports
            // detachedSurfaceSupported, and the platform is at API 35 or later; for example, the
            // async case with a null surface passes 4 | 8 = 12.
            if (surface == null && ((CodecInfo) codecRequest.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) {
                i |= 8;
            }
            videoCodec.configure((MediaFormat) codecRequest.format, surface, (MediaCrypto) codecRequest.crypto, i);
            return videoCodec;
        } catch (Exception e) {
            // Releases the wrapper when it was built, otherwise the raw MediaCodec, before
            // rethrowing the original exception.
            if (videoCodec != null) {
                videoCodec.release();
                throw e;
            }
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    public PathResult findBestPath(Version v) throws CodecException {
        CharsetEncoder[] charsetEncoderArr = ((EncoderSet) this.first).encoders;
        int length = charsetEncoderArr.length;
        // The table is indexed by characters consumed (0 to 26), encoder index and mode slot; each
        // cell holds the cheapest candidate reaching that state.
        TypeSlot[][][] typeSlotArr = (TypeSlot[][][]) Array.newInstance((Class<?>) TypeSlot.class, 27, length, 4);
        // Position 0 is seeded with no predecessor. Candidates always land at a later position, so
        // every cell at position i is final before it is extended.
        addTransitions(v, typeSlotArr, 0, null);
        for (int i = 1; i <= 26; i++) {
            for (int i2 = 0; i2 < charsetEncoderArr.length; i2++) {
                for (int i3 = 0; i3 < 4; i3++) {
                    TypeSlot typeSlot = typeSlotArr[i][i2][i3];
                    if (typeSlot != null && i < 26) {
                        addTransitions(v, typeSlotArr, i, typeSlot);
                    }
                }
            }
        }
        int i4 = -1;
        int i5 = -1;
        int i6 = Integer.MAX_VALUE;
        for (int i7 = 0; i7 < charsetEncoderArr.length; i7++) {
            for (int i8 = 0; i8 < 4; i8++) {
                TypeSlot typeSlot2 = typeSlotArr[26][i7][i8];
                // Strict < keeps the first cheapest end cell in encoder-then-slot order. If no
                // cell at 26 is filled, i5 stays -1 and a CodecException is thrown.
                if (typeSlot2 != null && typeSlot2.cost < i6) {
                    i6 = typeSlot2.cost;
                    i5 = i7;
                    i4 = i8;
                }
            }
        }
        if (i5 >= 0) {
            return new PathResult(this, v, typeSlotArr[26][i5][i4]);
        }
        throw new CodecException("Internal error: failed to encode \"https://donate.example/abc\"");
    }

    public CrossState getCrossState() {
        CommandContext commandContext = (CommandContext) this.second;
        int i = commandContext.startOffset;
        int i2 = commandContext.endOffset;
        // Start before end gives NOT_CROSSED, start after end gives CROSSED, and equal offsets
        // give COLLAPSED; for example, start 7 and end 3 give CROSSED.
        return i < i2 ? CrossState.NOT_CROSSED : i > i2 ? CrossState.CROSSED : CrossState.COLLAPSED;
    }

    public void clearHandle() {
        // Acts only while flag is still set; updateSelection clears it once a computed selection
        // differs from the offset in first.
        if (this.flag) {
            ((SelectionController) this.second).setRange((Offset) this.first);
        }
    }

    public long updateSelection(HitTarget hitTarget, long j, final boolean z, final Exhaustive isStart) {
        SelectionController selectionController = (SelectionController) this.second;
        long result = selectionController.computeSelection(hitTarget, j, z, false, isStart, false, null);
        if (!Offset.equalsPacked(result, (Offset) this.first)) {
            this.flag = false;
        }
        selectionController.setSelectionType(Offset.isCollapsed(result) ? SelectionType.Cursor : SelectionType.Selection);
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 5 has a custom description; other kinds use Object.toString.
        switch (this.kind) {
            case 5:
                return "SingleSelectionLayout(isStartHandle=" + this.flag + ", crossed=" + getCrossState() + ", info=\n\t" + ((CommandContext) this.second) + ")";
            default:
                return super.toString();
        }
    }
}
