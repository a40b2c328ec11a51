/*
 * Keeps the field names for a MultiFieldValue as lateinit strings in a companion object, with a
 * static helper that writes the value's fields in a fixed order. initNames assigns the names, and
 * the companion's init block calls it before any companion member can run. That ordering means
 * writeFields never reads an unassigned name. Nested inputs are delegated to InputObjectAdapter
 * and OptionalWrapperAdapter, each wrapped with obj().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

abstract class MultiFieldAdapter : com.apollographql.apollo3.api.Adapter<app.graphql.model.MultiFieldValue> {
    companion object {
        private lateinit var firstInputFieldName: kotlin.String
        private lateinit var adaptersParamName: kotlin.String
        private lateinit var nullFieldName: kotlin.String
        private lateinit var secondInputFieldName: kotlin.String
        private lateinit var writerParamName: kotlin.String
        private lateinit var optionalWrapperFieldName: kotlin.String
        private lateinit var valueParamName: kotlin.String
        private lateinit var numberFieldName: kotlin.String

        /**
         * Emits five name/value pairs in a fixed order. It calls neither beginObject nor
         * endObject, so it adds fields to whatever object the writer currently has open.
         */
        @JvmStatic
        fun writeFields(writer: com.apollographql.apollo3.api.json.JsonWriter, adapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: app.graphql.model.MultiFieldValue) {
            writer.name(numberFieldName)
            com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, adapters, value.number)
            writer.name(nullFieldName)
            // The value passed here is the literal null, so this field is written as JSON null
            // whatever value holds.
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, adapters, null)
            writer.name(firstInputFieldName)
            // Both input fields go through the same object adapter and are written in the order
            // first, then second.
            app.adapters2.InputObjectAdapter.obj().toJson(writer, adapters, value.firstInput)
            writer.name(secondInputFieldName)
            app.adapters2.InputObjectAdapter.obj().toJson(writer, adapters, value.secondInput)
            writer.name(optionalWrapperFieldName)
            app.adapters2.OptionalWrapperAdapter.obj().toJson(writer, adapters, value.optionalWrapper)
        }

        @JvmStatic
        fun initNames(reinitialize: kotlin.Boolean) {
            // With true, a recursive call with false performs the assignments once, and the lines
            // below then assign every name a second time. The recursion goes only one level deep
            // because the inner call passes false.
            if (reinitialize) initNames(false)
            firstInputFieldName = OptionalItemAdapter2.decodeString("")
            writerParamName = OptionalItemAdapter2.decodeString("")
            valueParamName = OptionalItemAdapter2.decodeString("")
            optionalWrapperFieldName = OptionalItemAdapter2.decodeString("")
            numberFieldName = OptionalItemAdapter2.decodeString("")
            secondInputFieldName = OptionalItemAdapter2.decodeString("")
            nullFieldName = OptionalItemAdapter2.decodeString("")
            adaptersParamName = OptionalItemAdapter2.decodeString("")
        }

        /**
         * Runs when the companion is initialized, so the lateinit names are assigned before
         * writeFields can read them. Without this, the first read would throw
         * UninitializedPropertyAccessException.
         */
        init {
            this.initNames(false)
        }
    }
}
