/*
 * Fetches one carousel section over GraphQL and wraps the outcome in a DiscoverySectionResult. The
 * query is built from the owner and filter key passed in, a fixed page size and the cursors in
 * ApolloConfig, then executed through GraphQLRepository under sectionId. Error mapping follows
 * DiscoveryPageFetcher: missing data becomes NO_CONTENT, network failures become NETWORK_ERROR and
 * other Apollo failures become ERROR.
 */
package com.netflix.games.discovery.network

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult.SectionFailure
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult.SectionSuccess
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import config.ApolloConfig
import model.CarouselSectionQuery
import status.NoContentStatus

/**
 * filterKey and sectionId may be null and are passed on unchanged, while ownerId is required for
 * every query.
 */
internal class DiscoverySectionFetcher constructor(
    private val repository: GraphQLRepository,
    private val settings: ApolloConfig,
    private val sectionId: String?,
    private val ownerId: String,
    private val filterKey: String?,
) {
    suspend fun fetchSection(): DiscoverySectionResult {
        try {
            // A null carouselSectionData or pinotCarouselSection yields a SectionFailure with no
            // message, which separates empty responses from thrown errors.
            return when (
                val response = repository
                    .execute(
                        CarouselSectionQuery(
                            ownerId = ownerId,
                            filterKey = filterKey,
                            pageSize = PageSize,
                            afterCursor = settings.afterCursor,
                            beforeCursor = settings.beforeCursor,
                        ),
                        sectionId
                    ).data?.carouselSectionData?.pinotCarouselSection
            ) {
                null -> SectionFailure(
                    status = NoContentStatus.NO_CONTENT
                )

                else -> SectionSuccess(
                    section = response
                )
            }
        } catch (apolloNetworkException: ApolloNetworkException) {
            // This catch must stay ahead of the ApolloException catch because the network
            // exception is its subclass; reversed, network failures would come back as ERROR.
            return SectionFailure(
                status = NoContentStatus.NETWORK_ERROR,
                errorMessage = apolloNetworkException.message
            )
        } catch (apolloException: ApolloException) {
            return SectionFailure(
                status = NoContentStatus.ERROR,
                errorMessage = apolloException.message
            )
        }
    }

    companion object {
        /**
         * This constant is separate from DiscoveryPageFetcher.PageSize, so changing one does not
         * change the other.
         */
        const val PageSize = 20
    }
}
