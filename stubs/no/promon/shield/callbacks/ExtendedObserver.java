/* Stand-in for the app-shielding library's callback API (not served by any registry): the shield
 * hands its checks' results to the observer as these values. */
package no.promon.shield.callbacks;

public interface ExtendedObserver {
    void handleCallback(CallbackData callbackData);
}
