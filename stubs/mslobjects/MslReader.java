// Stand-in for the message-security library's token source (mslobjects): how deep the reader
// stands in nested objects and arrays.
package mslobjects;

public interface MslReader {
    int depth();
}
