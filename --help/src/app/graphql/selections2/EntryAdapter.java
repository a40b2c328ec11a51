package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.selections.ListSelections;
import app.graphql.selections.SelectionsFieldHelper;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.ErrorCause;
import app.schema.types.InterfaceTypeH;
import app.schema.types.ObjectTypeHolderUniform;
import app.schema.types.OmegaUnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EntryAdapter {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> viewerSelections;

    static {
        CompiledSelection[] causeSelections = new CompiledSelection[2];
        CustomScalarTypeCCompanion scalar = CustomScalarTypeC.companion;
        causeSelections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        causeSelections[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(ListSelections.listSelections).build();
        List causeSelectionList = CollectionsKt.listOf(causeSelections);
        List causeFieldList = SelectionsFieldHelper.withSelections(
                new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(ErrorCause.companion.type())),
                causeSelectionList);
        List interfaceFieldList = CollectionsKt.listOf(new CompiledField.Builder(decode(""), scalar.type()).build());

        CompiledField[] fields = new CompiledField[3];
        CompiledField.Builder flagBuilder = new CompiledField.Builder(decode(""),
                new com.apollographql.apollo3.api.CompiledNotNullType(ObjectTypeHolderUniform.companion.getType()));
        fields[0] = flagBuilder
                .arguments(CollectionsKt.listOf(new CompiledArgument(decode(""), Boolean.TRUE, false)))
                .build();
        fields[1] = new CompiledField.Builder(decode(""), InterfaceTypeH.companion.type())
                .selections(interfaceFieldList).build();
        fields[2] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        List fieldList = CollectionsKt.listOf(fields);

        CompiledSelection[] unionSelections = new CompiledSelection[3];
        unionSelections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        unionSelections[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(causeFieldList).build();
        unionSelections[2] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(fieldList).build();
        List unionSelectionList = CollectionsKt.listOf(unionSelections);

        CompiledField.Builder unionBuilder = new CompiledField.Builder(decode(""), OmegaUnionType.Companion.type());
        CompiledArgument[] arguments = new CompiledArgument[2];
        CompiledVariable firstVariable = new CompiledVariable(decode(""));
        arguments[0] = new CompiledArgument(decode(""), firstVariable, false);
        CompiledVariable secondVariable = new CompiledVariable(decode(""));
        arguments[1] = new CompiledArgument(decode(""), secondVariable, false);
        viewerSelections = CollectionsKt.listOf(unionBuilder
                .arguments(CollectionsKt.listOf(arguments))
                .selections(unionSelectionList)
                .build());
    }

    // Decodes an obfuscated string with a generated XOR key table.
    public static String decode(String s) {
        char[] table = keyTable;
        int i = 0;
        if (table == null) {
            keyTable = new char[32767];
            int key = 3;
            for (int j = 0; j < 32767; j++) {
                key = (key + (key ^ j) + 115) % 63;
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
