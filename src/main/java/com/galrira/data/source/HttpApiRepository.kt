/*
 * Turns each call on a remote HttpApiDataSource into a typed result, or into an ApiResult.Error
 * that carries a DataSourceException. Most methods take one path: call the data source, and on
 * ApiResult.Success compare response.data.code with a fixed code string. A match casts the payload
 * in response.data.response to the expected model; any other code becomes an error whose message
 * joins that code with the payload's description. Transport errors are wrapped again, keeping only
 * the exception message. A few methods return plain strings with a default fallback or forward
 * calls unchanged, and two write shared state into LoginManager or SharedPreferenceHelper.
 */
package com.galrira.data.source

import com.example.lmorda.myapplication.data.source.DataSourceException
import com.google.gson.Gson
import com.galrira.data.source.remote.HttpApiRemoteDataSource
import com.galrira.data.source.response.AppInitFile
import com.galrira.data.source.response.BaseData
import com.galrira.data.source.response.BaseLoginResponse
import com.galrira.data.source.response.BaseResponse
import com.galrira.data.source.response.CertLoginData
import com.galrira.data.source.response.LoginStatus
import com.galrira.data.source.response.PushAgreeData
import com.galrira.data.source.response.SmartArsData

import unnamed.AppInitData
import unnamed.FidoData
import unnamed.IdentityCertData
import unnamed.KakaoConfirmData
import unnamed.LogHelper
import unnamed.LoginManager
import unnamed.Member
import unnamed.ObfuscatedStrings
import unnamed.SharedPreferenceHelper
import unnamed.TransactionData
import unnamed.TransactionResponse

/**
 * As a Kotlin object there is one shared instance, and its only state is the data source reference
 * below, so calls from different coroutines share nothing else.
 */
object HttpApiRepository {

    /**
     * This is mutable, and every method reads it when it runs, so a replacement assigned here
     * affects only calls made after the assignment.
     */
    var httpApiDataSource: HttpApiDataSource = HttpApiRemoteDataSource.getInstance()

    /**
     * Returns the whole payload as a member list when the code matches; otherwise the error
     * message is a fixed prefix followed by the received code.
     */
    suspend fun getAllMember(): ApiResult<List<Member>> {
        return when (val response = httpApiDataSource.getAllMember()) {
            is ApiResult.Success -> {
                // Each method in this object that checks a code compares against this same decrypt
                // call with the same arguments, so changing what counts as success means changing
                // every one of these comparisons.
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false))
                    // The List<Member> cast is unchecked because of generic erasure, so wrong
                    // element types show up only when a caller reads an element; a null payload
                    // with a matching code throws from the !! operator instead of becoming an
                    // ApiResult.Error.
                    ApiResult.Success(response.data.response!! as List<Member>)
                else
                    ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(), 50100790, 104637033, 2001996205, -1849678093, false) + response.data.code
                        )
                    )
            }
            is ApiResult.Error -> {
                // Only the message survives here: the original exception's type and stack trace
                // are not passed on, and a null message gives a DataSourceException with a null
                // message.
                ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    suspend fun getAppCloseBannerInfo(): ApiResult<AppInitFile> {
        return when (val response = httpApiDataSource.getAppCloseBannerInfo()) {
            is ApiResult.Success -> {
                // The safe-typed cast to a nullable type lets a missing payload reach the check
                // below as null instead of throwing.
                var data = response.data.response as AppInitFile?
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false) && data != null)
                    ApiResult.Success(data)
                else
                    ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false)
                        )
                    )
            }
            is ApiResult.Error -> {
                ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    suspend fun getAppInitializeData(): ApiResult<AppInitData.NoticeModel> {
        return when (val response = httpApiDataSource.getAppInitializeData()) {
            is ApiResult.Success -> {
                // The payload is read as AppInitData, but only one notice is returned, not the
                // whole object.
                var data = response.data.response as AppInitData?
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)
                    && data?.notices?.isNotEmpty() == true
                )
                    // Only the first notice is returned. With three notices, element 0 is the
                    // result and the other two are dropped; a null or empty list fails the check
                    // above and becomes an error that carries the payload's description.
                    ApiResult.Success(data.notices!![0])
                else
                    ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + (response.data.response as AppInitData?)?.description
                        )
                    )
            }
            is ApiResult.Error -> {
                ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    suspend fun getAutoLoginDealToken(): ApiResult<AppInitData> {
        return when (val response = httpApiDataSource.getAutoLoginDealToken()) {
            is ApiResult.Success -> {
                // Success needs a non-null dealToken in addition to the matching code, and the
                // caller then gets the whole AppInitData, not only the token.
                var data = response.data.response as AppInitData?
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false) && data?.dealToken != null)
                    ApiResult.Success(data)
                else
                    ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + (response.data.response as AppInitData?)?.description
                        )
                    )
            }
            is ApiResult.Error -> {
                ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    suspend fun getAutoLoginPublicKey(): ApiResult<AppInitData> {
        return when (val response = httpApiDataSource.getAutoLoginPublicKey()) {
            is ApiResult.Success -> {
                // Same shape as getAutoLoginDealToken, except that the field required to be
                // non-null is publicKey.
                var data = response.data.response as AppInitData?
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false) && data?.publicKey != null)
                    ApiResult.Success(data)
                else
                    ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + (response.data.response as AppInitData?)?.description
                        )
                    )
            }
            is ApiResult.Error -> {
                ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    /**
     * Returns a plain string instead of an ApiResult, so callers cannot tell a failure from a
     * success except by comparing the result with the default value below.
     */
    suspend fun getCuid(deviceDiscern: String): String {
        // This default is what the caller receives on any path that does not reach the assignment
        // in the matching-code branch.
        var status = ObfuscatedStrings.decrypt(322786172, -312564403, 1450736105, 639452299, byteArrayOf(), false)

        when (val response = httpApiDataSource.getCuid(deviceDiscern)) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    // On a matching code the result joins cuid, a fixed separator and cname; both
                    // reads use !!, so a null payload throws here instead of falling back to the
                    // default.
                    status =
                        (response.data.response!! as PushAgreeData).cuid + ObfuscatedStrings.decrypt(-333173562, -82517090, byteArrayOf(), -829092868, 1149858330, false) + (response.data.response!! as PushAgreeData).cname
                } else {
                    // Serialising the untyped payload with Gson and parsing it back as BaseData
                    // reads description whatever concrete type the data source produced.
                    var tempObj = Gson().toJson(response.data.response)
                    var baseObj = Gson().fromJson(tempObj, BaseData::class.java)
                    ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + baseObj.description
                        )
                    )
                    // Failures fall back to the default status value
                    status = ObfuscatedStrings.decrypt(322786172, -312564403, 1450736105, 639452299, byteArrayOf(), false)
                }
            }
            is ApiResult.Error -> {
                // On a transport error the message falls back to a fixed string when the exception
                // has none.
                ApiResult.Error(DataSourceException(response.exception.message ?: ObfuscatedStrings.decrypt(1306595574, -659922937, byteArrayOf(), 1977973091, -1995340652, false)))
                status = ObfuscatedStrings.decrypt(322786172, -312564403, 1450736105, 639452299, byteArrayOf(), false)
            }
        }
        // The result is either the joined cuid and cname string or the default value from the
        // start of the method.
        return status
    }

    /**
     * On a matching code this also records the user id in LoginManager as a side effect before
     * returning.
     */
    suspend fun getLoginStatus(): ApiResult<String> {
        when (val response = httpApiDataSource.getLoginStatus()) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    // The raw payload is kept so that the returned string does not depend on
                    // whether the parsing below succeeds.
                    var data = response.data.response
                    // Any exception in the parsing, including a ClassCastException when
                    // response.data is not a BaseLoginResponse, is swallowed, so a parse failure
                    // only skips setting the user id.
                    try {
                        var tempObj = Gson().toJson((response.data as BaseLoginResponse).response)
                        // The same Gson round trip turns the loose payload into LoginStatus; a
                        // missing custId sets a fixed fallback string as the user id rather than
                        // null.
                        var loginStatus = Gson().fromJson(tempObj, LoginStatus::class.java)
                        if (loginStatus != null) {
                            LoginManager.instance.setUserId(
                                loginStatus.custId ?: ObfuscatedStrings.decrypt(-328568993, byteArrayOf(), 2115956407, 630464616, 2014931231, false)
                            )
                        }
                    } catch (e: Exception) {
                    }

                    // Kotlin's toString on a nullable value returns the text "null", so a null
                    // payload still yields ApiResult.Success("null").
                    return ApiResult.Success(data.toString())
                } else {
                    var tempObj = Gson().toJson(response.data.response)
                    var baseObj = Gson().fromJson(tempObj, BaseData::class.java)
                    // Error message: fixed prefix, the received code, a separator, then the
                    // description parsed from the payload.
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + baseObj.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    /**
     * Forwarded unchanged, with no code check and no error wrapping, so whatever the data source
     * returns or throws reaches the caller directly.
     */
    suspend fun getNonceForCertLogin(): String {
        return httpApiDataSource.getNonceForCertLogin()
    }

    suspend fun loginByCert(certStatusCheckType: String, pkcs7Name: String, vidRandomName: String): ApiResult<String> {
        when (val response = httpApiDataSource.loginByCert(certStatusCheckType, pkcs7Name, vidRandomName)) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    // The payload is read as CertLoginData so that its last-login field can be
                    // inspected.
                    var data = response.data.response as CertLoginData?
                    var lstLoginDtm = data?.lstLoinDtm

                    // The flag is set when the last-login value is null, empty, or equal to this
                    // fixed string; any other value leaves SharedPreferenceHelper untouched, and
                    // the flag is only ever set to true here, never cleared.
                    if (lstLoginDtm == null || lstLoginDtm.isEmpty() || lstLoginDtm == ObfuscatedStrings.decrypt(1648121967, 1115488163, -1511163023, byteArrayOf(), false)) {
                        // 최초 로그인 (Second Flag 변경)
                        SharedPreferenceHelper.setFlagTwo(true)
                    }

                    // The success value is not a model but a string: prefix, code, a separator
                    // from a different decrypt call than the error messages elsewhere use, then
                    // the payload's toString.
                    return ApiResult.Success(ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(1361480075, byteArrayOf(), -1794232838, -2087796362, -1250903287, false) + response.data.response)
                } else {
                    // The error path uses the same separator as the success string above, not the
                    // one the other methods use.
                    var data = response.data.response as CertLoginData?
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(1361480075, byteArrayOf(), -1794232838, -2087796362, -1250903287, false) + data?.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    /**
     * The customer id and login level are passed straight to the data source; this method only
     * interprets the returned code.
     */
    suspend fun loginShadow(custId: String, loginLevel: String): ApiResult<String> {
        when (val response = httpApiDataSource.loginShadow(custId, loginLevel)) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    // The payload's toString is the success value, so a null payload gives "null"
                    // instead of an error.
                    return ApiResult.Success(response.data.response.toString())
                } else {
                    var tempObj = Gson().toJson(response.data.response)
                    var baseObj = Gson().fromJson(tempObj, BaseData::class.java)
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + baseObj.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    /**
     * The success value falls back to a fixed string when the payload is absent.
     */
    suspend fun logout(): ApiResult<String> {
        when (val response = httpApiDataSource.logout()) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    // The "as String?" cast throws a ClassCastException if the payload is present
                    // but not a String.
                    var data = response.data.response as String?
                    return ApiResult.Success(data ?: ObfuscatedStrings.decrypt(427507511, -2010244826, byteArrayOf(), false))
                } else {
                    var tempObj = Gson().toJson(response.data.response)
                    var baseObj = Gson().fromJson(tempObj, BaseData::class.java)
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + baseObj.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                // Unlike most error branches here, a null exception message is replaced by a fixed
                // fallback string.
                return ApiResult.Error(DataSourceException(response.exception.message ?: ObfuscatedStrings.decrypt(1306595574, -659922937, byteArrayOf(), 1977973091, -1995340652, false)))
            }
        }
    }

    /**
     * Returns the consent value from the push-agreement payload as a plain string, or the default
     * value on any failure; it never returns an ApiResult.
     */
    suspend fun pushTokenStatus(): String {
        val response = httpApiDataSource.pushTokenStatus()
        // This default is kept unless the matching-code branch assigns pushCnsntYn.
        var status = ObfuscatedStrings.decrypt(322786172, -312564403, 1450736105, 639452299, byteArrayOf(), false)
        when (response) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    // The payload is logged before the !! read below, so a null payload is still
                    // logged before the throw.
                    LogHelper.logDebug(this, ObfuscatedStrings.decrypt(1322780525, -248925803, -417228295, 1072427232, byteArrayOf(), false) + (response.data.response as PushAgreeData?))
                    // The result is whatever pushCnsntYn holds, with no check that it is a yes or
                    // no value.
                    status = (response.data.response!! as PushAgreeData).pushCnsntYn
                } else {
                    var tempObj = Gson().toJson(response.data.response)
                    var baseObj = Gson().fromJson(tempObj, BaseData::class.java)
                    ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + baseObj.description
                        )
                    )
                    // Non-matching codes give the same default string as the initial value, so the
                    // caller sees a server rejection exactly as it sees a transport error.
                    status = ObfuscatedStrings.decrypt(322786172, -312564403, 1450736105, 639452299, byteArrayOf(), false)
                }
            }
            is ApiResult.Error -> {
                ApiResult.Error(
                    DataSourceException(
                        response.exception.message ?: ObfuscatedStrings.decrypt(1306595574, -659922937, byteArrayOf(), 1977973091, -1995340652, false)
                    )
                )
                status = ObfuscatedStrings.decrypt(322786172, -312564403, 1450736105, 639452299, byteArrayOf(), false)
            }
        }
        // The whole response is logged on every path that does not throw, after the status has
        // been chosen.
        LogHelper.logDebug(this, ObfuscatedStrings.decrypt(-483917424, byteArrayOf(), 268704728, -1615004420, -1079000729, false) + response)
        return status
    }

    /**
     * Forwarded unchanged with all seven arguments in the same order; it returns Unit, so no
     * outcome reaches the caller.
     */
    suspend fun pushTokenUpdate(pushCnsntYn: String, privateToken: String, publicToken: String, osVer: String, osType: String, appVer: String, deviceDiscern: String) {
        return httpApiDataSource.pushTokenUpdate(pushCnsntYn, privateToken, publicToken, osVer, osType, appVer, deviceDiscern)
    }

    /**
     * The four authentication values go to the data source unchanged; the result is a
     * TransactionData only when the code matches.
     */
    suspend fun requestFidoAuth(authRetCd: String, aaid: String, nonSpecCompToken: String, fidoAuthRsp: String): ApiResult<TransactionData> {
        when (val response = httpApiDataSource.requestFidoAuth(authRetCd, aaid, nonSpecCompToken, fidoAuthRsp)) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    // A matching code with a null payload throws from the !! operator instead of
                    // returning an error.
                    return ApiResult.Success(response.data.response!! as TransactionData)
                } else {
                    // On failure the payload is still read as TransactionData, to take its
                    // description for the error message.
                    var data = response.data.response as TransactionData?
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + data?.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    suspend fun requestFidoAuthInfo(deviceId: String, signedData: String): ApiResult<TransactionData> {
        // The middle argument is a fixed decrypted string, the same one requestFidoRegInfo passes,
        // so callers supply only the device id and the signed data.
        when (val response = HttpApiRepository.httpApiDataSource.requestFidoAuthInfo(deviceId,
            ObfuscatedStrings.decrypt(632080166, byteArrayOf(-97), -897459895, 1125286929, false), signedData)) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    return ApiResult.Success(response.data.response!! as TransactionData)
                } else {
                    var data = response.data.response as TransactionData?
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) +
                                    data?.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    suspend fun requestFidoDeReg(deviceId: String): ApiResult<FidoData> {
        // The device id is the only input; the result is decided by the code check below.
        when (val response = httpApiDataSource.requestFidoDeReg(deviceId)) {
            is ApiResult.Success -> {
                ApiResult.Success(response.data)
                // Only the code check decides the outcome; a matching code returns the payload as
                // FidoData.
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    return ApiResult.Success(response.data.response!! as FidoData)
                } else {
                    // A failed de-registration still reads the payload as FidoData to take its
                    // description.
                    var data = response.data.response as FidoData?
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) +
                                    data?.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    /**
     * The registration response and public key are forwarded as given.
     */
    suspend fun requestFidoReg(fidoRegRsp: String, pubKey: String): ApiResult<FidoData> {
        when (val response = httpApiDataSource.requestFidoReg(fidoRegRsp, pubKey)) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    return ApiResult.Success(response.data.response!! as FidoData)
                } else {
                    // Unlike the other FIDO methods, the error description here comes from a Gson
                    // round trip into BaseData instead of a cast of the payload.
                    var tempObj = Gson().toJson(response.data.response)
                    var baseObj = Gson().fromJson(tempObj, BaseData::class.java)
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + baseObj.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    suspend fun requestFidoRegInfo(deviceId: String): ApiResult<FidoData> {
        // Passes the same fixed second argument as requestFidoAuthInfo.
        when (val response = httpApiDataSource.requestFidoRegInfo(deviceId,
            ObfuscatedStrings.decrypt(632080166, byteArrayOf(-97), -897459895, 1125286929, false))) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    // A matching code returns the payload as FidoData; a null payload throws from
                    // the !! operator.
                    return ApiResult.Success(response.data.response!! as FidoData)
                } else {
                    var data = response.data.response as FidoData?
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) +
                                    data?.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    /**
     * Returns the raw envelope without checking the code, so callers must inspect
     * BaseResponse.code themselves.
     */
    suspend fun requestKakaoAuthSign(serial: String): ApiResult<BaseResponse<Any>> {
        return httpApiDataSource.requestKakaoAuthSign(serial)
    }

    /**
     * Takes no input; a matching code returns the payload as the confirm data model.
     */
    suspend fun requestKakaoConfirm(): ApiResult<KakaoConfirmData> {
        when (val response = httpApiDataSource.requestKakaoConfirm()) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    return ApiResult.Success(response.data.response!! as KakaoConfirmData)
                } else {
                    // The description for the error message comes from the payload cast to the
                    // same model as the success path.
                    var data = response.data.response as KakaoConfirmData?
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + data?.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    /**
     * On success the payload itself is returned as BaseData.
     */
    suspend fun requestKakaoVerify(txId: String, signature: String): ApiResult<BaseData> {
        when (val response = httpApiDataSource.requestKakaoVerify(txId, signature)) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    return ApiResult.Success(response.data.response!! as BaseData)
                } else {
                    // On failure the code and description are read from the payload, not from the
                    // envelope.
                    var data = response.data.response as BaseData?

                    var code = data?.code
                    var description = data?.description

                    ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + description
                        )
                    )

                    // The error actually returned carries only the envelope's code as its message;
                    // toString turns a null code into "null", and the description is not included.
                    return ApiResult.Error(DataSourceException((response.data.code).toString()))
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    /**
     * The code, transaction id and signature are forwarded in the same order they arrive.
     */
    suspend fun requestNewKakaoConfirm(code: String, txId: String, signature: String): ApiResult<IdentityCertData> {
        when (val response = httpApiDataSource.requestNewKakaoConfirmData(code, txId, signature)) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    // A matching code returns the payload as IdentityCertData; a null payload
                    // throws from the !! operator.
                    return ApiResult.Success(response.data.response!! as IdentityCertData)
                } else {
                    var data = response.data.response as IdentityCertData?
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + data?.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    /**
     * The parameter order here differs from the data source call below.
     */
    suspend fun requestNewKakaoSignReq(serial: String, code: String, testMbrNm: String, testMbrRrn: String, mbrBirthday: String, cellNo: String, mbrNm: String, signedData: String): ApiResult<TransactionResponse> {
        // code is moved from second position to last when forwarding, while the other seven
        // arguments keep their relative order; reordering parameters on either side must keep this
        // mapping.
        when (val response = httpApiDataSource.requestNewKakaoSignReqData(serial, testMbrNm, testMbrRrn, mbrBirthday, cellNo, mbrNm, signedData, code)) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    return ApiResult.Success(response.data.response!! as TransactionResponse)
                } else {
                    var data = response.data.response as TransactionResponse?
                    return ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + data?.description
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                return ApiResult.Error(DataSourceException(response.exception.message))
            }
        }
    }

    /**
     * All eleven values are forwarded in their declared order, with no result returned to the
     * caller.
     */
    suspend fun sendFakeAppInfo(pkgId: String, installer: String, verCd: String, verNm: String, installId: String, xuccYn: String, resultCd: String, resultDetailCd: String, resultMsg: String, appCretDtm: String, appChgDtm: String) {
        return httpApiDataSource.sendFakeAppInfo(pkgId, installer, verCd, verNm, installId, xuccYn, resultCd, resultDetailCd, resultMsg, appCretDtm, appChgDtm)
    }

    /**
     * Forwarded unchanged; returns Unit.
     */
    suspend fun smartARSNo() {
        return httpApiDataSource.smartARSNo()
    }

    /**
     * Same pattern as pushTokenStatus, but the payload is read as SmartArsData and its expireYn
     * value is returned.
     */
    suspend fun smartARSStatus(): String {
        val response = httpApiDataSource.smartARSStatus()
        // This default is returned unless the matching-code branch assigns expireYn.
        var status = ObfuscatedStrings.decrypt(322786172, -312564403, 1450736105, 639452299, byteArrayOf(), false)
        when (response) {
            is ApiResult.Success -> {
                if (response.data.code == ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) {
                    LogHelper.logDebug(this, ObfuscatedStrings.decrypt(1322780525, -248925803, -417228295, 1072427232, byteArrayOf(), false) + (response.data.response as SmartArsData?))
                    // A null payload throws from the !! operator instead of leaving the default in
                    // place.
                    status = (response.data.response!! as SmartArsData).expireYn
                } else {
                    var tempObj = Gson().toJson(response.data.response)
                    var baseObj = Gson().fromJson(tempObj, BaseData::class.java)
                    ApiResult.Error(
                        DataSourceException(
                            ObfuscatedStrings.decrypt(byteArrayOf(-6), 1264547193, -1335090361, false) + response.data.code + ObfuscatedStrings.decrypt(byteArrayOf(-35), 232054412, 747490093, 340023500, false) + baseObj.description
                        )
                    )
                    // A non-matching code resets to the same default as the initial value, so the
                    // caller cannot tell it from a transport failure.
                    status = ObfuscatedStrings.decrypt(322786172, -312564403, 1450736105, 639452299, byteArrayOf(), false)
                }
            }
            is ApiResult.Error -> {
                ApiResult.Error(
                    DataSourceException(
                        response.exception.message ?: ObfuscatedStrings.decrypt(1306595574, -659922937, byteArrayOf(), 1977973091, -1995340652, false)
                    )
                )
                status = ObfuscatedStrings.decrypt(322786172, -312564403, 1450736105, 639452299, byteArrayOf(), false)
            }
        }
        // The full response is logged after the status has been chosen, on every path that does
        // not throw.
        LogHelper.logDebug(this, ObfuscatedStrings.decrypt(-483917424, byteArrayOf(), 268704728, -1615004420, -1079000729, false) + response)
        return status
    }

    /**
     * Forwarded unchanged; returns Unit, like smartARSNo.
     */
    suspend fun smartARSYes() {
        return httpApiDataSource.smartARSYes()
    }
}
