/*
 * Runs one of two suspend blocks chosen by the variant byte, reusing five generic fields for
 * different captured values. Variant 0 makes a blocking HTTP call to a fixed API base plus a path.
 * It returns the parsed JSON response or throws ApiException on a non-2xx status, and it first
 * tries to obtain and store a device token if the AccountRepository lacks one. Variant 1 moves
 * focus to one of two FocusRequesters. create copies the captured values into a fresh instance for
 * each call, and invokeSuspend runs it to completion without suspending.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceApiRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create. invokeSuspend never reads it.
     */
    public Object L$0;
    public final byte variant;
    /**
     * In variant 0, $this_run is the path, $priority the HTTP method, $body the optional bearer
     * token, $path the AccountRepository and $createdAt the optional JSON body. In variant 1 they
     * are the query text, the primary and secondary FocusRequesters, a focused-flag state and a
     * selection state.
     */
    public final String $this_run;
    public final Object $priority;
    public final Object $body;
    public final Object $path;
    public final Object $createdAt;

    public DeviceApiRequest(String str, Object obj, Object obj2, Object obj3, Object obj4, Continuation ac, byte variant) {
        super(2, ac);
        this.variant = variant;
        this.$this_run = str;
        this.$priority = obj;
        this.$body = obj2;
        this.$path = obj3;
        this.$createdAt = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches build a fresh instance and run it. Variant 0 returns the block's result,
        // which is the JSON response, while variant 1 discards it and returns Unit.
        switch (this.variant) {
            case 0:
                return ((DeviceApiRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ((DeviceApiRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation ac) {
        DeviceApiRequest deviceApiRequest;
        // The casts check each captured value against the type its variant expects, so a mismatch
        // fails here with ClassCastException.
        switch (this.variant) {
            case 0:
                deviceApiRequest = new DeviceApiRequest(this.$this_run, (String) this.$priority, (String) this.$body,
                        (AccountRepository) this.$path, (JSONObject) this.$createdAt, ac, (byte) 0);
                break;
            default:
                deviceApiRequest = new DeviceApiRequest(this.$this_run, (FocusRequester) this.$priority, (FocusRequester) this.$body,
                        (MutableState) this.$path, (MutableState) this.$createdAt, ac, (byte) 1);
                break;
        }
        deviceApiRequest.L$0 = obj;
        return deviceApiRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    ResultUtils.throwOnFailure(obj);
                    // Trailing slashes are trimmed from the base, and the path is appended as
                    // given, so the path must supply its own leading slash.
                    URLConnection openConnection = new URL(CommonUtils.concat(StringUtils.trimEnd("https://api.mediahub.example", '/'), this.$this_run)).openConnection();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    httpURLConnection.setRequestMethod((String) this.$priority);
                    // Timeouts are 10 seconds to connect and 15 seconds to read.
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(15000);
                    httpURLConnection.setRequestProperty("User-Agent", "MediaHub/1.0.40");
                    httpURLConnection.setRequestProperty("Accept", "application/json");
                    String str = (String) this.$body;
                    // Authorization is added only when a token string was captured.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("Authorization", "Bearer ".concat(str));
                    }
                    AccountRepository account = (AccountRepository) this.$path;
                    httpURLConnection.setRequestProperty("X-Device-Id", account.deviceId);

                    String token = account.deviceToken;

                    if (token == null) {
                        // A new device token is requested at most once a minute.
                        if (System.currentTimeMillis() - account.lastRefresh < 60000L) {
                            token = null;
                        } else {
                            Object result2;
                            try {
                                // The token request POSTs a JSON object with device_id. It accepts
                                // only a 2xx reply whose token field is exactly 64 characters
                                // long; any other outcome yields null.
                                HttpURLConnection connection = (HttpURLConnection) new URL(StringUtils.trimEnd("https://api.mediahub.example", '/') + "/v1/device").openConnection();
                                String newToken;
                                try {
                                    connection.setRequestMethod("POST");
                                    connection.setConnectTimeout(8000);
                                    connection.setReadTimeout(10000);
                                    connection.setRequestProperty("User-Agent", "MediaHub/1.0.40");
                                    connection.setRequestProperty("Content-Type", "application/json");
                                    connection.setDoOutput(true);

                                    // The stream is closed on both paths: the catch closes it with
                                    // the error attached before rethrowing, and the normal path
                                    // closes it after writing.
                                    OutputStream out = connection.getOutputStream();
                                    try {
                                        out.write(new JSONObject().put("device_id", account.deviceId).toString().getBytes(Charsets.UTF_8));
                                    } catch (Throwable th3) {
                                        Closeables.closeFinally(out, th3);
                                        throw th3;
                                    }
                                    out.close();

                                    int i = connection.getResponseCode();
                                    if (200 <= i && i < 300) {
                                        InputStream inputStream = connection.getInputStream();
                                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                                        String readText2;
                                        try {
                                            readText2 = IntrinsicsHelper.readText(bufferedReader);
                                        } catch (Throwable th3) {
                                            Closeables.closeFinally(bufferedReader, th3);
                                            throw th3;
                                        }
                                        bufferedReader.close();
                                        // optString returns an empty string when the field is
                                        // missing, which fails the length check.
                                        newToken = new JSONObject(readText2).optString("token");
                                        if (newToken.length() != 64) {
                                            newToken = null;
                                        }
                                    } else {
                                        newToken = null;
                                    }
                                } catch (Throwable th5) {
                                    connection.disconnect();
                                    throw th5;
                                }
                                connection.disconnect();
                                result2 = newToken;
                            } catch (Throwable th7) {
                                result2 = new FailureResult2(th7);
                            }
                            token = (String) (result2 instanceof FailureResult2 ? null : result2);
                            // A new token is cached on the repository and saved under "token" in
                            // the "device" preferences. A failed attempt records the time, which
                            // holds off the next try for 60 seconds.
                            if (token != null) {
                                account.deviceToken = token;
                                account.context.getSharedPreferences("device", 0).edit().putString("token", token).apply();
                            } else {
                                account.lastRefresh = System.currentTimeMillis();
                            }
                        }
                    }

                    if (token != null) {
                        httpURLConnection.setRequestProperty("X-Device-Token", token);
                    }
                    httpURLConnection.setRequestProperty("X-Device-Kind", account.deviceType);

                    JSONObject jSONObject2;
                    try {
                        // A body is written only when one was captured; the method set earlier is
                        // kept.
                        if (this.$createdAt != null) {
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setRequestProperty("Content-Type", "application/json");
                            OutputStream outputStream2 = httpURLConnection.getOutputStream();
                            JSONObject body = (JSONObject) this.$createdAt;
                            try {
                                outputStream2.write(body.toString().getBytes(Charsets.UTF_8));
                            } catch (Throwable th9) {
                                Closeables.closeFinally(outputStream2, th9);
                                throw th9;
                            }
                            outputStream2.close();
                        }

                        String str3 = null;

                        // Reading the response code sends the request and waits for the status.
                        int i = httpURLConnection.getResponseCode();
                        InputStream inputStream;
                        // Non-2xx replies are read from the error stream, which can be null, hence
                        // the null check below.
                        if (200 <= i && i < 300) {
                            inputStream = httpURLConnection.getInputStream();
                        } else {
                            inputStream = httpURLConnection.getErrorStream();
                        }

                        if (inputStream != null) {
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                            try {
                                str3 = IntrinsicsHelper.readText(bufferedReader);
                            } catch (Throwable th10) {
                                Closeables.closeFinally(bufferedReader, th10);
                                throw th10;
                            }
                            bufferedReader.close();
                        }

                        Object E2;
                        try {
                            // A missing body, or one that is not a JSON object, ends up as an
                            // empty JSONObject rather than an exception, so the error lookup below
                            // still works.
                            E2 = new JSONObject(str3 == null ? "" : str3);
                        } catch (Throwable th11) {
                            E2 = new FailureResult2(th11);
                        }
                        jSONObject2 = (JSONObject) (E2 instanceof FailureResult2 ? new JSONObject() : E2);
                        // For a non-2xx status, the server's error field becomes the message, or a
                        // default if that field is blank. For example, a 503 with no error text
                        // throws ApiException("The server said 503.", 503).
                        if (200 > i || i >= 300) {
                            String optString = jSONObject2.optString("error");
                            if (StringUtils.isBlank(optString)) {
                                optString = "The server said " + i + ".";
                            }
                            throw new ApiException(optString, i);
                        }
                    } catch (Throwable th8) {
                        httpURLConnection.disconnect();
                        throw th8;
                    }
                    httpURLConnection.disconnect();
                    return jSONObject2;
                }
                default: {
                    ResultUtils.throwOnFailure(obj);
                    String query = this.$this_run;
                    FocusRequester primary = (FocusRequester) this.$priority;
                    FocusRequester secondary = (FocusRequester) this.$body;
                    State focused = (MutableState) this.$path;
                    State selection = (MutableState) this.$createdAt;
                    try {
                        // Focus changes only while the focused state is false. An empty query with
                        // a null selection focuses the primary requester; anything else focuses
                        // the secondary one.
                        if (!(Boolean) focused.getValue()) {
                            if (query.length() == 0 && (String) selection.getValue() == null) {
                                primary.requestFocus();
                            } else {
                                secondary.requestFocus();
                            }
                        }
                    } catch (Throwable th) {
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Every throwable, including checked IOException and JSONException from the HTTP code,
            // leaves with its original type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
