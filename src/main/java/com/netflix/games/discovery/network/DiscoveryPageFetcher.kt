/*
 * Fetches one discovery page over GraphQL and turns the outcome into a DiscoveryPageResult.
 * fetchPage builds a paged query from a fixed page size, the cursors in ApolloConfig and input
 * from AgentBase. It runs that query through GraphQLRepository under pageId and unwraps the nested
 * page fragment. The companion also hosts decodeString, which the result types in DiscoveryNetwork
 * call to produce their display text.
 */
package com.netflix.games.discovery.network

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import config.ApolloConfig
import model.PageNumberedField
import scheduler.AgentBase
import status.NoContentStatus

internal class DiscoveryPageFetcher(
    private val pageId: String?,
    private val repository: GraphQLRepository,
    private val settings: ApolloConfig
) {
    /**
     * Suspends while the repository runs; Apollo exceptions become failure results here, while any
     * other exception propagates to the caller.
     */
    suspend fun fetchPage(): DiscoveryPageResult {
        try {
            // Any link of the safe-call chain can be null; a null anywhere means there is no page
            // fragment and maps to NO_CONTENT.
            return when (
                val response = repository
                    .execute(
                        PageNumberedField(
                            PageSize,
                            settings.afterCursor,
                            settings.beforeCursor,
                            companion.createQueryInput()
                        ),
                        pageId
                    )
                    .data?.pinotGamesSdkMenuPage
                    ?.ref
                    ?.pinotDefaultGamesSdkPageFragment
            ) {
                null -> DiscoveryPageResult.PageFailure(
                    status = NoContentStatus.NO_CONTENT
                )

                else -> DiscoveryPageResult.PageSuccess(
                    page = response
                )
            }
        } catch (apolloNetworkException: ApolloNetworkException) {
            // ApolloNetworkException is a subclass of ApolloException, so this catch must come
            // before the general one or network errors would be reported as ERROR.
            return DiscoveryPageResult.PageFailure(
                status = NoContentStatus.NETWORK_ERROR,
                errorMessage = apolloNetworkException.message
            )
        } catch (apolloException: ApolloException) {
            return DiscoveryPageResult.PageFailure(
                status = NoContentStatus.ERROR,
                errorMessage = apolloException.message
            )
        }
    }

    companion object {
        /**
         * The number of items requested per page; the cursors are read from settings on each call,
         * so the same fetcher follows whatever cursor settings currently holds.
         */
        const val PageSize = 20
        val companion = AgentBase

        // Reverses the XOR mask applied to string literals, using a lazily built key table.
        @JvmStatic
        fun decodeString(value: String): String {
            // The table is built on the first call and reused after that; each entry is the
            // running key reduced modulo 63, so every value lies between 0 and 62.
            if (decoderTable == null) {
                decoderTable = CharArray(32767)
                var key = 3
                var index = 0
                while (index < 32767) {
                    key = (key + (index xor key) + 100) % 63
                    decoderTable!![index] = key.toChar()
                    index++
                }
            }
            // result starts zero-filled, so adding result[i] leaves each output char equal to the
            // input char XORed with the table entry at the same position.
            val result = CharArray(value.length)
            val chars = value.toCharArray()
            var i = 0
            while (i < value.length) {
                result[i] =
                    ((chars[i].code xor decoderTable!![i].code) + result[i].code).toChar()
                i++
            }
            return String(result)
        }

        /**
         * Shared by all callers and filled once by decodeString.
         */
        @JvmField
        var decoderTable: CharArray? = null
    }
}
