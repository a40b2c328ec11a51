package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** Korea's board (KMRB): the tree has no rating art for it, so its ratings show as text, as two-line ones do. */
class KOCountryContentAdvisoryProvider : CountryContentAdvisoryProvider by TwoLineContentAdvisoryProvider()
