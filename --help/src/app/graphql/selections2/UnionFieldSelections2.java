package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import app.schema.types.ArgumentObjectType;
import app.schema.types.ArgumentUnionType;
import app.schema.types.CommonScalarType;
import app.schema.types.CustomScalarHolderZircon;
import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.CheckoutSelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UnionFieldSelections2 {
    public static char[] keyTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    // Decodes a string by XOR against a lazily generated key table.
    public static String decode(String input) {
        if (keyTable == null) {
            keyTable = new char[Short.MAX_VALUE];
            int key = 3;
            for (int i = 0; i < keyTable.length; ++i) {
                key = key + (key ^ i) + 23;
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
        String str1 = UnionFieldSelections2.decode("");
        CompiledField compiledField1 = (new CompiledField.Builder(str1, compiledNotNullType1)).build();
        arrayOfCompiledSelection[0] = compiledField1;
        List list1 = CollectionsKt.listOf(UnionFieldSelections2.decode(""));
        String str2 = UnionFieldSelections2.decode("");
        CompiledFragment compiledFragment = (new CompiledFragment.Builder(str2, list1)).selections(CheckoutSelections.selections).build();
        arrayOfCompiledSelection[1] = compiledFragment;
        List list2 = CollectionsKt.listOf(arrayOfCompiledSelection);
        CompiledField[] arrayOfCompiledSelection1 = new CompiledField[2];
        CompiledNotNullType compiledNotNullType2 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
        String str3 = UnionFieldSelections2.decode("");
        CompiledField compiledField2 = (new CompiledField.Builder(str3, compiledNotNullType2)).build();
        arrayOfCompiledSelection1[0] = compiledField2;
        ObjectType objectType = ArgumentObjectType.Companion.getType();
        String str4 = UnionFieldSelections2.decode("");
        CompiledField.Builder builder = new CompiledField.Builder(str4, objectType);
        String str5 = UnionFieldSelections2.decode("");
        CompiledVariable compiledVariable = new CompiledVariable(str5);
        String str6 = UnionFieldSelections2.decode("");
        CompiledArgument compiledArgument = new CompiledArgument(str6, compiledVariable, false);
        List list3 = CollectionsKt.listOf(compiledArgument);
        CompiledField compiledField3 = builder.arguments(list3).selections(list2).build();
        arrayOfCompiledSelection1[1] = compiledField3;
        List list4 = CollectionsKt.listOf(arrayOfCompiledSelection1);
        CompiledSelection[] arrayOfCompiledSelection2 = new CompiledSelection[2];
        CompiledNotNullType compiledNotNullType3 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
        String str7 = UnionFieldSelections2.decode("");
        CompiledField compiledField4 = (new CompiledField.Builder(str7, compiledNotNullType3)).build();
        arrayOfCompiledSelection2[0] = compiledField4;
        List list5 = CollectionsKt.listOf(UnionFieldSelections2.decode(""));
        String str8 = UnionFieldSelections2.decode("");
        CompiledFragment compiledFragment1 = (new CompiledFragment.Builder(str8, list5)).selections(list4).build();
        arrayOfCompiledSelection2[1] = compiledFragment1;
        List list6 = CollectionsKt.listOf(arrayOfCompiledSelection2);
        UnionType unionType = ArgumentUnionType.companion.getType();
        String str9 = UnionFieldSelections2.decode("");
        CompiledField.Builder builder1 = new CompiledField.Builder(str9, unionType);
        String str10 = UnionFieldSelections2.decode("");
        CompiledVariable compiledVariable1 = new CompiledVariable(str10);
        String str11 = UnionFieldSelections2.decode("");
        CompiledArgument compiledArgument1 = new CompiledArgument(str11, compiledVariable1, false);
        selections = ArgumentFieldHelper.withArgument(compiledArgument1, builder1, list6);
    }
}
