package network;

/** Hears how a request ends: with the id of the request that the backend took or refused. */
public interface ResponseListener {
    void onResponse(String requestId);

    void onError(String requestId);
}
