// Stand-in for the message-security library's service-token builder (com.netflix.msl.e, short
// name LogTag) that a message context is given to configure a message; no caller uses a member.
package com.netflix.msl.e;

public class LogTag {
}
