package com.netflix.nfgsdk.internal.graphql.api

import app.stats.StatRecordOptions
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/**
 * Sends the SDK's GraphQL operations to the backend. [execute] sends one; the other members are
 * the forms in which the features call it and hand on to it.
 */
interface GraphQLRepository {
    /** Sends [operation] (a query or a mutation) and returns its response. */
    suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D>

    suspend fun <D : Operation.Data> execute(operation: Operation<D>, tag: String?): ApolloResponse<D> =
        execute(operation)

    suspend fun <D : Operation.Data> execute(
        operation: Operation<D>,
        deviceId: String?,
        queryHash: String?,
        locale: String?,
    ): ApolloResponse<D> = execute(operation)

    suspend fun <D : Operation.Data> query(
        request: Operation<D>,
        traceDataAsGqlError: String? = null,
        operationName: String? = null,
    ): ApolloResponse<D> = execute(request)

    suspend fun <D : Operation.Data> query(
        request: Operation<D>,
        options: StatRecordOptions,
        tag: String?,
    ): ApolloResponse<D> = execute(request)

    suspend fun <D : Operation.Data> mutate(
        request: Operation<D>,
        options: StatRecordOptions,
        tag: String?,
    ): ApolloResponse<D> = execute(request)

    suspend fun <D : Operation.Data> mutate(
        request: Operation<D>,
        deviceId: String?,
        traceDataAsGqlError: String?,
        topLevelSpanId: Boolean,
        tooltip: String?,
    ): ApolloResponse<D> = execute(request)

    suspend fun <D : Operation.Data> a(
        request: Operation<D>,
        deviceId: String?,
        traceDataAsGqlError: String?,
        topLevelSpanId: Boolean,
        tooltip: String?,
    ): ApolloResponse<D> = mutate(request, deviceId, traceDataAsGqlError, topLevelSpanId, tooltip)

    suspend fun <D : Operation.Data> fetchQuery(request: Operation<D>): ApolloResponse<D> = execute(request)

    suspend fun <D : Operation.Data> executeOperation(
        request: Operation<D>,
        optimizeForPerformance: Boolean,
    ): ApolloResponse<D> = execute(request)
}
