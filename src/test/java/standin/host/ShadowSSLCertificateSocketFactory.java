/*
 * Gives SSLCertificateSocketFactory.getDefault a socket factory from a new JVM TLS context on each
 * call.
 */
package standin.host;

import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The platform's TLS socket factory needs the device's own TLS stack, which Robolectric lacks;
 * here it is the JVM's, trusting the JVM's trust store as it is set when the factory is made.
 */
@Implements(SSLCertificateSocketFactory.class)
public class ShadowSSLCertificateSocketFactory {

    /**
     * The handshake timeout and session cache arguments are ignored.
     */
    @Implementation
    protected static SSLSocketFactory getDefault(int handshakeTimeoutMillis, SSLSessionCache cache) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null arguments select the JVM's default key managers, trust managers and random
            // source.
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // The checked exception becomes unchecked, so a JVM without TLS fails here.
            throw new IllegalStateException(e);
        }
    }
}
