package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarHolderBravo;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.ObjectSchemaType;
import app.schema.types.ObjectTypeHolderJuliet;
import app.schema.types.ObjectTypeWithInterfacesP;
import app.schema.types.UnifiedId;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class CharacterFields {

    public static char[] xorKey;

    public static final List<CompiledField> rootFields =
        CollectionsKt.listOf(
            new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build(),
            new CompiledField.Builder(decodeString(""), CustomScalarTypeC.companion.getType()).build(),
            new CompiledField.Builder(decodeString(""), CustomScalarTypeC.companion.getType()).build(),
            new CompiledField.Builder(
                decodeString(""),
                new com.apollographql.apollo3.api.CompiledListType(ObjectTypeHolderJuliet.companion.getType())
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(UnifiedId.type.getType())).build(),
                    new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderBravo.companion.getType())).build()
                )
            ).build(),
            new CompiledField.Builder(
                decodeString(""),
                ObjectTypeWithInterfacesP.companion.getType()
            ).selections(
                ArgumentFieldHelper.withArgument(
                    new CompiledArgument(
                        decodeString(""),
                        MapsKt.mapOf(
                            TuplesKt.to(
                                decodeString(""),
                                decodeString("")
                            ),
                            TuplesKt.to(
                                decodeString(""),
                                MapsKt.mapOf(
                                    TuplesKt.to(
                                        decodeString(""),
                                        decodeString("")
                                    ),
                                    TuplesKt.to(
                                        decodeString(""),
                                        decodeString("")
                                    )
                                )
                            ),
                            TuplesKt.to(
                                decodeString(""),
                                MapsKt.mapOf(TuplesKt.to(decodeString(""), 96))
                            )
                        ), false),
                    new CompiledField.Builder(decodeString(""), ObjectSchemaType.Companion.getType()),
                    CollectionsKt.listOf(
                        new CompiledField.Builder(decodeString(""), CustomScalarTypeC.companion.getType()).build()
                    )
                )
            ).build()
        );

    // Strings are XOR-decoded against a lazily built key table.
    public static String decodeString(String str) {
        char[] key = xorKey;
        if (key == null) {
            char[] table = new char[32767];
            int seed = 3;
            for (int i = 0; i < 32767; i++) {
                seed = ((seed ^ i) + seed + 99) % 63;
                table[i] = (char) seed;
            }
            xorKey = table;
        }
        char[] chars = str.toCharArray();
        char[] decoded = new char[str.length()];
        for (int i = 0; i < str.length(); i++) {
            decoded[i] = (char) (chars[i] ^ xorKey[i]);
        }
        return new String(decoded);
    }

}
