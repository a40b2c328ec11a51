package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.b.b.NoConnectionError as AvatarDimensionInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.logD

/** Writes the RefreshAccount variables. */
object addContext {
    fun values(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logD) {
        writer.name("avatarDimension")
        AvatarDimensionInputAdapter.valueOf(writer, customScalarAdapters, value.JSONException())
    }
}
