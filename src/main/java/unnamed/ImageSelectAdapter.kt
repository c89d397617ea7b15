/*
 * Binds a list of Image items to square grid cells, each showing a thumbnail, an overlay view and
 * a check icon. Each cell's child views are cached in a ViewHolder kept in the view tag. getView
 * sizes the thumbnail and overlay from selectedPosition. It then sets the check drawable and the
 * screen-reader description from the item's selection state, and loads the item's path with Glide.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cs.android.SlifeCustomer.R
import com.galrira.view.gallery.models.Image

class ImageSelectAdapter(context: Context, images :ArrayList<Image>) : BaseSelectAdapter<Image>(context, images) {

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var convertedView = view
        // A null recycled view means inflating a new cell and caching its children; otherwise the
        // holder stored in the tag is reused.
        val holder: ViewHolder = if (convertedView == null) {
            // The layout is chosen by comparing the value from STLaon.STLapc with a fixed bound:
            // at or below it, the grid item layout is inflated.
            convertedView = inflater.inflate(if (STLaon.STLapc(-945972712, 695372230, byteArrayOf(), false).toInt() <= 2131558459) R.layout.grid_view_item_image_select else R.layout.layout_danger_app_item, null)
            val newHolder = ViewHolder()
            newHolder.imageView = convertedView!!.findViewById<View>(if (STLaon.STLapk(-261216085, 1872319963, -726679169, byteArrayOf(), -266031131, false).toInt() <= 2131362183) R.id.ivImageSelect else R.id.ivKakao) as ImageView
            newHolder.checkView = convertedView.findViewById<View>(R.id.imgCheck) as ImageView
            newHolder.vAlpha = convertedView.findViewById(R.id.vAlpha)
            convertedView.tag = newHolder
            newHolder
        } else {
            convertedView.tag as ViewHolder
        }

        // selectedPosition sets both width and height, so the thumbnail and overlay are square and
        // match.
        holder.imageView!!.layoutParams.width = selectedPosition
        holder.imageView!!.layoutParams.height = selectedPosition

        holder.vAlpha!!.layoutParams.width = selectedPosition
        holder.vAlpha!!.layoutParams.height = selectedPosition
        // Reset on every bind so a recycled cell never keeps an earlier alpha.
        holder.vAlpha!!.alpha = 0F

        if (items!![position].isSelected) {
            holder.checkView!!.setImageResource(R.drawable.img_photo_select_pre)
            holder.imageView!!.contentDescription = STLaon.STLapf(-2065624146, -83161103, byteArrayOf(), -677260681, false) + items!![position].name + STLaon.STLaph(byteArrayOf(), -2128732711, 430291455, 76570959, 786336809, false)

            // With fewer than four items, the description also includes the 1-based position; for
            // example, position 0 is described as 1.
            if (items!!.size < 4) {
                holder.imageView!!.contentDescription = STLaon.STLapa(byteArrayOf(), -699400877, -307315159, false) + (position + 1) + STLaon.STLapj(-335024598, -2085648098, byteArrayOf(), -349486862, -392104800, false) + items!![position].name + STLaon.STLaph(byteArrayOf(), -2128732711, 430291455, 76570959, 786336809, false)
            }

        } else {
            holder.checkView!!.setImageResource(R.drawable.img_photo_select_nor)
            holder.imageView!!.contentDescription = STLaon.STLapc(2016720390, -776716320, byteArrayOf(), false) + items!![position].name + STLaon.STLaph(byteArrayOf(), -2128732711, 430291455, 76570959, 786336809, false)

            if (items!!.size < 4) {
                holder.imageView!!.contentDescription = STLaon.STLapl(-721791205, -1934572318, -1450909462, -613828863, byteArrayOf(), false) + (position + 1) + STLaon.STLapj(-335024598, -2085648098, byteArrayOf(), -349486862, -392104800, false) + items!![position].name + STLaon.STLaph(byteArrayOf(), -2128732711, 430291455, 76570959, 786336809, false)
            }
        }


        // Glide shows the placeholder until the image loads, and a new load into a reused view
        // replaces its earlier request.
        Glide.with(context!!)
                .load(items!![position].path)
                .apply(RequestOptions().placeholder(R.drawable.image_placeholder))
                .into(holder.imageView!!)
        return convertedView
    }

    /**
     * Fields stay null until getView fills them right after inflation.
     */
    class ViewHolder {
        var imageView: ImageView? = null
        var vAlpha: View? = null
        var checkView: ImageView? = null
    }


}
