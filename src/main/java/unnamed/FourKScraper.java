/*
 * Scrapes a movie and series download site for playable stream links, with the site address and a
 * player prefix read from the "fourk" object of RemoteConfig.config. fetch, run through
 * fetchCached's PageFetchTask, searches with findMatchingUrl, fetches the title page, and gets
 * candidate files from parseDownloadItems or filterEpisodes. It then filters them with
 * hasCompatibleAudio, ranks them with heightOf and resolves them through extractStreams.
 * extractStreams follows the page's script URL to a second page and tries, in order, direct
 * storage links, a 10Gbps link's "link" response header, and a base64 player parameter. Every page
 * request except the 10Gbps one goes through fetchPage, which throws on any non-2xx status.
 */
package unnamed;

import android.util.Base64;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FourKScraper {
  public static final FourKScraper INSTANCE = new FourKScraper();
  public static final FailureFlag state = new FailureFlag();
  /**
   * evictCache removes entries from this map, using keys of the form
   * mediaType:slug:index:season:episode.
   */
  public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

  // --- Regex patterns ---
  public static final Regex movieCardPattern =
      new Regex(
          "<a href=\"(/[^\"]+-(movie|series)-\\d+/)\"[^>]*class=\"movie-card\".*?"
              + "movie-card-title\">(.*?)</h3>\\s*<p class=\"movie-card-meta\">\\s*(\\d{4})?",
          RegexOption.DOT_MATCHES_ALL);

  /**
   * Group 1 is the episode file title, group 2 the size in GB and group 3 the HubCloud href; the
   * optional span lets the link text be wrapped or bare, and DOT_MATCHES_ALL lets a match span
   * lines.
   */
  public static final Regex episodePattern =
      new Regex(
          "episode-file-title\">\\s*(.*?)\\s*</div>.*?badge-size\">([\\d.]+)\\s*GB.*?"
              + "href=\"(https?://[^\"]+)\"[^>]*>\\s*(?:<span[^>]*>\\s*)?Download HubCloud",
          RegexOption.DOT_MATCHES_ALL);

  /**
   * Captures the first number written before "GB", so "Size 2.4 GB" yields "2.4".
   */
  public static final Regex sizePattern = new Regex("([\\d.]+)\\s*GB");

  /**
   * Captures the single-quoted second argument of an s('o', ...) call, the string that
   * decodeStreams unpacks.
   */
  public static final Regex encodedPattern = new Regex("s\\('o','([^']+)'");

  /**
   * Captures the http(s) URL assigned to the page script's url variable; extractStreams follows it
   * to the second page.
   */
  public static final Regex urlPattern = new Regex("var url\\s*=\\s*'(https?://[^']+)'");

  /**
   * Matches direct links on a subdomain of the storage host, ending at the first quote, whitespace
   * or angle bracket.
   */
  public static final Regex r2Pattern =
      new Regex("https://[a-z0-9]+\\.r2\\.cloudflarestorage\\.com/[^\"'\\s<>]+");

  /**
   * The tempered (?!</a>) step keeps the match inside one anchor, so group 1 is the href of the
   * anchor whose own text contains "10Gbps" and not an earlier one.
   */
  public static final Regex tenGbpsPattern =
      new Regex(
          "<a[^>]+href=\"([^\"]+)\"[^>]*>(?:(?!</a>).)*?10Gbps", RegexOption.DOT_MATCHES_ALL);

  /**
   * Matches runs of combining marks, which NFD normalization splits off accented letters in
   * slugify.
   */
  public static final Regex diacriticPattern = new Regex("\\p{M}+");

  // --- Entry points ---

  /**
   * Loads the result for a title through the shared result cache, keyed by media type,
   * slug, index, season and episode.
   */
  public static Object fetchCached(
      String desc, String mediaType, Integer season, Integer episode,
      Integer skipUrl, Continuation $completion) {

    ResultCache cache = ResultCache.INSTANCE;
    // For desc "Amélie", mediaType "movie" and all three integers null, the key is
    // "fourk:movie:amelie:0:0:0"; a null integer and 0 produce the same key.
    String cacheKey =
        Utils.concat5(
                "fourk:", mediaType, ":", slugify(desc), ":")
            .append(skipUrl != null ? skipUrl : 0)
            .append(":")
            .append(season != null ? season : 0)
            .append(":")
            .append(episode != null ? episode : 0)
            .toString();

    // The task receives the same arguments the key was built from, so a cached value and a freshly
    // loaded one describe the same request.
    PageFetchTask compute =
        new PageFetchTask((byte) 0, null, season, episode, skipUrl, desc, mediaType);

    return cache.getOrLoad(cacheKey, compute.asLoader(), $completion);
  }

  /**
   * Removes an entry from this scraper's own cache map.
   */
  public static void evictCache(
      String description,
      String mediaType,
      Integer season,
      Integer episode,
      Integer qualityIndex) {

    // Unlike fetchCached's key this one has no "fourk:" prefix, so the same arguments give
    // "movie:amelie:0:0:0".
    String key =
        new StringBuilder(mediaType)
            .append(":")
            .append(slugify(description))
            .append(":")
            .append(qualityIndex != null ? qualityIndex : 0)
            .append(":")
            .append(season != null ? season : 0)
            .append(":")
            .append(episode != null ? episode : 0)
            .toString();

    FourKScraper.cache.remove(key);
  }

  // --- Core logic ---

  public static List parseDownloadItems(String pageUrl) {
    // The argument is searched as page HTML; if "Download Links" is absent, the whole page is
    // scanned.
    int idx = StringUtils.indexOf(pageUrl, "Download Links", 0, false, 6);
    String section = pageUrl.substring(idx < 0 ? 0 : idx);

    // Splitting on "download-item" and dropping the first piece discards the text before the first
    // item.
    Iterable<String> items =
        ListUtils.drop(
                StringUtils.split(section, new String[]{"download-item"}, 6),
                1);

    ArrayList result = new ArrayList<>();
    // Each segment yields at most one file; a segment with no file-title div or no HubCloud link
    // is skipped.
    for (String segment : items) {
      ScrapedFile item = null;
      String title;
      // title
      Pattern titlePattern = Pattern.compile("file-title\">\\s*(.*?)\\s*</div>");
      Matcher titleMatcher = titlePattern.matcher(segment);
      MatchResult titleMatch = IntrinsicsHelper.find(titleMatcher, 0, segment);
      if (titleMatch != null) {
        String raw = (String) titleMatch.getGroupValues().get(1);
        if (raw != null && (title = StringUtils.trim(raw).toString()) != null) {
          // url
          MatchResult urlMatch =
              Utils.matchAt(
                  0,
                  "href=\"(https?://[^\"]+)\"[^>]*>\\s*<span[^>]*>\\s*Download HubCloud",
                  segment,
                  segment);
          // Unlike episodePattern, this link pattern requires a span directly inside the anchor.
          if (urlMatch != null) {
            String url = (String) urlMatch.getGroupValues().get(1);
            if (url != null) {
              // size in GB, 99.0 when missing or unparsable
              MatchResult sizeMatch = sizePattern.find(segment, 0);
              // The 99.0 fallback sorts files of unknown size after sized ones of the same
              // resolution in fetch's ascending size order.
              double size = 99.0;
              if (sizeMatch != null) {
                String sizeStr = (String) sizeMatch.getGroupValues().get(1);
                if (sizeStr != null) {
                  Double parsed = DoubleParser.parseOrNull(sizeStr);
                  if (parsed != null) size = parsed.doubleValue();
                }
              }
              item = new ScrapedFile(title, url, size);
            }
          }
        }
      }
      if (item != null) result.add(item);
    }
    return result;
  }

  public static List filterEpisodes(
      String matchResult, Integer season, Integer episode) {

    // Both season and episode are needed; if either is null the result is an empty list.
    if (season != null && episode != null) {
      // For season 1 and episode 5 the regex is "S0*1\s*E0*5\b", which matches "S01E05" and "s1
      // e05" but not "S01E50", because \b needs a non-word character after the 5.
      Regex epRegex =
          new Regex(
              "S0*" + season + "\\s*E0*" + episode + "\\b",
              RegexOption.IGNORE_CASE);
      return SequenceUtils.toList(
          SequenceUtils.filter(
              episodePattern.findAll(matchResult, 0),
              new RegexFilter(epRegex, (byte) 25)));
    } else {
      return EmptyList.INSTANCE;
    }
  }

  public static List extractStreams(String title) throws IOException {
    // The argument is fetched as a URL and later sent as the Referer, so it must be the file page
    // address.
    Pair pageResult = fetchPage(title, EmptyMap.INSTANCE);
    Map responseHeaders = (Map) pageResult.getFirst();
    String responseBody = (String) pageResult.getSecond();

    MatchResult urlMatch = urlPattern.find(responseBody, 0);
    if (urlMatch == null) return null;

    String hubCloudUrl = (String) urlMatch.getGroupValues().get(1);
    if (hubCloudUrl == null) return null;

    // Cookies from the first response are joined with "; " and sent on the second request so that
    // page sees the same session.
    String cookieHeader =
        ListUtils.joinToString(Headers.cookies(responseHeaders), "; ", null, null, new DispatchFunction((byte) 29), 30);

    Map refererHeaders = MapUtils.mutableHeaders();
    refererHeaders.put("Referer", title);
    if (!StringUtils.isBlank(cookieHeader))
      refererHeaders.put("Cookie", cookieHeader);

    Pair hubResult =
        fetchPage(
            hubCloudUrl,
            MapUtils.readOnly(refererHeaders));
    String hubPage = (String) hubResult.getSecond();

    // Direct R2 storage links, at most two
    Sequence r2Matches = r2Pattern.findAll(hubPage, 0);
    QualityRank r2Mapper = new QualityRank((byte) 0);
    List r2Urls =
        SequenceUtils.toList(
            SequenceUtils.take(
                SequenceUtils.distinct(new ChainedIterable(r2Matches, r2Mapper, (byte) 3)), 2));
    // Up to two distinct storage links are returned at once; only when there are none does the
    // 10Gbps path run.
    if (!r2Urls.isEmpty()) {
      return r2Urls;
    }

    MatchResult tenMatch = tenGbpsPattern.find(hubPage, 0);
    if (tenMatch != null) {
      String url = (String) tenMatch.getGroupValues().get(1);
      if (url != null) {
        // The href comes from raw HTML, so "&amp;" in its query string must become "&" before the
        // request.
        String url2 = unescapeHtml(url);
        Object result;
        try {
          Lazy cached = HttpClient3.client;
          OkHttpClient client = HttpClient3.createClient();

          Request.Builder reqBuilder = new Request.Builder();
          reqBuilder.url(url2);
          reqBuilder.header(
              "User-Agent",
              "Mozilla/5.0 (Windows NT 10.0; Win64; x64)"
                  + " AppleWebKit/537.36 (KHTML, like Gecko)"
                  + " Chrome/131.0.0.0 Safari/537.36");

          Request body = reqBuilder.build();

          // Runs synchronously; the target link is read from the response headers, not from the
          // body.
          Response httpResponse = client.newCall(body).execute();
          try {
            // The target URL comes back in the "link" response header
            okhttp3.Headers hb = httpResponse.headers();
            // The flattened list holds names at even indices and values at odd ones, so the loop
            // steps by 2 over names and reads the value at i + 1.
            List<String> headers = Headers.namesAndValues(hb);

            String linkVal = null;
            if (headers != null) {
              ClosedIntRange range = new ClosedIntRange(0, headers.size() - 1, 2);
              int first = range.first;
              int last = range.last;
              int step = range.step;
              boolean foundIt = (step > 0 && first <= last) || (step < 0 && last <= first);
              if (foundIt) {
                int i = first;
                while (true) {
                  // The name must equal "link" exactly, in lower case.
                  if ("link".equals(headers.get(i))) {
                    linkVal = headers.get(i + 1);
                    break;
                  }
                  if (i == last) {
                    linkVal = null;
                    break;
                  }
                  i += step;
                }
              }
            }

            result = linkVal;
            // A header value that does not start with "http" counts as no link.
            if (result == null || !StringExtensions.startsWith((String) linkVal, "http", false)) {
              result = null;
            }
          } catch (Throwable t) {
            // Close the response, keeping the original failure as the primary exception
            Closeables.closeSuppressed(httpResponse, t);
            throw t;
          }
          httpResponse.close();
        } catch (Throwable e) {
          // Any failure becomes a FailureResult2, which the next line maps to null, so a failed
          // 10Gbps request falls through to the player path.
          result = new FailureResult2(e);
        }
        Object unwrapped = result instanceof FailureResult2 ? null : result;
        String streamUrl = (String) unwrapped;
        if (streamUrl != null) {
          return ListHelpers.listOf(streamUrl);
        }
      }
    }

    String playerBase;
    String playerPrefix;
    JSONObject cfg = RemoteConfig.config;
    if (cfg != null) {
      JSONObject fourkObj = cfg.optJSONObject("fourk");
      playerBase = fourkObj != null ? fourkObj.optString("player") : null;
    } else {
      playerBase = null;
    }
    String safePlayerBase = playerBase != null ? playerBase : "";
    // Without a configured player address this path returns null, meaning no link was found.
    if (StringUtils.isBlank(safePlayerBase)) return null;

    JSONObject cfg2 = RemoteConfig.config;
    if (cfg2 != null) {
      JSONObject fourkObj = cfg2.optJSONObject("fourk");
      playerPrefix = fourkObj != null ? fourkObj.optString("player") : null;
    } else {
      playerPrefix = null;
    }
    String safePrefix = playerPrefix != null ? playerPrefix : "";

    String quotedPrefix = Pattern.quote(safePrefix);
    // The quoted prefix is matched literally, followed by "/?u=" and a parameter of base64 or
    // percent-encoded characters.
    Pattern pattern = Pattern.compile(quotedPrefix.concat("/\\?u=([A-Za-z0-9+/=%]+)"));
    Matcher matcher = pattern.matcher(hubPage);
    MatchResult encMatch = IntrinsicsHelper.find(matcher, 0, hubPage);

    if (encMatch != null) {
      String encoded = (String) encMatch.getGroupValues().get(1);
      if (encoded != null) {
        // Each '+' is turned into "%2B" first so that URLDecoder keeps it as a plus sign, which
        // base64 needs, instead of turning it into a space.
        String decoded = URLDecoder.decode(encoded.replace("+", "%2B"), "UTF-8");
        String decoded2 = decodeBase64(decoded);
        String streamUrl = null;
        if (StringExtensions.startsWith(decoded2, "http", false)) {
          streamUrl = decoded2;
        }
        // A matched parameter that does not decode to an http link gives an empty list, while
        // finding no parameter gives null.
        return streamUrl != null ? ListHelpers.listOf(streamUrl) : EmptyList.INSTANCE;
      }
    }

    return null;
  }

  public static List decodeStreams(String title) throws IOException, JSONException {
    Pair pageResult = fetchPage(title, EmptyMap.INSTANCE);
    String responseBody = (String) pageResult.getSecond();

    MatchResult encodedMatch = encodedPattern.find(responseBody, 0);
    if (encodedMatch == null) return null;

    String encoded = (String) encodedMatch.getGroupValues().get(1);
    if (encoded == null) return null;

    // The payload is base64 decoded twice, ROT13 shifted, base64 decoded again, parsed as JSON,
    // and its "o" field is decoded once more to reach the page URL.
    String decoded = decodeBase64(encoded);
    String decoded2 = decodeBase64(decoded);

    // ROT13 over ASCII letters
    int len = decoded2.length();
    StringBuilder sb = new StringBuilder(len);
    len = decoded2.length();
    for (int i = 0; i < len; ++i) {
      char c = decoded2.charAt(i);
      char shifted;
      // '{' is the character after 'z' and '[' the one after 'Z', so only ASCII letters rotate;
      // 'n' becomes (13 + 13) % 26 = 0, which is 'a'.
      if ('a' <= c && c < '{') {
        shifted = (char) ((((c - 'a') + 13) % 26) + 'a');
      } else if ('A' <= c && c < '[') {
        shifted = (char) ((((c - 'A') + 13) % 26) + 'A');
      } else {
        shifted = c;
      }
      sb.append(shifted);
    }

    String decoded3 = decodeBase64(sb.toString());
    // getString throws JSONException when the "o" field is missing.
    String oValue = new JSONObject(decoded3).getString("o");
    String decodedUrl = decodeBase64(oValue);

    String url;
    if (StringExtensions.startsWith(decodedUrl, "http", false)) {
      url = decodedUrl;
    } else {
      url = null;
    }
    return url != null ? extractStreams(url) : null;
  }

  public static String findMatchingUrl(String query, String mediaType, Integer testMode)
      throws IOException {

    // "tv" searches series cards, and any other media type searches movie cards.
    String targetType = StringsKt2.areEqual(mediaType, "tv") ? "series" : "movie";
    String normalizedQuery = slugify(query);

    // URLEncoder turns spaces into "+", so "the matrix" is searched as "?s=the+matrix".
    String searchRaw = Utils.concat3(getSiteUrl(), "/?s=", URLEncoder.encode(query, "UTF-8"));
    Pair pageResult = fetchPage(searchRaw, EmptyMap.INSTANCE);
    String responseBody = (String) pageResult.getSecond();

    Sequence allMatches = movieCardPattern.findAll(responseBody, 0);

    QualityRank scored = new QualityRank((byte) 1);
    ChainedIterable transformed = new ChainedIterable(allMatches, scored, (byte) 3);

    TitleFilter filtered = new TitleFilter(targetType, normalizedQuery, (byte) 0);
    // Cards are first mapped by QualityRank, then kept only where TitleFilter accepts them for the
    // target type and the slugified query.
    List list = SequenceUtils.toList(new FilteringSequence(transformed, true, filtered));

    // First card whose year is unknown or within one year of the requested one
    KeyedItem result = null;
    Iterator it = list.iterator();
    while (it.hasNext()) {
      Object candidate = it.next();
      KeyedItem item = (KeyedItem) candidate;
      // testMode is compared as a year; when it is null, the first surviving card wins.
      if (testMode == null) {
        result = item;
        break;
      }
      Object yearObj = ((Pair) item.third).getSecond();
      if (yearObj == null) {
        result = item;
        break;
      }
      int year = ((Number) yearObj).intValue();
      // For testMode 2019, a card from 2020 passes with a difference of 1, while one from 2017
      // fails with a difference of 2.
      if (Math.abs(year - testMode.intValue()) <= 1) {
        result = item;
        break;
      }
    }

    // The returned value is the card's path, which fetch prefixes with the site address when it is
    // relative.
    return result != null ? (String) result.first : null;
  }

  /**
   * The uncached lookup fetchCached runs (through PageFetchTask): finds the title's page (type and
   * year), lists its downloads (for an episode, the SxxEyy blocks), keeps those with compatible
   * audio, largest resolution first and then smallest file, and resolves up to three of them
   * through extractStreams, each link keeping the file's resolution. Empty when nothing matches.
   */
  public static List fetch(String title, String mediaType, Integer season, Integer episode, Integer year)
      throws IOException {
    String path = findMatchingUrl(title, mediaType, year);
    if (path == null) return EmptyList.INSTANCE;
    String pageUrl = path.startsWith("http") ? path : getSiteUrl() + path;
    String page = (String) fetchPage(pageUrl, EmptyMap.INSTANCE).getSecond();
    ArrayList<ScrapedFile> files = new ArrayList<>();
    if ("tv".equals(mediaType)) {
      for (Object m : filterEpisodes(page, season, episode)) {
        List groups = ((MatchResult) m).getGroupValues();
        // Group 1 is the title, 2 the size and 3 the link; an unparsable size falls back to 99.0,
        // as in parseDownloadItems.
        Double size = DoubleParser.parseOrNull((String) groups.get(2));
        files.add(new ScrapedFile((String) groups.get(1), (String) groups.get(3), size != null ? size : 99.0));
      }
    } else {
      files.addAll(parseDownloadItems(page));
    }
    ArrayList<ScrapedFile> usable = new ArrayList<>();
    for (ScrapedFile file : files) {
      if (hasCompatibleAudio(file.label)) usable.add(file);
    }
    // Higher resolution comes first, and within a resolution the smaller file: 2160 before 1080,
    // and 2.1 GB before 4.5 GB.
    usable.sort((a, b) -> {
      int byHeight = Integer.compare(heightOf(b.label), heightOf(a.label));
      return byHeight != 0 ? byHeight : Double.compare(a.amount, b.amount);
    });
    ArrayList links = new ArrayList();
    for (ScrapedFile file : usable) {
      List urls;
      try {
        // file.currency is the address handed to extractStreams as the file page.
        urls = extractStreams(file.currency);
      } catch (IOException | IllegalArgumentException e) {
        urls = null;
      }
      if (urls == null) continue;
      for (Object url : urls) {
        links.add(new StreamLink((String) url, null, heightOf(file.label), EmptyMap.INSTANCE, false, 16));
      }
      // The check runs after all of a file's links are added, so two files with two storage links
      // each return 4 links.
      if (links.size() >= 3) break;
    }
    return links;
  }

  /** The resolution a file title names: 2160 for 2160p/4K/UHD, else the number before "p", else 1080. */
  public static int heightOf(String label) {
    String upper = label.toUpperCase(Locale.ROOT);
    // A title naming 2160p, 4K or UHD ranks highest, whatever other number it contains.
    if (upper.contains("2160P") || upper.contains("4K") || upper.contains("UHD")) return 2160;
    Matcher m = Pattern.compile("(\\d{3,4})P").matcher(upper);
    // "Movie.720p.WEB" becomes "MOVIE.720P.WEB", which yields 720; a title with no such number
    // counts as 1080.
    return m.find() ? Integer.parseInt(m.group(1)) : 1080;
  }

  // --- Helpers ---

  public static String decodeBase64(String url) {
    String input = StringUtils.trim(url).toString();
    // Flag 0 is Android's default base64 mode; input that is not valid base64 raises
    // IllegalArgumentException.
    byte[] bytes = Base64.decode(input, 0);
    return new String(bytes, Charsets.UTF_8);
  }

  /**
   * Unescaping comes first so "&amp;" turns into "and". Lowercasing comes before the [^a-z0-9]
   * pass so capitals survive. "Amélie &amp; Co." becomes "amelie and co".
   */
  public static String slugify(String s) {
    String unescaped = unescapeHtml(s);

    Normalizer.Form nfd = Normalizer.Form.NFD;
    // NFD splits "é" into "e" plus a combining accent, which the next step removes.
    String normalized = Normalizer.normalize(unescaped, nfd);

    normalized = diacriticPattern.replace(normalized, "");

    Locale rootLocale = Locale.ROOT;
    normalized = normalized.toLowerCase(rootLocale);

    normalized = StringExtensions.replace(normalized, "&", "and");
    Pattern splitPattern = Pattern.compile("[^a-z0-9]+");
    // Each run of other characters becomes one space, and the ends are trimmed.
    String slugRaw = splitPattern.matcher(normalized).replaceAll(" ");

    return StringUtils.trim(slugRaw).toString();
  }

  public static boolean hasCompatibleAudio(String audioTag) {
    Locale rootLocale = Locale.ROOT;
    String upper = audioTag.toUpperCase(rootLocale);

    // When the tag names an English track, only the text after "ENGLISH", up to a ']', '+' or ',',
    // is judged; "[HINDI DTS + ENGLISH DDP 5.1]" is reduced to "DDP 5.1".
    MatchResult englishGroup = Utils.matchAt(0, "ENGLISH\\s+([^\\]+,]+)", upper, upper);
    if (englishGroup != null) {
      String val = (String) englishGroup.getGroupValues().get(1);
      if (val != null) upper = val;
    }

    Pattern codecPattern =
        Pattern.compile("\\b(DDP|DD|E-?AC-?3|AC-?3|AAC|OPUS|FLAC)");
    boolean hasCompatibleCodec = codecPattern.matcher(upper).find();

    boolean hasDTS = StringUtils.contains(upper, "DTS", false);
    boolean hasTrueHD = !hasDTS && StringUtils.contains(upper, "TRUEHD", false);

    // With the feature flag off, every file passes; otherwise a file passes if a listed codec
    // appears or neither DTS nor TrueHD does, so "TRUEHD ATMOS" fails while "DTS-HD + AC3" passes.
    return !FeatureFlags.isEnabled() || hasCompatibleCodec || !(hasDTS || hasTrueHD);
  }

  /**
   * "&amp;" is replaced first, so "&amp;quot;" ends up as a double quote.
   */
  public static String unescapeHtml(String s) {
    String result = StringExtensions.replace(s, "&amp;", "&");
    result = StringExtensions.replace(result, "&#039;", "'");
    result = StringExtensions.replace(result, "&#39;", "'");
    result = StringExtensions.replace(result, "&quot;", "\"");
    return result;
  }

  public static String getSiteUrl() {
    // optString gives "" for a missing "site" key, and a missing config or "fourk" object also
    // ends as "".
    JSONObject cfg = RemoteConfig.config;
    String site;
    if (cfg != null) {
      JSONObject fourkObj = cfg.optJSONObject("fourk");
      site = fourkObj != null ? fourkObj.optString("site") : null;
    } else {
      site = null;
    }
    return site != null ? site : "";
  }

  public static Pair fetchPage(String url, Map extraHeaders)
      throws IOException {

    Lazy client = HttpClient3.client;
    // Default browser headers, overridden by the extra ones
    Map defaultHeaders =
        Headers.of(
            new Pair(
                "User-Agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64)"
                    + " AppleWebKit/537.36 (KHTML, like Gecko)"
                    + " Chrome/131.0.0.0 Safari/537.36"),
            new Pair("Accept-Language", "en-US,en;q=0.9"));
    // The extra headers are added after the defaults, so a caller's Referer or Cookie is sent
    // together with the browser headers.
    HttpResponse2 res =
        HttpClient3.send(url, Headers.plus(defaultHeaders, extraHeaders), 0, null, null, 0L, 60);
    int code = res.code;
    // A status outside 200 to 299 throws, with the URL cut to 80 characters in the message.
    if (200 > code || code >= 300) {
      throw new IOException(
          "HTTP "
              + code
              + " for "
              + StringUtils.abbreviate(url, 80));
    }
    // The body is always decoded as UTF-8, whatever charset the response declares.
    return new Pair(res.headers, new String(res.body, Charsets.UTF_8));
  }
}
