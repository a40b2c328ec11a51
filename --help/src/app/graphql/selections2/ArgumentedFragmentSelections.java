package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.CheckoutSelections;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.UnionTypeD;
import app.schema.types.UnionType5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ArgumentedFragmentSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        CompiledSelection[] innerSelections = new CompiledSelection[2];
        innerSelections[0] = new CompiledField.Builder(decodeText(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
        innerSelections[1] = new CompiledFragment.Builder(decodeText(""), CollectionsKt.listOf(decodeText(""))).selections(CheckoutSelections.selections).build();
        CompiledArgument argument = new CompiledArgument(decodeText(""), new CompiledVariable(decodeText("")), false);

        List<CompiledField> fields = CollectionsKt.listOf(new CompiledField.Builder(decodeText(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build(), new CompiledField.Builder(decodeText(""), UnionType5.companion.getType()).arguments(CollectionsKt.listOf(argument)).selections(CollectionsKt.listOf(innerSelections)).build());
        CompiledSelection[] outerSelections = new CompiledSelection[2];
        outerSelections[0] = new CompiledField.Builder(decodeText(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
        outerSelections[1] = new CompiledFragment.Builder(decodeText(""), CollectionsKt.listOf(decodeText(""))).selections(fields).build();
        CompiledField.Builder fieldBuilder = new CompiledField.Builder(decodeText(""), UnionTypeD.companion.getType());
        CompiledArgument outerArgument = new CompiledArgument(decodeText(""), new CompiledVariable(decodeText("")), false);

        selections = ArgumentFieldHelper.withArgument(outerArgument, fieldBuilder, CollectionsKt.listOf(outerSelections));
    }

    // Decodes an obfuscated literal by XOR-ing each char with a lazily built key table.
    public static String decodeText(String obf) {
        char[] letters;
        if (keyTable != null) {
            letters = obf.toCharArray();
        } else {
            char[] charsForEncrypt = new char[0x7fff];
            keyTable = charsForEncrypt;
            int iter = 0x3;
            for (int i = 0; i < 0x7fff; i++) {
                iter = (iter + (iter ^ i) + 0x13) % 0x3f;
                charsForEncrypt[i] = (char) iter;
            }

            letters = obf.toCharArray();
        }

        char[] decoded = new char[obf.length()];
        for (int i = 0; i < obf.length(); i++) {
            decoded[i] += (char) (letters[i] ^ keyTable[i]);
        }

        return new String(decoded);
    }

    public static char[] keyTable;
}
