/*
 * Builds, at class load, one Apollo compiled field of UnionTypeHolderD.unionType with one
 * variable-bound argument, and publishes it as rootSelections. Its five selections are a non-null
 * scalar and four fragments. One fragment reaches an ObjectTypeI field through
 * SelectionsFieldHelper. The other three each select a non-null scalar and an AlphaObjectType
 * field, and each of those Alpha fields nests a fragment over ProfileSelections3.selections. Names
 * come from decode, whose XOR loop also reads flowState after each char.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.selections.ProfileSelections3;
import app.graphql.selections.SelectionsFieldHelper;
import app.schema.types.AlphaObjectType;
import app.schema.types.AlphaObjectTypeCompanion;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.ObjectTypeI;
import app.schema.types.UnionTypeHolderD;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FieldTwoFragment {
    /**
     * Starts at 8386, which is equal to 0x20c2; decode compares against that value on every pass.
     */
    public static int flowState = 8386;
    /**
     * Null until the first decode call, then filled once and reused.
     */
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> rootSelections;

    static {
        CompiledField[] innerFields = new CompiledField[2];
        CustomScalarTypeCCompanion scalar = CustomScalarTypeC.companion;
        innerFields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        innerFields[1] = new CompiledField.Builder(decode(""), scalar.type()).build();
        List innerFieldList = CollectionsKt.listOf(innerFields);
        // The helper receives the unbuilt ObjectTypeI builder and the two inner leaves, and
        // returns the List used by the first union fragment.
        List objectFieldList = SelectionsFieldHelper.withSelections(
                new CompiledField.Builder(decode(""), ObjectTypeI.companion.getType()), innerFieldList);

        CompiledSelection[] firstNested = new CompiledSelection[2];
        firstNested[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        CompiledFragment.Builder firstFragment = new CompiledFragment.Builder(decode(""),
                CollectionsKt.listOf(decode("")));
        // One list reference is reused by all three nested fragments, so they share the same
        // selections object.
        List profileSelections = ProfileSelections3.selections;
        firstNested[1] = firstFragment.selections(profileSelections).build();
        List firstNestedList = CollectionsKt.listOf(firstNested);
        CompiledField[] firstFields = new CompiledField[2];
        firstFields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        AlphaObjectTypeCompanion alphaType = AlphaObjectType.Companion;
        // The Alpha field's selections are the nested list: a non-null scalar and the fragment
        // over the profile selections.
        firstFields[1] = new CompiledField.Builder(decode(""), alphaType.type()).selections(firstNestedList).build();
        List firstFieldList = CollectionsKt.listOf(firstFields);

        // The second and third groups repeat the shape of the first group with their own arrays
        // and lists.
        CompiledSelection[] secondNested = new CompiledSelection[2];
        secondNested[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        secondNested[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(profileSelections).build();
        List secondNestedList = CollectionsKt.listOf(secondNested);
        CompiledField[] secondFields = new CompiledField[2];
        secondFields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        secondFields[1] = new CompiledField.Builder(decode(""), alphaType.type()).selections(secondNestedList).build();
        List secondFieldList = CollectionsKt.listOf(secondFields);

        CompiledSelection[] thirdNested = new CompiledSelection[2];
        thirdNested[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        thirdNested[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(profileSelections).build();
        List thirdNestedList = CollectionsKt.listOf(thirdNested);
        CompiledField[] thirdFields = new CompiledField[2];
        thirdFields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        thirdFields[1] = new CompiledField.Builder(decode(""), alphaType.type()).selections(thirdNestedList).build();
        List thirdFieldList = CollectionsKt.listOf(thirdFields);

        // Index 0 is the scalar; indices 1 to 4 are fragments with the ObjectTypeI list and the
        // three Alpha lists, in that order.
        CompiledSelection[] unionSelections = new CompiledSelection[5];
        unionSelections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalar.type())).build();
        unionSelections[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(objectFieldList).build();
        unionSelections[2] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(firstFieldList).build();
        unionSelections[3] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(secondFieldList).build();
        unionSelections[4] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))
                .selections(thirdFieldList).build();
        List unionSelectionList = CollectionsKt.listOf(unionSelections);

        // The type comes from the unionType field itself, not from a companion type() call as in
        // the other classes.
        CompiledField.Builder unionBuilder = new CompiledField.Builder(decode(""), UnionTypeHolderD.unionType);
        CompiledVariable variable = new CompiledVariable(decode(""));
        // A single root field whose one argument is bound to a variable that is resolved when the
        // operation runs.
        rootSelections = CollectionsKt.listOf(unionBuilder
                .arguments(CollectionsKt.listOf(new CompiledArgument(decode(""), variable, false)))
                .selections(unionSelectionList)
                .build());
    }

    // Decodes an obfuscated string with a generated XOR key table.
    public static String decode(String s) {
        char[] table = keyTable;
        int i = 0;
        if (table == null) {
            keyTable = new char[32767];
            int key = 3;
            for (int j = 0; j < 32767; j++) {
                // The added constant 117 makes this table differ from the tables of the other
                // classes.
                key = (key + (key ^ j) + 117) % 63;
                keyTable[j] = (char) key;
            }
        }
        char[] output = new char[s.length()];
        char[] input = s.toCharArray();
        // Each pass writes one output char as input XOR table entry and advances i before the
        // flowState check. The zeroed output makes += an assignment, and an input longer than
        // 32767 chars throws.
        while (i < s.length()) {
            output[i] += (char) (input[i] ^ keyTable[i]);
            i++;
            // While flowState still holds 8386 this XOR is zero, so the block is not entered and
            // the loop only does the per-char XOR.
            if ((flowState ^ 0x20c2) != 0) {
                while (true) {
                    int state = flowState;
                    int next = state + 65;
                    if (next != 31) {
                        if (next != 168) {
                            if (next != 174) {
                                continue;
                            }
                            flowState = state % 73;
                            break;
                        }
                        flowState = state + state;
                        continue;
                    }
                    while (true) {
                        flowState += state;
                    }
                }
            }
        }
        return new String(output);
    }
}
