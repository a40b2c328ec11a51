package drmapi;

/** A DRM engine the app opens sessions on and releases when done. */
public interface MediaDrmApi extends AutoCloseable {
    @Override
    void close();
}
