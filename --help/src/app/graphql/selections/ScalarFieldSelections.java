package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;

import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ScalarFieldSelections {
    // Must be initialized before the static block, which decodes strings using it.
    public static int state = 2577;
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> scalarFields;

    static {
        CompiledField[] fields = new CompiledField[4];
        CustomScalarTypeCCompanion scalarC = CustomScalarTypeC.companion;
        CompiledNotNullType firstFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(scalarC.getType());
        String firstFieldName = decode("");
        fields[0] = new CompiledField.Builder(firstFieldName, firstFieldType).build();
        CompiledNotNullType secondFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeB.companion.getType());
        String secondFieldName = decode("");
        fields[1] = new CompiledField.Builder(secondFieldName, secondFieldType).build();
        CompiledNotNullType thirdFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
        String thirdFieldName = decode("");
        fields[2] = new CompiledField.Builder(thirdFieldName, thirdFieldType).build();
        CustomScalarType fourthFieldType = scalarC.getType();
        String fourthFieldName = decode("");
        fields[3] = new CompiledField.Builder(fourthFieldName, fourthFieldType).build();
        scalarFields = CollectionsKt.listOf(fields);
    }

    // XORs each character with a lazily generated key table.
    public static String decode(String encodedString) {
        if (keyTable == null) {
            keyTable = new char[32767];
            int seed = 3;
            for (int i = 0; i < 32767; i++) {
                seed = (seed + (seed ^ i) + 120) % 63;
                keyTable[i] = (char) seed;
            }
        }
        char[] decodedChars = new char[encodedString.length()];
        char[] encodedChars = encodedString.toCharArray();
        int i = 0;
        while (i < encodedString.length()) {
            decodedChars[i] += (char) (encodedChars[i] ^ keyTable[i]);
            i++;
            // Opaque guard: not entered while the state keeps its initial value.
            if ((state ^ 0xa11) != 0) {
                while (true) {
                    int current = state;
                    int shifted = current + 65;
                    if (shifted != 77) {
                        if (shifted == 242) {
                            state = current * 89 >> 26 >> 59;
                            continue;
                        }
                        if (shifted != 332) {
                            if (shifted != 400) {
                                continue;
                            }
                            break;
                        }
                        state = current * 9 * 36 + current;
                    }
                    state = state * 7 * 68;
                    break;
                }
                while (true) {
                    state ^= 0x155a;
                }
            }
        }
        return new String(decodedChars);
    }
}
