package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * androidx TypefaceCompat as the font loader uses it: the cache of resource fonts, its key, the
 * loader of one font file and of a parsed font family.
 */
public final class TypefaceLoader {
    public static final TypefaceCache cache = new TypefaceCache(16);
    public static final TypefaceLoader impl = new TypefaceLoader();

    private TypefaceLoader() {
    }

    /** The cache key: resources package, path and asset cookie. */
    public static String cacheKey(Resources resources, String path, int cookie) {
        return resources.getResourcePackageName(2131099648) + '-' + path + '-' + cookie + '-' + 0;
    }

    /** Loads a font file of the APK's res/ tree: copied to a temporary file and read from there. */
    public Typeface createFromFile(Context context, Resources resources, String path) {
        File file = tempFile(context);
        if (file == null) {
            return null;
        }
        try (InputStream in = resources.getAssets().openNonAssetFd(path).createInputStream()) {
            if (!copy(file, in)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /** Loads the font of resource id (a font child of a family). */
    public Typeface createFromResource(Context context, Resources resources, int id) {
        File file = tempFile(context);
        if (file == null) {
            return null;
        }
        try (InputStream in = resources.openRawResource(id)) {
            if (!copy(file, in)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * A parsed family: the font file closest to normal weight, upright, is loaded; a provider
     * family (no provider is reachable without Play services) falls back to its system font
     * family, if it names one. The result is cached under the resource's key.
     */
    public static Typeface createFromFontFamily(Context context, FontFamilyResource family, Resources resources, String path, int cookie, Object callback) {
        Typeface typeface = null;
        if (family instanceof ProviderFontFamily) {
            String system = ((ProviderFontFamily) family).systemFontFamilyName;
            if (system != null && !system.isEmpty()) {
                Typeface candidate = Typeface.create(system, Typeface.NORMAL);
                if (candidate != null && !candidate.equals(Typeface.DEFAULT)) {
                    typeface = candidate;
                }
            }
        } else {
            FontFileEntry best = null;
            for (FontFileEntry entry : ((FontFamilyArray) family).entries) {
                if (best == null || score(entry) < score(best)) {
                    best = entry;
                }
            }
            if (best != null) {
                typeface = impl.createFromResource(context, resources, best.resourceId);
            }
        }
        if (typeface != null) {
            cache.put(cacheKey(resources, path, cookie), typeface);
        }
        return typeface;
    }

    private static int score(FontFileEntry entry) {
        return Math.abs(entry.weight - 400) * 2 + (entry.italic ? 1 : 0);
    }

    private static File tempFile(Context context) {
        File dir = context.getCacheDir();
        if (dir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(dir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                Log.w("TypefaceLoader", "Failed to create a font cache file", e);
            }
        }
        return null;
    }

    private static boolean copy(File file, InputStream in) throws IOException {
        try (OutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        }
    }
}
