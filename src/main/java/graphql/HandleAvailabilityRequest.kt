package graphql

import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest

/** The handle-availability check under the name the identity screen's repository gives it. */
internal typealias HandleAvailabilityRequest = CheckHandleAvailabilityRequest
