package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CountScalar;
import app.schema.types.FloatScalar;
import app.schema.types.IntScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentSelections {

    // Scalar fields selected by the first fragment
    private static final List scalarFields = CollectionsKt.listOf(
        new CompiledField.Builder((decodeLabel("")), new com.apollographql.apollo3.api.CompiledNotNullType(CountScalar.Companion.getType())).build(),
        new CompiledField.Builder((decodeLabel("")), new com.apollographql.apollo3.api.CompiledNotNullType(FloatScalar.Companion.getType())).build(),
        new CompiledField.Builder((decodeLabel("")), new com.apollographql.apollo3.api.CompiledNotNullType(FloatScalar.Companion.getType())).build()
    );

    private static final List inlineFragSelections = CollectionsKt.listOf(
        new CompiledField.Builder((decodeLabel("")), new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.Companion.getType())).build()
    );

    private static final List spreadFragSelections = CollectionsKt.listOf(
        new CompiledField.Builder((decodeLabel("")), new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.Companion.getType())).build()
    );


    // Top-level: a scalar field and three type-conditioned fragments
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
        new CompiledField.Builder((decodeLabel("")), new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.Companion.getType())).build(),
        new CompiledFragment.Builder((decodeLabel("")), CollectionsKt.listOf(decodeLabel(""))).selections(scalarFields).build(),
        new CompiledFragment.Builder((decodeLabel("")), CollectionsKt.listOf(decodeLabel(""))).selections(inlineFragSelections).build(),
        new CompiledFragment.Builder((decodeLabel("")), CollectionsKt.listOf(decodeLabel(""))).selections(spreadFragSelections).build()
    );

    public static char[] decodeKey;
    public static String decodeLabel(String value) {
        if (decodeKey == null) {
            decodeKey = new char[0x7fff];
            int n = 3;
            for (int i = 0; i < 0x7fff; i++) {
                n = ((n + (n ^ i) + 11) % 63);
                decodeKey[i] = (char) n;
            }
        }
        char[] value2 = new char[value.length()];
        char[] value3 = value.toCharArray();
        for (int i = 0; i < value.length(); i++) {
            value2[i] += (char)(value3[i]^decodeKey[i]);
        }
        return new String(value2);
    }
}
