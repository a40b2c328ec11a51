package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarHolderAlpha;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.ObjectTypeHolderYttrium;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProfileFields {

    public static int decodeSeed = 1471;
    public static char[] xorKey;

    public static final List<CompiledField> rootFields = CollectionsKt.listOf(new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build(), new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderAlpha.companion.getType())).build(), new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(ObjectTypeHolderYttrium.companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build())).build());

    // Strings are XOR-decoded against a lazily built key table.
    public static String decodeString(String str) {
        char[] key = xorKey;
        if (key == null) {
            char[] table = new char[32767];
            int seed = 3;
            for (int i = 0; i < 32767; i++) {
                seed = ((seed ^ i) + seed + 94) % 63;
                table[i] = (char) seed;
            }
            xorKey = table;
        }
        char[] chars = str.toCharArray();
        char[] decoded = new char[str.length()];
        for (int i = 0; i < str.length(); i++) {
            decoded[i] = (char) (chars[i] ^ xorKey[i]);
            // Only entered once decodeSeed differs from its initial value 1471 (0x5bf).
            if ((decodeSeed ^ 0x5bf) != 0) {
                while (true) {
                    int state = decodeSeed;
                    int next = state + 65;
                    if (next != 44) {
                        if (next != 216) {
                            continue;
                        }
                        decodeSeed = (state ^ 0x8e3 ^ 0xf5b) + state;
                        continue;
                    }
                    decodeSeed = state * 68 >> 76;
                }
            }
        }
        return new String(decoded);
    }

}
