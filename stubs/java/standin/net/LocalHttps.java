/*
 * Keeps a table from host name to local port, which serve() and route() fill, and one loopback
 * proxy that use() starts on its first call only, after making a TLS context that trusts the store
 * file the JVM default; later calls only rewrite the system properties. Each proxy connection gets
 * its own daemon thread, which reads the request head byte by byte up to the blank line and looks
 * up the CONNECT target's host, ignoring its port. Any other method, or a host not in the table,
 * gets a 502. Otherwise the thread connects to the local port, answers 200 and copies bytes both
 * ways on two threads, and whichever side ends first closes both sockets. Registering a host again
 * replaces its port.
 */
package standin.net;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in plumbing that lets the app's own https URLs reach stand-in servers on this machine.
 * Each stand-in is an HTTPS server on a free local port, with the certificate in
 * stubs/tls/standin.p12 (its host names in the certificate). A local proxy takes the CONNECT
 * requests the HTTP client makes for a host name and joins them to the stand-in serving that
 * name. use() sets the JVM's settings: https.proxyHost/https.proxyPort to the proxy, and
 * javax.net.ssl.trustStore to the same file, which also holds the certificate as trusted; the JVM's default
 * TLS context (HttpsURLConnection's, which image loads use) trusts that file too, even when a TLS call made it
 * before any stand-in started, from the JDK's own trust store. A stand-in
 * with its own TLS server and certificate (the merchant back-end, stubs.backend) joins through
 * route(); the file holds its certificate as trusted too.
 */
public final class LocalHttps {

    public static final String STORE_PASSWORD = "standin";

    private static final Map<String, Integer> routes = new ConcurrentHashMap<>();
    private static ServerSocket proxy;

    private LocalHttps() {
    }

    public static File storeFile() {
        File file = new File("stubs/tls/standin.p12");
        return file.exists() ? file : new File(System.getProperty("standin.dir", "."), "stubs/tls/standin.p12");
    }

    /** Starts an HTTPS server on a free local port for the given host name. */
    public static synchronized HttpsServer serve(String host) throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(storeFile())) {
                store.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(context));
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "standin-https");
                thread.setDaemon(true);
                return thread;
            }));
            routes.put(host, server.getAddress().getPort());
            use();
            return server;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Joins the CONNECT requests for a host name to a stand-in's own TLS server on a local port. */
    public static synchronized void route(String host, int port) throws IOException {
        routes.put(host, port);
        use();
    }

    /** Points the JVM's HTTPS proxy and trust store settings at the local stand-ins. */
    public static synchronized void use() throws IOException {
        if (proxy == null) {
            try (InputStream in = new FileInputStream(storeFile())) {
                KeyStore store = KeyStore.getInstance("PKCS12");
                store.load(in, STORE_PASSWORD.toCharArray());
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init(store);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, trust.getTrustManagers(), null);
                SSLContext.setDefault(context);
                HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            proxy = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(LocalHttps::acceptLoop, "standin-proxy");
            accept.setDaemon(true);
            accept.start();
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", storeFile().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static void acceptLoop() {
        while (true) {
            try {
                final Socket client = proxy.accept();
                Thread thread = new Thread(() -> tunnel(client), "standin-tunnel");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads "CONNECT host:port", answers 200 and pipes the bytes to the stand-in for host. */
    private static void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    client.close();
                    return;
                }
                head.append((char) b);
            }
            String[] request = head.toString().split("\r\n")[0].split(" ");
            String host = request.length > 1 ? request[1].split(":")[0] : "";
            Integer port = routes.get(host);
            OutputStream out = client.getOutputStream();
            if (!"CONNECT".equals(request[0]) || port == null) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            Socket server = new Socket("127.0.0.1", port);
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Thread back = new Thread(() -> pipe(server, client), "standin-tunnel-back");
            back.setDaemon(true);
            back.start();
            pipe(client, server);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // the other side closed
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
