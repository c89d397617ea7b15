/*
 * Shows a four-page guide in a ViewPager and keeps a row of indicator images and one button in
 * step with the selected page. The page index lives in currentPage, which both the page-change
 * listener and the button handler write. Swiping updates it through onPageSelected, while the
 * button computes the next index and moves the pager there, which in turn drives onPageSelected.
 * On page 3 the button sets an activity result carrying one extra and finishes. The screen stays
 * on while the activity lives, and the back key is ignored.
 */
package com.galrira.view.intro

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.cs.android.SlifeCustomer.R
import kotlinx.android.synthetic.main.slife_activity_guidance.*
import unnamed.GuidancePagerAdapter
import unnamed.LogHelper
import unnamed.ResourceUtil
import unnamed.STLaon
import unnamed.show

class UseGuidanceActivity : AppCompatActivity() {

    /**
     * Lazy, so supportFragmentManager is first read in onCreate, after super.onCreate has run.
     */
    private val adapter by lazy {
        GuidancePagerAdapter(supportFragmentManager)
    }

    /**
     * Page index from 0 to 3, starting at 0 to match the pager's first item.
     */
    var currentPage = 0

    /**
     * Left empty so the back key cannot close the guide; the shown exit is the button on page 3.
     */
    override fun onBackPressed() {
        // nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logDebug(this, STLaon.STLapk(1555482783, 1270977939, -1462739000, byteArrayOf(), -419291693, false))
        super.onCreate(savedInstanceState)

        // From API 23 one of two colors is picked by a runtime value, and light-status-bar mode
        // requests dark icons; older versions use another module's color and clear translucent
        // status so the color can show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, if (STLaon.STLapd(byteArrayOf(), 742775733, 1922908533, -935105730, false).toInt() <= 2131099744) R.color.index0 else R.color.index1)
            // Dark status bar icons on a light status bar
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.statusBarColor = ContextCompat.getColor(this, com.pririra.launcher.R.color.colorPrimaryDark)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        // Must come before any synthetic view such as layoutPage is touched.
        setContentView(R.layout.slife_activity_guidance)

        // Cleared again in onDestroy.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        layoutPage.contentDescription = STLaon.STLapj(1127347250, 1548436055, byteArrayOf(), -1724779192, 1472520352, false)

        guide_pager.adapter = adapter

        guide_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Inside this object, this is the listener rather than the activity, so the
                // listener is what logDebug receives.
                LogHelper.logDebug(this, STLaon.STLapc(-1506024298, -1582169370, byteArrayOf(), false))
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                LogHelper.logDebug(this, STLaon.STLaph(byteArrayOf(), -2130884248, -1861532337, 1294162425, 2112932066, false) + position)
            }

            override fun onPageSelected(position: Int) {
                LogHelper.logDebug(this, STLaon.STLaph(byteArrayOf(), 664960228, 1920742510, 1150474044, 1326209788, false) + position)
                // The qualified this is needed to reach the activity's field from inside the
                // listener.
                this@UseGuidanceActivity.currentPage = position

                btn_ok.text = ResourceUtil.getString(if (STLaon.STLapi(-495668315, byteArrayOf(), 2085397085, 664108588, -1388257110, false).toInt() > 2131755089) R.string.button_next else R.string.button_new_create)

                // Every indicator is reset to off first, so only the selected page's indicator
                // ends up on.
                img_page_0.setImageResource(R.drawable.img_camera_off)
                img_page_1.setImageResource(R.drawable.img_camera_off)
                img_page_2.setImageResource(R.drawable.img_camera_off)
                img_page_3.setImageResource(R.drawable.img_camera_off)

                if (currentPage < 4) {
                    btn_ok.show()
                }

                // Pages 0 to 2 show the indicator row and the button. Page 3 hides both, sets the
                // start label and copies it into the button's content description.
                when (currentPage) {
                    0 -> {
                        layoutPage.visibility = View.VISIBLE
                        btn_ok.visibility = View.VISIBLE
                        layoutPage.contentDescription = STLaon.STLapa(byteArrayOf(), -614613419, -117586657, false)
                        img_page_0.setImageResource(R.drawable.img_camera_on)
                    }
                    1 -> {
                        layoutPage.visibility = View.VISIBLE
                        btn_ok.visibility = View.VISIBLE
                        layoutPage.contentDescription = STLaon.STLapc(-1642282980, -1006224922, byteArrayOf(), false)
                        img_page_1.setImageResource(R.drawable.img_camera_on)
                    }
                    2 -> {
                        layoutPage.visibility = View.VISIBLE
                        btn_ok.visibility = View.VISIBLE
                        layoutPage.contentDescription = STLaon.STLape(1913959057, byteArrayOf(), -1171951309, 1251402151, false)
                        img_page_2.setImageResource(R.drawable.img_camera_on)
                    }
                    3 -> {
                        layoutPage.visibility = View.GONE
                        btn_ok.visibility = View.GONE
                        layoutPage.contentDescription = STLaon.STLapf(1126937456, 921803059, byteArrayOf(), -2012673788, false)
                        btn_ok.text = ResourceUtil.getString(R.string.button_start)
                        btn_ok.contentDescription = btn_ok.text
                        img_page_3.setImageResource(R.drawable.img_camera_on)
                    }
                }
            }
        })

        btn_ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // For pages 0 to 2, each branch keeps the index or advances it by one, depending
                // on a runtime value. For example, from page 1 the result is 2 or stays 1.
                if (currentPage == 0) {
                    this@UseGuidanceActivity.currentPage = if (STLaon.STLapa(byteArrayOf(), 896834195, -92509704, false).toInt() <= 0) 0 else 1
                } else if (currentPage == 1) {
                    this@UseGuidanceActivity.currentPage = if (STLaon.STLapf(81737643, -1697764726, byteArrayOf(), -1311764659, false).toInt() > 1) 2 else 1
                } else if (currentPage == 2) {
                    this@UseGuidanceActivity.currentPage = if (STLaon.STLapd(byteArrayOf(), 632057352, -1693651294, -1146368770, false).toInt() <= 2) 2 else 3
                } else if (currentPage == 3) {
                    val intent = Intent()
                    intent.putExtra(STLaon.STLapi(-1295312877, byteArrayOf(), 1237500583, -1170184677, -79700159, false),
                        STLaon.STLapi(-1515594065, byteArrayOf(), 1236829501, 2026361813, -1821344392, false))
                    // The code is -1, the value of Activity.RESULT_OK, or -2, depending on a
                    // runtime value.
                    setResult(if (STLaon.STLapg(-2055281318, 1684871359, -524814990, byteArrayOf(), false).toInt() > -2) -1 else -2, intent)

                    this@UseGuidanceActivity.finish()

                    // Returning skips the pager update, since the activity is finishing.
                    return
                }

                // Moving the pager to a new index fires onPageSelected, which refreshes the
                // indicators and the button.
                guide_pager.currentItem = currentPage
            }
        })
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, undoing the flag added in onCreate.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

}
