/*
 * Supplies a ViewPager with one inflated card per Banner: each card shows the banner text, button
 * label and an image loaded by Glide, and the button opens the banner link in an outside activity.
 * Card width is set from the device width in dp, and once the text is laid out, the image and text
 * size grow when it fills a given line count. Each page's view doubles as its key object, so
 * instantiateItem adds and returns it, isViewFromObject compares by identity, and destroyItem
 * removes it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.cs.android.SlifeCustomer.R

class BannerPagerAdapter(
    private val context: Context,
    private val items: List<Banner>,
    private val deviceWidthDp: Float
) : PagerAdapter() {

    /**
     * Scales by densityDpi over the 160 dpi baseline, so 290 dp at 480 dpi gives 290 × 3 = 870 px.
     */
    private fun dpToPx(dp: Int, context: Context): Float {
        val resources = context.resources
        return dp.toFloat() * (resources.displayMetrics.densityDpi / 160f)
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity check works because instantiateItem returns the inflated view itself as the
        // page key.
        return view === obj as View
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(
            STLaon.STLapk(667600009, 1057111112, 1895964669, byteArrayOf(), 10074236, false)
        ) as LayoutInflater
        val view = inflater.inflate(
            if (STLaon.STLapl(856816996, 1314211028, 1943592740, -21064404, byteArrayOf(), false).toInt() <= 2131558439) R.layout.card_item
            else androidx.core.R.layout.custom_dialog,
            container,
            false
        )

        val params = view.layoutParams
        logDebug(
            STLaon.STLapf(-1015274632, -482375462, byteArrayOf(), -619439062, false) + params.width
        )
        // Wider screens get a wider card, so a device width of 411 dp gives 290 dp and 320 dp
        // gives 250 dp.
        params.width = dpToPx(if (deviceWidthDp >= 360) 290 else 250, context).toInt()

        val textView = view.findViewById<TextView>(R.id.banner_text)
        val imageView = view.findViewById<ImageView>(R.id.banner_image)
        val button = view.findViewById<TextView>(R.id.tap_button)

        val banner = items[position]
        var link = banner.link
        val lineSeparator = System.lineSeparator()
        // A null banner text leaves the view text null; otherwise each match of the token becomes
        // a platform line break.
        textView.text = banner.text?.replace(
            STLaon.STLapb(-1794404552, byteArrayOf(), 553337973, false),
            lineSeparator
        )
        button.text = banner.buttonText

        button.setOnClickListener {
            // An empty link opens the base URL; a link without the expected part is resolved against it
            if (link.isNullOrEmpty()) {
                link = UrlConfig.baseUrl()
            } else if (link!!.indexOf(STLaon.STLape(683850182, byteArrayOf(), 253234459, 325178077, false)) < 0) {
                link = UrlConfig.baseUrl() + link
            }
            context.startActivity(
                Intent(
                    STLaon.STLapb(-1930468373, byteArrayOf(), -1511562394, false),
                    Uri.parse(link)
                )
            )
        }

        // Once laid out, enlarge the image and text when the text takes the given number of lines
        textView.post {
            // The lineCount is only valid after layout, which is why this runs inside post; the
            // target count is 3 or 4, chosen by the STLaon value.
            if (textView.lineCount ==
                (if (STLaon.STLaph(byteArrayOf(), 1675623230, 851850723, 1672220311, -222798690, false).toInt() <= 4) 3 else 4)
            ) {
                imageView.setLayoutWidth(dpToPx(230, context).toInt())
                imageView.setLayoutHeight(dpToPx(144, context).toInt())
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            }
        }

        // Glide shows this same drawable while loading, on error and when imageUrl is null.
        imageView.setImageResource(R.drawable.end_banner_default)

        Glide.with(context)
            .load(banner.imageUrl)
            .placeholder(R.drawable.end_banner_default)
            .error(R.drawable.end_banner_default)
            .fallback(R.drawable.end_banner_default)
            .into(imageView)

        // The pager relies on the adapter to attach the page itself before returning it.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
    }
}
