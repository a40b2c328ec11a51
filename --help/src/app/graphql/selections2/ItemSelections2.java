package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CustomScalarType;

import app.graphql.selections.SelectionsFieldHelper;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.UnionTypeHolderSierra;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ItemSelections2 {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  public static char[] keyTable;

  // XORs each character with a lazily generated key table
  public static String decode(String str) {
    if (keyTable == null) {
      keyTable = new char[32767];
      char nextKey = 3;
      for (int i = 0; i < 32767; i++) {
        nextKey = (char) ((nextKey + (nextKey ^ i) + 35) % 63);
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
    CustomScalarType type = CustomScalarTypeC.companion.type();
    List selections2 = CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(type)).build(),
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(type)).build());
    List selections3 = CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(type)).build(),
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(type)).build());
    List selections4 = CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(type)).build(),
      new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(selections2).build(),
      new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(selections3).build());
    selections = SelectionsFieldHelper.withSelections(new CompiledField.Builder(decode(""), UnionTypeHolderSierra.companion.type()), selections4);
  }
}
