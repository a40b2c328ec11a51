package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarHolderAlpha;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.InterfaceTypeHolderGypsum;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compiled GraphQL field selections for a profile node.
 */
public abstract class ProfileSelections2 {
    public static char[] decodeTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        selections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(decode(""), CustomScalarHolderAlpha.companion.getType())
                        .alias(decode(""))
                        .build(),

                new CompiledField.Builder(decode(""),
                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build(),

                new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),

                new CompiledField.Builder(decode(""), CustomScalarHolderZircon.companion.getType()).build(),

                new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),

                new CompiledField.Builder(decode(""),
                        InterfaceTypeHolderGypsum.companion.getType())
                        .selections(CollectionsKt.listOf(new CompiledSelection[] {
                                new CompiledField.Builder(decode(""),
                                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),

                                new CompiledField.Builder(decode(""),
                                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType()))
                                        .build(),

                                new CompiledFragment.Builder(decode(""),
                                        CollectionsKt.listOf(decode("")))
                                        .selections(CollectionsKt.listOf(new CompiledField[] {
                                                new CompiledField.Builder(decode(""),
                                                        CustomScalarHolderZircon.companion.getType()).build(),
                                                new CompiledField.Builder(decode(""),
                                                        CustomScalarHolderZircon.companion.getType()).build()
                                        }))
                                        .build()
                        }))
                        .build()
        });
    }

    /**
     * Decodes an obfuscated string by XOR-ing each char with a lazily generated key table.
     */
    public static String decode(String str) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int i = 3;
            for (int i2 = 0; i2 < 32767; i2++) {
                i = ((i + (i ^ i2)) + 104) % 63;
                decodeTable[i2] = (char) i;
            }
        }
        char[] cArr = new char[str.length()];
        char[] charArray = str.toCharArray();
        for (int i3 = 0; i3 < str.length(); i3++) {
            cArr[i3] = (char) (cArr[i3] + (charArray[i3] ^ decodeTable[i3]));
        }
        return new String(cArr);
    }
}
