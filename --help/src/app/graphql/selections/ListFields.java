package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarTypeC;
import app.schema.types.ObjectTypeHolderEpidote;
import app.schema.types.UnionTypeHolderYankee;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListFields {

    public static char[] xorKey;

    public static final List<CompiledField> rootFields =
        CollectionsKt.listOf(
            new CompiledField.Builder(
                decodeString(""),
                CustomScalarTypeC.companion.getType()
            ).build(),
            new CompiledField.Builder(
                decodeString(""),
                ObjectTypeHolderEpidote.companion.getType()
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(
                        decodeString(""),
                        CustomScalarTypeC.companion.getType()
                    ).build()
                )
            ).build(),
            new CompiledField.Builder(
                decodeString(""),
                new com.apollographql.apollo3.api.CompiledListType(UnionTypeHolderYankee.companion.getType())
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(
                        decodeString(""),
                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())
                    ).build(),
                    new CompiledFragment.Builder(
                        decodeString(""),
                        CollectionsKt.listOf(
                            decodeString(""),
                            decodeString(""),
                            decodeString(""),
                            decodeString(""),
                            decodeString(""),
                            decodeString(""),
                            decodeString("")
                        )
                    ).selections(
                        SimpleSelections2.simpleFields
                    ).build()
                )
            ).build()
        );

    // Strings are XOR-decoded against a lazily built key table.
    public static String decodeString(String str) {
        char[] key = xorKey;
        if (key == null) {
            char[] table = new char[32767];
            int seed = 3;
            for (int i = 0; i < 32767; i++) {
                seed = ((seed ^ i) + seed + 85) % 63;
                table[i] = (char) seed;
            }
            xorKey = table;
        }
        char[] chars = str.toCharArray();
        char[] decoded = new char[str.length()];
        for (int i = 0; i < str.length(); i++) {
            decoded[i] = (char) (chars[i] ^ xorKey[i]);
        }
        return new String(decoded);
    }

}
