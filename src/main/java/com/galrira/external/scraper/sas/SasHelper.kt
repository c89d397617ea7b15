/*
 * Runs two chained, certificate-based scraping flows through one shared SASManager and reports the
 * outcome to a single caller-supplied SasResultListener. runNTSScraper and runNHISScraper each
 * build a login parameter from the app's security config, sign with the stored certificate through
 * CertificateManager, then start run index 0. When a completion listener sees index 0 succeed, it
 * starts the follow-up step as run index 1: a business lookup for NTS or a qualification lookup
 * for NHIS. The index 1 result produces the final callback. The manager and the listener are
 * singleton state, so each new scrape releases the previous manager and replaces the previous
 * listener; init sets up ApiDispatcher, which every other step calls.
 */
package com.galrira.external.scraper.sas

import android.app.Activity
import android.content.Context
import com.galrira.SSLifeApp
import com.galrira.external.scraper.sas.data.Cert
import com.galrira.external.scraper.sas.data.NHISLoginParam
import com.galrira.external.scraper.sas.data.NHISQualificationParam
import com.galrira.external.scraper.sas.data.NHISResult
import com.galrira.external.scraper.sas.data.NTSBusinessParam
import com.galrira.external.scraper.sas.data.NTSLoginParam
import com.galrira.external.scraper.sas.data.SasResult
import com.bradezo.delfino.android.WPassword
import com.bradezo.delfino.android.WSignResult
import java.text.SimpleDateFormat
import java.util.Date
import kr.co.solledor.sasapi.SASManager
import kr.co.solledor.sasapi.SASRunCompletedListener
import kr.co.solledor.sasapi.common.SASException
import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.CertificateManager
import unnamed.CollectionDispatcher
import unnamed.LogHelper
import unnamed.SignedVidRequest
import unnamed.StringTable

/**
 * As a Kotlin object, sasManager and resultListener are process-wide, so two overlapping scrapes
 * share them and the later call's values win.
 */
object SasHelper {

    /**
     * Compared against result.output.errorCode through ApiDispatcher METHOD_EQUALS to decide
     * whether a step succeeded, and also sent as the message field of successful final responses.
     */
    private val SCRAPING_SUCCESS: String =
        StringTable.decode(-127670843, byteArrayOf(), -465740001, -158428912, -1363699133, false)
    /**
     * Used as the message field of every failure response built here; the code field and the
     * description come from separate StringTable entries for each failure point.
     */
    private val SCRAPING_ERROR: String =
        StringTable.decode(1266919936, 1224776708, byteArrayOf(), -483811235, -1579573556, false)

    /**
     * Replaced on every login run: the old instance is released first, then
     * SASManager.getInstance() is stored. The follow-up run(1, ...) calls dereference this field
     * with !!, so they rely on a login run having set it.
     */
    var sasManager: SASManager? = null
    /**
     * Holds the listener of the most recent runNTSScraper or runNHISScraper call. Completion
     * listeners read this field when they fire instead of capturing it, so if a newer scrape
     * starts before an older one finishes, the newer listener receives the older scrape's results.
     */
    private var resultListener: SasResultListener? = null

    /**
     * Issues the ApiDispatcher setup calls in a fixed order: initialize first, then hand over the
     * context, then set the three modes, with debug off and crypto and V8 on.
     */
    @Throws(SASException::class)
    fun init(context: Context) {
        //init api
        ApiDispatcher.call<Unit>(null, ApiDispatcher.METHOD_INITIALIZE)
        ApiDispatcher.call<Unit>(null, ApiDispatcher.METHOD_PUT_CONTEXT, context)
        ApiDispatcher.call<Unit>(null, ApiDispatcher.METHOD_SET_DEBUG_MODE, false)
        ApiDispatcher.call<Unit>(null, ApiDispatcher.METHOD_SET_CRYPTO_MODE, true)
        ApiDispatcher.call<Unit>(null, ApiDispatcher.METHOD_SET_V8_MODE, true)
    }

    /**
     * Prepares and signs the NTS login, then hands off to runNTSLoginScraper. sasData.bln is
     * passed on as the business number for the second step.
     */
    fun runNTSScraper(activity: Activity, sasData: SasRequestParam, listener: SasResultListener) {

        // Stored before any work, so the signing failure below and every later callback reach this
        // caller.
        resultListener = listener

        // Dereferenced with !! below, so a null config throws NullPointerException here instead of
        // producing an error callback.
        val config = SSLifeApp.securityConfig()

        //ntc 스크래핑 파라미터 생성
        val decKeyPw: String = SasUtilities.decryptSecurityKeypadValue(config!!.passwordText, config.keyBytes, config.keyIndex, null)
        // The certificate's date is formatted with a StringTable pattern in the device's default
        // locale and goes into Cert as expiredTerm.
        val certDateString: String = SimpleDateFormat(StringTable.decode(2003147334, byteArrayOf(), -167840995, -58659749, 81223258, false)).format(
                ApiDispatcher.call<Date>(config.certificate, ApiDispatcher.METHOD_GET_DATE))
        // The same certificate string is fetched again below as the input to signing.
        val certIssuerString: String = ApiDispatcher.call<String>(config.certificate, ApiDispatcher.METHOD_GET_STRING)
        // Bundles the certificate name, the expiry text and the keypad password decrypted above,
        // which is held as a plain String from here on.
        val cert: Cert = Cert(name = certIssuerString, expiredTerm = certDateString, pwd = decKeyPw)
        // bi and tp receive the same StringTable entry.
        val input: NTSLoginParam.NTSInput = NTSLoginParam.NTSInput(
                vt = StringTable.decode(-236105305, byteArrayOf(), -1504193459, 2035910017, false),
                bi = StringTable.decode(94575711, 592517001, byteArrayOf(), -1666815442, false),
                tp = StringTable.decode(94575711, 592517001, byteArrayOf(), -1666815442, false),
                cert = cert)
        val h: String = StringTable.decode(-1405110417, -157460315, byteArrayOf(), false)
        val pm: String = StringTable.decode(63267333, -1280133784, byteArrayOf(), false)
        val id: String = StringTable.decode(2115081714, byteArrayOf(), -939292595, 1964400476, 1633753060, false)
        // The locals h, pm and id fill the fields h, i and n; pm goes into the field named i.
        val param: NTSLoginParam = NTSLoginParam(h = h, i = pm, n = id, input = input)

        //인증서 비밀번호 객체 생성
        val pw: WPassword = CertificateManager.createPassword(config.passwordText, config.keyIndex, config.keyBytes)

        //certificate 전자서명
        val certManager = CertificateManager
        // Signs using the password object built from the raw keypad fields rather than the
        // decrypted string; the activity is passed as the Context. A null result means no
        // signature was produced.
        val wSignResult: WSignResult? = certManager.signData(activity as Context, ApiDispatcher.call(config.certificate, ApiDispatcher.METHOD_GET_STRING), pw,
                StringTable.decode(94575711, 592517001, byteArrayOf(), -1666815442, false))
        // Returns before onScrapStart, so the caller gets a result callback without a start
        // callback.
        if (wSignResult == null) {
            resultListener?.onCallbackResult(SasResponseData(StringTable.decode(127582933, byteArrayOf(), 489041800, 294687690, -622605015, false), SCRAPING_ERROR, StringTable.decode(1673425688, 862050377, 1790531130, byteArrayOf(), -386085541, false)))
            return
        }
        // The signed data and the VID are both read from the sign result and travel together as a
        // SignedVidRequest.
        val certSignedData: String = ApiDispatcher.call<String>(wSignResult, ApiDispatcher.METHOD_GET_SIGN_DATA)
        val vid: String = ApiDispatcher.call<String>(wSignResult, ApiDispatcher.METHOD_GET_VID)

        // The null check on bln happens inside runNTSLoginScraper, after signing has already been
        // done.
        runNTSLoginScraper(param, sasData.bln, SignedVidRequest(certSignedData, vid))
    }

    /**
     * Same preparation as runNTSScraper, but the login input takes four identical StringTable
     * entries plus the certificate. The SSN from sasData is added later, encrypted, inside
     * runNHISLoginScraper.
     */
    fun runNHISScraper(activity: Activity, sasData: SasRequestParam, listener: SasResultListener) {

        resultListener = listener

        val config = SSLifeApp.securityConfig()

        //nhis 스크래핑 파라미터 생성
        val decKeyPw: String = SasUtilities.decryptSecurityKeypadValue(config!!.passwordText, config.keyBytes, config.keyIndex, null)
        val certDateString: String = SimpleDateFormat(StringTable.decode(2003147334, byteArrayOf(), -167840995, -58659749, 81223258, false)).format(
                ApiDispatcher.call<Date>(config.certificate, ApiDispatcher.METHOD_GET_DATE))
        val certIssuerString: String = ApiDispatcher.call<String>(config.certificate, ApiDispatcher.METHOD_GET_STRING)
        val cert: Cert = Cert(name = certIssuerString, expiredTerm = certDateString, pwd = decKeyPw)
        val input: NHISLoginParam.NHISLoginInput = NHISLoginParam.NHISLoginInput(
                StringTable.decode(-236105305, byteArrayOf(), -1504193459, 2035910017, false),
                StringTable.decode(94575711, 592517001, byteArrayOf(), -1666815442, false),
                StringTable.decode(94575711, 592517001, byteArrayOf(), -1666815442, false),
                StringTable.decode(94575711, 592517001, byteArrayOf(), -1666815442, false),
                cert)
        // n uses the same StringTable entry as the NTS id, while h and i differ from the NTS
        // values and match those of the qualification step.
        val param: NHISLoginParam = NHISLoginParam(
                h = StringTable.decode(-2114073012, byteArrayOf(), 1226908595, -1427095795, -505605314, false),
                i = StringTable.decode(byteArrayOf(), 1113509141, -2096903585, -966881606, false),
                n = StringTable.decode(2115081714, byteArrayOf(), -939292595, 1964400476, 1633753060, false),
                _input = input)

        //인증서 비밀번호 객체 생성
        val pw: WPassword = CertificateManager.createPassword(config.passwordText, config.keyIndex, config.keyBytes)

        //certificate 전자서명
        val certManager = CertificateManager
        val wSignResult: WSignResult? = certManager.signData(activity as Context, ApiDispatcher.call(config.certificate, ApiDispatcher.METHOD_GET_STRING), pw,
                StringTable.decode(94575711, 592517001, byteArrayOf(), -1666815442, false))
        // As in the NTS path, a missing signature ends the call with an error callback and no
        // start callback.
        if (wSignResult == null) {
            resultListener?.onCallbackResult(SasResponseData(StringTable.decode(127582933, byteArrayOf(), 489041800, 294687690, -622605015, false), SCRAPING_ERROR, StringTable.decode(1673425688, 862050377, 1790531130, byteArrayOf(), -386085541, false)))
            return
        }
        val certSignedData: String = ApiDispatcher.call<String>(wSignResult, ApiDispatcher.METHOD_GET_SIGN_DATA)
        val vid: String = ApiDispatcher.call<String>(wSignResult, ApiDispatcher.METHOD_GET_VID)

        // The whole sasData is forwarded because its ssn is still needed after signing.
        runNHISLoginScraper(param, SignedVidRequest(certSignedData, vid), sasData)
    }

    /**
     * Starts NTS run index 0 on the current SASManager, whose completion listener then chains run
     * index 1. A null bln ends the flow with an error callback before onScrapStart.
     */
    private fun runNTSLoginScraper(param: NTSLoginParam, bln: String?, sigVID: SignedVidRequest) {
        if (bln == null) {
            resultListener?.let {
                it.onCallbackResult(SasResponseData(StringTable.decode(127582933, byteArrayOf(), 489041800, 294687690, -622605015, false), SCRAPING_ERROR, StringTable.decode(byteArrayOf(), 1659293739, 823433357, -2107452063, 99786660, false)))
            }
            return
        }

        // Fires only after the bln check passes, so the start callback comes before the run is
        // started.
        resultListener?.let {
            it.onScrapStart()
        }

        // Serialized before the try block, so a failure here is not turned into an error callback.
        val inputJson: String = SasUtilities.toJson(param)

        //run sas
        try {
            // Releases any earlier scrape's manager before getInstance; whether getInstance then
            // returns a new object is decided by SASManager.
            if (sasManager != null) {
                sasManager!!.release()
            }
            sasManager = SASManager.getInstance()
            // bln becomes the crn that the listener later passes to runBusinessScraper.
            sasManager!!.addSASRunCompletedListener(NTSRunCompletedListener(bln, sigVID.signData, sigVID.vidRandom))
            // Index 0 is the login step. The completion listener switches on this same index, and
            // 1 is used for the follow-up step.
            sasManager!!.run(0, inputJson)

        } catch (e: SASException) {

            // Only SASException is caught; any other exception type escapes to the caller.
            ApiDispatcher.call<Unit>(e, ApiDispatcher.METHOD_LOG_SAS_ERROR)

            resultListener?.let {
                it.onCallbackResult(SasResponseData(StringTable.decode(127582933, byteArrayOf(), 489041800, 294687690, -622605015, false), SCRAPING_ERROR, StringTable.decode(1673425688, 862050377, 1790531130, byteArrayOf(), -386085541, false)))
            }
        }
    }

    /**
     * NHIS counterpart of runNTSLoginScraper. Unlike it, this method catches any Exception and
     * encrypts the SSN inside the try, so failures in encryption or config access also become
     * error callbacks.
     */
    private fun runNHISLoginScraper(param: NHISLoginParam, sigVID: SignedVidRequest, sasData: SasRequestParam) {
        resultListener?.let {
            it.onScrapStart()
        }

        //run sas
        try {
            if (sasManager != null) {
                sasManager!!.release()
            }
            // securityConfig() is called twice and dereferenced with !!; a null config throws
            // inside the try and is reported through the listener.
            val crypto = SasCrypto(SSLifeApp.securityConfig()!!.keyBytes, SSLifeApp.securityConfig()!!.keyIndex)
            sasManager = SASManager.getInstance()
            // Registers the crypto object with the manager under a StringTable name before run is
            // called.
            sasManager!!.setObject(crypto, StringTable.decode(507825887, 1961990500, byteArrayOf(), 398264044, false))

            // The SSN is prefixed with crypto.juminPrefix before encryption; for example, with
            // prefix P and ssn S, crypto.enc receives "PS".
            val seedCbcJumin: String = crypto.enc(crypto.juminPrefix + sasData.ssn)
            // Must be assigned before toJson on the next line, otherwise the encrypted value would
            // not be part of the run input.
            param.input.ssn = seedCbcJumin
            val inputJson: String = SasUtilities.toJson(param)

            // Added after the crypto object and input are ready, and before run is called.
            sasManager!!.addSASRunCompletedListener(NHISRunCompletedListener(sigVID.signData, sigVID.vidRandom))

            sasManager!!.run(0, inputJson)

        } catch (e: Exception) {

            ApiDispatcher.call<Unit>(e, ApiDispatcher.METHOD_LOG_ERROR)

            resultListener?.let {
                val errorCode = StringTable.decode(127582933, byteArrayOf(), 489041800, 294687690, -622605015, false)
                val errorMessage = SCRAPING_ERROR
                val desc = StringTable.decode(byteArrayOf(), 1659293739, 823433357, -2107452063, 99786660, false)
                it.onCallbackResult(SasResponseData(errorCode, errorMessage, desc))
            }
            // Returning here skips cleanSecurityData below, so after a failure the input keeps its
            // security fields.
            return
        }

        // Reached only when run returned without throwing.
        param.input.cleanSecurityData()
    }

    /**
     * Follow-up NHIS step, called from NHISRunCompletedListener after a successful login result.
     * It reuses the manager and the listener registered by the login run, so its index 1 result
     * arrives in that same NHISRunCompletedListener.
     */
    private fun runQualificationScraper() {
        val h: String = StringTable.decode(-2114073012, byteArrayOf(), 1226908595, -1427095795, -505605314, false)
        val i: String = StringTable.decode(byteArrayOf(), 1113509141, -2096903585, -966881606, false)
        val n: String = StringTable.decode(-1885439802, byteArrayOf(), -627885855, 242179185, 1698597231, false)
        // A bare Any instance is passed as the fourth parameter field.
        val ifr: Any = Any()
        val param = NHISQualificationParam(h, i, n, ifr)
        val inputJson = SasUtilities.toJson(param)

        //run sasManager
        try {
            // If no login run has set sasManager, !! throws NullPointerException, which the
            // SASException catch does not handle.
            sasManager!!.run(1, inputJson)
        } catch (e: SASException) {

            ApiDispatcher.call<Unit>(e, ApiDispatcher.METHOD_LOG_SAS_ERROR)

            resultListener?.let {
                it.onCallbackResult(SasResponseData(StringTable.decode(127582933, byteArrayOf(), 489041800, 294687690, -622605015, false), SCRAPING_ERROR, StringTable.decode(1673425688, 862050377, 1790531130, byteArrayOf(), -386085541, false)))
            }
        }
    }

    /**
     * Follow-up NTS step, called from NTSRunCompletedListener with the login run's bln as crn; its
     * result comes back there as index 1.
     */
    private fun runBusinessScraper(crn: String) {
        val input: NTSBusinessParam.BusinessInput = NTSBusinessParam.BusinessInput(crn = crn)
        val param: NTSBusinessParam = NTSBusinessParam(
                h = StringTable.decode(-1405110417, -157460315, byteArrayOf(), false),
                i = StringTable.decode(63267333, -1280133784, byteArrayOf(), false),
                identification = StringTable.decode(-305811129, byteArrayOf(), 1053982867, false),
                _input = input)
        val inputJson = SasUtilities.toJson(param)

        //run sas
        try {
            // Relies on sasManager in the same way as runQualificationScraper; a SASException is
            // reported with this step's own description string.
            sasManager!!.run(1, inputJson)
        } catch (e: SASException) {

            ApiDispatcher.call<Unit>(e, ApiDispatcher.METHOD_LOG_SAS_ERROR)

            resultListener?.let {
                it.onCallbackResult(SasResponseData(StringTable.decode(127582933, byteArrayOf(), 489041800, 294687690, -622605015, false), SCRAPING_ERROR, StringTable.decode(-1847507858, 389963637, byteArrayOf(), false)))
            }
        }
    }

    /**
     * Handles both NHIS run results: index 0 decides whether to chain the qualification step, and
     * index 1 produces the final callback.
     */
    class NHISRunCompletedListener(val certSignedData: String, val vid: String) : SASRunCompletedListener {

        override fun onSASRunCompleted(index: Int, outJson: String) {
            LogHelper.logDebug(this, StringBuilder().append(StringTable.decode(byteArrayOf(), 1476140078, -1074851548, -1558224740, false)).append(outJson).toString())
            // Indices other than 0 and 1 match no branch and produce no callback.
            when (index) {
                0 -> {
                    //login scraping result
                    val result: SasResult? = SasUtilities.fromJson(outJson, SasResult::class.java)

                    // A null parse result ends with an error callback; every callback in this
                    // class is skipped when resultListener is null.
                    if (result == null) {
                        if (SasHelper.resultListener != null) {
                            val errorCode = StringTable.decode(1645320678, -2064864713, byteArrayOf(), -2026580290, false)
                            val errorMessage = SCRAPING_ERROR
                            val desc = StringTable.decode(byteArrayOf(), -898677313, -1133263848, 1392690586, 1163813238, false)
                            SasHelper.resultListener!!.onCallbackResult(SasResponseData(errorCode, errorMessage, desc))
                        }
                        return
                    }

                    LogHelper.logDebug(this, StringBuilder().append(StringTable.decode(byteArrayOf(), 2011112391, -843576471, false)).append(result.output.errorCode).toString())

                    // A successful login sends no callback yet; the caller hears only after the
                    // qualification step finishes.
                    if (ApiDispatcher.call<Boolean>(null, ApiDispatcher.METHOD_EQUALS, result.output.errorCode, SCRAPING_SUCCESS)) {
                        SasHelper.runQualificationScraper()
                    } else {
                        if (SasHelper.resultListener != null) {
                            // On failure, the service's own errorCode and errorMessage are passed
                            // through as the message and the description.
                            SasHelper.resultListener!!.onCallbackResult(SasResponseData(StringTable.decode(1645320678, -2064864713, byteArrayOf(), -2026580290, false), result.output.errorCode, result.output.errorMessage))
                        }
                    }
                }
                1 -> {
                    //qualification scraping result
                    val result: NHISResult? = SasUtilities.fromJson(outJson, NHISResult::class.java)

                    if (result == null) {
                        if (SasHelper.resultListener != null) {
                            val errorCode = StringTable.decode(1645320678, -2064864713, byteArrayOf(), -2026580290, false)
                            val errorMessage = SCRAPING_ERROR
                            val desc = StringTable.decode(250661595, byteArrayOf(), 527721201, -1409021854, 1235279918, false)
                            SasHelper.resultListener!!.onCallbackResult(SasResponseData(errorCode, errorMessage, desc))
                        }
                        return
                    }

                    // success alone does not produce a success callback; it only allows the
                    // history check below to pass.
                    val success = ApiDispatcher.call<Boolean>(null, ApiDispatcher.METHOD_EQUALS, result.output.errorCode, SCRAPING_SUCCESS)

                    //histories 정합도 검증
                    var integrity = false
                    // A null result or null histories leave integrity false, so a successful
                    // response without histories is still reported as an error.
                    val histories: List<*>? = if (result.output.result != null) result.output.result.histories else null
                    if (histories != null) {
                        // Size and items are read through dispatcher calls, and the loop stops at
                        // the first matching entry. For example, with three histories where only
                        // the second has an empty sDate, a non-empty cDate and the matching type,
                        // integrity becomes true at i = 1 and the third entry is never checked.
                        for (i in 0 until CollectionDispatcher.call<Int>(histories, CollectionDispatcher.METHOD_SIZE)) {
                            val history: NHISResult.History = ApiCallDispatcher.call<NHISResult.History>(histories, ApiCallDispatcher.METHOD_GET_ITEM, i)
                            // success does not change inside the loop, so when it is false no
                            // entry can match and integrity stays false.
                            if (success && SasUtilities.isEmpty(history.sDate) && !SasUtilities.isEmpty(history.cDate)
                                    && ApiDispatcher.call<Boolean>(null, ApiDispatcher.METHOD_EQUALS, history.type, StringTable.decode(1996449869, byteArrayOf(), -391988915, -738204983, 1141841074, false))) {
                                integrity = true
                                break
                            }
                        }
                    }

                    if (SasHelper.resultListener != null) {
                        // This is the only way the NHIS flow reports success; the description is
                        // the qualification result's errorMessage.
                        if (integrity) {
                            SasHelper.resultListener!!.onCallbackResult(SasResponseData(StringTable.decode(16213846, byteArrayOf(), 9135642, 735549180, false), SCRAPING_SUCCESS, result.output.errorMessage))
                        } else {
                            val errorCode = StringTable.decode(1645320678, -2064864713, byteArrayOf(), -2026580290, false)
                            val errorMessage = SCRAPING_ERROR
                            val desc = StringTable.decode(654442787, byteArrayOf(), 1947708620, false)
                            SasHelper.resultListener!!.onCallbackResult(SasResponseData(errorCode, errorMessage, desc))
                        }
                    }

                    //qualification scraping done
                }
            }
        }

    }

    /**
     * NTS counterpart of NHISRunCompletedListener: index 0 chains runBusinessScraper with crn, and
     * index 1 produces the final callback. Unlike the NHIS flow, the final success depends only on
     * the error code.
     */
    class NTSRunCompletedListener(val crn: String, val certSignedData: String, val vid: String) : SASRunCompletedListener {
        override fun onSASRunCompleted(index: Int, outJson: String) {
            // Logs the index and the raw JSON, separated by a space.
            LogHelper.logDebug(this, StringBuilder().append(StringTable.decode(1111429445, 787525992, byteArrayOf(), false)).append(index).append(' ').append(outJson).toString())
            // Declared without values; Kotlin allows one assignment per branch, so each branch
            // that builds a response assigns them at most once.
            val errorCode: String
            val errorMessage: String
            val responseData: SasResponseData
            when (index) {
                0 -> {
                    //login scraping result
                    val result: SasResult? = SasUtilities.fromJson(outJson, SasResult::class.java)

                    // A null login result ends the flow with an error callback.
                    if (result == null) {
                        if (SasHelper.resultListener != null) {
                            errorCode = StringTable.decode(936450784, 1630985906, -1265244046, -1793429255, byteArrayOf(56), false)
                            errorMessage = SCRAPING_ERROR
                            val desc = StringTable.decode(-860520154, byteArrayOf(), 438752668, -1276843967, 1124388505, false)
                            SasHelper.resultListener!!.onCallbackResult(SasResponseData(errorCode, errorMessage, desc))
                        }
                        return
                    }

                    if (ApiDispatcher.call<Boolean>(null, ApiDispatcher.METHOD_EQUALS, result.output.errorCode, SCRAPING_SUCCESS)) {
                        // Starts run index 1, whose result comes back to this same listener.
                        SasHelper.runBusinessScraper(crn)
                    } else {
                        if (SasHelper.resultListener != null) {
                            SasHelper.resultListener!!.onCallbackResult(SasResponseData(StringTable.decode(936450784, 1630985906, -1265244046, -1793429255, byteArrayOf(56), false), result.output.errorCode, result.output.errorMessage))
                        }
                    }
                }
                1 -> {
                    //business scraping result
                    val result: SasResult? = SasUtilities.fromJson(outJson, SasResult::class.java)

                    // Unlike index 0, there is no return here, because the when ends after this
                    // branch anyway.
                    if (result == null) {
                        if (SasHelper.resultListener != null) {
                            errorCode = StringTable.decode(936450784, 1630985906, -1265244046, -1793429255, byteArrayOf(56), false)
                            errorMessage = SCRAPING_ERROR
                            val desc = StringTable.decode(314906056, 1180584294, byteArrayOf(), 190634866, -89003485, false)
                            SasHelper.resultListener!!.onCallbackResult(SasResponseData(errorCode, errorMessage, desc))
                        }
                    } else {
                        // Both outcomes carry the service's errorMessage as the description. On
                        // failure, the service's errorCode replaces SCRAPING_SUCCESS as the
                        // message, and a different code string is used.
                        val isSuccess = ApiDispatcher.call<Boolean>(null, ApiDispatcher.METHOD_EQUALS, result.output.errorCode, SCRAPING_SUCCESS)
                        if (SasHelper.resultListener != null) {
                            if (isSuccess) {
                                responseData = SasResponseData(StringTable.decode(-2076783278, -1338363765, -352354612, -692561071, byteArrayOf(-124), false), SCRAPING_SUCCESS, result.output.errorMessage)
                            } else {
                                responseData = SasResponseData(StringTable.decode(936450784, 1630985906, -1265244046, -1793429255, byteArrayOf(56), false), result.output.errorCode, result.output.errorMessage)
                            }
                            SasHelper.resultListener!!.onCallbackResult(responseData)
                        }
                    }

                    //business scraping done
                }
            }
        }
    }

    /**
     * Callback contract for one scrape: onScrapStart fires just before the login run starts and is
     * skipped for failures before that point.
     */
    interface SasResultListener {
        fun onScrapStart()
        /**
         * Receives every outcome, success or error. It can be called even when onScrapStart never
         * was, for example after a signing failure.
         */
        fun onCallbackResult(responseData: SasResponseData)
    }


}
