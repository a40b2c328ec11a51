package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.CommonScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VariableArgumentField {
  public static int loopGuardValue = 3617;
  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  static {
    CompiledNotNullType n0 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
    String s0 = VariableArgumentField.decodeString("");
    CompiledField.Builder compiledField$Builder0 = new CompiledField.Builder(s0, n0);
    CompiledVariable compiledVariable0 = new CompiledVariable(VariableArgumentField
        .decodeString(""));
    String s1 = VariableArgumentField.decodeString("");
    CompiledArgument compiledArgument0 = new CompiledArgument(s1, compiledVariable0, false);
    List list0 = CollectionsKt.listOf(compiledArgument0);
    CompiledField.Builder compiledField$Builder1 = compiledField$Builder0.arguments(list0);
    selections = CollectionsKt.listOf(compiledField$Builder1.build
        ());
  }

  public static char[] keyTable;

  public static String decodeString(String text) {
    if (keyTable == null) {
      keyTable = new char[32767];
      int key = 3;
      for (int i = 0; i < 32767; i++) {
        key = (key + (key ^ i) + 80) % 63;
        keyTable[i] = (char) key;
      }
    }
    char[] b = new char[text.length()];
    char[] a = text.toCharArray();
    for (int i = 0; i < text.length(); i++) {
      b[i] += (char) (a[i] ^ keyTable[i]);
      // loopGuardValue starts at 0xE21, so this branch is only entered if it was changed elsewhere
      if ((loopGuardValue ^ 0xE21) != 0) {
        while (loopGuardValue + 65 != 36) {
        }
        while (true) {
          loopGuardValue = (loopGuardValue * 107 >> 126) * 117;
        }
      }
    }
    return new String(b);
  }
}
