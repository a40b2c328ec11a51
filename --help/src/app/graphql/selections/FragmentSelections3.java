package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarTypeC;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FragmentSelections3 {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> fragmentSelections;

    static {
        CompiledSelection[] selections = new CompiledSelection[2];
        CompiledNotNullType firstFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
        String firstFieldName = decode("");
        selections[0] = new CompiledField.Builder(firstFieldName, firstFieldType).build();
        List possibleTypes = CollectionsKt.listOf(new String[]{decode(""), decode(""), decode(""), decode(""),
                decode("")});
        String typeCondition = decode("");
        selections[1] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(ScalarFieldSelections.scalarFields).build();
        fragmentSelections = CollectionsKt.listOf(selections);
    }

    // XORs each character with a lazily generated key table.
    public static String decode(String encodedString) {
        if (keyTable == null) {
            int int32767 = 32767;
            keyTable = new char[int32767];
            int seed = 3;
            for (int i = 0; i < int32767; i++) {
                seed = (seed + (seed ^ i) + 103) % 63;
                keyTable[i] = (char) seed;
            }
        }
        char[] decodedChars = new char[encodedString.length()];
        char[] encodedChars = encodedString.toCharArray();
        for (int i = 0; i < encodedString.length(); i++) {
            int xor = encodedChars[i] ^ keyTable[i];
            decodedChars[i] += xor;
        }
        return new String(decodedChars);
    }
}
