package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;

import app.graphql.selections.SelectionsFieldHelper;

import app.schema.types.CustomScalarHolderAlpha;
import app.schema.types.CustomScalarHolderBravo;
import app.schema.types.ScalarValue3;
import app.schema.types.ObjectSchemaC;
import app.schema.types.ObjectSchemaLC;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class HeaderData {
  public static char[] cipherTable = null;
  // Builds the XOR table on first use and decodes the given string with it.
  public static String decodeString(String encoded) {
    if (cipherTable == null) {
      cipherTable = new char[Short.MAX_VALUE];
      char k = 3;
      for (int i = 0; i < Short.MAX_VALUE; i++) {
        k = (char)((k + (k ^ i) + 21) % 63);
        cipherTable[i] = k;
      }
    }
    char[] e = new char[encoded.length()];
    char[] charArray = encoded.toCharArray();
    for (int i = 0; i < encoded.length(); i++) {
      e[i] += (char)(charArray[i] ^ cipherTable[i]);
    }
    return new String(e);
  }

  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections = SelectionsFieldHelper.withSelections(
      new CompiledField.Builder(decodeString(""), ObjectSchemaLC.companion.getType()),

      CollectionsKt.listOf(
          new CompiledField.Builder(decodeString(""), ScalarValue3.enumType.getType()).build(),

          new CompiledField.Builder(decodeString(""), ObjectSchemaC.companion.getType()).selections(CollectionsKt.listOf(
              new CompiledField.Builder(decodeString(""), CustomScalarHolderAlpha.companion.getType()).build(),
              new CompiledField.Builder(decodeString(""), CustomScalarHolderBravo.companion.getType()).build()
          )).build()

      ));
}
