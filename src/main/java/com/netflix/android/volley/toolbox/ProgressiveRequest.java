/*
 * Abstract request that reads a streamed response entity to its end without keeping any bytes,
 * calling onProgressStart before reading and stopping early once q() reports true. The
 * a(NetworkResponse) method turns a null or non-progressive response into an error result and a
 * fully read entity into a success. Each path then tries to consume the entity and call r().
 */
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.NetworkError;
import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.Response;
import com.netflix.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public abstract class ProgressiveRequest extends Request<Void> {

	static {
		// Fills the message strings when the class loads, before a(NetworkResponse) can use them.
		initStrings(false);
	}
	
	protected ProgressiveRequest() {
		super(0);
	}

	@Override
	public final void a(VolleyError error) {
	}

	@Override
	 public final void a(Void response) {
	}
	
	@Override
	public final com.netflix.android.volley.Response<Void> a(NetworkResponse response) {
		// If q() is already true, nothing is read and onProgressStart is never called.
		if (q() ) {
			try {
				((ProgressiveNetworkResponse) response).a().consumeContent();
				r();
			} catch (IOException e) {}
			return Response.a();
		}

		com.netflix.android.volley.Response<Void> ret;
		if(response == null) {
			ret=Response.a( new VolleyError(
					errorMessage));
		} else if (response instanceof ProgressiveNetworkResponse) {
			HttpEntity entity = ((ProgressiveNetworkResponse) response).a();

			entity.getContentLength();
			onProgressStart();
			try {
				InputStream inputStream;
				// BasicNetwork.a() decides whether the raw content is wrapped by
				// ControlledInputStream.
				if (BasicNetwork.a()) {
					inputStream = ControlledInputStream
							.a(entity.getContent());
				} else {
					inputStream = entity.getContent();
				}
				// drain the stream until it ends or the request is canceled
				byte[] buffer = new byte[4096];
				// q() is checked before each read, so stopping takes effect at the next 4096-byte
				// chunk.
				while (!q() && inputStream.read(buffer) >= 0) {
				}
				if (inputStream != null) {
					inputStream.close();
				}
				ret=Response.a();
			} catch (IOException e) {
				e.toString();
				ret=Response.a( new VolleyError(new NetworkError(e)));
			}
		} else {
			ret=Response.a(new VolleyError(
					unexpectedResponsePrefix + response));
		}
		
		// Runs after every branch above, so the entity is released even after an error result; an
		// IOException here skips r().
		try {
			if (response instanceof ProgressiveNetworkResponse) {
				((ProgressiveNetworkResponse) response).a().consumeContent();
			}
			r();
		} catch (IOException e) {
		}
		
		return ret;
	}

	@Override
	public final Request.Priority k() {
		return null;
	}

	public abstract void onProgressStart();

	static String errorMessage;
	static String unexpectedResponsePrefix;

	public static void initStrings(boolean first) {
		// With true, the assignments run twice, once through the recursive call.
		if(first) initStrings(false);
		errorMessage = HttpClientStack.nP(
				"");
		unexpectedResponsePrefix = HttpClientStack.nP(
				""); 	}}
