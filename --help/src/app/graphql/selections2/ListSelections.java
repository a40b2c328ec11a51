package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.CheckoutSelections;
import app.schema.types.ConnectionObjectType;
import app.schema.types.ContainerUnionType;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.TypeNameScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListSelections {
    public static char[] cipherTable;

    public static final List<CompiledSelection> listFields = ArgumentFieldHelper.withArgument(
        new CompiledArgument(
            decode(""),
            new CompiledVariable(decode("")), false),
        new CompiledField.Builder(decode(""), ContainerUnionType.Companion.getType()),
        CollectionsKt.listOf(
            new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(TypeNameScalar.Companion.getType()))
                .build(),
            new CompiledFragment.Builder(
                decode(""),
                CollectionsKt.listOf(decode(""))
            )
                .selections(
                    CollectionsKt.listOf(
                        new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType()))
                            .build(),
                        new CompiledField.Builder(decode(""), ConnectionObjectType.Companion.getType())
                            .arguments(
                                CollectionsKt.listOf(
                                    new CompiledArgument(
                                        decode(""),
                                        new CompiledVariable(decode("")), false),
                                    new CompiledArgument(
                                        decode(""),
                                        new CompiledVariable(decode("")), false)
                                )
                            )
                            .selections(
                                CollectionsKt.listOf(
                                    new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(TypeNameScalar.Companion.getType()))
                                        .build(),
                                    new CompiledFragment.Builder(
                                        decode(""),
                                        CollectionsKt.listOf(decode(""))
                                    )
                                        .selections(CheckoutSelections.selections)
                                        .build()
                                )
                            )
                            .build()
                    )
                )
                .build()
        )
    );

    // Reverses the XOR masking applied to the string constants of this class.
    public static String decode(String s) {
        char[] table = cipherTable;
        int i = 0;
        if (table == null) {
            cipherTable = new char[32767];
            int value = 3;
            for (int index = 0; index < 32767; index++) {
                value = (value + (value ^ index) + 29) % 63;
                cipherTable[index] = (char) value;
            }
        }
        char[] result = new char[s.length()];
        char[] chars = s.toCharArray();
        for (; i < s.length(); i++) {
            result[i] += (char) (chars[i] ^ cipherTable[i]);
        }
        return new String(result);
    }
}
