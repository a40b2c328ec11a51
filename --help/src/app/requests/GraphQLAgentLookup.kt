package app.requests

import app.endpoint.UrlProvider

/** The agent that the platform's requests are looked up by: it knows where they go. */
interface GraphQLAgentLookup {
    val endpoints: UrlProvider
}
