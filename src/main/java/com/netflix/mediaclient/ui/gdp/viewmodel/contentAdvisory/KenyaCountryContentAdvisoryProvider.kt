package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** Kenya's board (KFCB): the tree has no rating art for it, so its ratings show as text, as two-line ones do. */
class KenyaCountryContentAdvisoryProvider : CountryContentAdvisoryProvider by TwoLineContentAdvisoryProvider()
