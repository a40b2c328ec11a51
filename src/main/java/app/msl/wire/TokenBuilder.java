/*
 * Collects the settings for a ResponseBody through chained setters and passes them to its
 * constructor in build. Each setter stores one value and returns this, so calls can be chained in
 * any order before build. Boxed Boolean fields stay null until set and reach ResponseBody as null.
 * toString renders the settings with static labels that the class initializer decodes through
 * ResponseBody.
 */
package app.msl.wire;

import app.graphql.support.IntFormatter;
import account.AccountState;
import app.msl.cert.Certificate;
import app.msl.message.MessageWriter;
import app.request.SessionKey;

import java.util.Arrays;

public class TokenBuilder
{
	private Boolean isVerified;
	private  Boolean isEncrypted;
	private  Boolean isSigned;
	private String userId;
	private  MessageWriter cryptoContext;
	private AccountState userAuthData;
	private byte[] payload;
	private String tokenId;
	private SessionKey sessionKey;
	private Boolean isHandshake;
	private Boolean isRenewable;
	private Boolean isRequest;
	/**
	 * Primitive fields: their setters take Boolean, so passing null to setNonReplayable or
	 * setMasterToken throws NullPointerException on unboxing.
	 */
	private boolean isNonReplayable;
	private Certificate userAuthCert;
	private boolean isMasterToken;
	private int messageId;

	/**
	 * The seed is set before initStrings so the label decoding sees it.
	 */
	static
	{
		ResponseBody.seed = 9216;
		initStrings(false);
	}

	/**
	 * Arguments follow the ResponseBody constructor order exactly; reordering fields here swaps
	 * values of the same type without a compile error.
	 */
	public ResponseBody build()
	{
		return new ResponseBody(
			isVerified, isEncrypted, isSigned, userId, cryptoContext,
			userAuthData, payload, tokenId, sessionKey, isHandshake,
			isRenewable, isRequest, isNonReplayable,
			userAuthCert, isMasterToken, messageId
		);
	}

	@Override
	public String toString()
	{
		// Pairs each label with its field; the payload is shown element by element through
		// Arrays.toString, which prints null for a missing array.
		var sb = new StringBuilder(
			labelVerified).append(isVerified).append(labelEncrypted).append(isEncrypted).append(labelSigned)
			.append(isSigned).append(labelUserId).append(userId).append(labelCryptoContext).append(cryptoContext)
			.append(labelUserAuthData).append(userAuthData).append(labelPayload).append(Arrays.toString(payload))
			.append(labelTokenId).append(tokenId).append(labelSessionKey).append(sessionKey).append(labelHandshake)
			.append(isHandshake).append(labelRenewable).append(isRenewable).append(labelRequest).append(isRequest)
			.append(labelUserAuthCert).append(userAuthCert).append(labelMasterToken).append(isMasterToken)
			.append(labelMessageId);

		// The message id and a closing brace character are handed to IntFormatter.format, whose
		// result is the returned text.
		return IntFormatter.format(sb, messageId, '}');
	}

	public TokenBuilder setMessageId(int id)
	{
		messageId=id;
		return this;
	}

	public TokenBuilder setCryptoContext(MessageWriter p1)
	{
		cryptoContext=p1;
		return this;
	}

	public TokenBuilder setVerified(Boolean v)
	{
		{
			isVerified=v;
		}

		return this;
	}

	public TokenBuilder setUserAuthCert(Certificate p)
	{
		{
			userAuthCert=p;
		}

		return this;
	}

	public TokenBuilder setSessionKey(SessionKey hawk)
	{
		sessionKey=hawk;
		return this;
	}

	public TokenBuilder setPayload(byte[] p)
	{
		payload=p;
		return this;
	}

	public TokenBuilder setUserAuthData(AccountState p)
	{
		userAuthData=p;
		return this;
	}

	public TokenBuilder setUserId(String p)
	{
		userId=p;
		return this;
	}

	/**
	 * Labels used only by toString, assigned by initStrings.
	 */
	static String labelMasterToken;
	static String labelVerified;
	static String labelPayload;
	static String labelRequest;
	static String labelUserId;
	static String labelSessionKey;
	static String labelCryptoContext;
	static String labelEncrypted;
	static String labelRenewable;
	static String labelUserAuthCert;
	static String labelHandshake;
	static String labelTokenId;
	static String labelUserAuthData;
	static String labelSigned;
	static String labelMessageId;

	/**
	 * With true it recurses once with false and then assigns again, so each label is decoded
	 * twice.
	 */
	public static void initStrings(boolean in)
	{
		if (in)
		{
			{ initStrings(!in); }
		}

		labelMasterToken=ResponseBody.decode("");
		labelVerified=ResponseBody.decode("");
		labelPayload=ResponseBody.decode("");
		labelRequest=ResponseBody.decode("");
		labelUserId=ResponseBody.decode("");
		labelSessionKey=ResponseBody.decode("");
		labelCryptoContext=ResponseBody.decode("");
		labelEncrypted=ResponseBody.decode("");
		labelRenewable=ResponseBody.decode("");
		labelUserAuthCert=ResponseBody.decode("");
		labelHandshake=ResponseBody.decode("");
		labelTokenId=ResponseBody.decode("");
		labelUserAuthData=ResponseBody.decode("");
		labelSigned=ResponseBody.decode("");
		labelMessageId=ResponseBody.decode("");
	}

	public TokenBuilder setRenewable(Boolean p)
	{
		isRenewable=p;
		return this;
	}

	public TokenBuilder setSigned(Boolean p)
	{
		{
			isSigned=p;
		}

		return this;
	}

	public TokenBuilder setHandshake(Boolean saves)
	{
		{
			isHandshake=saves;
		}

		return this;
	}

	/**
	 * Unboxes into the primitive field; null throws NullPointerException.
	 */
	public TokenBuilder setNonReplayable(Boolean p)
	{
		isNonReplayable=p;
		return this;
	}

	public TokenBuilder setRequest(Boolean p)
	{
		isRequest=p;
		return this;
	}

	/**
	 * Unboxes into the primitive field; null throws NullPointerException.
	 */
	public TokenBuilder setMasterToken(Boolean p)
	{
		isMasterToken=p;
		return this;
	}
}
