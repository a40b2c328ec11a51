package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.CustomScalarHolderBeryl;
import app.schema.types.Action;
import app.schema.types.ObjectTypeHolderAlmandine;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.UnionSchemaN6;
import app.schema.types.ValueString;
import app.schema.types.UnionType6;
import app.schema.types.ImplementingObjectTypeHolderA;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class Companion {
  public static char[] cipherTable = null;
  // Builds the XOR table on first use and decodes the given string with it.
  public static String decodeString(String encoded) {
    if (cipherTable == null) {
      cipherTable = new char[Short.MAX_VALUE];
      char k = 3;
      for (int i = 0; i < Short.MAX_VALUE; i++) {
        k = (char)((k + (k ^ i) + 96) % 63);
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
      new CompiledField.Builder(decodeString(""), UnionSchemaN6.companion.getType()).arguments(CollectionsKt.listOf(
          new CompiledArgument(decodeString(""), new CompiledVariable(decodeString("")), false),
          new CompiledArgument(decodeString(""), new CompiledVariable(decodeString("")), false),
          new CompiledArgument(decodeString(""), new CompiledVariable(decodeString("")), false)
      )).selections(CollectionsKt.listOf(
          new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),
          new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(CollectionsKt.listOf(
              new CompiledField.Builder(decodeString(""), CustomScalarHolderBeryl.companion.getType()).build(),
              new CompiledField.Builder(decodeString(""), ObjectTypeHolderAlmandine.companion.getType()).selections(CollectionsKt.listOf(
                  new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build()
              )).build(),
              new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(UnionType6.companion.getType())).selections(CollectionsKt.listOf(
                  new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),
                  new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(CollectionsKt.listOf(
                      new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build()
                  )).build(),
                  new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(CollectionsKt.listOf(
                      new CompiledField.Builder(decodeString(""), ValueString.enumType.getType()).build(),
                      new CompiledField.Builder(decodeString(""), ImplementingObjectTypeHolderA.Companion.getType()).selections(CollectionsKt.listOf(
                          new CompiledField.Builder(decodeString(""), CustomScalarTypeC.companion.getType()).build()
                      )).build()
                  )).build()
              )).build()
          )).build(),
          new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(CollectionsKt.listOf(
              new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(Action.type.getType())).build(),
              new CompiledField.Builder(decodeString(""), ImplementingObjectTypeHolderA.Companion.getType()).selections(CollectionsKt.listOf(
                  new CompiledField.Builder(decodeString(""), CustomScalarTypeC.companion.getType()).build()
              )).build()
          )).build()
      ))
              .build()
  );
}
