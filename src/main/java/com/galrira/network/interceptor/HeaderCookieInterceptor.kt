/*
 * Adds one header to each request passing through, with its value taken from DeviceHelper for the
 * application context, then continues the chain with the rebuilt request. Before that, it hands
 * the chain and a decoded argument to ApiDispatcher. If the header step or the downstream call
 * throws an Exception, it builds a substitute Response through CallDispatcher in a fixed order:
 * request, protocol, code, message, body, then build.
 */
package com.galrira.network.interceptor

import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import unnamed.ApiDispatcher
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.DeviceHelper
import unnamed.StringDecoder

// 공통 헤더 전달
class HeaderCookieInterceptor : Interceptor {

    /**
     * The ApiDispatcher step sits outside the try block, so a failure there propagates to the
     * caller instead of producing the fallback response. That includes a NumberFormatException
     * from parseInt on a non-numeric string.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val apiArg = StringDecoder.decode(1219411665, 349633880, byteArrayOf(), -1835250286, false)
        // The length is 2 when the parsed integer is above 1 and 1 otherwise; with a length of 1,
        // only slot 0 is in bounds.
        val apiArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(505742954, -1576597018, -1062117866, -1846427939,
                    byteArrayOf(-95), false)) > 1) 2 else 1)
        apiArgs[if (Integer.parseInt(StringDecoder.decode(728750886, 1469386240, 928564588, 1786215548,
                byteArrayOf(54), false)) > 1) 1 else 0] = chain
        // If both writes pick the same slot, the decoded argument overwrites the chain.
        apiArgs[if (Integer.parseInt(StringDecoder.decode(-615557742, -2100798547, byteArrayOf(-15),
                false)) > 0) 1 else 0] = apiArg
        ApiDispatcher.call(null, ApiDispatcher.apiId, apiArgs)

        try {
            // newBuilder copies the request, so the chain's original stays as it was, and header()
            // replaces any existing value under that name.
            val requestBuilder = chain.request().newBuilder()
            requestBuilder.header(StringDecoder.decode(-2102976913, -1496587959, byteArrayOf(), -118499162, 1003591819, false),
                DeviceHelper.helper.getHeaderValue(SSLifeApp.getAppContext(),
                    StringDecoder.decode(byteArrayOf(), -1351335067, -1039345894, -741449237, 1262550795, false)))

            // proceed is inside the try, so an IOException from the network call also becomes the
            // fallback response.
            return chain.proceed(requestBuilder.build())

        } catch (e: Exception) {

            // 요청 실패 시 404 응답을 만들어 반환
            val responseBuilder = Response.Builder()
            // A non-Request result raises ClassCastException, which leaves intercept because
            // nothing catches inside the catch block.
            val request = CallDispatcher.call(chain, CallDispatcher.chainRequestId,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(728750886, 1469386240, 928564588,
                        1786215548, byteArrayOf(54), false)) > 1) 1 else 0)) as Request

            // This write stays in bounds only when the size test gives 1 and the index test gives
            // 0.
            val requestArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-615557742, -2100798547,
                    byteArrayOf(-15), false)) > 0) 1 else 0)
            requestArgs[if (Integer.parseInt(StringDecoder.decode(728750886, 1469386240, 928564588, 1786215548,
                    byteArrayOf(54), false)) > 1) 1 else 0] = request
            val withRequest = CallDispatcher.call(responseBuilder, CallDispatcher.builderRequestId,
                requestArgs) as Response.Builder

            val protocol = Protocol.HTTP_1_1
            val protocolArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-615557742, -2100798547,
                    byteArrayOf(-15), false)) > 0) 1 else 0)
            protocolArgs[if (Integer.parseInt(StringDecoder.decode(728750886, 1469386240, 928564588, 1786215548,
                    byteArrayOf(54), false)) > 1) 1 else 0] = protocol
            val withProtocol = CallDispatcher.call(withRequest, CallDispatcher.builderProtocolId,
                protocolArgs) as Response.Builder

            // Status 404 is used whichever step threw.
            val codeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-615557742, -2100798547,
                    byteArrayOf(-15), false)) > 0) 1 else 0)
            codeArgs[if (Integer.parseInt(StringDecoder.decode(728750886, 1469386240, 928564588, 1786215548,
                    byteArrayOf(54), false)) > 1) 1 else 0] = 404
            val withCode = CallDispatcher.call(withProtocol, CallDispatcher.builderCodeId,
                codeArgs) as Response.Builder

            // The same resource is read again for the body, so the status message and the body
            // carry identical text.
            val message = CallDispatcher2.call(null, CallDispatcher2.getStringId,
                arrayOf<Any?>(R.string.network_error_exit_message)) as String
            val withMessage = CallDispatcher.call(withCode, CallDispatcher.bodyMessageId,
                arrayOf<Any?>(message)) as Response.Builder

            val bodyText = CallDispatcher2.call(null, CallDispatcher2.getStringId,
                arrayOf<Any?>(R.string.network_error_exit_message)) as String
            val responseBody = CallDispatcher.call(null, CallDispatcher.createBodyId,
                arrayOf<Any?>(null, bodyText)) as ResponseBody

            // The finished Response is returned as if the server had answered.
            return CallDispatcher.call(
                CallDispatcher.call(withMessage, CallDispatcher.builderBodyId,
                    arrayOf<Any?>(responseBody)) as Response.Builder,
                CallDispatcher.builderBuildId, arrayOfNulls<Any>(0)) as Response

        }

    }

}
