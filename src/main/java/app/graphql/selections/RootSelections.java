/*
 * Declares rootFields, three top-level fields: one on an interface holder, one on a union and one
 * on an object type, each with sub-selections built from the bottom up in the static block. The
 * scalar list is built first so the detail fragment can nest it under a list-typed field. The
 * union fragment spans sixteen possible types and reuses ImplementationSelections.selections. The
 * third field repeats the aliased, argument-bearing pattern seen in ObjectSelections2. Lists read
 * from TypedFragmentSelections, ImplementationSelections and leaderboardEntries are static fields,
 * so reading them initializes those classes before this list is finished.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.AliasedObjectType;
import app.schema.types.CustomScalarHolderBravo;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeBCompanion;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.InterfaceTypeHolderXenotime;
import app.schema.types.Level;
import app.schema.types.ObjectTypeJ;
import app.schema.types.ObjectTypeWithInterfacesP;
import app.schema.types.UnionType2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RootSelections {
    /**
     * The first decode call in the static block fills this table, and every later call in this
     * class reuses it.
     */
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> rootFields;

    static {
        // All three scalar fields here are nullable. B is required in detailFields[0] below, which
        // shows that nullability is set per field and not per type.
        CompiledField[] scalarFields = new CompiledField[3];
        CustomScalarTypeBCompanion scalarTypeB = CustomScalarTypeB.companion;
        scalarFields[0] = new CompiledField.Builder(decode(""), scalarTypeB.getType()).build();
        CustomScalarTypeCCompanion scalarTypeC = CustomScalarTypeC.companion;
        scalarFields[1] = new CompiledField.Builder(decode(""), scalarTypeC.getType()).build();
        scalarFields[2] = new CompiledField.Builder(decode(""), CustomScalarHolderBravo.companion.getType()).build();
        List scalarSelections = CollectionsKt.listOf(scalarFields);

        CompiledField[] detailFields = new CompiledField[5];
        detailFields[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeB.getType())).build();
        detailFields[1] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(Level.companion.getType())).build();
        detailFields[2] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build();
        detailFields[3] = new CompiledField.Builder(decode(""), scalarTypeC.getType()).build();
        // CompiledListType marks a list of ObjectTypeJ values, and scalarSelections applies to
        // each element. The list itself is nullable because it has no CompiledNotNullType wrapper.
        detailFields[4] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledListType(ObjectTypeJ.companion.getType())).selections(scalarSelections).build();
        List detailSelections = CollectionsKt.listOf(detailFields);

        CompiledSelection[] interfaceSelections = new CompiledSelection[3];
        interfaceSelections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeC.getType())).build();
        // Two fragments, each with one possible type, sit beside the shared required scalar field.
        // The runtime type name decides which one applies.
        interfaceSelections[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(detailSelections).build();
        interfaceSelections[2] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(TypedFragmentSelections.selections).build();
        List interfaceFieldSelections = CollectionsKt.listOf(interfaceSelections);

        CompiledSelection[] unionSelections = new CompiledSelection[2];
        unionSelections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeC.getType())).build();
        // Sixteen decoded type names; the fragment body applies to any of them.
        List possibleTypes = CollectionsKt.listOf(new String[]{decode(""),
                decode(""), decode(""),
                decode(""), decode(""), decode(""),
                decode(""), decode(""),
                decode(""), decode(""),
                decode(""), decode(""),
                decode(""), decode(""),
                decode(""), decode("")});
        unionSelections[1] = new CompiledFragment.Builder(decode(""), possibleTypes).selections(ImplementationSelections.selections).build();
        List unionFieldSelections = CollectionsKt.listOf(unionSelections);

        CompiledSelection[] aliasedSelections = new CompiledSelection[2];
        aliasedSelections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeC.getType())).build();
        aliasedSelections[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(com.netflix.nfgsdk.internal.graphql.data.c.NoConnectionError.leaderboardEntries).build();
        List aliasedFieldSelections = CollectionsKt.listOf(aliasedSelections);

        CompiledField.Builder aliasedBuilder = new CompiledField.Builder(decode(""), AliasedObjectType.companion.getType()).alias(decode(""));
        CompiledVariable variable = new CompiledVariable(decode(""));
        // Same construction as in ObjectSelections2: the argument value is a CompiledVariable
        // resolved from the operation's variables, and the aliased builder is passed on unbuilt.
        List argumentFieldSelections = ArgumentFieldHelper.withArgument(new CompiledArgument(decode(""), variable, false), aliasedBuilder, aliasedFieldSelections);

        CompiledField[] compiledFieldArr = new CompiledField[3];
        compiledFieldArr[0] = new CompiledField.Builder(decode(""), InterfaceTypeHolderXenotime.companion.getType()).selections(interfaceFieldSelections).build();
        compiledFieldArr[1] = new CompiledField.Builder(decode(""), UnionType2.companion.getType()).selections(unionFieldSelections).build();
        compiledFieldArr[2] = new CompiledField.Builder(decode(""), ObjectTypeWithInterfacesP.companion.getType()).selections(argumentFieldSelections).build();
        rootFields = CollectionsKt.listOf(compiledFieldArr);
    }

    /** Decodes an obfuscated string by XOR-ing it with a lazily built key table. */
    public static String decode(String s) {
        char[] table = keyTable;
        int i = 0;
        if (table == null) {
            keyTable = new char[32767];
            int key = 3;
            for (int index = 0; index < 32767; index++) {
                // The constant here is 96, so the first entry is (3 + 3 + 96) % 63 = 39.
                key = (key + (key ^ index) + 96) % 63;
                keyTable[index] = (char) key;
            }
        }
        char[] decoded = new char[s.length()];
        char[] encoded = s.toCharArray();
        // Each char is XORed with the table entry at the same index, so input longer than 32767
        // characters throws ArrayIndexOutOfBoundsException.
        for (; i < s.length(); i++) {
            decoded[i] += (char) (encoded[i] ^ keyTable[i]);
        }
        return new String(decoded);
    }
}
