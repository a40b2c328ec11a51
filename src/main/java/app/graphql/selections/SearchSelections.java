/*
 * Builds the Apollo compiled selection tree for a union-typed field: one non-null field requested
 * on every member, plus a fragment whose possible-type list holds 59 names and whose
 * sub-selections are taken from ResultProxySelections2. The parent builder and both children go
 * through SelectionsFieldHelper.withSelections, and that result is stored. Names come from decode,
 * keyed with constant 110.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarTypeC;
import app.schema.types.UnionTypeA;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compiled GraphQL selections for a union-typed field.
 */
public abstract class SearchSelections {
    /**
     * Null until the first decode, which happens inside the static block below.
     */
    public static char[] decodeTable;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        // Reading ResultProxySelections2.selections triggers that class's own initialization first
        // if it has not run yet, and changing the selections defined there changes what this
        // fragment requests. In GraphQL a union exposes no shared fields except __typename, so
        // type-specific sub-selections must sit inside the fragment.
        selections = SelectionsFieldHelper.withSelections(
                new CompiledField.Builder(decode(""), UnionTypeA.companion.getType()),
                CollectionsKt.listOf(new CompiledSelection[] {
                        new CompiledField.Builder(decode(""),
                                new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),

                        // Fragment over the union's possible types
                        new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(
                                new String[] {
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode(""), decode(""),
                                        decode(""), decode(""), decode(""), decode("")
                        }))
                                .selections(ResultProxySelections2.selections)
                                .build()
                }));
    }

    /**
     * Decodes an obfuscated string by XOR-ing each char with a lazily generated key table.
     */
    public static String decode(String str) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int i = 3;
            for (int i2 = 0; i2 < 32767; i2++) {
                // Same running-value scheme as the sibling classes, but with constant 110; results
                // stay in 0..62.
                i = ((i + (i ^ i2)) + 110) % 63;
                decodeTable[i2] = (char) i;
            }
        }
        char[] cArr = new char[str.length()];
        char[] charArray = str.toCharArray();
        for (int i3 = 0; i3 < str.length(); i3++) {
            // Each output char is the input char XOR the key at the same position; cArr's zero
            // start makes the addition a plain store.
            cArr[i3] = (char) (cArr[i3] + (charArray[i3] ^ decodeTable[i3]));
        }
        return new String(cArr);
    }
}
