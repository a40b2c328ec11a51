/*
 * RemoteSettingsFactory builds a DetailsData from twelve strings held in its companion, which its
 * init block fills by decoding them once when the companion is first used. Decoding XORs each
 * character with a key table indexed by position, and that table is built lazily on the first
 * decode call. createSettings appends a caller suffix to four of those strings. Its feature flag
 * chooses between a handle configuration with HandleConstraints and a fallback option that carries
 * a FailureReason, and it also decides whether detailsHolder holds a FullHandle2. The constructor
 * is private, and no instance is created in this code.
 */
package app.settings

import app.adapters.ConfigHolder
import app.adapters.ConfigurationFragmentData
import app.adapters.ConfigurationOption
import app.adapters.DetailsData
import app.adapters.FailureReason
import app.adapters.FullHandle2
import app.adapters.HandleConstraints
import app.adapters.HandleWrapper
import app.adapters.LanguagePreference
import app.adapters.UrlHolder

class RemoteSettingsFactory private constructor() {
    /**
     * Builds the details data from the decoded base strings.
     * @param isHandleFeatureEnabled selects the handle configuration and the handle entry
     * @param suffix appended to each of the suffixed base strings
     */
    fun createSettings(isHandleFeatureEnabled: Boolean = true, suffix: String = ""): DetailsData {
        // With the default empty suffix, each base string is used unchanged.
        val dataProfile = (suffixBaseA + suffix)

        val mediaUrl = (suffixBaseB + suffix)

        val profileUrl = (suffixBaseC + suffix)

        val videoUrl = (suffixBaseD + suffix)

        // When the flag is true, the option gets primaryNameB and a handle holder with no failure;
        // when false, it gets fallbackEndpoint, no holder and a FailureReason built from
        // fallbackTokenA.
        val configuration =
            if (isHandleFeatureEnabled) ConfigurationOption(
                primaryNameB,
                ConfigHolder(
                    ConfigurationFragmentData(
                        primaryNameA,
                        HandleConstraints(
                            hashSeed = 3,
                            placeholderText = 16,
                            labelText = fallbackTokenB,
                            obfuscatedLabelText = true
                        ),
                        null
                    )
                ),
                null
            ) else ConfigurationOption(fallbackEndpoint, null, FailureReason(fallbackTokenA))

        // Both language fields get the same decoded string.
        val remoteFormats = LanguagePreference(
            isSupportedLanguage = endpointB,
            defaultAudioLanguage = endpointB
        )

        // The mapping depends on argument names: the suffixed strings go into enableDebugLogging,
        // enableImmediateData and timeZoneId, while helpEvent, isDone and isMobilePlan are fixed
        // values.
        return DetailsData(
            enableDebugLogging = dataProfile,
            enableImmediateData = profileUrl,
            timeZoneId = mediaUrl,
            helpEvent = true,
            isDone = false,
            isMobilePlan = false,
            isSdAllowed = endpointB,
            cachePolicy = UrlHolder(endpointA),
            detailsHolder = HandleWrapper(
                observationState = if (isHandleFeatureEnabled) FullHandle2((videoUrl)) else null
            ),
            createLiveData = configuration,
            pagingConfig = remoteFormats
        )
    }

    companion object {
        private lateinit var fallbackEndpoint: String

        private lateinit var endpointA: String

        private lateinit var endpointB: String

        private lateinit var primaryNameA: String

        private lateinit var primaryNameB: String

        private lateinit var fallbackTokenA: String

        private lateinit var fallbackTokenB: String

        private lateinit var suffixBaseA: String

        private lateinit var suffixBaseB: String

        private lateinit var suffixBaseC: String

        private lateinit var suffixBaseD: String

        private lateinit var suffixParamName: String

        init {
            // This runs when the companion is first touched, before createSettings can read any
            // lateinit field, so those reads cannot hit an unset property.
            initStrings(false)
        }

        /**
         * Holds one key character per input position; decode fills it whenever it finds the field
         * null.
         */
        private var xorKeyTable: CharArray? = null

        private fun decode(`input`: String): String {
            if (xorKeyTable == null) {
                // The table has 32767 entries, so an input longer than that would throw
                // ArrayIndexOutOfBoundsException.
                xorKeyTable = CharArray((16383 * 2 + 1))
                var key = 3
                for (i in 0 until (16383 * 2 + 1)) {
                    // Each key depends on the previous key and the index, and the modulo keeps
                    // every entry between 0 and 62.
                    key = (key + (key xor i) + 41) % 63
                    xorKeyTable!![i] = key.toChar()
                }
            }
            // The output has the same length as the input, and character i is XORed with table
            // entry i.
            return String(CharArray(input.length) { (input[it].code xor xorKeyTable!![it].code).toChar() })
        }

        private fun initStrings(isDebug: Boolean) {
            // With true, the false pass runs first and then every assignment runs again; the init
            // block only passes false.
            if (isDebug) initStrings(false)

            fallbackEndpoint = decode("")
            endpointA = decode((""))
            primaryNameA = decode(("" + ""))
            fallbackTokenA = decode(("" + ""))
            suffixBaseC = decode(("" + "" + ""))
            suffixParamName = decode(("" + ""))
            suffixBaseA = decode(("" + ""))
            endpointB = decode("")
            fallbackTokenB = decode(("" + "" + ""))
            suffixBaseB = decode((""))
            suffixBaseD = decode(("" + ""))
            primaryNameB = decode((""))
        }
    }
}
