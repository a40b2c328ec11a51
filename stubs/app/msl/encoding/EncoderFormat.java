// Stand-in for the message-security library's encoder formats (app.msl.encoding): the client
// encodes its messages as JSON, which is also its default.
package app.msl.encoding;

public enum EncoderFormat {
    JSON;

    public static final EncoderFormat DEFAULT = JSON;
}
