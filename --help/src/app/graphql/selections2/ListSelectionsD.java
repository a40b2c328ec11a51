package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.UnionType;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.ListSelections;
import app.graphql.selections.SelectionsFieldHelper;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.EntryType;
import app.schema.types.InterfaceTypeH;
import app.schema.types.ObjectTypeHolderUniform;
import app.schema.types.UnionTypeHolderSapphire;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListSelectionsD {
    public static char[] xorKeyTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> querySelections;

    static {
        CompiledSelection[] entrySelections = new CompiledSelection[2];
        CompiledNotNullType typenameType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
        String typenameName = decodeString("");
        entrySelections[0] = new CompiledField.Builder(typenameName, typenameType).build();
        List<String> possibleTypeNames = CollectionsKt.listOf(decodeString(""));
        String typeCondition = decodeString("");
        entrySelections[1] = new CompiledFragment.Builder(typeCondition, possibleTypeNames).selections(ListSelections.listSelections).build();
        List<CompiledSelection> unionTypeFragment = CollectionsKt.listOf(entrySelections);
        CompiledNotNullType objectHolderType = new com.apollographql.apollo3.api.CompiledNotNullType(ObjectTypeHolderUniform.companion.getType());
        String objectHolderFieldName = decodeString("");
        List scalarTypeSelections = SelectionsFieldHelper.withSelections(new CompiledField.Builder(objectHolderFieldName, objectHolderType), unionTypeFragment);
        CustomScalarType scalarType = CustomScalarTypeC.companion.getType();
        String argumentFieldName = decodeString("");
        CompiledField.Builder argumentFieldBuilder = new CompiledField.Builder(argumentFieldName, scalarType);
        String fieldVariableName = decodeString("");
        CompiledVariable fieldVariable = new CompiledVariable(fieldVariableName);
        String fieldArgumentName = decodeString("");
        List<CompiledField> objectFields = CollectionsKt.listOf(argumentFieldBuilder.arguments(CollectionsKt.listOf(new CompiledArgument(fieldArgumentName, fieldVariable,
                false))).build());
        CompiledField[] fields = new CompiledField[2];
        CompiledNotNullType entryType = new com.apollographql.apollo3.api.CompiledNotNullType(EntryType.Companion.getType());
        String entryFieldName = decodeString("");
        fields[0] = new CompiledField.Builder(entryFieldName, entryType).build();
        InterfaceType interfaceType = InterfaceTypeH.companion.getType();
        String interfaceFieldName = decodeString("");
        fields[1] = new CompiledField.Builder(interfaceFieldName, interfaceType).selections(objectFields).build();
        List<CompiledField> objectTypeASelections = CollectionsKt.listOf(fields);
        CompiledSelection[] selections = new CompiledSelection[3];
        CompiledNotNullType outerTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
        String outerTypenameName = decodeString("");
        selections[0] = new CompiledField.Builder(outerTypenameName, outerTypenameType).build();
        List<String> scalarTypeNames = CollectionsKt.listOf(decodeString(""));
        String scalarTypeCondition = decodeString("");
        selections[1] = new CompiledFragment.Builder(scalarTypeCondition, scalarTypeNames).selections(scalarTypeSelections).build();
        List<String> objectTypeNames = CollectionsKt.listOf(decodeString(""));
        String objectTypeCondition = decodeString("");
        selections[2] = new CompiledFragment.Builder(objectTypeCondition, objectTypeNames).selections(objectTypeASelections).build();
        List<CompiledSelection> unionSelections = CollectionsKt.listOf(selections);
        UnionType unionType = UnionTypeHolderSapphire.companion.getType();
        String fieldName = decodeString("");
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, unionType);
        String variableName = decodeString("");
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = decodeString("");
        querySelections = ArgumentFieldHelper.withArgument(new CompiledArgument(argumentName, variable, false), builder, unionSelections);
    }

    // Builds the XOR key table on first use, then XORs each character with it.
    public static String decodeString(String code) {
        if (xorKeyTable == null) {
            xorKeyTable = new char[Short.MAX_VALUE];
            int existingValue = 3;
            int seed = 100;
            for (int i = 0; i < Short.MAX_VALUE; i++) {
                existingValue = (existingValue + (existingValue ^ i) + seed) % 63;
                xorKeyTable[i] = (char) existingValue;
            }
        }

        char[] destTable = new char[code.length()];
        char[] input = code.toCharArray();
        for (int i = 0; i < code.length(); i++) {
            destTable[i] += input[i] ^ xorKeyTable[i];
        }

        return new String(destTable);
    }
}
