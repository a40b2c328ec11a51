package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.SelectionsFieldHelper;

import app.schema.types.NestedScalarType;
import app.schema.types.MapArgumentResultType;
import app.schema.types.NestedListItemType;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class NestedMapArgument {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  static {
    CustomScalarType o = NestedScalarType.companion.getType();
    String s0 = NestedMapArgument.decodeString("");
    CompiledField.Builder compiledField$Builder0 = new CompiledField.Builder(s0, o);
    List list0 = CollectionsKt.listOf(compiledField$Builder0.build());
    CompiledListType z = new com.apollographql.apollo3.api.CompiledListType(NestedListItemType.Companion.getType
        ());
    String s1 = NestedMapArgument.decodeString("");
    CompiledField.Builder compiledField$Builder1 = new CompiledField.Builder(s1, z);
    List list1 = SelectionsFieldHelper.withSelections(compiledField$Builder1, list0);
    CompiledNotNullType n0 = new com.apollographql.apollo3.api.CompiledNotNullType(MapArgumentResultType.companion
        .getType());
    String s2 = NestedMapArgument.decodeString("");
    CompiledField.Builder compiledField$Builder2 = new CompiledField.Builder(s2, n0);
    Pair[] pairArray0 = new Pair[4];
    Pair pair = TuplesKt.to(NestedMapArgument.decodeString(""), new CompiledVariable(NestedMapArgument
        .decodeString("")));
    pairArray0[0] = pair;
    Pair pair1 = TuplesKt.to(NestedMapArgument.decodeString(""), NestedMapArgument
        .decodeString(""));
    pairArray0[1] = pair1;
    Pair pair2 = TuplesKt.to(NestedMapArgument.decodeString(""), new CompiledVariable(NestedMapArgument
        .decodeString("")));
    pairArray0[2] = pair2;
    Pair pair3 = TuplesKt.to(NestedMapArgument.decodeString(""), new CompiledVariable(NestedMapArgument
        .decodeString("")));
    pairArray0[3] = pair3;
    Map map0 = MapsKt.mapOf(pairArray0);
    Pair pair4 = TuplesKt.to(NestedMapArgument.decodeString(""), map0);
    Map map1 = MapsKt.mapOf(pair4);
    String s3 = NestedMapArgument.decodeString("");
    CompiledArgument compiledArgument0 = new CompiledArgument(s3, map1, false);
    selections = ArgumentFieldHelper.withArgument(compiledArgument0,
        compiledField$Builder2, list1);
  }

  public static char[] keyTable;

  public static String decodeString(String text) {
    if (keyTable == null) {
      keyTable = new char[32767];
      int key = 3;
      for (int i = 0; i < 32767; i++) {
        key = (key + (key ^ i) + 86) % 63;
        keyTable[i] = (char) key;
      }
    }
    char[] b = new char[text.length()];
    char[] a = text.toCharArray();
    for (int i = 0; i < text.length(); i++) {
      b[i] += (char) (a[i] ^ keyTable[i]);
    }
    return new String(b);
  }
}
