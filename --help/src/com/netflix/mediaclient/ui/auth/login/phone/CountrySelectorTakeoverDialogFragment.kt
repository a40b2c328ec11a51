package com.netflix.mediaclient.ui.auth.login.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.DialogCountrySelectorTakeoverBinding
import app.graphql.model.PhoneCode as CountryData

class CountrySelectorTakeoverDialogFragment : AppCompatDialogFragment() {
    var countrySelectedListener: OnCountrySelectedListener? = null
    private var viewModel: SdkAuthViewModel? = null
    private var adapter: CountryAdapter? = null
    private val phoneCodesData = ArrayList<PhoneCodeListWrapper>()

    fun interface OnCountrySelectedListener {
        fun onCountrySelected(phoneCode: PhoneCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_country_selector_takeover, container, /* attachToRoot = */ false)
        // id of the child view being looked up, reported if it is missing
        var missingId = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
        if (recyclerView != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
            if (toolbar != null) {
                val root = view as ConstraintLayout
                val binding = DialogCountrySelectorTakeoverBinding(root, recyclerView, toolbar)

                // Improves performance
                recyclerView.setHasFixedSize(true)

                val currentLocationCountryId = arguments?.getString(argKey)
                countrySelectedListener = OnCountrySelectedListener { phoneCode: PhoneCode -> onPhoneCodeSelected(phoneCode) }

                activity?.let {
                    viewModel = ViewModelProvider(it, SdkAuthViewModelFactory(it)).get(SdkAuthViewModel::class.java)
                }

                viewModel?.countries?.observe(this) { countryList -> populateCountries(recyclerView, currentLocationCountryId, countryList!!) }
                viewModel?.fetchLoginConfig()
                initToolBar(binding)

                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(decryptString("") + resourceName)
    }

    private fun dismissDialog(view: View?) {
        dismiss()
    }

    private fun collapseSearchView(item: MenuItem?): Boolean {
        item?.collapseActionView()
        return true
    }

    private fun onPhoneCodeSelected(phoneCode: PhoneCode) {
        Log.logDebug(decryptString(""), decryptString("") + phoneCode)
        viewModel?.handleCountryCodeSelected(phoneCode)
        dismiss()
    }

    private fun populateCountries(recyclerView: RecyclerView, currentLocationId: String?, countryList: List<CountryData>) {
        phoneCodesData.clear()
        // convert to phone codes and add to list
        countryList.forEach {
            val phoneCodeId = it.code
            val phoneCode = it.phoneCodePrefix
            val countryName = it.name?.note
            if (phoneCodeId != null && phoneCode != null && countryName != null) {
                phoneCodesData.add(PhoneCodeListWrapper(PhoneCode(
                        phoneCodeId,
                        phoneCode,
                        countryName),
                        phoneCodeId.equals(currentLocationId, /* ignoreCase = */ true)))
            }
        }

        adapter = CountryAdapter(countrySelectedListener, phoneCodesData)
        recyclerView.adapter = adapter
    }

    fun initToolBar(binding: DialogCountrySelectorTakeoverBinding) {
        binding.toolbar.setNavigationOnClickListener { view -> dismissDialog(view) }
        binding.toolbar.inflateMenu(R.menu.toolbar_search_menu)
        val item = binding.toolbar.menu?.findItem(R.id.search)

        val searchView = item?.actionView as SearchView?
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                if (!TextUtils.isEmpty(newText)) {
                    val countryResult = ArrayList<PhoneCodeListWrapper>()
                    phoneCodesData.forEach{
                        if(it.phoneCode.name.startsWith(newText as String, true)){
                            countryResult.add(it)
                        }
                    }
                    adapter?.swapData(countryResult)
                } else {
                    adapter?.swapData(phoneCodesData)
                }
                return false
            }
        })
        searchView?.queryHint = getString(R.string.search)
        searchView?.isIconified = false
        searchView?.requestFocusFromTouch()
        searchView?.setOnCloseListener(SearchView.OnCloseListener { collapseSearchView(item) })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }
    companion object {
        const val ARG_CURRENT_LOCATION_ID = ""
        const val TAG = ""
        @JvmField
        var decryptionKeyTable: CharArray? = null
        private val argKey = decryptString("")
        @JvmStatic
        fun newInstance(currentLocationCountryId: String? = null): CountrySelectorTakeoverDialogFragment {
            val fragment = CountrySelectorTakeoverDialogFragment()
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog)
            val bundle = Bundle()
            // current location id optional
            bundle.putString(argKey, currentLocationCountryId)
            fragment.arguments = bundle
            return fragment
        }
        @JvmStatic
        fun decryptString(str: String): String {
            if (decryptionKeyTable == null){
                decryptionKeyTable = CharArray(32767)
                var s: Int = 3
                for(mask in 0 until 32767){
                    s = (s + (s xor mask) + 73) % 63
                    decryptionKeyTable!![mask] = s.toChar()
                }
            }
            val obj = CharArray(str.length)
            val s3 = str.toCharArray()
            for(index in str.indices){
                obj[index] = (s3[index].code xor decryptionKeyTable!![index].code).toChar()
            }
            return String(obj)
        }
    }
}
