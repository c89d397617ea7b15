/*
 * Captures the generic type List<Banner> so Gson can deserialize JSON arrays into banners.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class BannerInfoListTypeToken : TypeToken<List<Banner>>()
