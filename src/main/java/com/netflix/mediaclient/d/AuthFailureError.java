/*
 * Keeps a small string key-value store in a JSONObject whose values are string encodings of each
 * value's bytes. The whole object is persisted encrypted under the preference name
 * "pref_secure_store". values() must run first: it builds the cipher reflectively, then reads,
 * decrypts and parses the stored blob into the in-memory object. Reads decode from memory only.
 * Each changing write updates memory, re-encrypts the full object and saves it, restoring the old
 * entry if saving fails.
 */
package com.netflix.mediaclient.d;

import android.content.Context;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.widget.ExpandableListView;

import com.netflix.mediaclient.util.logDx;
import com.netflix.mediaclient.util.logEx;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthFailureError extends values {
   /**
    * Null until values() runs, so the getter and setter depend on that call having succeeded.
    */
   private JSONObject store;
   private valueOf cipher;

   AuthFailureError(Context context, com.netflix.mediaclient.service.configuration.esn.AuthFailureError esnProvider)
         throws JSONException {
      super(context, esnProvider);
   }

   /**
    * Null is returned for a null key, an absent key, or a value that fails to decode, so callers
    * cannot tell these cases apart.
    */
   public final synchronized String NetworkError(String key) {
     if (key == null) {
        return null;
     }
     String encVal = (String)this.store.opt(key);
     if (encVal == null) {
        return null;
     }
     try {
        byte[] keyAsBytes = com.netflix.mediaclient.util.JSONException.valueOf(encVal);
        return new String(keyAsBytes, "UTF-8");
     } catch (Throwable t) {
        return null;
     }
   }

   /**
    * Encrypts the serialized JSON of every entry, not just the changed one, so each write
    * re-encrypts and rewrites the whole store.
    */
   protected final synchronized void AuthFailureError() throws JSONException, IOException, GeneralSecurityException {
     byte[] encVal = this.cipher.AuthFailureError(this.store.toString().getBytes());
     logDx.AuthFailureError(this.NetworkError, "pref_secure_store", com.netflix.mediaclient.util.JSONException.NetworkError(encVal));
   }

   public final synchronized void NetworkError(String key, String value) {
      // Null keys and null values are dropped silently rather than stored or reported.
      if (key == null || value == null) {
         return;
      }
      try {
         String encoded = com.netflix.mediaclient.util.JSONException.NetworkError(value.getBytes());
         String current = (String)this.store.opt(key);
         if(logEx.AuthFailureError(encoded, current)) {
            return;
         }

         // The in-memory store is updated before persisting. If the write fails, the previous
         // entry is restored and the error is rethrown.
         this.store.put(key, encoded);
         try {
            this.AuthFailureError();
         } catch (Throwable t) {
            if (current == null) {
               this.store.remove(key);
            } else {
               this.store.put(key, current);
            }
            throw t;
         }
      } catch (Throwable t) {
         // sneakyThrow rethrows the original checked exception without wrapping it, even though
         // this method declares none.
         throw sneakyThrow(t);
      }

   }

   protected final void values() throws JSONException {
      try {
         com.netflix.mediaclient.service.configuration.esn.AuthFailureError esnProvider = this.JSONException_3;
         valueOf loadedCipher;
         // the cipher implementation is looked up and instantiated reflectively
         try {
            Object[] args = {esnProvider};
            float length = PointF.length(0.0F, 0.0F);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            loadedCipher = (valueOf) ((Class) NoConnectionError.NetworkError((length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
                  + 39, degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1,
                  (char) (ExpandableListView.getPackedPositionGroup(0L) + 3862)))
                  .getDeclaredConstructor(com.netflix.mediaclient.service.configuration.esn.AuthFailureError.class)
                  .newInstance(args);
         } catch (Throwable t) {
            // newInstance wraps exceptions thrown inside the constructor in
            // InvocationTargetException, so the cause is rethrown when present to surface the real
            // error.
            Throwable cause = t.getCause();
            if(cause != null) {
               throw cause;
            } else {
               throw t;
            }
         }

         cipher = loadedCipher;
         // Decrypted text accepted by logEx.NetworkError is parsed as the store; otherwise the
         // store starts as an empty object instead of failing.
         String raw = this.AuthFailureError(this.NetworkError);
         if(logEx.NetworkError(raw)) {
            this.store = new JSONObject(raw);
         } else {
            this.store = new JSONObject();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   protected final synchronized String AuthFailureError(Context context) {
     // Reads the encrypted text that AuthFailureError() saved under the same preference name;
     // decoding and decryption undo that write's steps in reverse order.
     String stored = logDx.NetworkError(context, "pref_secure_store", (String)null);
     if(logEx.AuthFailureError(stored)) {
       return null;
     }

     try {
       byte[] keyAsBytes = com.netflix.mediaclient.util.JSONException.valueOf(stored);
       byte[] decrypted = this.cipher.NetworkError(keyAsBytes);
       return new String(decrypted, "UTF8");
    } catch (Throwable t) {
        // Any decode, decrypt or charset failure passes the preference name to logDx.JSONException
        // and yields null instead of an exception.
        logDx.JSONException(context, "pref_secure_store");
        return null;
    }
  }

   /**
    * The unchecked cast to T lets a checked Throwable escape without a throws clause. The declared
    * RuntimeException is never returned; it only lets callers write throw sneakyThrow(t).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
