/*
 * Transaction result mapped by Gson with txId, status and scheme, extending BaseData.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.galrira.data.source.response.BaseData

class TransactionResponse(

	@field:SerializedName("txId")
	val txId: String,

	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("scheme")
	val scheme: String
) : BaseData()
