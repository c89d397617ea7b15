// Stands in for the kotlin-android-extensions compiler plugin (removed from Kotlin): the view properties it
// generated for layout slife_activity_album_select, read through findViewById.
package kotlinx.android.synthetic.main.slife_activity_album_select

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cs.android.SlifeCustomer.R

val Activity.rlClose: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlClose)!!
val Activity.rvAlbumList: RecyclerView get() = findViewById<RecyclerView>(R.id.rvAlbumList)!!
val Activity.tvError: TextView get() = findViewById<TextView>(R.id.tvError)!!
