/*
 * Converts a list of ProfileFieldsNode entries into FieldReason objects, one per entry and in the
 * same order, through a static companion method.
 */
package app.error

import app.adapters.ProfileFieldsNode
import app.fields.FieldReason

abstract class ErrorMapper {

    companion object {
        private lateinit var nullCheckMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(isUpdateNeeded: Boolean) {
            if (isUpdateNeeded) {
                initStrings(false)
            }
            nullCheckMessage = StatusInfo.decodeXor("")
        }

        @JvmStatic
        fun toReasons(schemaErrors: List<ProfileFieldsNode>): ArrayList<FieldReason?> {
            val reasons = ArrayList<FieldReason?>()
            for (mappingError in schemaErrors) {
                val reason = mappingError.profileFields
                val reasonApi = FieldReason(reason)
                reasons.add(reasonApi)
            }
            return reasons
        }
    }
}
