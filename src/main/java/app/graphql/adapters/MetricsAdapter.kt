/*
 * Serializes MetricsData as five named fields: an int followed by four nested objects, each
 * written through InputObjectAdapter. The key strings live in lateinit companion fields. The
 * companion's init block fills them by calling initKeys, so they are set before writeMetrics can
 * run. Only writing is shown here.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj

import app.adapters2.InputObjectAdapter
import app.graphql.model.MetricsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class MetricsAdapter : Adapter<MetricsData> {

    companion object {
        lateinit var writerParamName: String

        lateinit var secondKey: String

        lateinit var thirdKey: String

        lateinit var adaptersParamName: String

        lateinit var fifthKey: String

        lateinit var valueParamName: String

        lateinit var fourthKey: String

        lateinit var firstKey: String

        /**
         * Runs once, when the companion is first used, so writeMetrics never meets an unset key
         * and never hits UninitializedPropertyAccessException.
         */
        init {
            initKeys(false)
        }

        /**
         * Writes names and values only. The caller must already have opened the enclosing JSON
         * object and must close it afterwards. The field order is fixed: first, second, third,
         * fourth, fifth.
         */
        @JvmStatic
        fun writeMetrics(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetricsData) {
            writer.name(firstKey)
            IntAdapter.toJson(writer, customScalarAdapters, value.first)
            writer.name(secondKey)
            // obj() wraps InputObjectAdapter so that each of these four values is written as its
            // own nested JSON object.
            InputObjectAdapter.obj().toJson(writer, customScalarAdapters, value.second)
            writer.name(thirdKey)
            InputObjectAdapter.obj().toJson(writer, customScalarAdapters, value.third)
            writer.name(fourthKey)
            InputObjectAdapter.obj().toJson(writer, customScalarAdapters, value.fourth)
            writer.name(fifthKey)
            InputObjectAdapter.obj().toJson(writer, customScalarAdapters, value.fifth)
        }

        // Loads the field and parameter names used by this adapter.
        @JvmStatic
        fun initKeys(reload: Boolean) {
            if (reload) {
                initKeys(false)
            }
            // All eight companion strings are reassigned on every call, so a later call replaces
            // each earlier value.
            fifthKey = OptionalItemAdapter2.decodeString("")
            firstKey = OptionalItemAdapter2.decodeString("")
            thirdKey = OptionalItemAdapter2.decodeString("")
            fourthKey = OptionalItemAdapter2.decodeString("")
            valueParamName = OptionalItemAdapter2.decodeString("")
            writerParamName = OptionalItemAdapter2.decodeString("")
            secondKey = OptionalItemAdapter2.decodeString("")
            adaptersParamName = OptionalItemAdapter2.decodeString("")
        }
    }
}
