package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.ErrorCategory;
import app.schema.types.InterfaceTypeH;
import app.schema.types.OptionalObjectSchema;
import app.schema.types.ObjectTypeE;
import app.schema.types.ObjectTypeHolderAlmandine;
import app.schema.types.MultiFragmentUnionSchema;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MultiFragmentSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        List<CompiledField> firstObjectFields;
        List<CompiledField> secondObjectFields;
        List<CompiledField> thirdObjectFields;
        List<CompiledField> objectFields;
        List<CompiledField> interfaceFields;
        CompiledSelection[] choices;
        firstObjectFields = CollectionsKt.listOf(new CompiledField.Builder(decodeText(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build());
        secondObjectFields = CollectionsKt.listOf(new CompiledField.Builder(decodeText(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build());
        thirdObjectFields = CollectionsKt.listOf(new CompiledField.Builder(decodeText(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build());
        objectFields = CollectionsKt.listOf(
                new CompiledField.Builder(decodeText(""), new com.apollographql.apollo3.api.CompiledNotNullType(ObjectTypeHolderAlmandine.companion.getType())).selections(firstObjectFields).build(),
                new CompiledField.Builder(decodeText(""), new com.apollographql.apollo3.api.CompiledNotNullType(ObjectTypeE.companion.getType())).selections(secondObjectFields).build(),
                new CompiledField.Builder(decodeText(""), OptionalObjectSchema.Companion.getType()).selections(thirdObjectFields).build()
        );
        interfaceFields = CollectionsKt.listOf(new CompiledField.Builder(decodeText(""), CustomScalarTypeC.companion.getType()).build());
        CompiledField[] errorFields = new CompiledField[2];
        errorFields[0] = new CompiledField.Builder(decodeText(""), new com.apollographql.apollo3.api.CompiledNotNullType(ErrorCategory.Companion.getType()))
                .build();
        errorFields[1] = new CompiledField.Builder(decodeText(""), InterfaceTypeH.companion.getType())
                .selections(interfaceFields)
                .build();

        List<CompiledField> errorFieldList = CollectionsKt.listOf(errorFields);
        choices = new CompiledSelection[0x3];
        choices[0] = new CompiledField.Builder(decodeText(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
        choices[1] = new CompiledFragment.Builder(decodeText(""), CollectionsKt.listOf(decodeText(""))).selections(objectFields).build();
        choices[2] = new CompiledFragment.Builder(decodeText(""), CollectionsKt.listOf(decodeText(""))).selections(errorFieldList).build();
        List<CompiledSelection> choiceList = CollectionsKt.listOf(choices);
        CompiledField.Builder fieldBuilder = new CompiledField.Builder(decodeText(""), MultiFragmentUnionSchema.Companion.getType());
        CompiledArgument firstArgument = new CompiledArgument(decodeText(""), new CompiledVariable(decodeText("")), false);
        CompiledArgument secondArgument = new CompiledArgument(decodeText(""), new CompiledVariable(decodeText("")), false);
        CompiledArgument thirdArgument = new CompiledArgument(decodeText(""), new CompiledVariable(decodeText("")), false);

        selections = CollectionsKt.listOf(fieldBuilder.arguments(CollectionsKt.listOf(firstArgument, secondArgument, thirdArgument)).selections(choiceList).build());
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
                iter = (iter + (iter ^ i) + 0x77) % 0x3f;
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
