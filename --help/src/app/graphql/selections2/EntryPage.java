package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.selections.ArgumentFieldHelper;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.UnionTypeHolderA;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EntryPage {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> rootSelections;

    static {
        CompiledField[] idFields = new CompiledField[2];
        CustomScalarTypeCCompanion scalar = CustomScalarTypeC.companion;
        idFields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        idFields[1] = new CompiledField.Builder(decode(""),
                new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeB.companion.type())).build();
        List idFieldList = CollectionsKt.listOf(idFields);
        List firstFieldList = CollectionsKt.listOf(
                new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build());
        List secondFieldList = CollectionsKt.listOf(
                new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build());

        CompiledSelection[] selections = new CompiledSelection[4];
        selections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        selections[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(idFieldList).build();
        selections[2] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(firstFieldList).build();
        selections[3] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(secondFieldList).build();
        List selectionList = CollectionsKt.listOf(selections);

        CompiledField.Builder builder = new CompiledField.Builder(decode(""),
                new com.apollographql.apollo3.api.CompiledNotNullType(UnionTypeHolderA.Companion.type()));
        CompiledVariable variable = new CompiledVariable(decode(""));
        rootSelections = ArgumentFieldHelper.withArgument(new CompiledArgument(decode(""), variable, false), builder,
                selectionList);
    }

    // Decodes an obfuscated string with a generated XOR key table.
    public static String decode(String s) {
        char[] table = keyTable;
        int i = 0;
        if (table == null) {
            keyTable = new char[32767];
            int key = 3;
            for (int j = 0; j < 32767; j++) {
                key = (key + (key ^ j) + 11) % 63;
                keyTable[j] = (char) key;
            }
        }
        char[] output = new char[s.length()];
        char[] input = s.toCharArray();
        for (; i < s.length(); i++) {
            output[i] += (char) (input[i] ^ keyTable[i]);
        }
        return new String(output);
    }
}
