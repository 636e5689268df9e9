/*
 * Runs one of thirteen unrelated background jobs inside a Kotlin coroutine, chosen by caseId. The
 * jobs are: calls to AccountRepository.hashPassword, updating chip and timestamp state, saving a
 * catalog tab as JSON, persisting posters, launching two frame tasks, an encrypted server request,
 * downloading and caching subtitles, fetching JSON through a six-hour file cache, and requesting
 * focus on an icon. The coroutine machinery calls invoke or create, which uses n to build a fresh
 * instance with the same case and arguments and then runs invokeSuspend on it. For cases 5 and 7
 * onward, n stores the scope value it is given in receiver; the other cases carry a data argument
 * there.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class MediaRepositoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds either a data argument or, for cases 5 and 7 onward, the scope value handed to n; it is
    * not final because n assigns it after construction.
    */
   public Object receiver;
   public final Object arg1;
   public final Object arg2;
   /**
    * Selects the job invokeSuspend runs; n keeps it for cases 0 to 11 and gives 12 to any other
    * value.
    */
   public final byte caseId;

   /**
    * Builds the case 6 job with path in arg1, the servers object in receiver and params in arg2,
    * which is where case 6 reads them back.
    */
   public MediaRepositoryTask(String path, JSONObject servers, Map params, Continuation completion) {
      super(2, completion);
      this.caseId = (byte)6;
      this.arg1 = path;
      this.receiver = servers;
      this.arg2 = params;
   }

   /**
    * Used by n for the cases that get their scope later; receiver stays null until n sets it.
    */
   public MediaRepositoryTask(Object first, Object second, Continuation completion, byte caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.arg1 = first;
      this.arg2 = second;
   }

   /**
    * Fills all three slots directly, for cases whose receiver is a data argument rather than the
    * scope.
    */
   public MediaRepositoryTask(Object receiver, Object first, Object second, Continuation completion, byte caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.receiver = receiver;
      this.arg1 = first;
      this.arg2 = second;
   }

   /**
    * Builds the case 8 job; the context goes in arg2 and the url in arg1, the reverse of the other
    * Context cases.
    */
   public MediaRepositoryTask(Context context, String url, Continuation completion) {
      super(2, completion);
      this.caseId = (byte)8;
      this.arg2 = context;
      this.arg1 = url;
   }

   /**
    * Creates a fresh copy through n and runs it at once. Cases 2, 3, 4, 11 and the default discard
    * what invokeSuspend returns and give back Unit; the rest pass the job's result on.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch (caseId) {
         case 0:
            return ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
         case 1:
            return ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
         case 2:
            ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 3:
            ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 4:
            ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 5:
            return ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
         case 6:
            return ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
         case 7:
            return ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
         case 8:
            return ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
         case 9:
            return ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
         case 10:
            return ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
         case 11:
            ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
         default:
            ((MediaRepositoryTask)this.n(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Returns a new instance with the same case and arguments, so a started task never shares its
    * fields with the template. For cases 5 and 7 onward, value (the CoroutineScope from invoke)
    * becomes receiver; case 5 later launches into it.
    */
   public final Continuation n(Continuation completion, Object value) {
      byte caseId = this.caseId;
      Object second = this.arg2;
      Object first = this.arg1;
      switch (caseId) {
         case 0:
            return new MediaRepositoryTask((AccountRepository)this.receiver, (String)first, (String)second, completion, (byte)0);
         case 1:
            return new MediaRepositoryTask((AccountRepository)this.receiver, (String)first, (JSONObject)second, completion, (byte)1);
         case 2:
            return new MediaRepositoryTask((SlotInfo)this.receiver, (ChipState)first, (TimestampState)second, completion, (byte)2);
         case 3:
            return new MediaRepositoryTask((HomeCatalog)this.receiver, (Tab)first, (List)second, completion, (byte)3);
         case 4:
            return new MediaRepositoryTask((List)this.receiver, (SharedPreferences)first, (MutableState)second, completion, (byte)4);
         case 5: {
            MediaRepositoryTask task = new MediaRepositoryTask((DensityProvider)first, (FrameSpec)second, completion, (byte)5);
            task.receiver = value;
            return task;
         }
         case 6:
            return new MediaRepositoryTask((String)first, (JSONObject)this.receiver, (Map)second, completion);
         case 7: {
            MediaRepositoryTask task = new MediaRepositoryTask((Context)first, (SubtitleResult)second, completion, (byte)7);
            task.receiver = value;
            return task;
         }
         case 8: {
            // The case 8 constructor takes the context first, so the two arguments are passed back
            // in swapped slots.
            MediaRepositoryTask task = new MediaRepositoryTask((Context)second, (String)first, completion);
            task.receiver = value;
            return task;
         }
         case 9: {
            MediaRepositoryTask task = new MediaRepositoryTask((Context)first, (SubtitleResult)second, completion, (byte)9);
            task.receiver = value;
            return task;
         }
         case 10: {
            MediaRepositoryTask task = new MediaRepositoryTask((String)first, (Map)second, completion, (byte)10);
            task.receiver = value;
            return task;
         }
         case 11: {
            MediaRepositoryTask task = new MediaRepositoryTask((ArrayList)first, (Icon)second, completion, (byte)11);
            task.receiver = value;
            return task;
         }
         default: {
            MediaRepositoryTask task = new MediaRepositoryTask((MutableState)first, (Icon)second, completion, (byte)12);
            task.receiver = value;
            return task;
         }
      }
   }

   /** The served SuspendLambda's create (value first): n with the arguments swapped. */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return n(completion, value);
   }

   /**
    * Every branch first rethrows a failure carried in result. Any exception escaping a branch,
    * checked or not, is handed to rethrowUnchecked so it propagates unchanged.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte caseId = this.caseId;
         int index = 0;
         switch (caseId) {
            case 0: {
               ResultUtils.throwOnFailure(result);
               // Uses a fixed iteration count of 150000, with arg1 and arg2 passed to hashPassword
               // in that order.
               return AccountRepository.hashPassword(150000, (String)this.arg1, (String)this.arg2);
            }
            case 1: {
               ResultUtils.throwOnFailure(result);
               String password = (String)this.arg1;
               JSONObject params = (JSONObject)this.arg2;
               // getString throws when salt is absent, which ends the job with that exception; a
               // missing iterations value falls back to 60000.
               String salt = params.getString("salt");
               int iterations = params.optInt("iterations", 60000);
               return AccountRepository.hashPassword(iterations, password, salt);
            }
            case 2: {
               ResultUtils.throwOnFailure(result);
               Utils.addToValue(1, (ChipState)this.arg1);
               TimestampState timestamp = (TimestampState)this.arg2;
               long now = System.currentTimeMillis();
               SlotInfo slot = (SlotInfo)this.receiver;
               // Sets the time to one second after the later of now and the slot's end. For
               // example, with now 10,000, start 5,000 and duration 8,000, the value is
               // max(10,000, 13,000) + 1,000 = 14,000 ms.
               timestamp.set(Math.max(now, slot.startTime + slot.current.durationMs) + 1000L);
               return Unit.INSTANCE;
            }
            case 3: {
               ResultUtils.throwOnFailure(result);
               File dir = ((HomeCatalog)this.receiver).store.dir;
               Tab tab = (Tab)this.arg1;
               Iterable rows = (List)this.arg2;
               // Any failure while building or writing the JSON is swallowed, and the job still
               // returns Unit.
               try {
                  JSONArray array = new JSONArray();
                  for (MediaRow row : (Iterable<MediaRow>)rows) {
                     JSONObject object = new JSONObject()
                        .put("id", row.id)
                        .put("title", row.title)
                        .put("style", row.style.name());
                     String logoUrl = row.logoUrl;
                     if (logoUrl == null) {
                        // A null logo is stored as an empty string, so the logoUrl key is present
                        // for every row written.
                        logoUrl = "";
                     }

                     JSONObject rowJson = object.put("logoUrl", logoUrl).put("logoOnLight", row.logoOnLight);
                     Iterable items = row.items;
                     ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                     for (MediaItem item : (Iterable<MediaItem>)items) {
                        list.add(MixedUtils.toJson(item));
                     }

                     array.put(rowJson.put("items", new JSONArray(list)));
                  }

                  // Writing to a .tmp file first and only then renaming it keeps a partly written
                  // file from taking the tab's .json name.
                  File tmpFile = new File(dir, tab.name() + ".tmp");
                  Closeables.writeText(tmpFile, array.toString());
                  tmpFile.renameTo(new File(dir, tab.name() + ".json"));
               } catch (Throwable e) {
               }

               return Unit.INSTANCE;
            }
            case 4: {
               MutableState state = (MutableState)this.arg2;
               ResultUtils.throwOnFailure(result);
               List posters = (List)this.receiver;
               // Posters are saved, joined by newlines, only when there are at least 12; shorter
               // lists can still fill the state below but are not stored.
               if (posters.size() >= 12) {
                  ((SharedPreferences)this.arg1)
                     .edit()
                     .putString("posters", ListUtils.joinToString((List)this.receiver, "\n", null, null, null, 62))
                     .apply();
               }

               // Fills the state only while it is still empty, so posters already shown are not
               // replaced, and it never stores an empty list.
               if (((List)state.getValue()).isEmpty() && !posters.isEmpty()) {
                  state.setValue(posters);
               }

               return Unit.INSTANCE;
            }
            case 5: {
               ResultUtils.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope)this.receiver;
               DensityProvider density = (DensityProvider)this.arg1;
               FrameSpec frame = (FrameSpec)this.arg2;
               // Launches two FrameSpecTask jobs, modes 1 and 2, in the scope given to n; only the
               // second launch's result is returned.
               ByteIo.launch(scope, null, new FrameSpecTask(density, frame, null, (byte)1), 1);
               return ByteIo.launch(scope, null, new FrameSpecTask(density, frame, null, (byte)2), 1);
            }
            case 6: {
               ResultUtils.throwOnFailure(result);
               String path = (String)this.arg1;
               JSONObject servers = (JSONObject)this.receiver;
               Map params = (Map)this.arg2;
               // Delegates to EncryptedApiCodec with the fixed key "servers" and the caller's path
               // and params.
               return EncryptedApiCodec.requestEncrypted(path, "servers", servers, params);
            }
            case 7: {
               ResultUtils.throwOnFailure(result);
               Context context = (Context)this.arg1;
               SubtitleResult query = (SubtitleResult)this.arg2;
               Object cues;
               try {
                  // Subtitles are cached in a subs folder under the app cache directory, one file
                  // per subtitle id.
                  File subsDir = new File(context.getCacheDir(), "subs");
                  subsDir.mkdirs();
                  File file = new File(subsDir, "os-" + query.id + ".srt");
                  // A cached file is reused only when it exists and holds more than 64 bytes; a
                  // shorter file is downloaded again.
                  if (!file.exists() || file.length() <= 64L) {
                     // Fetches with a fixed User-Agent header; a status outside 200 to 299 turns
                     // the response into null and the job returns null.
                     HttpResponse2 response = HttpClient3.fetch(
                        query.url, Collections.singletonMap("User-Agent", "VLSub 0.10.2"), 0, null, null, 0L, 60
                     );
                     int status = response.code;
                     if (200 > status || status >= 300) {
                        response = null;
                     }

                     if (response == null) {
                        return null;
                     }

                     byte[] body = response.body;
                     // Bodies over 3,000,000 bytes are rejected before any decoding.
                     byte[] compressed = body.length <= 3000000 ? body : null;
                     if (compressed == null) {
                        return null;
                     }

                     // the download may be gzip-compressed; fall back to the raw bytes otherwise
                     Object decoded;
                     try {
                        GZIPInputStream stream = new GZIPInputStream(new ByteArrayInputStream(compressed));
                        try {
                           decoded = readBounded(stream, 3000000);
                        } catch (Throwable e) {
                           Closeables.closeFinally(stream, e);
                           throw e;
                        }

                        stream.close();
                     } catch (Throwable e) {
                        decoded = new FailureResult(e);
                     }

                     byte[] bytes = (byte[])(!(decoded instanceof FailureResult) ? decoded : compressed);
                     // readBounded can overshoot its limit by up to one buffer, so the size is
                     // checked again. For example, a decoded size of 3,008,191 bytes returns null.
                     if (bytes.length > 3000000) {
                        return null;
                     }

                     Object charsetResult;
                     try {
                        String encoding = query.encoding;
                        // A null encoding means UTF-8. An unknown or invalid name makes
                        // Charset.forName throw, which is caught and also yields UTF-8.
                        charsetResult = Charset.forName(encoding == null ? "UTF-8" : encoding);
                     } catch (Throwable e) {
                        charsetResult = new FailureResult(e);
                     }

                     Charset charset = (Charset)(charsetResult instanceof FailureResult ? Charsets.UTF_8 : charsetResult);
                     Closeables.writeText(file, new String(bytes, charset));
                  }

                  // Cached files skipped the download limits, so size is checked here too; an
                  // oversized file is deleted and null returned.
                  if (file.length() > 3000000L) {
                     file.delete();
                     return null;
                  }

                  // Parses the SRT text and keeps only cues that cleanCue does not reject to null;
                  // an empty result becomes null.
                  ArrayList parsed = SubtitleParser.parseSrt(Closeables.readText(file));
                  ArrayList cleaned = new ArrayList<>();
                  int size = parsed.size();
                  for (int i = 0; i < size; i++) {
                     SubCue cue = SubtitleParser.cleanCue((SubCue)parsed.get(i));
                     if (cue != null) {
                        cleaned.add(cue);
                     }
                  }

                  cues = cleaned.isEmpty() ? null : cleaned;
               } catch (Throwable e) {
                  // Any exception in this branch makes the job return null instead of failing.
                  cues = new FailureResult(e);
               }

               return cues instanceof FailureResult ? null : cues;
            }
            case 8: {
               ResultUtils.throwOnFailure(result);
               Context context = (Context)this.arg2;
               String url = (String)this.arg1;
               // No request headers other than the User-Agent added below.
               Map noHeaders = EmptyMap.INSTANCE;
               Object cues;
               try {
                  File subsDir = new File(context.getCacheDir(), "subs");
                  subsDir.mkdirs();
                  MessageDigest md5 = MessageDigest.getInstance("MD5");
                  Charset charset = Charsets.UTF_8;
                  // The file name uses the MD5 of the url as 32 lowercase hex digits. %02x prints
                  // a negative byte such as -1 as ff, so every byte gives exactly two digits.
                  byte[] digest = md5.digest(url.getBytes(charset));
                  StringBuilder builder = new StringBuilder();
                  for (byte b : digest) {
                     builder.append(String.format("%02x", b));
                  }

                  File file = new File(subsDir, "u-" + builder.toString() + ".srt");
                  if (!file.exists() || file.length() <= 64L) {
                     HttpResponse2 response = HttpClient3.fetch(
                        url, MapsKt.plus(noHeaders, new Pair("User-Agent", "VLSub 0.10.2")), 0, null, null, 0L, 60
                     );
                     int status = response.code;
                     // There is no gzip step here: a status outside 200 to 299 or a body over
                     // 3,000,000 bytes gives null, and the body is stored as UTF-8 text.
                     if (200 > status || status >= 300 || response.body.length > 3000000) {
                        response = null;
                     }

                     if (response == null) {
                        return null;
                     }

                     Closeables.writeText(file, new String(response.body, charset));
                  }

                  // Oversized cached files are deleted and give null; otherwise cues are parsed
                  // and cleaned as in case 7, with an empty list turned into null.
                  if (file.length() > 3000000L) {
                     file.delete();
                     cues = null;
                  } else {
                     ArrayList parsed = SubtitleParser.parseSrt(Closeables.readText(file));
                     ArrayList cleaned = new ArrayList<>();
                     cues = cleaned;
                     int size = parsed.size();
                     for (int i = 0; i < size; i++) {
                        SubCue cue = SubtitleParser.cleanCue((SubCue)parsed.get(i));
                        if (cue != null) {
                           cleaned.add(cue);
                        }
                     }

                     if (cleaned.isEmpty()) {
                        cues = null;
                     }
                  }
               } catch (Throwable e) {
                  cues = new FailureResult(e);
               }

               return cues instanceof FailureResult ? null : cues;
            }
            case 9: {
               ResultUtils.throwOnFailure(result);
               Context context = (Context)this.arg1;
               // This case returns the cached File itself, or null, rather than parsed cues.
               String url = ((SubtitleResult)this.arg2).url;
               Object cached;
               try {
                  File subsDir = new File(context.getCacheDir(), "subs");
                  subsDir.mkdirs();
                  MessageDigest md5 = MessageDigest.getInstance("MD5");
                  Charset charset = Charsets.UTF_8;
                  byte[] digest = md5.digest(url.getBytes(charset));
                  StringBuilder builder = new StringBuilder();
                  for (byte b : digest) {
                     builder.append(String.format("%02x", b));
                  }

                  // The name is the url's MD5 with no prefix, so for the same url this is a
                  // different file from case 8's u- entry.
                  File file = new File(subsDir, builder.toString().concat(".srt"));
                  cached = file;
                  // An existing file over 64 bytes is returned at once, without checking its
                  // content.
                  if (!file.exists() || file.length() <= 64L) {
                     // A null from fetchBytes gives a null result.
                     byte[] bytes = SubtitleSource.fetchBytes(url);
                     // only keep the download when it looks like SRT content
                     if (bytes == null || !StringUtils.contains(new String(bytes, charset), "-->", false)) {
                        cached = null;
                     } else {
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                           // If the write fails, the stream is closed and the error rethrown, and
                           // the outer catch turns that into a null result.
                           stream.write(bytes);
                        } catch (Throwable e) {
                           Closeables.closeFinally(stream, e);
                           throw e;
                        }

                        stream.close();
                     }
                  }
               } catch (Throwable e) {
                  cached = new FailureResult(e);
               }

               return cached instanceof FailureResult ? null : cached;
            }
            case 10: {
               ResultUtils.throwOnFailure(result);
               Map extraParams = (Map)this.arg2;
               // The current app language is put first and extraParams are added after it, so a
               // language entry in extraParams overrides it.
               Map params = new java.util.LinkedHashMap();
               params.put("language", AppLanguages.current.code);
               params.putAll(extraParams);
               // Copying into a TreeMap orders the entries by key, so the same parameters give the
               // same query and cache key whatever order they arrive in.
               String query = ListUtils.joinToString(
                  new java.util.TreeMap(params).entrySet(), "&", null, null, new DialogLauncher((byte)1), 30
               );
               File cacheDir = CollectionRepository.cacheDir;
               File file;
               if (cacheDir != null) {
                  // The cache key is the SHA-1 of path?query as 40 hex digits. When cacheDir is
                  // null, nothing is read from or written to the cache.
                  String key = Utils.concat3((String)this.arg1, "?", query);
                  MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                  byte[] digest = sha1.digest(key.getBytes(Charsets.UTF_8));
                  StringBuilder builder = new StringBuilder();
                  int length = digest.length;
                  for (; index < length; index++) {
                     builder.append(String.format("%02x", digest[index]));
                  }

                  file = new File(cacheDir, builder.toString());
               } else {
                  file = null;
               }

               // cached responses stay fresh for six hours
               if (file != null && file.exists()
                  && System.currentTimeMillis() - file.lastModified() < 21600000L) {
                  // An unreadable or invalid cached file is ignored, and the data is fetched
                  // again.
                  try {
                     return new JSONObject(Closeables.readText(file));
                  } catch (Throwable e) {
                  }
               }

               JSONObject object;
               try {
                  // Requests the path with the same query. A successful body is written to the
                  // cache before parsing, and a failed cache write does not stop the job.
                  String body = CollectionRepository.fetchJson(
                     "https://api.themoviedb.org/3/" + (String)this.arg1 + "?" + query + "&api_key=YOUR_TMDB_API_KEY"
                  );
                  if (file != null) {
                     try {
                        Closeables.writeText(file, body);
                     } catch (Throwable e) {
                     }
                  }

                  object = new JSONObject(body);
               } catch (IOException e) {
                  if (file == null || !file.exists()) {
                     throw e;
                  }

                  object = new JSONObject(Closeables.readText(file));
               }

               return object;
            }
            case 11: {
               ResultUtils.throwOnFailure(result);
               // Focus is requested only when the list has entries, and any exception from
               // requestFocus is ignored.
               if (!((ArrayList)this.arg1).isEmpty()) {
                  Icon icon = (Icon)this.arg2;
                  try {
                     icon.requestFocus();
                  } catch (Throwable e) {
                  }
               }

               return Unit.INSTANCE;
            }
            default: {
               ResultUtils.throwOnFailure(result);
               // Works like case 11 but is gated on the boolean state being true.
               if ((Boolean)((MutableState)this.arg1).getValue()) {
                  Icon icon = (Icon)this.arg2;
                  try {
                     icon.requestFocus();
                  } catch (Throwable e) {
                  }
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable e) {
         // rethrowUnchecked throws by itself; the throw statement only tells Java that
         // invokeSuspend ends here.
         throw rethrowUnchecked(e);
      }
   }

   // reads until the stream ends or more than limit bytes have been read
   private static byte[] readBounded(InputStream in, int limit) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int count;
      // The size check runs before each read, so output can pass the limit by up to one buffer.
      // With limit 3,000,000 and 2,999,999 bytes read, one more 8192-byte read gives 3,008,191.
      while (out.size() <= limit && (count = in.read(buffer)) != -1) {
         out.write(buffer, 0, count);
      }
      return out.toByteArray();
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original exception, checked or
      // not, is thrown as is.
      throw (T)thrown;
   }
}
