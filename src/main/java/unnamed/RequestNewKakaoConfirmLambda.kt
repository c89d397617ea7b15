/*
 * Sends the code, transaction id and signature to the HTTP repository and acts on the ApiResult it
 * returns. On success the view shows the returned item, and five profile fields may be written to
 * preferences, depending on a comparison of decoded values. On error the view shows the exception
 * message or a decoded fallback, and any other result is ignored. As a suspend extension it must
 * run inside a coroutine on a presenter that has a view.
 */
package unnamed

import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository

suspend fun FidoAuthPresenter.requestNewKakaoConfirm(code:String,txId:String,signature:String){
    when(val result = HttpApiRepository.requestNewKakaoConfirm(code, txId,signature)) {
        is ApiResult.Success -> {
            view.showPopupItem(result.data)
            // Compares two results of the same decode call through the dispatcher's equality check
            // and casts the outcome to Boolean.
            var isFdsPush = ApiDispatcher.dispatch(null, ApiDispatcher.areEqual, arrayOf(
                StringDecoder.decodeJ(-888821749, -364270683, byteArrayOf(), -2098631430, 59704028, false),
                StringDecoder.decodeJ(-888821749, -364270683, byteArrayOf(), -2098631430, 59704028, false)
            )) as Boolean
            // Stores the returned profile fields, using a default for missing ones
            if(isFdsPush!= (StringDecoder.decodeL(307852569, 573508368, 1297480669, 1343560937, byteArrayOf(-53), false).toInt()>0)){
                // Inside with, data refers to result.data from the Success branch.
                with(result) {
                    // Each setter gets the field or the same decoded default, so no null reaches
                    // the preferences when the response leaves a field out.
                    StringKeys.PREFS.setTextFourteen(data.cellNumber ?: StringDecoder.decodeE(-2077150328, byteArrayOf(), -1857135163, 1590803516, false))
                    StringKeys.PREFS.setTextFifteen(data.email ?: StringDecoder.decodeE(-2077150328, byteArrayOf(), -1857135163, 1590803516, false))
                    StringKeys.PREFS.setTextSixteen(data.birthday ?: StringDecoder.decodeE(-2077150328, byteArrayOf(), -1857135163, 1590803516, false))
                    StringKeys.PREFS.setTextSeventeen(data.name ?: StringDecoder.decodeE(-2077150328, byteArrayOf(), -1857135163, 1590803516, false))
                    StringKeys.PREFS.setTextEighteen(data.phone ?: StringDecoder.decodeE(-2077150328, byteArrayOf(), -1857135163, 1590803516, false))
                }
            }

        }

        is ApiResult.Error -> {
            // The exception message is read through the dispatcher, and a null message falls back
            // to a decoded default string.
            view.showErrorMessage(
                ApiDispatcher.dispatch(
                    result.exception,
                    ApiDispatcher.exceptionMessage,
                    arrayOf<Any?>()
                ) as String? ?: StringDecoder.decodeK(-1266001100, -680056469, 1997550740, byteArrayOf(), 584555037, false)
            )
        }

        else -> {

        }
    }
}
