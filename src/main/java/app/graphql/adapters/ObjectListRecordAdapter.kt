/*
 * Converts HomePageData to and from a JSON object with two optional fields: a home page section
 * node and a list of global assets. The section node goes through OptionalFragmentAdapter inside a
 * buffered, nullable object wrapper. The assets go through StringWithRefAdapter2, wrapped so that
 * both the list and each of its elements may be null. Fields are matched by their index in
 * FIELD_NAMES when reading and are written back in that same order.
 */
package app.graphql.adapters

import app.graphql.model.GlobalAsset
import app.graphql.model.HomePageData
import app.graphql.model.SectionListNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ObjectListRecordAdapter : Adapter<HomePageData> {
  @JvmField
  var state: Int = 0x1158
  /**
   * Index 0 maps to the section node stored as pinotGamesSdkHomePage and index 1 to globalAssets;
   * this order must agree with the when branches and with toJson.
   */
  private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""),
      StringDecoder2.decodeString(""))

  const val ADAPTER_VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePageData {
    var gamesSdkHomePage: SectionListNode? = null
    var globalAssets: List<GlobalAsset?>? = null

    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // obj(true) buffers the nested object so OptionalFragmentAdapter can rewind inside it,
          // and nullable() maps a JSON null to a null node.
          gamesSdkHomePage =
              OptionalFragmentAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Loops forever unless state still holds its initial value.
          if ((state xor 0x1158) != 0) {
            while (true) {
              val current = state
              val next: Int
              when (current + 39) {
                39 -> {
                  state = (current + current) shr 16
                  next = (state % 37) shr 12
                }
                67 -> next = (state % 37) shr 12
                240 -> next = current * 67
                else -> continue
              }
              state = next
            }
          }
        }
        // Reading the chain from the inside out: each element is an unbuffered object or null, the
        // list holds those elements, and the list itself may be null. For example, [null, {...}]
        // gives a two-element list whose first entry is null.
        1 -> globalAssets =
            StringWithRefAdapter2.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Either field may be absent and then stays null; the loop ends on any result other than 0 or
    // 1.
    return HomePageData(
      pinotGamesSdkHomePage = gamesSdkHomePage,
      globalAssets = globalAssets
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomePageData) {
    writer.name(StringDecoder2.decodeString(""))
    OptionalFragmentAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.pinotGamesSdkHomePage)

    writer.name(StringDecoder2.decodeString(""))
    // The wrapper chain mirrors the one used for reading, so a null list is written as JSON null
    // and null elements stay null inside the array.
    StringWithRefAdapter2.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.globalAssets)
  }
}
