/*
 * Every invocation throws UnsupportedOperationException, since the remote side cannot purge
 * linkages.
 */
package com.brabeto.oepay.mportal.linkage.remote

internal class PurgeAppLinkagesLambda {
    suspend operator fun invoke(): Any = throw UnsupportedOperationException("Purging is not available on remote data source.")
}
