// Stand-in for the message-security library's message context (com.netflix.msl.e, short name
// NetworkError), which no registry serves: what a sender tells the library about the message it
// sends. Members as com/netflix/msl/client/ServerError.java implements them.
package com.netflix.msl.e;

import app.crypto2.ErrorCode;

import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.a.SessionToken;
import com.netflix.msl.d.ServiceTokenCryptoContext;
import com.netflix.msl.f.UserAuthData;
import com.netflix.msl.io.ServerWriter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public interface NetworkError {
    void writeTo(ParseError out) throws IOException;

    boolean isSendEntityAuthdataWithMasterToken();

    Map<String, ServiceTokenCryptoContext> getServiceTokenCryptoContexts();

    void readFrom(ServerWriter w, InputStream in);

    UserAuthData getUserAuthData(ErrorCode errorCode, boolean isRequest, boolean isInit);

    String getRemoteEntityIdentity();

    boolean isEncrypted();

    boolean isIntegrityProtected();

    void configure(LogTag tokenizerContext, boolean isInitialMessage) throws MslException;

    boolean isSendEntityAuthdataWithMasterTokenFlag();

    boolean isRestrictEntityAuthdataWithMasterTokenToRenewal();

    NoConnectionError getDebugContext();

    Set<SessionToken> getSessionTokens() throws MslKeyExchangeException;

    boolean isNonReplayable();

    String getUserId();

    com.netflix.msl.NetworkError getNetworkError();
}
