package unnamed;

/**
 * Static values and helpers that R8 merged from several libraries. Shared: anyone may append a
 * member.
 */
public final class ByteIo {
    private ByteIo() {
    }

    /** CoroutineScope.launch with defaults (mask 1: empty context, 2: default start); see CoroutineLauncher. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }

    /** The empty stack trace that stack-less exceptions set (kotlinx.coroutines). */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /** Reads numberOfBytes bytes as an unsigned little-endian number (profileinstaller's readUInt). */
    public static long readUnsigned(java.io.InputStream is, int numberOfBytes) throws java.io.IOException {
        byte[] bytes = readFully(is, numberOfBytes);
        long value = 0;
        for (int i = 0; i < numberOfBytes; i++) {
            value += ((long) (bytes[i] & 0xFF)) << (i * 8);
        }
        return value;
    }

    /** Reads exactly length bytes; an early end of stream is an error. */
    public static byte[] readFully(java.io.InputStream is, int length) throws java.io.IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int count = is.read(buffer, offset, length - offset);
            if (count < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += count;
        }
        return buffer;
    }

    /** Reads compressedSize bytes of zlib data and inflates them to exactly uncompressedSize bytes. */
    public static byte[] readBytes(java.io.InputStream is, int compressedSize, int uncompressedSize) throws java.io.IOException {
        java.util.zip.Inflater inflater = new java.util.zip.Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            int totalBytesRead = 0;
            int totalBytesInflated = 0;
            byte[] input = new byte[2048];
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                int bytesRead = is.read(input);
                if (bytesRead < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + compressedSize + " bytes");
                }
                inflater.setInput(input, 0, bytesRead);
                try {
                    totalBytesInflated += inflater.inflate(result, totalBytesInflated, uncompressedSize - totalBytesInflated);
                } catch (java.util.zip.DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
                totalBytesRead += bytesRead;
            }
            if (totalBytesRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalBytesRead);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } finally {
            inflater.end();
        }
    }

    /** Writes value as an unsigned 16-bit little-endian number (profileinstaller's writeUInt16). */
    public static void writeVarint(java.io.OutputStream os, int value) throws java.io.IOException {
        writeFixed(os, value, 2);
    }

    /** Writes value as numberOfBytes little-endian bytes (profileinstaller's writeUInt). */
    public static void writeFixed(java.io.OutputStream os, long value, int numberOfBytes) throws java.io.IOException {
        byte[] buffer = new byte[numberOfBytes];
        for (int i = 0; i < numberOfBytes; i++) {
            buffer[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
        os.write(buffer);
    }

    /** Deflates data (zlib, best speed), the form readBytes inflates (profileinstaller's compress). */
    public static byte[] gzip(byte[] data) throws java.io.IOException {
        java.util.zip.Deflater deflater = new java.util.zip.Deflater(java.util.zip.Deflater.BEST_SPEED);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream deflaterStream = new java.util.zip.DeflaterOutputStream(out, deflater)) {
            deflaterStream.write(data);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }
    /** Arrangement.Start (a row's children packed at its start). */
    public static final LinearArrangement ROW_START = Arrangements.START;
    /** Arrangement.Top (a column's children packed at its top). */
    public static final LinearArrangement COLUMN_TOP = Arrangements.START;

    /** Default Row / Column arrangements (Arrangement.Start / Arrangement.Top). */
    public static final LinearArrangement rowArrangement = Arrangements.START;
    public static final LinearArrangement columnArrangement = Arrangements.START;

    /** A row's default arrangement (Arrangement.Start) as ContentLambda6 passes it. */
    public static final LinearArrangement ROW_SPACING = Arrangements.START;

    /** CaseDispatch's names of Arrangement.Start (row) and Arrangement.Top (column). */
    public static final LinearArrangement ROUNDED_SHAPE = Arrangements.START;
    public static final LinearArrangement TEXT_STYLE = Arrangements.START;

    /**
     * Image(painter, modifier, alignment, contentScale) as ContentLambda6 kind 4
     * restarts it (no caller in the tree): a box of the modifier's size that draws the painter
     * scaled by contentScale (Fit when null) from its intrinsic size and placed by alignment
     * (Center when null); a painter without an intrinsic size fills the box.
     */
    public static void image(ImagePainter painter, Transform modifier, Alignment4 alignment, ContentScale contentScale, androidx.compose.runtime.Composer composer, int changed) {
        ProfileConstants.canvas(0, scope -> {
            ContentDrawer drawer = (ContentDrawer) scope;
            long size = drawer.getSize();
            long intrinsic = painter.intrinsicSize();
            if (intrinsic == Painter.UNSPECIFIED_SIZE) {
                painter.draw(drawer, size, 1.0F, null);
                return kotlin.Unit.INSTANCE;
            }
            long factor = (contentScale != null ? contentScale : ContentScale.Fit).computeScaleFactor(intrinsic, size);
            float width = Float.intBitsToFloat((int) (intrinsic >>> 32)) * Float.intBitsToFloat((int) (factor >>> 32));
            float height = Float.intBitsToFloat((int) intrinsic) * Float.intBitsToFloat((int) factor);
            long drawn = (long) Math.round(width) << 32 | Math.round(height) & 0xffffffffL;
            long space = (long) Math.round(Float.intBitsToFloat((int) (size >>> 32))) << 32 | Math.round(Float.intBitsToFloat((int) size)) & 0xffffffffL;
            long offset = (alignment != null ? alignment : BiasAlignment.CENTER).align(drawn, space, drawer.getLayoutDirection());
            android.graphics.Canvas canvas = drawer.getCanvas();
            int saved = canvas.save();
            canvas.translate((float) (int) (offset >> 32), (float) (int) offset);
            painter.draw(drawer, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, 1.0F, null);
            canvas.restoreToCount(saved);
            return kotlin.Unit.INSTANCE;
        }, composer, modifier != null ? modifier : d52.b);
    }

    /** A Column's default vertical arrangement (Arrangement.Top), TitleRowContent's name. */
    public static final LinearArrangement DEFAULT_STYLE = Arrangements.START;

    /** PlaybackActionsBar's column arrangement (Arrangement.Top). */
    public static final LinearArrangement textStyle = Arrangements.START;

    /** CardContent's caption column arrangement (Arrangement.Top). */
    public static final LinearArrangement top = Arrangements.START;
}
