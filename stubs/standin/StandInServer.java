/*
 * Stand-in server (not part of the app): answers, on this machine, for the hosts the app calls
 * (its account server, TMDB, and the others in stubs/hosts), from data files in stubs/ and with
 * real state. HTTPS on 127.0.0.1:443 and HTTP on 127.0.0.1:80; each request goes to the handler
 * registered for its Host header. The app is pointed here only by JVM settings:
 * -Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=target/standin/standin.jks.
 *
 * A part registers its handler with one line, StandInServer.route("host", handler), in a class
 * standin.*Part with a static register() method; start() calls every such class it finds.
 * Run alone: java -cp target/classes:$(cat target/classpath.txt) standin.StandInServer
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    private static final Map<String, HttpHandler> routes = new ConcurrentHashMap<>();
    private static HttpsServer https;
    private static HttpServer http;

    private StandInServer() {
    }

    /** Registers the handler that answers for one host name. */
    public static void route(String host, HttpHandler handler) {
        routes.put(host.toLowerCase(Locale.ROOT), handler);
    }

    /** Directory of the data files (stubs/ by default, relative to the project). */
    public static File dataDir() {
        return new File(System.getProperty("standin.data", "stubs"));
    }

    public static String readData(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir(), name).toPath()), StandardCharsets.UTF_8);
    }

    /** Starts both listeners once; a second call (or a server already bound by this JVM) is a no-op. */
    public static synchronized void start() throws Exception {
        if (https != null) return;
        registerParts();
        // The address the hosts file gives the app's hosts (127.0.0.1 in stubs/hosts); a copy of the
        // project may map them to another loopback address so that two test runs don't meet.
        InetAddress local = InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1"));
        try {
            local = InetAddress.getByName(System.getProperty("standin.address", "api.streaming.example"));
        } catch (IOException unmapped) {
            // No hosts file: serve on the default address.
        }
        HttpHandler dispatch = StandInServer::dispatch;
        // A server started by another class loader of this JVM (a second Robolectric sandbox)
        // already answers, with the same parts.
        if (System.getProperty("standin.running") != null) return;
        long deadline = System.currentTimeMillis() + 90000L;
        while (true) {
            try {
                HttpsServer s = HttpsServer.create(new InetSocketAddress(local, Integer.getInteger("standin.httpsPort", 443)), 50);
                HttpServer p;
                try {
                    p = HttpServer.create(new InetSocketAddress(local, Integer.getInteger("standin.httpPort", 80)), 50);
                } catch (BindException taken) {
                    s.stop(0);
                    throw taken;
                }
                s.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                s.createContext("/", dispatch);
                s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin"); t.setDaemon(true); return t; }));
                p.createContext("/", dispatch);
                p.setExecutor(s.getExecutor());
                s.start();
                p.start();
                https = s;
                http = p;
                System.setProperty("standin.running", "true");
                return;
            } catch (BindException taken) {
                // Another process (a test run in another copy of the project) has the ports:
                // wait for it to end, then serve; past the deadline, use whatever answers there.
                if (System.currentTimeMillis() > deadline) {
                    System.err.println("stand-in: ports taken, using the server already running");
                    return;
                }
                Thread.sleep(500);
            }
        }
    }

    public static synchronized void stop() {
        if (https != null) { https.stop(0); http.stop(0); https = null; http = null; System.clearProperty("standin.running"); }
    }

    private static SSLContext sslContext() throws Exception {
        // Under Robolectric, Conscrypt answers first for "EC" parameters, with curves the JDK's TLS
        // cannot take; the JDK's TLS tables are set up once, so that is done here without it.
        List<Provider> providers = Arrays.asList(Security.getProviders());
        List<Provider> removed = new ArrayList<>();
        for (Provider provider : providers) {
            if (provider.getService("AlgorithmParameters", "EC") != null && !provider.getName().equals("SunEC")) {
                removed.add(provider);
                Security.removeProvider(provider.getName());
            }
        }
        try {
            SSLContext warm = SSLContext.getInstance("TLS", "SunJSSE");
            warm.init(null, null, null);
            warm.createSSLEngine();
        } finally {
            for (Provider provider : removed) Security.insertProviderAt(provider, providers.indexOf(provider) + 1);
        }
        String path = System.getProperty("standin.keystore", System.getProperty("javax.net.ssl.trustStore", "target/standin/standin.jks"));
        char[] password = System.getProperty("standin.storepass", "changeit").toCharArray();
        KeyStore store = KeyStore.getInstance("JKS", "SUN");
        try (InputStream in = new FileInputStream(path)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            HttpHandler handler = routes.get(host);
            if (handler == null) {
                send(exchange, 404, "text/plain", "no stand-in for host " + host);
            } else {
                handler.handle(exchange);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** Calls register() on every class standin.*Part on the class path. */
    private static void registerParts() throws Exception {
        ClassLoader loader = StandInServer.class.getClassLoader();
        Enumeration<URL> dirs = loader.getResources("standin");
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (url.getProtocol().equals("jar")) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.matches("standin/\\w+Part\\.class")) registerPart(loader, name.substring(8, name.length() - 6));
                }
            } else if (url.getProtocol().equals("file")) {
                String[] names = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                for (String name : names == null ? new String[0] : names) {
                    if (name.matches("\\w+Part\\.class")) registerPart(loader, name.substring(0, name.length() - 6));
                }
            }
        }
    }

    private static void registerPart(ClassLoader loader, String simpleName) throws Exception {
        Class.forName("standin." + simpleName, true, loader).getMethod("register").invoke(null);
    }

    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    public static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Whether the stream site provider (its name in the app: "MovieBox", "Streamex") holds a copy of catalogue item: its "held_by" names it, or it has none (every site holds it). */
    public static boolean holds(org.json.JSONObject item, String provider) {
        org.json.JSONArray holders = item.optJSONArray("held_by");
        for (int i = 0; holders != null && i < holders.length(); i++) {
            if (provider.equals(holders.optString(i))) return true;
        }
        return holders == null;
    }

    /**
     * How a site's copy of a catalogue item is broken: its "broken" entry, {"<site>": {"<copy>": status}}, gives the status
     * the copy's playlist answers (a host whose copy is gone or failing), 0 a host that stalls; -1 when the copy plays.
     */
    public static int broken(org.json.JSONObject item, String site, String copy) {
        org.json.JSONObject copies = item == null || item.optJSONObject("broken") == null ? null : item.optJSONObject("broken").optJSONObject(site);
        return copies == null ? -1 : copies.optInt(copy, -1);
    }

    /** Answers for a broken copy: its status, or a stall (status 0): nothing for 12 s, past a player's 8 s read timeout, then 504. */
    public static void sendBroken(HttpExchange exchange, int status) throws IOException {
        if (status == 0) {
            try {
                Thread.sleep(12000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        send(exchange, status == 0 ? 504 : status, "text/plain", "copy unavailable");
    }

    /** A two-segment VOD media playlist (segments seg0.ts, seg1.ts beside it), as the HLS parts answer it. */
    public static void sendMediaPlaylist(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/vnd.apple.mpegurl",
                "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXTINF:6.0,\nseg0.ts\n#EXTINF:6.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server on 127.0.0.1:443 (TLS) and :80 for " + routes.keySet());
        Thread.currentThread().join();
    }
}
