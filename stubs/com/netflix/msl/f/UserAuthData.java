// Stand-in for the message-security library's user authentication data (com.netflix.msl.f) that
// a message context attaches to its first message; no caller uses a member.
package com.netflix.msl.f;

public class UserAuthData {
}
