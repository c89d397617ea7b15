package com.galrira.view.browser.jsinterface

import com.galrira.SSLifeApp
import org.json.JSONObject
import unnamed.BrowserContract
import unnamed.DeviceInfoHelper
import unnamed.LogHelper
import unnamed.SecurityInfoHelper
import unnamed.StringDecoder

/**
 * 웹에서 호출하는 JS API 처리
 */
class JSApiProcessor {

    lateinit var browserView: BrowserContract.View

    /**
     * 디바이스 OS 정보 리턴
     */
    fun getDeviceOS(jsParameters: JSONObject): String {

        LogHelper.logDebug(this, StringDecoder.decodeDataFourSeeds(byteArrayOf(), 1902046246, -1819453548, 1187028152, -40495504, false))

        var deviceOs = DeviceInfoHelper.getInfo(
                StringDecoder.decodeTwoSeedsDataTwoSeeds(-1514711354, -1570206219, byteArrayOf(), 29019567, -898010365, false),
                StringDecoder.decodeThreeSeedsData(-1877163234, -440324744, 1242873351, byteArrayOf(), false))

        LogHelper.logDebug(this, StringDecoder.decodeDataThreeSeeds(byteArrayOf(), 758164399, 490322213, -951889271, false) + deviceOs)

        return deviceOs!!
    }

    /**
     * USIM 정보 요청을 브라우저 뷰에 전달
     */
    fun getDeviceUsimInfo(jsParameters: JSONObject): String {

        // 파라미터 확인 (값은 사용하지 않음)
        try {
            jsParameters.getString(StringDecoder.decodeTwoSeedsDataTwoSeeds(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false))
        } catch (e: Exception) {
            StringDecoder.decodeTwoSeedsDataTwoSeeds(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }
        SSLifeApp.jsCallback = StringDecoder.decodeDataTwoSeeds(byteArrayOf(-85), -1892428835, -15687371, false)

        browserView.requestUsimInfo()

        return StringDecoder.decodeTwoSeedsDataSeed(330584223, 956579211, byteArrayOf(), 951069830, false)
    }


    // FDS  데이터 추출
    fun getFdsInfo(jsParameters: JSONObject): String {

        LogHelper.logDebug(this, StringDecoder.decodeTwoSeedsDataTwoSeeds(-1483933947, 2078064872, byteArrayOf(), -1202991033, -476561821, false))

        var firstParameter = try {
            jsParameters.getString(StringDecoder.decodeThreeSeedsData(957117141, -243308278, -2020747175, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decodeTwoSeedsDataTwoSeeds(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }
        var secondParameter = try {
            jsParameters.getString(StringDecoder.decodeTwoSeedsDataSeed(-448348390, 899667964, byteArrayOf(), 838755157, false))
        } catch (e: Exception) {
            StringDecoder.decodeTwoSeedsDataTwoSeeds(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }
        var modeParameter = try {
            jsParameters.getString(StringDecoder.decodeDataFourSeeds(byteArrayOf(), -619210646, -576945185, -1583681116, -1284447293, false))
        } catch (e: Exception) {
            StringDecoder.decodeTwoSeedsDataTwoSeeds(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        // 모드 값이 일치하면 FDS 정보를 JSON으로 바로 리턴
        if (modeParameter == StringDecoder.decodeTwoSeedsData(-1857481757, 660232567, byteArrayOf(), false)) {
            var serverInfo = JSONObject()

            serverInfo.put(StringDecoder.decodeFourSeedsData(773521923, 1991270585, 1079851315, -2047888598, byteArrayOf(), false),
                    SecurityInfoHelper.getFdsInfo())
            serverInfo.put(StringDecoder.decodeThreeSeedsDataSeed(-580843277, -44153436, -1330171313, byteArrayOf(), -189075091, false),
                    SecurityInfoHelper.getFdsExtraInfo())

            return serverInfo.toString()
        }

        // 그 외에는 브라우저 뷰에 요청을 넘김
        browserView.requestFdsInfo(firstParameter, secondParameter)

        return StringDecoder.decodeTwoSeedsDataSeed(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * Kakao간편인증 시리얼번호 추출
     *
     */
    fun getKakaoSerial(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decodeThreeSeedsData(-1169663851, 1946851685, -724674455, byteArrayOf(), false))

        var serial = SecurityInfoHelper.getKakaoSerial()
        LogHelper.logDebug(this, StringDecoder.decodeSeedDataSeed(-1707635031, byteArrayOf(), 1149656573, false) + serial)

        return serial
    }

    /**
     * Play 서비스 버전 리턴
     */
    fun getPlayServiceVer(jsParameters: JSONObject): String {

        LogHelper.logDebug(this, StringDecoder.decodeThreeSeedsData(-583603306, 1117097886, -483790839, byteArrayOf(), false))

        return browserView.getPlayServiceVersion()
    }

    /*
        FIDO 설치 여부
     */

    fun getFidoInstallYn(jsParameters: JSONObject): String {
        // 웹 데이터는 return으로 전달

        LogHelper.logDebug(this, StringDecoder.decodeSeedDataThreeSeeds(967180838, byteArrayOf(), 1794797907, 1562481532, 1190530300, false))

        return browserView.getFidoInstallState()
    }

}
