// Stand-in for the message-security client's identity migration failing for want of a network
// (com.netflix.msl).
package com.netflix.msl;

public class EsnMigrationFailedNoNetworkException extends EsnMigrationFailedException {
}
