/*
 * Runs a login waiting screen with two independent paths. A 30-second countdown writes the
 * remaining whole seconds into a TextView and dismisses the view when it ends. A status check asks
 * the repository whether login succeeded and reports true or false to the view. attachView must
 * run before either path calls back, because both use the lateinit view. onFinished cancels only
 * the countdown, not a status check that is still running.
 */
package unnamed

import android.os.CountDownTimer
import android.widget.TextView

import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginWaitPresenter : LoginWaitContract.Presenter {
    private lateinit var view: LoginWaitContract.ViewCallback

    private var countDownTimer: CountDownTimer? = null
    private val waitSeconds = 30
    /**
     * Starts equal to waitSeconds and changes only through timer ticks or setRemainingSeconds.
     */
    private var secondsLeft = 30
    private var loggedIn = false

    fun getRemainingSeconds(): Int = secondsLeft

    fun setRemainingSeconds(seconds: Int) {
        secondsLeft = seconds
    }

    fun isLoggedIn(): Boolean = loggedIn

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    override fun attachView(view: LoginWaitContract.ViewCallback) {
        LogHelper.logDebug(this, StringCipher.decode(-617414545, 86651763, -1004342604, -884159401, byteArrayOf(), false))
        this.view = view
    }

    override fun startWaitTimer(txtTimeSec: TextView) {
        // Counts down once per second and shows the remaining seconds
        val timer = object : CountDownTimer((waitSeconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 29,400 ms left shows as 29.
                val seconds = millisUntilFinished / 1000
                txtTimeSec.text = seconds.toString()
                setRemainingSeconds(seconds.toInt())
            }

            override fun onFinish() {
                view.onDismiss()
            }
        }
        // Kept in a field so onFinished can cancel this timer later.
        countDownTimer = timer
        countDownTimer?.let {
            it.start()
        }
    }

    override fun getLoginStatus() {
        // Launched on the main dispatcher so the view callbacks run on the UI thread. The scope is
        // created here and tied to nothing else, so it outlives onFinished.
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = HttpApiRepository.getLoginStatus()) {
                is ApiResult.Success -> {
                    // A success payload that is not a CharSequence throws ClassCastException at
                    // this cast.
                    val data = result.data as CharSequence
                    // Login counts as done only when the response text contains the decoded
                    // marker; any other text, or a non-success result, reports false.
                    if (data.contains(StringCipher.decode(byteArrayOf(), 1153704082, 1619232122, 14422447, -176711384, false))) {
                        setLoggedIn(true)
                        LogHelper.logDebug(this, StringCipher.decode(2060151692, -596799835, -1066453328, byteArrayOf(), false))
                        view.onLoginStatusChecked(true)
                    } else {
                        view.onLoginStatusChecked(false)
                    }
                }

                else -> {
                    view.onLoginStatusChecked(false)
                }
            }
        }
    }

    override fun onFinished() {
        countDownTimer?.let {
            it.cancel()
        }
    }
}
