package app.text

/**
 * A decoder of the package's hidden strings.
 */
interface Decoder
