package unnamed;

import java.util.Map;

/**
 * SourceCache's embed lookup ("Embeds"), under the name StreamResolver there (an import
 * alias: SuspendTaskLambda.kt holds a file-private StreamResolver that hides the Java facade from
 * Kotlin files).
 */
public final class EmbedPageResolver {
    private EmbedPageResolver() {
    }

    /**
     * SourceCache's embed lookup ("Embeds"): reads the embed player page at pageUrl with the
     * embed host's origin as Referer/Origin and takes the first HLS playlist URL the page names; its
     * tallest variant is the link's height, and a probe of the playlist says whether it plays. Null
     * when the page does not answer or names no playlist.
     */
    public static Resolved resolve(String pageUrl, String origin) {
        Map<String, String> headers = new java.util.LinkedHashMap<>();
        headers.put("Referer", origin + "/");
        headers.put("Origin", origin);
        HttpResponse2 page = AppUtils.fetchRaw(512 * 1024, pageUrl, headers);
        if (page == null || page.code < 200 || page.code > 299 || page.body == null) return null;
        java.util.regex.Matcher m = PLAYLIST.matcher(new String(page.body, java.nio.charset.StandardCharsets.UTF_8));
        if (!m.find()) return null;
        String url = m.group().replace("\\/", "/");
        return new Resolved(url, AppUtils.getMaxPlaylistHeight(0, url, headers), headers, AppUtils.hasPlayableStream(url, headers));
    }

    private static final java.util.regex.Pattern PLAYLIST = java.util.regex.Pattern.compile("https?:(?:\\\\?/){2}[^\\s\"'<>]+?\\.m3u8[^\\s\"'<>]*");

    /** An embed page's stream: the playlist URL, its height (the label SourceCache gives the link), the headers it wants, and whether it plays. */
    public static final class Resolved {
        public final String url;
        public final int label;
        public final Map<String, String> headers;
        public final boolean playable;

        public Resolved(String url, int label, Map<String, String> headers, boolean playable) {
            this.url = url;
            this.label = label;
            this.headers = headers;
            this.playable = playable;
        }
    }
}
