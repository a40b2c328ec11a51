package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarHolderAlpha;
import app.schema.types.CustomScalarHolderZircon;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReviewFields {

    public static char[] xorKey;

    public static final List<CompiledField> rootFields =
        CollectionsKt.listOf(
            new CompiledField.Builder(
                decodeString(""),
                new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())
            ).build(),
            new CompiledField.Builder(
                decodeString(""),
                new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderAlpha.companion.getType())
            ).build()
        );

    // Strings are XOR-decoded against a lazily built key table.
    public static String decodeString(String str) {
        char[] key = xorKey;
        if (key == null) {
            char[] table = new char[32767];
            int seed = 3;
            for (int i = 0; i < 32767; i++) {
                seed = ((seed ^ i) + seed + 87) % 63;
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
