/*
 * Turns a profile's connection edges into typed section data, picking the section class by
 * matching each edge's collection key against decoded string keys. Both createSections overloads
 * delegate to buildSections, and the one-argument form uses offset zero. The keys must be set by
 * initStrings before buildSections runs, and the object's init block does this.
 */
package app.graphql.support

import app.adapters.NgpProfile
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

object SectionBuilder {

    fun createSections(
        profile: NgpProfile,
        offset: Int
    ): List<ServerElementSectionData> = buildSections(profile, offset)

    fun createSections(profile: NgpProfile): List<ServerElementSectionData> =
        buildSections(profile, offset = 0)

    /**
     * Edges that lack pinot section data or have an unmatched collection key are dropped, but they
     * still advance the index, so section indices can have gaps.
     */
    fun buildSections(
        profile: NgpProfile,
        offset: Int
    ): List<ServerElementSectionData> {
        // Every section from one call shares this request id, which falls back to an empty string
        // when the node is missing.
        val requestId = profile.content.node?.requestId ?: ""
        // A null connection or edge list yields an empty list instead of null.
        return profile.connection?.edges?.mapIndexedNotNull { index, edge ->
            val pinotData = edge.link.link?.pinotSectionData ?: return@mapIndexedNotNull null
            // For example, with offset 10 the third edge, at index 2, gets sectionIndex 12.
            val itemIndex = index + offset
            val surfaceId = edge.link.id
            val connection = pinotData.item?.image?.pinotEntityConnection
            // Cases are checked in order, so if two keys decode to the same text, the earlier
            // branch wins.
            when (pinotData.collection) {
                typeKeyAlbum -> ServerElementSectionData.PrimarySectionData(
                    data = pinotData, requestId = requestId,
                    sectionIndex = itemIndex, surfaceId = surfaceId,
                    trackId = pinotData.lead?.trackId,
                    endCursor = pinotData.item?.image?.pinotEntityConnection?.info?.endCursor
                )
                typeKeyTrack -> ServerElementSectionData.BasicSectionData(
                    data = pinotData, requestId = requestId,
                    sectionIndex = itemIndex, connection = connection,
                    trackId = pinotData.lead?.trackId
                )
                // Secondary sections read their end cursor from the secondary display connection
                // instead of the item image.
                typeKeyEpisode -> ServerElementSectionData.SecondarySectionData(
                    data = pinotData, requestId = requestId,
                    sectionIndex = itemIndex, surfaceId = surfaceId,
                    trackId = pinotData.lead?.trackId,
                    endCursor = pinotData.connection?.secondaryDisplay?.pinotEntityConnection?.info?.endCursor
                )
                typeKeySingleItem -> ServerElementSectionData.SingleItemSectionData(
                    data = pinotData, requestId = requestId,
                    sectionIndex = itemIndex, connection = connection,
                    trackId = pinotData.lead?.trackId
                )
                typeKeyPanel -> ServerElementSectionData.TertiarySectionData(
                    data = pinotData, requestId = requestId,
                    sectionIndex = itemIndex, surfaceId = surfaceId,
                    trackId = pinotData.lead?.trackId,
                    endCursor = pinotData.artist?.item?.pinotEntityConnection?.info?.endCursor
                )
                else -> null
            }
        } ?: emptyList()
    }

    internal lateinit var typeKeyTrack: String
    internal lateinit var typeKeySingleItem: String
    internal lateinit var typeKeyPanel: String
    internal lateinit var typeKeyEpisode: String
    internal lateinit var paramName: String
    internal lateinit var typeKeyAlbum: String
    internal lateinit var sourceParamName: String
    internal lateinit var keyNameTarget: String

    fun initStrings(flagA: Boolean) {
        if (flagA) initStrings(false)
        typeKeyTrack = decodeString("")
        typeKeySingleItem = decodeString("")
        typeKeyPanel = decodeString("")
        typeKeyEpisode = decodeString("")
        paramName = decodeString("")
        typeKeyAlbum = decodeString("")
        sourceParamName = decodeString("")
        keyNameTarget = decodeString("")
    }

    /**
     * This is declared before the init block, so the null is assigned first and decodeString
     * builds the table on its first call.
     */
    var decodeKeyTable: CharArray? = null

    init { initStrings(false) }

    // XORs each character with a lazily generated key table
    fun decodeString(s: String): String {
        val k = decodeKeyTable ?: run {
            val t = CharArray(32767); decodeKeyTable = t
            var v = 3; for (i in t.indices) { v = (v + (v xor i) + 92) % 63; t[i] = v.toChar() }; t
        }
        // XOR with the same table undoes itself, so this also encodes, and strings over 32767
        // characters overrun the table and throw.
        return String(CharArray(s.length) { s[it].code.xor(k[it].code).toChar() })
    }
}
