package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.netflix.mediaclient.service.user.UserLocaleManager;
import com.netflix.mediaclient.service.user.FragmentAdapter2;

import java.util.Locale;

public abstract class LocaleUtils {
  public static Context createLocalizedContext(Context context) {
    UserLocaleManager localeManager = FragmentAdapter2.get(context);
    Configuration configuration = new Configuration(context.getResources().getConfiguration());

    configuration.setLocale(localeManager.resolveCurrentLocale().locale);

    return context.createConfigurationContext(configuration);
  }

  public static Locale getPrimaryLocale(Context context) {
    return LocaleUtils.createLocalizedContext(context).getResources().getConfiguration().getLocales().get(0);
  }

  public static boolean isRtlContext(Context context) {
    context = LocaleUtils.createLocalizedContext(context);

    return LocaleUtils.isRtlLocale(context.getResources().getConfiguration().getLocales().get(0));
  }

  public static boolean isRtlLocale(Locale locale) {
    if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
      return true;
    } else {
      return false;
    }
  }

  public static Configuration withLocale(Configuration config, Locale locale) {
    if (config.getLocales().isEmpty()) {
      if (locale != null) {
        config.locale = locale;
      }

      return config;
    } else {
      return config;
    }
  }

  public static char[] decodeTable;

  // Decodes an obfuscated string with a lazily generated XOR table.
  public static String decode(String crypt) {
    int i;

    if (decodeTable == null) {
      decodeTable = new char[32767];

      for (int k = 0, j = 3; k < 32767; k++) {
        j = (j + (j ^ k) + 14) % 63;

        decodeTable[k] = (char) j;
      }
    }

    char[] charArray = new char[crypt.length()];

    char[] other = crypt.toCharArray();

    for (i = 0; i < crypt.length(); i++) {
      charArray[i] += (char) (other[i] ^ decodeTable[i]);
    }

    return new String(charArray);
  }
}
