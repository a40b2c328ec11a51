// Stand-in for the message-security library's table of compact member names (mslobjects): numeric
// field names that stand for a known member. No member names are known here, so none is replaced.
package mslobjects;

import java.util.HashMap;
import java.util.Map;

public enum MslKey {
    ;
    public static final Map<Integer, MslKey> codeMap = new HashMap<>();
}
