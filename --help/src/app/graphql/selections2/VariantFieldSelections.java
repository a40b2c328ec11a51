package app.graphql.selections2;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.ScalarPairSet;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.ContentObjectType;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeCCompanion;
import app.schema.types.UnionTypeD;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VariantFieldSelections {
   public static char[] keyTable;
   public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

   static {
      CompiledSelection[] idSelections = new CompiledSelection[2];
      CustomScalarTypeCCompanion idScalar = CustomScalarTypeC.companion;
      idSelections[0] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(idScalar.type()))).build();
      idSelections[1] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(ScalarPairSet.fields).build();
      List fields1 = CollectionsKt.listOf(idSelections);
      CompiledField[] objectFields = new CompiledField[3];
      objectFields[0] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.type()))).build();
      objectFields[1] = (new CompiledField.Builder(decode(""), CustomScalarTypeB.companion.type())).build();
      objectFields[2] = (new CompiledField.Builder(decode(""), ContentObjectType.companion.type())).selections(fields1).build();
      List fields = CollectionsKt.listOf(objectFields);
      CompiledSelection[] unionSelections = new CompiledSelection[2];
      unionSelections[0] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(idScalar.type()))).build();
      unionSelections[1] = (new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")))).selections(fields).build();
      List compiledFields = CollectionsKt.listOf(unionSelections);
      CompiledField.Builder base = new CompiledField.Builder(decode(""), UnionTypeD.companion.type());
      selections = ArgumentFieldHelper.withArgument(new CompiledArgument(decode(""), new CompiledVariable(decode("")), false), base, compiledFields);
   }

   // Decodes an encoded string by XOR with a generated key table.
   public static String decode(String S) {
      if (keyTable == null) {
         keyTable = new char[32767];
         int key = 3;

         for(int i = 0; i < 32767; ++i) {
            key = (key + (key ^ i) + 34) % '?';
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
