/*
 * Builds the selection tree for an aliased list-of-node field that takes one variable argument,
 * and stores it in selections during class initialization. The tree is built from the bottom up.
 * Seven node selections, an ID plus six type-conditioned fragments that reuse selection lists from
 * the app.graphql.selections classes, form query. query is nested as a fragment inside an item
 * list with two non-null scalars. That list goes with the argument and the field builder to
 * ArgumentFieldHelper.withArgument. Reading those other classes' static fields here triggers their
 * own initialization first.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.ArgumentedFieldSelections;
import app.graphql.selections.ComplexSelections;
import app.graphql.selections.DetailSelections;
import app.graphql.selections.ObjectSelections;
import app.graphql.selections.QuerySelections;
import app.graphql.selections.ViewerSelections;

import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.NodeType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NestedFieldSelections {
   public static char[] keyTable;
   public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

   static {
      // Slot 0 is the node's non-null ID. Slots 1 to 6 are fragments whose bodies are borrowed
      // from other selection classes, so editing one of those lists also changes this query.
      CompiledSelection[] nodeSelections = new CompiledSelection[7];
      CustomScalarTypeCCompanion idScalar = CustomScalarTypeC.companion;
      nodeSelections[0] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(idScalar.type()))).build();
      nodeSelections[1] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(QuerySelections.selections).build();
      nodeSelections[2] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(DetailSelections.selections).build();
      nodeSelections[3] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(ViewerSelections.selections).build();
      nodeSelections[4] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(ComplexSelections.complexSelections).build();
      nodeSelections[5] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(ObjectSelections.selections).build();
      nodeSelections[6] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(ArgumentedFieldSelections.selections).build();
      List query = CollectionsKt.listOf(nodeSelections);
      CompiledSelection[] itemSelections = new CompiledSelection[3];
      // Each item carries a non-null ID, a non-null CustomScalarHolderZircon value and the
      // fragment holding the seven node selections built above.
      itemSelections[0] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(idScalar.type()))).build();
      itemSelections[1] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType()))).build();
      itemSelections[2] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(query).build();
      List stack = CollectionsKt.listOf(itemSelections);
      // The field is a nullable list of NodeType and gets an alias, so in the response it appears
      // under the alias key, not the schema field name.
      CompiledField.Builder layout = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledListType(NodeType.companion.type())))
        .alias(decode(""));
      // Unlike the sibling classes, the argument value here is a one-element list wrapping the
      // variable reference, not a bare CompiledVariable.
      List variables = CollectionsKt.listOf(new CompiledVariable(decode("")));
      selections = ArgumentFieldHelper.withArgument(new CompiledArgument(decode(""), variables, false), layout, stack);
   }

   // Decodes an encoded string by XOR with a generated key table.
   public static String decode(String S) {
      if (keyTable == null) {
         keyTable = new char[32767];
         int key = 3;

         for(int i = 0; i < 32767; ++i) {
            // Same lazy table as the other classes but with step constant 95, so the first entry
            // is (3 + 3 + 95) % 63 = 101 % 63 = 38.
            key = (key + (key ^ i) + 95) % '?';
            keyTable[i] = (char)key;
         }
      }

      char[] text = new char[S.length()];
      char[] chars = S.toCharArray();

      // keyTable has 32767 entries, so a string longer than that would index past it and throw
      // ArrayIndexOutOfBoundsException.
      for(int index = 0; index < S.length(); ++index) {
         text[index] += (char)(chars[index] ^ keyTable[index]);
      }

      return new String(text);
   }
}
