package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarHolderAlpha;
import app.schema.types.CustomScalarHolderAlphaCompanion;
import app.schema.types.CustomScalarHolderBravo;
import app.schema.types.CustomScalarTypeC;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FragmentSelections4 {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> fragmentFields;

    static {
        CompiledField[] alphaFields = new CompiledField[2];
        CustomScalarHolderAlphaCompanion companion = CustomScalarHolderAlpha.companion;
        alphaFields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(companion.getType())).build();
        alphaFields[1] = new CompiledField.Builder(decode(""), companion.getType()).build();
        List listOf = CollectionsKt.listOf(alphaFields);
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderBravo.companion.getType())).build());
        CompiledSelection[] compiledSelectionArr = new CompiledSelection[3];
        compiledSelectionArr[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
        compiledSelectionArr[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(listOf).build();
        compiledSelectionArr[2] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(listOf2).build();
        fragmentFields = CollectionsKt.listOf(compiledSelectionArr);
    }

    /** Decodes an obfuscated string by XOR-ing it with a lazily built key table. */
    public static String decode(String s) {
        char[] table = keyTable;
        int i = 0;
        if (table == null) {
            keyTable = new char[32767];
            int key = 3;
            for (int index = 0; index < 32767; index++) {
                key = (key + (key ^ index) + 110) % 63;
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
