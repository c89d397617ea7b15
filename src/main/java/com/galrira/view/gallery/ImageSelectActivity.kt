/*
 * Shows an album's images in a grid where the user toggles selections and returns the chosen
 * images to the calling activity. onCreate wires the header buttons, reads the album name from the
 * launching intent and starts loadImages. loadImages fetches data from ImagePresenter on a
 * main-thread coroutine and then builds or refreshes an ImageSelectAdapter. Selection state lives
 * in the presenter: toggleSelection asks it for a count that drives the title and the confirm
 * button, and sendIntent reads its image list into the result. Column count and cell size follow
 * the orientation when the adapter is first built and on each configuration change.
 */
package com.galrira.view.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.GalleryContract
import unnamed.ImagePresenter
import unnamed.ImageSelectAdapter
import unnamed.LogHelper
import unnamed.StringDecoder

class ImageSelectActivity : BaseActivity(), GalleryContract.GalleryHost {

    /**
     * Assigned in initializePresenter, and it must be set before onCreate calls attachHost,
     * because reading a lateinit property before assignment throws.
     */
    lateinit var imagePresenter: ImagePresenter

    /**
     * Null until the first successful load, and loadImages and orientationBasedUI use that null to
     * tell a first load from a refresh.
     */
    private var adapter: ImageSelectAdapter? = null

    var gridView: GridView? = null

    private var progressBar: ProgressBar? = null

    var album: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slife_activity_image_select)

        imagePresenter.attachHost(this)

        val tvTitle = findViewById<TextView>(R.id.tvPopupTitle)
        tvTitle!!.text = StringDecoder.decodeKeyFifthOfSix(613740077, -1447216150, -875091006, 1317754644, byteArrayOf(), false)

        (findViewById<View>(R.id.rlBack) as RelativeLayout).setOnClickListener { v ->
            setResult(Activity.RESULT_CANCELED, null)
            finish()
        }

        (findViewById<View>(R.id.rlClose) as RelativeLayout).setOnClickListener {
            // Closing reports RESULT_OK but attaches no data, unlike confirm, which attaches the
            // selected images.
            setResult(Activity.RESULT_OK, null)
            finish()

        }

        (findViewById<View>(R.id.btn_confirm) as TextView)!!.setOnClickListener { sendIntent() }

        val intent = intent

        // loadImages asserts this album name is non-null, so launching without this extra throws
        // once loading starts.
        album = intent.getStringExtra(StringDecoder.decodeKeyFifthOfSix(1612060070, -865412640, 523398616, 1959388739, byteArrayOf(), false))

        val tvError = findViewById<TextView>(R.id.tvError)!!
        tvError.visibility = View.INVISIBLE

        progressBar = findViewById(R.id.pbAlbumSelect)

        gridView = findViewById<View>(R.id.grid_view_image_select) as GridView
        gridView!!.setOnItemClickListener { adapter, v, position, id -> toggleSelection(position) }


        loadImages()
    }

    private fun deselectAll() {
        imagePresenter.clearImages()
        adapter!!.notifyDataSetChanged()
    }

    private fun orientationBasedUI(orientation: Int) {

        val manager = applicationContext.getSystemService(StringDecoder.decodeKeySecondOfFour(137162491, byteArrayOf(), -1235151066, false)) as WindowManager
        val metrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(metrics)

        if (adapter != null) {
            // Cell size is the screen width divided by the column count: for example, 1080 px in
            // portrait gives 360 px, and 1920 px in landscape gives 384 px.
            val size = if (orientation == Configuration.ORIENTATION_PORTRAIT) metrics.widthPixels / 3 else metrics.widthPixels / 5
            adapter!!.setCurrentPosition(size)
        }

        // This runs whether or not the adapter exists, so a rotation during loading still sets the
        // column count.
        gridView!!.numColumns = if (orientation == Configuration.ORIENTATION_PORTRAIT) 3 else 5

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the column layout for the new orientation without reloading the images.
        orientationBasedUI(newConfig.orientation)
    }

    private fun sendIntent() {
        val data = Intent()
        val images = imagePresenter.getImages()
        data.putParcelableArrayListExtra(StringDecoder.decodeKeyThirdOfSix(1002393731, 1275689728, byteArrayOf(), 967314718, 1082619697, false), images)

        setResult(Activity.RESULT_OK, data)
        finish()
        // Passing zeros suppresses the exit animation.
        overridePendingTransition(0, 0)
    }

    private fun toggleSelection(position: Int) {
        var position = position
        // The value getItemType returns is reused as the selected count. For example, 0 disables
        // confirm, and 2 puts "2" plus the suffix in the title.
        position = imagePresenter.getItemType(position)
        var tvTitle = findViewById<TextView>(R.id.tvPopupTitle)!!
        tvTitle!!.text = (StringBuilder(position.toString())
                .append(StringDecoder.decodeKeyThirdOfFive(-679238780, -1368149709, byteArrayOf(), 1284222649, false)).toString())

        var add = findViewById<TextView>(R.id.btn_confirm)
        add!!.isEnabled = position > 0

        // Redraws the grid so each cell reflects the toggled state.
        adapter!!.notifyDataSetChanged()

    }


    override fun initializePresenter() {
        imagePresenter = ImagePresenter()
    }

    override fun attachHostActivity(): Activity {
        return this
    }

    override fun getContext(): Context {
        return this
    }


    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released first. Then the adapter is cleared and the click listener
        // dropped, so the grid keeps no callback into the activity.
        imagePresenter.onFinished()
        if (adapter != null) adapter!!.clear()
        gridView!!.onItemClickListener = null
    }


    /**
     * Loads the album's images and displays them in the grid view.
     */
    fun loadImages() {
        LogHelper.logDebug(this, StringDecoder.decodeKeySecondOfFour(1742325108, byteArrayOf(), -409882928, false))
        // The spinner shows and the grid hides only on the first load, so a refresh keeps the
        // current grid visible.
        if (adapter == null) {

            progressBar!!.visibility = View.VISIBLE
            gridView!!.visibility = View.INVISIBLE
        }

        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // A null result means loading failed. The spinner hides, the error text appears, and
            // the adapter stays unset, so a later call starts again as a first load.
            val imageAdapter = imagePresenter.loadImages(adapter, album!!) ?: run {
                progressBar!!.visibility = View.INVISIBLE
                var tvError = findViewById<TextView>(R.id.tvError)
                tvError!!.visibility = View.VISIBLE
                return@launch
            }
            // The first success builds the adapter with the application context and applies
            // orientation sizing. Later calls pass the existing adapter to the presenter and only
            // notify it.
            if (adapter == null) {
                adapter = ImageSelectAdapter(this@ImageSelectActivity.applicationContext, imageAdapter)


                gridView!!.adapter = adapter
                progressBar!!.visibility = View.INVISIBLE
                gridView!!.visibility = View.VISIBLE
                orientationBasedUI(resources.configuration.orientation)

            } else {

                adapter!!.notifyDataSetChanged()
            }
        }
    }
}
