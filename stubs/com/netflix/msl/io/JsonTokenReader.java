// Stand-in for the message-security library's JSON token reader (com.netflix.msl.io): steps a
// Jackson parser through the tokens that JsonMslDecoder turns into message objects.
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import mslobjects.MslReader;

public class JsonTokenReader implements MslReader {
    private final JsonParser parser;

    public JsonTokenReader(JsonParser parser) {
        this.parser = parser;
    }

    public JsonParser getParser() {
        return parser;
    }

    public JsonToken nextToken() throws MslEncoderParseException {
        try {
            return parser.nextToken();
        } catch (IOException e) {
            throw new MslEncoderParseException(String.valueOf(parser.currentLocation()), e);
        }
    }

    public String getLocation() {
        return String.valueOf(parser.currentLocation());
    }

    public String getString() throws IOException {
        return parser.getText();
    }

    public Object getEmbeddedObject() throws IOException {
        return parser.getEmbeddedObject();
    }

    /** Nesting depth of the current token (objects and arrays). */
    @Override
    public int depth() {
        JsonStreamContext context = parser.getParsingContext();
        return context == null ? Integer.MIN_VALUE : context.getNestingDepth();
    }

    public void close() throws MslEncoderParseException {
        try {
            parser.close();
        } catch (IOException e) {
            throw new MslEncoderParseException(getLocation(), e);
        }
    }
}
