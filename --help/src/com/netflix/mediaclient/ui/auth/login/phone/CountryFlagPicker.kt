package com.netflix.mediaclient.ui.auth.login.phone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.WidgetCountryFlagPickerBinding

class CountryFlagPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    private val flagView: NetflixImageView

    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    fun updateFlag(countryCode: String) {
        Glide.with(context)
            .load(CountryFlagUtils.getCountryFlagAssetUrl(countryCode))
            .into(flagView)
    }

    init {
        val binding =
            WidgetCountryFlagPickerBinding.inflate(
                LayoutInflater.from(context),
                this
            )
        flagView = binding.flagImage
        orientation = HORIZONTAL
        setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        contentDescription = context.getString(R.string.accessibility_country_code)
    }

    private companion object {
        lateinit var contextParamMessage: String

        lateinit var countryCodeParamMessage: String

        lateinit var flagBindingMessage: String

        lateinit var bindingResultMessage: String

        lateinit var classNameMessage: String

        init {
            initStrings(false)
        }

        fun initStrings(initNested: Boolean) {
            if (initNested) {
                initStrings(false)
            }
            contextParamMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

            countryCodeParamMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

            flagBindingMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

            bindingResultMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

            classNameMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

        }
    }
}
