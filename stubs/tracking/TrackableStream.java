// Stand-in for the message-security library's message input stream that keeps an entry for each
// stream it reads (short package tracking, name TrackableStream), which no registry serves.
package tracking;

public interface TrackableStream {
    Object entryFor(int streamId);
}
