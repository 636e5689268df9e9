/*
 * Suspend lambda with three behaviours chosen by classId, each turning a content id into a result.
 * Value 0 parses subtitle search results, 1 fetches channels, and any other value posts a watch
 * request and extracts a link. invoke builds a fresh copy through create and runs invokeSuspend on
 * it with Unit, while create carries contentId and classId over and stores the scope. Failures
 * inside each branch's try block are caught and become an empty list for 0 and 1, or null for the
 * link branch.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class StreamLinkFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;

   public final byte classId;
   public final String contentId;

   public StreamLinkFetcher(String contentId, Continuation completion, byte classId) {
      super(2, completion);
      this.classId = classId;
      this.contentId = contentId;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      byte classId = this.classId;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
      Continuation completion = (Continuation) completionArg;
      switch (classId) {
         case 0:
            // All three cases do the same thing; the branch that runs is picked later from the
            // copy's classId.
            return ((StreamLinkFetcher)this.create(coroutineScope, completion)).invokeSuspend(unit);
         case 1:
            return ((StreamLinkFetcher)this.create(coroutineScope, completion)).invokeSuspend(unit);
         default:
            return ((StreamLinkFetcher)this.create(coroutineScope, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Object scopeArg, Continuation completion) {
      switch (this.classId) {
         case 0:
            StreamLinkFetcher subtitleFetcher = new StreamLinkFetcher(this.contentId, completion, (byte)0);
            subtitleFetcher.scope = scopeArg;
            return (Continuation)subtitleFetcher;
         case 1:
            StreamLinkFetcher channelFetcher = new StreamLinkFetcher(this.contentId, completion, (byte)1);
            channelFetcher.scope = scopeArg;
            return (Continuation)channelFetcher;
         // Any classId other than 0 or 1 is carried over as 2, so the copy runs the link branch.
         default:
            StreamLinkFetcher embedFetcher = new StreamLinkFetcher(this.contentId, completion, (byte)2);
            embedFetcher.scope = scopeArg;
            return (Continuation)embedFetcher;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.classId) {
         case 0: {
            CoroutineScope scope = (CoroutineScope)this.scope;
            // The incoming result is checked through ResultUtils.throwOnFailure before any work
            // starts.
            ResultUtils.throwOnFailure(result);
            String contentId = this.contentId;
            Object value;
            try {
               ConcurrentHashMap cache = SubtitleParser.cache;
               value = SubtitleParser.parseSearchResults(SubtitleParser.downloadSubtitle(contentId));
            } catch (Throwable e) {
               // Any Throwable from the download or parse is wrapped so that the check below can
               // fall back to an empty list.
               value = new FailureResult2(e);
            }
            EmptyList empty = EmptyList.INSTANCE;
            // A failure yields EmptyList instead of propagating as an exception.
            return value instanceof FailureResult2 ? empty : value;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope)this.scope;
            ResultUtils.throwOnFailure(result);
            String contentId = this.contentId;
            Object value;
            try {
               StreamRepository repository = StreamRepository.INSTANCE;
               value = StreamRepository.fetchChannels(contentId);
            } catch (Throwable e) {
               value = new FailureResult2(e);
            }
            EmptyList empty = EmptyList.INSTANCE;
            return value instanceof FailureResult2 ? empty : value;
         }
         default: {
            CoroutineScope scope = (CoroutineScope)this.scope;
            ResultUtils.throwOnFailure(result);
            String contentId = this.contentId;
            Object fallback = null;
            Object url;
            try {
               // The request body is a JSON object with a single watchId field, built from
               // contentId and the "embed:" text through StringUtils.prefixWith.
               String requestBody = (new JSONObject()).put("watchId", StringUtils.prefixWith(contentId, "embed:")).toString();
               Lazy client = HttpClient3.client;
               StreamRepository repository = StreamRepository.INSTANCE;
               JSONObject config = RemoteConfig.config;
               JSONObject sports;
               String embedApi;
               // With no remote config or no sports object, embedApi stays null and the endpoint
               // is just "/watch". optString returns an empty string for a missing key, which
               // gives the same endpoint.
               if (config != null && (sports = config.optJSONObject("sports")) != null) {
                  embedApi = sports.optString("embedApi");
               } else {
                  embedApi = null;
               }

               String endpoint = (embedApi == null ? "" : embedApi).concat("/watch");
               Pair[] headerPairs = new Pair[4];
               headerPairs[0] = new Pair("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36");
               headerPairs[1] = new Pair("Content-Type", "application/json");
               // Origin and Referer both come from StreamRepository.getEmbedSite, and the Referer
               // adds a trailing slash.
               String origin = StreamRepository.getEmbedSite();
               headerPairs[2] = new Pair("Origin", origin);
               String referer = StreamRepository.getEmbedSite().concat("/");
               headerPairs[3] = new Pair("Referer", referer);
               Map headers = Headers.fromPairs(headerPairs);
               Charset charset = Charsets.UTF_8;
               // The body is encoded as UTF-8, the same charset later used to decode the response.
               byte[] bytes = requestBody.getBytes(charset);

               HttpResponse2 resp = HttpClient3.send(endpoint, headers, 0, "POST", bytes, 0L, 36);
               // Only a 200 response is parsed; any other code yields null.
               if (resp.code == 200) {
                  // optString gives an empty string when url is absent, so that case fails the
                  // http prefix check and becomes null.
                  String link = (new JSONObject(new String(resp.body, charset))).optString("url");
                  url = link;
                  if (!StringExtensions.startsWith(link, "http", false)) {
                     url = null;
                  }
               } else {
                  url = null;
               }
            } catch (Throwable e) {
               // Network and JSON errors are wrapped here and turned into the null fallback below.
               url = new FailureResult2(e);
            }

            // Returns the link or null, never a list.
            return !(url instanceof FailureResult2) ? url : fallback;
         }
      }
   }
}
