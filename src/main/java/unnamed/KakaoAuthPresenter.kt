package unnamed

import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * KakaoPay certificate login (KakaoPayLoginActivity). [closeKey] has the server send a sign request to the
 * KakaoPay certificate of the stored serial; the KakaoPay app comes back by deep link, and [updatePair] (or
 * [setPair], for a transaction the caller already holds) has the signed transaction verified; [openKey] asks
 * for the KakaoPay confirmation. A server error goes to the screen as its message, which carries the code:
 * removeKey for the sign request, putKey for the others. A confirmed login ends in commit().
 */
class KakaoAuthPresenter : PreferenceContracts.PreferenceSession {

    private var view: PreferenceContracts.PreferenceWriter? = null

    override fun attachView(view: PreferenceContracts.PreferenceWriter) {
        this.view = view
    }

    override fun onFinished() {
        view = null
    }

    override fun closeKey(key: String) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = HttpApiRepository.requestKakaoAuthSign(key)) {
                is ApiResult.Success ->
                    if (result.data.code != ObfuscatedStrings.decrypt(963859871, -713680916, 1461032901, byteArrayOf(), false)) view?.removeKey(result.data.message)
                is ApiResult.Error -> view?.removeKey(result.exception.message ?: "")
            }
        }
    }

    override fun updatePair(key: String, value: String) = setPair(key, value)

    override fun setPair(key: String, value: String) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = HttpApiRepository.requestKakaoVerify(key, value)) {
                is ApiResult.Success -> view?.commit()
                is ApiResult.Error -> view?.putKey(result.exception.message ?: "")
            }
        }
    }

    override fun openKey(key: String) {
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = HttpApiRepository.requestKakaoConfirm()) {
                is ApiResult.Success -> view?.commit()
                is ApiResult.Error -> view?.putKey(result.exception.message ?: "")
            }
        }
    }
}
