package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Request;

public abstract class JsonRequest<T> extends Request<T> {

	public static final String bodyContentType;
	
	protected JsonRequest() {
		super(0);
	}

	static {
		bodyContentType = String.format(
				HttpClientStack.nP(
						""),
				new Object[]{HttpClientStack.nP("")});
		
	}
	
	@Override
	public final String d() {
		return bodyContentType;
	}

	@Override
	public final byte[] i() {
		return null;
	}

	@Override
	public final String j() {
		return bodyContentType;
	}

	@Override
	public final void a(final T response) {
		throw null;
	}

	@Override
	public final byte[] c() {
		return null;
	}
}
