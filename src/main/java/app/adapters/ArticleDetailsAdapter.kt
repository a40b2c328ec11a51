/*
 * Converts ArticleDetails to and from Apollo's streaming JSON. fromJson first reads seven plain
 * fields by matching key names against fieldNames, then requires a __typename value. For each of
 * five fragments it rewinds the reader and parses the same object again with that fragment's
 * adapter, but only when that fragment's possibleTypes condition holds. toJson writes the seven
 * plain fields, then lets each non-null fragment adapter append its own fields to the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object ArticleDetailsAdapter : Adapter<ArticleDetails> {
  /**
   * Index i of this list selects branch i of the when in fromJson, so the order of these entries
   * must match those branches; the names come from LeaderboardItem.decodeString when the object is
   * initialised.
   */
  private val fieldNames: List<String> = listOf(
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleDetails {
    var __typename: String? = null
    var title: String? = null
    var description: String? = null
    var subheadline: String? = null
    var lead: TrackFeature2? = null
    var tagline: String? = null
    var metrics: SectionTreatments? = null
    // selectName returns the index of the next matching name; any other result ends the loop, and
    // fields that never appeared stay null.
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        // subheadline and tagline go through NullableStringAdapter, so a JSON null is accepted for
        // them, unlike the StringAdapter fields.
        3 -> subheadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads lead as a nested object, and nullable() turns a JSON null into a null lead.
        4 -> lead =
            TrackFeature2Adapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        5 -> tagline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads metrics in buffered mode, so adapters nested inside it can rewind.
        6 -> metrics =
            SectionTreatmentsAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename aborts parsing with IllegalStateException, because every fragment check
    // below is evaluated against this value.
    val collection: String = __typename ?: throw IllegalStateException(LeaderboardItem.decodeString("").toString())

    // rewind returns to the start of this object so the fragment adapter can read fields the loop
    // above already consumed; each fragment read below is preceded by its own rewind.
    reader.rewind()
    // A fragment is parsed only if its possibleTypes condition evaluates to true for collection
    // with the operation variables; otherwise the field stays null. For example, a type name
    // matching none of the five conditions leaves member, node, item, connection and artist all
    // null.
    val member: TokenData? = if(possibleTypes(LeaderboardItem.decodeString(""))
        .evaluate(customScalarAdapters.variables(), collection)) AuthorInfoAdapter.fromJson(reader, customScalarAdapters) else null

    reader.rewind()
    val node: ContentFragmentData? = if(possibleTypes(LeaderboardItem.decodeString(""))
        .evaluate(customScalarAdapters.variables(), collection)) ItemWrapperAdapter.fromJson(reader, customScalarAdapters) else null

    reader.rewind()
    val item: ImageHolder? = if(possibleTypes(LeaderboardItem.decodeString(""))
        .evaluate(customScalarAdapters.variables(), collection)) OptionalObjectAdapter.fromJson(reader, customScalarAdapters) else null

    reader.rewind()
    val connection: ContentHolder? = if(possibleTypes(LeaderboardItem.decodeString(""))
        .evaluate(customScalarAdapters.variables(), collection)) ObjectAdapter2.fromJson(reader, customScalarAdapters) else null

    reader.rewind()
    val artist: WrapperData2? = if(possibleTypes(LeaderboardItem.decodeString(""))
        .evaluate(customScalarAdapters.variables(), collection)) OptionalItemHolderAdapter.fromJson(reader, customScalarAdapters) else null

    // title!! and description!! throw NullPointerException if those keys were absent, while the
    // nullable fields pass through as read.
    return ArticleDetails(
      collection = collection,
      title = title!!,
      description = description!!,
      subheadline = subheadline,
      lead = lead,
      tagline = tagline,
      metrics = metrics,
      member = member,
      node = node,
      item = item,
      connection = connection,
      artist = artist
    )
  }

  /**
   * No beginObject is called here, so the caller must already have opened the object; the fragment
   * adapters below write into that same object rather than into nested ones.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleDetails) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.collection)

    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheadline)

    writer.name(LeaderboardItem.decodeString(""))
    TrackFeature2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.lead)

    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagline)

    writer.name(LeaderboardItem.decodeString(""))
    SectionTreatmentsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.metrics)

    // Null fragments are skipped, so the output holds only the fragments that were present; member
    // is written through AuthorInfoAdapter.write rather than toJson.
    val member = value.member
    if(member != null) {
      AuthorInfoAdapter.write(writer, customScalarAdapters, member)
    }

    val node = value.node
    if(node != null) {
      ItemWrapperAdapter.toJson(writer, customScalarAdapters, node)
    }

    val item = value.item
    if(item != null) {
      OptionalObjectAdapter.toJson(writer, customScalarAdapters, item)
    }

    val connection = value.connection
    if(connection != null) {
      ObjectAdapter2.toJson(writer, customScalarAdapters, connection)
    }

    val artist = value.artist
    if(artist != null) {
      OptionalItemHolderAdapter.toJson(writer, customScalarAdapters, artist)
    }

  }
}
