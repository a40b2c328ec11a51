package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarTypeC;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FooterData {
  public static char[] cipherTable = null;
  // Builds the XOR table on first use and decodes the given string with it.
  public static String decodeString(String encoded) {
    if (cipherTable == null) {
      cipherTable = new char[Short.MAX_VALUE];
      char k = 3;
      for (int i = 0; i < Short.MAX_VALUE; i++) {
        k = (char)((k + (k ^ i) + 99) % 63);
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

  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
      new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build()
  );
}
