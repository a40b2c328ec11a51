package app.graphql.selections2;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.ProfileFields;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.UnionType;

import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.ObjectSchemaHolder;
import app.schema.types.UnionType7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ArgumentSelections {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  public static char[] keyTable;

  // XORs each character with a lazily generated key table
  public static String decode(String str) {
    if (keyTable == null) {
      keyTable = new char[32767];
      char nextKey = 3;
      for (int i = 0; i < 32767; i++) {
        nextKey = (char) ((nextKey + (nextKey ^ i) + 68) % 63);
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
    CustomScalarType type4 = CustomScalarTypeC.companion.type();
    UnionType type5 = UnionType7.companion.type();
    List selections2 = CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(type)).build(),
      new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(ProfileFields.rootFields).build());
    List selections3 = CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.type())).build(),
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(ObjectSchemaHolder.Companion.type())).selections(selections2).build());
    List selections4 = CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), type4).build());
    List selections5 = CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(type)).build(),
      new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(selections3).build(),
      new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(selections4).build());
    selections = ArgumentFieldHelper.withArgument(new CompiledArgument(decode(""), new CompiledVariable(decode("")), false), new CompiledField.Builder(decode(""), type5), selections5);
  }
}
