package com.netflix.nfgsdk.internal.graphql.api

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import java.util.UUID

/** The backend as a feature class's tests need it: every operation gets the data [answer] gives, or [failure]; the last one sent is kept. */
class AnsweringRepository(private val failure: Exception? = null, private val answer: () -> Operation.Data) : GraphQLRepository {
    var sent: Operation<*>? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D> {
        sent = operation
        failure?.let { throw it }
        return ApolloResponse.Builder(operation, UUID.randomUUID(), answer() as D).build()
    }
}
