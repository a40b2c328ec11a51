package app.diagnostics

import android.content.Context
import android.os.Build
import app.graphql.model.ObjectVariableMutation
import app.graphql.model.TestCell
import app.schema.types.OptionalFieldsInput2
import app.schema.types.ScalarValue5
import com.apollographql.apollo3.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.context.TestAllocations
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.BuildInfo
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sends the client state to the GraphQL backend and hands the returned test
 * allocations to [onResult].
 */
class DiagnosticsReporter(
    private val context: Context,
    repository: GraphQLRepository,
    private val onResult: (List<TestCell>) -> Unit = ::logAllocations,
    private val totalSupplier: () -> Long = { readTotalMemory(context) },
    private val currentSupplier: () -> Long = { readAvailMemory(context) },
    private val reserveSupplier: () -> Long = { readStoredValue(context) },
) {
    private val repository: GraphQLRepository = repository

    suspend fun fetchInBackground(): Int = withContext(Dispatchers.IO) {
        val result = runCatching {
            Log.logDebug(logTag, startMessage)
            val input = OptionalFieldsInput2(
                ssi = Optional.Present(clientId),
                state = Optional.Present(computeState(this@DiagnosticsReporter)),
                os = Optional.Present(Build.VERSION.RELEASE),
                version = Optional.Present(BuildInfo.getPackageInfo(context)?.run { "$versionName $versionCode" }),
            )
            val mutation = ObjectVariableMutation(input)
            val response = repository.execute(mutation)
            response.dataAssertNoErrors.allocations?.let(onResult)
            Log.logDebug(logTag, successMessage)
        }.getOrElse { error ->
            return@withContext Log.logErrorFormat(logTag, errorMessage, error)
        }
        // Never entered while stateCode keeps its initial value.
        if (stateCode <= 6053) {
            while (true) {
                val current = stateCode
                when (current + 104) {
                    74 -> stateCode = (current xor 0xbec) shr 1
                    139 -> {}
                    197 -> stateCode = (current + current) % 108
                    else -> continue
                }
                stateCode = (stateCode + current) % 107
            }
        }
        result
    }
    private companion object {
        private var stateCode = 6054

        lateinit private var startMessage: String

        lateinit private var illegalStateMessage: String

        lateinit private var logTag: String

        lateinit private var successMessage: String

        lateinit private var clientId: String

        lateinit private var errorMessage: String

        init {
            initStrings(false)
        }

        private fun logAllocations(cells: List<TestCell>) {
            val entries = cells.associate { it.testId.toString() to it.cell }
            Logger.addContext(TestAllocations(JSONObject(entries)))
        }

        private fun initStrings(d: Boolean) {
            if (d) {
                initStrings(false)
            }
            startMessage = StringDecoder.decode("")
            illegalStateMessage = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
            successMessage = StringDecoder.decode("")
            clientId = StringDecoder.decode("")
            errorMessage = StringDecoder.decode("")
        }

        private fun computeState(reporter: DiagnosticsReporter): ScalarValue5 {
            val total = reporter.totalSupplier()
            val current = reporter.currentSupplier()
            val reserve = reporter.reserveSupplier()
            PreferenceStore2.putLong(reporter.context, StringDecoder.decode(""), current)
            return when {
                current == total && reserve <= 0 -> ScalarValue5.INITIAL
                current > reserve -> ScalarValue5.INCREASED
                else -> ScalarValue5.UNCHANGED
            }
        }

        private fun readTotalMemory(context: Context): Long = BuildInfo.totalMemory(context)

        private fun readAvailMemory(context: Context): Long = BuildInfo.availableMemory(context)

        private fun readStoredValue(context: Context): Long =
            PreferenceStore2.getLong(context, StringDecoder.decode(""), 0L)

    }
}
