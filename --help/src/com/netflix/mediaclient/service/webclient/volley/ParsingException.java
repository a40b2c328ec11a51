package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.VolleyError;

/**
 * Parsing the response gave no result; the message, when there is one, tells what the server
 * reported.
 */
public class ParsingException extends VolleyError {
    /** The code a parsing failure is reported under. */
    public static int errorCode;

    public ParsingException() {
    }

    public ParsingException(String message) {
        super(message);
    }
}
