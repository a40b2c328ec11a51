// Stand-in for the message-security library's user authentication for a message (short package
// tokens, name ProxyConfig), which no registry serves; message contexts here give none.
package tokens;

public interface ProxyConfig {
}
