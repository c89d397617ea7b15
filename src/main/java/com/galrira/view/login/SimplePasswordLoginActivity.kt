/*
 * Activity for simple-password login, driven by a SimplePasswordLoginPresenter that is created in
 * initializePresenter, attached to this view in onCreate and released in onDestroy. After
 * inflating its layout it hides the simple_login_view container and calls setPopupNavigationBar.
 */
package com.galrira.view.login

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity
import unnamed.LogHelper
import unnamed.LoginContract
import unnamed.SimplePasswordLoginPresenter
import unnamed.StringResources

class SimplePasswordLoginActivity : BaseActivity(), LoginContract.LoginView {

    val TAG = StringResources.decodeTag(-712523577, 1350768169, byteArrayOf(), 1468598798, false)
    lateinit var simplePasswordLoginPresenter: SimplePasswordLoginPresenter

    override fun initializePresenter() {
        simplePasswordLoginPresenter = SimplePasswordLoginPresenter()
    }

    override fun onBackPressed() {
        LogHelper.logDebug(this, StringResources.decodeText(byteArrayOf(), 1793422675, -503202926, 722121300, -263495520, false))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logDebug(this, StringResources.decodeCreateMessage(218615119, byteArrayOf(), 2092567529, false))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slife_activity_simple_password_login)
        // The lateinit presenter must already be set by initializePresenter, or this access throws
        // UninitializedPropertyAccessException.
        this.simplePasswordLoginPresenter.attachView(this)

        val simpleLoginLayout = findViewById<ConstraintLayout>(R.id.simple_login_view)
        // GONE also removes the container's space from the layout, not just its drawing.
        simpleLoginLayout.visibility = View.GONE

        setPopupNavigationBar()
    }

    override fun onDestroy() {
        // Released before super.onDestroy, pairing with attachView in onCreate.
        simplePasswordLoginPresenter.release()
        super.onDestroy()
    }
}
