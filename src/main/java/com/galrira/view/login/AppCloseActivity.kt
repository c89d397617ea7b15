/*
 * Shows a closing screen that pages through the entries of StringKeys.PREFS.itemList in a
 * ViewPager, with a TabLayout and eight dot ImageViews as the page indicator. onCreate adds one
 * tab per entry, shows as many dots as there are tabs, and links pager and tabs so each selection
 * moves the other and relights the dots. Dots are lit in reverse order, so the first page lights
 * the last visible dot. Back ends the task and the process, while tapping the empty area only
 * finishes this activity.
 */
package com.galrira.view.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.cs.android.SlifeCustomer.R
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import java.util.HashMap
import unnamed.LogHelper
import unnamed.StringKeys
import unnamed.DecodeHelper
import unnamed.CloseAdapter

class AppCloseActivity : AppCompatActivity() {
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var dotNaviLayout: ConstraintLayout? = null
    /**
     * Count of pager entries; the dot index for a tab is mirrored from it.
     */
    private var tabSize: Int = 0

    /**
     * dp를 px로 변환
     *
     * @param dp      dp값
     * @param context 해당 context
     * @return px value
     */
    private fun dp2px(dp: Int, context: Context): Float {
        val res = context.resources
        val metrics = res.displayMetrics
        // 160 dpi is the baseline, so 10 dp at 320 dpi gives 20 px.
        return dp * (metrics.densityDpi / 160f)
    }
    /**
     * px을 dp로 변환
     *
     * @param px      px값
     * @param context 해당 context
     * @return dp value
     */
    private fun px2dp(px: Int, context: Context): Float {
        val res = context.resources
        val metrics = res.displayMetrics
        // Inverse of dp2px: 1080 px at 480 dpi gives 360 dp.
        return px / (metrics.densityDpi / 160f)
    }


    override fun onBackPressed() {
        // Finishes, sends the task back and removes it, then kills its own process, so nothing
        // runs after this method.
        finish()
        moveTaskToBack(true)
        finishAndRemoveTask()
        // 태스크 제거 후 프로세스 종료
        android.os.Process.killProcess(android.os.Process.myPid())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slife_activity_close_app)

        viewPager = findViewById(R.id.viewPager)
        dotNaviLayout = findViewById(R.id.dotNaviLayout)
        tabLayout = findViewById(R.id.dotNavi)

        val displayWidth = resources?.displayMetrics?.widthPixels

        val dot1: ImageView = findViewById(R.id.dot1)
        val dot2: ImageView = findViewById(R.id.dot2)
        val dot3: ImageView = findViewById(R.id.dot3)
        val dot4: ImageView = findViewById(R.id.dot4)
        val dot5: ImageView = findViewById(R.id.dot5)
        val dot6: ImageView = findViewById(R.id.dot6)
        val dot7: ImageView = findViewById(R.id.dot7)
        val dot8: ImageView = findViewById(R.id.dot8)

        val dotList = ArrayList<ImageView>()
        dotList.add(0, dot1)
        dotList.add(1, dot2)
        dotList.add(2, dot3)
        dotList.add(3, dot4)
        dotList.add(4, dot5)
        dotList.add(5, dot6)
        dotList.add(6, dot7)
        dotList.add(7, dot8)

        // dotList holds eight dots and is indexed by tab number, so more than eight entries would
        // overflow it.
        val img = StringKeys.PREFS.itemList
        tabSize = img.size
        // With a single entry one tab is added but no dot is made visible.
        if(tabSize == 1){
            tabLayout?.newTab()?.let {
                tabLayout?.addTab(it.setText(DecodeHelper.decodeBytesLast(509063039, -1879772848, 1244868087,
                        1877625935, ByteArray(0), false)))
            }
        }else{
            for (i in 0 until tabSize) {
                tabLayout?.newTab()?.let {
                    tabLayout?.addTab(it.setText(DecodeHelper.decodeBytesLast(509063039, -1879772848, 1244868087,
                            1877625935, ByteArray(0), false)))
                }
                dotList[i].visibility = View.VISIBLE
                // Lights the last shown dot, because dots run in reverse and the pager opens on
                // tab 0.
                if (i == tabSize - 1) {
                    dotList[i].setImageResource(R.drawable.tab_dot_on)
                }
            }
        }

        // Centres a 290 dp band on screens at least 360 dp wide, or a 250 dp band on narrower
        // ones. At 1080 px and 480 dpi the width is 360 dp, so (1080 - 870) / 2 gives 105, and the
        // right margin becomes 115.
        val dotPadding = if (displayWidth != null) {
            ((displayWidth - (
                    if(px2dp(displayWidth, this) >= 360) dp2px(290, this)
                    else dp2px(250, this)
                    )
                    ) / 2).toInt()
        } else {
            0
        }

        // The cast requires the dot container to have margin layout params.
        val params = dotNaviLayout?.layoutParams as ViewGroup.MarginLayoutParams
        params.rightMargin = dotPadding + 10
        dotNaviLayout?.layoutParams = params

        viewPager?.clipToPadding = false
        viewPager?.clearAnimation()
        // No clipping to padding plus a 50 px page margin lets neighbouring pages show at the
        // sides.
        viewPager?.pageMargin = 50

        viewPager?.adapter = CloseAdapter(this, img, px2dp(displayWidth!!, this)) // 어댑터 생성

        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout)) //페이저 변경 시 탭 위의 점 변경

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                val findPos = viewPager!!
                findPos.setCurrentItem(tab.position)
                LogHelper.log(this, DecodeHelper.decodeBytesFirst(ByteArray(0), 243276873, -477812335, false) + tab.position)
                for (i in 0 until dotList.size) {
                    // Clears all eight dots, even hidden ones, before one is lit again.
                    dotList[i].setImageResource(R.drawable.tab_dot_off)
                }
                // 선택된 탭에 해당하는 점(역순)만 켜기
                dotList[tabSize - 1 - tab.position].setImageResource(R.drawable.tab_dot_on)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


        (findCachedViewById(R.id.empty_space) as LinearLayout).setOnClickListener {
            this@AppCloseActivity.finish()
        } //빈공간 클릭시 이벤트
    }

    private var viewCache: HashMap<Int?, View?>? = null
    /**
     * Empties the cache, so later calls look each view up again.
     */
    fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    /**
     * Creates the map on first use and stores each lookup. A null result is stored as well, so the
     * next call looks the view up again.
     */
    fun findCachedViewById(i: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var viewCached = viewCache?.get(i)
        if (viewCached == null) {
            viewCached = findViewById(i)
            viewCache?.put(i, viewCached)
        }
        return viewCached
    }

}
