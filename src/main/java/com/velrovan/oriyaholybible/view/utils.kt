/*
 * Holds app-wide mutable settings and size constants that screens read directly, plus the two
 * back-state strings behind their setters and getters.
 */
package com.velrovan.oriyaholybible.view

/**
 * App-wide settings and the back state: each destination names itself in the back condition, and
 * menus set the back handler "Menu", which MainActivity reads when back is pressed.
 */
object utils {
    /**
     * Both back strings stay empty until a screen or menu sets them.
     */
    private var screenBackCondition = ""
    private var screenBackHandler = ""
    /** The app's look; theme 5 has its own search screen. */
    var appTheme = 1
    /** 1 for this Bible app; 2 would show the quran festival image. */
    var APPTYPE = 1
    const val fontsizefortoppar = 18
    const val default_fontSize = 16
    const val font = 16
    /**
     * Read as dp for icon sizes.
     */
    const val icon = 24

    fun setScreenBackCondition(name: String) { screenBackCondition = name }
    fun getScreenBackCondition() = screenBackCondition
    fun setScreenBackHandler(name: String) { screenBackHandler = name }
    fun getScreenBackHandler() = screenBackHandler
    fun getAPPTHEME() = appTheme
}
