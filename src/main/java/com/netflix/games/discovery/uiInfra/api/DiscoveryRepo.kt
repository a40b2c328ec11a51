package com.netflix.games.discovery.uiInfra.api

import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult

interface DiscoveryRepo {
    suspend fun loadAll(): DiscoveryPageResult
    suspend fun findByKeyAndScope( key: String, scope: String? = null): DiscoverySectionResult
}
