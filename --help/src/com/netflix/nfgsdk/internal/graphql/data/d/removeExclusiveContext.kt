package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.logVDump
import com.netflix.nfgsdk.internal.graphql.data.fragment.SubmitStatOutcomeAdapter
import com.netflix.nfgsdk.internal.graphql.data.logDx.JSONException
import com.netflix.nfgsdk.internal.graphql.data.logDx.valueOf

public class removeExclusiveContext {
  /**
   * The root field ngpStat_submitStatValues is a required list. A missing key makes !! throw, but
   * an empty list is accepted.
   */
  public object SubmitStatValuesAdapter : Adapter<JSONException> {
    private val fieldNames: List<String> = listOf("ngpStat_submitStatValues")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JSONException {
      var ngpStat_submitStatValues: List<valueOf>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // Each list element is buffered so StatValueAdapter can rewind after reading __typename.
          0 -> ngpStat_submitStatValues =
              ((StatValueAdapter).obj(true)).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return JSONException(
        ngpStat_submitStatValues!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JSONException
    ) {
      writer.name("ngpStat_submitStatValues")
      ((StatValueAdapter).obj(true)).list().toJson(writer, customScalarAdapters,
          value.valueOf())
    }
  }

  public object StatValueAdapter : Adapter<valueOf> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        valueOf {
      var __typename: String? = null
      var fragments: logVDump? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be present even though it does not choose the fragment. The fragment here
      // is read for every element, whatever the type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // Rewinding lets the fragment read from the first field of the element, not from where the
        // name loop stopped.
        reader.rewind()
        fragments = SubmitStatOutcomeAdapter.Root.fromJson(reader, customScalarAdapters)
        return valueOf(
          __typename,
          fragments
        )
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: valueOf
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.values())
      // The fragment's fields are written into the element object right after __typename, with no
      // wrapping name.
      SubmitStatOutcomeAdapter.Root.toJson(writer, customScalarAdapters,
          value.AuthFailureError())
    }
  }
}
