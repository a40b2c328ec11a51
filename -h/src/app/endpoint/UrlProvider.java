package app.endpoint;

import java.net.URL;

/**
 * Gives the address that the SDK's requests go to.
 */
public interface UrlProvider {
    URL getUrl();
}
