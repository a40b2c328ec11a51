package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FragmentSelections {

    public static char[] xorKey;

    public static final List<CompiledSelection> rootFields =
        CollectionsKt.listOf(
            new CompiledField.Builder(
                decodeString(""),
                new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())
            ).build(),
            new CompiledFragment.Builder(
                decodeString(""),
                CollectionsKt.listOf(
                    decodeString("")
                )
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(
                        decodeString(""),
                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())
                    ).build()
                )
            ).build(),
            new CompiledFragment.Builder(
                decodeString(""),
                CollectionsKt.listOf(
                    decodeString("")
                )
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(
                        decodeString(""),
                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())
                    ).build()
                )
            ).build(),
            new CompiledFragment.Builder(
                decodeString(""),
                CollectionsKt.listOf(
                    decodeString("")
                )
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(
                        decodeString(""),
                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())
                    ).build()
                )
            ).build(),
            new CompiledFragment.Builder(
                decodeString(""),
                CollectionsKt.listOf(
                    decodeString("")
                )
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(
                        decodeString(""),
                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())
                    ).build(),
                    new CompiledField.Builder(
                        decodeString(""),
                        CustomScalarTypeC.companion.getType()
                    ).build()
                )
            ).build(),
            new CompiledFragment.Builder(
                decodeString(""),
                CollectionsKt.listOf(
                    decodeString("")
                )
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(
                        decodeString(""),
                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())
                    ).build()
                )
            ).build(),
            new CompiledFragment.Builder(
                decodeString(""),
                CollectionsKt.listOf(
                    decodeString("")
                )
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(
                        decodeString(""),
                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())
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
                seed = ((seed ^ i) + seed + 81) % 63;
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
