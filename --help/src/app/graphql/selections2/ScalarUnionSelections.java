package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.UnionType;

import app.schema.types.CommonScalarType;
import app.schema.types.ScalarUnionType;
import app.graphql.selections.SelectionsFieldHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ScalarUnionSelections {
    public static char[] keyTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    // Decodes a string by XOR against a lazily generated key table.
    public static String decode(String input) {
        if (keyTable == null) {
            keyTable = new char[Short.MAX_VALUE];
            int key = 3;
            for (int i = 0; i < keyTable.length; ++i) {
                key = key + (key ^ i) + 43;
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
        CompiledNotNullType compiledNotNullType1 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
        String str1 = ScalarUnionSelections.decode("");
        CompiledField compiledField1 = (new CompiledField.Builder(str1, compiledNotNullType1)).build();
        List list1 = CollectionsKt.listOf(compiledField1);
        CustomScalarType customScalarType1 = CommonScalarType.companion.getType();
        String str2 = ScalarUnionSelections.decode("");
        CompiledField compiledField2 = (new CompiledField.Builder(str2, customScalarType1)).build();
        List list2 = CollectionsKt.listOf(compiledField2);
        CompiledSelection[] arrayOfCompiledSelection = new CompiledSelection[3];
        CompiledNotNullType compiledNotNullType2 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
        String str3 = ScalarUnionSelections.decode("");
        CompiledField compiledField3 = (new CompiledField.Builder(str3, compiledNotNullType2)).build();
        arrayOfCompiledSelection[0] = compiledField3;
        List list3 = CollectionsKt.listOf(ScalarUnionSelections.decode(""));
        String str4 = ScalarUnionSelections.decode("");
        CompiledFragment compiledFragment1 = (new CompiledFragment.Builder(str4, list3)).selections(list1).build();
        arrayOfCompiledSelection[1] = compiledFragment1;
        List list4 = CollectionsKt.listOf(ScalarUnionSelections.decode(""));
        String str5 = ScalarUnionSelections.decode("");
        CompiledFragment compiledFragment2 = (new CompiledFragment.Builder(str5, list4)).selections(list2).build();
        arrayOfCompiledSelection[2] = compiledFragment2;
        List list5 = CollectionsKt.listOf(arrayOfCompiledSelection);
        UnionType unionType = ScalarUnionType.companion.getType();
        String str6 = ScalarUnionSelections.decode("");
        CompiledField.Builder builder = new CompiledField.Builder(str6, unionType);
        selections = SelectionsFieldHelper.withSelections(builder, list5);
    }
}
