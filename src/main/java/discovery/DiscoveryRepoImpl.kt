/*
 * Serves discovery data for the current profile by reading the user agent and GraphQL settings
 * from the shared session and passing them to page and section fetchers or to collection, status
 * and detail queries. Page and section lookups turn a missing piece into a failure result with
 * NO_CONTENT status. Collection, status and detail lookups throw IllegalStateException when the
 * user agent, the profile or the query result is null. The companion's static initializer sets the
 * exception messages through initStrings before any method can throw.
 */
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

    /**
     * Checks the user agent, profile GUID, repository and config in that order, and returns
     * PageFailure at the first null one.
     */
    override suspend fun loadAll(): DiscoveryPageResult {
        val ua = session.userAgent ?: return DiscoveryPageResult.PageFailure(NoContentStatus.NO_CONTENT)
        val profileId = ua.currentProfileGuid ?: return DiscoveryPageResult.PageFailure(NoContentStatus.NO_CONTENT)
        // The return inside the constructor arguments leaves loadAll before the fetcher exists, so
        // fetchPage only runs with a non-null repository and config.
        return DiscoveryPageFetcher(
            pageId = profileId,
            repository = session.graphQLHolder.graphQLRepository ?: return DiscoveryPageResult.PageFailure(NoContentStatus.NO_CONTENT),
            settings = session.graphQLHolder.apolloConfig ?: return DiscoveryPageResult.PageFailure(NoContentStatus.NO_CONTENT),
        ).fetchPage()
    }

    override suspend fun findByNames(
        id: String,
        title: String?,
    ): DiscoverySectionResult {
        // The safe-call chain covers both a missing user agent and a missing profile GUID, and
        // either one gives SectionFailure.
        val profileId = session.userAgent?.currentProfileGuid
            ?: return DiscoverySectionResult.SectionFailure(NoContentStatus.NO_CONTENT)
        // A null title is passed through unchanged as filterKey.
        return DiscoverySectionFetcher(
            repository = session.graphQLHolder.graphQLRepository ?: return DiscoverySectionResult.SectionFailure(NoContentStatus.NO_CONTENT),
            settings = session.graphQLHolder.apolloConfig ?: return DiscoverySectionResult.SectionFailure(NoContentStatus.NO_CONTENT),
            ownerId = profileId,
            sectionId = id,
            filterKey = title,
        ).fetchSection()
    }

    /**
     * Key and scope become collectionId and collectionType, and the repository and config are
     * passed as they are, with no null check here.
     */
    override suspend fun findByKeyAndScope(key: String, scope: String): HomePageData {
        val ua = session.userAgent
            ?: throw IllegalStateException(illegalStateMessage)

        val profileId = ua.currentProfileGuid
            ?: throw IllegalStateException(illegalStateMessage)

        // A null result from execute also throws, so callers never receive null but must handle
        // the exception.
        return CollectionQuery(
            graphQl = session.graphQLHolder.graphQLRepository,
            apolloConfig = session.graphQLHolder.apolloConfig,
            collectionId = key,
            collectionType = scope,
            profileId = profileId,
        ).execute()
            ?: throw IllegalStateException(illegalStateMessage)
    }

    /**
     * TenantId and operation are forwarded as tenantId and inputLabel of GameStatusQuery.
     */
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

        // The integer id is forwarded as gameId together with the current profile GUID.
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
        /**
         * These lateinit fields throw if they are read before initStrings assigns them, and the
         * init block below assigns them when the companion loads.
         */
        private lateinit var illegalStateMessage: String
        private lateinit var unexpectedStateMessage: String
        private lateinit var nullParamMessage: String
        private lateinit var uninitializedNameB: String
        private lateinit var uninitializedNameA: String

        /**
         * This runs during class initialization, so the messages are assigned before any method
         * can throw with illegalStateMessage.
         */
        init { initStrings(false) }

        /**
         * Reassigns all five fields from decodeString. With true, it first makes a nested call
         * with false and then assigns the fields again.
         */
        @JvmStatic
        fun initStrings(param: Boolean) {
            if (param) { initStrings(false) }
            // The first decodeString call builds the shared key table, so this line bears that
            // one-time cost.
            illegalStateMessage = FetchGameContinuation.decodeString("")
            unexpectedStateMessage = FetchGameContinuation.decodeString("")
            nullParamMessage = FetchGameContinuation.decodeString("")
            uninitializedNameB = FetchGameContinuation.decodeString("")
            uninitializedNameA = FetchGameContinuation.decodeString("")
        }
    }
}
