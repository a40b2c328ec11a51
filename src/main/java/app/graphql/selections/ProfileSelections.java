/*
 * Declares allSelections: a non-null integer field, a fragment over twelve type conditions reusing
 * ProfileFragmentSelections.selections, and an object field taking three variable-bound arguments.
 * That object nests a non-null float, a nullable list of non-null items each selecting an integer
 * and a MediaSelections fragment, and a non-null detail object with two nullable integers and two
 * non-null booleans. Every name goes through decodeTypeName, whose key table uses offset 102.
 * Reading allSelections initializes ProfileFragmentSelections and MediaSelections, and through
 * MediaSelections, ArticleSelections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.BoolScalar;
import app.schema.types.FloatScalar;
import app.schema.types.IntScalar;
import app.schema.types.ProfileDetailType;
import app.schema.types.ProfileListItemType;
import app.schema.types.ProfileObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProfileSelections {

    /**
     * Built as one nested expression, so the nesting of builder calls mirrors the query's shape;
     * each inner list is built before the field that owns it.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> allSelections = CollectionsKt.listOf(
        new CompiledField.Builder((decodeTypeName("")), new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.Companion.getType())).build(),
        new CompiledFragment.Builder((decodeTypeName("")), CollectionsKt.listOf(
            decodeTypeName(""),
            decodeTypeName(""),
            decodeTypeName(""),
            decodeTypeName(""),
            decodeTypeName(""),
            decodeTypeName(""),
            decodeTypeName(""),
            decodeTypeName(""),
            decodeTypeName(""),
            decodeTypeName(""),
            decodeTypeName(""),
            decodeTypeName("")
        )).selections(ProfileFragmentSelections.selections).build(),
        new CompiledField.Builder((decodeTypeName("")), ProfileObjectType.Companion.getType())
            .arguments(CollectionsKt.listOf(
                new CompiledArgument((decodeTypeName("")), new CompiledVariable((decodeTypeName(""))), false),
                new CompiledArgument((decodeTypeName("")), new CompiledVariable((decodeTypeName(""))), false),
                new CompiledArgument((decodeTypeName("")), new CompiledVariable((decodeTypeName(""))), false)
            ))
            .selections(CollectionsKt.listOf(
                new CompiledField.Builder((decodeTypeName("")), new com.apollographql.apollo3.api.CompiledNotNullType(FloatScalar.Companion.getType())).build(),
                new CompiledField.Builder((decodeTypeName("")), new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ProfileListItemType.Companion.getType())))
                    .selections(CollectionsKt.listOf(
                        new CompiledField.Builder((decodeTypeName("")), new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.Companion.getType())).build(),
                        new CompiledFragment.Builder((decodeTypeName("")), CollectionsKt.listOf(decodeTypeName("")))
                            .selections(MediaSelections.selections)
                            .build()
                    ))
                    .build(),
                new CompiledField.Builder((decodeTypeName("")), new com.apollographql.apollo3.api.CompiledNotNullType(ProfileDetailType.Companion.getType()))
                    .selections(CollectionsKt.listOf(
                        new CompiledField.Builder((decodeTypeName("")), IntScalar.Companion.getType()).build(),
                        new CompiledField.Builder((decodeTypeName("")), IntScalar.Companion.getType()).build(),
                        new CompiledField.Builder((decodeTypeName("")), new com.apollographql.apollo3.api.CompiledNotNullType(BoolScalar.Companion.getType())).build(),
                        new CompiledField.Builder((decodeTypeName("")), new com.apollographql.apollo3.api.CompiledNotNullType(BoolScalar.Companion.getType())).build()
                    ))
                    .build()
            ))
            .build()
    );

    /**
     * No initializer, so the table built while allSelections is initialized is kept.
     */
    public static char[] decodeKey;
    /**
     * Lazily fills 0x7fff key entries from n = 3 via n = (n + (n ^ i) + 102) % 63, then XORs each
     * input char with the entry at its position; inputs longer than the table throw.
     */
    public static String decodeTypeName(String value) {
        if (decodeKey == null) {
            decodeKey = new char[0x7fff];
            int n = 3;
            for (int i = 0; i < 0x7fff; i++) {
                n = ((n + (n ^ i) + 102) % 63);
                decodeKey[i] = (char) n;
            }
        }
        char[] value2 = new char[value.length()];
        char[] value3 = value.toCharArray();
        for (int i = 0; i < value.length(); i++) {
            value2[i] += (char)(value3[i]^decodeKey[i]);
        }
        return new String(value2);
    }
}
