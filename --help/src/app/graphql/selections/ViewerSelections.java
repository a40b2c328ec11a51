package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.InterfaceTypeD;
import app.schema.types.ObjectSchemaType;
import app.schema.types.PlainObjectType2;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Compiled GraphQL field selections with argument-bound and aliased object fields.
 */
public abstract class ViewerSelections {
    public static char[] decodeTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        selections = CollectionsKt.listOf(new CompiledField[]{

                new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeB.companion.getType()))
                        .build(),

                /** Object field with a constant argument map */
                new CompiledField.Builder(decode(""), PlainObjectType2.companion.getType())
                        .arguments(CollectionsKt.listOf(new CompiledArgument(decode(""),
                                MapsKt.mapOf(TuplesKt.to(decode(""), decode(""))), false)))
                        .selections(SelectionsFieldHelper.withSelections(
                                new CompiledField.Builder(decode(""), InterfaceTypeD.companion.getType()),
                                CollectionsKt.listOf(new CompiledField[] {
                                        new CompiledField.Builder(decode(""),
                                                new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),
                                        new CompiledField.Builder(decode(""),
                                                new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeB.companion.getType())).build()
                                })))
                        .build(),

                /** Aliased object field bound to a variable */
                new CompiledField.Builder(decode(""), ObjectSchemaType.Companion.getType())
                        .alias(decode(""))
                        .arguments(CollectionsKt.listOf(new CompiledArgument(decode(""),
                                new CompiledVariable(decode("")), false)))
                        .selections(CollectionsKt.listOf(new CompiledField[] {
                                new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
                                new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build()
                        })).build(),

                /** Second aliased object field bound to a variable */
                new CompiledField.Builder(decode(""), ObjectSchemaType.Companion.getType())
                        .alias(decode(""))
                        .arguments(CollectionsKt.listOf(new CompiledArgument(decode(""),
                                new CompiledVariable(decode("")), false)))
                        .selections(CollectionsKt.listOf(new CompiledField[] {
                                new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
                                new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build()
                        })).build()
        }    );
    }

    /**
     * Decodes an obfuscated string by XOR-ing each char with a lazily generated key table.
     */
    public static String decode(String str) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int i = 3;
            for (int i2 = 0; i2 < 32767; i2++) {
                i = ((i + (i ^ i2)) + 97) % 63;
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
