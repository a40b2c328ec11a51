/*
 * Holds a fixed Apollo GraphQL selection set as a static list of five root fields, built once when
 * the class is initialized. The field, argument and variable names come from decode. decode XORs
 * each character with a position table built on first use, and that table differs from
 * AuthCheckHandler's because its recurrence adds a different constant.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.ObjectSchema;
import app.schema.types.ObjectTypeWithInterfaces;
import app.schema.types.SchemaScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Abstract and has only static members, so it is never instantiated and serves only to hold the
 * fields.
 */
public abstract class GameQueryFields {
    public static char[] keyTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;

    /**
     * Decodes an obfuscated string constant.
     */
    public static String decode(String s) {
        int i;
        // The recurrence adds 65 instead of 9, so the same input gives different results here than
        // in AuthCheckHandler; entries lie in 0 to 62, and input longer than 32767 characters runs
        // past the table.
        if ((GameQueryFields.keyTable == null)) {
            GameQueryFields.keyTable = new char[0x7fff];
            int seed = 3;
            i = 0;
            while (i < 0x7fff) {
                seed = (seed + (seed ^ i) + 65) % 63;
                GameQueryFields.keyTable[i] = (char) seed;
                i++;
            }
        }
        char[] charArray = new char[s.length()];
        char[] charArray2 = s.toCharArray();
        i = 0;
        while (i < s.length()) {
            charArray[i] += (charArray2[i] ^ GameQueryFields.keyTable[i]);
            i++;
        }
        return new String(charArray);
    }

    static {
        CompiledField[] rootFields;
        rootFields = new CompiledField[5];
        // The first two fields are wrapped in CompiledNotNullType, so they are declared non-null;
        // the last two are nullable scalars.
        rootFields[0] = new CompiledField.Builder(decode(""),
            new com.apollographql.apollo3.api.CompiledNotNullType(SchemaScalarType.companion.getType())).build();
        rootFields[1] = new CompiledField.Builder(decode(""),
            new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build();
        // The third field takes one argument bound to a query variable rather than a literal, and
        // it selects two scalar fields beneath an object type.
        rootFields[2] = new CompiledField.Builder(decode(""), (ObjectTypeWithInterfaces.companion)
            .getType()).selections(ArgumentFieldHelper.withArgument(new CompiledArgument(decode(""),
                new CompiledVariable(decode("")), false),
            (new CompiledField.Builder(decode(""), (ObjectSchema.Companion.getType()))),
            CollectionsKt.listOf(
                (new CompiledField.Builder(decode(""), SchemaScalarType.companion.getType()).build()),
                (new CompiledField.Builder(decode(""), SchemaScalarType.companion.getType()).build())))).build();
        rootFields[3] = new CompiledField.Builder(decode(""), SchemaScalarType.companion.getType()).build();
        rootFields[4] = new CompiledField.Builder(decode(""), SchemaScalarType.companion.getType()).build();
        // The list keeps the array order, so indexes 0 to 4 match the order written above.
        fields = CollectionsKt.listOf(rootFields);
    }
}
