/*
 * Defines two root-level compiled selections, built once at class initialization. The first is a
 * union-typed field with one variable-bound argument. It selects a non-null TypeNameScalar field
 * and a fragment listing twelve possible types that reuses ProfileSelections.allSelections. The
 * second is an aliased list-typed field whose arguments are literal values fixed in the tree
 * rather than taken from operation variables. Every name, alias and string key comes from decode,
 * which fills cipherTable on its first call during this initialization.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.selections.ProfileSelections;
import app.schema.types.CoralUnionType;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.FilteredObjectType;
import app.schema.types.ListElementType;
import app.schema.types.TypeNameScalar;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class RootFieldSelections {
    /**
     * Null until the first decode call made while rootFields is built. It then keeps this class's
     * key sequence for every later call.
     */
    public static char[] cipherTable;

    /**
     * The first field's fragment passes the ProfileSelections.allSelections list itself, so that
     * class initializes first. The second field's single argument is a one-element integer list.
     * It selects a non-null CustomScalarHolderZircon field and a FilteredObjectType field. That
     * field's argument is a nested map with three entries: a string, a two-entry string map, and a
     * one-entry map holding 96. Unlike the other TypeNameScalar fields in these classes, the
     * innermost one is not wrapped in CompiledNotNullType.
     */
    public static final List<CompiledSelection> rootFields = CollectionsKt.listOf(
        new CompiledField.Builder(decode(""), CoralUnionType.Companion.getType())
            .arguments(
                CollectionsKt.listOf(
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
                        CollectionsKt.listOf(decode(""),
                            decode(""), decode(""),
                            decode(""), decode(""), decode(""),
                            decode(""), decode(""), decode(""),
                            decode(""), decode(""),
                            decode(""))
                    )
                        .selections(ProfileSelections.allSelections)
                        .build()
                )
            )
            .build(),
        new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledListType(ListElementType.Companion.getType()))
            .alias(decode(""))
            .arguments(
                CollectionsKt.listOf(
                    new CompiledArgument(
                        decode(""),
                        CollectionsKt.listOf(80148069), false)
                )
            )
            .selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType()))
                        .build(),
                    new CompiledField.Builder(decode(""), FilteredObjectType.Companion.getType())
                        .arguments(
                            CollectionsKt.listOf(
                                new CompiledArgument(
                                    decode(""),
                                    MapsKt.mapOf(
                                        new Pair[]{
                                            new Pair(
                                                decode(""),
                                                decode("")
                                            ),
                                            new Pair(
                                                decode(""),
                                                MapsKt.mapOf(
                                                    new Pair[]{
                                                        new Pair(
                                                            decode(""),
                                                            decode("")
                                                        ),
                                                        new Pair(
                                                            decode(""),
                                                            decode("")
                                                        )
                                                    }
                                                )
                                            ),
                                            new Pair(
                                                decode(""),
                                                MapsKt.mapOf(
                                                    new Pair(
                                                        decode(""),
                                                        96
                                                    )
                                                )
                                            )
                                        }
                                    ), false)
                            )
                        )
                        .selections(
                            CollectionsKt.listOf(
                                new CompiledField.Builder(decode(""), TypeNameScalar.Companion.getType())
                                    .build()
                            )
                        )
                        .build()
                )
            )
            .build()
    );

    // Reverses the XOR masking applied to the string constants of this class.
    public static String decode(String s) {
        char[] table = cipherTable;
        int i = 0;
        // The table is created only on the first call. Later calls, including the many made while
        // rootFields is built, reuse it.
        if (table == null) {
            cipherTable = new char[32767];
            int value = 3;
            for (int index = 0; index < 32767; index++) {
                // With the constant 66, index 0 gives (3 + 3 + 66) % 63 = 9, and index 1 gives (9
                // + (9 ^ 1) + 66) % 63 = 83 % 63 = 20. Values stay in 0..62, so only the low six
                // bits of a character change.
                value = (value + (value ^ index) + 66) % 63;
                cipherTable[index] = (char) value;
            }
        }
        // The result is as long as the input, and an empty input returns an empty string. A null
        // argument throws at s.length(), and input longer than 32767 characters runs past the
        // table and throws ArrayIndexOutOfBoundsException.
        char[] result = new char[s.length()];
        char[] chars = s.toCharArray();
        for (; i < s.length(); i++) {
            // result starts zeroed, so += is plain assignment. Each position uses its own table
            // entry, and because XOR is its own inverse, the same step would also produce the
            // masked form.
            result[i] += (char) (chars[i] ^ cipherTable[i]);
        }
        return new String(result);
    }
}
