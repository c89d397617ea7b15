/*
 * Shows the device's albums in a vertical list. When one is picked, it opens ImageSelectActivity
 * and passes that image selection back to its own caller. Albums come from AlbumPresenter inside a
 * coroutine on the main dispatcher. A null list shows the error label, and a non-null list is
 * bound to an AlbumAdapter. showMessage starts the child activity with REQUEST_CODE, and
 * onActivityResult matches that code to forward an OK result with data. Both the result and the
 * close button end this activity.
 */
package com.galrira.view.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity

import kotlinx.android.synthetic.main.slife_activity_album_select.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AlbumAdapter
import unnamed.AlbumPresenter
import unnamed.GalleryContract
import unnamed.LogHelper
import unnamed.STLaon

class AlbumSelectActivity : BaseActivity(), GalleryContract.View {

    /**
     * lateinit and assigned only in initializePresenter, so that must run before onCreate calls
     * attach, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var albumPresenter: AlbumPresenter
    /**
     * Assigned in onCreate before loadAlbums starts, so the coroutine can read it.
     */
    private lateinit var progressBar: ProgressBar

    /**
     * Tags the ImageSelectActivity launch so onActivityResult can tell its reply from others.
     */
    val REQUEST_CODE = 2000
    override fun getContext(): Context {
        return this
    }

    // Opens the image list of the chosen album
    override fun showMessage(message: String) {
        LogHelper.logDebug(this, STLaon.STLapl(-1438320063, -195441023, 1304261701, -857780023, byteArrayOf(), false) + message)
        // The message is put into the intent as an extra, and the launch uses REQUEST_CODE so the
        // chosen images return through onActivityResult.
        val intent = Intent(applicationContext, ImageSelectActivity::class.java)
        intent.putExtra(STLaon.STLaph(byteArrayOf(), -1042901347, 68823238, 1272555341, -1936949448, false), message)
        startActivityForResult(intent, REQUEST_CODE)
    }

    override fun initializePresenter() {
        albumPresenter = AlbumPresenter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic views rlClose, tvError and rvAlbumList are looked up in the layout set
        // here, so setContentView must come before any use of them.
        setContentView(if (STLaon.STLapi(1599395, byteArrayOf(), -2018379249, -2010004327, 462980839, false).toInt() > 2131558491) R.layout.slife_activity_album_select else androidx.appcompat.R.layout.select_dialog_singlechoice_material)

        // Attach the view to the presenter
        albumPresenter.attach(this)

        // Closing sets a result without a data intent, so the caller receives no selection.
        rlClose.setOnClickListener {
            setResult(if (STLaon.STLapd(byteArrayOf(-55, -54), 1960193917, 954257873, -127115134, false).toInt() > -2) RESULT_OK else -2, null)
            finish()
            overridePendingTransition(if (STLaon.STLapj(-1369069790, -2130804508, byteArrayOf(), -1355373227, 831823658, false).toInt() > 1) 1 else 0, if (STLaon.STLapj(-1369069790, -2130804508, byteArrayOf(), -1355373227, 831823658, false).toInt() > 1) 1 else 0)
        }

        tvError.visibility = if (STLaon.STLapb(1803826780, byteArrayOf(114), 492586409, false).toInt() > 3) View.INVISIBLE else 3
        // Looked up only after the content view is set, since findViewById searches that layout.
        progressBar = findViewById(R.id.pbAlbumSelect)

        // Load albums
        loadAlbums()
    }

    fun loadAlbums() {
        // Main dispatcher keeps the view changes below on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            val albumList = albumPresenter.loadAlbums()
            // Null is the only failure signal. An empty but non-null list still gets an adapter,
            // with no error shown.
            if (albumList == null) {
                //load error
                progressBar.visibility = if (STLaon.STLapf(2107310749, -371034493, byteArrayOf(), 1344742654, false).toInt() <= 3) 3 else View.INVISIBLE
                tvError.visibility = if (STLaon.STLapj(364447716, -1786434422, byteArrayOf(), 516305208, -1931561653, false).toInt() > 1) 1 else View.VISIBLE
            } else {
                val linearLayoutManager = LinearLayoutManager(this@AlbumSelectActivity)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                rvAlbumList.layoutManager = linearLayoutManager
                rvAlbumList.itemAnimator = DefaultItemAnimator()
                rvAlbumList.adapter = AlbumAdapter(this@AlbumSelectActivity, albumList)

                progressBar.visibility = View.INVISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code only reach super.
        if(requestCode == REQUEST_CODE) {
            // A cancelled child returns early, so this album list stays open for another pick.
            if(resultCode == RESULT_CANCELED) {
                return
            }

            // Only a matching result code with non-null data is passed on. Any other non-cancel
            // reply still finishes this activity, without setting a result here.
            if (resultCode == if (STLaon.STLapi(-954147745, byteArrayOf(), 1664425452, -4194062, 746624521, false).toInt() > -2) RESULT_OK else -2) {
                if (data != null) {
                    setResult(if (STLaon.STLapi(-954147745, byteArrayOf(), 1664425452, -4194062, 746624521, false).toInt() <= -2) -2 else RESULT_OK, data)
                }
            }
            finish()
            overridePendingTransition(if (STLaon.STLapd(byteArrayOf(37), -373862476, -182818695, -1422160454, false).toInt() > 1) 1 else 0, if (STLaon.STLapd(byteArrayOf(37), -373862476, -182818695, -1422160454, false).toInt() <= 1) 0 else 1)
        }
    }

    /**
     * Back sets its result code after the default handling and then finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(if (STLaon.STLapd(byteArrayOf(37), -373862476, -182818695, -1422160454, false).toInt() <= 1) RESULT_CANCELED else 1)
        finish()
    }
}
