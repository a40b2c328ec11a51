// Stand-in for the repackaged Volley's ControlledInputStream (not served): a() wraps a response
// stream so that reading it can be held back; nothing holds it back here, so it reads through.
package com.netflix.android.volley.toolbox;

import java.io.FilterInputStream;
import java.io.InputStream;

public class ControlledInputStream extends FilterInputStream {
    private ControlledInputStream(InputStream in) {
        super(in);
    }

    public static InputStream a(InputStream in) {
        return new ControlledInputStream(in);
    }
}
