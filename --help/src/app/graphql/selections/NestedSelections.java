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
import com.apollographql.apollo3.api.UnionType;

import app.schema.types.ArgumentObjectType;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.InterfaceTypeHolderXenotime;
import app.schema.types.ObjectTypeWithInterfacesP;
import app.schema.types.UnionType2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NestedSelections {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> nestedSelections;

    static {
        CompiledField[] objectFields = new CompiledField[2];
        CustomScalarTypeCCompanion scalarC = CustomScalarTypeC.companion;
        CustomScalarType firstObjectFieldType = scalarC.getType();
        String firstObjectFieldName = decode("");
        objectFields[0] = new CompiledField.Builder(firstObjectFieldName, firstObjectFieldType).build();
        CustomScalarType secondObjectFieldType = scalarC.getType();
        String secondObjectFieldName = decode("");
        objectFields[1] = new CompiledField.Builder(secondObjectFieldName, secondObjectFieldType).build();
        List objectFieldList = CollectionsKt.listOf(objectFields);
        ObjectType argumentObjectType = ArgumentObjectType.Companion.getType();
        String objectName = decode("");
        CompiledField.Builder objectBuilder = new CompiledField.Builder(objectName, argumentObjectType);
        String variableName = decode("");
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = decode("");
        List objectSelections = ArgumentFieldHelper.withArgument(new CompiledArgument(argumentName, variable, false), objectBuilder, objectFieldList);
        CompiledField[] firstFragmentFields = new CompiledField[2];
        CompiledNotNullType firstFragmentFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.getType());
        String firstFragmentFieldName = decode("");
        firstFragmentFields[0] = new CompiledField.Builder(firstFragmentFieldName, firstFragmentFieldType).build();
        CustomScalarType secondFragmentFieldType = scalarC.getType();
        String secondFragmentFieldName = decode("");
        firstFragmentFields[1] = new CompiledField.Builder(secondFragmentFieldName, secondFragmentFieldType).build();
        List firstFragmentFieldList = CollectionsKt.listOf(firstFragmentFields);
        CompiledNotNullType secondFragmentOnlyFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.getType());
        String secondFragmentOnlyFieldName = decode("");
        List secondFragmentFieldList = CollectionsKt.listOf(new CompiledField.Builder(secondFragmentOnlyFieldName, secondFragmentOnlyFieldType).build());
        CompiledSelection[] unionSelections = new CompiledSelection[3];
        CompiledNotNullType unionFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.getType());
        String unionFieldName = decode("");
        unionSelections[0] = new CompiledField.Builder(unionFieldName, unionFieldType).build();
        List firstPossibleTypes = CollectionsKt.listOf(decode(""));
        String firstTypeCondition = decode("");
        unionSelections[1] = new CompiledFragment.Builder(firstTypeCondition, firstPossibleTypes).selections(firstFragmentFieldList).build();
        List secondPossibleTypes = CollectionsKt.listOf(decode(""));
        String secondTypeCondition = decode("");
        unionSelections[2] = new CompiledFragment.Builder(secondTypeCondition, secondPossibleTypes).selections(secondFragmentFieldList).build();
        List unionSelectionList = CollectionsKt.listOf(unionSelections);
        CompiledSelection[] detailFragmentSelections = new CompiledSelection[2];
        CompiledNotNullType detailFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.getType());
        String detailFieldName = decode("");
        detailFragmentSelections[0] = new CompiledField.Builder(detailFieldName, detailFieldType).build();
        List detailPossibleTypes = CollectionsKt.listOf(decode(""));
        String detailTypeCondition = decode("");
        detailFragmentSelections[1] = new CompiledFragment.Builder(detailTypeCondition, detailPossibleTypes).selections(DetailSelections.selections).build();
        List detailSelectionList = CollectionsKt.listOf(detailFragmentSelections);
        CompiledSelection[] interfaceSelections = new CompiledSelection[3];
        CompiledNotNullType firstInterfaceFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.getType());
        String firstInterfaceFieldName = decode("");
        interfaceSelections[0] = new CompiledField.Builder(firstInterfaceFieldName, firstInterfaceFieldType).build();
        CompiledNotNullType secondInterfaceFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
        String secondInterfaceFieldName = decode("");
        interfaceSelections[1] = new CompiledField.Builder(secondInterfaceFieldName, secondInterfaceFieldType).build();
        List interfacePossibleTypes = CollectionsKt.listOf(decode(""));
        String interfaceTypeCondition = decode("");
        interfaceSelections[2] = new CompiledFragment.Builder(interfaceTypeCondition, interfacePossibleTypes).selections(detailSelectionList).build();
        List interfaceSelectionList = CollectionsKt.listOf(interfaceSelections);
        CompiledField[] fields = new CompiledField[4];
        CompiledNotNullType rootFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.getType());
        String rootFieldName = decode("");
        fields[0] = new CompiledField.Builder(rootFieldName, rootFieldType).build();
        ObjectType objectWithInterfacesType = ObjectTypeWithInterfacesP.companion.getType();
        String objectWithInterfacesName = decode("");
        fields[1] = new CompiledField.Builder(objectWithInterfacesName, objectWithInterfacesType).selections(objectSelections).build();
        UnionType unionType = UnionType2.companion.getType();
        String unionName = decode("");
        fields[2] = new CompiledField.Builder(unionName, unionType).selections(unionSelectionList).build();
        InterfaceType interfaceType = InterfaceTypeHolderXenotime.companion.getType();
        String interfaceName = decode("");
        fields[3] = new CompiledField.Builder(interfaceName, interfaceType).selections(interfaceSelectionList).build();
        nestedSelections = CollectionsKt.listOf(fields);
    }

    // XORs each character with a lazily generated key table.
    public static String decode(String encodedString) {
        if (keyTable == null) {
            keyTable = new char[32767];
            int seed = 3;
            for (int i = 0; i < 32767; ++i) {
                seed = (seed + (seed ^ i) + 99) % 63;
                keyTable[i] = (char) seed;
            }
        }
        char[] decodedChars = new char[encodedString.length()];
        char[] encodedChars = encodedString.toCharArray();
        for (int i = 0; i < encodedString.length(); ++i) {
            decodedChars[i] += (char) (encodedChars[i] ^ keyTable[i]);
        }
        return new String(decodedChars);
    }
}
