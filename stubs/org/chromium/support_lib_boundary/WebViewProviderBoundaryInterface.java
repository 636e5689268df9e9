package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/**
 * Stand-in for the chromium support-library boundary interface of one WebView
 * (org.chromium.support_lib_boundary, shipped inside the WebView APK; not reachable here). Only the
 * member the app calls: add a script run at each document's start in frames whose origin matches
 * the rules; it returns the glue's handler of a ScriptHandlerBoundaryInterface.
 */
public interface WebViewProviderBoundaryInterface {
    InvocationHandler addDocumentStartJavaScript(String script, String[] allowedOriginRules);
}
