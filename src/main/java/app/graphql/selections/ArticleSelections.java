/*
 * Describes an article selection set: non-null integer and count scalars, a nested object with two
 * scalar subfields, a union field resolved through type-conditioned fragments, and five top-level
 * fragments that reuse selection lists from sibling classes. Static fields initialize top to
 * bottom, so author and itemSelections exist before selections reads them. Every name passes
 * through decodeLiteral, whose key table uses offset 35. Reading a sibling class's static list
 * initializes that class first.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.ArticleInfoType;
import app.schema.types.ArticleItemUnion;
import app.schema.types.CountScalar;
import app.schema.types.FloatScalar;
import app.schema.types.IntScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ArticleSelections {

    // Scalar fields of the nested object field
    private static final List author = CollectionsKt.listOf(
        new CompiledField.Builder((decodeLiteral("")), FloatScalar.Companion.getType()).build(),
        new CompiledField.Builder((decodeLiteral("")), IntScalar.Companion.getType()).build()
    );

    // Selections of the union field
    private static final List itemSelections = CollectionsKt.listOf(
        new CompiledField.Builder((decodeLiteral("")), new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.Companion.getType())).build(),
        new CompiledFragment.Builder((decodeLiteral("")), CollectionsKt.listOf(decodeLiteral("")))
            .selections(ScalarListSelections.selections)
            .build(),
        new CompiledFragment.Builder((decodeLiteral("")), CollectionsKt.listOf(decodeLiteral("")))
            .selections(CharacterFields.rootFields)
            .build(),
        new CompiledFragment.Builder((decodeLiteral("")), CollectionsKt.listOf(decodeLiteral("")))
            .selections(SingleFieldSelections.nameFields)
            .build()
    );

    /**
     * The order here is the order of the selections; author and itemSelections must be declared
     * above, or the builders would receive null during static initialization.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
        new CompiledField.Builder((decodeLiteral("")), new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.Companion.getType())).build(),
        new CompiledField.Builder((decodeLiteral("")), new com.apollographql.apollo3.api.CompiledNotNullType(CountScalar.Companion.getType())).build(),
        new CompiledField.Builder((decodeLiteral("")), new com.apollographql.apollo3.api.CompiledNotNullType(CountScalar.Companion.getType())).build(),
        new CompiledField.Builder((decodeLiteral("")), IntScalar.Companion.getType()).build(),
        new CompiledField.Builder((decodeLiteral("")), ArticleInfoType.Companion.getType())
            .selections(author)
            .build(),
        new CompiledField.Builder((decodeLiteral("")), IntScalar.Companion.getType()).build(),
        new CompiledField.Builder((decodeLiteral("")), ArticleItemUnion.Companion.getType()).selections(itemSelections).build(),
        new CompiledFragment.Builder((decodeLiteral("")), CollectionsKt.listOf(decodeLiteral(""))).selections(SimpleSelections.selections).build(),
        new CompiledFragment.Builder((decodeLiteral("")), CollectionsKt.listOf(decodeLiteral(""))).selections(SearchSelections.selections).build(),
        new CompiledFragment.Builder((decodeLiteral("")), CollectionsKt.listOf(decodeLiteral(""))).selections(MutationSelections.selections).build(),
        new CompiledFragment.Builder((decodeLiteral("")), CollectionsKt.listOf(decodeLiteral(""))).selections(ArgumentedSelections.selections).build(),
        new CompiledFragment.Builder((decodeLiteral("")), CollectionsKt.listOf(decodeLiteral(""))).selections(ArgumentFieldSet.fields).build()
    );
    /**
     * Left without an initializer so the table built by decodeLiteral calls in the earlier field
     * initializers is not wiped when this declaration is reached.
     */
    public static char[] decodeKey;
    /**
     * Key entries follow n = (n + (n ^ i) + 35) % 63 from n = 3, so each is in 0..62 and only the
     * low six bits of an input char are flipped.
     */
    public static String decodeLiteral(String value) {
        if (decodeKey == null) {
            decodeKey = new char[0x7fff];
            int n = 3;
            for (int i = 0; i < 0x7fff; i++) {
                n = ((n + (n ^ i) + 35) % 63);
                decodeKey[i] = (char) n;
            }
        }
        char[] value2 = new char[value.length()];
        char[] value3 = value.toCharArray();
        // value2 starts zeroed, so += stores the XOR result unchanged; indexing decodeKey by
        // position makes inputs longer than 0x7fff chars throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < value.length(); i++) {
            value2[i] += (char)(value3[i]^decodeKey[i]);
        }
        return new String(value2);
    }
}
