package com.netflix.mediaclient.ui.auth.login.phone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ListItemCountrySelectorTakeoverBinding

class CountryAdapter(
    countrySelectedListener: CountrySelectorTakeoverDialogFragment.OnCountrySelectedListener?,
    listData: List<PhoneCodeListWrapper>?,
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ListItemCountrySelectorTakeoverBinding

        val textView: TextView

        val currentLocationLabel: TextView

        init {
            val binding = ListItemCountrySelectorTakeoverBinding.bind(itemView)
            this.binding = binding
            textView = binding.countryText
            currentLocationLabel = binding.currentLocationLabel
        }

        companion object {
            lateinit var itemViewParamMessage: String

            lateinit var bindingParamMessage: String

            lateinit var textViewBindingMessage: String

            lateinit var labelBindingMessage: String

            fun initStrings(initNested: Boolean) {
                if (initNested) {
                    initStrings(false)
                }
                itemViewParamMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

                bindingParamMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

                textViewBindingMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

                labelBindingMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

            }

            init {
                initStrings(false)
            }
        }
    }
    private val countrySelectedListener: CountrySelectorTakeoverDialogFragment.OnCountrySelectedListener?

    private var data: List<PhoneCodeListWrapper>?

    init {
        this.countrySelectedListener = countrySelectedListener
        if (listData != null) {
            data = sortData(listData)
        } else {
            data = listData
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myData = data
        val dataItem = if (myData != null) {
            myData!!.get(position)
        } else {
            null
        }
        if (dataItem?.phoneCode != null) {
            val countryName = dataItem!!.phoneCode.name
            val countryCode = dataItem!!.phoneCode.code
            holder.textView.text = holder.itemView.context?.getString(
                R.string.country_name_and_phone_code,
                countryName,
                countryCode
            )
            holder.itemView.setOnClickListener { view -> onItemClicked(this, dataItem, view) }
            if (dataItem!!.currentLocation) {
                holder.currentLocationLabel.setVisibility(View.VISIBLE)
                holder.itemView.setBackgroundResource(R.drawable.selected_country_background)
            } else {
                holder.currentLocationLabel.setVisibility(View.GONE)
                holder.itemView.background = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingParamMessage = ViewHolder.bindingParamMessage
        val countryItemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_country_selector_takeover, parent, false)
        return ViewHolder(countryItemView)
    }

    override fun getItemCount(): Int {
        val myData = data
        return if (myData != null) {
            myData!!.size
        } else {
            0
        }
    }

    // Current location first, then by country name.
    fun sortData(input: List<PhoneCodeListWrapper>?): List<PhoneCodeListWrapper>? {
        var sortedData: List<PhoneCodeListWrapper>? = null
        input?.let { sortedData = it!!.sortedWith(
                compareBy<PhoneCodeListWrapper?>({ item ->
                    !item!!.currentLocation }, { item -> item!!.phoneCode.name }
                )
            ) }
        return sortedData
    }

    fun swapData(data: List<PhoneCodeListWrapper>?) {
        this.data = sortData(data)
        notifyDataSetChanged()
    }

    private companion object {
        lateinit var adapterParamMessage: String

        lateinit var parentParamMessage: String

        lateinit var wrapperParamMessage: String

        lateinit var viewHolderParamMessage: String

        private fun onItemClicked(adapter: CountryAdapter, wrapper: PhoneCodeListWrapper?, v: View) {
            adapter.countrySelectedListener?.onCountrySelected(wrapper!!.phoneCode)
        }

        init {
            initStrings(false)
        }

        fun initStrings(initNested: Boolean) {
            if (initNested) {
                initStrings(false)
            }
            adapterParamMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

            parentParamMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

            wrapperParamMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

            viewHolderParamMessage = CountrySelectorTakeoverDialogFragment.decryptString("")

        }
    }
}
