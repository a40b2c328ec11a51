package leaderboard

import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries as ItemsData

import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardEntryNotFoundErrorType as EntryNotFoundType
import com.netflix.nfgsdk.internal.graphql.data.b.EventSender as LeaderboardEntriesType
import com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger as LeaderboardEntryType
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardType as LeaderboardType
import app.schema.types.NonRecurringLeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.b.Logger as UnknownLeaderboardType
import app.schema.types.VersionNotFoundType

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.leaderboards.internal.LeaderboardEntry
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.mediaclient.Log

import leaderboard2.LeaderboardEntryImpl
import leaderboard2.LeaderboardPageImpl
import leaderboard2.LeaderboardResult

internal object LeaderboardQueries {
    private lateinit var resultLogPrefix: String

    private lateinit var errorLogPrefix: String

    private lateinit var unknownTypePrefix: String

    private lateinit var notNumberMessage: String

    private lateinit var logTag: String

    private fun mapEntries(leaderboardEntries: List<ItemsData.Edge>?): List<LeaderboardEntry> = when (val leaderboardEntries = leaderboardEntries) {
        null -> emptyList()
        else -> {
            val arrayList = ArrayList<LeaderboardEntry>()
            val iterator = leaderboardEntries.iterator()
            while (iterator.hasNext()) {
                val leaderboardEntry = iterator.next().node
                when {
                    leaderboardEntry.__typename != LeaderboardEntryType.type.name -> continue
                    else -> {
                        val sizedEntry = leaderboardEntry.leaderboardEntry
                        arrayList.add(LeaderboardEntryImpl(sizedEntry.position, sizedEntry.rank, toLongValue(sizedEntry.statValue), sizedEntry.player.publicUser.id, sizedEntry.player.publicUser.publicIdentity?.handle?.fullHandle))
                    }
                }
            }
            arrayList
        }
    }

    private fun mapResponse(leaderboardEntries: ItemsData?): LeaderboardResult = toResult(leaderboardEntries)

    private fun resultForTypename(leaderboardTypeName: String?, leaderboardEntries: ItemsData?): LeaderboardResult {
        val name = leaderboardTypeName
        val `object` = LeaderboardEntriesType.type.name
        when {
            (name == `object`) -> return toResult(leaderboardEntries)
            (name == EntryNotFoundType.type.name) -> return LeaderboardResult(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, null)
            (name == NonRecurringLeaderboardType.type.name) -> return LeaderboardResult(LeaderboardStatus.ERROR_LEADERBOARD_NON_RECURRING, null)
            (name == VersionNotFoundType.type.name) -> return LeaderboardResult(LeaderboardStatus.ERROR_VERSION_NOT_FOUND, null)
            else -> {
                Log.logError(logTag, unknownTypePrefix + leaderboardTypeName)
                return LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN, null)
            }
        }
    }

    private fun fetchWithErrors(leaderboardTypename: String?, leaderboardEntriesBuilder: () -> LeaderboardResult): LeaderboardResult = try {
        resolveTypename(leaderboardTypename, leaderboardEntriesBuilder).also { Log.logDebug(logTag, resultLogPrefix + it) }
    } catch (e: ApolloException) {
        Log.logError(logTag, errorLogPrefix + e.localizedMessage)
        LeaderboardResult(LeaderboardStatus.ERROR_INTERNAL, null)
    }

    private fun resolveTypename(leaderboardTypeName: String?, leaderboardEntriesBuilder: () -> LeaderboardResult): LeaderboardResult = when {
        (leaderboardTypeName == LeaderboardType.type.name) -> leaderboardEntriesBuilder()
        (leaderboardTypeName == UnknownLeaderboardType.type.name) -> LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, null)
        else -> {
            Log.logError(logTag, unknownTypePrefix + leaderboardTypeName)
            LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN, null)
        }
    }

    fun toLongValue(vararg objects: Any?): Long {
        val objectValue = objects.first()
        return when {
            (objectValue is Number) -> objectValue.toLong()
            else -> throw Exception(notNumberMessage)
        }
    }

    private fun toResult(leaderboardEntries: ItemsData?): LeaderboardResult {
        val pageinfo = leaderboardEntries?.pageInfo?.pageInfo
        return LeaderboardResult(LeaderboardStatus.OK, LeaderboardPageImpl(pageinfo?.startCursor, pageinfo?.endCursor, pageinfo?.hasNextPage ?: false, pageinfo?.hasPreviousPage ?: false, mapEntries(leaderboardEntries?.edges)))
    }

    fun statusForError(exception: Throwable): LeaderboardStatus {
        Log.logError(logTag, errorLogPrefix + exception.localizedMessage)
        return when {
            (exception is ApolloNetworkException) -> LeaderboardStatus.ERROR_NETWORK
            else -> LeaderboardStatus.ERROR_INTERNAL
        }
    }

    fun toLeaderboardResult(leaderboardTypeName: String?, leaderboardEntries: ItemsData?): LeaderboardResult = fetchWithErrors(leaderboardTypeName) { mapResponse(leaderboardEntries) }

    fun toLeaderboardResult(leaderboardTypeName: String?, playerCentricLeaderboardEntryTypeName: String?, leaderboardEntries: ItemsData?): LeaderboardResult = fetchWithErrors(leaderboardTypeName) { resultForTypename(playerCentricLeaderboardEntryTypeName, leaderboardEntries) }

    // Encoded string constants, decoded when the object is initialized
    @JvmStatic
    fun initFields(reset: Boolean) {
        if (reset) {
            initFields(false)
        }
        resultLogPrefix = StringDecoder.decode("")
        notNumberMessage = StringDecoder.decode("")
        unknownTypePrefix = StringDecoder.decode("")
        errorLogPrefix = StringDecoder.decode("")
        logTag = StringDecoder.decode("")
    }

    init {
        initFields(false)
    }
}
