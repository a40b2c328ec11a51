/*
 * Defines a selection set of two non-null scalars and a union field whose members are handled by
 * one fragment with five type conditions, all selecting ArticleSelections.selections.
 * unionSelections is declared before selections, so it is already built when selections reads it.
 * Names come from decodeFragmentName, whose key table uses offset 38.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CountScalar;
import app.schema.types.IntScalar;
import app.schema.types.MediaUnion;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MediaSelections {

    /**
     * Without an initializer, so whatever the first decodeFragmentName call builds stays set
     * through the rest of static initialization.
     */
    public static char[] decodeKey;
    /**
     * Declared above the selection lists so it already holds 2592, not the default 0, when those
     * lists first call decodeFragmentName and the guard inside compares against it.
     */
    public static int decodeCounter = 2592;

    // Selections of the union field
    private static final List unionSelections = CollectionsKt.listOf(
        new CompiledField.Builder((decodeFragmentName("")), new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.Companion.getType())).build(),
        new CompiledFragment.Builder((decodeFragmentName("")), CollectionsKt.listOf(decodeFragmentName(""), decodeFragmentName(""), decodeFragmentName(""), decodeFragmentName(""), decodeFragmentName(""))).selections(ArticleSelections.selections).build()
    );

    /**
     * Refers to unionSelections, which the line order guarantees is already built.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
        new CompiledField.Builder((decodeFragmentName("")), new com.apollographql.apollo3.api.CompiledNotNullType(CountScalar.Companion.getType())).build(),
        new CompiledField.Builder((decodeFragmentName("")), new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.Companion.getType())).build(),
        new CompiledField.Builder((decodeFragmentName("")), MediaUnion.Companion.getType()).selections(unionSelections).build()
    );

    /**
     * Builds the key with n = (n + (n ^ i) + 38) % 63 from n = 3, each entry in 0..62, then XORs
     * the input char by char at matching indices.
     */
    public static String decodeFragmentName(String value) {
        if (decodeKey == null) {
            decodeKey = new char[0x7fff];
            int n = 3;
            int i = 0;
            while (i < 0x7fff) {
                n = ((n + (n ^ i) + 38) % 63);
                decodeKey[i] = (char) n;
                i++;
                // Never entered while decodeCounter keeps its initial value
                if (decodeCounter <= 2591) {
                    while (true) {
                        int counter = decodeCounter;
                        int probe = counter + 39;
                        if (probe != 26) {
                            int next;
                            if (probe != 152) {
                                if (probe != 163) {
                                    continue;
                                }
                                next = counter ^ 0xdc8;
                            } else {
                                next = decodeCounter * 75;
                            }
                            while (true) {
                                decodeCounter = next;
                                next = decodeCounter * 75;
                            }
                        }
                        while (true) {
                            decodeCounter = (decodeCounter ^ 0xb95) * 2 % 117;
                        }
                    }
                }
            }
        }
        // Runs once the table exists; the result has the same length as the input, and inputs
        // longer than 0x7fff chars throw.
        char[] value2 = new char[value.length()];
        char[] value3 = value.toCharArray();
        for (int i = 0; i < value.length(); i++) {
            value2[i] += (char)(value3[i]^decodeKey[i]);
        }
        return new String(value2);
    }
}
