package com.netflix.nfgsdk.internal.graphql.c

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpMethod
import com.netflix.mediaclient.a.a.b.c.AuthFailureError
import io.reactivex.Observable

internal class values(private val netflixApolloClient : com.netflix.mediaclient.a.d.e.values, destroyObservable: Observable<Unit>) : com.netflix.nfgsdk.internal.graphql.e.values {

    override suspend fun <Volley : Query.Data> values(query: Query<Volley>): ApolloResponse<Volley> {
        // Queries are always sent as POST with the NORMAL priority header; only mutations let the
        // caller pick the priority.
        val call = netflixApolloClient.AuthFailureError().query(query).addHttpHeader("X-Netflix-Internal-Volley-Priority", AuthFailureError.NORMAL.toString()).httpMethod(
            HttpMethod.Post)
        return values(call, null) {
            call.execute()
        }
    }
    /**
     * The priority header carries the priority's toString() form, so its value follows that type's
     * string form.
     */
    override suspend fun <Volley : Mutation.Data> AuthFailureError(mutation: Mutation<Volley>, priority : AuthFailureError): ApolloResponse<Volley> {
        val call = netflixApolloClient.AuthFailureError().mutation(mutation).addHttpHeader("X-Netflix-Internal-Volley-Priority", priority.toString()).httpMethod(
            HttpMethod.Post)
        return values(call, null) {
            call.execute()
        }
    }

    private suspend fun <O : Operation.Data> values(call: ApolloCall<O>, tag: String?, work: suspend () -> ApolloResponse<O>): ApolloResponse<O> {
        return work()
    }
}
