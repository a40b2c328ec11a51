package com.netflix.msl.client;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

/**
 * Immutable holder of an HTTP response. equals and hashCode use the body's contents, so two
 * responses with identical bytes are equal.
 */
public final class ApiHttpWrapper {

	/** Http headers. */
	private final Map<String, String> headers;

	private final String version;

	private final int status;

	/** Data. */
	private final byte[] data;

	/**
	 * Create a new HTTP response wrapper.
	 *
	 * @param version HTTP version.
	 * @param headers HTTP headers.
	 * @param status HTTP status.
	 * @param data HTTP data.
	 */
	public ApiHttpWrapper(String version, Map<String, String> headers, int status, byte[] data) {
		this.version = version;
		this.headers = headers;
		this.status = status;
		this.data = data;
	}

	public final byte[] getData() {
		return data;
	}

	public final String getDataAsString() {
		// Decodes the body as UTF-8; malformed bytes become replacement characters. A null body
		// throws NullPointerException.
		return new String(data, Charset.forName("UTF-8"));
	}

	public final int getStatus() {
		return status;
	}

	@Override
	public final boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ApiHttpWrapper)) {
			return false;
		}
		final ApiHttpWrapper that = (ApiHttpWrapper) other;
		if (this.status != that.status) return false;
		final String other$version = this.version;
		final String other$version2 = that.version;
		if (other$version == null ? other$version2 != null : !other$version.equals(other$version2)) return false;
		final Map<String, String> other$headers = this.headers;
		final Map<String, String> other$headers2 = that.headers;
		if (other$headers == null ? other$headers2 != null : !other$headers.equals(other$headers2)) return false;
		if (!Arrays.equals(this.data, that.data)) return false;
		return true;
	}

	public final Map<String, String> getHeaders() {
		return headers;
	}

	@Override
	public final int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// Status 200 with null version, null headers and null data hashes to 53345381. Steps: 259,
		// 15324, 904159, then plus 0 for the data.
		result = result * PRIME + this.status;
		final Object $version = this.version;
		result = result * PRIME + ($version == null ? 43 : $version.hashCode());
		final Object $headers = this.headers;
		result = result * PRIME + ($headers == null ? 43 : $headers.hashCode());
		result = result * PRIME + Arrays.hashCode(this.data);
		return result;
	}

	@Override
	public final String toString() {
		return "ApiHttpWrapper(version=" + this.version + ", headers=" + this.headers + ", status=" + this.status + ", data=" + java.util.Arrays.toString(this.data) + ")";
	}
}
