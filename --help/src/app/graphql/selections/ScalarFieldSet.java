package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;

import app.schema.types.CustomScalarHolderBravo;
import app.schema.types.CustomScalarTypeC;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ScalarFieldSet {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;

  static {
    CompiledNotNullType type = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderBravo.companion.getType());
    String name = decode("");
    CompiledField.Builder builder = new CompiledField.Builder(name, type);

    CompiledNotNullType type1 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderBravo.companion.getType());
    CompiledField.Builder builder1 = new CompiledField.Builder(decode(""), type1);

    CustomScalarType type2 = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder2 = new CompiledField.Builder(decode(""), type2);

    CustomScalarType type3 = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder3 = new CompiledField.Builder(decode(""), type3);

    fields = CollectionsKt.listOf(builder.build(), builder1.build(), builder2.build(), builder3.build());
  }

  public static char[] xorKey; 
  // Decodes a string obfuscated with a position-based XOR key table.
  public static String decode(String encodedString) { 
    if (xorKey == null) { 
      xorKey = new char[32767]; 
      char k = 3; 
      for (int i = 0; i < 32767; i++) { 
        k = (char) ((k + (k ^ i) + 40) % 63); 
        xorKey[i] = k; 
      } 
    } 
    char[] decoded = new char[encodedString.length()]; 
    char[] encodedChars = encodedString.toCharArray(); 
    for (int i = 0; i < encodedString.length(); i++) { 
      decoded[i] += encodedChars[i] ^ xorKey[i]; 
    } 
    return new String(decoded); 
  }
}
