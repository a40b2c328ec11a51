package app.util;

/** A digest whose state can be copied and put back (HMac keeps its padded states this way). */
public interface Memoable {
}
