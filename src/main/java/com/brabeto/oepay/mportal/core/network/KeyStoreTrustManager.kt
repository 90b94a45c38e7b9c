/*
 * Decides certificate trust from a given KeyStore by building the platform's default
 * TrustManagerFactory over it and passing every check to the first X509TrustManager that factory
 * yields. The delegate is chosen once, at construction. If the factory offers none, both trust
 * checks throw CertificateException and getAcceptedIssuers returns an empty array.
 */
package com.brabeto.oepay.mportal.core.network

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class KeyStoreTrustManager(
    keystore: KeyStore
) : X509TrustManager {

    /**
     * Null only when the factory produced no X509TrustManager.
     */
    private val delegate: X509TrustManager?

    private val acceptedCertificates: MutableList<X509Certificate> = arrayListOf()

    init {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(keystore)
        delegate = findX509TrustManager(tmf)
    }

    private fun findX509TrustManager(tmf: TrustManagerFactory): X509TrustManager? =
        tmf.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        (delegate ?: throw CertificateException("No X509TrustManager available")).checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        (delegate ?: throw CertificateException("No X509TrustManager available")).checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        // A new array is built on each call, so callers never hold the delegate's own array.
        val list: MutableList<X509Certificate> = arrayListOf()
        list.addAll(delegate?.acceptedIssuers ?: arrayOf())
        return list.toTypedArray()
    }
}
