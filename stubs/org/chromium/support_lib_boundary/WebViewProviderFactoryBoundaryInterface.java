package org.chromium.support_lib_boundary;

/**
 * Stand-in for the chromium support-library boundary interface of the WebView provider factory
 * (org.chromium.support_lib_boundary, shipped inside the WebView APK; not reachable here). Only the
 * member the app calls: the list of support-library features the installed WebView implements.
 * Calls go through the InvocationHandler that the WebView's glue returns, which finds the method
 * by this interface's name.
 */
public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();
}
