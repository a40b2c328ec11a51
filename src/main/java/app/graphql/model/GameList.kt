/*
 * Query data: a nullable list of games whose entries may be null.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query

data class GameList(
    val games: List<Game?>?,
) : Query.Data
