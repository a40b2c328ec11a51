package com.netflix.games.discovery.uiInfra.api

interface DiscoveryRepo<T : This, This : MinimalWidgetInfo> {
    suspend fun loadAll(): Result<List<T>, Unit>
    suspend fun getItemById(id: Int): Result<Boolean, Unit>
    suspend fun findByNames(name: String, scope: String): Result<T?, Unit>
    suspend fun removeByName(name: String, scope: String): Result<T?, Unit>
    suspend fun findByKeyAndScope( key: String, scope: String? = null): Result<T?, Unit>
}
