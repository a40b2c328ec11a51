package discovery

import app.adapters.ArticleDetails
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult
import com.netflix.games.discovery.network.DiscoveryPageFetcher
import com.netflix.games.discovery.network.DiscoverySectionFetcher
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game
import app.graphql.model.HomePageData
import app.scheduler.CollectionQuery
import app.scheduler.GameDetailQuery
import app.scheduler.GameStatusQuery
import status.NoContentStatus

class DiscoveryRepoImpl(
    @JvmField val session: SessionState,
) : DiscoveryRepo {

    override suspend fun loadAll(): DiscoveryPageResult {
        val ua = session.userAgent ?: return DiscoveryPageResult.PageFailure(NoContentStatus)
        val profileId = ua.currentProfileGuid ?: return DiscoveryPageResult.PageFailure(NoContentStatus)
        return DiscoveryPageFetcher(
            profileId = profileId,
            graphQl = session.graphQLHolder.graphQLRepository,
            apolloConfig = session.graphQLHolder.apolloConfig,
        ).fetchPage() ?: DiscoveryPageResult.PageFailure(NoContentStatus)
    }

    override suspend fun findByNames(
        id: String,
        title: String,
    ): DiscoverySectionResult {
        val profileId = session.userAgent?.currentProfileGuid
            ?: return DiscoverySectionResult.SectionFailure(NoContentStatus)
        return DiscoverySectionFetcher(
            graphQl = session.graphQLHolder.graphQLRepository,
            apolloConfig = session.graphQLHolder.apolloConfig,
            profileId = profileId,
            sectionId = id,
            sectionTitle = title,
        ).fetchSection() ?: DiscoverySectionResult.SectionFailure(NoContentStatus)
    }

    override suspend fun findByKeyAndScope(key: String, scope: String): HomePageData {
        val ua = session.userAgent
            ?: throw IllegalStateException(illegalStateMessage)

        val profileId = ua.currentProfileGuid
            ?: throw IllegalStateException(illegalStateMessage)

        return CollectionQuery(
            graphQl = session.graphQLHolder.graphQLRepository,
            apolloConfig = session.graphQLHolder.apolloConfig,
            collectionId = key,
            collectionType = scope,
            profileId = profileId,
        ).execute()
            ?: throw IllegalStateException(illegalStateMessage)
    }

    override suspend fun removeByName(
        tenantId: String,
        operation: String,
    ): ArticleDetails {
        val ua = session.userAgent
            ?: throw IllegalStateException(illegalStateMessage)

        val profileId = ua.currentProfileGuid
            ?: throw IllegalStateException(illegalStateMessage)

        return GameStatusQuery(
            graphQl = session.graphQLHolder.graphQLRepository,
            apolloConfig = session.graphQLHolder.apolloConfig,
            profileId = profileId,
            tenantId = tenantId,
            inputLabel = operation,
        ).execute()
            ?: throw IllegalStateException(illegalStateMessage)
    }

    override suspend fun getItemById(id: Int): Game {
        val ua = session.userAgent
            ?: throw IllegalStateException(illegalStateMessage)

        val profileId = ua.currentProfileGuid
            ?: throw IllegalStateException(illegalStateMessage)

        return GameDetailQuery(
            gameId = id,
            profileId = profileId,
            graphQl = session.graphQLHolder.graphQLRepository,
            apolloConfig = session.graphQLHolder.apolloConfig,
        ).execute()
            ?: throw IllegalStateException(illegalStateMessage)
    }

    companion object {
        @JvmField
        var scratchCounter: Int = 1107
        private lateinit var illegalStateMessage: String
        private lateinit var unexpectedStateMessage: String
        private lateinit var nullParamMessage: String
        private lateinit var uninitializedNameB: String
        private lateinit var uninitializedNameA: String

        init { initStrings(false) }

        @JvmStatic
        fun initStrings(param: Boolean) {
            if (param) { initStrings(false) }
            illegalStateMessage = FetchGameContinuation.decodeString("")
            unexpectedStateMessage = FetchGameContinuation.decodeString("")
            nullParamMessage = FetchGameContinuation.decodeString("")
            uninitializedNameB = FetchGameContinuation.decodeString("")
            uninitializedNameA = FetchGameContinuation.decodeString("")
        }
    }
}
