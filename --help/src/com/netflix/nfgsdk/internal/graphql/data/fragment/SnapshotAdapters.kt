package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot.DirectDownload

@Suppress("RedundantVisibilityModifier")
public class SnapshotAdapters {
  @Suppress("NAME_SHADOWING")
  public object SnapshotAdapter : Adapter<Snapshot> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "directDownload")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Snapshot {
      var id: String? = null
      var directDownload: DirectDownload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> directDownload =
              (com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotAdapters.DirectDownloadAdapter).obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Snapshot(
        id = id!!,
        directDownload = directDownload
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Snapshot
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("directDownload")
      (com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotAdapters.DirectDownloadAdapter).obj().nullable().toJson(writer, customScalarAdapters, value.directDownload)
    }
  }

  @Suppress("NAME_SHADOWING")
  public object DirectDownloadAdapter : Adapter<DirectDownload> {
    private val RESPONSE_NAMES: List<String> = listOf("base64Data")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DirectDownload {
      var base64Data: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> base64Data = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DirectDownload(
        base64Data = base64Data!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DirectDownload
    ) {
      writer.name("base64Data")
      StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
    }
  }
}
