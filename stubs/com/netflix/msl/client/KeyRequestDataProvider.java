// Stand-in for the message-security client's key-request-data provider (com.netflix.msl.client):
// gives the master token a message context reports, if any.
package com.netflix.msl.client;

import com.netflix.msl.a.SessionToken;

public interface KeyRequestDataProvider {
    SessionToken getSessionToken();
}
