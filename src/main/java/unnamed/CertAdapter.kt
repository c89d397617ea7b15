/*
 * Builds and fills the rows of a RecyclerView list of certificate entries and reports a tapped
 * row's entry to a callback. onCreateViewHolder inflates a row view into the parent, and
 * onBindViewHolder reads the entry at the position, hands it to CertViewHolder.bind and attaches a
 * click listener. bind resolves the certificate from the entry's id and fills the name, policy,
 * issuer and expiry views. It then uses the entry's status to pick the status text, the icon and
 * the accessibility descriptions. Most platform calls go through ApiCallDispatcher, ApiDispatcher
 * or CallDispatcher2 with an argument array instead of being called directly. The holder keeps
 * certId and item from its latest bind, and the click listener and subjectName read them later.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cs.android.SlifeCustomer.R
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WCertificate
import com.bradezo.delfino.android.constants.WCertStatus

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The adapter does not copy items: size, binding and click lookups all read this same list. If the
 * list changes without a matching notify call, positions and rows no longer line up. The listener
 * receives the entry under a tapped row.
 */
class CertAdapter(
    val listener: SessionContracts.ViewCallback,
    val items: ArrayList<CertEntry>
) : RecyclerView.Adapter<CertAdapter.CertViewHolder>() {

    @JvmField
    val decodedValue = StringDecoder.decode(ByteArray(0), 1288697192, -1916003642, false)

    /**
     * Runs once for each new holder, while onBindViewHolder runs for every display. Only the view
     * is built here, so no per-entry data is set yet.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CertViewHolder {
        // Gets the Context from the parent view through the dispatcher. The size of the argument
        // array is worked out at run time from a parsed decoded string and is passed with no
        // elements set.
        val context = ApiCallDispatcher.call(
            parent,
            ApiCallDispatcher.GET_CONTEXT,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1030321812, 1936853710, -968970807,
                    1646550753, ByteArray(0), false)) > 1) 1 else 0)
        ) as Context?

        val inflaterArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(634880355, -1916912304,
                ByteArray(0), 870627003, 1446806035, false)) > 0) 1 else 0)
        // The slot that receives the context is computed the same way as the array size. The
        // filled array is the only argument of the inflater lookup that follows.
        inflaterArgs[if (Integer.parseInt(StringDecoder.decode(1030321812, 1936853710, -968970807, 1646550753,
                ByteArray(0), false)) > 1) 1 else 0] = context
        // The inflater is obtained statically from the context, so no receiver is passed.
        val inflater = ApiCallDispatcher.call(null, ApiCallDispatcher.INFLATER_FROM, inflaterArgs) as LayoutInflater?

        // 레이아웃 선택
        val layout = if (Integer.parseInt(StringDecoder.decode(-599674016, ByteArray(0), -1256938854,
                false)) <= 2131558531) R.layout.slife_view_cert_list_row else R.layout.sslife_bottom_sheet_dialog
        // The layout was chosen above by comparing a parsed decoded value with a fixed threshold:
        // values at or below it select the list-row layout, and any other value selects the
        // bottom-sheet layout. The attach flag is also computed at run time. RecyclerView attaches
        // holder views itself, so the row returned here has to come back as the inflated view and
        // not as an already attached parent.
        val attachToRoot = Integer.parseInt(StringDecoder.decode(1030321812, 1936853710, -968970807, 1646550753,
                ByteArray(0), false)) > 1

        // The inflate arguments are, in order, the layout id, the parent that supplies layout
        // params, and the attach flag.
        val inflateArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-933282889, -1549395847,
                1203180005, ByteArray(0), false)) <= 2) 2 else 3)
        inflateArgs[if (Integer.parseInt(StringDecoder.decode(1030321812, 1936853710, -968970807, 1646550753,
                ByteArray(0), false)) > 1) 1 else 0] = layout
        inflateArgs[1] = parent
        inflateArgs[2] = attachToRoot
        // The inflated view becomes itemView of the new holder. bind later finds each child view
        // from it by id.
        val view = CallDispatcher2.call(inflater, CallDispatcher2.INFLATE, inflateArgs) as View

        // ViewHolder 생성 및 반환
        return CertViewHolder(view)
    }

    /**
     * Runs every time a row is shown or recycled. Every view that bind does not reset keeps its
     * value from the entry this holder showed before.
     */
    override fun onBindViewHolder(certViewHolder: CertViewHolder, position: Int) {
        // 해당 포지션의 인증서 데이터 가져오기
        val getArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(634880355, -1916912304,
                ByteArray(0), 870627003, 1446806035, false)) > 0) 1 else 0)
        getArgs[if (Integer.parseInt(StringDecoder.decode(1030321812, 1936853710, -968970807, 1646550753,
                ByteArray(0), false)) > 1) 1 else 0] = position
        // Reads items at position through the dispatcher. An index outside the list's size fails
        // at this point, before anything is bound.
        val certEntry2 = CallDispatcher2.call(items, CallDispatcher2.LIST_GET, getArgs)

        // 데이터를 viewHolder에 바인딩
        certViewHolder.bind(certEntry2 as CertEntry)

        // 뷰 클릭 리스너 설정
        val itemView = certViewHolder.itemView
        // A new listener replaces the row's previous one on every bind. It captures the bind-time
        // position and reads the list again only when tapped, so if the list changes without a
        // rebind, the tap delivers the entry now at that index. Example: bound at position 2, then
        // an entry is inserted at 0 with no notify call: the tap reports the entry that used to be
        // at position 1.
        val clickListener = View.OnClickListener { _ ->
            certViewHolder.certId!!
            val callback = listener
            val entries = items
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-113268689, 1439513688,
                    1116327292, ByteArray(0), 207824248, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decode(-528229096, ByteArray(0), -1024463784, -1904712434,
                    false)) > 1) 1 else 0] = position
            // The argument size and slot here come from different decoded strings than the ones
            // used above, but they also build the single position argument for the list lookup.
            val selected = CallDispatcher2.call(entries, CallDispatcher2.LIST_GET, args)

            // 리스너에 선택된 인증서 전달
            callback.onItemSelected(selected as CertEntry)
        }
        val listenerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(634880355, -1916912304,
                ByteArray(0), 870627003, 1446806035, false)) > 0) 1 else 0)
        listenerArgs[if (Integer.parseInt(StringDecoder.decode(1030321812, 1936853710, -968970807, 1646550753,
                ByteArray(0), false)) > 1) 1 else 0] = clickListener
        // Registered last, after bind has filled the row, so the listener is in place before the
        // row can be tapped in its new state.
        ApiCallDispatcher.call(itemView, ApiCallDispatcher.SET_ON_CLICK_LISTENER, listenerArgs)
    }

    /**
     * The list size is read through the dispatcher on every call. RecyclerView uses it to limit
     * the positions it passes to onBindViewHolder.
     */
    override fun getItemCount(): Int =
        CallDispatcher2.call(
            items,
            CallDispatcher2.LIST_SIZE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1030321812, 1936853710, -968970807,
                    1646550753, ByteArray(0), false)) <= 1) 0 else 1)
        ) as Int

    /**
     * Inner class, so every holder keeps a reference to its adapter. Holders are reused across
     * positions, so all of the state below belongs to the most recent bind.
     */
    inner class CertViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set only by bind, from the entry's id. It stays null when the entry has no id, and the
         * click listener then throws.
         */
        var certId: WCertID? = null
            private set
        /**
         * The certificate looked up from certId during bind. It is null when certId is null, and
         * every read of a certificate field below checks it first.
         */
        var item: WCertificate? = null
            private set

        /**
         * Looks up the user, policy, issuer and expiry text views and gives all four the same
         * color, parsed from one decoded color string. The string is parsed again for each view,
         * so all four get the same result. Nothing shown here calls it.
         */
        private fun bindBasicInfo() {
            val findArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(ByteArray(0), -960441091,
                    -621428207, 764511119, false)) > 0) 1 else 0)
            findArgs[if (Integer.parseInt(StringDecoder.decode(322779847, -830401454, 1311983219, -2028627991,
                    ByteArray(0), false)) > 1) 1 else 0] = R.id.user_name
            // The lookup arguments are built with the same computed size and slot as the color
            // arguments, and the one filled slot holds the view id.
            val view2 = ApiDispatcher.call(itemView, ApiDispatcher.FIND_VIEW_BY_ID, findArgs) as TextView?

            val colorText = StringDecoder.decode(ByteArray(0), -1392148548, -1732865136, -753695946, 973949185, false)
            val colorArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(ByteArray(0), -960441091,
                    -621428207, 764511119, false)) > 0) 1 else 0)
            colorArgs[if (Integer.parseInt(StringDecoder.decode(322779847, -830401454, 1311983219, -2028627991,
                    ByteArray(0), false)) > 1) 1 else 0] = colorText
            // Color parsing is static, so the receiver is null. A string the parser rejects throws
            // before any text color is changed.
            val color = ApiDispatcher.call(null, ApiDispatcher.PARSE_COLOR, colorArgs) as Int
            val textColorArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(ByteArray(0), -960441091,
                    -621428207, 764511119, false)) > 0) 1 else 0)
            textColorArgs[if (Integer.parseInt(StringDecoder.decode(322779847, -830401454, 1311983219, -2028627991,
                    ByteArray(0), false)) > 1) 1 else 0] = color
            ApiDispatcher.call(view2, ApiDispatcher.SET_TEXT_COLOR, textColorArgs)

            // The remaining three views use one-element arrays built directly instead of computed
            // sizes, and repeat the same find, parse and set steps.
            val view3 = ApiDispatcher.call(
                itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.policy_name)) as TextView?
            val color3 = ApiDispatcher.call(null, ApiDispatcher.PARSE_COLOR, arrayOf<Any?>(
                StringDecoder.decode(ByteArray(0), -1392148548, -1732865136, -753695946, 973949185, false))) as Int
            ApiDispatcher.call(view3, ApiDispatcher.SET_TEXT_COLOR, arrayOf<Any?>(color3))

            val view4 = ApiDispatcher.call(
                itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.issuer_name)) as TextView?
            val color4 = ApiDispatcher.call(null, ApiDispatcher.PARSE_COLOR, arrayOf<Any?>(
                StringDecoder.decode(ByteArray(0), -1392148548, -1732865136, -753695946, 973949185, false))) as Int
            ApiDispatcher.call(view4, ApiDispatcher.SET_TEXT_COLOR, arrayOf<Any?>(color4))

            val view5 = ApiDispatcher.call(
                itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.expire_date)) as TextView?
            val color5 = ApiDispatcher.call(null, ApiDispatcher.PARSE_COLOR, arrayOf<Any?>(
                StringDecoder.decode(ByteArray(0), -1392148548, -1732865136, -753695946, 973949185, false))) as Int
            ApiDispatcher.call(view5, ApiDispatcher.SET_TEXT_COLOR, arrayOf<Any?>(color5))
        }

        /**
         * Returns the subject string of the bound certificate. The result has no fallback: a null
         * item or a null subject ends in the non-null assertion below.
         */
        fun subjectName(): String {
            val certificate = item
            val subject = if (certificate != null) ApiDispatcher.call(
                certificate,
                ApiDispatcher.CERT_SUBJECT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(322779847, -830401454, 1311983219,
                        -2028627991, ByteArray(0), false)) > 1) 1 else 0)) as String? else null
            // Throws NullPointerException if no certificate was resolved or if its subject is
            // null.
            return subject!!
        }

        /**
         * Order matters: certId and item are stored first, because the view text below is read
         * from item. The summary is then built from what the views show, and the status branch
         * uses that summary. Each call overwrites the holder's state from the previous entry.
         */
        fun bind(certEntry: CertEntry) {
            val id = certEntry.certId
            this.certId = id
            // When the entry has no id, item becomes null, and the subject assertion just below
            // then throws. bind in practice needs an entry whose id resolves to a certificate.
            this.item = if (id != null) ApiDispatcher.call(
                id,
                ApiDispatcher.GET_CERTIFICATE,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(322779847, -830401454, 1311983219,
                        -2028627991, ByteArray(0), false)) > 1) 1 else 0)) as WCertificate? else null

            val userNameArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(ByteArray(0), -960441091,
                    -621428207, 764511119, false)) > 0) 1 else 0)
            userNameArgs[if (Integer.parseInt(StringDecoder.decode(322779847, -830401454, 1311983219, -2028627991,
                    ByteArray(0), false)) > 1) 1 else 0] = R.id.user_name
            val view = ApiDispatcher.call(itemView, ApiDispatcher.FIND_VIEW_BY_ID, userNameArgs) as TextView
            val certificate = item
            // The subject must be present: a missing certificate or subject throws here, before
            // any other row view is updated.
            val subject = (if (certificate != null) ApiDispatcher.call(
                certificate,
                ApiDispatcher.CERT_SUBJECT, arrayOf<Any?>()) as String? else null)!!
            // Only the common-name part of the subject is shown. How it is extracted depends on
            // CertNameUtil.
            val commonName = CertNameUtil.extractCommonName(subject) as CharSequence?
            ApiDispatcher.call(view, ApiDispatcher.SET_TEXT, arrayOf<Any?>(commonName))

            val view2 = ApiDispatcher.call(
                itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.policy_name)) as TextView
            val certificate1 = item
            // The policy and issuer fields are optional: when item is null, a null text is passed
            // to the view instead of throwing.
            ApiDispatcher.call(view2, ApiDispatcher.SET_TEXT, arrayOf<Any?>(if (certificate1 != null) ApiDispatcher.call(
                certificate1,
                ApiDispatcher.CERT_POLICY, arrayOf<Any?>()) as String? else null))

            val view3 = ApiDispatcher.call(
                itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.issuer_name)) as TextView
            val certificate2 = item
            ApiDispatcher.call(view3, ApiDispatcher.SET_TEXT, arrayOf<Any?>(if (certificate2 != null) ApiDispatcher.call(
                certificate2,
                ApiDispatcher.CERT_ISSUER, arrayOf<Any?>()) as String? else null))

            // The date pattern comes from a decoded string. The formatter is created again on
            // every bind and is not shared, so this method does not share formatter state with
            // other calls.
            val format = SimpleDateFormat(StringDecoder.decode(ByteArray(0), -96748537, 154326161, 1406945511,
                    -1827561935, false))
            val certificate3 = item
            val date = if (certificate3 != null) ApiDispatcher.call(
                certificate3,
                ApiDispatcher.CERT_EXPIRY_DATE, arrayOf<Any?>()) as Date? else null
            // Formats the certificate's expiry date. Only a non-null certificate reaches this
            // point, because the subject assertion above throws when item is null.
            val expire = ApiDispatcher.call(
                format,
                ApiDispatcher.FORMAT_DATE,
                arrayOf<Any?>(date)) as String

            val view4 = ApiDispatcher.call(
                itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.expire_date)) as TextView
            ApiDispatcher.call(view4, ApiDispatcher.SET_TEXT, arrayOf<Any?>(expire))

            // 네 항목의 텍스트를 공백으로 이어 붙임
            val init = StringBuilder()
            // The summary reads each text back from its view instead of reusing the values set
            // above, so it matches exactly what the row shows, including the extracted common
            // name.
            val userNameView = ApiDispatcher.call(
                itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.user_name)) as TextView
            // Appends the user text and then a space. Each following field is added the same way,
            // except the last one, which gets no trailing space.
            val userNameText = ApiDispatcher.call(userNameView, ApiDispatcher.GET_TEXT, arrayOf<Any?>()) as CharSequence?
            val append2 = ApiDispatcher.call(
                ApiDispatcher.call(init, ApiDispatcher.APPEND_CHAR_SEQUENCE, arrayOf<Any?>(userNameText)) as StringBuilder,
                ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')) as StringBuilder

            val policyNameView = ApiDispatcher.call(
                itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.policy_name)) as TextView
            val policyNameText = ApiDispatcher.call(policyNameView, ApiDispatcher.GET_TEXT, arrayOf<Any?>()) as CharSequence?
            val append4 = ApiDispatcher.call(
                ApiDispatcher.call(append2, ApiDispatcher.APPEND_CHAR_SEQUENCE, arrayOf<Any?>(policyNameText)) as StringBuilder,
                ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')) as StringBuilder

            val issuerNameView = ApiDispatcher.call(
                itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.issuer_name)) as TextView
            val issuerNameText = ApiDispatcher.call(issuerNameView, ApiDispatcher.GET_TEXT, arrayOf<Any?>()) as CharSequence?
            val append6 = ApiDispatcher.call(
                ApiDispatcher.call(append4, ApiDispatcher.APPEND_CHAR_SEQUENCE, arrayOf<Any?>(issuerNameText)) as StringBuilder,
                ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')) as StringBuilder

            val expireDateView = ApiDispatcher.call(
                itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.expire_date)) as TextView
            // Finishes the summary. For example, views showing A, B, C and D give "A B C D". The
            // status branches below place this text between a prefix and a suffix to form the
            // row's content description.
            val expireDateText = ApiDispatcher.call(expireDateView, ApiDispatcher.GET_TEXT, arrayOf<Any?>()) as CharSequence?
            val summary = ApiDispatcher.call(
                ApiDispatcher.call(append6, ApiDispatcher.APPEND_CHAR_SEQUENCE, arrayOf<Any?>(expireDateText)) as StringBuilder,
                ApiDispatcher.TO_STRING, arrayOf<Any?>()) as String?

            // 인증서 상태별 표시
            when (certEntry.certStatus) {
                // Each listed status sets the day-count text, the status icon, the icon's content
                // description and the row's content description. Any other status leaves all four
                // as they are, so a recycled holder keeps what its previous entry set.
                WCertStatus.VALID -> {
                    // Logs with this holder as the tag source before it computes the remaining
                    // days.
                    LogHelper.log(this, StringDecoder.decode(912760171, 774668870, -926964779, ByteArray(0), false))
                    // Uses a second decoded pattern, separate from the displayed one, and gives
                    // the resulting text to getDateToInt, which converts it into the number that
                    // is compared below.
                    val format2 = SimpleDateFormat(StringDecoder.decode(-1931499469, 424271732, 547105688,
                            ByteArray(0), false))
                    val certificate4 = item
                    val date1 = if (certificate4 != null) ApiDispatcher.call(
                        certificate4,
                        ApiDispatcher.CERT_EXPIRY_DATE, arrayOf<Any?>()) as Date? else null
                    val expireText = ApiDispatcher.call(
                        format2,
                        ApiDispatcher.FORMAT_DATE,
                        arrayOf<Any?>(date1)) as String
                    // The three branches below split on this value: 30 or more, less than 1, and 1
                    // to 29.
                    val dateToInt = DeviceHelper.helper.getDateToInt(expireText)

                    // Example: 45 takes this branch. The day-count view shows a decoded fixed text
                    // and the normal icon, and the row description is made of a prefix, the
                    // summary and a suffix.
                    if (dateToInt >= 30) {
                        val view5 = ApiDispatcher.call(
                            itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                            arrayOf<Any?>(R.id.expire_day_count)) as TextView
                        ApiDispatcher.call(view5, ApiDispatcher.SET_TEXT, arrayOf<Any?>(
                            StringDecoder.decode(-748357890, ByteArray(0), 1100618781, -377150431, 550540936, false)))

                        ApiDispatcher.call(
                            ApiDispatcher.call(itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                                arrayOf<Any?>(R.id.cert_status_icon)) as ImageView?,
                            ApiDispatcher.SET_IMAGE_RESOURCE,
                            arrayOf<Any?>(R.drawable.icon_certification_nor))

                        val view6 = ApiDispatcher.call(
                            itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                            arrayOf<Any?>(R.id.cert_status_icon)) as ImageView
                        ApiDispatcher.call(view6, ApiDispatcher.IMAGE_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(
                            StringDecoder.decode(ByteArray(0), -1844728606, -1977362420, -1441825973, false)))

                        val builder5 = ApiDispatcher.call(
                            ApiDispatcher.call(StringBuilder(), ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                                StringDecoder.decode(ByteArray(0), -1818348447, -662852560, false))) as StringBuilder,
                            ApiDispatcher.APPEND_STRING, arrayOf<Any?>(summary)) as StringBuilder
                        val description = ApiDispatcher.call(
                            ApiDispatcher.call(builder5, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                                StringDecoder.decode(-1888034669, ByteArray(0), 1038624799, 1647925297, -448486520,
                                        false))) as StringBuilder,
                            ApiDispatcher.TO_STRING, arrayOf<Any?>()) as String?
                        ApiDispatcher.call(itemView, ApiDispatcher.VIEW_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(description))
                    } else if (1 > dateToInt || 29 < dateToInt) {
                        // Reached only when the value is below 1, for example 0 or -3, because
                        // values of 30 or more were handled above. The row shows the expired
                        // string, and the icon and icon description are the same as in the EXPIRED
                        // branch.
                        val view7 = ApiDispatcher.call(
                            itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                            arrayOf<Any?>(R.id.expire_day_count)) as TextView
                        ApiDispatcher.call(view7, ApiDispatcher.SET_TEXT, arrayOf<Any?>(
                            ResourcesMgr.getResourceString(R.string.cert_status_expired) as CharSequence?))

                        ApiDispatcher.call(
                            ApiDispatcher.call(itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                                arrayOf<Any?>(R.id.cert_status_icon)) as ImageView?,
                            ApiDispatcher.SET_IMAGE_RESOURCE,
                            arrayOf<Any?>(R.drawable.icon_certification_dis))

                        val view8 = ApiDispatcher.call(
                            itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                            arrayOf<Any?>(R.id.cert_status_icon)) as ImageView
                        ApiDispatcher.call(view8, ApiDispatcher.IMAGE_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(
                            StringDecoder.decode(994798684, -265794790, 2136270652, 963342682, ByteArray(0), false)))

                        val builder5 = ApiDispatcher.call(
                            ApiDispatcher.call(StringBuilder(), ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                                StringDecoder.decode(-1510213494, 1828180953, -1148150636, -627895498, ByteArray(0),
                                        false))) as StringBuilder,
                            ApiDispatcher.APPEND_STRING, arrayOf<Any?>(summary)) as StringBuilder
                        val description = ApiDispatcher.call(
                            ApiDispatcher.call(builder5, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                                StringDecoder.decode(ByteArray(0), -1895164583, -2043122586, 1304646483,
                                        false))) as StringBuilder,
                            ApiDispatcher.TO_STRING, arrayOf<Any?>()) as String?
                        ApiDispatcher.call(itemView, ApiDispatcher.VIEW_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(description))
                    } else {
                        // Reached for values from 1 to 29, for example 12. The count is shown
                        // through a decoded format string and also goes into both descriptions.
                        val view9 = ApiDispatcher.call(
                            itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                            arrayOf<Any?>(R.id.expire_day_count)) as TextView
                        val dayFormat = StringDecoder.decode(855049147, 842587217, ByteArray(0), -944281757, false)
                        // The count is boxed and put into a one-element argument array. A copy of
                        // that array is passed to the string formatter with the decoded format.
                        val formatArgs = arrayOf<Any?>(ApiDispatcher.call(null, ApiDispatcher.BOX_INT,
                            arrayOf<Any?>(dateToInt)) as Int?)
                        val copiedArgs = ApiDispatcher.call(null, ApiDispatcher.COPY_ARRAY,
                            arrayOf<Any?>(formatArgs, 1)) as Array<Any?>?
                        val make = ApiDispatcher.call(null, ApiDispatcher.FORMAT_STRING,
                            arrayOf<Any?>(dayFormat, copiedArgs)) as String
                        ApiDispatcher.call(view9, ApiDispatcher.SET_TEXT, arrayOf<Any?>(make))

                        ApiDispatcher.call(
                            ApiDispatcher.call(itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                                arrayOf<Any?>(R.id.cert_status_icon)) as ImageView?,
                            ApiDispatcher.SET_IMAGE_RESOURCE,
                            arrayOf<Any?>(R.drawable.icon_certification_disnoti))

                        val view10 = ApiDispatcher.call(
                            itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                            arrayOf<Any?>(R.id.cert_status_icon)) as ImageView
                        // The icon description is a decoded prefix, then the day count, then a
                        // decoded suffix. For 12 it places 12 between the two decoded parts.
                        val iconBuilder = ApiDispatcher.call(
                            ApiDispatcher.call(StringBuilder(), ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                                StringDecoder.decode(ByteArray(0), -144537673, -67063431, false))) as StringBuilder,
                            ApiDispatcher.APPEND_INT, arrayOf<Any?>(dateToInt)) as StringBuilder
                        val iconDescription = ApiDispatcher.call(
                            ApiDispatcher.call(iconBuilder, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                                StringDecoder.decode(1423357100, 1429700613, -1913893868, ByteArray(0), -1370210428,
                                        false))) as StringBuilder,
                            ApiDispatcher.TO_STRING, arrayOf<Any?>()) as String?
                        ApiDispatcher.call(view10, ApiDispatcher.IMAGE_SET_CONTENT_DESCRIPTION,
                            arrayOf<Any?>(iconDescription))

                        // The row description starts with the same prefix and count, adds a
                        // decoded separator and the summary, and ends with the suffix used by the
                        // 30-or-more branch.
                        val builder7 = ApiDispatcher.call(
                            ApiDispatcher.call(StringBuilder(), ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                                StringDecoder.decode(ByteArray(0), -144537673, -67063431, false))) as StringBuilder,
                            ApiDispatcher.APPEND_INT, arrayOf<Any?>(dateToInt)) as StringBuilder
                        val builder8 = ApiDispatcher.call(
                            ApiDispatcher.call(builder7, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                                StringDecoder.decode(ByteArray(0), 1933055463, 637740246, -1423869138,
                                        false))) as StringBuilder,
                            ApiDispatcher.APPEND_STRING, arrayOf<Any?>(summary)) as StringBuilder
                        val description = ApiDispatcher.call(
                            ApiDispatcher.call(builder8, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                                StringDecoder.decode(-1888034669, ByteArray(0), 1038624799, 1647925297, -448486520,
                                        false))) as StringBuilder,
                            ApiDispatcher.TO_STRING, arrayOf<Any?>()) as String?
                        ApiDispatcher.call(itemView, ApiDispatcher.VIEW_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(description))
                    }
                }
                // Shows the revoked string resource with the delete icon. Its row description uses
                // a revocation-specific prefix and the suffix shared with the EXPIRED and INVALID
                // branches.
                WCertStatus.REVOKED -> {
                    val view12 = ApiDispatcher.call(
                        itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                        arrayOf<Any?>(R.id.expire_day_count)) as TextView
                    ApiDispatcher.call(view12, ApiDispatcher.SET_TEXT, arrayOf<Any?>(
                        ResourcesMgr.getResourceString(R.string.cert_status_revoked) as CharSequence?))

                    ApiDispatcher.call(
                        ApiDispatcher.call(itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                            arrayOf<Any?>(R.id.cert_status_icon)) as ImageView?,
                        ApiDispatcher.SET_IMAGE_RESOURCE,
                        arrayOf<Any?>(R.drawable.icon_certification_del))

                    val view13 = ApiDispatcher.call(
                        itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                        arrayOf<Any?>(R.id.cert_status_icon)) as ImageView
                    ApiDispatcher.call(view13, ApiDispatcher.IMAGE_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(
                        StringDecoder.decode(ByteArray(0), 1982157745, 1302852635, 951480154, -51854455, false)))

                    val builder5 = ApiDispatcher.call(
                        ApiDispatcher.call(StringBuilder(), ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                            StringDecoder.decode(-1016568843, ByteArray(0), 1393708987, -971590778,
                                    false))) as StringBuilder,
                        ApiDispatcher.APPEND_STRING, arrayOf<Any?>(summary)) as StringBuilder
                    val description = ApiDispatcher.call(
                        ApiDispatcher.call(builder5, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                            StringDecoder.decode(ByteArray(0), -1895164583, -2043122586, 1304646483,
                                    false))) as StringBuilder,
                        ApiDispatcher.TO_STRING, arrayOf<Any?>()) as String?
                    ApiDispatcher.call(itemView, ApiDispatcher.VIEW_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(description))
                }
                // Same display as a VALID certificate whose day value is below 1 (expired string,
                // icon and icon description), but with a different prefix in the row description.
                WCertStatus.EXPIRED -> {
                    val view14 = ApiDispatcher.call(
                        itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                        arrayOf<Any?>(R.id.expire_day_count)) as TextView
                    ApiDispatcher.call(view14, ApiDispatcher.SET_TEXT, arrayOf<Any?>(
                        ResourcesMgr.getResourceString(R.string.cert_status_expired) as CharSequence?))

                    ApiDispatcher.call(
                        ApiDispatcher.call(itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                            arrayOf<Any?>(R.id.cert_status_icon)) as ImageView?,
                        ApiDispatcher.SET_IMAGE_RESOURCE,
                        arrayOf<Any?>(R.drawable.icon_certification_dis))

                    val view15 = ApiDispatcher.call(
                        itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                        arrayOf<Any?>(R.id.cert_status_icon)) as ImageView
                    ApiDispatcher.call(view15, ApiDispatcher.IMAGE_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(
                        StringDecoder.decode(994798684, -265794790, 2136270652, 963342682, ByteArray(0), false)))

                    val builder5 = ApiDispatcher.call(
                        ApiDispatcher.call(StringBuilder(), ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                            StringDecoder.decode(ByteArray(0), 111787529, 1645064865, -169455551, 1135980845,
                                    false))) as StringBuilder,
                        ApiDispatcher.APPEND_STRING, arrayOf<Any?>(summary)) as StringBuilder
                    val description = ApiDispatcher.call(
                        ApiDispatcher.call(builder5, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                            StringDecoder.decode(ByteArray(0), -1895164583, -2043122586, 1304646483,
                                    false))) as StringBuilder,
                        ApiDispatcher.TO_STRING, arrayOf<Any?>()) as String?
                    ApiDispatcher.call(itemView, ApiDispatcher.VIEW_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(description))
                }
                // Shows the invalid string resource with the neutral icon. The row description
                // uses its own prefix and the shared suffix.
                WCertStatus.INVALID -> {
                    val view16 = ApiDispatcher.call(
                        itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                        arrayOf<Any?>(R.id.expire_day_count)) as TextView
                    ApiDispatcher.call(view16, ApiDispatcher.SET_TEXT, arrayOf<Any?>(
                        ResourcesMgr.getResourceString(R.string.cert_status_invalid) as CharSequence?))

                    ApiDispatcher.call(
                        ApiDispatcher.call(itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                            arrayOf<Any?>(R.id.cert_status_icon)) as ImageView?,
                        ApiDispatcher.SET_IMAGE_RESOURCE,
                        arrayOf<Any?>(R.drawable.icon_certification_non))

                    val view17 = ApiDispatcher.call(
                        itemView, ApiDispatcher.FIND_VIEW_BY_ID,
                        arrayOf<Any?>(R.id.cert_status_icon)) as ImageView
                    ApiDispatcher.call(view17, ApiDispatcher.IMAGE_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(
                        StringDecoder.decode(ByteArray(0), 1768179266, -73405247, -2023801410, false)))

                    val builder5 = ApiDispatcher.call(
                        ApiDispatcher.call(StringBuilder(), ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                            StringDecoder.decode(331453560, 1747337012, ByteArray(0), false))) as StringBuilder,
                        ApiDispatcher.APPEND_STRING, arrayOf<Any?>(summary)) as StringBuilder
                    val description = ApiDispatcher.call(
                        ApiDispatcher.call(builder5, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(
                            StringDecoder.decode(ByteArray(0), -1895164583, -2043122586, 1304646483,
                                    false))) as StringBuilder,
                        ApiDispatcher.TO_STRING, arrayOf<Any?>()) as String?
                    ApiDispatcher.call(itemView, ApiDispatcher.VIEW_SET_CONTENT_DESCRIPTION, arrayOf<Any?>(description))
                }
                else -> {
                }
            }
        }
    }
}
