// Stand-in for the message-security library's user of a message (com.netflix.msl, short name
// NetworkError) that a message context may name; no caller uses a member.
package com.netflix.msl;

public interface NetworkError {
}
