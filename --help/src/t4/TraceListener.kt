package t4

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse

/** Told of each answered GraphQL call, with the trace it belongs to (if any). */
interface TraceListener {
    fun onResponse(apiCall: ApolloCall<*>, response: ApolloResponse<*>, traceId: String?)
}
