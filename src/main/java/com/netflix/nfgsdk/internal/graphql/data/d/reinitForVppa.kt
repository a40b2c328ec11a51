/*
 * Converts the JSON of a GraphQL profile-switch response to and from its Kotlin model objects,
 * with one adapter object for each level of the response. Parsing starts at ProfileSwitchAdapter,
 * which passes the ngpProfileSwitch object to ProfileSwitchResultAdapter. That adapter reads
 * __typename, rewinds, and lets SwitchSuccessAdapter or SwitchFailureAdapter read the same object
 * again. Those two use the small token, profile, id and value adapters for nested objects. Writing
 * follows the same path, so field names and nesting must match in both directions.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileSwitchFailureReason as getSession
import com.netflix.nfgsdk.internal.graphql.data.logI.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.logI.JSONException
import com.netflix.nfgsdk.internal.graphql.data.logI.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.logI.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.logI.ParseError
import com.netflix.nfgsdk.internal.graphql.data.logI.ResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.logI.ServerError
import com.netflix.nfgsdk.internal.graphql.data.logI.values

public class reinitForVppa {
  /**
   * Top level of the response: a single ngpProfileSwitch field that may be absent or JSON null.
   */
  public object ProfileSwitchAdapter : Adapter<JSONException> {
    private val fieldNames: List<String> = listOf("ngpProfileSwitch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JSONException {
      var ngpProfileSwitch: NoConnectionError? = null
      while (true) {
        // selectName returns the index of the next key within fieldNames, and any other result
        // ends the loop, so a key that never appears leaves its variable null.
        when (reader.selectName(fieldNames)) {
          // obj(true) buffers the whole object before ProfileSwitchResultAdapter reads it, which
          // is what lets that adapter call rewind and read the object more than once.
          0 -> ngpProfileSwitch = ((ProfileSwitchResultAdapter).obj(true)).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JSONException(
        ngpProfileSwitch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JSONException
    ) {
      // The obj wrapper opens and closes the nested JSON object around
      // ProfileSwitchResultAdapter.toJson, and nullable writes JSON null when there is no result.
      writer.name("ngpProfileSwitch")
      ((ProfileSwitchResultAdapter).obj(true)).nullable().toJson(writer,
          customScalarAdapters, value.JSONException())
    }
  }

  /**
   * The concrete GraphQL type named by __typename decides which of the success and failure parts
   * get filled.
   */
  public object ProfileSwitchResultAdapter : Adapter<NoConnectionError> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoConnectionError {
      var __typename: String? = null
      // Both stay null unless their type condition below matches __typename.
      var onNGPProfileSwitchSuccess: ParseError? = null
      var onNGPProfileSwitchFailure: ServerError? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A result without __typename cannot be dispatched to either branch, so parsing fails with
      // IllegalStateException instead of returning a half-built object.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // Rewinding returns to the start of the buffered object, so SwitchSuccessAdapter sees
        // every key, including those the loop above passed over.
        reader.rewind()
        // possibleTypes compares __typename with the listed type. For example, __typename
        // "NGPProfileSwitchSuccess" fills onNGPProfileSwitchSuccess and leaves the failure part
        // null.
        if ((possibleTypes("NGPProfileSwitchSuccess")).evaluate(customScalarAdapters.variables(), __typename)) {
          onNGPProfileSwitchSuccess = SwitchSuccessAdapter.fromJson(reader, customScalarAdapters)
        }
        // The reader is rewound again because the success branch may have moved past the object's
        // keys. Both type checks are always evaluated, independently of each other.
        reader.rewind()
        if ((possibleTypes("NGPProfileSwitchFailure")).evaluate(customScalarAdapters.variables(), __typename)) {
          onNGPProfileSwitchFailure = SwitchFailureAdapter.fromJson(reader, customScalarAdapters)
        }
        return NoConnectionError(
          __typename,
          onNGPProfileSwitchSuccess,
          onNGPProfileSwitchFailure
        )
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoConnectionError
    ) {
      // Fragment fields are written straight after __typename into the same JSON object, with no
      // field name of their own, matching how fromJson reads them from that object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.JSONException())
      // Only parts that are present get written, so a result holding just the failure part
      // produces __typename followed by reason and localizedString.
      if (value.values() !== null) {
        SwitchSuccessAdapter.toJson(writer, customScalarAdapters, value.values()!!)
      }
      if (value.NetworkError() !== null) {
        SwitchFailureAdapter.toJson(writer, customScalarAdapters, value.NetworkError()!!)
      }
    }
  }

  public object SwitchSuccessAdapter : Adapter<ParseError> {
    private val fieldNames: List<String> =
        listOf("accessToken", "ngpProfile", "ngpAuthenticatedUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParseError {
      var accessToken: values? = null
      var ngpProfile: ResourceLocationType? = null
      var ngpAuthenticatedUser: NetworkError? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // Plain obj() without buffering is enough here, because these nested adapters read each
          // key once and never rewind.
          0 -> accessToken = (TokenAdapter).obj().fromJson(reader, customScalarAdapters)
          1 -> ngpProfile = (ProfileAdapter).obj().fromJson(reader, customScalarAdapters)
          2 -> ngpAuthenticatedUser = ((IdAdapter).obj()).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // accessToken and ngpProfile are required, and a missing one makes !! throw
      // NullPointerException; ngpAuthenticatedUser may be absent or JSON null.
      return ParseError(
        accessToken!!,
        ngpProfile!!,
        ngpAuthenticatedUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParseError
    ) {
      // Keys are written in the same order as fieldNames, and each nested object goes through the
      // same adapter that fromJson uses.
      writer.name("accessToken")
      (TokenAdapter).obj().toJson(writer, customScalarAdapters, value.valueOf())
      writer.name("ngpProfile")
      (ProfileAdapter).obj().toJson(writer, customScalarAdapters, value.JSONException())
      writer.name("ngpAuthenticatedUser")
      ((IdAdapter).obj()).nullable().toJson(writer, customScalarAdapters,
          value.AuthFailureError())
    }
  }

  public object TokenAdapter : Adapter<values> {
    private val fieldNames: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): values {
      var token: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A token object without a token key fails here with NullPointerException.
      return values(
        token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: values
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.NetworkError())
    }
  }

  public object ProfileAdapter : Adapter<ResourceLocationType> {
    private val fieldNames: List<String> = listOf("id", "loggingId")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResourceLocationType
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.JSONException())
      writer.name("loggingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResourceLocationType {
      var id: String? = null
      var loggingId: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> loggingId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and loggingId must be present; if either is missing, !! throws
      // NullPointerException.
      return ResourceLocationType(
        id!!,
        loggingId!!
      )
    }
  }

  public object IdAdapter : Adapter<NetworkError> {
    private val fieldNames: List<String> = listOf("id")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NetworkError
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NetworkError {
      var id: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id key is required, so an object without it throws NullPointerException here.
      return NetworkError(
        id!!
      )
    }
  }

  public object SwitchFailureAdapter : Adapter<ServerError> {
    private val fieldNames: List<String> = listOf("reason", "localizedString")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServerError
    ) {
      writer.name("reason")
      // reason is written through the function on b.b.values.valueOf rather than through an
      // Adapter object. It must stay paired with the reading call in fromJson so that a written
      // value reads back the same.
      com.netflix.nfgsdk.internal.graphql.data.b.b.values.valueOf.values(writer,
          customScalarAdapters, value.JSONException())
      writer.name("localizedString")
      ((ValueAdapter).obj()).nullable().toJson(writer, customScalarAdapters,
          value.values())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServerError {
      var reason: getSession? = null
      var localizedString: AuthFailureError? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // Reading reason goes through the matching function on the same valueOf holder that
          // toJson uses for writing.
          0 -> reason = com.netflix.nfgsdk.internal.graphql.data.b.b.values.valueOf.NetworkError(
              reader, customScalarAdapters)
          1 -> localizedString = ((ValueAdapter).obj()).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // reason is required and throws NullPointerException if it is absent, while localizedString
      // may be missing or JSON null.
      return ServerError(
        reason!!,
        localizedString
      )
    }
  }

  /**
   * Unlike the other nested adapters, value is read and written with NullableStringAdapter, so a
   * JSON null is accepted and written back as null.
   */
  public object ValueAdapter : Adapter<AuthFailureError> {
    private val fieldNames: List<String> = listOf("value")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthFailureError
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthFailureError {
      var value: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthFailureError(
        value
      )
    }
  }
}
