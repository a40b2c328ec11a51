/*
 * Resolves which UI locale the app should use and keeps it in shared static state. Construction
 * builds a list of supported locales, minus any excluded tags, and reloads the saved preference
 * and exclusions. setPreferredLocale matches a raw preference string against that list through
 * matchLocale, falls back to defaultLocale, stores the result in the static currentLocale and
 * persists it. getCurrentLocale reads that static first, then cachedLocale, then the saved
 * preference, then the device locale, and finally lets saved language and country preferences
 * override. installLanguages reuses matchLocale to request language splits from Play Core, and
 * every string field comes from initStrings, run in the static initializer.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.netflix.cl.Logger;
import com.netflix.cl.model.context.DeviceLocale;
import com.netflix.cl.model.context.UiLocale;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.PreferenceUtils;
import com.netflix.mediaclient.util.StringHelper;
import com.netflix.mediaclient.util.l10n.UserLocale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

/**
 * The class tracks the locale.
 */
public final class ZenvaDexChecksHolder
{
  /**
   * Shared across all instances; the constructor fills it from the saved preference,
   * setExcludedLocales clears it when its tag becomes excluded, and getCurrentLocale consults it
   * only when currentLocale is null.
   */
  public static UserLocale cachedLocale;
  /**
   * Set only by setPreferredLocale and shared across all instances, so once any instance has
   * applied a preference, getCurrentLocale on every instance returns it ahead of cachedLocale and
   * stored preferences.
   */
  public static UserLocale currentLocale;

  /**
   * These message strings and preference keys, like the locale fields below, are assigned only in
   * initStrings, which the static initializer runs before any constructor or field initializer can
   * read them.
   */
  static String logTag;
  static String logCurrentFromStatic;
  static String logUsingCached;
  static String logResolvingLocale;
  static String logSavedLocalePrefix;
  static String logLoadedSavedLocale;
  static String logNoSavedLocale;
  static String preferredLocaleKey;
  static String logDeviceLocale;
  static String logSavingLocaleTag;
  static String languagePrefKey;
  static String countryPrefKey;
  static String languageJoinSeparator;
  static String logInstallStarted;
  static String logInstallSuffix;
  static String logInstallFailure;
  static String logSplitInstallError;
  static String logTokenPrefix;
  static String logTokenIndex;
  static String logSeparator;
  static String logNoLocalesParsed;
  static String logCandidatePrefix;
  static String logMatchedIndex;
  static String logExactMatch;
  static String logFinalMatch;
  static String logPreviousLocale;
  static String logChangingLocale;
  static String logLocaleChangeSep;
  static String logEmptyLocale;
  static String logSetPreferredLocale;
  static String logUnknownLocalePrefix;
  static String logFallbackSuffix;

  /**
   * Language codes, country codes and display names used only by buildSupportedLocales to create
   * the supported entries.
   */
  static String englishDisplayName;
  static String usEnglishDisplayName;
  static String ukEnglishDisplayName;
  static String englishCountry1;
  static String englishCountry1Name;
  static String englishCountry2;
  static String englishCountry2Name;
  static String englishCountry3;
  static String englishCountry3Name;
  static String englishCountry4;
  static String englishCountry4Name;
  static String frenchDisplayName;
  static String canadianFrenchDisplayName;
  static String languageCode1;
  static String languageName1;
  static String language1Country1;
  static String language1Country1Name;
  static String language1Country2;
  static String language1Country2Name;
  static String languageCode2;
  static String languageName2;
  static String language2Country1;
  static String language2Country1Name;
  static String language2Country2;
  static String language2Country2Name;
  static String simplifiedChineseDisplayName;
  static String traditionalChineseDisplayName;
  static String simplifiedChineseCountry1;
  static String simplifiedChineseCountry2;
  static String traditionalChineseCountry1;
  static String traditionalChineseCountry2;
  static String traditionalChineseCountry3;
  static String languageCode3;
  static String languageName3;
  static String languageCode4;
  static String languageName4;
  static String languageCode5;
  static String languageName5;
  static String languageCode6;
  static String languageName6;
  static String languageCode7;
  static String languageName7;
  static String germanDisplayName;
  static String japaneseDisplayName;
  static String italianDisplayName;
  static String languageCode8;
  static String languageName8;
  static String koreanDisplayName;
  static String languageCode9;
  static String languageName9;
  static String languageCode10;
  static String languageName10;
  static String languageCode11;
  static String languageName11;
  static String languageCode12;
  static String languageName12;
  static String languageCode13;
  static String languageName13;
  static String languageCode14;
  static String languageName14;
  static String languageCode15;
  static String languageName15;
  static String languageCode16;
  static String languageName16;
  static String languageCode17;
  static String languageName17;
  static String languageCode18;
  static String languageName18;
  static String languageCode19;
  static String languageName19;
  static String languageCode20;
  static String languageName20;
  static String languageCode21;
  static String languageName21;
  static String languageCode22;
  static String languageName22;
  static String languageCode23;
  static String languageName23;
  static String languageCode24;
  static String languageName24;
  /**
   * Used for every preference read and write and to create the split-install manager.
   */
  public final Context appContext;
  /**
   * Reassigned on every call to buildSupportedLocales, and kept even when its own tag is excluded
   * and removed from the list, so setPreferredLocale always has a non-null fallback after
   * construction.
   */
  public UserLocale defaultLocale;
  /**
   * Instance initializers run before the constructor body, which recomputes this value and
   * substitutes the English language code when the tag is null.
   */
  public String deviceLanguage = getDeviceLocale().getLanguageTag();
  /**
   * Declared before supportedLocales on purpose: initializers run in textual order, and
   * buildSupportedLocales below reads this set in its removeIf, so it must already be non-null.
   */
  public Set excludedLocales = Collections.emptySet();
  /**
   * Built once with the empty exclusion set; setExcludedLocales rebuilds it whenever exclusions
   * change.
   */
  public ArrayList supportedLocales = buildSupportedLocales();
  /**
   * Raw preference string, loaded by the constructor or last passed to setPreferredLocale, which
   * setExcludedLocales replays after rebuilding the list.
   */
  public String preferredLocale;

  static {
    // Runs when the class is initialized, so every static string is assigned before any instance
    // field initializer calls buildSupportedLocales.
    initStrings(false);
  }

  /**
   * List order matters to matchLocale: with no exact match it keeps the first entry that passes
   * matchesLanguage, so entries earlier in this list win partial matches over later ones.
   */
  public final ArrayList buildSupportedLocales()
  {
    // Assigned here, not at its declaration, so each rebuild creates a new default entry with no
    // country.
    defaultLocale = new UserLocale(Locale.ENGLISH.getLanguage(), null, englishDisplayName);
    ArrayList localeList = new ArrayList();
    localeList.add(defaultLocale);
    localeList.add(new UserLocale(Locale.US.getLanguage(), Locale.US.getCountry(), usEnglishDisplayName));
    localeList.add(new UserLocale(Locale.UK.getLanguage(), Locale.UK.getCountry(), ukEnglishDisplayName));
    localeList.add(new UserLocale(Locale.US.getLanguage(), englishCountry1, englishCountry1Name));
    localeList.add(new UserLocale(Locale.US.getLanguage(), englishCountry2, englishCountry2Name));
    localeList.add(new UserLocale(Locale.US.getLanguage(), englishCountry3, englishCountry3Name));
    localeList.add(new UserLocale(Locale.US.getLanguage(), englishCountry4, englishCountry4Name));
    localeList.add(new UserLocale(Locale.FRENCH.getLanguage(), null, frenchDisplayName));
    localeList.add(new UserLocale(Locale.FRENCH.getLanguage(), Locale.CANADA.getCountry(), canadianFrenchDisplayName));
    localeList.add(new UserLocale(languageCode1, null, languageName1));
    localeList.add(new UserLocale(languageCode1, language1Country1, language1Country1Name));
    localeList.add(new UserLocale(languageCode1, language1Country2, language1Country2Name));
    localeList.add(new UserLocale(languageCode2, null, languageName2));
    localeList.add(new UserLocale(languageCode2, language2Country1, language2Country1Name));
    localeList.add(new UserLocale(languageCode2, language2Country2, language2Country2Name));
    localeList.add(new UserLocale(Locale.CHINESE.getLanguage(), null, simplifiedChineseDisplayName));
    localeList.add(new UserLocale(Locale.SIMPLIFIED_CHINESE.getLanguage(), Locale.SIMPLIFIED_CHINESE.getCountry(), simplifiedChineseDisplayName));
    localeList.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), Locale.TRADITIONAL_CHINESE.getCountry(), traditionalChineseDisplayName));
    localeList.add(new UserLocale(Locale.SIMPLIFIED_CHINESE.getLanguage(), simplifiedChineseCountry1, simplifiedChineseDisplayName));
    localeList.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), traditionalChineseCountry1, traditionalChineseDisplayName));
    localeList.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), traditionalChineseCountry2, traditionalChineseDisplayName));
    localeList.add(new UserLocale(Locale.SIMPLIFIED_CHINESE.getLanguage(), simplifiedChineseCountry2, simplifiedChineseDisplayName));
    localeList.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), traditionalChineseCountry3, traditionalChineseDisplayName));
    localeList.add(new UserLocale(languageCode3, null, languageName3));
    localeList.add(new UserLocale(languageCode4, null, languageName4));
    localeList.add(new UserLocale(languageCode5, null, languageName5));
    localeList.add(new UserLocale(languageCode6, null, languageName6));
    localeList.add(new UserLocale(languageCode7, null, languageName7));
    localeList.add(new UserLocale(Locale.GERMAN.getLanguage(), null, germanDisplayName));
    localeList.add(new UserLocale(Locale.JAPAN.getLanguage(), null, japaneseDisplayName));
    localeList.add(new UserLocale(Locale.ITALY.getLanguage(), null, italianDisplayName));
    localeList.add(new UserLocale(languageCode8, null, languageName8));
    localeList.add(new UserLocale(Locale.KOREAN.getLanguage(), null, koreanDisplayName));
    localeList.add(new UserLocale(languageCode9, null, languageName9));
    localeList.add(new UserLocale(languageCode10, null, languageName10));
    localeList.add(new UserLocale(languageCode11, null, languageName11));
    localeList.add(new UserLocale(languageCode12, null, languageName12));
    localeList.add(new UserLocale(languageCode13, null, languageName13));
    localeList.add(new UserLocale(languageCode14, null, languageName14));
    localeList.add(new UserLocale(languageCode15, null, languageName15));
    localeList.add(new UserLocale(languageCode16, null, languageName16));
    localeList.add(new UserLocale(languageCode17, null, languageName17));
    localeList.add(new UserLocale(languageCode18, null, languageName18));
    localeList.add(new UserLocale(languageCode19, null, languageName19));
    localeList.add(new UserLocale(languageCode20, null, languageName20));
    localeList.add(new UserLocale(languageCode21, null, languageName21));
    localeList.add(new UserLocale(languageCode22, null, languageName22));
    localeList.add(new UserLocale(languageCode23, null, languageName23));
    localeList.add(new UserLocale(languageCode24, null, languageName24));
    // Each entry is tested on its own language tag against the excluded set, so only entries whose
    // exact tag is listed are dropped; a new list is returned and the previous supportedLocales is
    // left untouched.
    localeList.removeIf(ulc -> this.excludedLocales.contains(((UserLocale) ulc).getLanguageTag()));
    return localeList;
  }

  /**
   * Returns the first available of: the static currentLocale, the static cachedLocale, a locale
   * built from the saved preference string, or the device locale; a saved language and country
   * pair then replaces whichever was chosen.
   */
  public final UserLocale getCurrentLocale()
  {
    UserLocale tmpCurrentLocale = currentLocale;
    if (tmpCurrentLocale != null)
    {
      Log.logDebug(logTag, logCurrentFromStatic);
    } else if (cachedLocale != null) {
      Log.logDebug(logTag, logUsingCached);
      tmpCurrentLocale = cachedLocale;
    } else {
      Log.logDebug(logTag, logResolvingLocale);
      // Reached only when neither static is set, which happens when no preference was saved at
      // construction and setPreferredLocale has not run yet, or after exclusions cleared the
      // cache.
      String preferredLocale = PreferenceUtils.getString(appContext, preferredLocaleKey, null);
      if (Log.debugEnabled)
      {
        Log.logDebug(logTag, logSavedLocalePrefix + preferredLocale);
      }
      if (preferredLocale != null)
      {
        Log.logDebug(logTag, logLoadedSavedLocale);
        tmpCurrentLocale = new UserLocale(preferredLocale);
        // Caching here means later calls skip this preference read, as long as currentLocale stays
        // null.
        cachedLocale = tmpCurrentLocale;
      } else {
        Log.logDebug(logTag, logNoSavedLocale);
        // The device locale is not cached, so each call on this path builds it again from
        // Locale.getDefault.
        tmpCurrentLocale = getDeviceLocale();
      }
    }
    // Saved language and country preferences take precedence over the resolved locale
    String language = PreferenceUtils.getString(appContext, languagePrefKey, null);
    String country = PreferenceUtils.getString(appContext, countryPrefKey, null);
    // Both values must be non-empty; a saved language without a country, or the reverse, leaves
    // the locale chosen above unchanged.
    if ((!StringHelper.isNullOrEmpty(country)) && (!StringHelper.isNullOrEmpty(language)))
    {
      Log.logDebugFormat(logTag, logSavingLocaleTag, new Object[] { language, country });
      // The display name is left empty because this locale comes from raw preference values, not
      // from the supported list.
      tmpCurrentLocale = new UserLocale(language, country, "");
    }
    return tmpCurrentLocale;

  }

  /**
   * Does nothing for an empty set, so no split-install manager is created then.
   */
  public final void installLanguages(Set<String> languages)
  {
    if (languages.isEmpty()) return;
    try
    {
      // Each requested string goes through matchLocale, which may return a supported entry other
      // than the one asked for, or null, so the languages requested are the matched supported tags
      // and unmatched strings are dropped.
      List<String> languageTags = languages.stream().map(this::matchLocale).filter(Objects::nonNull).map(UserLocale::getLanguageTag).collect(Collectors.toList());
      SplitInstallRequest.Builder requestBuilder = SplitInstallRequest.newBuilder();
      languageTags.forEach(tag -> requestBuilder.addLanguage(Locale.forLanguageTag(tag)));
      String tags = String.join(languageJoinSeparator, languageTags);
      // startInstall is asynchronous: this method returns at once, and the listeners log the
      // joined tags with the session id, or the failure, later.
      SplitInstallManagerFactory.create(appContext).startInstall(requestBuilder.build())
          .addOnSuccessListener(id -> Log.logDebug(logTag, logInstallStarted + tags + logInstallSuffix + id))
          .addOnFailureListener(exception -> Log.logErrorFormat(logTag, logInstallFailure, new Object[] { exception }));
    }
    catch(Throwable exception)
    {
      // Catches anything thrown while building or starting the request, so a failure here is only
      // logged and never reaches the caller.
      Log.logErrorFormat(logTag, logSplitInstallError, new Object[] { exception });
    }
  }

  /**
   * Parses the preference string into locales and returns the first exact match in the supported
   * list, or else the first entry found by matchesLanguage, or null when nothing matches or
   * nothing was parsed.
   */
  public final UserLocale matchLocale(String preferredLocale)
  {
    UserLocale[] localesArray;
    StringTokenizer tokenizer = new StringTokenizer(preferredLocale, "");
    if (tokenizer.countTokens() < 1)
    {
      localesArray = new UserLocale[0];
    } else {
      // The array is sized from the token count, and the loop below fills every slot in order.
      localesArray = new UserLocale[tokenizer.countTokens()];
      int index = 0;
      String token;
      UserLocale ulc;
      while (tokenizer.hasMoreTokens())
      {
        token = tokenizer.nextToken();
        ulc = new UserLocale(token);
        localesArray[index++] = ulc;
        // The debug check avoids building the message string when debug logging is off; index has
        // already been incremented here, so the logged position starts at 1.
        if (Log.debugEnabled)
        {
          Log.logDebug(logTag, logTokenPrefix + index + "" + ulc);
        }
      }

    }
    // An empty preference string gives no tokens, and null is returned so setPreferredLocale falls
    // back to defaultLocale.
    if (localesArray.length < 1)
    {
      Log.logWarning(logTag, logNoLocalesParsed);
      return null;
    }

    // An exact match wins at once; otherwise the first partial match is kept
    UserLocale prefLocale = null;
    // Parsed locales are tried in preference order, each against the whole supported list in list
    // order.
    for (int i=0; i<localesArray.length; i++)
    {
      if (Log.debugEnabled)
      {
        Log.logDebug(logTag, logTokenIndex + i + logSeparator + localesArray[i]);
      }
      for (int j=0; j<supportedLocales.size(); j++)
      {
        UserLocale supportedLocale = (UserLocale) supportedLocales.get(j);
        if (Log.debugEnabled)
        {
          Log.logDebug(logTag, logCandidatePrefix + j + logSeparator + supportedLocale);
        }
        UserLocale locale = localesArray[i];
        if (locale != null && (locale.equals(supportedLocale) || localesArray[i].matchesLanguage(supportedLocale))) {
          if (Log.debugEnabled)
          {
            Log.logDebug(logTag, logMatchedIndex + j + logSeparator + supportedLocale);
          }
          if (localesArray[i].equals(supportedLocale))
          {
            if (Log.debugEnabled)
            {
              Log.logDebug(logTag, logExactMatch + j + logSeparator + supportedLocale);
            }
            // An exact match returns at once, even for a later parsed locale: if the first parsed
            // locale only partly matches entry 3 while the second exactly equals entry 5, entry 5
            // is returned.
            return supportedLocale;
          }
          // Only the first partial match across all parsed locales is kept, so later partial
          // matches never replace it.
          if (prefLocale == null) prefLocale = supportedLocale;
        }
      }
    }
    if (Log.debugEnabled)
    {
      Log.logDebug(logTag, logFinalMatch + prefLocale);
    }
    return prefLocale;
  }

  /**
   * Stores the excluded locales, rebuilds the supported locales and applies the preferred locale again.
   */
  public final void setExcludedLocales(Set languages)
  {
    // Stored and saved before the rebuild because buildSupportedLocales reads this field.
    this.excludedLocales = languages;
    PreferenceUtils.saveExcludedLocales(appContext, this.excludedLocales);
    // Replaces the list, so any UserLocale a caller got earlier from matchLocale may no longer be
    // in it.
    supportedLocales = buildSupportedLocales();
    // Drop the cached locale if it is now excluded
    if (cachedLocale != null && languages.contains(cachedLocale.getLanguageTag()))
      cachedLocale = null;
    // Reapplies the stored preference against the new list, so an excluded current choice moves to
    // another match or to defaultLocale; when no preference is stored, the null is logged as an
    // error and treated as blank.
    setPreferredLocale(preferredLocale);
  }

  /**
   * Null or blank input is stored as blank, matched, and replaced by defaultLocale when
   * matchLocale finds nothing; the result becomes the shared currentLocale and is saved.
   */
  public final void setPreferredLocale(String preferredLocale)
  {
    Log.logDebugFormat(logTag, logSetPreferredLocale, new Object[] { preferredLocale });
    if (preferredLocale == null || "".equals(preferredLocale.trim())) {
      Log.logError(logTag, logEmptyLocale);
      preferredLocale = "";
    }
    // The raw string is kept, not the match, so setExcludedLocales can replay the original request
    // after the supported list changes.
    this.preferredLocale = preferredLocale;
    UserLocale locale = matchLocale(preferredLocale);
    if (locale == null)
    {
      Log.logWarning(logTag, logUnknownLocalePrefix + preferredLocale + logFallbackSuffix + defaultLocale);
      locale = defaultLocale;
    }
    // Comparing with the previous value only picks which debug message to log; currentLocale is
    // assigned below either way.
    if (currentLocale != null && currentLocale.equals(locale)) {
      if (Log.debugEnabled)
      {
        Log.logDebug(logTag, logPreviousLocale + currentLocale.localeString);
      }
    }
    else if (Log.debugEnabled)
    {
      Log.logDebug(logTag, logChangingLocale + currentLocale + logLocaleChangeSep + locale);
    }
    currentLocale = locale;
    if (locale != null)
    {
      // The matched entry's localeString is saved rather than the raw input, so the constructor
      // reloads a supported locale into cachedLocale on the next start.
      PreferenceUtils.putString(appContext, preferredLocaleKey, locale.localeString);
      // Adds the chosen tag to the logger context on every call, even when the locale did not
      // change.
      Logger.INSTANCE.addContext(new UiLocale(locale.getLanguageTag()));
    } else {
      PreferenceUtils.remove(appContext, preferredLocaleKey);
    }
  }

  /**
   * Builds a new UserLocale from the JVM default locale on each call, with the display name in
   * that default locale's language.
   */
  public static UserLocale getDeviceLocale()
  {
    Locale loc = Locale.getDefault();
    return new UserLocale(loc.getLanguage(), loc.getCountry(), loc.getDisplayLanguage());
  }

  public ZenvaDexChecksHolder(Context context)
  {
    this.appContext = context;
    // Logs the full device locale list from UserLocale, while deviceLanguage below uses only the
    // single default locale.
    Log.logDebugFormat(logTag, logDeviceLocale, new Object[] { UserLocale.getDeviceLocales(appContext) });
    String loc = getDeviceLocale().getLanguageTag();
    this.deviceLanguage = loc != null ? loc : Locale.ENGLISH.getLanguage();
    // Reports the device language to the logger context once per construction.
    Logger.INSTANCE.addContext(new DeviceLocale(this.deviceLanguage));

    // A saved preference seeds both the shared cache and the instance preference, so
    // getCurrentLocale can answer before setPreferredLocale is ever called.
    String location = PreferenceUtils.getString(context, preferredLocaleKey, null);
    if (location != null) {
      cachedLocale = new UserLocale(location);
      preferredLocale = location;
    }
    // When exclusions were saved, setExcludedLocales saves them again, rebuilds the list, may drop
    // the cache just seeded, and reapplies the preference, which sets currentLocale during
    // construction.
    Set support = PreferenceUtils.loadExcludedLocales(context);
    if (support != null) {
      setExcludedLocales(support);
    }
  }

  /**
   * Assigns every static string field through StringDecoder.decodeString; with merge true, the
   * non-merge pass runs first and then the same assignments run again.
   */
  public static void initStrings(boolean merge) {
    if (merge) initStrings(false);
    logDeviceLocale = StringDecoder.decodeString("");
    koreanDisplayName = StringDecoder.decodeString("");
    languageName8 = StringDecoder.decodeString("");
    languageCode20 = StringDecoder.decodeString("");
    languagePrefKey = StringDecoder.decodeString("");
    traditionalChineseCountry3 = StringDecoder.decodeString("");
    languageName1 = StringDecoder.decodeString("");
    language2Country1 = StringDecoder.decodeString("");
    languageCode4 = StringDecoder.decodeString("");
    language1Country1Name = StringDecoder.decodeString("");
    englishDisplayName = StringDecoder.decodeString("");
    languageCode7 = StringDecoder.decodeString("");
    languageName12 = StringDecoder.decodeString("");
    logInstallSuffix = StringDecoder.decodeString("");
    englishCountry3Name = StringDecoder.decodeString("");
    languageCode16 = StringDecoder.decodeString("");
    language1Country2 = StringDecoder.decodeString("");
    englishCountry3 = StringDecoder.decodeString("");
    languageCode2 = StringDecoder.decodeString("");
    language2Country2 = StringDecoder.decodeString("");
    language1Country2Name = StringDecoder.decodeString("");
    logSavedLocalePrefix = StringDecoder.decodeString("");
    languageName5 = StringDecoder.decodeString("");
    logNoSavedLocale = StringDecoder.decodeString("");
    preferredLocaleKey = StringDecoder.decodeString("");
    languageName7 = StringDecoder.decodeString("");
    traditionalChineseCountry2 = StringDecoder.decodeString("");
    languageCode17 = StringDecoder.decodeString("");
    languageName3 = StringDecoder.decodeString("");
    languageName2 = StringDecoder.decodeString("");
    logPreviousLocale = StringDecoder.decodeString("");
    languageName23 = StringDecoder.decodeString("");
    logLocaleChangeSep = StringDecoder.decodeString("");
    italianDisplayName = StringDecoder.decodeString("");
    languageCode24 = StringDecoder.decodeString("");
    logExactMatch = StringDecoder.decodeString("");
    logInstallStarted = StringDecoder.decodeString("");
    logNoLocalesParsed = StringDecoder.decodeString("");
    languageCode21 = StringDecoder.decodeString("");
    languageName13 = StringDecoder.decodeString("");
    languageCode8 = StringDecoder.decodeString("");
    logFallbackSuffix = StringDecoder.decodeString("");
    germanDisplayName = StringDecoder.decodeString("");
    logSplitInstallError = StringDecoder.decodeString("");
    logLoadedSavedLocale = StringDecoder.decodeString("");
    traditionalChineseDisplayName = StringDecoder.decodeString("");
    logCandidatePrefix = StringDecoder.decodeString("");
    languageCode22 = StringDecoder.decodeString("");
    logChangingLocale = StringDecoder.decodeString("");
    languageName6 = StringDecoder.decodeString("");
    language1Country1 = StringDecoder.decodeString("");
    languageCode19 = StringDecoder.decodeString("");
    logMatchedIndex = StringDecoder.decodeString("");
    languageName14 = StringDecoder.decodeString("");
    englishCountry4Name = StringDecoder.decodeString("");
    englishCountry1Name = StringDecoder.decodeString("");
    logEmptyLocale = StringDecoder.decodeString("");
    logSetPreferredLocale = StringDecoder.decodeString("");
    languageName15 = StringDecoder.decodeString("");
    languageName17 = StringDecoder.decodeString("");
    simplifiedChineseCountry1 = StringDecoder.decodeString("");
    languageCode18 = StringDecoder.decodeString("");
    languageName10 = StringDecoder.decodeString("");
    englishCountry2 = StringDecoder.decodeString("");
    languageCode15 = StringDecoder.decodeString("");
    logFinalMatch = StringDecoder.decodeString("");
    languageName11 = StringDecoder.decodeString("");
    languageName4 = StringDecoder.decodeString("");
    language2Country2Name = StringDecoder.decodeString("");
    languageCode13 = StringDecoder.decodeString("");
    languageJoinSeparator = StringDecoder.decodeString("");
    language2Country1Name = StringDecoder.decodeString("");
    simplifiedChineseDisplayName = StringDecoder.decodeString("");
    englishCountry2Name = StringDecoder.decodeString("");
    traditionalChineseCountry1 = StringDecoder.decodeString("");
    japaneseDisplayName = StringDecoder.decodeString("");
    languageCode10 = StringDecoder.decodeString("");
    logTokenIndex = StringDecoder.decodeString("");
    ukEnglishDisplayName = StringDecoder.decodeString("");
    languageName16 = StringDecoder.decodeString("");
    logTokenPrefix = StringDecoder.decodeString("");
    languageCode5 = StringDecoder.decodeString("");
    languageCode9 = StringDecoder.decodeString("");
    languageCode3 = StringDecoder.decodeString("");
    canadianFrenchDisplayName = StringDecoder.decodeString("");
    countryPrefKey = StringDecoder.decodeString("");
    logTag = StringDecoder.decodeString("");
    usEnglishDisplayName = StringDecoder.decodeString("");
    languageName24 = StringDecoder.decodeString("");
    englishCountry4 = StringDecoder.decodeString("");
    logResolvingLocale = StringDecoder.decodeString("");
    languageName21 = StringDecoder.decodeString("");
    logSeparator = StringDecoder.decodeString("");
    logUsingCached = StringDecoder.decodeString("");
    languageName22 = StringDecoder.decodeString("");
    languageCode14 = StringDecoder.decodeString("");
    languageCode23 = StringDecoder.decodeString("");
    logUnknownLocalePrefix = StringDecoder.decodeString("");
    frenchDisplayName = StringDecoder.decodeString("");
    languageCode11 = StringDecoder.decodeString("");
    logSavingLocaleTag = StringDecoder.decodeString("");
    logInstallFailure = StringDecoder.decodeString("");
    languageName9 = StringDecoder.decodeString("");
    languageCode1 = StringDecoder.decodeString("");
    languageName19 = StringDecoder.decodeString("");
    languageCode12 = StringDecoder.decodeString("");
    englishCountry1 = StringDecoder.decodeString("");
    languageCode6 = StringDecoder.decodeString("");
    languageName20 = StringDecoder.decodeString("");
    logCurrentFromStatic = StringDecoder.decodeString("");
    languageName18 = StringDecoder.decodeString("");
    simplifiedChineseCountry2 = StringDecoder.decodeString("");
  }
}
