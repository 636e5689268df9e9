package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.Reference;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

public final class WebViewSniffer implements Runnable {

    public final Ref.BooleanRef loadState;
    public final Ref.ObjectRef holder;
    public final Context context;
    public final String url;
    public final String userAgent;
    public final String referer;
    public final boolean autoPlay;
    public final String fallbackUrl;
    public final CancellableContinuation continuation;

    public WebViewSniffer(Ref.BooleanRef loadState, Ref.ObjectRef holder, Context context,
                          String url, String userAgent, String referer, boolean autoPlay,
                          String fallbackUrl, CancellableContinuation continuation) {
        this.loadState = loadState;
        this.holder = holder;
        this.context = context;
        this.url = url;
        this.userAgent = userAgent;
        this.referer = referer;
        this.autoPlay = autoPlay;
        this.fallbackUrl = fallbackUrl;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        Ref.BooleanRef state = this.loadState;
        if (state.element) {
            return;
        }
        WebFetcher2 fetcher = WebFetcher2.INSTANCE;
        Ref.ObjectRef nodeRef = this.holder;
        String pageUrl = this.url;
        String refererUrl = this.referer;
        ActionHandler3 contCallback = new ActionHandler3(
                this.continuation, state, nodeRef, pageUrl, refererUrl
        );

        Object hostObj;
        String targetHost = null;
        String fallback = this.fallbackUrl;

        if (fallback != null) {
            try {
                hostObj = Uri.parse(pageUrl).getHost();
            } catch (Throwable th) {
                hostObj = new FailureResult2(th);
            }
            if (hostObj instanceof FailureResult2) {
                hostObj = null;
            }
            targetHost = (String) hostObj;
        }

        WebView webView = new WebView(this.context);
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        webView.setDescendantFocusability(393216);
        webView.setImportantForAccessibility(4);

        // Attach the view behind the current activity's content when possible, otherwise lay it out detached.
        ViewGroup contentRoot = null;
        Reference activityRef = WebFetcher2.contextRef;
        if (activityRef != null) {
            Activity activity = (Activity) activityRef.get();
            if (activity != null) {
                if (activity.isFinishing()) {
                    activity = null;
                }
                if (activity != null) {
                    contentRoot = (ViewGroup) activity.findViewById(android.R.id.content);
                }
            }
        }
        if (contentRoot != null) {
            contentRoot.addView(webView, 0, new ViewGroup.LayoutParams(1280, 720));
        } else {
            webView.layout(0, 0, 1280, 720);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        String ua = this.userAgent;
        settings.setUserAgentString(ua);
        settings.setSupportMultipleWindows(false);
        settings.setBlockNetworkImage(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        AtomicBoolean caughtFlag = new AtomicBoolean(false);
        ProfileTile caughtCallback = new ProfileTile(caughtFlag, contCallback, (byte) 8);

        webView.addJavascriptInterface(new BridgeObject(caughtCallback, caughtFlag), "SnifferBridge");
        boolean autoPlay = this.autoPlay;
        if (fallback != null || autoPlay) {
            webView.setWebChromeClient(new ChromeClient());
        }

        webView.setWebViewClient(new StreamWebViewClient(caughtCallback, ua, targetHost));

        boolean featureSupported = FeatureFlags.isEnabled("DOCUMENT_START_SCRIPT");
        if (featureSupported) {
            final String captureScript = "try{['BarcodeDetector','FaceDetector','TextDetector'].forEach(function(n){try{delete window[n];Object.defineProperty(window,n,{value:undefined,configurable:true});}catch(e){}});}catch(e){}try{var pl=HTMLMediaElement.prototype.play;HTMLMediaElement.prototype.play=function(){try{this.muted=true;this.volume=0}catch(e){}try{if(SnifferBridge.caught()){try{this.pause()}catch(e){}return Promise.reject(new Error('paused'))}}catch(e){}return pl.apply(this,arguments)}}catch(e){}try{setInterval(function(){try{if(SnifferBridge.caught())document.querySelectorAll('video,audio').forEach(function(v){try{v.pause()}catch(e){}})}catch(e){}},3000)}catch(e){}try{Object.defineProperty(window,'sandDetect',{get:function(){return function(){}},set:function(){},configurable:false});}catch(e){}(function(){function send(u){try{if(u&&typeof u=='string')SnifferBridge.found(new URL(u,location.href).href,location.origin)}catch(e){}}function fileOf(c){try{if(!c)return null;if(c.file)return c.file;var p=c.playlist;if(p&&p[0]){if(p[0].file)return p[0].file;if(p[0].sources&&p[0].sources[0])return p[0].sources[0].file}if(c.sources&&c.sources[0])return c.sources[0].file}catch(e){}return null}function hookJw(jw){if(!jw||jw.__sn)return jw;var w=function(){var p=jw.apply(this,arguments);try{if(p&&p.setup&&!p.__sn){var s=p.setup;p.setup=function(c){send(fileOf(c));return s.apply(this,arguments)};p.__sn=1}}catch(e){}return p};try{Object.setPrototypeOf(w,jw);Object.assign(w,jw)}catch(e){}w.__sn=1;return w}function hookHls(H){try{if(H&&H.prototype&&H.prototype.loadSource&&!H.prototype.__sn){var l=H.prototype.loadSource;H.prototype.loadSource=function(u){send(u);return l.apply(this,arguments)};H.prototype.__sn=1}}catch(e){}return H}var j,h;try{Object.defineProperty(window,'jwplayer',{configurable:true,get:function(){return j},set:function(v){j=hookJw(v)}})}catch(e){}try{Object.defineProperty(window,'Hls',{configurable:true,get:function(){return h},set:function(v){h=hookHls(v)}})}catch(e){}})();";
            final String clickScript = !autoPlay && fallback == null ? ""
                    : "(function(){var n=0;var t=setInterval(function(){n++;try{if(n>14||SnifferBridge.caught()){clearInterval(t);return}['.jw-icon-display','.jw-display-icon-container','.vjs-big-play-button','.plyr__control--overlaid','.play-button','.btn-play','.play_button','#play','.start','[aria-label=\"Play\"]','video'].forEach(function(s){try{var e=document.querySelector(s);if(e)e.click()}catch(x){}});var el=document.elementFromPoint(Math.floor(innerWidth/2),Math.floor(innerHeight/2));if(el){['mousedown','mouseup','click'].forEach(function(k){try{el.dispatchEvent(new MouseEvent(k,{bubbles:true,cancelable:true,view:window}))}catch(x){}})}if(n==3||n==8){try{console.log('AP click '+n+' '+location.href.slice(0,70)+' iframes='+document.querySelectorAll('iframe').length+' videos='+document.querySelectorAll('video').length+' btns='+Array.prototype.slice.call(document.querySelectorAll('button,.btn,[class*=play],[class*=server],[class*=tab] a,li[data-]')).map(function(b){return ((b.textContent||'').trim()||b.className||'').slice(0,18)}).filter(Boolean).slice(0,12).join('|'))}catch(e){}}}catch(e){}},1000)})();";
            String startScript = Utils.concat3(captureScript, clickScript, fallback != null ? fallback : "");

            String baseOrigins = "*";
            Set<String> rules = SetFactory.originsOf(baseOrigins);
            int version = VersionInfo.value;
            if (!FeatureFlags.featureSupport.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            ScriptHandlerBoundaryInterface boundaryInt = (ScriptHandlerBoundaryInterface) Closeables.cast(
                    ScriptHandlerBoundaryInterface.class,
                    WebViewProvider.provider.createWebView(webView).addDocumentStartJavaScript(startScript, rules.toArray(new String[0]))
            );
        } else {
            WebFetcher2.mainHandler.post(new SnifferRunnable(caughtCallback, (byte) 25));
        }

        String escapedUrl = StringExtensions.replace(
                StringExtensions.replace(pageUrl, "&", "&amp;"),
                "\"",
                "&quot;"
        );
        String html = Utils.concat3(
                "<!doctype html><html><head><meta name=\"referrer\" content=\"origin\"></head><body style=\"margin:0;background:#000\"><iframe src=\"",
                escapedUrl,
                "\" style=\"border:0;width:1280px;height:720px\" allow=\"autoplay; encrypted-media; fullscreen\" allowfullscreen></iframe></body></html>"
        );

        if (fallback != null) {
            webView.loadUrl(pageUrl);
        } else {
            String base = StringUtils.substringBeforeLast(refererUrl, '/');
            webView.loadDataWithBaseURL(
                    Utils.concat(base, "/"),
                    html,
                    "text/html",
                    "utf-8",
                    null
            );
        }

        nodeRef.element = webView;
    }
}
