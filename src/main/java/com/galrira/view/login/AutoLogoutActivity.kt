package com.galrira.view.login

import android.os.Bundle
import android.widget.Button

import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity

import unnamed.LoginManager

/**
 * 자동 로그아웃 안내: 로그인 상태로 오래 쓰지 않으면 로그아웃하고 알린다
 */
class AutoLogoutActivity : BaseActivity() {

    override fun initializePresenter() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slife_activity_auto_logout)
        LoginManager.instance.logoutThen {}
        findViewById<Button>(R.id.btn_ok).setOnClickListener { finish() }
    }
}
