package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ScalarListSelections {

	public static final List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
			new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolder.Companion.getType())).build()
	);

	public static char[] decodeKey;

	public static String decode(String stringToDecode) {
		if (decodeKey == null) {
			int initKey = 3;
			decodeKey = new char[32767];

			for (int i = 0; i < 32767; i++) {
				decodeKey[i] = (char) (initKey = (initKey + (initKey ^ i) + 87) % 63);
			}
		}

		char[] result = new char[stringToDecode.length()];
		char[] toDecodeChars = stringToDecode.toCharArray();

		for (int i = 0; i < stringToDecode.length(); i++) {
			result[i] += (char) (toDecodeChars[i] ^ decodeKey[i]);
		}

		return new String(result);
	}

}
