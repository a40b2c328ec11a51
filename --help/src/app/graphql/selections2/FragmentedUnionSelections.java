package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.UnionType;

import app.schema.types.CommonScalarType;
import app.schema.types.FragmentedUnionType;
import app.graphql.selections.ArgumentFieldHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FragmentedUnionSelections {
    public static char[] keyTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    // Decodes a string by XOR against a lazily generated key table.
    public static String decode(String input) {
        if (keyTable == null) {
            keyTable = new char[Short.MAX_VALUE];
            int key = 3;
            for (int i = 0; i < keyTable.length; ++i) {
                key = key + (key ^ i) + 120;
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
        String str1 = FragmentedUnionSelections.decode("");
        CompiledField compiledField1 = (new CompiledField.Builder(str1, compiledNotNullType1)).build();
        List list1 = CollectionsKt.listOf(compiledField1);
        CustomScalarType customScalarType1 = CommonScalarType.companion.getType();
        String str2 = FragmentedUnionSelections.decode("");
        CompiledField compiledField2 = (new CompiledField.Builder(str2, customScalarType1)).build();
        List list2 = CollectionsKt.listOf(compiledField2);
        CustomScalarType customScalarType2 = CommonScalarType.companion.getType();
        String str3 = FragmentedUnionSelections.decode("");
        CompiledField compiledField3 = (new CompiledField.Builder(str3, customScalarType2)).build();
        List list3 = CollectionsKt.listOf(compiledField3);
        CompiledSelection[] arrayOfCompiledSelection = new CompiledSelection[4];
        CompiledNotNullType compiledNotNullType2 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
        String str4 = FragmentedUnionSelections.decode("");
        CompiledField compiledField4 = (new CompiledField.Builder(str4, compiledNotNullType2)).build();
        arrayOfCompiledSelection[0] = compiledField4;
        List list4 = CollectionsKt.listOf(FragmentedUnionSelections.decode(""));
        String str5 = FragmentedUnionSelections.decode("");
        CompiledFragment compiledFragment1 = (new CompiledFragment.Builder(str5, list4)).selections(list1).build();
        arrayOfCompiledSelection[1] = compiledFragment1;
        List list5 = CollectionsKt.listOf(FragmentedUnionSelections.decode(""));
        String str6 = FragmentedUnionSelections.decode("");
        CompiledFragment compiledFragment2 = (new CompiledFragment.Builder(str6, list5)).selections(list2).build();
        arrayOfCompiledSelection[2] = compiledFragment2;
        List list6 = CollectionsKt.listOf(FragmentedUnionSelections.decode(""));
        String str7 = FragmentedUnionSelections.decode("");
        CompiledFragment compiledFragment3 = (new CompiledFragment.Builder(str7, list6)).selections(list3).build();
        arrayOfCompiledSelection[3] = compiledFragment3;
        List list7 = CollectionsKt.listOf(arrayOfCompiledSelection);
        UnionType unionType = FragmentedUnionType.companion.getType();
        String str8 = FragmentedUnionSelections.decode("");
        CompiledField.Builder builder = new CompiledField.Builder(str8, unionType);
        String str9 = FragmentedUnionSelections.decode("");
        CompiledVariable compiledVariable = new CompiledVariable(str9);
        String str10 = FragmentedUnionSelections.decode("");
        CompiledArgument compiledArgument1 = new CompiledArgument(str10, compiledVariable, false);
        selections = ArgumentFieldHelper.withArgument(compiledArgument1, builder, list7);
    }
}
