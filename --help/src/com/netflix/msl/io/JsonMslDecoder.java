package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mslobjects.MslArray;
import mslobjects.MslKey;
import mslobjects.CiphertextEnvelope;
import mslobjects.MslReader;

public final class JsonMslDecoder implements AutoCloseable
{
	static String tooManyItemsMessage;
	static String tokenSeparatorMessage;
	static String ioErrorMessage;
	static String nullTokenMessage;
	static String fieldNameReadErrorMessage;
	static String invalidArrayMessage;
	static String intNumberErrorMessage;
	static String fieldNameLengthErrorMessage;
	static String fieldNameTooLongMessage;
	static String objectDepthMessage;
	static String valueErrorPrefix;
	static String arrayStartMessage;
	static String arrayDepthMessage;
	static String fieldNameExpectedMessage;
	static String missingTokenMessage;
	static String invalidDepthMessage;
	static String objectStartMessage;
	static String floatNumberErrorMessage;

	// Guard value; the loops that depend on it only run once it drops below 8689.
	public static int guardState = 8689;

	static {
		initMessages(false);
	}

	// Nested structure limits.
	private static final int MAX_DEPTH = 16;
	private static final int MAX_ITEMS = 32;

	public final MslReader reader;

	public JsonMslDecoder(JsonTokenReader jsonReader)
	  throws MslEncoderParseException
	{
		this.reader = jsonReader;
		skipFirstToken();
	}

	@Override
	public void close()
	  throws MslEncoderParseException
	{
		((JsonTokenReader)this.reader).close();
	}

	public void skipFirstToken() throws MslEncoderParseException {
		((JsonTokenReader)this.reader).nextToken();
	}

	public Object parseValue(final int depth) throws MslEncoderParseException {
		final JsonToken token = ((JsonTokenReader)this.reader).getParser().currentToken();
		if (token == null) {
			throw new MslEncoderParseException(missingTokenMessage + ((JsonTokenReader)this.reader).getLocation());
		}

		Object value;
		if (token == JsonToken.START_OBJECT) {
			return parseObject(depth + 1);
		} else if (token == JsonToken.START_ARRAY) {
			if (depth + 1 > MAX_DEPTH) {
				throw new MslEncoderParseException(arrayDepthMessage + ((JsonTokenReader)this.reader).getLocation());
			}

			// Verify the current token.
			final JsonTokenReader tr = ((JsonTokenReader)this.reader);
			if (tr.getParser().currentToken() != JsonToken.START_ARRAY) {
				throw new MslEncoderParseException(arrayStartMessage + tr.getLocation());
			}
			checkDepth();

			// Process the array elements.  Fail if we exceed the item limit.
			{
				final List<Object> arrayValue = new ArrayList<Object>();
				int numItems = 0;
				while (((JsonTokenReader)this.reader).nextToken() != JsonToken.END_ARRAY) {
					++numItems;
					if (numItems > MAX_ITEMS) {
						throw new MslEncoderParseException(tooManyItemsMessage + ((JsonTokenReader)this.reader).getLocation());
					}

					value = parseValue(depth + 1);
					arrayValue.add(value);
				}

				try {
					value = new MslArray(arrayValue);
				} catch (IllegalArgumentException e) {
					throw new MslEncoderParseException(invalidArrayMessage);
				}
			}
		} else {
			final JsonTokenReader tr = ((JsonTokenReader)this.reader);
			final String valueError = valueErrorPrefix;
			final String intError = intNumberErrorMessage;
			final String floatError = floatNumberErrorMessage;

			final JsonToken jsontoken = tr.getParser().currentToken();
			if (jsontoken == null) {
				throw new MslEncoderParseException(nullTokenMessage + tr.getLocation());
			}

			try {
				switch (jsontoken) {
					case VALUE_STRING:
						value = tr.getString();
						break;
					case VALUE_NULL:
						value = null;
						break;
					case VALUE_NUMBER_INT:
						final JsonParser.NumberType intType = tr.getParser().getNumberType();
						if (intType == JsonParser.NumberType.INT) {
							value = tr.getParser().getIntValue();
						} else if (intType == JsonParser.NumberType.LONG) {
							value = tr.getParser().getLongValue();
							if (guardState <= 8688) {
								int state;
								do {
									state = guardState;
								} while (state + 234 != 20);
								while (true) {
									guardState = (guardState >> 26) + state;
								}
							}
						} else {
							throw new MslEncoderParseException(intError + tr.getLocation());
						}
						break;
					case VALUE_NUMBER_FLOAT:
						final JsonParser.NumberType floatType = tr.getParser().getNumberType();
						if (floatType == JsonParser.NumberType.DOUBLE) {
							value = tr.getParser().getDoubleValue();
						} else if (floatType == JsonParser.NumberType.FLOAT) {
							value = tr.getParser().getFloatValue();
						} else {
							throw new MslEncoderParseException(floatError + tr.getLocation());
						}
						break;
					case VALUE_TRUE:
					case VALUE_FALSE:
						value = tr.getParser().getBooleanValue();
						break;
					case VALUE_EMBEDDED_OBJECT:
						value = tr.getEmbeddedObject();
						break;
					default:
						throw new MslEncoderParseException(valueError + jsontoken.name() + tokenSeparatorMessage + tr.getLocation());
				}
			} catch (final IOException e) {
				throw new MslEncoderParseException(ioErrorMessage + tr.getLocation(), e);
			}
		}
		return value;
	}

	public void checkDepth() throws MslEncoderParseException {
		final int depth = reader.depth();
		if (depth == Integer.MIN_VALUE) {
			throw new MslEncoderParseException(invalidDepthMessage + ((JsonTokenReader)this.reader).getLocation());
		} else if (depth > MAX_ITEMS) {
			throw new MslEncoderParseException(tooManyItemsMessage + ((JsonTokenReader)this.reader).getLocation());
		}
	}

	public CiphertextEnvelope parseObject(final int depth) throws MslEncoderParseException {
		if (depth > MAX_DEPTH) {
			throw new MslEncoderParseException(objectDepthMessage + ((JsonTokenReader)this.reader).getLocation());
		}

		// Verify the current token.
		Object value;
		final JsonTokenReader tr = ((JsonTokenReader)this.reader);
		if (tr.getParser().currentToken() != JsonToken.START_OBJECT) {
			throw new MslEncoderParseException(objectStartMessage + tr.getLocation());
		}
		checkDepth();

		// Process the object members.  Fail if we exceed the item limit.
		final Map<Object,Object> objectValue = new HashMap<Object,Object>();
		int numItems = 0;
		while (((JsonTokenReader)this.reader).nextToken() != JsonToken.END_OBJECT) {
			++numItems;
			if (numItems > MAX_ITEMS) {
				throw new MslEncoderParseException(tooManyItemsMessage + ((JsonTokenReader)this.reader).getLocation());
			}

			// Verify the current field name.
			if (((JsonTokenReader)this.reader).getParser().currentToken() != JsonToken.FIELD_NAME) {
				throw new MslEncoderParseException(fieldNameExpectedMessage + ((JsonTokenReader)this.reader).getLocation());
			}
			final String name; {
				final JsonTokenReader tr2 = (JsonTokenReader)this.reader;

				int nameLength = 0;
				try {
					nameLength = tr2.getParser().getTextLength();
				} catch (IOException e) {
					throw new MslEncoderParseException(fieldNameLengthErrorMessage, e);
				}

				if (nameLength > 64) {
					throw new MslEncoderParseException(fieldNameTooLongMessage + ((JsonTokenReader)this.reader).getLocation());
				}
				try {
					name = tr2.getParser().getCurrentName();
				} catch (final IOException e) {
					throw new MslEncoderParseException(fieldNameReadErrorMessage + tr2.getLocation(), e);
				}
			}
			final Object memberName; {
				// A field name made only of digits that matches a known key code is replaced by that key's name.
				String keyName = null;
				if (name != null && name.length() != 0) {
					boolean allDigits = true;
					for (int i = 0; i < name.length(); i++) {
						if (!Character.isDigit(name.charAt(i))) {
							allDigits = false;
							break;
						}
					}
					if (allDigits) {
						Integer code = null;
						try {
							code = Integer.parseInt(name);
						} catch (final NumberFormatException e) {
							// Not a key code.
						}
						if (code != null) {
							final MslKey mslKey = (MslKey) MslKey.codeMap.get(code);
							if (mslKey != null) {
								keyName = mslKey.name();
							}
						}
					}
				}
				memberName = (keyName != null) ? keyName : name;
			}

			// Advance to the member value.
			((JsonTokenReader)this.reader).nextToken();

			value = parseValue(depth);
			objectValue.put(memberName, value);

			if (guardState <= 8688) {
				int state;
				do {
					state = guardState;
				} while (state + 195 != 93);
				while (true) {
					guardState = ((guardState ^ 0x123f) + state) % 59;
				}
			}
		}

		try {
			value = new CiphertextEnvelope(objectValue);
		} catch (IllegalArgumentException e) {
			throw new MslEncoderParseException(invalidArrayMessage);
		} return (CiphertextEnvelope)value;
	}

	public static void initMessages(boolean preInit) {
		if (preInit) {
			initMessages(false);
		}

		tooManyItemsMessage = MslEncoderException.decodeString("");
		tokenSeparatorMessage = MslEncoderException.decodeString("");
		ioErrorMessage = MslEncoderException.decodeString("");
		nullTokenMessage = MslEncoderException.decodeString("");
		fieldNameReadErrorMessage = MslEncoderException.decodeString("");
		invalidArrayMessage = MslEncoderException.decodeString("");
		intNumberErrorMessage = MslEncoderException.decodeString("");
		fieldNameLengthErrorMessage = MslEncoderException.decodeString("");
		fieldNameTooLongMessage = MslEncoderException.decodeString("");
		objectDepthMessage = MslEncoderException.decodeString("");
		valueErrorPrefix = MslEncoderException.decodeString("");
		arrayStartMessage = MslEncoderException.decodeString("");
		arrayDepthMessage = MslEncoderException.decodeString("");
		fieldNameExpectedMessage = MslEncoderException.decodeString("");
		missingTokenMessage = MslEncoderException.decodeString("");
		invalidDepthMessage = MslEncoderException.decodeString("");
		objectStartMessage = MslEncoderException.decodeString("");
		floatNumberErrorMessage = MslEncoderException.decodeString("");
	}
}
