package unnamed;

import android.util.Base64;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CinejoyStreams {
    public static final List servers = CollectionUtils.listOf(new String[]{"Lisbon", "Nebula"});
    public static final FailureFlag apiState = new FailureFlag();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static List fetchStreams(String serverName, int tmdbId, boolean isMovie, Integer seasonId, Integer episodeId, Map headers) throws IOException, JSONException {
        EmptyList emptyResult = EmptyList.INSTANCE;
        String baseQuery = Utils.appendTwo(new StringBuilder(getApiUrl()).append("/?title=movie&type=").append(isMovie ? "movie" : "series").append("&year=&imdb=&tmdb=").append(tmdbId), "&server=", serverName);
        String apiQuery = !isMovie ? new StringBuilder(baseQuery).append("&season=").append(seasonId).append("&episode=").append(episodeId).toString() : baseQuery;
        HttpResponse2 encResponse = HttpClient3.request(Utils.concat3(getEncUrl(), "/enc-cinejoy?url=", URLEncoder.encode(apiQuery, "UTF-8")), MapBuilders.mapOf(new Pair("Accept", "application/json"), new Pair("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")), 0, null, null, 0L, 60);
        int encStatus = encResponse.code;
        if (encStatus < 200 || encStatus >= 300) {
            apiState.failed = true;
            return emptyResult;
        }
        JSONObject result = new JSONObject(new String(encResponse.body, Charsets.UTF_8)).optJSONObject("result");
        if (result == null) {
            return emptyResult;
        }
        String data = result.optString("data");
        if (data.length() <= 0) {
            data = null;
        }
        if (data == null) {
            return emptyResult;
        }
        JSONObject state = result.optJSONObject("state");
        if (state == null) {
            return emptyResult;
        }
        HttpResponse2 streamResponse = HttpClient3.request(getApiUrl().concat("/g"), MapBuilders.mapOf(new Pair("Content-Type", "application/octet-stream"), new Pair("Accept", "application/json, text/plain, */*"), new Pair("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")), 0, "POST", decodeUrlBase64(data), 0L, 36);
        int streamStatus = streamResponse.code;
        if (streamStatus >= 200 && streamStatus < 300) {
            byte[] encrypted = streamResponse.body;
            String responseKey = state.optString("responseKey");
            if (responseKey.length() <= 0) {
                responseKey = null;
            }
            JSONObject payload;
            if (responseKey == null) {
                payload = null;
            } else {
                String aad = state.optString("aad");
                if (aad.length() <= 0) {
                    aad = null;
                }
                if (aad != null && encrypted.length > 28) {
                    // Body layout: 12-byte IV, then ciphertext with the GCM tag.
                    Object decrypted;
                    try {
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(decodeUrlBase64(responseKey), "AES"), new GCMParameterSpec(128, encrypted, 0, 12));
                        cipher.updateAAD(decodeUrlBase64(aad));
                        byte[] plain = cipher.doFinal(encrypted, 12, encrypted.length - 12);
                        decrypted = new JSONObject(new String(plain, Charsets.UTF_8));
                    } catch (Throwable e) {
                        decrypted = new FailureResult2(e);
                    }
                    payload = (JSONObject) (decrypted instanceof FailureResult2 ? null : decrypted);
                } else {
                    payload = null;
                }
            }
            if (payload == null) {
                return emptyResult;
            }
            JSONObject payloadData = payload.optJSONObject("data");
            JSONArray streams = payloadData != null ? payloadData.optJSONArray("stream") : null;
            if (streams == null) {
                streams = payload.optJSONArray("stream");
            }
            if (streams == null) {
                return emptyResult;
            }
            ArrayList links = new ArrayList();
            int length = streams.length();
            int index = 0;
            while (index < length) {
                JSONObject stream = streams.optJSONObject(index);
                if (stream != null) {
                    if (hm1.q(stream.optString("type"), "hls")) {
                        String playlist = bn3.F0(stream.optString("playlist")).toString();
                        if (!StringExtensions.startsWith(playlist, "http", false)) {
                            playlist = null;
                        }
                        if (playlist != null) {
                            Object fetched;
                            try {
                                byte[] manifestBytes = HttpClient3.request(playlist, headers, 65536, null, null, 0L, 56).body;
                                fetched = new String(manifestBytes, Charsets.UTF_8);
                            } catch (Throwable e) {
                                fetched = new FailureResult2(e);
                            }
                            if (fetched instanceof FailureResult2) {
                                fetched = null;
                            }
                            String manifest = (String) fetched;
                            int height;
                            if (manifest == null) {
                                height = 1080;
                            } else {
                                // Highest variant height; widths of 3800 and more count as 2160.
                                Iterator matchIterator = Utils.wrapWith("RESOLUTION=(\\d+)x(\\d+)", manifest).iterator();
                                Integer best;
                                if (!matchIterator.hasNext()) {
                                    best = null;
                                } else {
                                    MatchResult first = (MatchResult) matchIterator.next();
                                    best = Integer.parseInt((String) first.getGroupValues().get(1)) >= 3800 ? 2160 : Integer.parseInt((String) first.getGroupValues().get(2));
                                    while (matchIterator.hasNext()) {
                                        MatchResult match = (MatchResult) matchIterator.next();
                                        Integer candidate = Integer.parseInt((String) match.getGroupValues().get(1)) >= 3800 ? 2160 : Integer.parseInt((String) match.getGroupValues().get(2));
                                        if (best.compareTo(candidate) < 0) {
                                            best = candidate;
                                        }
                                    }
                                }
                                height = best != null ? best.intValue() : 1080;
                            }
                            links.add(new StreamLink(playlist, null, height, headers, true, 16));
                        }
                    } else if (hm1.q(stream.optString("type"), "file")) {
                        JSONObject qualities = stream.optJSONObject("qualities");
                        if (qualities != null) {
                            Iterator<String> keys = qualities.keys();
                            while (keys.hasNext()) {
                                String qualityName = keys.next();
                                JSONObject quality = qualities.optJSONObject(qualityName);
                                if (quality != null) {
                                    String url = quality.optString("url");
                                    if (url != null) {
                                        String fileUrl = bn3.F0(url).toString();
                                        if (fileUrl != null) {
                                            if (!StringExtensions.startsWith(fileUrl, "http", false)) {
                                                fileUrl = null;
                                            }
                                            if (fileUrl != null) {
                                                Pattern pattern = Pattern.compile("(\\d{3,4})");
                                                Matcher matcher = pattern.matcher(qualityName);
                                                MatchResult match = IntrinsicsHelper.find(matcher, 0, qualityName);
                                                String digits;
                                                Integer parsed;
                                                int height;
                                                if (match != null && (digits = (String) match.getGroupValues().get(1)) != null && (parsed = StringExtensions.toIntOrNull(digits)) != null) {
                                                    height = parsed;
                                                } else {
                                                    height = 720;
                                                }
                                                links.add(new StreamLink(fileUrl, null, height, headers, false, 16));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                index++;
            }
            return links;
        }
        if (streamStatus >= 500) {
            apiState.failed = true;
        }
        return emptyResult;
    }

    public static Object getCachedStreams(Integer tmdbId, boolean isMovie, Integer seasonId, Integer episodeId, Continuation continuation) {
        ResultCache resultCache = ResultCache.INSTANCE;
        String key = "cinejoy|" + tmdbId + "|" + isMovie + "|" + seasonId + "|" + episodeId;
        return resultCache.getOrLoad(key, new CachedFetcher(tmdbId, isMovie, seasonId, episodeId, (byte) 0), continuation);
    }

    public static byte[] decodeUrlBase64(String str) {
        String plusSlash = str.replace('-', '+');
        String padded = plusSlash.replace('_', '/');
        while (padded.length() % 4 != 0) {
            padded = padded.concat("=");
        }
        byte[] decoded = Base64.decode(padded, 0);
        return decoded;
    }

    public static String getApiUrl() {
        JSONObject section;
        String value;
        JSONObject config = RemoteConfig.config;
        if (config == null || (section = config.optJSONObject("cinejoy")) == null || (value = section.optString("api")) == null) {
            value = "";
        }
        return bn3.k0(value) ? "" : value;
    }

    public static String getEncUrl() {
        JSONObject section;
        String value;
        JSONObject config = RemoteConfig.config;
        if (config == null || (section = config.optJSONObject("cinejoy")) == null || (value = section.optString("enc")) == null) {
            value = "";
        }
        return bn3.k0(value) ? "" : value;
    }

    public static String getSiteUrl() {
        JSONObject section;
        String value;
        JSONObject config = RemoteConfig.config;
        if (config == null || (section = config.optJSONObject("cinejoy")) == null || (value = section.optString("site")) == null) {
            value = "";
        }
        return bn3.k0(value) ? "" : value;
    }
}
