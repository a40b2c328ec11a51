package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery

/** Writes the read-slot variables; the name matches the CompiledVariable in c/logV. */
object logE {
    fun NetworkError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressReadSlotQuery) {
        writer.name("slotName")
        StringAdapter.toJson(writer, customScalarAdapters, value.slotName())
    }
}
