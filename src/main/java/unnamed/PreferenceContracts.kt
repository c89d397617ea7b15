/*
 * Pairs two contracts: PreferenceSession, a ResultCallback typed on PreferenceWriter, issues key
 * and pair operations, while PreferenceWriter, a BaseView, exposes the matching put, remove,
 * commit and clear steps.
 */
package unnamed

interface PreferenceContracts {


    interface PreferenceSession : ResultCallback<PreferenceWriter> {

        fun setPair(key: String, value: String)


        fun openKey(key: String)


        fun closeKey(key: String)


        fun updatePair(key: String, value: String)

    }

    interface PreferenceWriter : BaseView {

        fun removeKey(key: String)


        fun putKey(key: String)


        fun putString(value: String)


        fun commit()


        fun clear()


        fun putPair(key: String, value: String)

    }


}
