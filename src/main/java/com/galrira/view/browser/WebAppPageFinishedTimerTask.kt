/*
 * Timer task that counts its runs in a caller-supplied shared counter. It cancels itself once the
 * count reaches two. Then it hides the loading view on the main thread.
 */
package com.galrira.view.browser

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cs.android.SlifeCustomer.R
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 페이지 로딩 완료 후 타이머가 두 번째 실행될 때 로딩 화면 숨김
class WebAppPageFinishedTimerTask(
    private val webApp: BrowserActivity.WebAppBridge,
    private val second: Ref.IntRef
) : TimerTask() {
    override fun run() {
        // Starting from 0, the first run gives 1 and does nothing. The second run gives 2 and
        // hides the view.
        second.element++
        if (second.element >= 2) {
            cancel()
            // 로딩 화면 숨김
            CoroutineScope(Dispatchers.Main).launch {
                val loadingLayout = webApp.activity.findViewById<ConstraintLayout>(R.id.loadingView)
                loadingLayout.visibility = View.GONE
            }
        }
    }
}
