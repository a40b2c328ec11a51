package app.graphql.model

data class ConditionalNodeData(
    val __typename: String,
    val fragmentHolder: FragmentHolder?,
)

/** The leaderboard node's fragment under the name `LeaderboardNode` uses. */
typealias ObjectAdapterS = ConditionalNodeData
