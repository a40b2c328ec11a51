// Stand-in for the message-security library's encoder factory (com.netflix.msl.io, short name
// ServerWriter) that the library hands to a message context reading a reply; no caller uses a member.
package com.netflix.msl.io;

public class ServerWriter {
}
