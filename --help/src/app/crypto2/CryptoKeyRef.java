package app.crypto2;

/** A crypto context a secured message is protected with, as a message context hands it out. */
public interface CryptoKeyRef {
}
