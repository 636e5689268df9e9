/*
 * Loads images for requests by checking an in-memory LRU cache first, then a SHA-256-named file in
 * the app cache directory for http(s) URLs, then the network through OkHttp, or else a local file
 * or content URI. execute wraps load with the target's callbacks and turns any throwable into an
 * ErrorResult. load resolves the size once, builds the memory key, fetches the bytes, decodes them
 * with power-of-two sampling, applies the transformations and writes both caches as the policies
 * allow. The memory map and its byte count are shared state, guarded by the instance lock.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;
import okio.Okio;

/**
 * Runs image requests: memory cache, then disk cache, then the network (OkHttp) or a local
 * file/resource; decodes with BitmapFactory (sampled down to the requested size), applies the
 * request's transformations and caches the result under the request's policies.
 */
public final class ImageLoader {
    private static ImageLoader instance;

    public final Context context;
    public final OkHttpClient client;
    public final NetworkChecker networkChecker;
    public final File diskCacheDir;
    /** Memory cache, least recently used first; bounded by maxMemoryBytes. */
    private final LinkedHashMap<MemoryCacheKey, ImageValue> memoryCache = new LinkedHashMap<>(16, 0.75F, true);
    /**
     * Set in the constructor to a quarter of the VM's maximum heap; for a 512 MB heap the cache
     * holds about 128 MB of images.
     */
    private final long maxMemoryBytes;
    /**
     * Running sum of getSize over the cached images; only putCached changes it, keeping it in step
     * with the map.
     */
    private long memoryBytes;

    public ImageLoader(Context context, OkHttpClient client) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.client = client;
        this.networkChecker = new ActiveNetworkChecker((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE));
        this.diskCacheDir = new File(this.context.getCacheDir(), "image_cache");
        this.maxMemoryBytes = Runtime.getRuntime().maxMemory() / 4;
    }

    /** The app's one image loader. */
    public static synchronized ImageLoader get(Context context) {
        // Only the first caller's context and a default OkHttpClient are used; later calls return
        // the same loader whatever context they pass.
        if (instance == null) {
            instance = new ImageLoader(context, new OkHttpClient());
        }
        return instance;
    }

    /** Runs the request on the calling thread and returns its result; failures become an ErrorResult. */
    public ImageResult execute(PlayerConfig request) {
        ImageTarget target = request.dataSource;
        if (target != null) {
            target.onStart((ImageValue) request.placeholderFactory.invoke(request));
        }
        try {
            SuccessResult result = load(request);
            if (target != null) {
                target.onSuccess(result.image);
            }
            return result;
        } catch (Throwable throwable) {
            // Null request data picks the fallback factory and any other failure picks the error
            // factory; the throwable is kept in the result.
            ImageValue error = (ImageValue) (request.source instanceof NullRequestData ? request.fallbackFactory : request.errorFactory).invoke(request);
            if (target != null) {
                target.onError(error);
            }
            return new ErrorResult(error, request, throwable);
        }
    }

    /** The key the result of this request is kept under in the memory cache. */
    public MemoryCacheKey memoryCacheKey(PlayerConfig request, long size) {
        // Copies the request's extras so that adding the size entry leaves the request unchanged.
        LinkedHashMap extras = new LinkedHashMap(request.extras);
        // The size joins the key only when transformations or exact precision make the output
        // depend on it; a 300x200 target adds coil#size=300x200, so that bitmap is not reused for
        // another size.
        if (!RequestOptions.transformations(request).isEmpty() || request.precision == Precision.EXACT) {
            extras.put("coil#size", SizeResolver.width(size) + "x" + SizeResolver.height(size));
        }
        return new MemoryCacheKey(dataKey(request.source), extras);
    }

    public synchronized ImageValue cachedImage(MemoryCacheKey key) {
        return this.memoryCache.get(key);
    }

    private SuccessResult load(PlayerConfig request) throws IOException {
        Object data = request.source;
        if (data instanceof NullRequestData) {
            // Checked before any cache lookup, so a null-data request fails at once into execute's
            // fallback path.
            throw new IllegalStateException("The request's data is null.");
        }
        long size = request.sizeResolver.size();
        MemoryCacheKey memoryKey = memoryCacheKey(request, size);
        if (request.memoryCachePolicy.readEnabled) {
            ImageValue cached = cachedImage(memoryKey);
            if (cached != null) {
                // A memory hit skips all I/O and decoding and reports MEMORY_CACHE with no disk
                // key.
                return new SuccessResult(cached, request, ImageDataSource.MEMORY_CACHE, memoryKey, null, false, true);
            }
        }
        String url = dataKey(data);
        // A Uri is used as is, a File becomes a file URI, and anything else is parsed from its
        // string form; a plain path string parses with no scheme and is read as a file below.
        Uri uri = data instanceof Uri ? (Uri) data : (data instanceof File ? Uri.fromFile((File) data) : Uri.parse(url));
        String scheme = uri.getScheme();
        byte[] bytes;
        ImageDataSource dataSource;
        String diskKey = null;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            diskKey = url;
            // The file name is the hex SHA-256 of the URL, a fixed 64-character name whatever
            // characters the URL holds.
            File cacheFile = new File(this.diskCacheDir, ByteString.encodeUtf8(url).sha256().hex());
            // The cached file is used only when disk reads are allowed; otherwise the network is
            // hit even if the file exists.
            if (request.diskCachePolicy.readEnabled && cacheFile.isFile()) {
                bytes = readFile(cacheFile);
                dataSource = ImageDataSource.DISK;
            } else {
                NetworkResponse response = fetch(request, url);
                try {
                    bytes = response.body.source.readByteArray();
                } finally {
                    response.body.source.close();
                }
                dataSource = ImageDataSource.NETWORK;
                if (request.diskCachePolicy.writeEnabled) {
                    this.diskCacheDir.mkdirs();
                    // Bytes go to a .tmp file first and are then renamed into place, so a later
                    // isFile check does not pick up a half-written cache file.
                    File temp = new File(this.diskCacheDir, cacheFile.getName() + ".tmp");
                    try (okio.BufferedSink sink = Okio.buffer(Okio.sink(temp))) {
                        sink.write(bytes);
                    }
                    temp.renameTo(cacheFile);
                }
            }
        } else if ("file".equals(scheme) || scheme == null) {
            bytes = readFile(new File(uri.getPath()));
            dataSource = ImageDataSource.DISK;
        } else {
            // Any other scheme, such as content or android.resource, goes through the request
            // context's ContentResolver.
            ContentResolver resolver = request.context.getContentResolver();
            try (InputStream input = resolver.openInputStream(uri)) {
                if (input == null) {
                    throw new IOException("Unable to open '" + uri + "'.");
                }
                bytes = Okio.buffer(Okio.source(input)).readByteArray();
            }
            dataSource = ImageDataSource.DISK;
        }
        DecodeResult decoded = decode(bytes, size, request);
        Bitmap bitmap = decoded.bitmap;
        List transformations = RequestOptions.transformations(request);
        for (Object transformation : transformations) {
            bitmap = ((Transformation) transformation).transform(bitmap, size);
        }
        ImageValue image = new BitmapImage(bitmap, true);
        if (request.memoryCachePolicy.writeEnabled) {
            putCached(memoryKey, image);
        }
        // The memory key is reported only when the image was written to the memory cache; the disk
        // key is set only for http(s) data.
        return new SuccessResult(image, request, dataSource, request.memoryCachePolicy.writeEnabled ? memoryKey : null, diskKey, decoded.sampled, false);
    }

    /** GET of the image over OkHttp; a response other than 2xx fails the request. */
    private NetworkResponse fetch(PlayerConfig request, String url) throws IOException {
        // When offline, or when network reads are disabled, the call is forced to OkHttp's cache,
        // which answers 504 when nothing is cached, and that fails the request.
        boolean online = this.networkChecker.hasInternet();
        Request.Builder builder = new Request.Builder().url(url);
        if (!request.networkCachePolicy.readEnabled || !online) {
            builder.cacheControl(CacheControl.FORCE_CACHE);
        }
        Response response = this.client.newCall(builder.build()).execute();
        // A non-2xx status closes the response and throws, and execute turns that into the error
        // image.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + ": " + response.message() + " (" + url + ")");
        }
        Map headers = response.headers().toMultimap();
        return new NetworkResponse(response.code(), response.sentRequestAtMillis(), response.receivedResponseAtMillis(), new Headers2(headers), new ResponseBody2(response.body().source()), null);
    }

    /** Decodes the bytes, sampling by a power of two while the image stays at least the requested size. */
    private static DecodeResult decode(byte[] bytes, long size, PlayerConfig request) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Unable to decode the image (" + bytes.length + " bytes).");
        }
        int width = SizeResolver.width(size);
        int height = SizeResolver.height(size);
        int sample = 1;
        if (width > 0 || height > 0) {
            // Doubles the sample while the next halving still fits. For a 4000x3000 image and a
            // 1000x1000 FILL target, 2000x1500 fits but 1000x750 does not, so the sample is 2.
            while (fits(bounds.outWidth / (sample * 2), bounds.outHeight / (sample * 2), width, height, request.scale)) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("Unable to decode the image (" + bytes.length + " bytes).");
        }
        // Exact precision then rescales the sampled bitmap. FILL takes the larger factor so both
        // sides cover the target, other scales take the smaller; when one dimension is missing,
        // the other's factor is used.
        if (request.precision == Precision.EXACT && (width > 0 || height > 0)) {
            float scaleX = width > 0 ? (float) width / bitmap.getWidth() : Float.NaN;
            float scaleY = height > 0 ? (float) height / bitmap.getHeight() : Float.NaN;
            float factor = Float.isNaN(scaleX) ? scaleY : (Float.isNaN(scaleY) ? scaleX
                    : (request.scale == Scale.FILL ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY)));
            if (factor != 1.0F) {
                // Each side is rounded and kept at least 1 pixel, so a tiny factor cannot ask for
                // a zero-size bitmap.
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)), Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
            }
        }
        return new DecodeResult(bitmap, sample > 1);
    }

    /** Whether an image of this size still covers (FILL) or reaches (FIT) the requested size. */
    private static boolean fits(int imageWidth, int imageHeight, int width, int height, Scale scale) {
        boolean widthOk = width <= 0 || imageWidth >= width;
        boolean heightOk = height <= 0 || imageHeight >= height;
        // FIT with both dimensions set needs only one side to reach its target, so 1000x400 for
        // 500x500 passes on width alone; other cases need both sides.
        if (scale == Scale.FIT && width > 0 && height > 0) {
            return widthOk || heightOk;
        }
        return widthOk && heightOk;
    }

    private synchronized void putCached(MemoryCacheKey key, ImageValue image) {
        ImageValue previous = this.memoryCache.put(key, image);
        if (previous != null) {
            this.memoryBytes -= previous.getSize();
        }
        this.memoryBytes += image.getSize();
        java.util.Iterator<Map.Entry<MemoryCacheKey, ImageValue>> entries = this.memoryCache.entrySet().iterator();
        while (this.memoryBytes > this.maxMemoryBytes && entries.hasNext()) {
            Map.Entry<MemoryCacheKey, ImageValue> eldest = entries.next();
            // The entry just stored is never evicted, so a single image larger than the limit
            // stays cached and memoryBytes can remain above the bound.
            if (eldest.getKey().equals(key)) {
                continue;
            }
            this.memoryBytes -= eldest.getValue().getSize();
            entries.remove();
        }
    }

    private static byte[] readFile(File file) throws IOException {
        try (okio.BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readByteArray();
        }
    }

    /** The request's data as the string its caches are keyed by. */
    private static String dataKey(Object data) {
        // Files are keyed by path and everything else by its string form, so a Uri and the same
        // URL string share cache entries.
        if (data instanceof File) {
            return ((File) data).getPath();
        }
        return String.valueOf(data);
    }

    private static final class DecodeResult {
        final Bitmap bitmap;
        final boolean sampled;

        DecodeResult(Bitmap bitmap, boolean sampled) {
            this.bitmap = bitmap;
            this.sampled = sampled;
        }
    }
}
