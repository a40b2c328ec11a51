// Stand-in for the message-security library's message debug context (com.netflix.msl.e, short
// name NoConnectionError): a message context may hand one over; the stand-in library reads nothing of it.
package com.netflix.msl.e;

public interface NoConnectionError {
}
