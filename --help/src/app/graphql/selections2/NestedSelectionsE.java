package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.UnionType;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.SimpleSelections3;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.UnionTypeD;
import app.schema.types.UnionTypeHolderOnyx;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NestedSelectionsE {
    public static char[] xorKeyTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> querySelections;

    static {
        CompiledSelection[] fragmentSelections = new CompiledSelection[2];
        CompiledNotNullType typenameType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
        String typenameName = decodeString("");
        fragmentSelections[0] = new CompiledField.Builder(typenameName, typenameType).build();
        List<String> possibleTypeNames = CollectionsKt.listOf(decodeString(""));
        String typeCondition = decodeString("");
        fragmentSelections[1] = new CompiledFragment.Builder(typeCondition, possibleTypeNames).selections(SimpleSelections3.selections).build();
        List<CompiledSelection> innerUnionSelections = CollectionsKt.listOf(fragmentSelections);
        CompiledField[] objectFields = new CompiledField[2];
        CompiledNotNullType scalarType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
        String scalarFieldName = decodeString("");
        objectFields[0] = new CompiledField.Builder(scalarFieldName, scalarType).build();
        UnionType innerUnionType = UnionTypeHolderOnyx.companion.getType();
        String innerUnionFieldName = decodeString("");
        objectFields[1] = new CompiledField.Builder(innerUnionFieldName, innerUnionType).selections(innerUnionSelections).build();
        List<CompiledField> objectTypeBSelections = CollectionsKt.listOf(objectFields);
        CompiledSelection[] selections = new CompiledSelection[2];
        CompiledNotNullType outerTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
        String outerTypenameName = decodeString("");
        selections[0] = new CompiledField.Builder(outerTypenameName, outerTypenameType).build();
        List<String> objectTypeNames = CollectionsKt.listOf(decodeString(""));
        String objectTypeCondition = decodeString("");
        selections[1] = new CompiledFragment.Builder(objectTypeCondition, objectTypeNames).selections(objectTypeBSelections).build();
        List<CompiledSelection> unionSelections = CollectionsKt.listOf(selections);
        UnionType unionType = UnionTypeD.companion.getType();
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
            int seed = 24;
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
