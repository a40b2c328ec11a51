// Stand-in for the message-security library's service token (com.netflix.msl.g, short name
// valueOf), held in token stores' sets; no caller uses a member.
package com.netflix.msl.g;

public class valueOf {
}
