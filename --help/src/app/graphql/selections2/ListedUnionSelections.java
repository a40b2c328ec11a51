package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;

import app.schema.types.CommonScalarType;
import app.schema.types.CustomScalarHolderAlpha;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.TopazUnionType;
import app.graphql.selections.ArgumentFieldHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListedUnionSelections {
    public static char[] keyTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    // Decodes a string by XOR against a lazily generated key table.
    public static String decode(String input) {
        if (keyTable == null) {
            keyTable = new char[Short.MAX_VALUE];
            int key = 3;
            for (int i = 0; i < keyTable.length; ++i) {
                key = key + (key ^ i) + 68;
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
        CompiledField[] arrayOfCompiledSelection1 = new CompiledField[3];
        CompiledNotNullType compiledNotNullType_1 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
        String str_1 = ListedUnionSelections.decode("");
        CompiledField compiledField_1 = (new CompiledField.Builder(str_1, compiledNotNullType_1)).build();
        arrayOfCompiledSelection1[0] = compiledField_1;
        CompiledNotNullType compiledNotNullType_2 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
        String str_2 = ListedUnionSelections.decode("");
        CompiledField compiledField_2 = (new CompiledField.Builder(str_2, compiledNotNullType_2)).build();
        arrayOfCompiledSelection1[1] = compiledField_2;
        CompiledNotNullType compiledNotNullType_3 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderAlpha.companion.getType());
        String str_3 = ListedUnionSelections.decode("");
        CompiledField compiledField_3 = (new CompiledField.Builder(str_3, compiledNotNullType_3)).build();
        arrayOfCompiledSelection1[2] = compiledField_3;
        List list_1 = CollectionsKt.listOf(arrayOfCompiledSelection1);
        CompiledField[] arrayOfCompiledSelection2 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType_4 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
        String str_4 = ListedUnionSelections.decode("");
        CompiledField compiledField_4 = (new CompiledField.Builder(str_4, compiledNotNullType_4)).build();
        arrayOfCompiledSelection2[0] = compiledField_4;
        CustomScalarType customScalarType_1 = CommonScalarType.companion.getType();
        String str_5 = ListedUnionSelections.decode("");
        CompiledField compiledField_5 = (new CompiledField.Builder(str_5, customScalarType_1)).build();
        arrayOfCompiledSelection2[1] = compiledField_5;
        List list_2 = CollectionsKt.listOf(arrayOfCompiledSelection2);
        CompiledField[] arrayOfCompiledSelection3 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType_5 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
        String str_6 = ListedUnionSelections.decode("");
        CompiledField compiledField_6 = (new CompiledField.Builder(str_6, compiledNotNullType_5)).build();
        arrayOfCompiledSelection3[0] = compiledField_6;
        CustomScalarType customScalarType_2 = CommonScalarType.companion.getType();
        String str_7 = ListedUnionSelections.decode("");
        CompiledField compiledField_7 = (new CompiledField.Builder(str_7, customScalarType_2)).build();
        arrayOfCompiledSelection3[1] = compiledField_7;
        List list_3 = CollectionsKt.listOf(arrayOfCompiledSelection3);
        CompiledSelection[] arrayOfCompiledSelection = new CompiledSelection[4];
        CompiledNotNullType compiledNotNullType = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
        String str_8 = ListedUnionSelections.decode("");
        CompiledField compiledField = (new CompiledField.Builder(str_8, compiledNotNullType)).build();
        arrayOfCompiledSelection[0] = compiledField;
        List list = CollectionsKt.listOf(ListedUnionSelections.decode(""));
        String str = ListedUnionSelections.decode("");
        CompiledFragment compiledFragment = (new CompiledFragment.Builder(str, list)).selections(list_1).build();
        arrayOfCompiledSelection[1] = compiledFragment;
        List list_4 = CollectionsKt.listOf(ListedUnionSelections.decode(""));
        String str_9 = ListedUnionSelections.decode("");
        CompiledFragment compiledFragment_1 = (new CompiledFragment.Builder(str_9, list_4)).selections(list_2).build();
        arrayOfCompiledSelection[2] = compiledFragment_1;
        List list_5 = CollectionsKt.listOf(ListedUnionSelections.decode(""));
        String str_10 = ListedUnionSelections.decode("");
        CompiledFragment compiledFragment_2 = (new CompiledFragment.Builder(str_10, list_5)).selections(list_3).build();
        arrayOfCompiledSelection[3] = compiledFragment_2;
        List list_6 = CollectionsKt.listOf(arrayOfCompiledSelection);
        CompiledNotNullType compiledNotNullType_6 = new com.apollographql.apollo3.api.CompiledNotNullType(new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(TopazUnionType.Companion.getType())));
        String str_11 = ListedUnionSelections.decode("");
        CompiledField.Builder builder = new CompiledField.Builder(str_11, compiledNotNullType_6);
        String str_12 = ListedUnionSelections.decode("");
        CompiledVariable compiledVariable = new CompiledVariable(str_12);
        String str_13 = ListedUnionSelections.decode("");
        CompiledArgument compiledArgument = new CompiledArgument(str_13, compiledVariable, false);
        selections = ArgumentFieldHelper.withArgument(compiledArgument, builder, list_6);
    }
}
