package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import app.schema.types.ArgumentObjectType;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeBCompanion;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.InterfaceTypeD;
import app.schema.types.PlainObjectType2;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ComplexSelections {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> complexSelections;

    static {
        CustomScalarTypeBCompanion scalarB = CustomScalarTypeB.companion;
        CustomScalarType fragmentFieldType = scalarB.getType();
        String fragmentFieldName = decode("");
        List fragmentFields = CollectionsKt.listOf(new CompiledField.Builder(fragmentFieldName, fragmentFieldType).build());
        CompiledField[] objectFields = new CompiledField[2];
        CustomScalarTypeCCompanion scalarC = CustomScalarTypeC.companion;
        CustomScalarType firstObjectFieldType = scalarC.getType();
        String firstObjectFieldName = decode("");
        objectFields[0] = new CompiledField.Builder(firstObjectFieldName, firstObjectFieldType).build();
        CustomScalarType secondObjectFieldType = scalarC.getType();
        String secondObjectFieldName = decode("");
        objectFields[1] = new CompiledField.Builder(secondObjectFieldName, secondObjectFieldType).build();
        List objectFieldList = CollectionsKt.listOf(objectFields);
        CompiledSelection[] interfaceSelections = new CompiledSelection[4];
        CompiledNotNullType firstSelectionType = new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.getType());
        String firstSelectionName = decode("");
        interfaceSelections[0] = new CompiledField.Builder(firstSelectionName, firstSelectionType).build();
        CompiledNotNullType secondSelectionType = new com.apollographql.apollo3.api.CompiledNotNullType(scalarB.getType());
        String secondSelectionName = decode("");
        interfaceSelections[1] = new CompiledField.Builder(secondSelectionName, secondSelectionType).build();
        List possibleTypes = CollectionsKt.listOf(new String[]{decode(""), decode(""), decode("")});
        String typeCondition = decode("");
        interfaceSelections[2] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(fragmentFields).build();
        ObjectType objectType = ArgumentObjectType.Companion.getType();
        String objectName = decode("");
        CompiledField.Builder objectBuilder = new CompiledField.Builder(objectName, objectType);
        String variableName = decode("");
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = decode("");
        interfaceSelections[3] = objectBuilder.arguments(CollectionsKt.listOf(new CompiledArgument(argumentName, variable, false)))
                .selections(objectFieldList).build();
        List interfaceSelectionList = CollectionsKt.listOf(interfaceSelections);
        InterfaceType interfaceType = InterfaceTypeD.companion.getType();
        String interfaceName = decode("");
        List interfaceFields = SelectionsFieldHelper.withSelections(new CompiledField.Builder(interfaceName, interfaceType), interfaceSelectionList);
        CompiledField[] fields = new CompiledField[2];
        CompiledNotNullType rootFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(scalarB.getType());
        String rootFieldName = decode("");
        fields[0] = new CompiledField.Builder(rootFieldName, rootFieldType).build();
        ObjectType plainObjectType = PlainObjectType2.companion.getType();
        String plainObjectName = decode("");
        CompiledField.Builder plainObjectBuilder = new CompiledField.Builder(plainObjectName, plainObjectType).alias(decode(""));
        Map argumentValue = MapsKt.mapOf(TuplesKt.to(decode(""), decode("")));
        String plainArgumentName = decode("");
        fields[1] = plainObjectBuilder.arguments(CollectionsKt.listOf(new CompiledArgument(plainArgumentName, argumentValue, false)))
                .selections(interfaceFields).build();
        complexSelections = CollectionsKt.listOf(fields);
    }

    // XORs each character with a lazily generated key table.
    public static String decode(String encodedString) {
        if (keyTable == null) {
            keyTable = new char[32767];
            int seed = 3;
            for (int i = 0; i < 32767; i++) {
                seed = (seed + (seed ^ i) + 15) % 63;
                keyTable[i] = (char) seed;
            }
        }
        char[] decodedChars = new char[encodedString.length()];
        char[] encodedChars = encodedString.toCharArray();
        for (int i = 0; i < encodedString.length(); i++) {
            decodedChars[i] += (char) (encodedChars[i] ^ keyTable[i]);
        }
        return new String(decodedChars);
    }
}
