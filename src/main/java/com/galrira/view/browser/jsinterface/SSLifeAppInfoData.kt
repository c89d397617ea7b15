/*
 * Carries app version, OS version, device model, two tokens and login and push settings as
 * strings, and Gson's SerializedName maps each property to its snake_case JSON key.
 */
package com.galrira.view.browser.jsinterface

import com.google.gson.annotations.SerializedName

/**
 * Gson can create instances without this constructor, so a missing JSON key may leave a property
 * null despite its non-null type.
 */
class SSLifeAppInfoData(@SerializedName("app_version") val appVersion: String,
                        @SerializedName("os_version") val osVersion: String,
                        @SerializedName("device_model") val deviceModel: String,
                        @SerializedName("private_token") val privateToken: String,
                        @SerializedName("public_token") val publicToken: String,
                        @SerializedName("device_discern") val deviceDiscern: String,
                        @SerializedName("auto_login") val autoLogin: String,
                        @SerializedName("auto_login_pin_app") val autoLoginPinApp: String,
                        @SerializedName("push_yn") val pushYn: String )
