// Stand-in for the message-security library's master token (com.netflix.msl.a, short name
// SessionToken), which a key-request-data provider may hand to a message context; no caller uses a member.
package com.netflix.msl.a;

public class SessionToken {
}
