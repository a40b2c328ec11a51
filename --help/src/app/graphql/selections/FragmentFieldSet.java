package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;

import app.schema.types.CustomScalarTypeC;
import app.schema.types.UnionType2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FragmentFieldSet {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;

  static {
    CompiledNotNullType type = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
    String name = decode("");
    CompiledField.Builder builder = new CompiledField.Builder(name, type);

    List list = CollectionsKt.listOf(decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""));
    CompiledFragment.Builder builder2 = new CompiledFragment.Builder(decode(""), list);
    CompiledFragment.Builder builder3 = builder2.selections(FragmentSelections.rootFields);
    List list2 = CollectionsKt.listOf(builder.build(), builder3.build());

    CompiledNotNullType type1 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
    CompiledField.Builder builder1 = new CompiledField.Builder(decode(""), type1);

    CustomScalarType type2 = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder4 = new CompiledField.Builder(decode(""), type2);

    CompiledNotNullType type3 = new com.apollographql.apollo3.api.CompiledNotNullType(UnionType2.companion.getType());
    CompiledField.Builder builder5 = new CompiledField.Builder(decode(""), type3);
    CompiledField.Builder builder6 = builder5.selections(list2);

    fields = CollectionsKt.listOf(builder1.build(), builder4.build(), builder6.build());
  }

  public static char[] xorKey; 
  // Decodes a string obfuscated with a position-based XOR key table.
  public static String decode(String encodedString) { 
    if (xorKey == null) { 
      xorKey = new char[32767]; 
      char k = 3; 
      for (int i = 0; i < 32767; i++) { 
        k = (char) ((k + (k ^ i) + 56) % 63); 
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
