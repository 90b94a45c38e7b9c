/*
 * Serves documents over HTTPS from a local server on a loopback port, routed to a fixed host name,
 * and opens the PDF screen on a URL there. Paths ending in agreement.pdf receive a two-page PDF
 * and any other path receives a non-PDF body. One test therefore sees the reader load the
 * document, and the other sees the screen close. waitFor advances the main looper in 50 ms steps
 * so that the download and reader callbacks can run.
 */
package com.brabeto.oepay.mportal.ui.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.pdf.activity.PdfActivity;
import com.radaee.reader.PDFReader;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import standin.net.LocalHttps;

/**
 * The PDF screen: it downloads the document its intent names and opens it in the reader; a file
 * the engine can't open closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    /**
     * LocalHttps sends requests for this name to the local server's port.
     */
    private static final String HOST = "www.payments.example";
    /**
     * A minimal document whose page tree has two /Kids and /Count 2.
     */
    private static final String PDF = "%PDF-1.4\n"
            + "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 595 842] >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
            + "4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
            + "trailer << /Root 1 0 R >>\n%%EOF\n";

    private static HttpsServer documents;

    @BeforeClass
    public static void serveDocuments() throws Exception {
        // The document host, with the stand-in back-end's certificate (it names this host).
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/backend/backend.p12")) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        // Port 0 lets the system pick a free port, which getAddress then reports to the route.
        documents = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        documents.setHttpsConfigurator(new HttpsConfigurator(tls));
        LocalHttps.route(HOST, documents.getAddress().getPort());
        documents.createContext("/", exchange -> {
            // The screen's URL ends in business_pay_service_agreement.pdf, so it matches this
            // test; broken.pdf does not.
            boolean known = exchange.getRequestURI().getPath().endsWith("agreement.pdf");
            // ISO-8859-1 maps each character to one byte, so the length sent matches the bytes
            // written.
            byte[] body = (known ? PDF : "not a pdf").getBytes(StandardCharsets.ISO_8859_1);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        documents.start();
    }

    @AfterClass
    public static void stop() {
        documents.stop(0);
    }

    /**
     * Unlike the other tests' helpers it does not fail on timeout; the assertions that follow do.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void opensTheDownloadedAgreement() throws Exception {
        String url = "https://" + HOST + "/en/document/business_pay_service_agreement.pdf";
        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class,
                PdfActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), url)).setup().get();
        PDFReader reader = activity.findViewById(R.id.pdfreader);
        waitFor(() -> reader.getDocument() != null);

        assertEquals(2, reader.getDocument().e());
        // Once the document is open, the progress bar is hidden and the screen stays open.
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aFileTheEngineCannotOpenClosesTheScreen() throws Exception {
        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class,
                PdfActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "https://" + HOST + "/en/document/broken.pdf")).setup().get();
        // Waiting on isFinishing itself ends the loop as soon as the failed open finishes the
        // activity.
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
    }
}
