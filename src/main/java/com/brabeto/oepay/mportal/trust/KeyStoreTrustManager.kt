/*
 * Checks client and server certificate chains against the given keystore by wrapping a trust
 * manager from the platform's default-algorithm factory, initialised with that keystore. The
 * constructor builds the factory and keeps its last X509 manager as the delegate. Every check and
 * the issuer list pass straight through to that delegate.
 */
package com.brabeto.oepay.mportal.trust

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * An X509TrustManager that delegates to the trust manager built from the given keystore.
 */
class KeyStoreTrustManager(keyStore: KeyStore) : X509TrustManager {

    private val delegate: X509TrustManager?

    private val certificates: MutableList<X509Certificate> = mutableListOf()

    init {
        val trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)

        delegate = findX509TrustManager(trustManagerFactory)
    }

    private fun findX509TrustManager(factory: TrustManagerFactory): X509TrustManager {
        val trustManagers = factory.trustManagers

        // last() throws NoSuchElementException if the factory yields no X509TrustManager, so
        // construction fails instead of leaving the delegate null.
        return trustManagers
                .filter { it is X509TrustManager }
                .map { it as X509TrustManager }
                .last()
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate?.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate?.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        val collection: MutableCollection<X509Certificate> = mutableListOf()
        // Copies the delegate's issuers into a new array, and returns an empty array when there is
        // no delegate.
        collection.addAll(delegate?.acceptedIssuers ?: emptyArray())
        return collection.toTypedArray()
    }
}
