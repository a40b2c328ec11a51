// Stand-in for the message-security library's recording debug context (short package tracking,
// name TrackerImpl), which no registry serves: it keeps what it is handed.
package tracking;

import java.util.ArrayList;
import java.util.List;

public class TrackerImpl implements Tracker {
    public final List<Object> records = new ArrayList<>();

    public synchronized void record(Object entry) {
        records.add(entry);
    }
}
