// Stand-in for the company's customer self-service server (stubs/server): HTTP and HTTPS front, start and stop.
package cssserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers POST /CustomerSelfServiceCore/api/css/&lt;Method&gt; with body {"Value": {...}} by
 * {"Data": {...}, "_Result": {"ErrorNumber": n, "ErrorMessage": "..."}}, on 127.0.0.1. An unknown
 * method is HTTP 404; a fault while answering is error number 100.
 */
public final class CssServer {
    static final String PATH = "/CustomerSelfServiceCore/api/css/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Method {
        JsonElement answer(Req q);
    }

    private final Map<String, Method> methods = new HashMap<>();
    private final Store store;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final HttpServer http;
    private final HttpsServer https;

    private CssServer(int httpPort, int httpsPort, Path seed, Path mailLog) throws IOException, GeneralSecurityException, InterruptedException {
        store = new Store(seed, mailLog);
        new Account(store, methods);
        new Orders(store, methods);
        new Reports(store, methods);
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        https = httpsPort < 0 ? null : HttpsServer.create(new InetSocketAddress(lo, httpsPort), 0);
        if (https != null)
            https.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
        for (HttpServer s : https == null ? new HttpServer[]{http} : new HttpServer[]{http, https}) {
            s.createContext(PATH, this::serve);
            s.setExecutor(executor);
            s.start();
        }
    }

    /** Starts on httpPort (0: a free port) and, unless httpsPort is -1, HTTPS on httpsPort. */
    public static CssServer start(int httpPort, int httpsPort, Path seed, Path mailLog) throws IOException {
        try {
            return new CssServer(httpPort, httpsPort, seed, mailLog);
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException("cannot make the server certificate", e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public int getHttpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    /** The address the app is given, e.g. http://127.0.0.1:8080. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public String httpsBaseUrl() {
        return https == null ? null : "https://127.0.0.1:" + getHttpsPort();
    }

    public void stop() {
        http.stop(0);
        if (https != null)
            https.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Method m = methods.get(ex.getRequestURI().getPath().substring(PATH.length()));
            if (m == null || !"POST".equals(ex.getRequestMethod())) {
                reply(ex, m == null ? 404 : 405, "{}");
                return;
            }
            JsonObject value;
            try {
                JsonElement body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                value = body.isJsonObject() ? Store.obj(body.getAsJsonObject(), "Value") : new JsonObject();
            } catch (JsonParseException e) {
                reply(ex, 400, "{}");
                return;
            }
            Req q = new Req(value, ex.getRequestHeaders().getFirst("DeviceSerial"));
            JsonElement data = JsonNull.INSTANCE;
            int no = 0;
            try {
                synchronized (store) {
                    data = m.answer(q);
                }
            } catch (Req.Fail f) {
                no = f.no;
                q.msg = f.getMessage();
            } catch (RuntimeException e) {
                no = 100;
                q.msg = q.t("Database error: ", "خطأ في قاعدة البيانات: ") + e;
            }
            JsonObject result = new JsonObject();
            result.addProperty("ErrorNumber", no);
            result.addProperty("ErrorMessage", q.msg);
            JsonObject answer = new JsonObject();
            answer.add("Data", no == 0 ? data : JsonNull.INSTANCE);
            answer.add("_Result", result);
            reply(ex, 200, GSON.toJson(answer));
        }
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    /** A new self-signed certificate for localhost and 127.0.0.1, made with the JDK's keytool. */
    private static SSLContext selfSigned() throws IOException, GeneralSecurityException, InterruptedException {
        Path dir = Files.createTempDirectory("css-server");
        Path file = dir.resolve("server.p12");
        String pass = "changeit";
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "css", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-keystore", file.toString(), "-storetype", "PKCS12", "-storepass", pass, "-keypass", pass)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (p.waitFor() != 0)
            throw new IOException("keytool failed");
        // The JDK's own providers, whatever a host (such as Robolectric) put first.
        KeyStore ks = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = Files.newInputStream(file)) {
            ks.load(in, pass.toCharArray());
        }
        Files.delete(file);
        Files.delete(dir);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    /** -Dport (8080), -Dhttps.port (-1: none), -Dseed (stubs/server/seed.json), -Dmail.log (target/css-mail.log). */
    public static void main(String[] args) throws IOException {
        CssServer s = start(Integer.getInteger("port", 8080), Integer.getInteger("https.port", -1),
                Path.of(System.getProperty("seed", "stubs/server/seed.json")),
                Path.of(System.getProperty("mail.log", "target/css-mail.log")));
        System.out.println("Customer self-service server stand-in: " + s.baseUrl());
        if (s.https != null)
            System.out.println("Customer self-service server stand-in (https): " + s.httpsBaseUrl());
    }
}
