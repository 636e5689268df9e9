package unnamed;

import android.webkit.WebChromeClient;

/**
 * WebViewSniffer's chrome client, set when the page is to play by itself (auto-play clicks or a
 * fallback script): a WebView plays HTML5 video only once it has a WebChromeClient. It changes
 * nothing else.
 */
public final class ChromeClient extends WebChromeClient {
}
