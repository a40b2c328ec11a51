package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ArgumentFieldHelper {
    public static char[] decodeKey;

    public static List withArgument(CompiledArgument chan, CompiledField.Builder step, List nested) {
        return CollectionsKt.listOf(step.arguments(CollectionsKt.listOf(chan)).selections(nested).build());
    }
    public static String decodeArgumentName(String value) {
        if (decodeKey == null) {
            decodeKey = new char[0x7fff];
            int n = 3;
            for (int i = 0; i < 0x7fff; i++) {
                n = ((n + (n ^ i) + 85) % 63);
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
