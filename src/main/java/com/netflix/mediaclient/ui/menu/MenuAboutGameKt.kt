/*
 * Defines a top-level MenuAboutGame whose four fields are each filled by
 * MenuSettingsViewModelFactory.decodeString when this file's class initializes, and Java code
 * reaches it through the class MenuAboutGameKt.
 */
@file:JvmName("MenuAboutGameKt")

package com.netflix.mediaclient.ui.menu

val fakeMenuABoutGame: MenuAboutGame = MenuAboutGame(
  esn = MenuSettingsViewModelFactory.decodeString(""),
  sdkVersion = MenuSettingsViewModelFactory.decodeString(""),
  gameVersion = MenuSettingsViewModelFactory.decodeString(""),
  gameBuildVersion = MenuSettingsViewModelFactory.decodeString("")
)
