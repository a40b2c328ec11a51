// Stand-in for the message-security library's object value (mslobjects): decoded members by name.
package mslobjects;

import java.util.HashMap;
import java.util.Map;

public class CiphertextEnvelope {
    public final Map<Object, Object> members;

    public CiphertextEnvelope(Map<Object, Object> members) {
        this.members = new HashMap<>(members);
    }
}
