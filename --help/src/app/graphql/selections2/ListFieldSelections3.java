package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.graphql.selections.SelectionsFieldHelper;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.ObjectSchemaHolder;
import app.schema.types.ObjectTypeHolderRuby;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListFieldSelections3 {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  public static char[] keyTable;

  // XORs each character with a lazily generated key table
  public static String decode(String str) {
    if (keyTable == null) {
      keyTable = new char[32767];
      char nextKey = 3;
      for (int i = 0; i < 32767; i++) {
        nextKey = (char) ((nextKey + (nextKey ^ i) + 93) % 63);
        keyTable[i] = nextKey;
      }
    }

    char[] result = new char[str.length()];
    char[] strChars = str.toCharArray();
    for (int i = 0; i < str.length(); i++) {
      result[i] += (char) (strChars[i] ^ keyTable[i]);
    }
    return new String(result);
  }

  static {
    List selections2 = CollectionsKt.listOf(new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.type())).build());
    selections = SelectionsFieldHelper.withSelections(new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ObjectTypeHolderRuby.companion.type())))), CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.type())).build(),
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(ObjectSchemaHolder.Companion.type())).selections(selections2).build()));
  }
}
