package app.crypto.api;

/** A message digest, as the MACs hold it. */
public interface Digest {
}
