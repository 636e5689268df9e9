package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * The device's performance tier as the UI reads it, and the switches derived from it (an R8-merged
 * static class: it also holds androidx.webkit's WebViewFeature check).
 *
 * performanceTier is 0 (lite: low-end device), 1 (balanced) or 2 (full). AppSettings.applyPerformanceTier
 * writes it from the Performance setting (Low, Medium, High) or, on Auto, from the learned tier that
 * the frame-jank monitor lowers. Lite mode (isEnabled/isActive/enabled) takes the light paths: no
 * card dimming, shadows or tv Surface glow, slower subtitle polling, no DTS/TrueHD-only streams, and
 * the jank monitor stops (there is no lower tier). Step animations need at least tier 1; the blurred
 * glass background needs tier 2, and tier 0 draws the flat one.
 */
public final class FeatureFlags {
    public static final ChipState performanceTier = new ChipState(1);

    /** WebViewFeature.DOCUMENT_START_SCRIPT (WebViewSniffer's start script). */
    public static final WebFeature featureSupport = new WebFeature("DOCUMENT_START_SCRIPT");

    private static volatile List webViewFeatures;

    private FeatureFlags() {
    }

    /** Lite mode: the lowest tier. */
    public static boolean isEnabled() {
        return performanceTier.getIntValue() == 0;
    }

    /** Lite mode (FrameJankMonitor's name). */
    public static boolean isActive() {
        return isEnabled();
    }

    /** Lite mode (ComposeLambda2's name). */
    public static boolean enabled() {
        return isEnabled();
    }

    public static boolean animationsEnabled() {
        return performanceTier.getIntValue() >= 1;
    }

    public static boolean isBlurEnabled() {
        return performanceTier.getIntValue() >= 2;
    }

    public static boolean useSimpleBackground() {
        return performanceTier.getIntValue() == 0;
    }

    /** A remote flag (FeatureFlags2's store). */
    public static boolean getFlag(String name, boolean def) {
        return FeatureFlags2.getFlag(name, def);
    }

    /** WebViewFeature.isFeatureSupported(feature): the installed WebView implements it. */
    public static boolean isEnabled(String feature) {
        return new WebFeature(feature).isSupported();
    }

    /**
     * The support-library features of the installed WebView, asked once from its glue
     * (SupportLibReflectionUtil.createWebViewProviderFactory); none when the WebView has no glue.
     */
    static List webViewFeatures() {
        List features = webViewFeatures;
        if (features == null) {
            try {
                ClassLoader loader = WebView.getWebViewClassLoader();
                Class glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
                Method create = glue.getDeclaredMethod("createWebViewProviderFactory", InvocationHandler.class);
                InvocationHandler appInfo = (proxy, method, args) -> "getSupportedFeatures".equals(method.getName()) ? new String[]{"DOCUMENT_START_SCRIPT:1"} : null;
                InvocationHandler factory = (InvocationHandler) create.invoke(null, appInfo);
                Method getFeatures = WebViewProviderFactoryBoundaryInterface.class.getMethod("getSupportedFeatures");
                features = Arrays.asList((String[]) factory.invoke(null, getFeatures, null));
            } catch (Throwable e) {
                features = Collections.emptyList();
            }
            webViewFeatures = features;
        }
        return features;
    }

    /** One WebView feature (androidx.webkit's ApiFeature, for the features the app uses). */
    public static final class WebFeature {
        public final String name;

        public WebFeature(String name) {
            this.name = name;
        }

        /** The boundary lists a feature under its name, or its name with a ":version" suffix. */
        public boolean isSupported() {
            for (Object f : webViewFeatures()) {
                String s = (String) f;
                if (s.equals(name) || s.startsWith(name + ":")) {
                    return true;
                }
            }
            return false;
        }
    }
}
