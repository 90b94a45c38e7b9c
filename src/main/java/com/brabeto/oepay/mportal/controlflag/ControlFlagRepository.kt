/*
 * Holds a local and a remote flag source. getMoreFunGiveawayFlag delegates to the remote one and
 * returns its ApiResult unchanged, with no caching and no fallback to the local source.
 */
package com.brabeto.oepay.mportal.controlflag

import com.brabeto.oepay.mportal.result.ApiResult

/**
 * The flags the app is remotely switched by; the giveaway flag is read from the web server each time.
 */
class ControlFlagRepository(
    private val localSource: LocalControlFlagSource,
    private val remoteSource: RemoteControlFlagSource
) {

    suspend fun getMoreFunGiveawayFlag(): ApiResult<MoreFunGiveawayControlFlag> =
        remoteSource.getMoreFunGiveawayFlag()
}
