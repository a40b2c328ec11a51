package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.NestedObjectType;
import app.schema.types.UnionType4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UnionSelections {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> unionFields;

    static {
        CompiledSelection[] nestedSelections = new CompiledSelection[2];
        CustomScalarTypeCCompanion scalarTypeC = CustomScalarTypeC.companion;
        nestedSelections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeC.getType())).build();
        nestedSelections[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(TypeFieldSelections.typeFields).build();
        List nestedObjectSelections = CollectionsKt.listOf(nestedSelections);

        CompiledSelection[] memberSelections = new CompiledSelection[2];
        memberSelections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeC.getType())).build();
        List possibleTypes = CollectionsKt.listOf(new String[]{decode(""),
                decode("")});
        memberSelections[1] = new CompiledFragment.Builder(decode(""), possibleTypes).selections(FragmentSelections4.fragmentFields).build();
        List memberFieldSelections = CollectionsKt.listOf(memberSelections);

        CompiledField[] fields = new CompiledField[3];
        fields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build();
        fields[1] = new CompiledField.Builder(decode(""), NestedObjectType.companion.getType()).selections(nestedObjectSelections).build();
        fields[2] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(UnionType4.companion.getType())).selections(memberFieldSelections).build();
        unionFields = CollectionsKt.listOf(fields);
    }

    /** Decodes an obfuscated string by XOR-ing it with a lazily built key table. */
    public static String decode(String s) {
        char[] table = keyTable;
        int i = 0;
        if (table == null) {
            keyTable = new char[32767];
            int key = 3;
            for (int index = 0; index < 32767; index++) {
                key = (key + (key ^ index) + 121) % 63;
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
