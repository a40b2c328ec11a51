/*
 * Query data whose one optional node leads to ranked entries.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query

data class EntriesWithRankResponse(
    val node: EntriesWithRankNode?,
) : Query.Data
