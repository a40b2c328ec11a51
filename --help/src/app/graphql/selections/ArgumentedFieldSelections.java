package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.AliasedObjectType;
import app.schema.types.IntScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ArgumentedFieldSelections {

    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections = ArgumentFieldHelper.withArgument(new CompiledArgument((decodeFieldName("")), new CompiledVariable((decodeFieldName(""))), false), new CompiledField.Builder((decodeFieldName("")), AliasedObjectType.companion.getType()).alias(decodeFieldName("")), CollectionsKt.listOf(
        new CompiledField.Builder((decodeFieldName("")), IntScalar.Companion.getType()).build(),
        new CompiledField.Builder((decodeFieldName("")), IntScalar.Companion.getType()).build()
    ));

    public static char[] decodeKey;
    public static String decodeFieldName(String value) {
        if (decodeKey == null) {
            decodeKey = new char[0x7fff];
            int n = 3;
            for (int i = 0; i < 0x7fff; i++) {
                n = ((n + (n ^ i) + 116) % 63);
                decodeKey[i] = (char) n;
            }
        }
        char[] value2 = new char[value.length()];
        char[] value3 = value.toCharArray();
        for (int i = 0; i < value.length(); i++) {
            value2[i] += (char)(value3[i]^decodeKey[i]);
        }
        return new String(value2);
    }
}
