package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeBCompanion;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.FernObjectType;
import app.schema.types.InterfaceTypeH;
import app.schema.types.ObjectSchemaK2;
import app.schema.types.ObjectSchemaK2Companion;
import app.schema.types.ObjectTypeF;
import app.schema.types.ObjectTypeHolderQuartz;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContentData {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> nodeSelections;

    static {
        CompiledField[] objectFFields = new CompiledField[2];
        CustomScalarTypeCCompanion scalarC = CustomScalarTypeC.companion;
        objectFFields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.type())).build();
        CustomScalarTypeBCompanion scalarB = CustomScalarTypeB.companion;
        objectFFields[1] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarB.type())).build();
        List objectFFieldList = CollectionsKt.listOf(objectFFields);

        CompiledField[] firstSchemaFields = new CompiledField[3];
        firstSchemaFields[0] = new CompiledField.Builder(decode(""), scalarB.type()).build();
        firstSchemaFields[1] = new CompiledField.Builder(decode(""), scalarB.type()).build();
        firstSchemaFields[2] = new CompiledField.Builder(decode(""), scalarC.type()).build();
        List firstSchemaFieldList = CollectionsKt.listOf(firstSchemaFields);

        CompiledField[] secondSchemaFields = new CompiledField[3];
        secondSchemaFields[0] = new CompiledField.Builder(decode(""), scalarB.type()).build();
        secondSchemaFields[1] = new CompiledField.Builder(decode(""), scalarB.type()).build();
        secondSchemaFields[2] = new CompiledField.Builder(decode(""), scalarC.type()).build();
        List secondSchemaFieldList = CollectionsKt.listOf(secondSchemaFields);

        CompiledField[] fernFields = new CompiledField[4];
        fernFields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.type())).build();
        fernFields[1] = new CompiledField.Builder(decode(""), ObjectTypeF.companion.type())
                .selections(objectFFieldList).build();
        ObjectSchemaK2Companion schemaType = ObjectSchemaK2.companion;
        fernFields[2] = new CompiledField.Builder(decode(""), schemaType.type())
                .selections(firstSchemaFieldList).build();
        fernFields[3] = new CompiledField.Builder(decode(""), schemaType.type())
                .selections(secondSchemaFieldList).build();
        List fernFieldList = CollectionsKt.listOf(fernFields);

        List interfaceFieldList = CollectionsKt.listOf(new CompiledField.Builder(decode(""), scalarC.type()).build());

        CompiledField[] quartzFields = new CompiledField[3];
        quartzFields[0] = new CompiledField.Builder(decode(""), scalarC.type()).build();
        quartzFields[1] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.type())).build();
        quartzFields[2] = new CompiledField.Builder(decode(""), InterfaceTypeH.companion.type())
                .selections(interfaceFieldList).build();
        List quartzFieldList = CollectionsKt.listOf(quartzFields);

        CompiledField[] rootFields = new CompiledField[2];
        rootFields[0] = new CompiledField.Builder(decode(""), FernObjectType.Companion.type())
                .selections(fernFieldList).build();
        rootFields[1] = new CompiledField.Builder(decode(""),
                new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ObjectTypeHolderQuartz.companion.type())))
                .selections(quartzFieldList).build();
        nodeSelections = CollectionsKt.listOf(rootFields);
    }

    // Decodes an obfuscated string with a generated XOR key table.
    public static String decode(String s) {
        char[] table = keyTable;
        int i = 0;
        if (table == null) {
            keyTable = new char[32767];
            int key = 3;
            for (int j = 0; j < 32767; j++) {
                key = (key + (key ^ j) + 40) % 63;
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
