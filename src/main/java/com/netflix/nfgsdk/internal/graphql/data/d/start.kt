/*
 * Parses and writes the handle availability response. The root adapter reads upiHandleAvailability
 * through a buffered, nullable object adapter into Availability. Availability reads __typename,
 * rewinds, and reads the same buffered object once for each possible fragment, filling only the
 * branch whose type matches. Description delegates to a shared localized string adapter, and
 * AlertAdapter reads __typename before handing the rewound object to AlertFieldsAdapter. toJson
 * reverses the path, writing each branch's fields next to __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery.Alert
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery.Data
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery.LocalizedDescription
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery.OnUPIHandleAvailable
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery.OnUPIHandleUnavailableError
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery.UpiHandleAvailability
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.ResourceLocationAdapters

/** Response adapters of the upiHandleAvailability query (the shape its document selects). */
object start {
    object JSONException {
        object valueOf : Adapter<Data> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
                var availability: UpiHandleAvailability? = null
                // selectName returns 0 only for upiHandleAvailability, and any other result ends
                // the loop, so an absent key leaves the value null.
                while (reader.selectName(listOf("upiHandleAvailability")) == 0) {
                    availability = Availability.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                return Data(availability)
            }

            /**
             * The key is written even when the value is null, because nullable() then emits a JSON
             * null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
                writer.name("upiHandleAvailability")
                Availability.obj(true).nullable().toJson(writer, customScalarAdapters, value.upiHandleAvailability)
            }
        }
    }

    /** The outcome: __typename first, then the fragment of its type, read again from the buffered object. */
    private object Availability : Adapter<UpiHandleAvailability> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiHandleAvailability {
            var typename: String? = null
            while (reader.selectName(listOf("__typename")) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename throws IllegalStateException before any fragment is read.
            checkNotNull(typename) { "__typename was not found" }
            val variables = customScalarAdapters.variables()
            // rewind needs the buffered reader that obj(true) gives, which is the only way this
            // private adapter is reached.
            reader.rewind()
            // Example: the typename UPIHandleAvailable fills available and leaves unavailable
            // null, UPIHandleUnavailableError does the opposite, and any other typename leaves
            // both null.
            val available = if (possibleTypes("UPIHandleAvailable").evaluate(variables, typename)) {
                var description: LocalizedDescription? = null
                while (reader.selectName(listOf("localizedDescription")) == 0) {
                    description = Description.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                OnUPIHandleAvailable(description)
            } else null
            // The object is rewound again because the first branch may have read to its end.
            reader.rewind()
            val unavailable = if (possibleTypes("UPIHandleUnavailableError").evaluate(variables, typename)) {
                var alert: Alert? = null
                while (reader.selectName(listOf("alert")) == 0) alert = AlertAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                OnUPIHandleUnavailableError(alert)
            } else null
            return UpiHandleAvailability(typename, available, unavailable)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiHandleAvailability) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Branch fields go into the same object as __typename with no extra nesting, mirroring
            // how fromJson reads them.
            value.onUPIHandleAvailable?.let {
                writer.name("localizedDescription")
                Description.obj(true).nullable().toJson(writer, customScalarAdapters, it.localizedDescription)
            }
            value.onUPIHandleUnavailableError?.let {
                writer.name("alert")
                AlertAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, it.alert)
            }
        }
    }

    private object Description : Adapter<LocalizedDescription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription {
            // The description's __typename comes from the fields the shared adapter returns, so
            // there is no separate typename read or rewind here.
            val fields = ResourceLocationAdapters.ResourceLocationAdapter.fromJson(reader, customScalarAdapters)
            return LocalizedDescription(fields.__typename, fields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription) =
            ResourceLocationAdapters.ResourceLocationAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }

    private object AlertAdapter : Adapter<Alert> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alert {
            var typename: String? = null
            // Unlike in Availability, no type check follows: the alert fields are always read from
            // the rewound object.
            while (reader.selectName(listOf("__typename")) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            // Because arguments are evaluated left to right, __typename is checked before
            // AlertFieldsAdapter reads anything.
            return Alert(checkNotNull(typename) { "__typename was not found" }, AlertFieldsAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alert) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written into the same object, right after __typename.
            AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
        }
    }
}
