// Stand-in for the message-security client's failure to move its tokens to a new device identity
// (com.netflix.msl).
package com.netflix.msl;

public class EsnMigrationFailedException extends Exception {
}
