package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.SelectionsFieldHelper;
import app.schema.types.CustomScalarHolderBravo;
import app.schema.types.ObjectTypeC;
import app.schema.types.ObjectTypeHolderX;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class MappedArgumentSelections {
    public static char[] xorKeyTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> querySelections;

    static {
        CustomScalarType scalarType = CustomScalarHolderBravo.companion.getType();
        String scalarFieldName = decodeString("");
        List<CompiledField> fieldSelections = CollectionsKt.listOf(new CompiledField.Builder(scalarFieldName, scalarType).build());
        CompiledListType listType = new com.apollographql.apollo3.api.CompiledListType(ObjectTypeHolderX.Companion.getType());
        String listFieldName = decodeString("");
        List arrayTypeSelections = SelectionsFieldHelper.withSelections(new CompiledField.Builder(listFieldName, listType), fieldSelections);
        CompiledNotNullType objectType = new com.apollographql.apollo3.api.CompiledNotNullType(ObjectTypeC.companion.getType());
        String fieldName = decodeString("");
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, objectType);
        Pair[] pairs = new Pair[2];
        String variableName = decodeString("");
        CompiledVariable variable = new CompiledVariable(variableName);
        pairs[0] = TuplesKt.to(decodeString(""), variable);
        pairs[1] = TuplesKt.to(decodeString(""), decodeString(""));
        Map argumentValue = MapsKt.mapOf(pairs);
        String argumentName = decodeString("");
        querySelections = ArgumentFieldHelper.withArgument(new CompiledArgument(argumentName, argumentValue, false), builder, arrayTypeSelections);
    }

    // Builds the XOR key table on first use, then XORs each character with it.
    public static String decodeString(String code) {
        if (xorKeyTable == null) {
            xorKeyTable = new char[Short.MAX_VALUE];
            int existingValue = 3;
            int seed = 29;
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
