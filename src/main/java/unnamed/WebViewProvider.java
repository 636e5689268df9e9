package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * androidx.webkit's WebViewGlueCommunicator and WebViewProviderFactoryAdapter: the support-library
 * factory of the installed WebView (asked once from its glue), which gives each WebView its
 * support-library face. A WebView without the glue has none: WebViewSniffer asks only after
 * FeatureFlags found its feature supported.
 */
public final class WebViewProvider {
    public static final WebViewProvider provider = new WebViewProvider(createFactory());

    public final InvocationHandler factory;

    public WebViewProvider(InvocationHandler factory) {
        this.factory = factory;
    }

    /** SupportLibReflectionUtil.createWebViewProviderFactory, told the features this app uses. */
    static InvocationHandler createFactory() {
        try {
            ClassLoader loader = WebView.getWebViewClassLoader();
            Class glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
            Method create = glue.getDeclaredMethod("createWebViewProviderFactory", InvocationHandler.class);
            InvocationHandler appInfo = (proxy, method, args) -> "getSupportedFeatures".equals(method.getName()) ? new String[]{"DOCUMENT_START_SCRIPT:1"} : null;
            return (InvocationHandler) create.invoke(null, appInfo);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The support-library face of one WebView (WebViewProviderFactoryBoundaryInterface.createWebView). */
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        if (this.factory == null) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        try {
            Method createWebView = WebViewProviderFactoryBoundaryInterface.class.getMethod("createWebView", WebView.class);
            return (WebViewProviderBoundaryInterface) Closeables.cast(WebViewProviderBoundaryInterface.class,
                    this.factory.invoke(null, createWebView, new Object[]{webView}));
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
