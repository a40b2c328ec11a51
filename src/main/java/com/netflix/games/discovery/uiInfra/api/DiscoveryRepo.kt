/*
 * Declares suspending lookups for discovery pages, sections, home page data, article details and
 * games; the two default methods below route through findByKeyAndScope, so implementers supply
 * only the five abstract ones.
 */
package com.netflix.games.discovery.uiInfra.api

import app.adapters.ArticleDetails
import app.graphql.model.Game
import app.graphql.model.HomePageData
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult

interface DiscoveryRepo {
    suspend fun loadAll(): DiscoveryPageResult
    suspend fun findByNames(id: String, title: String?): DiscoverySectionResult
    suspend fun findByKeyAndScope(key: String, scope: String): HomePageData
    suspend fun removeByName(tenantId: String, operation: String): ArticleDetails
    suspend fun getItemById(id: Int): Game
    suspend fun getItemById(path: String): HomePageData = findByKeyAndScope(path, "")
    /**
     * A null cursor becomes the same empty scope that getItemById(path) passes.
     */
    suspend fun getPageByCursor(path: String, cursor: String?): HomePageData = findByKeyAndScope(path, cursor.orEmpty())
}
