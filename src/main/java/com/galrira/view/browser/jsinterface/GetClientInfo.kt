/*
 * Requests an auto-login deal token and, only on ApiResult.Success, joins the access token from
 * StringKeys.PREFS, a decoded separator and that deal token in that order, runs the joined string
 * through decryptStoredValue, and passes the result to SSLifeApp.setJsCallback.
 */
package com.galrira.view.browser.jsinterface

import com.galrira.SSLifeApp
import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository

import kotlinx.coroutines.CoroutineScope

import unnamed.StoredValueCipher
import unnamed.StringDecoder
import unnamed.LogHelper
import unnamed.StringKeys

suspend fun CoroutineScope.getClientInfo()
{
    val makeTokenResult = HttpApiRepository.getAutoLoginDealToken()

    if(makeTokenResult is ApiResult.Success)
    {
        val dealToken = makeTokenResult.data

        // the token-derived callback value is not written to the log
        LogHelper.logDebug(this, StringDecoder.decodeFourKeysThenBytes(333310973, -339843421, -1486432103, -953873706, byteArrayOf(), false))


        // The !! throws NullPointerException when decryptStoredValue returns null, so
        // setJsCallback never receives null.
        SSLifeApp.setJsCallback(StoredValueCipher.decryptStoredValue("${StringKeys.PREFS.getAccessToken()}" +
                StringDecoder.decodeFourKeysThenBytes(17222360, 1229094435, -649277788, -820591947, byteArrayOf(), false) +
                "${dealToken.getDealToken()}")!!)
    }
}
