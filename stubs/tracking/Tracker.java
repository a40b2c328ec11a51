// Stand-in for the message-security library's message debug context (short package tracking,
// name Tracker), which no registry serves.
package tracking;

public interface Tracker {
}
