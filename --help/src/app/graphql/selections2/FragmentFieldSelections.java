package app.graphql.selections2;

import app.graphql.selections.SelectionsFieldHelper;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.UnionTypeHolderTopaz;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FragmentFieldSelections {
   public static char[] keyTable;
   public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

   static {
      CustomScalarTypeCCompanion idScalar = CustomScalarTypeC.companion;
      List lines = CollectionsKt.listOf((new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(idScalar.type()))).build());
      List layer = CollectionsKt.listOf((new CompiledField.Builder(decode(""), idScalar.type())).build());
      CompiledSelection[] fragmentSelections = new CompiledSelection[3];
      fragmentSelections[0] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(idScalar.type()))).build();
      fragmentSelections[1] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(lines).build();
      fragmentSelections[2] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(layer).build();
      List fragments = CollectionsKt.listOf(fragmentSelections);
      selections = SelectionsFieldHelper.withSelections(new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(UnionTypeHolderTopaz.companion.type())), fragments);
   }

   // Decodes an encoded string by XOR with a generated key table.
   public static String decode(String S) {
      if (keyTable == null) {
         keyTable = new char[32767];
         int key = 3;

         for(int i = 0; i < 32767; ++i) {
            key = (key + (key ^ i) + 102) % '?';
            keyTable[i] = (char)key;
         }
      }

      char[] text = new char[S.length()];
      char[] chars = S.toCharArray();

      for(int index = 0; index < S.length(); ++index) {
         text[index] += (char)(chars[index] ^ keyTable[index]);
      }

      return new String(text);
   }
}
