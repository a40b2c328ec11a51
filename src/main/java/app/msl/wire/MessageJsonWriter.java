/*
 * Serializes MSL message headers into JSON object trees for output. writeData is the entry point:
 * it picks writeMessageData for full message headers or writeHeaderData for plain header data.
 * Each writer fills a JsonObject2 through put(value, key) and formats it with an indent of 4.
 * Nested encodable parts (account state, attachment, key exchange data) are encoded through the
 * shared cryptoContext and re-parsed by encodeToJsonString. Every JSON key comes from static
 * strings that the class initializer decodes once through ResponseBody.
 */
package app.msl.wire;

import json.JsonArray;
import json.JsonObject2;
import json.JsonTokener;
import account.AccountState;
import app.msl.encoding.Encodable;
import app.msl.encoding.EncoderFactory;
import app.msl.encoding.EncoderFormat;
import app.msl.encoding.JsonArrayWrapper;
import app.msl.identity.UserIdentity;
import app.msl.keyexchange.KeyRequestData;
import app.msl.keyexchange.KeyResponseData;
import app.msl.message.Attachment;
import app.msl.message.HeaderData;
import app.msl.message.MessageData;
import app.msl.message.MessageHeader;
import app.msl.message.MessageWriter;
import app.msl.token.Chunk;
import app.msl.token.EntityAuthData;
import app.msl.token.ServiceToken;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.io.MslEncoderException;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.Set;

public final class MessageJsonWriter implements MessageWriter
{
	/**
	 * Encoder factory used for user identity signatures and for every encodeToJsonString call made
	 * by this writer.
	 */
	public final EncoderFactory cryptoContext;

	/**
	 * The seed is assigned before initStrings runs, so every ResponseBody.decode call that fills
	 * the key fields sees it.
	 */
	static
	{
		ResponseBody.seed = 9216;
		initStrings(false);
	}

	/**
	 * Builds one flat object from the header fields, then adds the user identity and finally the
	 * message label.
	 */
	public final void writeHeaderData(String msg, HeaderData data)
	{
		var json = new JsonObject2();

		json.put((Object) data.name, keyHeaderName);
		json.put(new Integer(data.priority), keyPriority);
		json.put(new Long(data.timestamp), keyTimestamp);
		json.put(data.flags, keyFlagsName);
		json.put((Object) data.identity, keyIdentityName);
		// Expiry is in seconds and is scaled to milliseconds for Date, so 60 becomes 60000; a null
		// expiry stores null under the key instead of leaving it out.
		json.put(data.expiry!=null?(new Date(data.expiry*1000L)):null, keyExpiry);

		writeUserIdentity(json, data.userIdentity);
		json.put((Object) msg, keyMessageName);
		json.format(4);
	}

	@Override
	public final void writeData(String dpool, MessageData message)
	{
		try
		{
			// MessageHeader is tested before HeaderData, so an object matching both goes to
			// writeMessageData.
			if (message instanceof MessageHeader)
			{
				writeMessageData(dpool, (MessageHeader) message);
			}
			else if (message instanceof HeaderData)
			{
				writeHeaderData(dpool, (HeaderData) message);
			}
			else
				message.getClass().toString();
		}
		catch(Throwable ex)
		{
		}
	}

	/**
	 * Adds nothing when identity is null; otherwise nests type name, identity value and a
	 * JSON-format signature under one key.
	 */
	public final void writeUserIdentity(JsonObject2 json, UserIdentity identity)
	{
		try
		{
			if (identity!=null)
			{
				var chars = new JsonObject2();

				chars.put((Object) identity.type.name, keyUserIdName);
				chars.put((Object) identity.getIdentity(), keyUserIdValue);
				chars.put(identity.getSignature(cryptoContext, EncoderFormat.JSON), keyUserIdSignature);

				json.put(chars, keyUserIdentity);
			}
		}
		catch (MslCryptoException | MslEncoderException rr)
		{
			// On a signing or encoding failure the key is still written, holding the error string
			// instead of the nested object.
			json.put((Object) errorUserIdentity, keyUserIdentity);
		}
	}

	/**
	 * Builds the full header object: optional sections are added only when their source is
	 * non-null, the three flags and timestamp always, then the service token array and the root
	 * name.
	 */
	public final void writeMessageData(String rootName, MessageHeader header)
		throws MslEncoderException
	{
		var json = new JsonObject2();

		writeUserIdentity(json, header.userIdentity);

		EntityAuthData authData = header.authData;
		if (authData!=null)
		{
			var chars = new JsonObject2();

			chars.put((Object) authData.id, keyUserIdValue);
			chars.put(authData.token, keyTokenName);
			// Created is stored as Date.toString() text here, while notBefore below is stored as a
			// Date object; both scale seconds to milliseconds.
			chars.put((Object) (new Date(authData.created*1000L)).toString(), keyCreatedName);
			chars.put(authData.revoked, keyRevokedName);
			chars.put(new Date(authData.notBefore*1000L), keyNotBeforeName);
			chars.put(new Long(authData.duration), keyDurationName);
			chars.put(authData.peer, keyPeerName);
			chars.put(new Long(authData.sequence), keySequenceName);

			json.put(chars, keyKeyExchangeName);
		}

		AccountState state = header.accountState;
		if (state!=null)
		{
			json.put(encodeToJsonString(state, cryptoContext), keyAccountStateName);
		}

		Chunk token = header.peerToken;
		if (token!=null)
		{
			var chars = new JsonObject2();

			chars.put(new Long(token.nonce), keyNonceName);
			chars.put(new Date(token.notBefore*1000L), keyNotBeforeName);
			chars.put(token.revoked, keyRevokedName);
			chars.put(new Date(token.created*1000L), keyCreatedName);
			chars.put(new Long(token.lifetime), keyLifetimeName);

			json.put(chars, keyPeerTokenName);
		}

		json.put(header.handshake?Boolean.TRUE:Boolean.FALSE, keyHandshakeFlag);
		// Encrypt flag is true when entity auth data exists, or when a user identity exists and
		// its type encrypts; a header with neither gets false.
		json.put((header.authData!=null || (header.userIdentity!=null && header.userIdentity.type.encrypts))?Boolean.TRUE:Boolean.FALSE, keyEncryptFlag);
		json.put(header.renewable?Boolean.TRUE:Boolean.FALSE, keyRenewableFlag);

		json.put(new Long(header.timestamp), keyTimestamp);
		json.put(header.master, keyMasterName);

		Attachment attachment = header.attachment;
		if (attachment!=null)
		{
			json.put(encodeToJsonString(attachment, cryptoContext), keyUserAuthName);
		}

		// Each key request element is cast to KeyRequestData, so any other element type throws
		// ClassCastException.
		Set req = header.keyRequests;
		if (req!=null)
		{
			var arr = new JsonArray();

			Object[] objects = req.toArray();

			int i = 0;
			while(true)
			{
				if (i>=objects.length) break;
				Object token3 = objects[i];

				{
					var chars = encodeToJsonString((KeyRequestData) token3, cryptoContext);
					arr.values.add(chars);
				}

				i++;
			}

			json.put(arr, keyRecipientsName);
		}

		KeyResponseData ansData = header.keyResponse;
		if (ansData!=null)
		{
			json.put(encodeToJsonString(ansData, cryptoContext), keyServiceTokenName);
		}

		// Unlike the optional sections, serviceTokens is not null-checked; a null set throws
		// NullPointerException at toArray.
		Set kroks = header.serviceTokens;

		JsonArray arr = new JsonArray();

		Object[] objects = kroks.toArray();

		int i = 0;
		while(true)
		{
			if (i>=objects.length) break;
			Object token2 = objects[i];

			{
				var tkn = (ServiceToken) token2;
				var z = new JsonObject2();

				z.put(tkn.replayable?Boolean.TRUE:Boolean.FALSE, keyReplayableFlag);
				z.put((tkn.data != null)?Boolean.TRUE:Boolean.FALSE, keyHasCertFlag);
				z.put(tkn.encrypted?Boolean.TRUE:Boolean.FALSE, keyEncryptedFlag);
				// Unbound is true only when both lifetime and binding equal -1; a token with
				// lifetime -1 and binding 7 is reported as bound.
				z.put((tkn.lifetime==-1L && tkn.binding==-1L)?Boolean.TRUE:Boolean.FALSE, keyUnboundFlag);
				// Empty means data is present but has length zero; null data gives false here and
				// false for the cert flag above.
				z.put((tkn.data!=null && tkn.data.length==0)?Boolean.TRUE:Boolean.FALSE, keyEmptyFlag);
				z.put(new Long(tkn.lifetime), keyLifetimeName);
				z.put((Object) tkn.name, keyKeyName);
				// Only non-empty data is decoded as text with the configured charset, so empty or
				// null data adds no charset entry.
				if (tkn.data!=null && tkn.data.length>0)
				{
					z.put((Object) new String(tkn.data, Charset.forName(charsetName)), keyCharsetName);
				}

				arr.values.add(z);
			}

			i++;
		}

		json.put(arr, keyWrapperName);
		json.put((Object) rootName, keyMessageName);
		json.format(4);
	}

	public MessageJsonWriter(JsonArrayWrapper cryptoContext)
	{
		this.cryptoContext = cryptoContext;
	}

	/**
	 * Encodes the object to JSON bytes with the given factory, decodes them with the configured
	 * charset and parses the text back into a JsonObject2 so it nests as an object rather than a
	 * string.
	 */
	public static JsonObject2 encodeToJsonString(Encodable data, EncoderFactory cf)
		throws MslEncoderException
	{
		byte[] bytes = data.encode(cf, EncoderFormat.JSON);
		int flags = JsonObject2.flags;
		return new JsonObject2(new JsonTokener(new String(bytes, Charset.forName(charsetName))));
	}

	/**
	 * JSON key and label strings, set only by initStrings from the static initializer.
	 */
	static String keyAccountStateName;
	static String keyHeaderName;
	static String keyPriority;
	static String keyMasterName;
	static String keyUserIdSignature;
	static String keyPeerTokenName;
	static String charsetName;
	static String keyMessageName;
	static String keyFlagsName;
	static String keyKeyExchangeName;
	static String keyLifetimeName;
	static String keyDurationName;
	static String keyRecipientsName;
	static String keyExpiry;
	static String keyCreatedName;
	static String keyPeerName;
	static String keyEncryptedFlag;
	static String keyEmptyFlag;
	static String keyTokenName;
	static String keySequenceName;
	static String keyNonceName;
	static String keyUserIdName;
	static String keyIdentityName;
	static String keyCharsetName;
	static String keyUnboundFlag;
	static String keyTimestamp;
	static String keyNotBeforeName;
	static String keyRenewableFlag;
	static String keyReplayableFlag;
	static String keyUserIdentity;
	static String errorUserIdentity;
	static String keyServiceTokenName;
	static String keyUserAuthName;
	static String keyHandshakeFlag;
	static String keyHasCertFlag;
	static String keyWrapperName;
	static String keyRevokedName;
	static String keyEncryptFlag;
	static String keyKeyName;
	static String keyUserIdValue;

	/**
	 * With true it first calls itself with false and then repeats the assignments, so every field
	 * is decoded twice; with false each is decoded once.
	 */
	public static void initStrings(boolean in)
	{
		if (in)
		{
			{ initStrings(!in); }
		}

		keyAccountStateName=ResponseBody.decode("");
		keyHeaderName=ResponseBody.decode("");
		keyPriority=ResponseBody.decode("");
		keyMasterName=ResponseBody.decode("");
		keyUserIdSignature=ResponseBody.decode("");
		keyPeerTokenName=ResponseBody.decode("");
		charsetName=ResponseBody.decode("");
		keyMessageName=ResponseBody.decode("");
		keyFlagsName=ResponseBody.decode("");
		keyKeyExchangeName=ResponseBody.decode("");
		keyLifetimeName=ResponseBody.decode("");
		keyDurationName=ResponseBody.decode("");
		keyRecipientsName=ResponseBody.decode("");
		keyExpiry=ResponseBody.decode("");
		keyCreatedName=ResponseBody.decode("");
		keyPeerName=ResponseBody.decode("");
		keyEncryptedFlag=ResponseBody.decode("");
		keyEmptyFlag=ResponseBody.decode("");
		keyTokenName=ResponseBody.decode("");
		keySequenceName=ResponseBody.decode("");
		keyNonceName=ResponseBody.decode("");
		keyUserIdName=ResponseBody.decode("");
		keyIdentityName=ResponseBody.decode("");
		keyCharsetName=ResponseBody.decode("");
		keyUnboundFlag=ResponseBody.decode("");
		keyTimestamp=ResponseBody.decode("");
		keyNotBeforeName=ResponseBody.decode("");
		keyRenewableFlag=ResponseBody.decode("");
		keyReplayableFlag=ResponseBody.decode("");
		keyUserIdentity=ResponseBody.decode("");
		errorUserIdentity=ResponseBody.decode("");
		keyServiceTokenName=ResponseBody.decode("");
		keyUserAuthName=ResponseBody.decode("");
		keyHandshakeFlag=ResponseBody.decode("");
		keyUserIdValue=ResponseBody.decode("");
		keyHasCertFlag=ResponseBody.decode("");
		keyWrapperName=ResponseBody.decode("");
		keyRevokedName=ResponseBody.decode("");
		keyEncryptFlag=ResponseBody.decode("");
		keyKeyName=ResponseBody.decode("");
	}
}
