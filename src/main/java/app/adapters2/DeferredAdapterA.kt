/*
 * Fits Apollo's Adapter contract without handling data in either direction. Parsing throws an
 * error built by ErrorFactory from the reader, and writing runs a ValueChecker cast before the
 * throw below.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ErrorFactory
import kotlin.jvm.internal.Intrinsics
import util.ValueChecker

object DeferredAdapterA : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw ErrorFactory.create(
      reader,
      StringDecoder.decrypt(""),
      customScalarAdapters,
      StringDecoder.decrypt(""),
      StringDecoder.decrypt(""),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // This cast runs first, so a failure inside checkedCast surfaces before the null-parameter
    // check.
    ValueChecker.checkedCast(value)
    // This adapter never writes anything; it always fails here.
    Intrinsics.checkNotNullParameter(null, StringDecoder.decrypt(""))
    throw NullPointerException()
  }
}
