/*
 * Coroutine body whose job is chosen by kind and works on a single input string. It can fetch
 * ratings, enqueue work, run site searches whose result pages are matched with regexes, make plain
 * HTTP text or JSON requests, or pick a playable HLS stream. invoke and create both copy this
 * object through n with a new completion, keeping input and kind. The copy's r then runs the
 * branch for its kind, and invokeSuspend also runs r. Kinds above 7 all share the default stream
 * branch. Every failure inside r is rethrown unchanged.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlinx.coroutines.CoroutineScope;

public final class SiteScraper extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Picks the branch in n and r. Kinds 0–7 have their own branches; every other value is handled
    * as 8.
    */
   public final byte kind;
   public final String input;

   public SiteScraper(String input, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.input = input;
   }

   /**
    * The scope is only passed on to n, which ignores it. Kinds 2, 3 and 4 drop r's result and
    * return Unit, which is also what their branches return.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = o34.a;
      byte kind = this.kind;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation completion = (Continuation) continuation;
      switch (kind) {
      case 0:
         return ((SiteScraper) this.n(completion, coroutineScope)).r(unit);
      case 1:
         return ((SiteScraper) this.n(completion, coroutineScope)).r(unit);
      case 2:
         ((SiteScraper) this.n(completion, coroutineScope)).r(unit);
         return unit;
      case 3:
         ((SiteScraper) this.n(completion, coroutineScope)).r(unit);
         return unit;
      case 4:
         ((SiteScraper) this.n(completion, coroutineScope)).r(unit);
         return unit;
      case 5:
         return ((SiteScraper) this.n(completion, coroutineScope)).r(unit);
      case 6:
         return ((SiteScraper) this.n(completion, coroutineScope)).r(unit);
      case 7:
         return ((SiteScraper) this.n(completion, coroutineScope)).r(unit);
      default:
         return ((SiteScraper) this.n(completion, coroutineScope)).r(unit);
      }
   }


   @Override
   public final Continuation create(Object value, Continuation completion) {
      return n(completion, value);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      return r(result);
   }

   /**
    * Each copy keeps input and kind; any kind above 7 becomes 8. For example, kind 9 yields a copy
    * with kind 8, and r sends both to its default branch.
    */
   public final Continuation n(Continuation completion, Object value) {
      switch (this.kind) {
      case 0:
         return new SiteScraper(this.input, completion, (byte) 0);
      case 1:
         return new SiteScraper(this.input, completion, (byte) 1);
      case 2:
         return new SiteScraper(this.input, completion, (byte) 2);
      case 3:
         return new SiteScraper(this.input, completion, (byte) 3);
      case 4:
         return new SiteScraper(this.input, completion, (byte) 4);
      case 5:
         return new SiteScraper(this.input, completion, (byte) 5);
      case 6:
         return new SiteScraper(this.input, completion, (byte) 6);
      case 7:
         return new SiteScraper(this.input, completion, (byte) 7);
      default:
         return new SiteScraper(this.input, completion, (byte) 8);
      }
   }


   /**
    * Every branch first hands the resumed result to sk1.C. Kinds that return a list fall back to
    * the list held in xq0.k when no page is fetched.
    */
   public final Object r(Object result) {
      try {
         byte kind = this.kind;
         RegexOption option = RegexOption.DOT_MATCHES_ALL;
         List empty = xq0.k;
         Unit unit = o34.a;
         String input = this.input;
         switch (kind) {
         case 0: {
            sk1.C(result);
            // Kind 0 asks the repository for ratings of a one-element list holding the input and
            // returns the result directly.
            RatingsRepository repository = RatingsRepository.INSTANCE;
            return RatingsRepository.fetchRatings(CollectionUtils.singletonList(input));
         }
         case 1: {
            sk1.C(result);
            ConcurrentHashMap cache = AuthSession.cache;
            // URLEncoder turns spaces into '+'. The encoded text then goes through in3.T with '+'
            // and '%20' before it is appended to the search address.
            String encoded = URLEncoder.encode(input, "UTF-8");
            String page = AuthSession.fetch("https://animeav1.com/catalogo?search=".concat(in3.T(encoded, "+", "%20")));
            List found = empty;
            if (page != null) {
               // Each match captures the heading text and the path segment after /media/.
               // DOT_MATCHES_ALL lets .*? cross line breaks between the heading and the link.
               // LinkMapper turns the matches into list items.
               Sequence matches = new Regex("<h3[^>]*>([^<]+)</h3>.*?href=\"/media/([^\"/]+)\"", option).findAll(page, 0);
               LinkMapper mapper = new LinkMapper((byte) 18);
               found = mc3.V(new ChainedIterable(matches, mapper, (byte) 3));
            }
            return found;
         }
         case 2:
            sk1.C(result);
            RatingsRepository.INSTANCE.enqueue(input);
            return unit;
         case 3:
            sk1.C(result);
            RatingsRepository.INSTANCE.enqueue(input);
            return unit;
         case 4:
            sk1.C(result);
            RatingsRepository.INSTANCE.enqueue(input);
            return unit;
         case 5: {
            sk1.C(result);
            URLConnection opened = new URL(input).openConnection();
            HttpURLConnection connection = (HttpURLConnection) opened;
            try {
               // Timeouts are in milliseconds: 10 s to connect and 15 s per read.
               connection.setConnectTimeout(10000);
               connection.setReadTimeout(15000);
               int responseCode = connection.getResponseCode();
               // Only 2xx responses pass: 204 is read, while 199 or 304 throws IOException with
               // the status code. The finally block still disconnects.
               if (200 > responseCode || responseCode >= 300) {
                  String message = "ESPN request failed (" + connection.getResponseCode() + ")";
                  throw new IOException(message);
               }
               InputStream inputStream = connection.getInputStream();
               Charset charset = sx.a;
               InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
               BufferedReader reader = new BufferedReader(streamReader, 8192);
               String body;
               try {
                  body = mm1.H(reader);
               } catch (Throwable e) {
                  // closes the reader, keeping the read failure as the primary error
                  er.j(reader, e);
                  throw e;
               }
               // The reader is closed only on success; the failure path closes it in the catch
               // block before rethrowing.
               reader.close();
               return body;
            } finally {
               connection.disconnect();
            }
         }
         case 6: {
            sk1.C(result);
            URLConnection opened = new URL(input).openConnection();
            HttpURLConnection connection = (HttpURLConnection) opened;
            try {
               connection.setConnectTimeout(8000);
               connection.setReadTimeout(8000);
               // Unlike kind 5, a non-2xx status here returns null instead of throwing.
               connection.setRequestProperty("Accept", "application/json");
               int responseCode = connection.getResponseCode();
               if (200 > responseCode || responseCode >= 300) {
                  return null;
               }
               InputStream inputStream = connection.getInputStream();
               Charset charset = sx.a;
               InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
               BufferedReader reader = new BufferedReader(streamReader, 8192);
               String body;
               try {
                  body = mm1.H(reader);
               } catch (Throwable e) {
                  er.j(reader, e);
                  throw e;
               }
               reader.close();
               // A body that is not a JSON object makes JSONObject throw, and that error leaves r
               // through the outer catch.
               return new JSONObject(body);
            } finally {
               connection.disconnect();
            }
         }
         case 7: {
            sk1.C(result);
            ConcurrentHashMap cache = RecommendationCache.cache;
            String encoded = URLEncoder.encode(input, "UTF-8");
            String page = RecommendationCache.fetch("https://latanime.org/buscar?q=".concat(in3.T(encoded, "+", "%20")));
            List found = empty;
            if (page != null) {
               // The groups capture, in order, the anime link, the heading text, the text of the
               // opacity-75 span and a four-digit number. All must appear in that order for an
               // entry to match.
               Sequence matches = new Regex("href=\"(https://latanime\\.org/anime/[^\"]+)\"><div class=\"series\">.*?<h3[^>]*>([^<]+)</h3>.*?<span class=\"opacity-75\">([^<]*)</span>.*?(\\d{4})</span>", option).findAll(page, 0);
               QualityRank mapper = new QualityRank((byte) 28);
               found = mc3.V(new ChainedIterable(matches, mapper, (byte) 3));
            }
            return found;
         }
         default: {
            sk1.C(result);
            List supportedHosts = StreamResolver.SUPPORTED_HOSTS;
            Map headers = StreamResolver.getRefererHeaders();
            String url = this.input;
            // The referer headers go with the playlist request. A null response or any status
            // other than exactly 200 ends with null.
            FetchResponse response = StreamResolver.request(24000, url, headers, false);
            if (response != null && response.status == 200) {
               Charset charset = sx.a;
               String playlist = new String(response.body, charset);
               // Only text that in3.V accepts with the #EXTM3U marker is treated as a playlist. Of
               // these, one with the variant tag is handled as a master playlist, and any other as
               // a media playlist.
               if (in3.V(playlist, "#EXTM3U", false)) {
                  if (bn3.Z(playlist, "#EXT-X-STREAM-INF", false)) {
                     // master playlist: try the variants in sorted order until one answers
                     Sequence variants = mc3.T(Utils.wrapWith("#EXT-X-STREAM-INF:([^\\r\\n]+)\\r?\\n(\\S+)", playlist), new PlaylistFunction(url, (byte) 2));
                     ItemComparator keyComparator = new ItemComparator((byte) 8);
                     SortKeyComparator comparator = new SortKeyComparator(keyComparator, (byte) 1);
                     // A variant is accepted only when its playlist returns 200, it has a first
                     // line, and the speed measured for that segment is above zero. Variants that
                     // fail are skipped, and null is returned when none is accepted.
                     for (StreamVariant variant : (List<StreamVariant>) mc3.V(new ChainedIterable(variants, comparator, (byte) 2))) {
                        FetchResponse variantResponse = StreamResolver.request(12000, variant.uri, StreamResolver.getRefererHeaders(), false);
                        if (variantResponse == null || variantResponse.status != 200) {
                           continue;
                        }
                        String segment = StreamResolver.firstLine(new String(variantResponse.body, charset));
                        if (segment == null) {
                           continue;
                        }
                        long speed = StreamResolver.measureSpeed(StreamResolver.resolveUrl(variant.uri, segment), StreamResolver.getRefererHeaders());
                        if (speed > 0L) {
                           int height = variant.height;
                           Map variantHeaders = StreamResolver.getRefererHeaders();
                           int bandwidth = variant.bandwidth;
                           // The declared bandwidth is preferred as the rate. If it is 0, the
                           // measured speed is used: with bandwidth 0 and speed 500000, the rate
                           // is 500000. The link keeps the master playlist URL.
                           long rate = bandwidth > 0 ? bandwidth : speed;
                           return new StreamLink(url, null, height, variantHeaders, rate, true);
                        }
                     }
                     return null;
                  }
                  // A media playlist is checked by measuring its first segment, resolved against
                  // the playlist URL; a speed of 0 or less gives null.
                  String segment = StreamResolver.firstLine(playlist);
                  if (segment != null) {
                     String resolved = StreamResolver.resolveUrl(url, segment);
                     long speed = StreamResolver.measureSpeed(resolved, StreamResolver.getRefererHeaders());
                     if (speed > 0L) {
                        Object decoded;
                        try {
                           decoded = URLDecoder.decode(resolved, "UTF-8");
                        } catch (Throwable e) {
                           decoded = new i33(e);
                        }
                        // Decoding is only for height matching: if URLDecoder throws, the failure
                        // is wrapped in i33 and the undecoded URL is searched instead.
                        String path = (String) (!(decoded instanceof i33) ? decoded : resolved);
                        // the first plausible height found in the path wins
                        Integer quality = null;
                        for (Regex pattern : (List<Regex>) CollectionUtils.listOf(new Regex[]{new Regex("/(\\d{3,4})/index\\d*\\.t?s"),
                              new Regex("/(\\d{3,4})p(?:/|\\.|$)"), new Regex("-(\\d{3,4})p\\b")})) {
                           MatchResult match = pattern.find(path, 0);
                           String group;
                           Integer value;
                           if (match != null && (group = (String) match.getGroupValues().get(1)) != null) {
                              value = in3.X(group);
                           } else {
                              value = null;
                           }
                           if (value == null) {
                              continue;
                           }
                           int intValue = value;
                           // Heights outside 144–4320 are ignored and the next pattern is tried.
                           // For example, ".../720p/seg.ts" fails the index pattern, matches
                           // "/720p/" and gives 720. In "/5000p/", 5000 is out of range, so the
                           // search goes on.
                           if (144 <= intValue && intValue < 4321) {
                              quality = value;
                              break;
                           }
                        }
                        // With no pattern giving an accepted height, 1080 is assumed.
                        int height = quality != null ? quality.intValue() : 1080;
                        Map linkHeaders = StreamResolver.getRefererHeaders();
                        return new StreamLink(url, null, height, linkHeaders, speed, true);
                     }
                  }
               }
            }
            return null;
         }
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException leave r unwrapped, so callers see the original
         // type.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased, so any Throwable is rethrown as is without being declared. The
    * method never returns; its return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
