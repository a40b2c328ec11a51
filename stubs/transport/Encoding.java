// Stand-in for the message-security library's message header data (short package transport,
// name Encoding), which no registry serves; a message context only passes it on.
package transport;

public interface Encoding {
}
