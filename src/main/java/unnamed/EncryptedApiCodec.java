/*
 * Encrypts a JSON request, sends it as a query parameter, and decrypts the JSON reply. The data is
 * copied with a timestamp and a random salt added. It is then AES-CBC encrypted under a key and IV
 * derived from the remote-config key and a fresh 8-byte salt, framed after a "Salted__" marker,
 * and Base64 encoded. A 2xx reply must carry a "_hash" field in the same framing, which is decoded
 * and decrypted the same way. Any network, parse or decryption failure yields null rather than an
 * exception. As a provider, the class hands stream fetching to StreamLinkFetcher2 through r8.o.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlinx.coroutines.CoroutineScope;

public final class EncryptedApiCodec extends BaseProvider {

    public static final Set PROVIDER_NAMES = jd3.B(new String[]{"nitro", "streamflix", "watchout", "mhbox"});

    /**
     * Returns an empty string when the remote config or its "extras" object is absent, or when
     * bn3.k0 holds for the key, so callers always get a non-null key.
     */
    public static String getApiKey() {
        JSONObject cfg = RemoteConfig.config;
        String key = null;
        if (cfg != null) {
            JSONObject extras = cfg.optJSONObject("extras");
            if (extras != null) key = extras.optString("nxshaKey");
        }
        if (key == null) key = "";
        return bn3.k0(key) ? "" : key;
    }

    // Derives a 32-byte key and a 16-byte IV from the password and salt by chained MD5 digests.
    public static Pair deriveKeyAndIv(byte[] password, byte[] salt) throws IOException, NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] block = new byte[0];
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Each round hashes the previous digest, then the password, then the salt. Three 16-byte
        // MD5 rounds give exactly 48 bytes, enough for a 32-byte key followed by a 16-byte IV.
        while (stream.size() < 48) {
            md5.reset();
            md5.update(block);
            md5.update(password);
            md5.update(salt);
            block = md5.digest();
            stream.write(block);
        }
        byte[] all = stream.toByteArray();
        byte[] key = ci.Y(all, 0, 32);
        byte[] iv = ci.Y(all, 32, 48);
        return new Pair(key, iv);
    }

    /**
     * Case-insensitive match on whole words only, so a language name inside a longer word does not
     * match.
     */
    public static final Regex LANGUAGE_PATTERN = new Regex("\\b(hindi|tamil|telugu|malayalam|kannada|bengali|bangla|punjabi|marathi|gujarati|urdu|korean|japanese|chinese|spanish|french|german|russian|arabic|turkish|thai|indonesian|portuguese|italian)\\b",
            RegexOption.IGNORE_CASE);



    /**
     * The same derivation runs on both legs. A reply is only readable when it was sealed under the
     * key that getApiKey returns at decrypt time.
     */
    public static JSONObject requestEncrypted(String domain, String endpoint, JSONObject data, Map headers) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        String jsonStr = data.toString();
        long ts = System.currentTimeMillis();
        SecureRandom random = new SecureRandom();
        String saltStr = bn3.E0(Long.toString((long) (random.nextDouble() * 1E10), 36), 8);
        // Parsing the string builds a separate object, so the caller's data stays unchanged. The
        // timestamp and salt make two identical requests encrypt to different payloads.
        JSONObject dataObj = new JSONObject(jsonStr).put("_req_ts", ts).put("_req_salt", saltStr);
        String payload = dataObj.toString();
        // This salt feeds the key derivation and is sent in clear after the marker, so the
        // receiver can rebuild the same key and IV.
        byte[] sessionSalt = new byte[8];
        random.nextBytes(sessionSalt);
        String apiKey = getApiKey();
        Charset charset = sx.a;
        byte[] keyBytes = apiKey.getBytes(charset);
        Pair keyIv = deriveKeyAndIv(keyBytes, sessionSalt);
        byte[] key = (byte[]) keyIv.getFirst();
        byte[] iv = (byte[]) keyIv.getSecond();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] header = "Salted__".getBytes(charset);
        // The output layout is marker bytes, then the 8 salt bytes, then the ciphertext.
        byte[] sessionMaterial = Arrays.copyOf(header, header.length + 8);
        System.arraycopy(sessionSalt, 0, sessionMaterial, header.length, 8);
        byte[] plain = payload.getBytes(charset);
        byte[] encrypted = cipher.doFinal(plain);
        byte[] out = Arrays.copyOf(sessionMaterial, sessionMaterial.length + encrypted.length);
        System.arraycopy(encrypted, 0, out, sessionMaterial.length, encrypted.length);
        // Flag 2 is NO_WRAP, so there are no line breaks. '+' and '/' become '-' and '_' so the
        // blob can sit in a query string.
        String encoded = Base64.encodeToString(out, 2).replace('+', '-').replace('/', '_');
        encoded = bn3.G0(encoded, '=');
        String url = domain + "/api/" + endpoint + "?q=" + encoded;
        HttpResponse2 response;
        try {
            // Any throw from the HTTP call is treated as no response, so the method returns null.
            response = HttpClient3.execute(url, headers, 512 * 1024, null, null, 12000L, 24);
        } catch (Throwable ignored) {
            response = null;
        }
        JSONObject result = null;
        if (response != null && response.code >= 200 && response.code < 300) {
            try {
                String respHash = new JSONObject(new String(response.body, charset)).optString("_hash");
                if (respHash != null && respHash.length() > 0) {
                    // Undoes the URL-safe swap and re-pads to a multiple of 4; for example, a
                    // 22-character value gets "==" appended to reach 24.
                    String raw = respHash.replace('-', '+').replace('_', '/');
                    while (raw.length() % 4 != 0) raw += "=";
                    byte[] data2Bytes = Base64.decode(raw, 0);
                    // The reply uses the request's framing, with ciphertext starting at offset 16
                    // after the marker and salt. The key is derived again from the reply's own
                    // salt.
                    byte[] salt2 = ci.Y(data2Bytes, 8, 16);
                    Charset charset2 = sx.a;
                    byte[] apiKeyBytes2 = getApiKey().getBytes(charset2);
                    Pair keyIv2 = deriveKeyAndIv(apiKeyBytes2, salt2);
                    byte[] key2 = (byte[]) keyIv2.getFirst();
                    byte[] iv2 = (byte[]) keyIv2.getSecond();
                    Cipher dc = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    dc.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key2, "AES"), new IvParameterSpec(iv2));
                    byte[] decrypted = dc.doFinal(data2Bytes, 16, data2Bytes.length - 16);
                    result = new JSONObject(new String(decrypted, charset2));
                }
            } catch (Throwable ignored) {
            }
        }
        return result;
    }

    /**
     * Shared instance named "Nxsha", created with false as its flag.
     */
    public static final EncryptedApiCodec DEFAULT_INSTANCE = new EncryptedApiCodec("Nxsha", false);

    public EncryptedApiCodec(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public Object fetchStreams(int type, Integer a, Integer b, boolean unused, Continuation continuation) {
        // Adapts the fetcher to a two-argument function of scope and continuation before passing
        // it to r8.o.
        Function2 s = (scope, c) -> new StreamLinkFetcher2(type, a, b, unused).invoke((CoroutineScope) scope, (Continuation) c);
        return r8.o(s, continuation);
    }


    /** SourceLoadContinuation's name for {@link #DEFAULT_INSTANCE}. */
    public static final EncryptedApiCodec INSTANCE = DEFAULT_INSTANCE;

    /** SourceLoadContinuation's name for {@link #requestEncrypted}. */
    public static JSONObject request(String domain, String endpoint, JSONObject data, Map headers) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        return requestEncrypted(domain, endpoint, data, headers);
    }
}
