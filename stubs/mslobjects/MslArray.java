// Stand-in for the message-security library's array value (mslobjects): the decoded elements.
package mslobjects;

import java.util.ArrayList;
import java.util.List;

public class MslArray {
    public final List<Object> values;

    public MslArray(List<Object> values) {
        this.values = new ArrayList<>(values);
    }
}
