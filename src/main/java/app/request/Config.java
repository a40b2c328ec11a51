/*
 * Holds an immutable set of request settings behind the RequestConfig interface: a URL, an
 * optional payload, an AccountState key store, headers, a source registry, a signer, a tag and
 * five flags. The constructor fills in defaults for missing flags and headers, and most getters
 * hand back a field as stored. equals and hashCode cover the same twelve fields and compare the
 * payload by content, so two configs built from equal inputs match. Static label strings are
 * filled at class load by initStrings and are read by toString.
 */
package app.request;

import account.AccountState;
import achievement.AchievementDatabase2;
import certificate.CertificateStore;
import source.Source;
import transport.KeyStoreRef;
import transport.PayloadSink;
import transport.RequestConfig;
import transport.RequestEvent;
import transport.Signer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class Config implements RequestConfig {
   public final String url;
   public final byte[] payload;
   public final AccountState keyStore;
   /**
    * Raw map that is never null once constructed, because the constructor replaces null with an
    * empty map.
    */
   public final Map headers;
   public final AgentRegistry source;
   public final boolean retry;
   public final boolean cacheable;
   public final boolean enabled;
   public final boolean debug;
   public final boolean secure;
   public final String tag;
   public final Signer signer;
   /**
    * Shared mutable counter, set to 8018 at class load; hashCode tests it against 8017 while
    * hashing an enabled config.
    */
   public static int counter;
   /**
    * Label strings that toString puts before each value; initStrings assigns all twelve of them.
    */
   static String urlLabel;
   static String payloadLabel;
   static String keyStoreLabel;
   static String headersLabel;
   static String sourceLabel;
   static String retryLabel;
   static String cacheableLabel;
   static String enabledLabel;
   static String debugLabel;
   static String secureLabel;
   static String tagLabel;
   static String signerLabel;

   @Override
   public Signer getSigner() {
      return this.signer;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuit comes first; the instanceof check then makes any non-Config,
      // including null, unequal.
      if(other == this) {
         return true;
      } else if(!(other instanceof Config)) {
         return false;
      } else {
         Config config = (Config)other;
         // The five flags are compared first, and the first mismatch returns false before any
         // object field is touched.
         if(this.secure != config.secure) {
            return false;
         } else if(this.debug != config.debug) {
            return false;
         } else if(this.enabled != config.enabled) {
            return false;
         } else if(this.retry != config.retry) {
            return false;
         } else if(this.cacheable != config.cacheable) {
            return false;
         } else {
            String tag = this.tag;
            String otherTag = config.tag;
            // Null-safe comparison: two nulls are equal, null against non-null is not, and
            // otherwise the field's own equals decides. The same pattern repeats for signer, url,
            // keyStore, source and headers.
            if(tag == null) {
               if(otherTag != null) {
                  return false;
               }
            } else if(!tag.equals(otherTag)) {
               return false;
            }

            Signer signer = this.signer;
            Signer otherSigner = config.signer;
            if(signer == null) {
               if(otherSigner != null) {
                  return false;
               }
            } else if(!signer.equals(otherSigner)) {
               return false;
            }

            String url = this.url;
            String otherUrl = config.url;
            if(url == null) {
               if(otherUrl != null) {
                  return false;
               }
            } else if(!url.equals(otherUrl)) {
               return false;
            }

            AccountState keyStore = this.keyStore;
            AccountState otherKeyStore = config.keyStore;
            if(keyStore == null) {
               if(otherKeyStore != null) {
                  return false;
               }
            } else if(!keyStore.equals(otherKeyStore)) {
               return false;
            }

            byte[] payload = this.payload;
            byte[] otherPayload = config.payload;
            // Arrays.equals compares element by element and treats two null arrays as equal, so
            // configs holding distinct arrays with identical bytes are equal.
            if(!Arrays.equals(payload, otherPayload)) {
               return false;
            } else {
               AgentRegistry source = this.source;
               AgentRegistry otherSource = config.source;
               if(source == null) {
                  if(otherSource != null) {
                     return false;
                  }
               } else if(!source.equals(otherSource)) {
                  return false;
               }

               Map headers = this.headers;
               Map otherHeaders = config.headers;
               // A config built with null headers holds an empty map, so it equals one built with
               // an explicitly empty map.
               if(headers == null) {
                  if(otherHeaders != null) {
                     return false;
                  }
               } else if(!headers.equals(otherHeaders)) {
                  return false;
               }

               return true;
            }
         }
      }
   }

   @Override
   public Source getSource() {
      return null;
   }

   @Override
   public String getTag() {
      return this.tag;
   }

   @Override
   public String getUrl() {
      return this.url;
   }

   @Override
   public void onEvent(RequestEvent event, boolean flag) {
   }

   @Override
   public AccountState resolveKeyStore(KeyStoreRef ref, boolean flag, boolean useDefault) {
      // Returns the stored keyStore only when no ref is given and useDefault is true; flag is not
      // consulted. For example, a null ref with useDefault false yields null, and so does any
      // non-null ref.
      return ref == null && useDefault?this.keyStore:null;
   }

   @Override
   public Set getCertificates() {
      CertificateStore store = ((ItemData)this.source).getCertificateStore();
      // Wraps the source's certificate store in a one-element set, or returns an empty set when
      // the store is null; both kinds of set are immutable.
      return (Set)(store != null?Collections.singleton(store):Collections.emptySet());
   }

   @Override
   public void onStream(AchievementDatabase2 database, InputStream stream) {
   }

   @Override
   public boolean isRetry() {
      return this.retry;
   }

   @Override
   public int hashCode() {
      // Follows a multiply-by-59 scheme: each flag adds 79 when true and 97 when false, and each
      // null reference adds 43. For secure true the result is 79 + 59 = 138; with debug also true
      // it becomes (138 * 59 + 79) * 59 = 485039. Int overflow wraps silently, and the fields
      // hashed are exactly those equals compares, so equal configs hash alike.
      int result = this.secure ? 79 : 97;
      result += 59;
      result = (result * 59 + (this.debug ? 79 : 97)) * 59;
      int enabledHash;
      if(this.enabled) {
         // flow counter update; only runs once the counter has dropped below its initial value
         if(counter <= 8017) {
            while(true) {
               int current = counter;
               int probe = current + 78;
               if(probe != 13) {
                  if(probe != 87) {
                     continue;
                  }
               } else {
                  counter = (current ^ 0x799) % 14 ^ 0x11da;
               }
               counter = (counter >> 95) % 83;
               break;
            }
         }
         // Whatever the counter block does, an enabled config contributes 79 here.
         enabledHash = 79;
      } else {
         enabledHash = 97;
      }

      result = ((result + enabledHash) * 59 + (this.retry ? 79 : 97)) * 59 + (this.cacheable ? 79 : 97);
      String tag = this.tag;
      result = result * 59 + (tag == null ? 43 : tag.hashCode());
      Signer signer = this.signer;
      result = result * 59 + (signer == null ? 43 : signer.hashCode());
      String url = this.url;
      result = result * 59 + (url == null ? 43 : url.hashCode());
      AccountState keyStore = this.keyStore;
      result = (result * 59 + (keyStore == null ? 43 : keyStore.hashCode())) * 59;
      // Arrays.hashCode hashes the payload's content and gives 0 for null, which keeps it
      // consistent with Arrays.equals in equals.
      result = Arrays.hashCode(this.payload) + result;
      AgentRegistry source = this.source;
      result = result * 59 + (source == null ? 43 : source.hashCode());
      Map headers = this.headers;
      return result * 59 + (headers != null ? headers.hashCode() : 43);
   }

   @Override
   public Map getHeaders() {
      return this.headers;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public boolean isDebug() {
      return this.debug;
   }

   @Override
   public boolean isSecure() {
      return this.secure;
   }

   @Override
   public boolean isDisabled() {
      return false;
   }

   @Override
   public boolean isCacheable() {
      return this.cacheable;
   }

   @Override
   public void writePayload(PayloadSink sink) throws IOException {
      // Writes the whole payload in one call and then closes the sink. A null payload writes
      // nothing and leaves the sink open, so the caller must close it in that case.
      byte[] payload = this.payload;
      if (payload != null) {
         sink.write(payload, 0, payload.length);
         sink.close();
      }

   }

   @Override
   public String toString() {
      // Each label comes right before its value; the payload prints its elements through
      // Arrays.toString rather than an array identity.
      return (new StringBuilder(secureLabel)).append(this.secure).append(debugLabel).append(this.debug).append(enabledLabel).append(this.enabled).append(retryLabel).append(this.retry).append(cacheableLabel).append(this.cacheable).append(tagLabel).append(this.tag).append(signerLabel).append(this.signer).append(urlLabel).append(this.url).append(keyStoreLabel).append(this.keyStore).append(payloadLabel).append(Arrays.toString(this.payload)).append(sourceLabel).append(this.source).append(headersLabel).append(this.headers).append("").toString();
   }

   /**
    * Boxed flags let callers leave them unset: a null secure or debug becomes true, and a null
    * enabled becomes false. The payload array and the other references are stored as given, so a
    * caller who later changes the array also changes this config's equals, hashCode and the bytes
    * written.
    */
   public Config(Boolean secure, Boolean debug, Boolean enabled, String url, Signer signer, AccountState keyStore, byte[] payload, String tag, AgentRegistry source, Map headers, boolean retry, boolean cacheable) {
      boolean defaultEnabled = false;
      boolean value;
      if(secure != null) {
         value = secure.booleanValue();
      } else {
         value = true;
      }

      this.secure = value;
      if(debug != null) {
         value = debug.booleanValue();
      } else {
         value = true;
      }

      this.debug = value;
      value = defaultEnabled;
      if(enabled != null) {
         value = enabled.booleanValue();
      }

      this.enabled = value;
      this.url = url;
      this.signer = signer;
      this.keyStore = keyStore;
      this.payload = payload;
      this.tag = tag;
      this.source = source;
      this.retry = retry;
      this.cacheable = cacheable;
      Map headerMap;
      // Null headers become an immutable empty map, so getHeaders never returns null.
      if(headers == null) {
         headerMap = Collections.emptyMap();
      } else {
         headerMap = headers;
      }

      this.headers = headerMap;
   }

   static {
      // Sets the shared FindActivityContinuation seed, and starts counter one above the 8017 bound
      // checked in hashCode, before the labels are assigned.
      FindActivityContinuation.seed = 5559;
      counter = 8018;
      initStrings(false);
   }

   /**
    * With forceReinit true it first runs the false path and then assigns every label again, so
    * each label is assigned twice; the recursion goes only one level deep.
    */
   public static void initStrings(boolean forceReinit) {
      if(forceReinit) {
         initStrings(false);
      }
      cacheableLabel = FindActivityContinuation.decodeString("");
      enabledLabel = FindActivityContinuation.decodeString("");
      retryLabel = FindActivityContinuation.decodeString("");
      tagLabel = FindActivityContinuation.decodeString("");
      payloadLabel = FindActivityContinuation.decodeString("");
      urlLabel = FindActivityContinuation.decodeString("");
      debugLabel = FindActivityContinuation.decodeString("");
      secureLabel = FindActivityContinuation.decodeString("");
      keyStoreLabel = FindActivityContinuation.decodeString("");
      headersLabel = FindActivityContinuation.decodeString("");
      signerLabel = FindActivityContinuation.decodeString("");
      sourceLabel = FindActivityContinuation.decodeString("");
   }

}
