/*
 * Static adapters between the app's own models and Android platform APIs. They cover autofill
 * structure setters and value conversion, audio focus (an AudioFocusRequest object on API 26+, the
 * legacy listener call below that), bitmap config and color space translation for bitmap creation,
 * canvas clip-out calls, and an update check. fetchUpdateInfo relies on openConnection, which
 * follows redirects itself, and then parses the JSON manifest into an UpdateInfo. The only shared
 * state is the static audioManager cache used by getAudioManager. abandonAudioFocus expects the
 * same AudioFocusParams that was passed to requestAudioFocus, because it releases focus by that
 * request or that listener.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.display.DisplayManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;

import kotlin.NotImplementedError;
import org.json.JSONObject;

public abstract class PlatformCompat {
    /**
     * Read and written by getAudioManager while the class lock is held, since that method is
     * static synchronized; the field is public, so other code can also write it outside that lock.
     */
    public static AudioManager audioManager;

    /**
     * Does nothing when the session state has no registered fields. Otherwise it walks each
     * id/value pair of the sparse array. A text value whose id has a registered field logs through
     * Logger2.warnUnsupported and ends the whole call, so later pairs are never examined. Text
     * values for unregistered ids are passed over. A date, list or toggle value throws
     * NotImplementedError and aborts the fill.
     */
    public static final void fillAutofillValues(FillSession session, SparseArray idValues) {
        FillState state = session.state;

        if (!state.fields.isEmpty()) {
            int size = idValues.size();
            for (int i = 0; i < size; i++) {
                int id = idValues.keyAt(i);
                AutofillValue filledValue = AutofillValues.toAutofillValue(idValues.get(id));
                if (filledValue.isText()) {
                    filledValue.getTextValue().toString();
                    if (state.fields.get(id) != null) {
                        Logger2.warnUnsupported();
                        return;
                    }
                } else if (filledValue.isDate()) {
                    throw new NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date");
                } else if (filledValue.isList()) {
                    throw new NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list");
                } else if (filledValue.isToggle()) {
                    throw new NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                }
            }
        }
    }

    /**
     * On API 26+ the prebuilt AudioFocusRequest in params.request already carries the listener,
     * attributes and gain, so only that object is passed. It must really be an AudioFocusRequest,
     * or the cast throws ClassCastException.
     */
    public static int requestAudioFocus(AudioManager manager, AudioFocusParams params) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            return manager.requestAudioFocus((AudioFocusRequest) params.request);
        }
        AudioManager.OnAudioFocusChangeListener listener = params.listener;
        AudioAttrs attributes = params.audioAttrs;
        // Defaults to the music stream.
        int streamType = 3;
        // Below API 26 this block is skipped, so the legacy call receives stream type 3 together
        // with the listener and params.focusGain.
        if (sdk >= 26) {
            try {
                int volumeControlStream = attributes.getAttributes().getVolumeControlStream();
                if (volumeControlStream != Integer.MIN_VALUE) {
                    streamType = volumeControlStream;
                }
            } catch (RuntimeException e) {
                // Keep the default stream.
            }
        }
        // Returns the platform's request result code unchanged, just as the API 26+ branch does.
        return manager.requestAudioFocus(listener, streamType, params.focusGain);
    }

    /**
     * Wraps the classification's intent in an activity PendingIntent and sends it. The request
     * code is the text's hashCode, or 0 when the text is null. Classifications with the same text
     * therefore share one PendingIntent, and the update-current flag swaps in the newer intent's
     * extras. On API 34+ sending goes through CompatApi34.sendPendingIntent. Any Throwable,
     * including a cancelled intent, is rethrown unchecked through rethrow.
     */
    public static void sendClassificationIntent(Context context, TextClassification classification) {
        try {
            String text = classification.getText();
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                    classification.getIntent(), 201326592);
            if (Build.VERSION.SDK_INT >= 34) {
                CompatApi34.sendPendingIntent(activity);
                return;
            }
            activity.send();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void setAutofillHints(ViewStructure structure, String[] hints) {
        structure.setAutofillHints(hints);
    }

    public static void setAutofillId(ViewStructure structure, AutofillId parentId, int virtualId) {
        structure.setAutofillId(parentId, virtualId);
    }

    public static void setAutofillType(ViewStructure structure, int type) {
        structure.setAutofillType(type);
    }

    public static void setAutofillValue(ViewStructure structure, AutofillValue value) {
        structure.setAutofillValue(value);
    }

    public static void setDataIsSensitive(ViewStructure structure, boolean sensitive) {
        structure.setDataIsSensitive(sensitive);
    }

    // Text input with the password variation.
    public static void setPasswordInputType(ViewStructure structure) {
        // 129 is the text class (1) plus the password variation (128).
        structure.setInputType(129);
    }

    public static final void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    /**
     * Maps the app's integer config codes to platform configs: 0 to ARGB_8888, 1 to ALPHA_8, 2 to
     * RGB_565. Codes 3 and 4 resolve through the DebugLog helpers only on API 26+. Below that
     * level, and for any unknown code, the result is ARGB_8888; for example, code 4 on API 25
     * gives ARGB_8888.
     */
    public static final Bitmap.Config toBitmapConfig(int config) {
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        } else if (config == 1) {
            return Bitmap.Config.ALPHA_8;
        } else if (config == 2) {
            return Bitmap.Config.RGB_565;
        } else if (Build.VERSION.SDK_INT >= 26 && config == 3) {
            return DebugLog.rgba16F();
        } else if (Build.VERSION.SDK_INT >= 26 && config == 4) {
            return DebugLog.hardware();
        } else {
            return Bitmap.Config.ARGB_8888;
        }
    }

    /**
     * Inverse of toBitmapConfig. ARGB_4444 has no code of its own, so it returns 0, as ARGB_8888,
     * null and any unmatched config do. As a result, ARGB_4444 round-trips to ARGB_8888. Codes 3
     * and 4 are produced only on API 26+.
     */
    public static final int fromBitmapConfig(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        } else if (config == Bitmap.Config.RGB_565) {
            return 2;
        } else if (config != Bitmap.Config.ARGB_4444) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 26 && config == DebugLog.rgba16F()) {
                return 3;
            }
            if (sdk >= 26 && config == DebugLog.hardware()) {
                return 4;
            }
        }
        return 0;
    }

    /**
     * API 26+ abandons focus by the request object and older versions by the listener, so this
     * must receive the params used for requestAudioFocus.
     */
    public static void abandonAudioFocus(AudioManager manager, AudioFocusParams params) {
        if (Build.VERSION.SDK_INT >= 26) {
            manager.abandonAudioFocusRequest((AudioFocusRequest) params.request);
            return;
        }
        manager.abandonAudioFocus(params.listener);
    }

    /**
     * Because the parameter is already typed BitmapImage, the instanceof test fails only for null.
     * A null image therefore raises UnsupportedOperationException rather than a
     * NullPointerException.
     */
    public static final Bitmap asAndroidBitmap(BitmapImage image) {
        if (!(image instanceof BitmapImage)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    /**
     * Below API 26 this returns true without asking the package manager.
     */
    public static boolean canRequestPackageInstalls(Context context) {
        return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * The clip-out wrappers subtract the shape from the canvas clip and return the platform's
     * answer to whether the resulting clip is non-empty.
     */
    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public static boolean clipOutRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRect(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRect(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }

    /**
     * Resolves the color space in three stages. First it checks equality against sixteen named
     * models. If none match, it tries the version helpers, and if those give nothing it builds a
     * custom RGB space. Any model that is not RGB falls back to sRGB. The config code goes through
     * toBitmapConfig, so an unknown code becomes ARGB_8888.
     */
    public static final Bitmap createBitmap(int width, int height, int config, ColorSpaceModel colorSpace) {
        Bitmap.Config bitmapConfig = toBitmapConfig(config);
        ColorSpace androidColorSpace;
        if (Strings.equal(colorSpace, ColorSpaces.SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (Strings.equal(colorSpace, ColorSpaces.ACES)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (Strings.equal(colorSpace, ColorSpaces.ACESCG)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (Strings.equal(colorSpace, ColorSpaces.ADOBE_RGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (Strings.equal(colorSpace, ColorSpaces.BT2020)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (Strings.equal(colorSpace, ColorSpaces.BT709)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (Strings.equal(colorSpace, ColorSpaces.CIE_LAB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (Strings.equal(colorSpace, ColorSpaces.CIE_XYZ)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (Strings.equal(colorSpace, ColorSpaces.DCI_P3)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (Strings.equal(colorSpace, ColorSpaces.DISPLAY_P3)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (Strings.equal(colorSpace, ColorSpaces.EXTENDED_SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (Strings.equal(colorSpace, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (Strings.equal(colorSpace, ColorSpaces.LINEAR_SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (Strings.equal(colorSpace, ColorSpaces.NTSC_1953)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (Strings.equal(colorSpace, ColorSpaces.PRO_PHOTO_RGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (Strings.equal(colorSpace, ColorSpaces.SMPTE_C)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            int sdk = Build.VERSION.SDK_INT;
            // On API 34+ CompatApi34.toColorSpace is tried first. CompatHelper.toColorSpace is
            // tried only if that gave null and the device is on API 36+. On API 35, for example,
            // CompatHelper is never consulted. When both helpers are skipped or return null, the
            // space is built by hand below.
            if ((sdk < 34 || (androidColorSpace = CompatApi34.toColorSpace(colorSpace)) == null)
                    && (sdk < 36 || (androidColorSpace = CompatHelper.toColorSpace(colorSpace)) == null)) {
                if (colorSpace instanceof RgbColorSpace) {
                    String name = colorSpace.name;
                    RgbColorSpace rgbSpace = (RgbColorSpace) colorSpace;
                    float[] whitePoint = rgbSpace.whitePoint.toArray();
                    TransferParams params = rgbSpace.transferParams;
                    ColorSpace.Rgb.TransferParameters parameters;
                    // Parametric transfer functions become TransferParameters (coefficients a to f
                    // plus gamma); without them, the model's oetf and eotf functions are wrapped
                    // instead.
                    if (params != null) {
                        parameters = new ColorSpace.Rgb.TransferParameters(params.coefficientA, params.coefficientB,
                                params.coefficientC, params.coefficientD, params.coefficientE, params.coefficientF,
                                params.gamma);
                    } else {
                        parameters = null;
                    }

                    float[] transform = rgbSpace.transform;
                    if (parameters != null) {
                        RgbCompat.prepare();
                        ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, rgbSpace.primaries, whitePoint, parameters);
                        // The primaries-based space is kept when the model's transform starts with
                        // NaN or equals the matrix the platform derived. Otherwise the space is
                        // rebuilt from the model's own transform with the same transfer
                        // parameters.
                        if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                            androidColorSpace = rgb;
                        } else {
                            RgbCompat.prepare();
                            androidColorSpace = new ColorSpace.Rgb(name, transform, parameters);
                        }
                    } else {
                        RgbCompat.prepare();
                        TransferOperator oetf = new TransferOperator(rgbSpace.oetf, (byte) 0);
                        TransferOperator eotf = new TransferOperator(rgbSpace.eotf, (byte) 1);
                        // The model's min and max bound the component range of the custom space.
                        androidColorSpace = new ColorSpace.Rgb(name, rgbSpace.primaries, whitePoint, oetf, eotf,
                                rgbSpace.min, rgbSpace.max);
                    }
                } else {
                    // Any other model with no platform match falls back to sRGB instead of
                    // failing.
                    androidColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }

        // The bitmap is created with hasAlpha true and no DisplayMetrics.
        return Bitmap.createBitmap((DisplayMetrics) null, width, height, bitmapConfig, true, androidColorSpace);
    }

    /**
     * Returns null below API 26, so callers must handle a missing value.
     */
    public static final AutofillText createAutofillText(CharSequence text) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillText(AutofillValue.forText(Strings.toText(text)));
        } else {
            return null;
        }
    }

    /**
     * Only display 0, obtained through the display system service, is checked. The result is true
     * only when that display reports HDR and lists type 1 among its supported types, so a display
     * offering only other HDR types gives false. A missing service, display or capability object
     * also gives false.
     */
    public static boolean isHdrSupported(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }

        if (display != null && display.isHdr()) {
            Display.HdrCapabilities caps = display.getHdrCapabilities();
            if (caps == null) {
                return false;
            }
            int[] supportedHdrTypes = caps.getSupportedHdrTypes();
            for (int type : supportedHdrTypes) {
                // Dolby Vision
                if (type == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public static UpdateInfo fetchUpdateInfo() {
        // The query suffix is t=currentTimeMillis/60000, so 125000 ms gives t=2. The separator is
        // & only when the base address already contains a question mark.
        try {
            // The minute-based query parameter keeps caches from serving a stale manifest.
            HttpURLConnection connection = openConnection("https://updates.example/app/releases/latest/download/update.json"
                    + (StringUtils.containsChar("https://updates.example/app/releases/latest/download/update.json",
                    '?') ? '&' : '?') + "t=" + System.currentTimeMillis() / 60000L);
            // Null here covers an HTTP error status, a non-https redirect and too many redirects,
            // each already logged by openConnection.
            if (connection == null) {
                return null;
            }
            String body;
            try {
                InputStream inputStream = connection.getInputStream();
                Charset charset = TextCharsets.DEFAULT;
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                // On a read failure, closeFinally closes the reader with the error attached before
                // rethrowing. On success the reader is closed here, and the connection is
                // disconnected in either case.
                try {
                    body = IoUtils.readText(reader);
                } catch (Throwable e) {
                    Closeables.closeFinally(reader, e);
                    throw e;
                }
                reader.close();
            } finally {
                connection.disconnect();
            }

            JSONObject object = new JSONObject(body);
            int versionCode = object.getInt("versionCode");
            int sdk = Build.VERSION.SDK_INT;
            String variantSha256 = null;
            String variantKey;
            // The variant key selects optional fields by API level: dm on 31+, dm28 on 28 to 30,
            // none below 28. On API 30, for example, the fields read are dm28Url and dm28Sha256.
            if (sdk >= 31) {
                variantKey = "dm";
            } else if (sdk >= 28) {
                variantKey = "dm28";
            } else {
                variantKey = null;
            }
            String apkUrl = object.getString("apkUrl");
            if (StringChecks.startsWith(apkUrl, "https://", false)) {
                if (object.optString("sha256").length() == 64) {
                    // versionName defaults to the version code as text, so 42 becomes "42".
                    String versionName = object.optString("versionName", String.valueOf(versionCode));
                    String sha256 = object.optString("sha256");
                    if (sha256.length() != 64) {
                        sha256 = null;
                    }
                    String notes = object.optString("notes");
                    String variantUrl;
                    // optString returns an empty string for an absent key, which fails the https
                    // test, so a missing or non-https variant address ends up null.
                    if (variantKey == null || (variantUrl = object.optString(variantKey.concat("Url"))) == null
                            || !StringChecks.startsWith(variantUrl, "https://", false)) {
                        variantUrl = null;
                    }
                    if (variantKey != null) {
                        String variantSha = object.optString(variantKey.concat("Sha256"));
                        // The variant checksum is kept only when it has 64 characters, whether or
                        // not a variant URL was found.
                        if (variantSha != null && variantSha.length() == 64) {
                            variantSha256 = variantSha;
                        }
                    }
                    return new UpdateInfo(versionCode, versionName, apkUrl, sha256, notes, variantUrl, variantSha256, false);
                }
                Logger2.error("Update manifest has no checksum.");
                return null;
            }
            Logger2.error("Update manifest has a non-https download.");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the platform allocation byte count. If that call throws, it estimates width times
     * height times bytes per pixel; a 100x50 RGB_565 bitmap, for example, gives 5000 x 2 = 10000.
     * A recycled bitmap throws IllegalStateException naming its size and config.
     */
    public static final int getBitmapByteCount(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception e) {
                int width = bitmap.getWidth();
                int pixelCount = bitmap.getHeight() * width;
                Bitmap.Config config = bitmap.getConfig();
                int bytesPerPixel;
                if (config == Bitmap.Config.ALPHA_8) {
                    bytesPerPixel = 1;
                } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                    bytesPerPixel = 2;
                } else if (Build.VERSION.SDK_INT >= 26 && config == DebugLog.rgba16F()) {
                    bytesPerPixel = 8;
                } else {
                    // ARGB_8888, the hardware config, a null config and anything else unlisted are
                    // all counted at 4 bytes per pixel.
                    bytesPerPixel = 4;
                }
                return pixelCount * bytesPerPixel;
            }
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + width + " x " + height + "] + " + config;
        throw new IllegalStateException(message.toString());
    }

    /**
     * Concurrent callers serialize on the class lock. On a thread with its own non-main Looper,
     * the lookup runs as an AudioManagerTask on the MediaUtils2 background executor. The caller
     * waits on the Waiter while still holding the lock, then returns whatever the static field
     * holds. On the main thread, or on a thread without a Looper, the audio service is fetched
     * directly and cached.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        context = context.getApplicationContext();
        if (context != null) {
            audioManager = null;
        }

        AudioManager cached = audioManager;
        if (cached != null) {
            return cached;
        } else {
            Looper looper = Looper.myLooper();
            if (looper != null && looper != Looper.getMainLooper()) {
                Waiter waiter = new Waiter();
                MediaUtils2.getBackgroundExecutor().execute(new AudioManagerTask(context, waiter, (byte) 1));
                waiter.await();
                return audioManager;
            } else {
                audioManager = (AudioManager) context.getSystemService("audio");
                return audioManager;
            }
        }
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    public static AutofillValue autofillValueForText(String text) {
        return AutofillValue.forText(Strings.toText(text));
    }

    public static AutofillValue autofillValueForToggle(boolean value) {
        return AutofillValue.forToggle(value);
    }

    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getScaledHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static float getScaledVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    /**
     * Always false below API 26, where the hardware config helper is not consulted.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == DebugLog.hardware();
    }

    /**
     * Lowercasing with Locale.ROOT keeps the match independent of the device locale. Any one of
     * five markers is enough, so "write failed: ENOSPC (No space left on device)" gives true. A
     * null message throws at toLowerCase.
     */
    public static boolean isStorageFullMessage(String message) {
        String lower = message.toLowerCase(Locale.ROOT);
        return StringUtils.contains(lower, "enospc", false) || StringUtils.contains(lower, "no space", false)
                || StringUtils.contains(lower, "insufficient_storage", false)
                || StringUtils.contains(lower, "not enough space", false)
                || StringUtils.contains(lower, "not enough storage", false);
    }

    /**
     * Passes the view as both the child and the invalidated target; a detached view with no parent
     * is left alone.
     */
    public static void invalidateParentDescendant(AndroidComposeView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    // Follows redirects by hand so that only https targets are accepted.
    public static HttpURLConnection openConnection(String address) throws IOException {
        // Makes at most six requests. A 2xx response returns the still-open connection, which the
        // caller must disconnect. Any other status that is not a redirect disconnects, logs the
        // code and returns null. Six redirects in a row end with the too-many-redirects error.
        URL url = new URL(address);
        for (int i = 0; i < 6; i++) {
            URLConnection opened = url.openConnection();
            HttpURLConnection connection = (HttpURLConnection) opened;
            // The 15-second connect and 30-second read limits apply to each request separately.
            // Automatic following is off so that each Location header can be checked first.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("User-Agent", "MediaApp-Updater");
            int responseCode = connection.getResponseCode();
            if (200 <= responseCode && responseCode < 300) {
                return connection;
            }
            if (responseCode != 301 && responseCode != 302 && responseCode != 303 && responseCode != 307
                    && responseCode != 308) {
                connection.disconnect();
                Logger2.error(MessageFormatter.withNumber("Update server returned ", responseCode));
                return null;
            }
            // The Location header is resolved against the current URL, so relative redirect
            // targets work. The https check runs on the resolved address before the next request.
            url = new URL(url, connection.getHeaderField("Location"));
            connection.disconnect();
            if (!Strings.equal(url.getProtocol(), "https")) {
                Logger2.error("Update server redirected to a non-https address.");
                return null;
            }
        }
        Logger2.error("Too many redirects");
        return null;
    }

    /** The update download's name for openConnection: https only, redirects followed by hand. */
    public static HttpURLConnection openConnectionFollowRedirects(String address) throws IOException {
        return openConnection(address);
    }

    /**
     * The cast to T is erased, so checked throwables escape without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(e) so that the compiler
     * sees the path end; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
