package app.cipher;

import app.blockmode.BlockMode;

/** A raw block cipher engine, as CbcCipher and CMac chain over it. */
public interface BlockCipher extends BlockMode {
}
