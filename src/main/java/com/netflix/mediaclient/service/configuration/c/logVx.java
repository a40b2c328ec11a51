/*
 * Runs one HTTP POST on an AsyncTask worker thread and reports the outcome to an optional
 * callback. A subclass supplies the URL through valueOf() and fills in the request through
 * JSONException(HttpPost). JSONException() builds a fresh client with a 5 s connect timeout and a
 * 3 s read timeout, executes the request and classifies the status code. The client's connection
 * manager is shut down in a finally block before any callback runs.
 */
package com.netflix.mediaclient.service.configuration.c;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * An abstract http task which performs http request and calls the callback accordingly.
 */
public abstract class logVx extends AsyncTask<Void, Void, byte[]> {
  /**
   * May be null; every callback call is guarded, so a task without a callback just returns its
   * bytes.
   */
  protected logI values;
  protected com.netflix.mediaclient.b.e.values.NetworkError JSONException;

  //Set a default connection timeout of 5s
  private int connectTimeout = 5 * 1000;

  //Set a default read timeout of 3s
  private int socketTimeout = 3 * 1000;

  logVx(com.netflix.mediaclient.b.e.values.NetworkError networkError,
      logI callback) {
    this.JSONException = networkError;
    this.values = callback;
  }

  /**
   * Gives the target URL; it is read once per request when the HttpPost is built.
   */
  protected abstract String valueOf();

  /**
   * Runs after the request is built and before the timeouts are set and it is executed, so the
   * subclass can add headers or a body.
   */
  protected abstract void JSONException(HttpPost post);

  /**
   * Gives the body bytes for 200, null otherwise. Example: a 503 falls to default and the callback
   * gets null; a 400 calls only the no-argument callback.
   */
  protected byte[] JSONException() {
    DefaultHttpClient client = new DefaultHttpClient();
    HttpPost post = new HttpPost(valueOf());
    JSONException(post);
    HttpParams httpParameters = client.getParams();
    HttpConnectionParams.setConnectionTimeout(httpParameters, connectTimeout);
    HttpConnectionParams.setSoTimeout(httpParameters, socketTimeout);

    byte[] responseBytes = null;
    try {
      HttpResponse response = client.execute(post);
      int statusCode = response.getStatusLine().getStatusCode();
      switch (statusCode) {
        case HttpStatus.SC_OK:
          HttpEntity entity = response.getEntity();
          responseBytes = EntityUtils.toByteArray(entity);
          break;
        case HttpStatus.SC_BAD_REQUEST:
          if (values != null) {
            values.JSONException();
          }
          // The finally block still shuts the connection manager down on this early return, and
          // the byte callback is skipped.
          return null;
        default:
          break;
      }
    } catch (ClientProtocolException e) {
    } catch (IOException e) {
    } finally {
      // Each call creates its own client, so shutting down here releases its connections whatever
      // the outcome.
      client.getConnectionManager().shutdown();
    }

    // Reached for 200, other statuses and exceptions; only the 200 case passes non-null bytes.
    if (values != null) {
      values.JSONException(responseBytes);
    }
    return responseBytes;
  }

  @Override
  protected byte[] doInBackground(Void... voids) {
    return JSONException();
  }
}
