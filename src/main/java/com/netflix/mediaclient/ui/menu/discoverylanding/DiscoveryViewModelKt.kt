/*
 * Supplies the fallback button list that CurrentGame uses when its top section holds no button
 * items. The top-level lateinit strings are filled by initStrings, which the private
 * stringsInitialized property at the end of the file calls while the file's top-level properties
 * initialize. getDefaultButtonList reads those strings, so they must be set before it runs.
 */
@file:JvmName("DiscoveryViewModelKt")

package com.netflix.mediaclient.ui.menu.discoverylanding

import app.adapters.TypenameAction
import app.adapters.CompositeFragmentData
import app.adapters.ItemFragmentData

//region string constants
private lateinit var defaultTitle: String
private lateinit var buttonId: String
private lateinit var firstButtonLabel: String
private lateinit var secondButtonLabel: String

// Decodes the string constants.
fun initStrings(doDecode: Boolean) {
    @Suppress("KotlinConstantConditions")
    if (doDecode) {
        initStrings(false)
    }
    defaultTitle = DiscoveryMenuFragment.decodeString("")
    buttonId = DiscoveryMenuFragment.decodeString("")
    firstButtonLabel = DiscoveryMenuFragment.decodeString("")
    secondButtonLabel = DiscoveryMenuFragment.decodeString("")
}
//endregion

/**
 * Generates the default button list, which will be displayed if the
 * ContinueToPlay section is not present at runtime.
 */
fun getDefaultButtonList(): List<ItemFragmentData> {

    // Both buttons share this one composite data object and the same buttonId. Only the
    // TypenameAction label differs between them.
    val continueToPlayButtonData: CompositeFragmentData =
        CompositeFragmentData(defaultTitle, null, null, null, null, null, null)

    val continueToPlayButton: ItemFragmentData =
        ItemFragmentData(buttonId, null, TypenameAction(firstButtonLabel, continueToPlayButtonData))

    val signoutButton: ItemFragmentData =
        ItemFragmentData(buttonId, null, TypenameAction(secondButtonLabel, continueToPlayButtonData))

    return listOf(continueToPlayButton, signoutButton)
}

/**
 * Initialized with the file's other top-level properties, so the strings get values before
 * getDefaultButtonList can read them.
 */
private val stringsInitialized: Unit = initStrings(false)
