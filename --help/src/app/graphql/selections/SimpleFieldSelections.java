package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.PlainObjectType3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SimpleFieldSelections {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> simpleFieldSelections;

    static {
        CompiledField[] fields = new CompiledField[2];
        CustomScalarTypeCCompanion scalarC = CustomScalarTypeC.companion;
        CustomScalarType firstFieldType = scalarC.getType();
        String firstFieldName = decode("");
        fields[0] = new CompiledField.Builder(firstFieldName, firstFieldType).build();
        CustomScalarType secondFieldType = scalarC.getType();
        String secondFieldName = decode("");
        fields[1] = new CompiledField.Builder(secondFieldName, secondFieldType).build();
        List fieldList = CollectionsKt.listOf(fields);
        ObjectType plainObjectType = PlainObjectType3.companion.getType();
        String plainObjectName = decode("");
        simpleFieldSelections = SelectionsFieldHelper.withSelections(new CompiledField.Builder(plainObjectName, plainObjectType), fieldList);
    }

    // XORs each character with a lazily generated key table.
    public static String decode(String encodedString) {
        if (keyTable == null) {
            keyTable = new char[32767];
            int seed = 3;
            for (int i = 0; i < 32767; i++) {
                seed = (seed + (seed ^ i) + 14) % 63;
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
