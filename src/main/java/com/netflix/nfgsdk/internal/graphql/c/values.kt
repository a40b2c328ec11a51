/*
 * Implements GraphQLRepository on top of the client from the Apollo factory. execute sends
 * mutations down the mutation path and every other operation down the query path. Each path builds
 * an HTTP POST call with a Volley priority header, then hands it to the private helper, which runs
 * the execute lambda. Queries always use NORMAL priority; mutations take a priority argument, and
 * execute passes NORMAL.
 */
package com.netflix.nfgsdk.internal.graphql.c

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpMethod
import com.android.volley.Request.Priority as AuthFailureError
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import io.reactivex.Observable

internal class values(private val netflixApolloClient : app.apollo.ApolloClientFactory, destroyObservable: Observable<Unit>) : GraphQLRepository {

    /**
     * Anything that is not a Mutation is cast to Query, so execute expects only queries and
     * mutations. The final cast holds because the response carries the data type D of that same
     * operation.
     */
    override suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D> =
        @Suppress("UNCHECKED_CAST") (if (operation is Mutation<*>) AuthFailureError(operation as Mutation<Mutation.Data>, AuthFailureError.NORMAL) else values(operation as Query<Query.Data>)) as ApolloResponse<D>


    suspend fun <Volley : Query.Data> values(query: Query<Volley>): ApolloResponse<Volley> {
        // The header value is the enum constant's toString, for example "NORMAL".
        val call = netflixApolloClient.client.query(query).addHttpHeader("X-Netflix-Internal-Volley-Priority", AuthFailureError.NORMAL.toString()).httpMethod(
            HttpMethod.Post)
        return values(call, null) {
            call.execute()
        }
    }
    suspend fun <Volley : Mutation.Data> AuthFailureError(mutation: Mutation<Volley>, priority : AuthFailureError): ApolloResponse<Volley> {
        val call = netflixApolloClient.client.mutation(mutation).addHttpHeader("X-Netflix-Internal-Volley-Priority", priority.toString()).httpMethod(
            HttpMethod.Post)
        return values(call, null) {
            call.execute()
        }
    }

    /**
     * The work lambda runs once, and its response or exception passes straight back to the caller.
     */
    private suspend fun <O : Operation.Data> values(call: ApolloCall<O>, tag: String?, work: suspend () -> ApolloResponse<O>): ApolloResponse<O> {
        return work()
    }
}
