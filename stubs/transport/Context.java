// Stand-in for the message-security library's context of a message exchange (short package
// transport, name Context), which no registry serves; a message context only takes it.
package transport;

public interface Context {
}
