package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.ObjectTypeI;
import app.schema.types.PlainObjectType14;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectFieldSet {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;

  static {
    CustomScalarType type = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder = new CompiledField.Builder(decode(""), type);
    List list = CollectionsKt.listOf(builder.build());

    CompiledNotNullType type1 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
    CompiledField.Builder builder1 = new CompiledField.Builder(decode(""), type1);

    ObjectType type2 = ObjectTypeI.companion.getType();
    CompiledField.Builder builder2 = new CompiledField.Builder(decode(""), type2);
    CompiledField.Builder builder3 = builder2.selections(list);
    List list2 = CollectionsKt.listOf(builder1.build(), builder3.build());

    CompiledNotNullType type3 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
    CompiledField.Builder builder4 = new CompiledField.Builder(decode(""), type3);

    ObjectType type4 = PlainObjectType14.companion.getType();
    CompiledField.Builder builder5 = new CompiledField.Builder(decode(""), type4);
    CompiledField.Builder builder6 = builder5.selections(list2);
    List list3 = CollectionsKt.listOf(builder4.build(), builder6.build());

    fields = list3;
  }

  public static char[] xorKey; 
  // Decodes a string obfuscated with a position-based XOR key table.
  public static String decode(String encodedString) { 
    if (xorKey == null) { 
      xorKey = new char[32767]; 
      char k = 3; 
      for (int i = 0; i < 32767; i++) { 
        k = (char) ((k + (k ^ i) + 72) % 63); 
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
