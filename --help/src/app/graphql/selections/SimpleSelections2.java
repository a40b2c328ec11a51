package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarTypeC;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SimpleSelections2 {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> simpleFields;

    static {
        simpleFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(), new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(FragmentFieldSet.fields).build()});
    }

    /** Decodes an obfuscated string by XOR-ing it with a lazily built key table. */
    public static String decode(String s) {
        char[] table = keyTable;
        int i = 0;
        if (table == null) {
            keyTable = new char[32767];
            int key = 3;
            for (int index = 0; index < 32767; index++) {
                key = (key + (key ^ index) + 68) % 63;
                keyTable[index] = (char) key;
            }
        }
        char[] decoded = new char[s.length()];
        char[] encoded = s.toCharArray();
        for (; i < s.length(); i++) {
            decoded[i] += (char) (encoded[i] ^ keyTable[i]);
        }
        return new String(decoded);
    }
}
