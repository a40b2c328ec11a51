/*
 * Checks the generated Apollo operation classes at their JSON edges, with no client or network
 * involved. For each operation a test builds the object from concrete arguments and compares
 * variablesJson with an exact expected string, so key order and explicit nulls both count. It then
 * feeds parseJsonResponse hand-written response bodies and walks the typed result. Each body names
 * its __typename, which is what makes exactly one on… branch of a union or interface field
 * non-null while the other branches read as null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variablesJson
import com.netflix.nfgsdk.internal.graphql.data.b.LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileAvatarDimension
import com.netflix.nfgsdk.internal.graphql.data.b.TimeoutError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OperationsJsonTest {
    @Test
    fun saveSlotMutationWritesItsVariablesAndReadsBothOutcomes() {
        // The second argument is null, and the expected JSON keeps it as an explicit
        // "snapShotId":null rather than dropping the key; the four arguments map in order to
        // slotName, snapShotId, base64Data and crc.
        val mutation = NgpProgressSaveSlotMutation("slot1", null, "QUJD", "7")
        assertEquals(
            """{"slotName":"slot1","snapShotId":null,"base64Data":"QUJD","crc":"7"}""",
            mutation.variablesJson(CustomScalarAdapters.Empty)
        )

        // The success typename selects the success branch, and the snapshot is reached through the
        // fragment property snapshot, so id and directDownload sit one level deeper in Kotlin than
        // in the JSON.
        val success = mutation.parseJsonResponse(
            """{"data":{"ngpProgress_saveSlot":{"__typename":"NGPProgress_SaveSlotSuccess",
              "slot":{"slotClientId":"slot1","currentSnapshot":{"__typename":"NGPProgress_Snapshot",
              "id":"s2","directDownload":{"base64Data":"QUJD"}}}}}}"""
        ).data!!.ngpProgressSaveSlot!!
        // The conflict branch must read as null for a success response; the conflict response
        // below checks the mirror case.
        assertNull(success.onNGPProgress_SlotConflictError)
        val slot = success.onNGPProgress_SaveSlotSuccess!!.slot
        assertEquals("slot1", slot.slotClientId)
        assertEquals("s2", slot.currentSnapshot.snapshot.id)
        assertEquals("QUJD", slot.currentSnapshot.snapshot.directDownload!!.base64Data)

        // A conflict carries the current snapshot with directDownload null, so this half reads
        // only the id.
        val conflict = mutation.parseJsonResponse(
            """{"data":{"ngpProgress_saveSlot":{"__typename":"NGPProgress_SlotConflictError",
              "currentSnapshot":{"__typename":"NGPProgress_Snapshot","id":"s9","directDownload":null}}}}"""
        ).data!!.ngpProgressSaveSlot!!
        assertNull(conflict.onNGPProgress_SaveSlotSuccess)
        // On the conflict branch currentSnapshot is nullable, unlike on the success slot, hence
        // the extra !!.
        assertEquals("s9", conflict.onNGPProgress_SlotConflictError!!.currentSnapshot!!.snapshot.id)
    }

    @Test
    fun readSlotQueryWritesItsVariableAndReadsTheSlot() {
        val query = NgpProgressReadSlotQuery("slot1")
        assertEquals("""{"slotName":"slot1"}""", query.variablesJson(CustomScalarAdapters.Empty))
        val slot = query.parseJsonResponse(
            """{"data":{"ngpProgress_slot":{"__typename":"NGPProgress_Slot","slotClientId":"slot1",
              "currentSnapshot":{"__typename":"NGPProgress_Snapshot","id":"s3","directDownload":{"base64Data":"QQ=="}}}}}"""
        ).data!!.ngpProgress_slot!!
        assertEquals("slot1", slot.onNGPProgress_Slot!!.slotClientId)
        assertEquals("QQ==", slot.onNGPProgress_Slot!!.currentSnapshot.snapshot.directDownload!!.base64Data)
        // NGPProgress_SlotNotFoundError has no matching fragment property, so the outer field is
        // present while onNGPProgress_Slot is null.
        val missing = query.parseJsonResponse(
            """{"data":{"ngpProgress_slot":{"__typename":"NGPProgress_SlotNotFoundError"}}}"""
        ).data!!.ngpProgress_slot!!
        assertNull(missing.onNGPProgress_Slot)
    }

    @Test
    fun ssoLoginMutationWritesTheDimensionAndReadsTheProfiles() {
        // The enum variable is written as its name string, and the null locale as an explicit
        // null.
        val mutation = NgpSSOLoginMutation("tok", ProfileAvatarDimension.AVATAR_SIZE_64, null)
        assertEquals(
            """{"ssoToken":"tok","avatarDimension":"AVATAR_SIZE_64","locale":null}""",
            mutation.variablesJson(CustomScalarAdapters.Empty)
        )
        val login = mutation.parseJsonResponse(
            """{"data":{"ngpSSOLogin":{"__typename":"NGPSSOLoginSuccess","account":{"__typename":"Account",
              "ownerGuid":"g1","profiles":[{"__typename":"Profile","guid":"p1","userId":"u1","name":"Ann",
              "isAccountOwner":true,"isKids":false,"isPinLocked":false,"primaryLanguage":"en","avatar":{"url":"a"},
              "publicIdentity":{"handle":{"fullHandle":"ann#1"}},"publicIdentityConfiguration":{"__typename":"UPIConfiguration",
              "handleConfiguration":{"__typename":"UPIHandleConfiguration","handleMinLength":3,"handleMaxLength":16,
              "handlePattern":null,"isHandleRequired":true}}}]}}}}"""
        ).data!!.ngpSSOLogin!!
        // The account and each of its profiles are read through named fragments, accountFields and
        // profileFields, not directly.
        val account = login.onNGPSSOLoginSuccess!!.account.accountFields
        assertEquals("g1", account.ownerGuid)
        val profile = account.profiles.single().profileFields
        assertEquals("ann#1", profile.publicIdentity!!.handle!!.fullHandle)
        // The handle rules sit behind two nested type conditions: the configuration must be a
        // UPIConfiguration and its handleConfiguration a UPIHandleConfiguration, otherwise either
        // on… property would be null; handlePattern may itself be null.
        val rules = profile.publicIdentityConfiguration!!.onUPIConfiguration!!.handleConfiguration!!.onUPIHandleConfiguration!!
        assertEquals(16, rules.handleMaxLength)
        // The failure cause string TOKEN_INVALID parses into the enum Logger.State, not into
        // LoginFailureCause as the password login below does.
        val failure = mutation.parseJsonResponse(
            """{"data":{"ngpSSOLogin":{"__typename":"NGPSSOLoginFailure","cause":"TOKEN_INVALID","localizedString":null}}}"""
        ).data!!.ngpSSOLogin!!.onNGPSSOLoginFailure!!
        assertEquals(Logger.State.TOKEN_INVALID, failure.cause)
    }

    @Test
    fun topEntriesQueryReadsPageInfoAndEntries() {
        // ParseError builds the top-entries query; its two arguments become leaderboardName and
        // maxEntries in the variables.
        val query = ParseError("lb", 2)
        assertEquals("""{"leaderboardName":"lb","maxEntries":2}""", query.variablesJson(CustomScalarAdapters.Empty))
        // topEntries is a connection whose pageInfo, each edge's node and the node's player are
        // again read through fragments: pageInfo, leaderboardEntry and publicUser.
        val entries = query.parseJsonResponse(
            """{"data":{"ngpLeaderboard":{"__typename":"NGPLeaderboard","name":"lb","topEntries":{
              "__typename":"NGPLeaderboard_EntriesConnection","pageInfo":{"__typename":"PageInfo","hasNextPage":true,
              "hasPreviousPage":false,"startCursor":"a","endCursor":"b"},"edges":[{"node":{"__typename":"NGPLeaderboard_Entry",
              "position":1,"rank":1,"statValue":90,"player":{"__typename":"NGPPlayer","id":"u1",
              "publicIdentity":{"__typename":"PublicIdentity","handle":{"fullHandle":"ann#1"}}}}}]}}}}"""
        ).data!!.ngpLeaderboard!!.onNGPLeaderboard!!.topEntries!!.leaderboardEntries
        assertEquals("b", entries.pageInfo.pageInfo.endCursor)
        val entry = entries.edges.single().node.leaderboardEntry
        assertEquals(90, entry.statValue)
        assertEquals("ann#1", entry.player.publicUser.publicIdentity!!.handle!!.fullHandle)
    }

    @Test
    fun loginMutationWritesItsCredentialsAndReadsAccountOrCause() {
        // The Optional.Absent third field of TimeoutError is left out of the credentials object
        // entirely, while the plain null recaptchaResult is still written as null.
        val mutation = Request(TimeoutError("ann@x", "pw", Optional.Absent), null, ProfileAvatarDimension.AVATAR_SIZE_64)
        assertEquals(
            """{"credentials":{"userLoginId":"ann@x","password":"pw"},"recaptchaResult":null,"avatarDimension":"AVATAR_SIZE_64"}""",
            mutation.variablesJson(CustomScalarAdapters.Empty)
        )
        // A LoginSuccess with an empty profiles list still parses into accountFields.
        val account = mutation.parseJsonResponse(
            """{"data":{"ngpLogin":{"__typename":"LoginSuccess","account":{"__typename":"Account","ownerGuid":"g1","profiles":[]}}}}"""
        ).data!!.ngpLogin!!.onLoginSuccess!!.account.accountFields
        assertEquals("g1", account.ownerGuid)
        // For a LoginFailure the success branch is null and the cause string parses into
        // LoginFailureCause.
        val failure = mutation.parseJsonResponse(
            """{"data":{"ngpLogin":{"__typename":"LoginFailure","cause":"INCORRECT_PASSWORD"}}}"""
        ).data!!.ngpLogin!!
        assertNull(failure.onLoginSuccess)
        assertEquals(LoginFailureCause.INCORRECT_PASSWORD, failure.onLoginFailure!!.cause)
    }

    @Test
    fun aggregatedStatQueryWritesItsVariableAndReadsTheValue() {
        val query = GetAggregatedStatValueQuery("wins")
        assertEquals("""{"aggregatedStatName":"wins"}""", query.variablesJson(CustomScalarAdapters.Empty))
        // The result sits behind the fragment aggregatedStatOutcome, whose success and not-found
        // branches are chosen by __typename; here 12 lands on the success branch.
        val outcome = query.parseJsonResponse(
            """{"data":{"ngpStat_aggregatedStatValue":{"__typename":"NGPStat_StatValueSuccess",
              "statDefinitionName":"wins","aggregatedStatValue":12}}}"""
        ).data!!.ngpStat_aggregatedStatValue!!.aggregatedStatOutcome
        assertEquals(12, outcome.onNGPStat_StatValueSuccess!!.aggregatedStatValue)
        assertNull(outcome.onNGPStat_StatValueNotFoundError)
    }
}
