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

    fun buildSections(
        profile: NgpProfile,
        offset: Int
    ): List<ServerElementSectionData> {
        val requestId = profile.summary.trackingInfo?.requestId ?: ""
        return profile.sections?.edges?.mapIndexedNotNull { index, edge ->
            val pinotData = edge.node().entity?.pinotSectionData ?: return@mapIndexedNotNull null
            val itemIndex = index + offset
            val surfaceId = edge.node().typename
            val connection = edge.node().pinotEntityConnection
            when (pinotData.sectionType) {
                typeKeyAlbum -> ServerElementSectionData.PrimarySectionData(
                    section = pinotData, requestId = requestId,
                    sectionIndex = itemIndex, surfaceId = surfaceId,
                    trackId = pinotData.trackingData?.trackId,
                    endCursor = pinotData.primaryContent?.image?.connection?.pageInfo?.endCursor
                )
                typeKeyTrack -> ServerElementSectionData.BasicSectionData(
                    section = pinotData, requestId = requestId,
                    sectionIndex = itemIndex, connection = connection,
                    trackId = pinotData.trackingData?.trackId
                )
                typeKeyEpisode -> ServerElementSectionData.SecondarySectionData(
                    section = pinotData, requestId = requestId,
                    sectionIndex = itemIndex, surfaceId = surfaceId,
                    trackId = pinotData.trackingData?.trackId,
                    endCursor = pinotData.secondaryContent?.content?.pinotEntityConnection?.pageInfo?.endCursor
                )
                typeKeySingleItem -> ServerElementSectionData.SingleItemSectionData(
                    section = pinotData, requestId = requestId,
                    sectionIndex = itemIndex, connection = connection,
                    trackId = pinotData.trackingData?.trackId
                )
                typeKeyPanel -> ServerElementSectionData.TertiarySectionData(
                    section = pinotData, requestId = requestId,
                    sectionIndex = itemIndex, surfaceId = surfaceId,
                    trackId = pinotData.trackingData?.trackId,
                    endCursor = pinotData.tertiaryContent?.item?.connection?.pageInfo?.endCursor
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

    var decodeKeyTable: CharArray? = null

    init { initStrings(false) }

    // XORs each character with a lazily generated key table
    fun decodeString(s: String): String {
        val k = decodeKeyTable ?: run {
            val t = CharArray(32767); decodeKeyTable = t
            var v = 3; for (i in t.indices) { v = (v + (v xor i) + 92) % 63; t[i] = v.toChar() }; t
        }
        return String(CharArray(s.length) { s[it].code.xor(k[it].code).toChar() })
    }
}
