// Stand-in for the message-security library's token store (com.netflix.msl.i, short name
// ParseError) that com/netflix/msl/client/f/values.java implements; no caller reaches it through
// this type.
package com.netflix.msl.i;

public interface ParseError {
}
