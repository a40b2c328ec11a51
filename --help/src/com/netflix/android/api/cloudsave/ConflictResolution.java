package com.netflix.android.api.cloudsave;

/** The two copies of a slot in conflict. */
public class ConflictResolution {
    public SlotInfo local;
    public SlotInfo remote;
}
