/*
 * Holds fixed string fragments exposed through static getters; only the prefix lives in a field,
 * assigned once during class initialization after logIx.JSONException() runs.
 */
package com.netflix.mediaclient.d;

import com.netflix.mediaclient.util.logIx;

public final class Request$ResourceLocationType {
   private static String prefix;

   static {
      logIx.JSONException();
      prefix = "NFANDROID1-";
   }

   public static String AuthFailureError() {
      return "-";
   }

   public static String JSONException() {
      return "20MNetflix2010";
   }

   public static String NetworkError() {
      return prefix;
   }

   public static String values() {
      return "_";
   }
}
