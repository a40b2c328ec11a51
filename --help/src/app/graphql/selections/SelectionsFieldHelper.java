package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Wraps nested selections in a single field.
 */
public abstract class SelectionsFieldHelper {
    public static char[] decodeKey;

    public static List withSelections(CompiledField.Builder step, List nested) {
        return CollectionsKt.listOf(step.selections(nested).build());
    }
    public static String decodeSelectionName(String value) {
        if (decodeKey == null) {
            decodeKey = new char[0x7fff];
            int n = 3;
            for (int i = 0; i < 0x7fff; i++) {
                n = ((n + (n ^ i) + 31) % 63);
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
