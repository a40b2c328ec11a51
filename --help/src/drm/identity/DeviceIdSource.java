package drm.identity;

/** A source of the device's identity (DeviceInfoBase), from which the storage keys are derived. */
public interface DeviceIdSource {
}
