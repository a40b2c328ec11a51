package app.request;

import account.AccountState;
import app.msl.wire.ResponseBody;
import java.net.URL;
import keybinding.MslContext;
import request.MslControl;

/**
 * The MSL client that secured requests are sent through (also named {@code mslclient.AgentBase} and
 * {@code RequestRouterAgent}): where a request goes, its message, the read and connect timeouts in
 * milliseconds, the control that sends it and the client's MSL context.
 */
public interface MslClientApi {
    URL buildUrl(Object kind, String url);

    ResponseBody createRequest(byte[] body, String userId, AccountState accountState, Boolean handshake, boolean nonReplayable);

    int getRequestConfig();

    int getConnectionConfig();

    MslControl getExecutor();

    MslContext getContext();
}
