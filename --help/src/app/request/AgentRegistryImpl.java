package app.request;

import app.crypto2.CryptoKeyRef;

/** The MSL client with the crypto context of its current key store. */
public interface AgentRegistryImpl extends AgentRegistry {
    CryptoKeyRef getCurrentStore();
}
