package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.BasicSelections;
import app.graphql.selections.ProfileSelections3;
import app.graphql.selections.SelectionsFieldHelper;

import app.schema.types.UnionTypeC;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.InterfaceTypeH;
import app.schema.types.AlphaObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectAdapterT0 {
  public static char[] cipherTable = null;
  // Builds the XOR table on first use and decodes the given string with it.
  public static String decodeString(String encoded) {
    if (cipherTable == null) {
      cipherTable = new char[Short.MAX_VALUE];
      char k = 3;
      for (int i = 0; i < Short.MAX_VALUE; i++) {
        k = (char)((k + (k ^ i) + 30) % 63);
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

  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections = ArgumentFieldHelper.withArgument(
      new CompiledArgument(decodeString(""), new CompiledVariable(decodeString("")), false),
      new CompiledField.Builder(decodeString(""), UnionTypeC.companion.getType()),

      CollectionsKt.listOf(
          new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),

          new CompiledFragment
              .Builder(decodeString(""), CollectionsKt.listOf(
              decodeString(""))
          ).selections(SelectionsFieldHelper.withSelections(
              new CompiledField.Builder(decodeString(""), InterfaceTypeH.companion.getType()),

              CollectionsKt.listOf(
                  new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),

                  new CompiledFragment
                      .Builder(decodeString(""), CollectionsKt.listOf(
                      decodeString(""),
                      decodeString(""),
                      decodeString(""),
                      decodeString(""),
                      decodeString(""),
                      decodeString(""),
                      decodeString(""),
                      decodeString("")
                  )
                  ).selections(BasicSelections.selections).build()

              ))).build(),

          new CompiledFragment
              .Builder(decodeString(""), CollectionsKt.listOf(
              decodeString(""))
          ).selections(SelectionsFieldHelper.withSelections(
              new CompiledField.Builder(decodeString(""), AlphaObjectType.Companion.getType()),

              CollectionsKt.listOf(
                  new CompiledField.Builder(decodeString(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),

                  new CompiledFragment
                      .Builder(decodeString(""), CollectionsKt.listOf(decodeString("")))
                      .selections(ProfileSelections3.selections).build()

              ))).build()

      ));
}
