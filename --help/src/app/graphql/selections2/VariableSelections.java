package app.graphql.selections2;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.ProfileFields;
import app.graphql.selections.SelectionsFieldHelper;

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
import app.schema.types.YarrowUnionType;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class VariableSelections {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  public static char[] keyTable;

  // XORs each character with a lazily generated key table
  public static String decode(String str) {
    if (keyTable == null) {
      keyTable = new char[32767];
      char nextKey = 3;
      for (int i = 0; i < 32767; i++) {
        nextKey = (char) ((nextKey + (nextKey ^ i) + 102) % 63);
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
      new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(ProfileFields.rootFields).build());
    List selections3 = CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.type())).build(),
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.type())).build());
    CustomScalarType type4 = CustomScalarTypeC.companion.type();
    List selections4 = CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), type4).build());
    List selections5 = CollectionsKt.listOf(
      new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(type)).build(),
      new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(SelectionsFieldHelper.withSelections(new CompiledField.Builder(decode(""), ObjectSchemaHolder.Companion.type()), selections2)).build(),
      new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(selections3).build(),
      new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(selections4).build());
    UnionType type5 = YarrowUnionType.Companion.type();
    Map args = MapsKt.mapOf(
      TuplesKt.to(decode(""), new CompiledVariable(decode(""))),
      TuplesKt.to(decode(""), new CompiledVariable(decode(""))));
    selections = ArgumentFieldHelper.withArgument(new CompiledArgument(decode(""), args, false), new CompiledField.Builder(decode(""), type5), selections5);
  }
}
