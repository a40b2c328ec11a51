package com.netflix.android.api.netflixsdk;

/** A locale as the game gives it: each part may be null. */
public class Locale {
    public String language;
    public String country;
    public String variant;
}
