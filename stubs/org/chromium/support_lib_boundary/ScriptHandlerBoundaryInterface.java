package org.chromium.support_lib_boundary;

/**
 * Stand-in for the chromium support-library boundary interface of a document-start script handle
 * (org.chromium.support_lib_boundary, shipped inside the WebView APK; not reachable here): what
 * WebViewProviderBoundaryInterface.addDocumentStartJavaScript returns. Only its one member.
 */
public interface ScriptHandlerBoundaryInterface {
    void remove();
}
