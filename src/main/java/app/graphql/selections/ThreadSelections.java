/*
 * Assembles the Apollo compiled selections for two top-level fields: an interface-typed field
 * whose fragment spans ten possible types and reuses FragmentSelections3.fragmentSelections, and
 * an object field whose child is aliased and takes an argument bound to an operation variable.
 * ArgumentFieldHelper.withArgument receives that argument, the aliased builder and the child's own
 * selection list, and its result becomes the object field's selections. Every name comes from
 * decode, keyed with constant 117.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.CustomScalarTypeC;
import app.schema.types.InterfaceTypeHolderXenotime;
import app.schema.types.ObjectSchemaType;
import app.schema.types.ObjectTypeWithInterfacesP;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compiled GraphQL selections with fragment spreads and an aliased, variable-bound field.
 */
public abstract class ThreadSelections {
    /**
     * Key table built on the first decode call, which the static block makes.
     */
    public static char[] decodeTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        // Both external selection lists are read here, so their classes initialize, if they have
        // not already, before this list is complete. The first field requests one non-null scalar
        // for every runtime type, and the fragment's sub-fields only for the ten listed types. The
        // second field's argument is a CompiledVariable, so its value is taken from the
        // operation's variables at execution time rather than fixed here; its nested fragment
        // lists one possible type and borrows selections defined in another class.
        selections = CollectionsKt.listOf(new CompiledField[]{

                new CompiledField.Builder(
                        decode(""),
                        InterfaceTypeHolderXenotime.companion.getType()
                )
                        .selections(CollectionsKt.listOf(new CompiledSelection[] {
                                new CompiledField.Builder(decode(""),
                                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),

                        new CompiledFragment.Builder(
                                decode(""),
                                CollectionsKt.listOf(new String[] {
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode("")
                                })
                        )
                                .selections(FragmentSelections3.fragmentSelections)
                                .build()
                })).build(),

        new CompiledField.Builder(
            decode(""),
                ObjectTypeWithInterfacesP.companion.getType())
                .selections(ArgumentFieldHelper.withArgument(
                        new CompiledArgument(decode(""),
                                new CompiledVariable(decode("")), false),
                        new CompiledField.Builder(decode(""),
                                ObjectSchemaType.Companion.getType())
                                .alias(decode("")),
                        CollectionsKt.listOf(new CompiledSelection[] {
                                new CompiledField.Builder(decode(""),
                                        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType()))
                                        .build(),

                                new CompiledFragment.Builder(
                                        decode(""),
                                        CollectionsKt.listOf(decode(""))
                                )
                                        .selections(com.netflix.nfgsdk.internal.graphql.data.c.NoConnectionError.leaderboardEntries)
                                        .build()
                        })))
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
                // The running value i is folded with index i2 and constant 117 and reduced modulo
                // 63, so keys fall in 0..62.
                i = ((i + (i ^ i2)) + 117) % 63;
                decodeTable[i2] = (char) i;
            }
        }
        char[] cArr = new char[str.length()];
        char[] charArray = str.toCharArray();
        for (int i3 = 0; i3 < str.length(); i3++) {
            // Position i3 picks both the input char and its key, so input length is bounded by the
            // 32767-entry table.
            cArr[i3] = (char) (cArr[i3] + (charArray[i3] ^ decodeTable[i3]));
        }
        return new String(cArr);
    }
}
