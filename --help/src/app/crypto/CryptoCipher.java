package app.crypto;

import java.security.GeneralSecurityException;

/** Encrypts and decrypts whole payloads (GcmCipher). */
public interface CryptoCipher {
    byte[] encrypt(byte[] data) throws GeneralSecurityException;

    byte[] decrypt(byte[] data) throws GeneralSecurityException;
}
