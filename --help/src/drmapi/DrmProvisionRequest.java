package drmapi;

/** A provisioning request of the DRM engine, to be sent to the provisioning server. */
public interface DrmProvisionRequest {
}
