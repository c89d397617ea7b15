/*
 * Handles a successful messaging-token Task: builds a debug line from a decoded prefix followed by
 * the token and logs it through LogHelper.logDebug with FirebaseInitializer passed along. It then
 * sends the token and a decoded label through ApiDispatcher.setKeyCode and finally saves the token
 * with StringKeys.PREFS.saveToken.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Being an object, one shared instance serves every token Task it is registered on.
 */
object TokenSuccessListener : OnSuccessListener<String> {
  override fun onSuccess(token: String) {
    val initializer: FirebaseInitializer = FirebaseInitializer
    val builder = StringBuilder()
    val prefix = StringDecoder.decode10(
      -367340281,
      byteArrayOf(),
      868568977,
      953105977,
      -1440289372,
      false
    ) as String
    // Each single-value array is 1 long when the decode6 text parses above 0, else 0, with its
    // slot chosen by the decode5 check; unparsable text throws NumberFormatException inside the
    // callback.
    val prefixArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode6(1361711611, -933426905, byteArrayOf(15), false)) > 0) 1 else 0)
    prefixArgs[if (Integer.parseInt(StringDecoder.decode5(
        -661448652,
        -690430120,
        byteArrayOf(105),
        1042516991,
        -513495962,
        false
      )) > 1) 1 else 0] = prefix
    // The prefix is appended before the token, and toStringCode then turns the builder into the
    // logged text.
    val withPrefix = ApiDispatcher.call(builder, ApiDispatcher.appendCode, prefixArgs) as StringBuilder
    val tokenArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode6(1361711611, -933426905, byteArrayOf(15), false)) > 0) 1 else 0)
    tokenArgs[if (Integer.parseInt(StringDecoder.decode5(
        -661448652,
        -690430120,
        byteArrayOf(105),
        1042516991,
        -513495962,
        false
      )) > 1) 1 else 0] = token
    val withToken = ApiDispatcher.call(withPrefix, ApiDispatcher.appendCode, tokenArgs) as StringBuilder
    val logText = ApiDispatcher.call(
      withToken,
      ApiDispatcher.toStringCode,
      arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode5(
          -661448652,
          -690430120,
          byteArrayOf(105),
          1042516991,
          -513495962,
          false
        )) > 1) 1 else 0)
    ) as String
    LogHelper.logDebug(
      initializer,
      logText
    )
    val prefs: StringKeys = StringKeys.PREFS
    val tokenLabel = StringDecoder.decode11(
      -706293129,
      byteArrayOf(19, 116),
      2033491566,
      -1516407634,
      false
    ) as String

    // Length is 1 when decode3 parses at most 1, else 2; the token and the label take slots picked
    // by separate decode5 and decode6 checks.
    val keyArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode3(
        506415078,
        -1030919633,
        296318364,
        byteArrayOf(71),
        false
      )) <= 1) 1 else 2)
    keyArgs[if (Integer.parseInt(StringDecoder.decode5(-661448652, -690430120, byteArrayOf(105), 1042516991, -513495962, false)) > 1) 1 else 0] = token
    keyArgs[if (Integer.parseInt(StringDecoder.decode6(1361711611, -933426905, byteArrayOf(15), false)) <= 0) 0 else 1] = tokenLabel
    ApiDispatcher.call(null, ApiDispatcher.setKeyCode, keyArgs)
    // Saved only after setKeyCode returns, so a throw there leaves the token unsaved.
    prefs.saveToken(token)
  }
}
