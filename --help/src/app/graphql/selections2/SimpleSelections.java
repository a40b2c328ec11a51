package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ObjectType;

import app.schema.types.CommonScalarType;
import app.schema.types.ObjectTypeHolderUniform;
import app.graphql.selections.ListSelections;
import app.graphql.selections.SelectionsFieldHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SimpleSelections {
    public static char[] keyTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    // Decodes a string by XOR against a lazily generated key table.
    public static String decode(String input) {
        if (keyTable == null) {
            keyTable = new char[Short.MAX_VALUE];
            int key = 3;
            for (int i = 0; i < keyTable.length; ++i) {
                key = key + (key ^ i) + 71;
                key %= 63;
                keyTable[i] = (char) key;
            }
        }

        char[] buffer = new char[input.length()];
        char[] inputArray = input.toCharArray();
        for (int i = 0; i < input.length(); i++) {
            buffer[i] = (char)(buffer[i] + (inputArray[i] ^ keyTable[i]));
        }
        return new String(buffer);
    }

    static {
        CompiledSelection[] arrayOfCompiledSelection = new CompiledSelection[2];
        CompiledNotNullType compiledNotNullType1 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
        String str1 = SimpleSelections.decode("");
        CompiledField compiledField1 = (new CompiledField.Builder(str1, compiledNotNullType1)).build();
        arrayOfCompiledSelection[0] = compiledField1;
        List list1 = CollectionsKt.listOf(SimpleSelections.decode(""));
        String str2 = SimpleSelections.decode("");
        CompiledFragment compiledFragment = (new CompiledFragment.Builder(str2, list1)).selections(ListSelections.listSelections).build();
        arrayOfCompiledSelection[1] = compiledFragment;
        List list2 = CollectionsKt.listOf(arrayOfCompiledSelection);
        ObjectType objectType = ObjectTypeHolderUniform.companion.getType();
        String str3 = SimpleSelections.decode("");
        CompiledField.Builder builder = new CompiledField.Builder(str3, objectType);
        selections = SelectionsFieldHelper.withSelections(builder, list2);
    }
}
