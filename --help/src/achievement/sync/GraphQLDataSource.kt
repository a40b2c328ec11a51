package achievement.sync

import app.achievements.store.AchievementStore
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * The backend's GraphQL API as the [AchievementDataSource]; the repository is set once the
 * platform's user agent is known.
 */
class GraphQLDataSource(val storeApi: AchievementStore) : AchievementDataSource {
    var graphQLRepository: GraphQLRepository? = null
}
