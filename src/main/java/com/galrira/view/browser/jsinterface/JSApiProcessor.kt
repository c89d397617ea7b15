package com.galrira.view.browser.jsinterface

import android.app.Activity
import android.content.Intent
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import com.galrira.view.browser.BrowserActivity
import com.galrira.view.login.LoginMainActivity
import org.json.JSONObject
import unnamed.BrowserContract
import unnamed.Dialogs
import unnamed.LogHelper
import unnamed.LoginManager
import unnamed.NavigationRouter
import unnamed.StringKeys
import unnamed.StringTable

class JSApiProcessor {
    lateinit var browserView: BrowserContract.View

    @JvmField
    val TAG: String = StringTable.decodeString(-798603914, 159024196, -2142324018, byteArrayOf(), -2140890424, false)

    private val activity: BrowserActivity
        get() = browserView.activity

    private fun startActivity(clazz: Class<*>) {
        val intent = Intent(activity, clazz)
        activity.startActivity(intent)
    }

    private fun startActivityForResult(clazz: Class<*>, requestCode: Int) {
        val intent = Intent(activity, clazz)
        activity.startActivityForResult(intent, requestCode)
    }

    //<editor-fold desc="Handler Method">

    @SuppressWarnings("unused")
    fun DeRegFido(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringTable.decodeString(-1479954583, byteArrayOf(), -1587194299, 1183611587, false))
        browserView.deregisterFido()
        return StringTable.decodeString(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    @SuppressWarnings("unused")
    fun Login(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringTable.decodeString(785925697, byteArrayOf(), 1411005430, 1320318158, -1463032988, false))
        startActivity(LoginMainActivity::class.java)
        return StringTable.decodeString(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    @SuppressWarnings("unused")
    fun LoginComplete(jsParameters: JSONObject): String {
        // Unit when the parameter is missing
        val type = try {
            jsParameters.getString(StringTable.decodeString(byteArrayOf(), 527731575, -456671097, 1209375471, 1256043808, false))
        } catch (ex: Exception) {
        }
        LogHelper.logDebug(this, StringBuilder().append(StringTable.decodeString(-440435477, -1702235205, -523067056, byteArrayOf(), false)).append(type)
            .toString())
        val authType: UserAuthType
        val prefs: StringKeys.Prefs
        when (type) {
            StringTable.decodeString(-1585514234, -255301000, byteArrayOf(), false), StringTable.decodeString(byteArrayOf(), 182650437, 362268081, -1545765189, false) -> {
                authType = UserAuthType.SIMPLE

                LoginManager.instance.setCurrentAuthType(authType)
                LoginManager.instance.login(authType, browserView.activity as Activity)
                StringKeys.Prefs.textSeven = authType.code
                SSLifeApp.refresh()
            }
            StringTable.decodeString(byteArrayOf(), -1536747207, 1122833962, 1883419429, false) -> {
                authType = UserAuthType.KAKAO

                LoginManager.instance.setCurrentAuthType(authType)
                try {
                    if (StringKeys.Prefs.textTwentyThree == StringTable.decodeString(byteArrayOf(-85), -1892428835, -15687371, false)) {
                        browserView.requestPermission()
                    }
                } catch (ex: Exception) {
                    LogHelper.logDebug(this, StringTable.decodeString(1409044015, -547039173, byteArrayOf(), false))
                }
                prefs = StringKeys.Prefs
                prefs.textSeven = authType.code
            }
            StringTable.decodeString(68654854, byteArrayOf(), -391042066, -1127241061, false) -> {
                authType = UserAuthType.FIDO

                LoginManager.instance.setCurrentAuthType(authType)
                try {
                    if (StringKeys.Prefs.textTwentyThree == StringTable.decodeString(byteArrayOf(-85), -1892428835, -15687371, false)) {
                        browserView.requestPermission()
                    }
                } catch (ex: Exception) {
                    LogHelper.logDebug(this, StringTable.decodeString(1261114108, 1820867248, byteArrayOf(), false))
                }
                prefs = StringKeys.Prefs
                prefs.textSeven = authType.code
            }
            StringTable.decodeString(798304170, byteArrayOf(), -1254935580, false), StringTable.decodeString(byteArrayOf(), -690378268, -1826307498, 1603245913, false) -> {
                authType = UserAuthType.CERT

                LoginManager.instance.setCurrentAuthType(authType)
                try {
                    if (StringKeys.Prefs.textTwentyThree == StringTable.decodeString(byteArrayOf(-85), -1892428835, -15687371, false)) {
                        browserView.requestPermission()
                    }
                } catch (ex: Exception) {
                    LogHelper.logDebug(this, StringTable.decodeString(426764775, -1203589109, byteArrayOf(), -1118209604, false))
                }
                prefs = StringKeys.Prefs
                prefs.textSeven = authType.code
            }
            StringTable.decodeString(-1350491914, 2122080066, 409171511, byteArrayOf(), 1100771191, false) -> {
                authType = UserAuthType.GROUP

                LoginManager.instance.setCurrentAuthType(authType)
                try {
                    if (StringKeys.Prefs.textTwentyThree == StringTable.decodeString(byteArrayOf(-85), -1892428835, -15687371, false)) {
                        browserView.requestPermission()
                    }
                } catch (ex: Exception) {
                    LogHelper.logDebug(this, StringTable.decodeString(236131083, byteArrayOf(), -416890113, false))
                }
                prefs = StringKeys.Prefs
                prefs.textSeven = authType.code
            }
            else -> return StringTable.decodeString(-689965361, 1697440658, byteArrayOf(), 444127413, false)
        }

        // Only non-simple logins may show the notice dialog
        when (type) {
            StringTable.decodeString(byteArrayOf(), -1536747207, 1122833962, 1883419429, false),
            StringTable.decodeString(68654854, byteArrayOf(), -391042066, -1127241061, false),
            StringTable.decodeString(798304170, byteArrayOf(), -1254935580, false),
            StringTable.decodeString(byteArrayOf(), -690378268, -1826307498, 1603245913, false),
            StringTable.decodeString(-1350491914, 2122080066, 409171511, byteArrayOf(), 1100771191, false) -> {
                if (StringKeys.Prefs.loginNoticeFlag == StringTable.decodeString(byteArrayOf(-85), -1892428835, -15687371, false) && NavigationRouter.shouldShowNotice()) {
                    Dialogs.showMessage(browserView.context, StringTable.decodeString(-2003075419, -914125024, byteArrayOf(), -2104398376, false)) { }
                }
            }
        }

        return StringTable.decodeString(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    //</editor-fold>
}
