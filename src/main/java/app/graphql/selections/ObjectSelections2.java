/*
 * Assembles two top-level fields when the class is initialized. The first is on an
 * interface-holder type; its body is a required scalar plus a fragment over ten possible types
 * that reuses FragmentSelections3.fragmentSelections. The second is on an object type, and its
 * body comes from ArgumentFieldHelper.withArgument. That call starts from an aliased field with an
 * argument bound to a variable, and from a list holding a required scalar and a fragment that
 * reuses leaderboardEntries. Every name comes from this class's own decode.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.AliasedObjectType;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.InterfaceTypeHolderXenotime;
import app.schema.types.ObjectTypeWithInterfacesP;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSelections2 {
    public static char[] keyTable;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> objectFields;

    static {
        CompiledSelection[] interfaceSelections = new CompiledSelection[2];
        CustomScalarTypeCCompanion scalarTypeC = CustomScalarTypeC.companion;
        interfaceSelections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeC.getType())).build();
        // Ten decoded names make up the possible-type list, so the fragment applies when the
        // runtime type is any one of them.
        List possibleTypes = CollectionsKt.listOf(new String[]{decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
                decode("")});
        // Reading FragmentSelections3.fragmentSelections initializes that class first if it has
        // not been initialized yet, so its list exists before it is embedded here.
        interfaceSelections[1] = new CompiledFragment.Builder(decode(""), possibleTypes).selections(FragmentSelections3.fragmentSelections).build();
        List interfaceFieldSelections = CollectionsKt.listOf(interfaceSelections);

        CompiledSelection[] aliasedSelections = new CompiledSelection[2];
        aliasedSelections[0] = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(scalarTypeC.getType())).build();
        aliasedSelections[1] = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(com.netflix.nfgsdk.internal.graphql.data.c.NoConnectionError.leaderboardEntries).build();
        List aliasedFieldSelections = CollectionsKt.listOf(aliasedSelections);

        // alias gives this field a decoded response key separate from its decoded schema name. The
        // builder is passed on unbuilt, along with the argument and aliasedFieldSelections.
        CompiledField.Builder builder = new CompiledField.Builder(decode(""), AliasedObjectType.companion.getType()).alias(decode(""));
        CompiledVariable variable = new CompiledVariable(decode(""));
        // The argument's value is a CompiledVariable, so it is resolved from the operation's
        // variables and is not fixed in the selection.
        List argumentFieldSelections = ArgumentFieldHelper.withArgument(new CompiledArgument(decode(""), variable, false), builder, aliasedFieldSelections);

        CompiledField[] fields = new CompiledField[2];
        fields[0] = new CompiledField.Builder(decode(""), InterfaceTypeHolderXenotime.companion.getType()).selections(interfaceFieldSelections).build();
        fields[1] = new CompiledField.Builder(decode(""), ObjectTypeWithInterfacesP.companion.getType()).selections(argumentFieldSelections).build();
        objectFields = CollectionsKt.listOf(fields);
    }

    /** Decodes an obfuscated string by XOR-ing it with a lazily built key table. */
    public static String decode(String s) {
        char[] table = keyTable;
        int i = 0;
        if (table == null) {
            keyTable = new char[32767];
            int key = 3;
            for (int index = 0; index < 32767; index++) {
                // The constant here is 45, so the first entry is (3 + 3 + 45) % 63 = 51.
                key = (key + (key ^ index) + 45) % 63;
                keyTable[index] = (char) key;
            }
        }
        char[] decoded = new char[s.length()];
        char[] encoded = s.toCharArray();
        for (; i < s.length(); i++) {
            decoded[i] += (char) (encoded[i] ^ keyTable[i]);
        }
        return new String(decoded);
    }
}
