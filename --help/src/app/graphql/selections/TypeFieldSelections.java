package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarHolderAlpha;
import app.schema.types.CustomScalarTypeA;
import app.schema.types.CustomScalarTypeACompanion;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TypeFieldSelections {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> typeFields;

    static {
        CompiledField[] fields = new CompiledField[7];
        CustomScalarTypeCCompanion scalarTypeC = CustomScalarTypeC.companion;
        fields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeC.getType())).build();
        fields[1] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeC.getType())).build();
        CustomScalarTypeACompanion scalarTypeA = CustomScalarTypeA.companion;
        fields[2] = new CompiledField.Builder(decode(""), scalarTypeA.getType()).build();
        fields[3] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeC.getType())).build();
        fields[4] = new CompiledField.Builder(decode(""), scalarTypeA.getType()).build();
        fields[5] = new CompiledField.Builder(decode(""), CustomScalarHolderAlpha.companion.getType()).build();
        fields[6] = new CompiledField.Builder(decode(""), CustomScalarTypeB.companion.getType()).build();
        typeFields = CollectionsKt.listOf(fields);
    }

    /** Decodes an obfuscated string by XOR-ing it with a lazily built key table. */
    public static String decode(String s) {
        char[] table = keyTable;
        int i = 0;
        if (table == null) {
            keyTable = new char[32767];
            int key = 3;
            for (int index = 0; index < 32767; index++) {
                key = (key + (key ^ index) + 54) % 63;
                keyTable[index] = (char) key;
            }
        }
        char[] decoded = new char[s.length()];
        char[] encoded = s.toCharArray();
        for (; i < s.length(); i++) {
            decoded[i] += (char) (encoded[i] ^ keyTable[i]);
        }
        return new String(decoded);
    }
}
