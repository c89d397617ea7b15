// Stands in for the kotlin-android-extensions compiler plugin (removed from Kotlin): the view properties it
// generated for layout slife_activity_login_main, read through findViewById.
package kotlinx.android.synthetic.main.slife_activity_login_main

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cs.android.SlifeCustomer.R

val Activity.certificateLoginBtn: Button get() = findViewById<Button>(R.id.certificateLoginBtn)!!
val Activity.fingerprintLoginBtn: Button get() = findViewById<Button>(R.id.fingerprintLoginBtn)!!
val Activity.group_login_toggle: Button get() = findViewById<Button>(R.id.group_login_toggle)!!
val Activity.kakaoLoginBtn: Button get() = findViewById<Button>(R.id.kakaoLoginBtn)!!
val Activity.myTest06Btn: Button get() = findViewById<Button>(R.id.myTest06Btn)!!
val Activity.simplePasswordLoginBtn: Button get() = findViewById<Button>(R.id.simplePasswordLoginBtn)!!
val Activity.usedCreateBtn1: Button get() = findViewById<Button>(R.id.usedCreateBtn1)!!
val Activity.layTestAction: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.layTestAction)!!
val Activity.sub_btn_layout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.sub_btn_layout)!!
val Activity.sub_btn_layout2: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.sub_btn_layout2)!!
val Activity.layoutNeedLoginMessage: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutNeedLoginMessage)!!
val Activity.layoutUseNoLogin: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutUseNoLogin)!!
val Activity.id_top_right: RelativeLayout get() = findViewById<RelativeLayout>(R.id.id_top_right)!!
val Activity.goMonimo: TextView get() = findViewById<TextView>(R.id.goMonimo)!!
val Activity.tvVersion: TextView get() = findViewById<TextView>(R.id.tvVersion)!!
val Activity.txtOneTimeAuthtitle: TextView get() = findViewById<TextView>(R.id.txtOneTimeAuthtitle)!!
val Activity.txtOneTimeLink: TextView get() = findViewById<TextView>(R.id.txtOneTimeLink)!!
val Activity.txtUsedCreateTitle: TextView get() = findViewById<TextView>(R.id.txtUsedCreateTitle)!!
val Activity.useNoLogin: TextView get() = findViewById<TextView>(R.id.useNoLogin)!!
val Activity.usedCreateBtn: TextView get() = findViewById<TextView>(R.id.usedCreateBtn)!!
