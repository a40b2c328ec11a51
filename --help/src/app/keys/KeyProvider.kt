package app.keys

/** A source of a database passphrase (PassphraseProvider). */
interface KeyProvider
