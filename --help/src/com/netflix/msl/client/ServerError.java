package com.netflix.msl.client;

import app.crypto2.ErrorCode;
import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.a.SessionToken;
import com.netflix.msl.d.ServiceTokenCryptoContext;
import com.netflix.msl.e.LogTag;
import com.netflix.msl.e.NetworkError;
import com.netflix.msl.e.NoConnectionError;
import com.netflix.msl.e.ParseError;
import com.netflix.msl.f.UserAuthData;
import com.netflix.msl.io.ServerWriter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Outgoing message context built only through Builder, since the constructor is private. Its flags
 * and collections are fixed at build time, and getters hand back the stored references.
 */
public final class ServerError implements NetworkError {

	/**
	 * The sender is encrypted
	 */
	private final boolean encrypted;

	/**
	 * The sender is integrity protected
	 */
	private final boolean integrityProtected;

	/**
	 * The sender is non-replayable
	 */
	private final boolean nonReplayable;

	/** Message payload. */
	private final byte[] payload;

	/** Remote entity identity. */
	private final String remoteEntityIdentity;

	/**
	 * Never null after construction; a missing map becomes an immutable empty map.
	 */
	private final Map<String, ServiceTokenCryptoContext> serviceTokenCryptoContexts;

	/** Provides key request data. */
	private final KeyRequestDataProvider keyRequestDataProvider;

	/**
	 * Only isSendEntityAuthdataWithMasterTokenFlag reports this value;
	 * isSendEntityAuthdataWithMasterToken does not read it.
	 */
	private final boolean sendEntityAuthdataWithMasterToken;

	/** Restrict sending entity authentication data with a master token to renewal. */
	private final boolean restrictEntityAuthdataWithMasterTokenToRenewal;

	/** Message debug context. */
    private final NoConnectionError debugContext;

	/**
	 * User ID.
	 */
    private final String userId;

    private final UserAuthData userAuthData;
    /**
     * Create a new client request message context. Missing encryption and
     * integrity protection flags default to true, a missing non-replayable
     * flag defaults to false.
     */
    private ServerError(Boolean encrypted,
					   Boolean integrityProtected,
					   Boolean nonReplayable,
					   String userId,
    				   NoConnectionError debugContext,
    				   UserAuthData userAuthData,
    				   byte[] payload,
    				   String remoteEntityIdentity,
    				   KeyRequestDataProvider keyRequestDataProvider,
    				   Map<String, ServiceTokenCryptoContext> serviceTokenCryptoContexts,
    				   boolean sendEntityAuthdataWithMasterToken,
    				   boolean restrictEntityAuthdataWithMasterTokenToRenewal) {
    	// Boxed parameters let "not set" be told apart from false. The Builder has no setter for
    	// encrypted or integrityProtected, so built instances always get true for both.
    	this.encrypted = (encrypted != null) ? encrypted : true;
    	this.integrityProtected = (integrityProtected!= null) ? integrityProtected : true;
    	this.nonReplayable = (nonReplayable != null) ? nonReplayable : false;
    	this.userId = userId;
    	this.debugContext = debugContext;
    	this.userAuthData = userAuthData;
    	this.payload = payload;
    	this.remoteEntityIdentity = remoteEntityIdentity;
		this.keyRequestDataProvider = keyRequestDataProvider;
		this.sendEntityAuthdataWithMasterToken = sendEntityAuthdataWithMasterToken;
		this.restrictEntityAuthdataWithMasterTokenToRenewal = restrictEntityAuthdataWithMasterTokenToRenewal;
		// The Builder has no setter for this map either, so built instances always carry the empty
		// map here. Callers must not try to add entries to it.
		this.serviceTokenCryptoContexts = (serviceTokenCryptoContexts != null) ? serviceTokenCryptoContexts : Collections.<String, ServiceTokenCryptoContext>emptyMap();
    }

    public static Builder builder() {
		return new ServerError.Builder();
	}

    @Override
	public final void writeTo(ParseError out) throws IOException {
		// With a null payload nothing is written and the stream is left open. Otherwise the stream
		// is closed right after the write, so nothing can be appended afterwards.
		if (this.payload != null) {
			out.write(payload);
			out.close();
		}
	}

	@Override
	public final boolean isSendEntityAuthdataWithMasterToken() {
		// Always false, whatever was passed to the Builder.
		return false;
	}

	@Override
	public final Map<String, ServiceTokenCryptoContext> getServiceTokenCryptoContexts() {
		return serviceTokenCryptoContexts;
	}

	@Override
	public final void readFrom(ServerWriter w, InputStream in) {
		/* no-op */
	}

	/**
	 * Returns the user authentication data if no error code is given and
	 * {@code isInit} is set.
	 *
	 * @return the user authentication data or {@code null}.
	 */
    @Override
	public final UserAuthData getUserAuthData(ErrorCode errorCode, boolean isRequest, boolean isInit) {
		// User authentication data is attached only to an initial message that has no error code.
		// Every other combination yields null.
		if(errorCode == null && isInit) {
			return userAuthData;
		}
		return null;
	}

	/**
	 * @return the remote entity identity, may be null.
	 * @see NetworkError#getRemoteEntityIdentity()
	 */
	@Nullable
	@Override
	public final String getRemoteEntityIdentity() {
		// Always null for built instances, because the Builder cannot set it.
		return remoteEntityIdentity;
	}

	@Override
	public final boolean isEncrypted() {
		return encrypted;
	}

	@Override
	public final boolean isIntegrityProtected() {
		return integrityProtected;
	}

	@Override
	public final void configure(LogTag tokenizerContext, boolean isInitialMessage) throws MslException {
		/* no-op */
	}

	@Override
	public final boolean isSendEntityAuthdataWithMasterTokenFlag() {
		return this.sendEntityAuthdataWithMasterToken;
	}

	@Override
	public final boolean isRestrictEntityAuthdataWithMasterTokenToRenewal() {
		return this.restrictEntityAuthdataWithMasterTokenToRenewal;
	}

	@Override
	public final NoConnectionError getDebugContext() {
		return debugContext;
	}

	/**
	 * Returns the session token of the {@link KeyRequestDataProvider}, or an
	 * empty set if it has none.
	 */
	@Override
	public final Set<SessionToken> getSessionTokens() throws MslKeyExchangeException {
		// Throws NullPointerException if the Builder was given no keyRequestDataProvider. The
		// result holds at most one token.
		SessionToken sessionToken = keyRequestDataProvider.getSessionToken();
		if (sessionToken!=null) {
			// This set is immutable; callers must copy it before adding tokens.
			return Collections.singleton(sessionToken);
		}

		return Collections.emptySet();
	}

	@Override
	public final boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ServerError)) {
			return false;
		}

		final ServerError that = (ServerError) other;
		// Flags are compared after their defaults were applied. So an unset flag and one
		// explicitly set to its default compare equal.
		if (this.isEncrypted() != that.isEncrypted()) return false;
		if (this.isIntegrityProtected() != that.isIntegrityProtected()) return false;
		if (this.isNonReplayable() != that.isNonReplayable()) return false;
		if (this.sendEntityAuthdataWithMasterToken != that.sendEntityAuthdataWithMasterToken) return false;
		if (this.restrictEntityAuthdataWithMasterTokenToRenewal != that.restrictEntityAuthdataWithMasterTokenToRenewal) return false;

		final String this$remoteEntityIdentity;
		this$remoteEntityIdentity = this.getRemoteEntityIdentity();
		final String that$remoteEntityIdentity = that.getRemoteEntityIdentity();
		if (this$remoteEntityIdentity == null ? that$remoteEntityIdentity != null : !this$remoteEntityIdentity.equals(that$remoteEntityIdentity)) return false;
		final NoConnectionError this$debugContext = this.getDebugContext();
		final NoConnectionError that$debugContext = that.getDebugContext();
		if (this$debugContext == null ? that$debugContext != null : !this$debugContext.equals(that$debugContext))
			return false;

		final String this$userId = this.getUserId();
		final String that$userId = that.getUserId();
		if (this$userId == null ? that$userId != null : !this$userId.equals(that$userId)) return false;
		final UserAuthData this$userAuthData = this.userAuthData;
		final UserAuthData that$userAuthData = that.userAuthData;
		if (this$userAuthData == null ? that$userAuthData != null : !this$userAuthData.equals(that$userAuthData))
			return false;

		// Payloads compare by content, not by array identity. Two separate arrays with the same
		// bytes are equal.
		if (!Arrays.equals(this.payload, that.payload)) return false;
		final Object this$keyRequestDataProvider = this.keyRequestDataProvider;
		final Object that$keyRequestDataProvider = that.keyRequestDataProvider;
		if (this$keyRequestDataProvider == null ? that$keyRequestDataProvider != null : !this$keyRequestDataProvider.equals(that$keyRequestDataProvider))
			return false;
		final Map<String, ServiceTokenCryptoContext> this$serviceTokenCryptoContexts = this.serviceTokenCryptoContexts;
		final Map<String, ServiceTokenCryptoContext> that$serviceTokenCryptoContexts = that.serviceTokenCryptoContexts;
		if (this$serviceTokenCryptoContexts == null ? that$serviceTokenCryptoContexts != null : !this$serviceTokenCryptoContexts.equals(that$serviceTokenCryptoContexts))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Must stay consistent with equals: every field compared there is mixed in here. Booleans
		// add 79 or 97 and nulls add 43. For example, encrypted=true gives 1*59+79=138 after the
		// first step.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + (this.isEncrypted() ? 79 : 97);
		result = result * PRIME + (this.isIntegrityProtected() ? 79 : 97);
		result = result * PRIME + (this.isNonReplayable() ? 79 : 97);
		result = result * PRIME + (this.sendEntityAuthdataWithMasterToken ? 79 : 97);
		result = result * PRIME + (this.restrictEntityAuthdataWithMasterTokenToRenewal ? 79 : 97);
		final String $remoteEntityIdentity = this.getRemoteEntityIdentity();
		result = result * PRIME + ($remoteEntityIdentity == null ? 43 : $remoteEntityIdentity.hashCode());
		final Object $debugContext = this.getDebugContext();
		result = result * PRIME + ($debugContext == null ? 43 : $debugContext.hashCode());
		final Object $userId = this.getUserId();
		result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
		final Object $userAuthData = this.userAuthData;
		result = result * PRIME + ($userAuthData == null ? 43 : $userAuthData.hashCode());
		// Content-based hash to match Arrays.equals in equals. A null payload contributes 0.
		result = result * PRIME + Arrays.hashCode(this.payload);
		final Object $keyRequestDataProvider = this.keyRequestDataProvider;
		result = result * PRIME + ($keyRequestDataProvider == null ? 43 : $keyRequestDataProvider.hashCode());
		final Object $serviceTokenCryptoContexts = this.serviceTokenCryptoContexts;
		result = result * PRIME + ($serviceTokenCryptoContexts == null ? 43 : $serviceTokenCryptoContexts.hashCode());
		return result;
	}

	@Override
	public final boolean isNonReplayable() {
		return nonReplayable;
	}

	@Override
	public final String getUserId() {
		return userId;
	}

	@Override
	public final String toString() {
		return "ClientRequestMessageContext(encrypted=" + this.isEncrypted() + ", integrityProtected=" + this.isIntegrityProtected() + ", nonReplayable=" + this.isNonReplayable() + ", sendEntityauthdataWithMasterToken=" + this.sendEntityAuthdataWithMasterToken + ", restrictEntityauthdataWithMasterTokenToRenewal=" + this.restrictEntityAuthdataWithMasterTokenToRenewal + ", remoteEntityIdentity=" + this.getRemoteEntityIdentity() + ", debugContext=" + this.getDebugContext() + ", userId=" + this.getUserId() + ", userAuthData=" + this.userAuthData + ", payload=" + java.util.Arrays.toString(this.payload) + ", keyRequestDataProvider=" + this.keyRequestDataProvider + ", serviceTokenCryptoContexts=" + this.serviceTokenCryptoContexts + ")";
	}

	/**
	 * Unset fields stay null or false, and the constructor turns a null flag into its default. The
	 * payload array is stored as given, so changing it before build() changes the message.
	 */
	public static class Builder {
		private Boolean nonReplayable;
		private NoConnectionError debugContext;
		private Boolean integrityProtected;
		private byte[] payload;
		private UserAuthData userAuthData;
		private String remoteEntityIdentity;
		private Map<String, ServiceTokenCryptoContext> serviceTokenCryptoContexts;
		private KeyRequestDataProvider keyRequestDataProvider;
		private boolean sendEntityAuthdataWithMasterToken;
		private boolean restrictEntityAuthdataWithMasterTokenToRenewal;
		private String userId;
		private Boolean encrypted;

		Builder() {
		}

		public ServerError.Builder userAuthData(final UserAuthData userAuthData) {
			this.userAuthData = userAuthData;
			return this;
		}

		public ServerError.Builder keyRequestDataProvider(final KeyRequestDataProvider keyRequestDataProvider) {
			this.keyRequestDataProvider = keyRequestDataProvider;
			return this;
		}
		public ServerError.Builder payload(final byte[] payload) {
			this.payload = payload;
			return this;
		}

		public ServerError.Builder sendEntityAuthdataWithMasterToken(final boolean sendEntityAuthdataWithMasterToken) {
			this.sendEntityAuthdataWithMasterToken = sendEntityAuthdataWithMasterToken;
			return this;
		}

		public ServerError build() {
			// Arguments must stay in the constructor's parameter order; several neighbouring
			// parameters share a type and would not fail to compile if swapped.
			return new ServerError(this.encrypted, this.integrityProtected, this.nonReplayable, this.userId, this.debugContext,this.userAuthData, this.payload,  this.remoteEntityIdentity, this.keyRequestDataProvider, this.serviceTokenCryptoContexts, this.sendEntityAuthdataWithMasterToken, this.restrictEntityAuthdataWithMasterTokenToRenewal);
		}

		@Override
		public String toString() {
			return "ClientRequestMessageContext.ClientRequestMessageContextBuilder(encrypted=" + this.encrypted + ", integrityProtected=" + this.integrityProtected + ", nonReplayable=" + this.nonReplayable + ", userId=" + this.userId + ", debugContext=" + this.debugContext + ", userAuthData=" + this.userAuthData + ", payload=" + java.util.Arrays.toString(this.payload)+ ", remoteEntityIdentity=" + this.remoteEntityIdentity + ", keyRequestDataProvider=" + this.keyRequestDataProvider + ", serviceTokenCryptoContexts=" + this.serviceTokenCryptoContexts + ", sendEntityauthdataWithMasterToken=" + this.sendEntityAuthdataWithMasterToken + ", restrictEntityauthdataWithMasterTokenToRenewal=" + this.restrictEntityAuthdataWithMasterTokenToRenewal + ")";
		}

		public ServerError.Builder debugContext(final NoConnectionError debugContext) {
			this.debugContext = debugContext;
			return this;
		}

		public ServerError.Builder nonReplayable(final Boolean nonReplayable) {
			this.nonReplayable = nonReplayable;
			return this;
		}

		public ServerError.Builder userId(final String userId) {
			this.userId = userId;
			return this;
		}
		public ServerError.Builder restrictEntityAuthdataWithMasterTokenToRenewal(final boolean restrict) {
			this.restrictEntityAuthdataWithMasterTokenToRenewal = restrict;
			return this;
		}

	}

	@Override
	public final com.netflix.msl.NetworkError getNetworkError() {
		// Always null.
		return null;
	}


}
