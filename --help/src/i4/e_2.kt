package i4

import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.http.HttpRequestComposer

/**
 * Composes the HTTP request of a GraphQL operation for the server at [serverUrl]: the operation,
 * its name and variables as one JSON object, with the call's method and headers.
 */
class e_2(serverUrl: String) : HttpRequestComposer by DefaultHttpRequestComposer(serverUrl)
