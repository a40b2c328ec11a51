/*
 * Runs JSON text through a Jackson parser wrapped in JsonTokenReader into JsonMslDecoder, then
 * checks the values that parseValue builds. Objects come back as CiphertextEnvelope with a members
 * map, and arrays as MslArray with a values list. Numbers keep Integer, Long or Double according
 * to their size. The second test pins the decoder's limits: seventeen nested arrays, an array of
 * 33 elements and a 65-character member name each raise MslEncoderParseException.
 */
package com.netflix.msl.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.fasterxml.jackson.core.JsonFactory;
import java.util.Arrays;
import java.util.Collections;
import mslobjects.CiphertextEnvelope;
import mslobjects.MslArray;
import org.junit.Test;

public class JsonMslDecoderTest {
    /**
     * Parsing starts at depth 0, and the finally block closes the decoder even when parsing
     * throws.
     */
    private static Object decode(String json) throws Exception {
        JsonMslDecoder decoder = new JsonMslDecoder(new JsonTokenReader(new JsonFactory().createParser(json)));
        try {
            return decoder.parseValue(0);
        } finally {
            decoder.close();
        }
    }

    @Test
    public void decodesNestedObjectsArraysAndScalars() throws Exception {
        CiphertextEnvelope object = (CiphertextEnvelope) decode(
                "{\"a\":[1,\"x\",{\"b\":true}],\"n\":12345678901,\"f\":1.5,\"z\":null}");
        MslArray array = (MslArray) object.members.get("a");
        assertEquals(Arrays.asList(1, "x"), array.values.subList(0, 2));
        assertEquals(true, ((CiphertextEnvelope) array.values.get(2)).members.get("b"));
        // 12345678901 is larger than Integer.MAX_VALUE (2147483647), so it decodes as a Long,
        // while 1 in the array stays an Integer.
        assertEquals(12345678901L, object.members.get("n"));
        assertEquals(1.5, object.members.get("f"));
        assertNull(object.members.get("z"));
    }

    @Test
    public void rejectsTooDeepTooLongAndOverlongNames() {
        // Seventeen opening brackets give seventeen levels of nesting, which the test expects to
        // be past the allowed depth.
        String deep = String.join("", Collections.nCopies(17, "[")) + String.join("", Collections.nCopies(17, "]"));
        assertThrows(MslEncoderParseException.class, () -> decode(deep));
        String many = "[" + String.join(",", Collections.nCopies(33, "0")) + "]";
        assertThrows(MslEncoderParseException.class, () -> decode(many));
        String longName = "{\"" + String.join("", Collections.nCopies(65, "k")) + "\":1}";
        assertThrows(MslEncoderParseException.class, () -> decode(longName));
    }
}
