// Stands in for the kotlin-android-extensions compiler plugin (removed from Kotlin): the view properties it
// generated for layout slife_activity_guidance, read through findViewById.
package kotlinx.android.synthetic.main.slife_activity_guidance

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.cs.android.SlifeCustomer.R

val Activity.guide_pager: ViewPager get() = findViewById<ViewPager>(R.id.guide_pager)!!
val Activity.img_page_0: ImageView get() = findViewById<ImageView>(R.id.img_page_0)!!
val Activity.img_page_1: ImageView get() = findViewById<ImageView>(R.id.img_page_1)!!
val Activity.img_page_2: ImageView get() = findViewById<ImageView>(R.id.img_page_2)!!
val Activity.img_page_3: ImageView get() = findViewById<ImageView>(R.id.img_page_3)!!
val Activity.layoutPage: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutPage)!!
val Activity.btn_ok: Button get() = findViewById<Button>(R.id.btn_ok)!!
