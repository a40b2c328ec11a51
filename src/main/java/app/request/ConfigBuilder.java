/*
 * Collects request settings through chained setters, each of which stores one value and returns
 * this, and turns them into a Config with build. Values never set keep their Java defaults: null
 * for references and Boolean flags, and false for retry and cacheable. tag, headers, enabled and
 * debug have no setter here, so they always reach build as null. Config's constructor then
 * substitutes its own defaults for null flags and headers, and labels for toString are filled at
 * class load.
 */
package app.request;

import account.AccountState;
import crypto.CryptoContext;
import transport.Signer;

import java.util.Arrays;
import java.util.Map;

public class ConfigBuilder {
   private String url;
   private byte[] payload;
   private AccountState keyStore;
   private Map<String, CryptoContext> headers;
   private AgentRegistry source;
   private boolean retry;
   private boolean cacheable;
   /**
    * Boxed so that "unset" stays distinct from false; a null is handed to Config unchanged.
    */
   private Boolean enabled;
   private Boolean debug;
   private Boolean secure;
   private String tag;
   private Signer signer;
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

   /**
    * Passing null returns this flag to the unset state.
    */
   public ConfigBuilder setSecure(Boolean secure) {
      this.secure = secure;
      return this;
   }

   @Override
   public String toString() {
      return (new StringBuilder(enabledLabel)).append(this.enabled).append(debugLabel).append(this.debug).append(secureLabel).append(this.secure).append(urlLabel).append(this.url).append(signerLabel).append(this.signer).append(keyStoreLabel).append(this.keyStore).append(payloadLabel).append(Arrays.toString(this.payload)).append(tagLabel).append(this.tag).append(sourceLabel).append(this.source).append(headersLabel).append(this.headers).append(retryLabel).append(this.retry).append(cacheableLabel).append(this.cacheable).append("").toString();
   }

   /**
    * The array reference is stored without copying, and the built Config keeps that same
    * reference.
    */
   public ConfigBuilder setPayload(byte[] payload) {
      this.payload = payload;
      return this;
   }

   public ConfigBuilder setKeyStore(AccountState keyStore) {
      this.keyStore = keyStore;
      return this;
   }

   public ConfigBuilder setSigner(Signer signer) {
      this.signer = signer;
      return this;
   }

   public ConfigBuilder setUrl(String url) {
      this.url = url;
      return this;
   }

   public Config build() {
      // Creates a new Config on every call, so one builder can produce several configs; later
      // setter calls do not affect configs already built, apart from shared mutable objects such
      // as the payload array.
      return new Config(this.enabled, this.debug, this.secure, this.url, this.signer, this.keyStore, this.payload, this.tag, this.source, this.headers, this.retry, this.cacheable);
   }

   public ConfigBuilder setSource(AgentRegistry source) {
      this.source = source;
      return this;
   }

   public ConfigBuilder setCacheable(boolean cacheable) {
      this.cacheable = cacheable;
      return this;
   }

   public ConfigBuilder setRetry(boolean retry) {
      this.retry = retry;
      return this;
   }

   /**
    * With forceReinit true, the labels are assigned twice.
    */
   public static void initStrings(boolean forceReinit) {
      if(forceReinit) {
         initStrings(false);
      }
      debugLabel = FindActivityContinuation.decodeString("");
      keyStoreLabel = FindActivityContinuation.decodeString("");
      headersLabel = FindActivityContinuation.decodeString("");
      secureLabel = FindActivityContinuation.decodeString("");
      sourceLabel = FindActivityContinuation.decodeString("");
      urlLabel = FindActivityContinuation.decodeString("");
      payloadLabel = FindActivityContinuation.decodeString("");
      tagLabel = FindActivityContinuation.decodeString("");
      retryLabel = FindActivityContinuation.decodeString("");
      cacheableLabel = FindActivityContinuation.decodeString("");
      signerLabel = FindActivityContinuation.decodeString("");
      enabledLabel = FindActivityContinuation.decodeString("");
   }

   static {
      // Sets the shared FindActivityContinuation seed to the same value Config uses, before the
      // labels are assigned.
      FindActivityContinuation.seed = 5559;
      initStrings(false);
   }
}
