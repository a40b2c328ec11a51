/*
 * Defines the outcome types that the discovery fetchers return, split into section results and
 * page results, each a sealed choice between success and failure. A fetcher wraps a non-null
 * response in a success value and otherwise builds a failure that carries a NoContentStatus and,
 * for thrown errors, the exception message. Callers can match exhaustively on either sealed
 * interface. Each class's companion builds the text pieces used by toString once, on first access,
 * through DiscoveryPageFetcher.decodeString.
 */
package com.netflix.games.discovery.network

import app.adapters.ItemDetails
import app.adapters.ResultData
import status.NoContentStatus

interface DiscoveryNetwork {
    /**
     * Sealed, so a when over a section result only has to cover SectionSuccess and SectionFailure
     * and needs no else branch.
     */
    sealed interface DiscoverySectionResult {
        class SectionSuccess(val section: ResultData) : DiscoverySectionResult {
            private val status = NoContentStatus.SUCCESS
            /**
             * Equality and hashing use only section, so two successes wrapping equal data compare
             * equal, and hashCode returns the section's hash to stay consistent with equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SectionSuccess) return false

                if (section != other.section) return false

                return true
            }

            override fun hashCode(): Int {
                return section.hashCode()
            }

            override fun toString(): String {
                return toStringPrefix + section + ')'
            }

            companion object {
                val toStringPrefix: String
                val sectionNullMessage: String

                /**
                 * Runs once, when the companion is first accessed, so these fields are set before
                 * any toString call reads them.
                 */
                init {
                    toStringPrefix = DiscoveryPageFetcher.decodeString("")
                    sectionNullMessage = DiscoveryPageFetcher.decodeString("")
                }
            }
        }

        /**
         * Only status is required; the exception paths fill errorMessage, while the no-content
         * path leaves both optional values null.
         */
        class SectionFailure(
            val status: NoContentStatus,
            val errorMessage: String? = null,
            private val section: ResultData? = null
        ) : DiscoverySectionResult {
            /**
             * A null errorMessage or section is concatenated as the text null rather than
             * throwing.
             */
            override fun toString(): String {
                return toStringPrefix + status + firstSeparator + errorMessage + secondSeparator + section + ')'
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SectionFailure) return false

                if (status != other.status) return false
                if (errorMessage != other.errorMessage) return false
                if (section != other.section) return false

                return true
            }

            /**
             * Null fields contribute 0, so with status hash h, no message and section hash s, the
             * result is 31 * (31 * h + 0) + s.
             */
            override fun hashCode(): Int {
                var result = status.hashCode()
                result = 31 * result + (errorMessage?.hashCode() ?: 0)
                result = 31 * result + (section?.hashCode() ?: 0)
                return result
            }

            companion object {
                val toStringPrefix: String
                val statusNullMessage: String
                val firstSeparator: String
                val secondSeparator: String

                init {
                    toStringPrefix = DiscoveryPageFetcher.decodeString("")
                    statusNullMessage = DiscoveryPageFetcher.decodeString("")
                    firstSeparator = DiscoveryPageFetcher.decodeString("")
                    secondSeparator = DiscoveryPageFetcher.decodeString("")
                }
            }
        }
    }

    sealed interface DiscoveryPageResult {
        /**
         * As a data class, equals, hashCode and copy are generated from page alone; only toString
         * is overridden here.
         */
        data class PageSuccess(val page: ItemDetails) : DiscoveryPageResult {
            private val status = NoContentStatus.SUCCESS

            override fun toString(): String {
                return toStringPrefix + page + ')'
            }

            companion object {
                val pageNullMessage: String
                val toStringPrefix: String

                init {
                    pageNullMessage = DiscoveryPageFetcher.decodeString("")
                    toStringPrefix = DiscoveryPageFetcher.decodeString("")
                }
            }
        }

        /**
         * The generated equals and hashCode cover all three constructor values, including the
         * private page, matching the hand-written versions in SectionFailure.
         */
        data class PageFailure(
            val status: NoContentStatus,
            val errorMessage: String? = null,
            private val page: ItemDetails? = null
        ) : DiscoveryPageResult {
            override fun toString(): String {
                return toStringPrefix + status + firstSeparator + errorMessage + secondSeparator + page + ')'
            }

            companion object {
                val statusNullMessage: String
                val toStringPrefix: String
                val firstSeparator: String
                val secondSeparator: String

                /**
                 * These fields are assigned in a different order than they are declared; each
                 * result depends only on its own argument, so the order does not change them.
                 */
                init {
                    firstSeparator = DiscoveryPageFetcher.decodeString("")
                    statusNullMessage = DiscoveryPageFetcher.decodeString("")
                    toStringPrefix = DiscoveryPageFetcher.decodeString("")
                    secondSeparator = DiscoveryPageFetcher.decodeString("")
                }
            }
        }
    }
}
