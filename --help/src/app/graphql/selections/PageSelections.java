package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.InterfaceObjectType7;
import app.schema.types.PlainObjectType9;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compiled GraphQL selections for an object field with scalar and list sub-fields.
 */
public abstract class PageSelections {
    public static char[] decodeTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        selections = SelectionsFieldHelper.withSelections(
                new CompiledField.Builder(decode(""),
                        InterfaceObjectType7.companion.getType()),
                CollectionsKt.listOf(new CompiledField[] {
                        new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
                        new CompiledField.Builder(decode(""), CustomScalarTypeB.companion.getType()).build(),
                        new CompiledField.Builder(decode(""), CustomScalarTypeB.companion.getType()).build(),
                        new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
                        new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
                        new CompiledField.Builder(decode(""), CustomScalarTypeB.companion.getType()).build(),

                        /** List of objects with two scalar sub-fields */
                        new CompiledField.Builder(decode(""),
                            new com.apollographql.apollo3.api.CompiledListType(
                                PlainObjectType9.companion.getType()))
                            .selections(CollectionsKt.listOf(new CompiledField[]{
                                    new CompiledField.Builder(decode(""),
                                            CustomScalarTypeB.companion.getType()).build(),
                                    new CompiledField.Builder(decode(""),
                                            CustomScalarTypeC.companion.getType()).build()
                            })).build(),
                        new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
                        new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build()
        }    ));
    }

    /**
     * Decodes an obfuscated string by XOR-ing each char with a lazily generated key table.
     */
    public static String decode(String str) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int i = 3;
            for (int i2 = 0; i2 < 32767; i2++) {
                i = ((i + (i ^ i2)) + 106) % 63;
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
