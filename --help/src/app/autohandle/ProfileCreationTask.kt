package app.autohandle

import app.graphql.GraphqlFetcher
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import java.util.UUID

internal class ProfileCreationTask(
    private val repository: PlayerAutoHandle,
    private val userAgent: UserAgent,
    private val profileKind: String
) {
    suspend fun run() {
        val lk = repository.mutex
        lk.lock()
        // Guard loop; skipped while guardKey keeps its initial value.
        if ((guardKey xor 0x104c) != 0) {
            while (true) {
                val key = guardKey
                when (key + 78) {
                    34 -> guardKey = key xor 0x568
                    50 -> {
                        guardKey = key + key
                        break
                    }
                }
            }
        }
        try {
            val activeProfiles = if (userAgent.isUserLoggedIn() && userAgent.isCurrentProfileActivated) userAgent.allProfiles else null
            val countWithoutHandle = listOfNotNull(activeProfiles).sumOf { all: Array<UserProfile> -> all
                .count { profile: UserProfile -> !profile.isKidsProfile && profile.fullHandle == null } }
            val countStored = repository.countStoredHandles()
            val needCount = (countWithoutHandle - countStored).coerceAtMost(2).takeIf { it > 0 }
            var generationCountFinal = needCount
            // The default kind still generates two handles when no eligible profile exists.
            if (profileKind == defaultProfileKind && generationCountFinal == null && countWithoutHandle == 0) {
                generationCountFinal = 2
            }
            Log.logDebug(logTag, "$msgProfileLabel$profileKind$msgCountLabel$countWithoutHandle$msgExistingLabel$countStored$msgNeededLabel$generationCountFinal")
            val target = generationCountFinal ?: return
            var profileIdx = 0
            while (profileIdx < target) {
                val rid = UUID.randomUUID().toString()
                val status = GraphqlFetcher(userAgent, true, rid).fetchResult()
                Log.logDebug(logTag, "$msgResultPrefix$profileKind$msgIndexSep$profileIdx$msgResultSep$status")
                PlayerAutoHandle.reportFetchResult(repository, status, true, rid)
                status.handle?.let { repository.storeHandle(it) }
                profileIdx++
            }
        }
        finally {
            lk.unlock()
        }
    }

    companion object {
        @JvmField
        var guardKey: Int = 4172

        private val logTag: String

        private val defaultProfileKind: String

        private val msgCountLabel: String

        private val msgExistingLabel: String

        private val msgNeededLabel: String

        private val msgResultPrefix: String

        private val msgResultSep: String

        private val msgIndexSep: String

        private val msgProfileLabel: String

        init {
            msgProfileLabel = StoredList.decode("")
            msgIndexSep = StoredList.decode("")
            msgResultSep = StoredList.decode("")
            msgResultPrefix = StoredList.decode("")
            msgNeededLabel = StoredList.decode("")
            msgExistingLabel = StoredList.decode("")
            msgCountLabel = StoredList.decode("")
            defaultProfileKind = StoredList.decode("")
            logTag = StoredList.decode("")
        }
    }
}
