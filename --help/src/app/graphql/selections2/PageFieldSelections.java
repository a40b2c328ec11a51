package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.selections.ArgumentFieldHelper;
import app.schema.types.BoolType;
import app.schema.types.ConfigPolicy;
import app.schema.types.ConfigSource;
import app.schema.types.CustomScalarHolderBravo;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.CustomScalarTypeBCompanion;
import app.schema.types.ObjectTypeL;
import app.schema.types.ObjectTypeO;
import app.schema.types.ObjectTypeS;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PageFieldSelections {
   public static int guard = 1405;
   public static char[] keyTable;
   public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

   static {
      CompiledField[] scalarFields = new CompiledField[4];
      BoolType scalar = CustomScalarHolderBravo.companion;
      scalarFields[0] = (new CompiledField.Builder(decode(""), scalar.type())).build();
      scalarFields[1] = (new CompiledField.Builder(decode(""), scalar.type())).build();
      scalarFields[2] = (new CompiledField.Builder(decode(""), scalar.type())).build();
      CompiledListType listType = new com.apollographql.apollo3.api.CompiledListType(CustomScalarTypeC.companion.type());
      scalarFields[3] = (new CompiledField.Builder(decode(""), listType)).build();
      List layout1 = CollectionsKt.listOf(scalarFields);
      CompiledField[] floatFields = new CompiledField[6];
      CustomScalarTypeBCompanion floatScalar = CustomScalarTypeB.companion;
      floatFields[0] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(floatScalar.type()))).build();
      floatFields[1] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(floatScalar.type()))).build();
      floatFields[2] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(floatScalar.type()))).build();
      floatFields[3] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(floatScalar.type()))).build();
      floatFields[4] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(floatScalar.type()))).build();
      floatFields[5] = (new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(floatScalar.type()))).build();
      List layout2 = CollectionsKt.listOf(floatFields);
      CompiledField[] contentFields = new CompiledField[8];
      contentFields[0] = (new CompiledField.Builder(decode(""), ObjectTypeL.companion.type())).selections(layout1).build();
      contentFields[1] = (new CompiledField.Builder(decode(""), ObjectTypeS.companion.type())).selections(layout2).build();
      contentFields[2] = (new CompiledField.Builder(decode(""), ConfigSource.enumType.type())).build();
      contentFields[3] = (new CompiledField.Builder(decode(""), ConfigPolicy.enumType.type())).build();
      contentFields[4] = (new CompiledField.Builder(decode(""), scalar.type())).build();
      contentFields[5] = (new CompiledField.Builder(decode(""), scalar.type())).build();
      contentFields[6] = (new CompiledField.Builder(decode(""), scalar.type())).build();
      contentFields[7] = (new CompiledField.Builder(decode(""), scalar.type())).build();
      List content1 = CollectionsKt.listOf(contentFields);
      CompiledField.Builder field = new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(ObjectTypeO.companion.type()));
      selections = ArgumentFieldHelper.withArgument(new CompiledArgument(decode(""), new CompiledVariable(decode("")), false), field, content1);
   }

   // Decodes an encoded string by XOR with a generated key table.
   public static String decode(String S) {
      int index = 0;
      if (keyTable == null) {
         keyTable = new char[32767];
         int key = 3;

         for(int i = 0; i < 32767; ++i) {
            key = (key + (key ^ i) + 101) % '?';
            keyTable[i] = (char)key;
         }
      }

      char[] text = new char[S.length()];
      char[] chars = S.toCharArray();

      while(index < S.length()) {
         text[index] += (char)(chars[index] ^ keyTable[index]);
         ++index;
         // Only entered once guard has been lowered to 1404 or below.
         if (guard <= 1404) {
            while(true) {
               int current = guard;
               int branch = current + 65;
               if (branch == 92) {
                  break;
               }

               if (branch != 240) {
                  if (branch != 385) {
                     if (branch != 492) {
                        continue;
                     }

                     while(true) {
                        guard *= 7;
                     }
                  }

                  while(true) {
                     guard ^= 0x6a3;
                  }
               }

               guard = current + current ^ 0x647;
            }

            while(true) {
               guard = (guard >> 43) % 108 >> 115;
            }
         }
      }

      return new String(text);
   }
}
