package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.MuObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListSelections {
    public static char[] keyTable;
    // Must be initialized before the static block, which decodes strings using it.
    public static int state = 8262;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> listSelections;

    static {
        CompiledSelection[] itemSelections = new CompiledSelection[2];
        CompiledNotNullType itemFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
        String itemFieldName = decode("");
        itemSelections[0] = new CompiledField.Builder(itemFieldName, itemFieldType).build();
        List possibleTypes = CollectionsKt.listOf(decode(""));
        String typeCondition = decode("");
        itemSelections[1] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(NestedFieldSet.fields).build();
        List itemSelectionList = CollectionsKt.listOf(itemSelections);
        CompiledField[] fields = new CompiledField[2];
        CompiledNotNullType firstFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
        String firstFieldName = decode("");
        fields[0] = new CompiledField.Builder(firstFieldName, firstFieldType).build();
        CompiledNotNullType listFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(MuObjectType.Companion.getType())));
        String listFieldName = decode("");
        fields[1] = new CompiledField.Builder(listFieldName, listFieldType).selections(itemSelectionList).build();
        listSelections = CollectionsKt.listOf(fields);
    }

    // XORs each character with a lazily generated key table.
    public static String decode(String encodedString) {
        if (keyTable == null) {
            keyTable = new char[32767];
            int seed = 3;
            int i = 0;
            while (i < 32767) {
                seed = (seed + (seed ^ i) + 15) % 63;
                keyTable[i] = (char) seed;
                i++;
                // Opaque guard: not entered while the state keeps its initial value.
                if (state <= 8261) {
                    while (state + 39 != 24) {
                    }
                    while (true) {
                        state = state * 6 >> 61;
                    }
                }
            }
        }
        char[] decodedChars = new char[encodedString.length()];
        char[] encodedChars = encodedString.toCharArray();
        for (int i = 0; i < encodedString.length(); i++) {
            decodedChars[i] += (char) (encodedChars[i] ^ keyTable[i]);
        }
        return new String(decodedChars);
    }
}
