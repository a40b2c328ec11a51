// Stand-in for the message-security library's MSL context (package keybinding, name MslContext),
// which no registry serves: the client's context a secured exchange runs in
// (app.license.ClientMslContext is one).
package keybinding;

public interface MslContext {
}
