/*
 * Stand-in for the merchant back-end and its static web host, which can't be had here. It serves
 * the REST calls under /merchantP_ws/rest/ (form and multipart posts, the appKey/appData payload
 * encryption, session headers, errors as HTTP status codes with a JSON body) and the files under
 * /mobile_app/, over HTTPS on this machine, from data kept in memory. The app's URLs stay as they
 * are: start() joins the code's host names for the back-end to it through the stand-ins' local
 * proxy (standin.net.LocalHttps). It speaks HTTP/1.1 itself, one exchange a connection, so header
 * names go out exactly as written.
 */
package stubs.backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import standin.net.LocalHttps;

public final class Backend {

    static final String DIR = "stubs/backend/";
    /** The host names the code gives the back-end and its web host (both wirings). */
    static final String[] HOSTS = {"app.merchant.example", "www.cards.example", "app.portal.example",
            "apptest.portal.example", "www.cardservice.example", "zaku.test.portal.example", "sazabi.test.portal.example",
            "pikachu.test.portal.example", "mario.test.portal.example", "kirby.test.portal.example", "gouf.test.portal.example",
            // the public web hosts of the owner's information page: documents, video thumbnails and videos
            "www.company.example", "www.transitpay.example", "wwwtesting.transitpay.example", "www.payments.example"};
    private static final char[] PASSWORD = "changeit".toCharArray();

    public final Data data = new Data();
    public final MerchantApi api = new MerchantApi(data);
    public final CashierApi cashier = new CashierApi(data, api);
    public final RegistrationApi registration = new RegistrationApi(data, api);
    public final ManagementApi management = new ManagementApi(data, api, cashier);
    public final ProfileApi profile = new ProfileApi(data, api);
    public final TxnApi txns = new TxnApi(data, api, cashier);
    public final BankApi bank = new BankApi(data, api);
    public final EddApi edd = new EddApi(data, api);
    public final SettingsApi settings = new SettingsApi(data, api);
    public final LinkageApi linkage = new LinkageApi(data, api);
    private final ServerSocket server;
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });

    /** One HTTP request as received, and its reply. */
    public static final class Exchange {
        public final String method;
        public final URI uri;
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final byte[] body;
        private final OutputStream out;

        Exchange(InputStream in, OutputStream out) throws IOException {
            this.out = out;
            String[] requestLine = line(in).split(" ");
            method = requestLine[0];
            uri = URI.create(requestLine[1]);
            for (String h; !(h = line(in)).isEmpty(); ) {
                int colon = h.indexOf(':');
                headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
            }
            String length = headers.get("Content-Length");
            body = new byte[length == null ? 0 : Integer.parseInt(length)];
            for (int read = 0, n; read < body.length && (n = in.read(body, read, body.length - read)) > 0; ) {
                read += n;
            }
        }

        public void reply(int status, Map<String, String> replyHeaders, String contentType, byte[] content) throws IOException {
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status < 400 ? " OK" : " Error").append("\r\n");
            Map<String, String> all = new LinkedHashMap<>(replyHeaders);
            all.put("Content-Type", contentType);
            all.put("Content-Length", String.valueOf(content.length));
            all.put("Connection", "close");
            for (Map.Entry<String, String> h : all.entrySet()) {
                head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
            }
            out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
            out.write(content);
            out.flush();
        }

        static String line(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != '\n'; ) {
                if (b < 0) {
                    throw new IOException("connection closed");
                }
                if (b != '\r') {
                    line.write(b);
                }
            }
            return line.toString("UTF-8");
        }
    }

    private Backend(int port) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file("backend.p12"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        server = ssl.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        threads.execute(this::acceptConnections);
        for (String host : HOSTS) {
            LocalHttps.route(host, server.getLocalPort());
        }
    }

    /** Starts the stand-in on a local port (0 = any free one) and routes the code's host names to it. */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (Exception e) {
            throw new IllegalStateException("the stand-in back-end could not start", e);
        }
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        threads.shutdownNow();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    static File file(String name) {
        return new File(System.getProperty("user.dir"), DIR + name);
    }

    private void acceptConnections() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                threads.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Serves one request on a TLS connection joined by the proxy. */
    private void serve(Socket client) {
        try (Socket c = client) {
            ((SSLSocket) c).setUseClientMode(false);
            Exchange exchange = new Exchange(new BufferedInputStream(c.getInputStream()), c.getOutputStream());
            if (exchange.uri.getPath().startsWith(MerchantApi.PREFIX)) {
                api.handle(exchange);
            } else {
                serveFile(exchange);
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * The static web host: GET /mobile_app/<path> serves stubs/backend/mobile_app/<path>; a
     * document (.pdf) is a one-page placeholder naming it, a video thumbnail (.jpg) a plain grey
     * picture and a video (.mp4) the short placeholder stubs/backend/web/placeholder.mp4.
     */
    private void serveFile(Exchange exchange) throws IOException {
        String path = exchange.uri.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.endsWith(".pdf")) {
            exchange.reply(200, new LinkedHashMap<>(), "application/pdf", ManagementApi.pdf(name));
            return;
        } else if (path.endsWith(".jpg")) {
            exchange.reply(200, new LinkedHashMap<>(), "image/jpeg", Data.picture());
            return;
        }
        File f = file(path.endsWith(".mp4") ? "web/placeholder.mp4" : path.substring(1));
        if (!(path.startsWith("/mobile_app/") || path.endsWith(".mp4")) || !"GET".equals(exchange.method) || path.contains("..") || !f.isFile()) {
            exchange.reply(404, new LinkedHashMap<>(), "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.reply(200, new LinkedHashMap<>(), path.endsWith(".json") ? "application/json" : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream",
                Files.readAllBytes(f.toPath()));
    }
}
