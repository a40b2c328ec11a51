/*
 * Turns a QueryInput into JSON and rejects deserialization by throwing what ErrorFactory.create
 * returns. toJson walks forty-one Optional properties, optionA through optionAO, in a fixed order,
 * and keys appear in exactly that order. For each Present property it writes the key, then hands
 * the Present wrapper to a nested adapter chain. In that chain, optional() unwraps the value,
 * nullable() writes null for a null value, and obj() wraps everything else in its own JSON object.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.QueryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

/**
 * Has no fields, so each call depends only on its arguments and the singleton needs no setup or
 * reset.
 */
object QueryInputAdapter : Adapter<QueryInput> {
    /**
     * No QueryInput is ever decoded here: every read ends by throwing the Throwable that
     * ErrorFactory.create builds.
     */
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): QueryInput = throw ErrorFactory.create(reader, StringDecoder.decrypt(""), adapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))

    /**
     * Writes only name/value pairs, never beginObject or endObject. A caller must already have
     * opened the enclosing JSON object and must close it afterwards.
     */
    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: QueryInput,
    ) {
        // The Present check does two jobs. An Absent property is skipped without writing its key,
        // and the smart cast lets optionA be passed where optional() expects an Optional.Present.
        if (value.optionA is Optional.Present) {
            // The name has to go out before its value, because inside an object a JsonWriter
            // expects a name before each value.
            writer.name(StringDecoder.decrypt(""))
            // The wrappers run from the outside in: optional() unwraps, nullable() intercepts
            // null, and only a non-null value reaches obj(), which opens a nested object around
            // this adapter's output.
            OptionalNestedAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionA)
        }
        if (value.optionB is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            // Example: optionB set to Optional.Present(null) produces the key followed by null,
            // while Optional.Absent produces nothing. This keeps an explicit null distinct from an
            // omitted field.
            UnreadableAdapterZero.obj().nullable().optional().toJson(writer, adapters, value.optionB)
        }
        if (value.optionC is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            DeferredAdapterJ.obj().nullable().optional().toJson(writer, adapters, value.optionC)
        }
        if (value.optionD is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            OptionalPairAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionD)
        }
        if (value.optionE is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnsupportedWriteAdapterD.obj().nullable().optional().toJson(writer, adapters, value.optionE)
        }
        if (value.optionF is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            // Each block is independent of the others. An input where only optionF is Present
            // yields exactly one key, and the keys of the other forty properties never appear.
            UnsupportedInputAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionF)
        }
        if (value.optionG is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnreadableAdapterSeven.obj().nullable().optional().toJson(writer, adapters, value.optionG)
        }
        if (value.optionH is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            OptionalPayloadAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionH)
        }
        if (value.optionI is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            StubAdapterA.obj().nullable().optional().toJson(writer, adapters, value.optionI)
        }
        if (value.optionJ is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnreadableAdapterSix.obj().nullable().optional().toJson(writer, adapters, value.optionJ)
        }
        if (value.optionK is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            StubAdapterD.obj().nullable().optional().toJson(writer, adapters, value.optionK)
        }
        if (value.optionL is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnreadableAdapterThree.obj().nullable().optional().toJson(writer, adapters, value.optionL)
        }
        if (value.optionM is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            DeferredAdapterA.obj().nullable().optional().toJson(writer, adapters, value.optionM)
        }
        if (value.optionN is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            DeferredAdapterE.obj().nullable().optional().toJson(writer, adapters, value.optionN)
        }
        if (value.optionO is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            // In this file, these nested adapters are reached only through the same
            // obj().nullable().optional() chain. They therefore receive only non-null values,
            // inside an object that obj() has already begun.
            PlaceholderAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionO)
        }
        if (value.optionP is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnsupportedAdapterA.obj().nullable().optional().toJson(writer, adapters, value.optionP)
        }
        if (value.optionQ is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            PlaceholderAdapterOne.obj().nullable().optional().toJson(writer, adapters, value.optionQ)
        }
        if (value.optionR is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            PlaceholderAdapterFour.obj().nullable().optional().toJson(writer, adapters, value.optionR)
        }
        if (value.optionS is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnsupportedOutputAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionS)
        }
        if (value.optionT is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            // PlaceholderAdapterB throws NullPointerException once ValueChecker.check returns for
            // a non-null value, so a Present non-null optionT aborts the whole write.
            // Present(null) is written as null because nullable() never calls the placeholder.
            PlaceholderAdapterB.obj().nullable().optional().toJson(writer, adapters, value.optionT)
        }
        if (value.optionU is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            StubAdapterB.obj().nullable().optional().toJson(writer, adapters, value.optionU)
        }
        if (value.optionV is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnreadableAdapterEight.obj().nullable().optional().toJson(writer, adapters, value.optionV)
        }
        if (value.optionW is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            DeferredAdapterL.obj().nullable().optional().toJson(writer, adapters, value.optionW)
        }
        if (value.optionX is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnsupportedAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionX)
        }
        if (value.optionY is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            // PlaceholderAdapterA behaves the same way, so only an Absent or Present(null) optionY
            // lets writing continue. Keys already written for optionA through optionX stay in the
            // writer when the exception propagates.
            PlaceholderAdapterA.obj().nullable().optional().toJson(writer, adapters, value.optionY)
        }
        if (value.optionZ is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            NoOpAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionZ)
        }
        if (value.optionAA is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            // If every property is Absent, none of these blocks run and the caller's enclosing
            // object stays empty.
            PlaceholderAdapterSix.obj().nullable().optional().toJson(writer, adapters, value.optionAA)
        }
        if (value.optionAB is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            PlaceholderAdapterNine.obj().nullable().optional().toJson(writer, adapters, value.optionAB)
        }
        if (value.optionAC is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            DeferredAdapterF.obj().nullable().optional().toJson(writer, adapters, value.optionAC)
        }
        if (value.optionAD is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            StubAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionAD)
        }
        if (value.optionAE is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnsupportedWriteAdapterA.obj().nullable().optional().toJson(writer, adapters, value.optionAE)
        }
        if (value.optionAF is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnsupportedAdapterG.obj().nullable().optional().toJson(writer, adapters, value.optionAF)
        }
        // The adapter chain is rebuilt on every call: obj(), nullable() and optional() each create
        // a new wrapper. This happens only for properties that are Present.
        if (value.optionAG is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnreadableAdapterFive.obj().nullable().optional().toJson(writer, adapters, value.optionAG)
        }
        if (value.optionAH is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            PlaceholderAdapterSeven.obj().nullable().optional().toJson(writer, adapters, value.optionAH)
        }
        if (value.optionAI is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnsupportedRequestAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionAI)
        }
        if (value.optionAJ is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnsupportedAdapterH.obj().nullable().optional().toJson(writer, adapters, value.optionAJ)
        }
        if (value.optionAK is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnsupportedWriteAdapterC.obj().nullable().optional().toJson(writer, adapters, value.optionAK)
        }
        if (value.optionAL is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            StubAdapterC.obj().nullable().optional().toJson(writer, adapters, value.optionAL)
        }
        if (value.optionAM is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            DeferredAdapterI.obj().nullable().optional().toJson(writer, adapters, value.optionAM)
        }
        if (value.optionAN is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            // PlaceholderAdapterC also throws for any non-null value, so a Present non-null
            // optionAN ends the write after its key and the opening of its nested object.
            PlaceholderAdapterC.obj().nullable().optional().toJson(writer, adapters, value.optionAN)
        }
        if (value.optionAO is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            // optionAO is the last property written. A new QueryInput property needs its own
            // Present check, name and adapter chain added to this sequence, and where it is
            // inserted decides where its key appears in the output.
            StubAdapter2.obj().nullable().optional().toJson(writer, adapters, value.optionAO)
        }
    }
}
