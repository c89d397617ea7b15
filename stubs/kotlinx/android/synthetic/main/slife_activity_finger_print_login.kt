// Stands in for the kotlin-android-extensions compiler plugin (removed from Kotlin): the view properties it
// generated for layout slife_activity_finger_print_login, read through findViewById.
package kotlinx.android.synthetic.main.slife_activity_finger_print_login

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cs.android.SlifeCustomer.R

val Activity.btnFidoInstall: Button get() = findViewById<Button>(R.id.btnFidoInstall)!!
val Activity.btnFidoLogin: Button get() = findViewById<Button>(R.id.btnFidoLogin)!!
val Activity.btnFidoReReg: Button get() = findViewById<Button>(R.id.btnFidoReReg)!!
val Activity.btnPinUseReg: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.btnPinUseReg)!!
val Activity.btnPinUseRegNofinger: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.btnPinUseRegNofinger)!!
val Activity.cl_empty: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_empty)!!
val Activity.cl_fido_install: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_fido_install)!!
val Activity.cl_limit: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_limit)!!
val Activity.cl_login: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_login)!!
val Activity.cl_not: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_not)!!
val Activity.cl_re_reg: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_re_reg)!!
val Activity.layoutOtherLogin: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.layoutOtherLogin)!!
val Activity.id_top_right: RelativeLayout get() = findViewById<RelativeLayout>(R.id.id_top_right)!!
val Activity.tv02: TextView get() = findViewById<TextView>(R.id.tv02)!!
val Activity.tvReg: TextView get() = findViewById<TextView>(R.id.tvReg)!!
