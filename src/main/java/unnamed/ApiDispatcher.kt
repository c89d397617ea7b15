/*
 * Turns a numeric id, a target object and an argument array into one concrete call on an Android,
 * Kotlin, coroutine or library API, and returns that call's result. Callers pick an id through one
 * of the many constants here or on the small objects at the end, then pass it to any entry
 * function; ApiDispatcher.route sends it to the dispatcher whose block of ids holds it, runs a few
 * ids inline, and returns null for any other id. Ids in the first block run in dispatch here,
 * where each case casts target and args to the exact types it needs, so callers must match that
 * order and those types. Calls that return nothing yield null. Many constant names share one id
 * and therefore one behaviour, whatever the name suggests.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.lordara.fidohub.sdk.FidoHubCallback
import com.lordara.fidohub.sdk.FidoHubManager
import com.inzisoft.mobile.recogdemolib.CameraPreviewInterface
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.quarira.transkey.TransKeyCtrl
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WCertStore
import com.bradezo.delfino.android.WCertificate
import com.bradezo.delfino.android.WCryptoException
import com.bradezo.delfino.android.WDelfino
import com.bradezo.delfino.android.WPasswordGenerator
import com.bradezo.delfino.android.WSignResult
import com.bradezo.delfino.android.constants.WCertStatus
import com.bradezo.delfino.android.constants.WCertStoreType
import com.bradezo.skeypad.WSecureKeyPad

import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kr.co.solledor.sasapi.SASManager
import kr.co.solledor.sasapi.common.SASException

import okhttp3.Cookie
import okhttp3.HttpUrl

import org.json.JSONObject

/**
 * Holds the decoded ints, every id constant and the case block from -1141330129 up to -1141329930.
 * As a Kotlin object it is initialised once, on first use, and that first use runs every
 * decodedInt initialiser below before any call through route or dispatch can finish.
 */
object ApiDispatcher {

    // Values decoded when the class is initialised.
    @JvmField val decodedIntCet = Integer.parseInt(StringDecoder.decode(397141408, byteArrayOf(), 983187631, 1162224054, 885023761, false))
    /**
     * Each decodedInt field passes its argument list to StringDecoder.decode and reads the result
     * as a decimal int with Integer.parseInt. A result that is not a valid int throws
     * NumberFormatException inside the object's static initialiser, so the first access fails with
     * ExceptionInInitializerError and every later use of ApiDispatcher fails as well.
     */
    @JvmField val decodedIntCes = Integer.parseInt(StringDecoder.decode(-379110677, -1555540054, byteArrayOf(), -1998354948, false))
    @JvmField val decodedIntCer = Integer.parseInt(StringDecoder.decode(998319536, 1834907957, -1221040808, byteArrayOf(), -760289051, false))
    @JvmField val decodedIntCeq = Integer.parseInt(StringDecoder.decode(1966662685, -719972043, byteArrayOf(), false))
    @JvmField val decodedIntCep = Integer.parseInt(StringDecoder.decode(674319908, -189021838, -751611595, byteArrayOf(), 755641889, false))
    @JvmField val decodedIntCeo = Integer.parseInt(StringDecoder.decode(1575560352, byteArrayOf(), 318226113, false))
    @JvmField val decodedIntCen = Integer.parseInt(StringDecoder.decode(460856159, -188845070, -1906802070, byteArrayOf(), false))
    @JvmField val decodedIntCem = Integer.parseInt(StringDecoder.decode(2007979276, byteArrayOf(), -85125009, false))
    @JvmField val decodedIntCel = Integer.parseInt(StringDecoder.decode(934752925, byteArrayOf(), 1115335229, 1725135223, 854347920, false))
    @JvmField val decodedIntCek = Integer.parseInt(StringDecoder.decode(1112040834, -97432170, byteArrayOf(), -607484837, false))
    @JvmField val decodedIntCej = Integer.parseInt(StringDecoder.decode(-274754852, 1946431816, 740513584, byteArrayOf(), false))
    @JvmField val decodedIntCei = Integer.parseInt(StringDecoder.decode(-1178453469, -520962541, byteArrayOf(), false))
    @JvmField val decodedIntCeh = Integer.parseInt(StringDecoder.decode(138643812, 129215052, -541946573, byteArrayOf(), -2037073693, false))
    @JvmField val decodedIntCeg = Integer.parseInt(StringDecoder.decode(2141639081, 698294178, byteArrayOf(), 1496750141, 337031711, false))
    @JvmField val decodedIntCef = Integer.parseInt(StringDecoder.decode(231036559, 8400386, byteArrayOf(), false))
    @JvmField val decodedIntCee = Integer.parseInt(StringDecoder.decode(1159517869, byteArrayOf(), -766745361, 1499638961, 2089172219, false))
    @JvmField val decodedIntCed = Integer.parseInt(StringDecoder.decode(689074326, byteArrayOf(), 1123494539, 1205645131, 1462792234, false))
    /**
     * The argument lists differ in length and in where the byte array sits, so each field binds to
     * whichever StringDecoder.decode overload has that exact parameter shape.
     */
    @JvmField val decodedIntCec = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 131689002, -956640738, -122488235, false))
    @JvmField val decodedIntCeb = Integer.parseInt(StringDecoder.decode(1415629659, -2027712870, byteArrayOf(), false))
    @JvmField val decodedIntCea = Integer.parseInt(StringDecoder.decode(-1092506613, 1324308940, 1417525614, 1288799533, byteArrayOf(), false))
    @JvmField val decodedIntCdz = Integer.parseInt(StringDecoder.decode(-693514776, byteArrayOf(), -1999612140, false))
    @JvmField val decodedIntCdy = Integer.parseInt(StringDecoder.decode(-1065143211, 2025508527, byteArrayOf(), 144527916, -1373417821, false))
    @JvmField val decodedIntCdx = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 586041478, -1192132215, -138197918, false))
    @JvmField val decodedIntCdw = Integer.parseInt(StringDecoder.decode(-1354749522, 635982429, byteArrayOf(), 178007136, -704011181, false))
    @JvmField val decodedIntCdv = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -760938489, 207171067, false))
    @JvmField val decodedIntCdu = Integer.parseInt(StringDecoder.decode(-1795198263, byteArrayOf(), 155234733, 585197724, 1107781884, false))
    @JvmField val decodedIntCdt = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -419943406, 1001991948, -1817953217, -1592427811, false))
    @JvmField val decodedIntCds = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 2143554594, 1578850177, false))
    @JvmField val decodedIntCdr = Integer.parseInt(StringDecoder.decode(-139099306, byteArrayOf(), 1242064691, false))
    @JvmField val decodedIntCdq = Integer.parseInt(StringDecoder.decode(-946927466, byteArrayOf(), 602173516, 1655006052, 603624919, false))
    @JvmField val decodedIntCdp = Integer.parseInt(StringDecoder.decode(452081512, -626929435, byteArrayOf(), false))
    @JvmField val decodedIntCdo = Integer.parseInt(StringDecoder.decode(589098291, byteArrayOf(), 1948789664, -186579874, false))
    @JvmField val decodedIntCdn = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1201953796, -251360193, 82382875, false))
    @JvmField val decodedIntCdm = Integer.parseInt(StringDecoder.decode(-298976055, 19001743, 613455046, byteArrayOf(), -381389552, false))
    @JvmField val decodedIntCdl = Integer.parseInt(StringDecoder.decode(-155599319, 384544886, byteArrayOf(), -765842515, 346950513, false))
    @JvmField val decodedIntCdk = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1902838795, -1279472814, -375779219, false))
    @JvmField val decodedIntCdj = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1341838529, 1064245306, 1972628750, 1206025563, false))
    @JvmField val decodedIntCdi = Integer.parseInt(StringDecoder.decode(1379930255, byteArrayOf(), 1451297873, 1390690697, false))
    @JvmField val decodedIntCdh = Integer.parseInt(StringDecoder.decode(-1376437909, -1504685467, -608700506, byteArrayOf(), -905495983, false))
    @JvmField val decodedIntCdg = Integer.parseInt(StringDecoder.decode(768504322, -2011094554, 1116296144, -1956228499, byteArrayOf(), false))
    @JvmField val decodedIntCdf = Integer.parseInt(StringDecoder.decode(1456890174, byteArrayOf(), 1106583977, 2095639956, false))
    @JvmField val decodedIntCde = Integer.parseInt(StringDecoder.decode(1994835493, byteArrayOf(), -733273482, 1226577039, false))
    @JvmField val decodedIntCdd = Integer.parseInt(StringDecoder.decode(-452045437, 635136421, byteArrayOf(), 1575291815, -509083440, false))
    @JvmField val decodedIntCdc = Integer.parseInt(StringDecoder.decode(-1823503426, -1357227283, -158167934, -597329040, byteArrayOf(), false))
    @JvmField val decodedIntCdb = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1637809506, -1095569779, false))
    @JvmField val decodedIntCda = Integer.parseInt(StringDecoder.decode(-1407925051, byteArrayOf(), 976886311, -2073791344, false))
    @JvmField val decodedIntCcz = Integer.parseInt(StringDecoder.decode(-1384742704, -843894795, 2013726172, byteArrayOf(), false))
    @JvmField val decodedIntCcy = Integer.parseInt(StringDecoder.decode(1924804094, -2110842916, byteArrayOf(), -961892636, 365978373, false))
    @JvmField val decodedIntCcx = Integer.parseInt(StringDecoder.decode(1812446962, 492179889, -1451001764, -1880886177, byteArrayOf(), false))
    @JvmField val decodedIntCcw = Integer.parseInt(StringDecoder.decode(-1401369517, byteArrayOf(), -1134153210, 216160719, 472549133, false))
    @JvmField val decodedIntCcv = Integer.parseInt(StringDecoder.decode(1993373632, byteArrayOf(), 1696205039, 2106202711, false))
    @JvmField val decodedIntCcu = Integer.parseInt(StringDecoder.decode(-469900306, byteArrayOf(), 92562907, 1143714393, 22418770, false))
    @JvmField val decodedIntCct = Integer.parseInt(StringDecoder.decode(1078716628, byteArrayOf(), -500072569, false))
    @JvmField val decodedIntCcs = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 917290077, 1074982918, 150328671, -1761656223, false))
    @JvmField val decodedIntCcr = Integer.parseInt(StringDecoder.decode(1096889595, -60302908, -510844435, byteArrayOf(), -775838535, false))
    @JvmField val decodedIntCcq = Integer.parseInt(StringDecoder.decode(-2045418932, byteArrayOf(), -1565742601, 1679396455, false))
    @JvmField val decodedIntCcp = Integer.parseInt(StringDecoder.decode(145990335, 292909834, byteArrayOf(), -726010578, false))
    @JvmField val decodedIntCco = Integer.parseInt(StringDecoder.decode(748347874, -857154412, byteArrayOf(), false))
    @JvmField val decodedIntCcn = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -214185052, 18740352, 1894851886, false))
    @JvmField val decodedIntCcm = Integer.parseInt(StringDecoder.decode(-1290763863, byteArrayOf(), 2131058831, false))
    @JvmField val decodedIntCcl = Integer.parseInt(StringDecoder.decode(465644262, byteArrayOf(), -863777518, -1270618316, 1719321622, false))
    @JvmField val decodedIntCck = Integer.parseInt(StringDecoder.decode(744328957, byteArrayOf(), -672941525, -522071099, 1049157324, false))
    @JvmField val decodedIntCcj = Integer.parseInt(StringDecoder.decode(1348863363, -987000967, -1034112301, byteArrayOf(), false))
    @JvmField val decodedIntCci = Integer.parseInt(StringDecoder.decode(-1483453989, -1216098759, byteArrayOf(), -1560310901, false))
    @JvmField val decodedIntCch = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -845326438, 1833625818, -951854088, false))
    @JvmField val decodedIntCcg = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -441643390, -643627270, -1096251488, false))
    @JvmField val decodedIntCcf = Integer.parseInt(StringDecoder.decode(1177566193, byteArrayOf(), -158496735, -336879400, -2085876613, false))
    @JvmField val decodedIntCce = Integer.parseInt(StringDecoder.decode(482685336, byteArrayOf(), -1745785873, -890729557, 1887927288, false))
    @JvmField val decodedIntCcd = Integer.parseInt(StringDecoder.decode(484688722, byteArrayOf(), 1479707244, -1983836933, 1853471764, false))
    @JvmField val decodedIntCcc = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1004943729, 950706322, 1994919247, -491748545, false))
    @JvmField val decodedIntCcb = Integer.parseInt(StringDecoder.decode(2090660358, -1202982956, 1706328890, -1932407804, byteArrayOf(), false))
    @JvmField val decodedIntCca = Integer.parseInt(StringDecoder.decode(-1081360721, -1461171081, -738617259, -278702828, byteArrayOf(), false))
    @JvmField val decodedIntCbz = Integer.parseInt(StringDecoder.decode(1566215527, -1116058802, 1492385848, byteArrayOf(), false))
    @JvmField val decodedIntCby = Integer.parseInt(StringDecoder.decode(-1044058398, 213164970, 301000279, 1657290572, byteArrayOf(), false))
    @JvmField val decodedIntCbx = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -434256611, -1868119534, false))
    @JvmField val decodedIntCbw = Integer.parseInt(StringDecoder.decode(887473970, 1760493252, byteArrayOf(), 963933693, false))
    @JvmField val decodedIntCbv = Integer.parseInt(StringDecoder.decode(1421058330, byteArrayOf(), -1745391935, 1273608072, false))
    @JvmField val decodedIntCbu = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -194020589, 795718666, -723173385, -415972585, false))
    @JvmField val decodedIntCbt = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -105363534, -1059625795, false))
    @JvmField val decodedIntCbs = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -436228495, 954955514, -1466087458, 534325482, false))
    @JvmField val decodedIntCbr = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1408890626, 1935644640, false))
    @JvmField val decodedIntCbq = Integer.parseInt(StringDecoder.decode(1517565337, byteArrayOf(), 1996776686, false))
    @JvmField val decodedIntCbp = Integer.parseInt(StringDecoder.decode(-1538609344, 757908784, byteArrayOf(), false))
    @JvmField val decodedIntCbo = Integer.parseInt(StringDecoder.decode(-855234378, 525564507, byteArrayOf(), false))
    @JvmField val decodedIntCbn = Integer.parseInt(StringDecoder.decode(-1489369412, byteArrayOf(), 1021837325, 1247297870, -1630992641, false))
    @JvmField val decodedIntCbm = Integer.parseInt(StringDecoder.decode(-69024232, -311137774, 1731073874, byteArrayOf(), -137911830, false))
    @JvmField val decodedIntCbl = Integer.parseInt(StringDecoder.decode(370663647, byteArrayOf(), -1409775387, 1565555675, false))
    @JvmField val decodedIntCbk = Integer.parseInt(StringDecoder.decode(-2048822959, byteArrayOf(), 5236518, false))
    @JvmField val decodedIntCbj = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 440006802, -71853761, -1851223295, 903063991, false))
    @JvmField val decodedIntCbi = Integer.parseInt(StringDecoder.decode(1280603726, byteArrayOf(), 950350735, 1565342208, 1682137846, false))
    @JvmField val decodedIntCbh = Integer.parseInt(StringDecoder.decode(313277267, byteArrayOf(), -328038391, -921536532, -1726977488, false))
    @JvmField val decodedIntCbg = Integer.parseInt(StringDecoder.decode(-17389104, 521188346, -1501483901, byteArrayOf(), false))
    @JvmField val decodedIntCbf = Integer.parseInt(StringDecoder.decode(-1980305368, byteArrayOf(), 1115555705, -1799034629, false))
    @JvmField val decodedIntCbe = Integer.parseInt(StringDecoder.decode(-1624006755, byteArrayOf(), 1383838552, false))
    @JvmField val decodedIntCbd = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 980961723, -986137404, 1304968942, false))
    @JvmField val decodedIntCbc = Integer.parseInt(StringDecoder.decode(-907997122, -1439607777, 977676700, -1456833150, byteArrayOf(), false))
    @JvmField val decodedIntCbb = Integer.parseInt(StringDecoder.decode(-141948151, byteArrayOf(), 579842238, false))
    @JvmField val decodedIntCba = Integer.parseInt(StringDecoder.decode(679342164, 750493162, 1677925904, -612359302, byteArrayOf(), false))
    @JvmField val decodedIntCaz = Integer.parseInt(StringDecoder.decode(-434944530, 727410911, byteArrayOf(), 893060179, false))
    @JvmField val decodedIntCay = Integer.parseInt(StringDecoder.decode(-328343955, -455398871, byteArrayOf(), false))
    @JvmField val decodedIntCax = Integer.parseInt(StringDecoder.decode(2022705858, -565146242, byteArrayOf(), 602242660, -212856998, false))
    @JvmField val decodedIntCaw = Integer.parseInt(StringDecoder.decode(-1469115239, byteArrayOf(), -23199845, -1397121135, false))
    @JvmField val decodedIntCav = Integer.parseInt(StringDecoder.decode(1821842947, -742757526, -22527292, byteArrayOf(), false))
    @JvmField val decodedIntCau = Integer.parseInt(StringDecoder.decode(-281822329, byteArrayOf(), 1234487616, 184579947, 2068252068, false))
    @JvmField val decodedIntCat = Integer.parseInt(StringDecoder.decode(225928949, -999642541, -122780912, 969509102, byteArrayOf(), false))
    @JvmField val decodedIntCas = Integer.parseInt(StringDecoder.decode(-180634751, 609668532, 1990762844, byteArrayOf(), false))
    @JvmField val decodedIntCar = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 373452489, 1503063723, 849358624, false))
    @JvmField val decodedIntCaq = Integer.parseInt(StringDecoder.decode(-1605277239, byteArrayOf(), -1446409804, 1773670811, false))
    @JvmField val decodedIntCap = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1943093243, -262449511, -1296511127, 858878649, false))
    @JvmField val decodedIntCao = Integer.parseInt(StringDecoder.decode(-1456359467, byteArrayOf(), 1784590646, -75754665, false))
    @JvmField val decodedIntCan = Integer.parseInt(StringDecoder.decode(-384961248, byteArrayOf(), -1216735023, 704553874, -1102035681, false))
    @JvmField val decodedIntCam = Integer.parseInt(StringDecoder.decode(32013188, 2000909390, 1601171549, 1203468510, byteArrayOf(), false))
    @JvmField val decodedIntCal = Integer.parseInt(StringDecoder.decode(-471984690, 246558008, byteArrayOf(), 189558310, -1118886707, false))
    @JvmField val decodedIntCak = Integer.parseInt(StringDecoder.decode(2044730683, byteArrayOf(), -1017143056, 1821290879, false))
    @JvmField val decodedIntCaj = Integer.parseInt(StringDecoder.decode(1277393419, byteArrayOf(), -192365102, false))
    @JvmField val decodedIntCai = Integer.parseInt(StringDecoder.decode(-1829616158, byteArrayOf(), -156006492, 514047433, false))
    @JvmField val decodedIntCah = Integer.parseInt(StringDecoder.decode(81017459, -1833022297, 1097862708, byteArrayOf(), -1092822763, false))
    @JvmField val decodedIntCag = Integer.parseInt(StringDecoder.decode(1127039038, 157830268, byteArrayOf(), -277729688, false))
    @JvmField val decodedIntCaf = Integer.parseInt(StringDecoder.decode(2117424004, 375847634, 2082168564, byteArrayOf(), false))
    @JvmField val decodedIntCae = Integer.parseInt(StringDecoder.decode(-1373309820, 694148939, -1207867388, byteArrayOf(), -1499119156, false))
    @JvmField val decodedIntCad = Integer.parseInt(StringDecoder.decode(1152107905, -205095023, 1873715507, byteArrayOf(), false))
    @JvmField val decodedIntCac = Integer.parseInt(StringDecoder.decode(-66018038, -1241292640, 967904342, 1778330723, byteArrayOf(), false))
    @JvmField val decodedIntCab = Integer.parseInt(StringDecoder.decode(-1896565888, byteArrayOf(), 985156586, false))
    @JvmField val decodedIntCaa = Integer.parseInt(StringDecoder.decode(-155741423, -841693439, byteArrayOf(), -2041358215, -236278361, false))
    @JvmField val decodedIntBzz = Integer.parseInt(StringDecoder.decode(-822890621, 2057357354, -1775851584, -923335469, byteArrayOf(), false))
    @JvmField val decodedIntBzy = Integer.parseInt(StringDecoder.decode(624322007, 831913679, byteArrayOf(), false))
    @JvmField val decodedIntBzx = Integer.parseInt(StringDecoder.decode(1114638627, 138139320, 249436930, byteArrayOf(), false))
    @JvmField val decodedIntBzw = Integer.parseInt(StringDecoder.decode(359329637, 339691700, 608171628, byteArrayOf(), false))
    @JvmField val decodedIntBzv = Integer.parseInt(StringDecoder.decode(-377483737, byteArrayOf(), -806725340, false))
    @JvmField val decodedIntBzu = Integer.parseInt(StringDecoder.decode(1230058079, -1885616396, 1685896955, byteArrayOf(), false))
    @JvmField val decodedIntBzt = Integer.parseInt(StringDecoder.decode(1568725687, byteArrayOf(), 1889427597, 916515158, -415921523, false))
    @JvmField val decodedIntBzs = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1078964520, 1256483181, -1536783869, 917978880, false))
    @JvmField val decodedIntBzr = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -532681425, -448156117, -675836649, -1182605137, false))
    @JvmField val decodedIntBzq = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2131350817, -1649869602, false))
    @JvmField val decodedIntBzp = Integer.parseInt(StringDecoder.decode(1857698640, -1028355373, 1643068394, byteArrayOf(), 48131349, false))
    @JvmField val decodedIntBzo = Integer.parseInt(StringDecoder.decode(1985645454, -1996097827, 454885484, byteArrayOf(), -103309302, false))
    @JvmField val decodedIntBzn = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 160412669, 663129067, -8967503, false))
    @JvmField val decodedIntBzm = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2011420129, 619482025, false))
    @JvmField val decodedIntBzl = Integer.parseInt(StringDecoder.decode(-957110702, byteArrayOf(), -1975113800, -2034724620, -1089176561, false))
    @JvmField val decodedIntBzk = Integer.parseInt(StringDecoder.decode(1225701979, byteArrayOf(), -73561432, false))
    @JvmField val decodedIntBzj = Integer.parseInt(StringDecoder.decode(292039789, 977362373, byteArrayOf(), false))
    @JvmField val decodedIntBzi = Integer.parseInt(StringDecoder.decode(-223106269, byteArrayOf(), 1793425370, false))
    @JvmField val decodedIntBzh = Integer.parseInt(StringDecoder.decode(474552082, byteArrayOf(), 1323540409, -1149363236, -341179927, false))
    @JvmField val decodedIntBzg = Integer.parseInt(StringDecoder.decode(1517118674, byteArrayOf(), -489288864, false))
    @JvmField val decodedIntBzf = Integer.parseInt(StringDecoder.decode(-915257683, -474263444, -804085483, byteArrayOf(), false))
    @JvmField val decodedIntBze = Integer.parseInt(StringDecoder.decode(-1669479262, -773014612, 309574835, byteArrayOf(), 1047350804, false))
    @JvmField val decodedIntBzd = Integer.parseInt(StringDecoder.decode(-229449097, 1591084652, -1280995141, -644226167, byteArrayOf(), false))
    @JvmField val decodedIntBzc = Integer.parseInt(StringDecoder.decode(826263577, 584300084, 1900678034, -1672583421, byteArrayOf(), false))
    @JvmField val decodedIntBzb = Integer.parseInt(StringDecoder.decode(-856264177, -1762458825, 332509760, byteArrayOf(), false))
    @JvmField val decodedIntBza = Integer.parseInt(StringDecoder.decode(21581352, byteArrayOf(), -1349494586, 16550914, -85172370, false))
    @JvmField val decodedIntByz = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 288124373, 902826571, 335894981, false))
    @JvmField val decodedIntByy = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1351092566, -758402596, 1473819514, 1035768867, false))
    @JvmField val decodedIntByx = Integer.parseInt(StringDecoder.decode(392617767, byteArrayOf(), 1019224047, -55283239, 206317495, false))
    @JvmField val decodedIntByw = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -353799402, -394370801, -448258988, false))
    @JvmField val decodedIntByv = Integer.parseInt(StringDecoder.decode(1355945103, -1562458865, 2007330412, byteArrayOf(), false))
    @JvmField val decodedIntByu = Integer.parseInt(StringDecoder.decode(-853977680, -2092120513, 1852533661, byteArrayOf(), -814167862, false))
    @JvmField val decodedIntByt = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 810080340, 440780563, false))
    @JvmField val decodedIntBys = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1174160635, -142865898, -1071794992, false))
    @JvmField val decodedIntByr = Integer.parseInt(StringDecoder.decode(-1154658447, 651755617, byteArrayOf(), 1715942258, 1047068459, false))
    @JvmField val decodedIntByq = Integer.parseInt(StringDecoder.decode(-1743840933, byteArrayOf(), 203445301, false))
    @JvmField val decodedIntByp = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1875404266, 640281609, -300697472, false))
    @JvmField val decodedIntByo = Integer.parseInt(StringDecoder.decode(1033140182, 1666479729, byteArrayOf(), false))
    @JvmField val decodedIntByn = Integer.parseInt(StringDecoder.decode(61574807, -1897822283, 1037760828, byteArrayOf(), false))
    @JvmField val decodedIntBym = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1666918523, -1167243184, -194904140, false))
    @JvmField val decodedIntByl = Integer.parseInt(StringDecoder.decode(-976077258, -595923904, -579193775, 1195002868, byteArrayOf(), false))
    @JvmField val decodedIntByk = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 340238028, 1730516296, false))
    @JvmField val decodedIntByj = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1670835956, 1580298477, -1082652059, false))
    @JvmField val decodedIntByi = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -479714034, 1845887751, false))
    @JvmField val decodedIntByh = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1915463053, -1745581014, false))
    @JvmField val decodedIntByg = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -385251903, 1011800935, false))
    @JvmField val decodedIntByf = Integer.parseInt(StringDecoder.decode(-1345698376, byteArrayOf(), 1252870826, false))
    @JvmField val decodedIntBye = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2021370634, -1240664849, false))
    @JvmField val decodedIntByd = Integer.parseInt(StringDecoder.decode(-1394254637, -781279752, byteArrayOf(), -496034848, 860657198, false))
    @JvmField val decodedIntByc = Integer.parseInt(StringDecoder.decode(990737262, 752883323, byteArrayOf(), -1359840749, false))
    @JvmField val decodedIntByb = Integer.parseInt(StringDecoder.decode(-1876460856, 177272217, byteArrayOf(), -776796888, 996440445, false))
    @JvmField val decodedIntBya = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1095682505, 1296649573, 850669362, false))
    @JvmField val decodedIntBxz = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -94974070, 1897761507, -717681088, false))
    @JvmField val decodedIntBxy = Integer.parseInt(StringDecoder.decode(826500994, -1604451198, byteArrayOf(), -419053670, false))
    @JvmField val decodedIntBxx = Integer.parseInt(StringDecoder.decode(-1220613714, byteArrayOf(), 1392875671, false))
    @JvmField val decodedIntBxw = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1840802337, 761471910, 172133446, 984783623, false))
    @JvmField val decodedIntBxv = Integer.parseInt(StringDecoder.decode(1850417309, -1151545766, byteArrayOf(), false))
    @JvmField val decodedIntBxu = Integer.parseInt(StringDecoder.decode(-1206061042, 431580436, 1623547738, 1370884421, byteArrayOf(), false))
    @JvmField val decodedIntBxt = Integer.parseInt(StringDecoder.decode(992462243, -40265477, byteArrayOf(), 2012807030, -362058231, false))
    @JvmField val decodedIntBxs = Integer.parseInt(StringDecoder.decode(791045113, -1025081356, byteArrayOf(), -146453597, 1135098356, false))
    @JvmField val decodedIntBxr = Integer.parseInt(StringDecoder.decode(1912133181, 1182881599, byteArrayOf(), 2062047828, false))
    @JvmField val decodedIntBxq = Integer.parseInt(StringDecoder.decode(-1172527441, byteArrayOf(), -1054428207, -1555314255, -1245939536, false))
    @JvmField val decodedIntBxp = Integer.parseInt(StringDecoder.decode(1596523000, 1432228381, byteArrayOf(), -1125517379, 1713145788, false))
    @JvmField val decodedIntBxo = Integer.parseInt(StringDecoder.decode(-576180272, -980962801, byteArrayOf(), false))
    @JvmField val decodedIntBxn = Integer.parseInt(StringDecoder.decode(779300267, -1706029561, byteArrayOf(), 1778525890, false))
    @JvmField val decodedIntBxm = Integer.parseInt(StringDecoder.decode(1432015194, -535982718, byteArrayOf(), -1675195014, false))
    @JvmField val decodedIntBxl = Integer.parseInt(StringDecoder.decode(-1244360692, 1709575218, byteArrayOf(), -1297701465, 2111954299, false))
    @JvmField val decodedIntBxk = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1577756832, -333625017, -1021695792, false))
    @JvmField val decodedIntBxj = Integer.parseInt(StringDecoder.decode(-1424509105, 141715106, 1223971278, 546318778, byteArrayOf(), false))
    @JvmField val decodedIntBxi = Integer.parseInt(StringDecoder.decode(170842950, -2004185898, byteArrayOf(), 758571956, false))
    @JvmField val decodedIntBxh = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -40995205, 1978669065, -2027071873, false))
    @JvmField val decodedIntBxg = Integer.parseInt(StringDecoder.decode(-2088041534, byteArrayOf(), 847191898, 651225701, false))
    @JvmField val decodedIntBxf = Integer.parseInt(StringDecoder.decode(2093590343, 1572373576, byteArrayOf(), -1838834262, false))
    @JvmField val decodedIntBxe = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 615094790, -1758585403, 877705022, -1813404610, false))
    @JvmField val decodedIntBxd = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1200940233, 236401501, -949850110, 948472667, false))
    /**
     * The fields are set in declaration order, from decodedIntCet down to this one, all in one
     * static initialiser. Reading a const val below does not start it, because Kotlin inlines
     * const values at the use site, but calling route, dispatch or any entry function does.
     */
    @JvmField val decodedIntBxc = Integer.parseInt(StringDecoder.decode(1967084209, 273716974, byteArrayOf(), -175057113, 834709133, false))

    // The op names callers use: each holds the number of the case that performs that call.
    const val ACTION_CLEAR = -1141330050
    /**
     * Lies in the -1141329929..-1141329730 block, so route hands it to CallDispatcher2; no case in
     * dispatch runs it.
     */
    const val ADD_OBSERVER = -1141329766
    /**
     * Id -1141330112 is the StringBuilder.append(Any?) case: target must be a StringBuilder,
     * args[0] may be any value or null, and the same builder comes back so calls can chain. Every
     * other name here with this value runs the same case.
     */
    const val APPEND = -1141330112
    /**
     * Casts args[0] to a non-null Boolean, so a null argument throws before anything is appended;
     * true appends the four letters true.
     */
    const val APPEND_BOOLEAN = -1141329975
    /**
     * Needs a boxed Char in args[0]; passing an Int code point throws ClassCastException instead
     * of appending a character.
     */
    const val APPEND_CHAR = -1141330106
    /**
     * A null CharSequence is accepted and StringBuilder appends the text null for it.
     */
    const val APPEND_CHAR_SEQUENCE = -1141330059
    /**
     * Appends the decimal form of an Int: a builder holding id= with args[0] = 7 becomes id=7.
     */
    const val APPEND_INT = -1141330113
    const val APPEND_METHOD = -1141330112
    const val APPEND_OBJECT = -1141330112
    const val APPEND_PARAMS = -1141330112
    /**
     * Takes a String or null; null appends the text null, as the CharSequence form does.
     */
    const val APPEND_STRING = -1141330119
    const val APPEND_VALUE = -1141330112
    /**
     * Runs Intrinsics.areEqual(args[0], args[1]) and ignores target: both null gives true, exactly
     * one null gives false, otherwise args[0].equals(args[1]) decides. CHECK_BOOL, METHOD_EQUALS,
     * STRING_EQUALS, areEqual and areEqualId share it.
     */
    const val ARE_EQUAL = -1141330100
    /**
     * Arrays.copyOf on an object array: a shorter length truncates and a longer one pads with
     * nulls, so two elements a and b copied to length 3 give a, b, null; a negative length throws
     * NegativeArraySizeException. ARRAY_WRAP and COPY_ARRAY share the id.
     */
    const val ARRAYS_COPY_OF = -1141329945
    const val ARRAY_WRAP = -1141329945
    /**
     * Id -1141329970 just returns args[0] cast to Int, unchanged, and ignores target; a null or
     * non-Int argument throws. CAST_INT, INTEGER_INT_VALUE, INTEGER_VALUE_OF, INT_VALUE,
     * integerValueOf and valueOfMethod run the same case.
     */
    const val BOX_INT = -1141329970
    const val BUILDER_APPEND = -1141330112
    /**
     * StringBuilder.toString returns a new String, so appends made to the builder afterwards do
     * not show in it.
     */
    const val BUILDER_TO_STRING = -1141330115
    /**
     * Calls args[0].replace(args[1], args[2], ignoreCase = args[3]) and ignores target; every
     * occurrence is replaced, so a-b-c with - replaced by a single x gives axbxc. STRING_REPLACE
     * shares the id.
     */
    const val BUILD_TOKEN = -1141330078
    /**
     * Sets the click listener of a Button; a null listener leaves the button with no click
     * handler.
     */
    const val BUTTON_SET_ON_CLICK_LISTENER = -1141329979
    const val CAST_INT = -1141329970
    /**
     * Returns WCertificate.getNotAfter() of target; METHOD_GET_DATE reaches the same case.
     */
    const val CERT_EXPIRY_DATE = -1141330062
    /**
     * Returns WCertificate.getIssuerName() of target.
     */
    const val CERT_ISSUER = -1141330063
    /**
     * Returns WCertificate.getPolicyName() of target.
     */
    const val CERT_POLICY = -1141330064
    /**
     * Returns WCertificate.getSubject() of target; METHOD_GET_STRING reaches the same case.
     */
    const val CERT_SUBJECT = -1141330066
    /**
     * Returns length for any CharSequence, such as a String, StringBuilder or Editable.
     * ID_IS_NOT_EMPTY shares this id, so it returns the Int length rather than a Boolean; a caller
     * testing for content compares it with 0.
     */
    const val CHAR_SEQUENCE_LENGTH = -1141330086
    const val CHECK_BOOL = -1141330100
    /**
     * Id -1141330120 runs Intrinsics.checkExpressionValueIsNotNull(args[0], args[1]): it throws
     * with args[1] in the message when args[0] is null and otherwise returns null. Names such as
     * NULL_CHECK, RECORD_VALUE, LOG_PAIR, opSetTag, setKeyCode and settingsStringMethod carry this
     * id too, so they only check and neither set, log nor record anything.
     */
    const val CHECK_NOT_NULL = -1141330120
    const val CHECK_NOT_NULL_EXPRESSION_VALUE = -1141330120
    /**
     * Id -1141330129, the first of ApiDispatcher's block, runs
     * Intrinsics.checkParameterIsNotNull(args[0], args[1]). KEY_LOG, LOG_INFO, SIGN_FILE_KEY,
     * FN_SET_VIEW, apiId, logMethod and the others with this value perform only that check.
     */
    const val CHECK_NOT_NULL_PARAMETER = -1141330129
    const val CHECK_PARAMETER = -1141330129
    /**
     * Lies in the -1141329729..-1141329530 block, so route passes it to ApiCallDispatcher;
     * COLLECTION_ADD and COLLECTION_SIZE_OR_DEFAULT below go there as well.
     */
    const val CLEAR_DATA = -1141329682
    const val COLLECTION_ADD = -1141329678
    const val COLLECTION_SIZE_OR_DEFAULT = -1141329679
    /**
     * Also in ApiCallDispatcher's block, as contextCheckCallId is.
     */
    const val CONTEXT_CHECK_PERMISSION = -1141329713
    const val COPY_ARRAY = -1141329945
    /**
     * Builds CoroutineScope(args[0]); when that context holds no Job one is added, so all
     * coroutines launched in the scope can be cancelled together. CREATE_SCOPE shares the id.
     */
    const val CREATE_COROUTINE_SCOPE = -1141330057
    /**
     * Calls create(args[0]) on a WPasswordGenerator target, with args[0] a WSecureKeyPad;
     * GENERATE_PASSWORD reaches the same case.
     */
    const val CREATE_PASSWORD = -1141330077
    const val CREATE_SCOPE = -1141330057
    /**
     * MessageDigest.digest(bytes) feeds args[0], finishes the hash over it and anything fed
     * earlier, then resets the digest for reuse; a SHA-256 instance returns 32 bytes.
     */
    const val DIGEST_BYTES = -1141329950
    /**
     * Static MessageDigest.getInstance(args[0]); target is ignored and an unknown algorithm name
     * throws NoSuchAlgorithmException.
     */
    const val DIGEST_GET_INSTANCE = -1141329952
    /**
     * Id -1141330003 calls toString() on any target; a null target throws NullPointerException at
     * the cast to Any. TO_STRING, TEXT_TO_STRING, KEY_TO_STRING, ID_TO_STRING and the other
     * toString names share it.
     */
    const val EDITABLE_TO_STRING = -1141330003
    /**
     * In ApiCallDispatcher's block; AndroidCalls.ENCODE_BASE64 has the same value.
     */
    const val ENCODE_TO_STRING = -1141329721
    /**
     * Compares a String target with args[0] by equals: exact and case-sensitive, false for a null
     * or non-String argument; opStringEquals and stringMatchMethod share it.
     */
    const val EQUALS = -1141330046
    /**
     * Returns getErrorCode() of a WCryptoException target.
     */
    const val EXCEPTION_ERROR_CODE = -1141330068
    /**
     * In ApiCallDispatcher's block.
     */
    const val EXECUTE = -1141329630
    /**
     * View.findViewById searches target and its descendants and returns null when no view has the
     * id in args[0]; VIEW_FIND_VIEW_BY_ID and findViewByIdMethod share it.
     */
    const val FIND_VIEW_BY_ID = -1141329985
    /**
     * Goes to ApiCallDispatcher's block, not to dispatch's FragmentActivity.finish case at
     * -1141330053.
     */
    const val FINISH = -1141329708
    const val FN_APPEND = -1141330112
    /**
     * Id -1141329990 always throws UninitializedPropertyAccessException naming the property given
     * in args[0]. FN_REQUIRE_CTRL, LOG_ERROR, REPORT_ERROR, THROW_UNINITIALIZED, opThrowNullError
     * and throwMethod carry the same id, so a call under any of them never returns.
     */
    const val FN_CHECK_HOST = -1141329990
    /**
     * FN_CTRL_CLOSE and FN_EQUALS sit in CallDispatcher2's block.
     */
    const val FN_CTRL_CLOSE = -1141329779
    const val FN_EQUALS = -1141329772
    /**
     * Lies in CallDispatcher2's block, as PRINT_STACK_TRACE, METHOD_LOG_ERROR, exceptionMethod and
     * printStackTrace do; dispatch's own printStackTrace cases use -1141330128, -1141330075,
     * -1141330073 and -1141329991.
     */
    const val FN_LOG_ERROR = -1141329831
    /**
     * Intent.putExtra with a Boolean value returns the same Intent; the key in args[0] is cast to
     * a non-null String, so a null key throws.
     */
    const val FN_PUT_EXTRA_BOOLEAN = -1141330016
    /**
     * Id -1141330055 puts a String extra on an existing Intent target and returns that Intent,
     * replacing any value under the same key. NEW_INTENT shares this id, so it needs an Intent
     * already built and creates none.
     */
    const val FN_PUT_EXTRA_STRING = -1141330055
    const val FN_REQUIRE_CTRL = -1141329990
    /**
     * Reaches only the parameter not-null check of -1141330129.
     */
    const val FN_SET_VIEW = -1141330129
    const val FN_TO_STRING = -1141330115
    /**
     * Runs String.format(args[0], *args[1]) in the default locale: args[1] must be an object
     * array, spread as the format arguments, so %02d:%02d with 9 and 5 gives 09:05. FORMAT_STRING,
     * STRING_FORMAT and stringFormat share it.
     */
    const val FORMAT = -1141329944
    /**
     * Formats args[0] as a Date with target's pattern, locale and time zone; SimpleDateFormat is
     * not thread-safe, so one instance should not be shared across threads.
     */
    const val FORMAT_DATE = -1141330061
    const val FORMAT_STRING = -1141329944
    const val GENERATE_PASSWORD = -1141330077
    /**
     * GET_BITMAP through GET_VALID, CLEAR_DATA and REQUEST_PERMISSIONS all lie in
     * ApiCallDispatcher's block.
     */
    const val GET_BITMAP = -1141329688
    /**
     * getBooleanExtra(args[0], args[1]) returns args[1] when the Intent has no such extra.
     */
    const val GET_BOOLEAN_EXTRA = -1141329986
    /**
     * Returns null when the Intent holds no byte array under args[0].
     */
    const val GET_BYTE_ARRAY_EXTRA = -1141329959
    /**
     * Returns getWCertificate() of a WCertID target.
     */
    const val GET_CERTIFICATE = -1141330067
    /**
     * Returns Dispatchers.Default and ignores target and args; GET_DISPATCHER below gives
     * Dispatchers.IO and GET_MAIN_DISPATCHER gives Dispatchers.Main.
     */
    const val GET_DEFAULT_DISPATCHER = -1141330022
    const val GET_DISPATCHER = -1141330070
    const val GET_ID_RESULT = -1141329686
    const val GET_IMAGE_BYTES = -1141329689
    /**
     * GET_INSTALLER, GET_VERSION_CODE and GET_VERSION_NAME sit in CallDispatcher2's block; the
     * FakeAppResult versionCode and versionName cases in dispatch use -1141330103 and -1141330101.
     */
    const val GET_INSTALLER = -1141329824
    /**
     * GET_LIFECYCLE and PROCESS_LIFECYCLE_OWNER are also CallDispatcher2 ids.
     */
    const val GET_LIFECYCLE = -1141329767
    const val GET_MAIN_DISPATCHER = -1141330058
    /**
     * Reads packageId of a FakeAppResult; that type's result, reasonCode, versionCode and
     * versionName are read by ids -1141330105, -1141330104, -1141330103 and -1141330101.
     */
    const val GET_PACKAGE_ID = -1141330109
    /**
     * Returns FidoHubManager.auth() of target; args are not used.
     */
    const val GET_RESPONSE_JSON = -1141329973
    const val GET_RESULT = -1141329690
    const val GET_RECOG_TYPE = -1141329687
    /**
     * Context.getSharedPreferences(name, mode); within one process the same name yields the same
     * instance, and mode 0 is Context.MODE_PRIVATE.
     */
    const val GET_SHARED_PREFERENCES = -1141330004
    /**
     * JSONObject.getString throws JSONException when the key is missing; the optString case at
     * -1141330039 returns a value without throwing. ID_GET_STRING and JSON_GET_STRING share this
     * id.
     */
    const val GET_STRING = -1141329972
    /**
     * Returns null when the Intent has no String extra under args[0].
     */
    const val GET_STRING_EXTRA = -1141329978
    /**
     * Returns the TextView's CharSequence as displayed, which may carry spans; TO_STRING turns it
     * into a plain String.
     */
    const val GET_TEXT = -1141330060
    const val GET_VALID = -1141329685
    const val GET_VERSION_CODE = -1141329823
    const val GET_VERSION_NAME = -1141329822
    /**
     * Lies in CallDispatcher's block, as MAP_CLEAR does; dispatch's HashMap.clear case is
     * -1141329966.
     */
    const val HASH_MAP_CLEAR = -1141329202
    /**
     * HashMap.get returns null both for a missing key and for a key mapped to null.
     */
    const val HASH_MAP_GET = -1141329969
    /**
     * HashMap.put returns the value the key held before, or null; KEY_PUT shares the id.
     */
    const val HASH_MAP_PUT = -1141329967
    const val ID_APPEND_OBJECT = -1141330112
    const val ID_APPEND_STRING = -1141330119
    /**
     * Returns target cast to Boolean; a null target throws NullPointerException at the cast.
     */
    const val ID_BOOLEAN_VALUE = -1141330042
    /**
     * Returns first of a Pair target; ID_SECOND below returns second.
     */
    const val ID_FIRST = -1141330043
    /**
     * Gson.fromJson(args[0], args[1]) returns null for a null JSON string and throws
     * JsonSyntaxException for malformed input.
     */
    const val ID_FROM_JSON = -1141330040
    /**
     * Returns Throwable.message, which may be null; exceptionMessage shares it, and -1141329932
     * reads localizedMessage instead.
     */
    const val ID_GET_MESSAGE = -1141330099
    const val ID_GET_STRING = -1141329972
    const val ID_IS_NOT_EMPTY = -1141330086
    const val ID_SECOND = -1141330041
    /**
     * Gson.toJson(args[0]) serialises any object; a null argument gives the text null. ID_TO_JSON
     * and CallRouter.GSON_TO_JSON share the id.
     */
    const val ID_STRING_OP = -1141330045
    const val ID_TO_JSON = -1141330045
    const val ID_TO_STRING = -1141330003
    /**
     * Sets an ImageView's content description, the text accessibility services read;
     * VIEW_SET_CONTENT_DESCRIPTION does the same on any View.
     */
    const val IMAGE_SET_CONTENT_DESCRIPTION = -1141329947
    /**
     * Calls args[0].indexOf(args[1], args[2], ignoreCase = args[3]) and ignores target: in a=b=c,
     * searching = from index 2 gives 3, and a missing needle gives -1.
     */
    const val INDEX_OF = -1141330079
    /**
     * Id -1141330050 calls clearAllData() on a TransKeyCtrl target and returns null; ACTION_CLEAR
     * shares it, and neither name sets anything up.
     */
    const val INIT_KEYPAD = -1141330050
    const val INTEGER_INT_VALUE = -1141329970
    const val INTEGER_VALUE_OF = -1141329970
    /**
     * Integer.toHexString gives lowercase digits with no leading zeros: 10 gives a and -1 gives
     * ffffffff, so a caller wanting two digits per byte must pad.
     */
    const val INT_TO_HEX = -1141329949
    const val INT_VALUE = -1141329970
    /**
     * Calls target as a no-argument function and returns its result; args are not read.
     */
    const val INVOKE_FUNCTION = -1141329942
    /**
     * Lies in CodeDispatcher's block.
     */
    const val IS_EMPTY = -1141329498
    /**
     * Returns isLinkAppInstalled() of a FidoHubManager target.
     */
    const val IS_FIDO_INSTALLED = -1141329984
    /**
     * Calls args[0].contains(args[1], ignoreCase = args[2]) and returns a Boolean; STRING_CONTAINS
     * shares it.
     */
    const val IS_VALID_CALL = -1141330049
    const val JSON_GET_STRING = -1141329972
    const val KEY_APPEND = -1141330112
    const val KEY_APPEND_INT = -1141330113
    const val KEY_EQUALS = -1141329772
    /**
     * String.toByteArray(args[0] charset): the same text gives different bytes per charset, for
     * example an accented letter takes two bytes in UTF-8.
     */
    const val KEY_GET_BYTES = -1141329951
    const val KEY_GET_PREFERENCES = -1141330004
    const val KEY_LOG = -1141330129
    const val KEY_PUT = -1141329967
    const val KEY_TO_STRING = -1141330003
    /**
     * Expects five args: text, needle, start index, ignoreCase and a mask. In a.b.c searching for
     * a dot with mask 2, the start becomes lastIndex 4 and the result is 3; with mask 0 and a
     * start of 2 the result is 1.
     */
    const val LAST_INDEX_OF = -1141329980
    /**
     * Expects args scope, context, start, block and mask. Mask 3 ignores args[1] and args[2] and
     * uses EmptyCoroutineContext and CoroutineStart.DEFAULT; mask 0 takes both from args. The
     * returned Job is the launched coroutine. LAUNCH_WITH_DEFAULTS shares the id.
     */
    const val LAUNCH = -1141330056
    const val LAUNCH_WITH_DEFAULTS = -1141330056
    /**
     * Id -1141329556 lies in ApiCallDispatcher's block, as SET_ON_CLICK_LISTENER,
     * opSetOnClickListener and setOnClickListenerIndex do; dispatch's own listener cases are
     * -1141329989, -1141329988, -1141329979 and -1141329976.
     */
    const val LAYOUT_SET_ON_CLICK_LISTENER = -1141329556
    const val LENGTH = -1141330086
    /**
     * Another ApiCallDispatcher id.
     */
    const val LINEAR_LAYOUT_SET_VISIBILITY = -1141329631
    /**
     * MutableList.add returns a Boolean; a read-only list such as the one from -1141330083 throws
     * UnsupportedOperationException.
     */
    const val LIST_ADD = -1141330108
    /**
     * Lies in CodeDispatcher's block.
     */
    const val LOG = -1141329523
    const val LOG_ERROR = -1141329990
    const val LOG_INFO = -1141330129
    const val LOG_PAIR = -1141330120
    const val MAP_CLEAR = -1141329202
    /**
     * MAP_GET goes to CallDispatcher and MAP_PUT to ApiCallDispatcher; neither is dispatch's
     * HashMap get or put case.
     */
    const val MAP_GET = -1141329207
    const val MAP_PUT = -1141329622
    const val METHOD_EQUALS = -1141330100
    const val METHOD_GET_DATE = -1141330062
    /**
     * Reads getSignedData() of a WSignResult; METHOD_GET_VID reads getVidRandom() of the same
     * type.
     */
    const val METHOD_GET_SIGN_DATA = -1141329993
    const val METHOD_GET_STRING = -1141330066
    const val METHOD_GET_VID = -1141329992
    /**
     * Calls static SASManager.initInstance() and ignores target and args; the context, debug,
     * crypto and V8 setters have the four ids that follow.
     */
    const val METHOD_INITIALIZE = -1141329998
    const val METHOD_LOG_ERROR = -1141329831
    /**
     * Prints a SASException target's stack trace to standard error and returns null.
     */
    const val METHOD_LOG_SAS_ERROR = -1141329991
    const val METHOD_PUT_CONTEXT = -1141329997
    const val METHOD_SET_DEBUG_MODE = -1141329996
    const val METHOD_SET_CRYPTO_MODE = -1141329995
    const val METHOD_SET_V8_MODE = -1141329994
    const val NEW_INTENT = -1141330055
    const val NULL_CHECK = -1141330120
    /**
     * Color.parseColor takes #RRGGBB or #AARRGGBB or a few colour names: #FF0000 gives 0xFFFF0000,
     * and anything unknown throws IllegalArgumentException.
     */
    const val PARSE_COLOR = -1141329983
    /**
     * Handler.postDelayed returns true when the Runnable was queued; it runs on the handler's
     * thread after args[1] milliseconds.
     */
    const val POST_DELAYED = -1141329977
    const val PRINT_STACK_TRACE = -1141329831
    const val PROCESS_LIFECYCLE_OWNER = -1141329768
    const val PUT_EXTRA = -1141330055
    const val PUT_EXTRA_BOOL = -1141330016
    const val PUT_STRING_EXTRA = -1141330055
    const val RECORD_VALUE = -1141330120
    /**
     * RECYCLE_IMAGE and RELEASE_RESULT are ApiCallDispatcher ids.
     */
    const val RECYCLE_IMAGE = -1141329683
    /**
     * Regex.matches requires the whole input to match: a digits-only pattern fails on 12a.
     */
    const val REGEX_MATCH = -1141329955
    /**
     * Sets the click listener of a RelativeLayout target.
     */
    const val RELATIVE_LAYOUT_SET_ON_CLICK_LISTENER = -1141329988
    const val RELEASE_RESULT = -1141329684
    const val REPORT_ERROR = -1141329990
    const val REQUEST_PERMISSIONS = -1141329681
    const val REQUIRE_NOT_NULL = -1141330120
    /**
     * Lies in ApiCallDispatcher's block.
     */
    const val SET_ACCESSIBILITY_DELEGATE = -1141329629
    /**
     * ImageView.setImageResource loads the drawable resource whose id is in args[0].
     */
    const val SET_IMAGE_RESOURCE = -1141329957
    /**
     * One of the ids route runs inline: it calls setLabeledBy(args[0]) on an
     * AccessibilityNodeInfoCompat and returns null.
     */
    const val SET_LABELED_BY = -1141329190
    /**
     * Lies in ApiCallDispatcher's block.
     */
    const val SET_VALIDATION_CHECK_LEVEL = -1141329691
    const val SET_ON_CLICK_LISTENER = -1141329556
    /**
     * setResult(code, data) only records the result; it reaches the caller when the activity
     * finishes, for example through -1141330053.
     */
    const val SET_RESULT = -1141330054
    /**
     * Expects span, start, end and flags; an end past the text length throws
     * IndexOutOfBoundsException.
     */
    const val SET_SPAN = -1141329981
    /**
     * Sets a TextView's text; opSetText, setTextIndex, setTextMethod and ViewDispatcher.SET_TEXT
     * share the id.
     */
    const val SET_TEXT = -1141330065
    /**
     * Takes a packed ARGB int, such as the one PARSE_COLOR returns.
     */
    const val SET_TEXT_COLOR = -1141329943
    /**
     * Lies in CallDispatcher's block; dispatch's visibility cases are -1141329987, -1141329965,
     * -1141329964 and -1141329962, taking View.VISIBLE 0, INVISIBLE 4 or GONE 8.
     */
    const val SET_VISIBILITY = -1141329232
    const val SIGN_FILE_KEY = -1141330129
    /**
     * Calls args[0].split on the delimiter array in args[1], with ignoreCase args[2] and limit
     * args[3]; limit 0 means no limit, and a,b,c split on a comma with limit 2 gives a and b,c.
     */
    const val SPLIT = -1141330031
    /**
     * Activity.startActivity on the target; starting from a Context that is not an Activity goes
     * through -1141330017 and needs Intent.FLAG_ACTIVITY_NEW_TASK, added with addFlags.
     */
    const val START_ACTIVITY = -1141330014
    /**
     * Calls FidoHubManager.handle with an Int, a String and a FidoHubCallback from args.
     */
    const val START_FIDO_HUB = -1141329974
    const val STRING_CONTAINS = -1141330049
    const val STRING_EQUALS = -1141330100
    const val STRING_FORMAT = -1141329944
    const val STRING_GET_BYTES = -1141329951
    /**
     * String.hashCode sums each char times a power of 31: ab gives 97 * 31 + 98 = 3105.
     */
    const val STRING_HASH_CODE = -1141330047
    const val STRING_LENGTH = -1141330086
    const val STRING_NORMALIZE = -1141330093
    const val STRING_REPLACE = -1141330078
    /**
     * Integer.parseInt: 42 gives 42, while 4a or a null string throw NumberFormatException.
     */
    const val STRING_TO_INT = -1141329953
    /**
     * substring(start, end) with an exclusive end: hello with 1 and 3 gives el; parseId shares the
     * id, and substringId is the one-argument form.
     */
    const val SUBSTRING = -1141330048
    const val TEXT_TO_STRING = -1141330003
    /**
     * Sets the click listener of a TextView target.
     */
    const val TEXT_VIEW_SET_ON_CLICK_LISTENER = -1141329976
    /**
     * Always throws NullPointerException; errorId shares the id.
     */
    const val THROW_NULL_POINTER = -1141330127
    const val THROW_UNINITIALIZED = -1141329990
    /**
     * toCharArray returns a new array, which the -1141330097 case can later overwrite in place.
     */
    const val TO_CHAR_ARRAY = -1141330098
    const val TO_STRING = -1141330003
    /**
     * Uri.parse does not validate, so malformed text still yields a Uri; a null argument throws at
     * the cast to String. parseUri and uriParse share it.
     */
    const val URI_PARSE = -1141330052
    const val VIEW_FIND_VIEW_BY_ID = -1141329985
    /**
     * Sets the content description on any View.
     */
    const val VIEW_SET_CONTENT_DESCRIPTION = -1141329946
    const val activityStartActivity = -1141330014
    /**
     * addFlags ORs into the Intent's flags while setFlags replaces them: flags 0x10000000 plus
     * addFlags 0x4000000 give 0x14000000, whereas setFlags 0x4000000 leaves only 0x4000000.
     */
    const val addFlags = -1141330018
    const val apiId = -1141330129
    const val apiIdAppend = -1141330112
    /**
     * Prints an Exception target's stack trace to standard error.
     */
    const val apiIdError = -1141330128
    const val apiIdSetOnClickListener = -1141329556
    const val apiIdStart = -1141330129
    const val apiIdToString = -1141330003
    const val apiIdWindowOp = -1141330120
    const val append = -1141330112
    const val appendActivityId = -1141330112
    const val appendCode = -1141330112
    const val appendId = -1141330112
    const val appendInt = -1141330113
    const val appendIntMethod = -1141330113
    const val appendMethod = -1141330112
    const val appendString = -1141330119
    const val areEqual = -1141330100
    const val areEqualId = -1141330100
    /**
     * System.arraycopy; see the case at -1141329941.
     */
    const val arraycopyId = -1141329941
    const val arraysCopyOf = -1141329945
    const val builderToString = -1141330115
    const val callId = -1141330129
    /**
     * Charset.forName throws UnsupportedCharsetException for an unknown name.
     */
    const val charsetForNameId = -1141329940
    const val checkCode = -1141330120
    const val checkNotNullExpressionValue = -1141330120
    const val checkNotNullParameter = -1141330129
    const val checkParameterId = -1141330129
    const val checkValueId = -1141330120
    const val contextCheckCallId = -1141329713
    const val contextStartActivity = -1141330017
    /**
     * Returns the process-wide CookieManager; getCookie at -1141330032 then returns the cookie
     * header for a URL, or null when there is none.
     */
    const val cookieManagerGetInstance = -1141330033
    /**
     * Arrays.copyOf on a byte array truncates or pads with zero bytes to the length in args[1].
     */
    const val copyOfId = -1141329939
    const val dateFormatId = -1141330061
    /**
     * Base64.decode(args[0], args[1] flags); input that is not valid Base64 throws
     * IllegalArgumentException.
     */
    const val decodeBytesId = -1141329938
    /**
     * The Glide steps chain in order: glideWith (-1141330010) gives a RequestManager, load
     * (-1141330009) gives a RequestBuilder, error, fallback and diskCacheStrategy each return the
     * builder to pass as the next target, and into (-1141330005) starts the load.
     */
    const val diskCacheStrategy = -1141330006
    const val error = -1141330008
    const val errorId = -1141330127
    const val exceptionMessage = -1141330099
    const val exceptionMethod = -1141329831
    const val findViewByIdMethod = -1141329985
    /**
     * activeNetworkInfo is null when there is no active network, so the state (getStateId) and
     * type (getTypeId) reads that follow need a non-null target; getSystemServiceId fetches the
     * ConnectivityManager from an Application.
     */
    const val getActiveNetworkInfoId = -1141329935
    const val getBytesId = -1141329951
    const val getSharedPreferences = -1141330004
    const val getStateId = -1141329934
    const val getSystemContextId = -1141330129
    const val getSystemServiceId = -1141329936
    const val getTypeId = -1141329933
    /**
     * Glide.with(Activity) ties the request to that activity's lifecycle and throws when the
     * activity is already destroyed.
     */
    const val glideWith = -1141330010
    const val inflaterLogId = -1141330129
    const val integerValueOf = -1141329970
    /**
     * RequestBuilder.into must be called on the main thread; it cancels any earlier load into the
     * same ImageView.
     */
    const val into = -1141330005
    const val intoMethod = -1141330005
    const val isEmptyMethod = -1141329498
    const val length = -1141330086
    const val lengthId = -1141330086
    const val load = -1141330009
    const val loadStringMethod = -1141330009
    const val logCode = -1141330129
    const val logId = -1141330120
    const val logMethod = -1141330129
    /**
     * Reads NetworkInfo.type, for example ConnectivityManager.TYPE_MOBILE 0 or TYPE_WIFI 1.
     */
    const val mapType = -1141329933
    const val nullCheckId = -1141330120
    const val nullViewCallId = -1141330120
    const val opInvoke = -1141329942
    const val opLength = -1141330086
    const val opSetOnClickListener = -1141329556
    const val opSetOnClickListenerAlt = -1141329556
    const val opSetTag = -1141330120
    const val opSetText = -1141330065
    const val opStringEquals = -1141330046
    const val opThrowNullError = -1141329990
    const val opWindowNullError = -1141330120
    /**
     * Takes enter and exit animation resource ids, 0 for none, and takes effect when called right
     * after startActivity or finish.
     */
    const val overridePendingTransition = -1141330013
    const val parseId = -1141330048
    const val parseUri = -1141330052
    /**
     * Lies in CodeDispatcher's block; dispatch's Glide steps offer error and fallback only.
     */
    const val placeholder = -1141329515
    const val printStackTrace = -1141329831
    const val putBooleanExtra = -1141330016
    const val putExtraId = -1141330055
    const val putExtraIndex = -1141330055
    const val putStringExtra = -1141330055
    /**
     * Reads result of a FakeAppResult target; ResultDispatcher.resultCallId has the same value.
     */
    const val resultCallId = -1141330105
    /**
     * Intent.setData clears any MIME type set earlier.
     */
    const val setData = -1141330012
    const val setFlags = -1141330011
    const val setKeyCode = -1141330120
    const val setOnClickListenerIndex = -1141329556
    const val setTagMethod = -1141330120
    const val setTextIndex = -1141330065
    const val setTextMethod = -1141330065
    /**
     * TextView.setTextSize(unit, size): args[1] must be a boxed Float, so 14.0 passed as a Double
     * throws ClassCastException.
     */
    const val setTextViewMethod = -1141329930
    const val setterCallId = -1141330129
    const val settingsStringMethod = -1141330120
    /**
     * Takes an Intent and a request code; the result comes back to onActivityResult with that
     * code, and a negative code makes it act like startActivity.
     */
    const val startActivityForResult = -1141330015
    const val startActivityId = -1141330014
    /**
     * Calls args[0].startsWith(args[1], ignoreCase = args[2]) and ignores target.
     */
    const val startsWithId = -1141330081
    const val stringBuilderAppend = -1141330112
    const val stringBuilderToString = -1141330115
    const val stringFormat = -1141329944
    const val stringMatchMethod = -1141330046
    const val stringToIntMethod = -1141329953
    /**
     * One-argument substring: hello from 2 gives llo.
     */
    const val substringId = -1141330080
    const val throwMethod = -1141329990
    const val toStringBuilderAppendId = -1141330112
    const val toStringCode = -1141330003
    const val toStringId = -1141330003
    const val toStringMethod = -1141330003
    const val uriParse = -1141330052
    const val valueOfMethod = -1141329970
    /**
     * Lies in CallDispatcher's block.
     */
    const val visibilityMethod = -1141329232

    // The entry names callers use: each reaches the case of the id, whatever block holds it.
    @JvmStatic fun call(target: Any?, id: Int, args: Array<out Any?>): Any? = route(target, id, args)
    /**
     * call, invoke, invokeMethod and callMethod all pass straight to route, so any exception a
     * case throws, such as ClassCastException from a mismatched argument, reaches the caller
     * unchanged. Besides its blocks, route runs ids -1141329194 to -1141329185 itself, covering
     * View id and context, WebView settings, Glide option clone, Task listener, array length and
     * element reads, and push and notification helpers; -1141329183 passes args[0] to
     * getResourceString.
     */
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = route(target, id, args)
    @JvmStatic fun invokeMethod(target: Any?, id: Int, args: Array<out Any?>): Any? = route(target, id, args)
    @JvmStatic fun callMethod(target: Any?, id: Int, args: Array<out Any?>): Any? = route(target, id, args)
    /**
     * Both call forms would compile to the same JVM signature, so JvmName gives this vararg form
     * its own Java name. Kotlin packs the loose arguments into args, and the cast to T is
     * unchecked, so a wrong T surfaces as ClassCastException where the caller uses the value.
     */
    @JvmStatic @JvmName("callVararg") @Suppress("UNCHECKED_CAST")
    fun <T> call(target: Any?, id: Int, vararg args: Any?): T = route(target, id, args) as T
    /**
     * The untyped vararg form; its JvmName keeps it apart from the array-taking invoke.
     */
    @JvmStatic @JvmName("invokeVararg") fun invoke(target: Any?, id: Int, vararg args: Any?): Any? = route(target, id, args)

    /**
     * The five files ApiDispatcher, CallDispatcher2, ApiCallDispatcher, CodeDispatcher and CallDispatcher hold one
     * table of numbered cases in five blocks: [id] reaches its case whatever dispatcher the caller names. The cases
     * after the five blocks perform the calls that no block held.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun route(target: Any?, id: Int, args: Array<out Any?>): Any? = when (id) {
        in -1141330129..-1141329930 -> dispatch(target, id, args)
        in -1141329929..-1141329730 -> CallDispatcher2.dispatch(target, id, args)
        in -1141329729..-1141329530 -> ApiCallDispatcher.call(target, id, args)
        in -1141329529..-1141329330 -> CodeDispatcher.invoke(target, id, args)
        in -1141329329..-1141329195 -> CallDispatcher.invoke(target, id, args)
        -1141329185 -> androidx.core.app.NotificationManagerCompat.from(args[0] as Context)
        -1141329186 -> m.client.push.library.utils.PushUtils.isDeviceRegistered(args[0] as Context)
        -1141329187 -> java.lang.reflect.Array.getLength(target)
        -1141329188 -> java.lang.reflect.Array.get(target, args[0] as Int)
        -1141329189 -> (target as android.view.View).id
        -1141329190 -> { (target as androidx.core.view.accessibility.AccessibilityNodeInfoCompat).setLabeledBy(args[0] as android.view.View?); null }
        -1141329191 -> (target as android.webkit.WebView).settings
        -1141329192 -> (target as com.bumptech.glide.request.BaseRequestOptions<*>).clone()
        -1141329193 -> (target as com.google.android.gms.tasks.Task<Any?>).addOnCompleteListener(args[0] as com.google.android.gms.tasks.OnCompleteListener<Any?>)
        -1141329194 -> (target as android.view.View).context
        -1141329184 -> args[0] // Result.success's value: resumeWith wraps it
        -1141329183 -> getResourceString(args[0] as Int)
        else -> null
    }

    /**
     * Runs the operation selected by [operation] on [target] with [args] and returns its result,
     * or null when the operation has none.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, operation: Int, args: Array<out Any?>): Any? {
        // Each branch casts target and args to the types its API needs, so a null cast to a
        // non-null type throws NullPointerException and a wrong type throws ClassCastException;
        // void calls end with null so every branch has a value. async at -1141330021 takes the
        // same five args and mask as launch and returns the Deferred, while await and delay take
        // the caller's continuation as their last arg.
        return when (operation) {
            -1141330129 -> {
                // Throws with args[1] as the parameter name when args[0] is null; otherwise the
                // branch returns null and has no other effect.
                Intrinsics.checkParameterIsNotNull(args[0], args[1] as String?)
                null
            }
            -1141330128 -> {
                (target as Exception).printStackTrace()
                null
            }
            -1141330127 -> {
                // throwNpe always throws NullPointerException; the null below only gives the
                // branch a value for the when expression.
                Intrinsics.throwNpe()
                null
            }
            -1141330126 -> {
                (target as LocationManager).removeUpdates(args[0] as LocationListener)
                // After removeUpdates the listener receives no more fixes; the five ids that
                // follow read longitude, latitude, altitude, accuracy and provider from a Location
                // target.
                null
            }
            -1141330125 -> (target as Location).longitude
            -1141330124 -> (target as Location).latitude
            -1141330123 -> (target as Location).altitude
            -1141330122 -> (target as Location).accuracy
            -1141330121 -> (target as Location).provider
            -1141330120 -> {
                // Throws, with args[1] in the message, only when args[0] is null; otherwise it
                // does nothing and returns null.
                Intrinsics.checkExpressionValueIsNotNull(args[0], args[1] as String?)
                null
            }
            -1141330119 -> (target as StringBuilder).append(args[0] as String?)
            -1141330118 -> (target as String).uppercase(Locale.getDefault())
            -1141330117 -> (target as StringBuilder).append(args[0] as Double)
            -1141330116 -> (target as StringBuilder).append(args[0] as Float)
            -1141330115 -> (target as StringBuilder).toString()
            -1141330114 -> Locale.getDefault()
            -1141330113 -> (target as StringBuilder).append(args[0] as Int)
            -1141330112 -> (target as StringBuilder).append(args[0])
            -1141330111 -> {
                (target as JsResult).confirm()
                // JsResult.confirm answers the page's pending JavaScript dialog as if OK were
                // pressed.
                null
            }
            -1141330110 -> COROUTINE_SUSPENDED
            -1141330109 -> (target as FakeAppResult).packageId
            -1141330108 -> (target as MutableList<Any?>).add(args[0])
            -1141330107 -> (target as Unit).toString()
            -1141330106 -> (target as StringBuilder).append(args[0] as Char)
            -1141330105 -> (target as FakeAppResult).result
            -1141330104 -> (target as FakeAppResult).reasonCode
            -1141330103 -> (target as FakeAppResult).versionCode
            -1141330102 -> (target as StringBuilder).append(args[0] as Long)
            -1141330101 -> (target as FakeAppResult).versionName
            -1141330100 -> Intrinsics.areEqual(args[0], args[1])
            -1141330099 -> (target as Throwable).message
            -1141330098 -> (target as String).toCharArray()
            -1141330097 -> {
                // Overwrites every element of the char array in place with args[1]: an array
                // holding a and b filled with * becomes two asterisks. Paired with -1141330098, it
                // clears a copy taken with toCharArray.
                Arrays.fill(args[0] as CharArray, args[1] as Char)
                null
            }
            -1141330096 -> WDelfino.isInitialized()
            -1141330095 -> {
                // WDelfino.initialize takes the Context in args[0]; -1141330096 reports through
                // WDelfino.isInitialized().
                WDelfino.initialize(args[0] as Context)
                null
            }
            -1141330094 -> WCertStore.getInstance(args[0] as WCertStoreType)
            -1141330093 -> (target as String).lowercase(Locale.getDefault())
            -1141330092 -> (target as Regex).split(args[0] as CharSequence, args[1] as Int)
            -1141330091 -> (target as List<*>).isEmpty()
            -1141330090 -> (target as List<*>).size
            -1141330089 -> (target as List<*>).listIterator(args[0] as Int)
            -1141330088 -> (target as ListIterator<*>).hasPrevious()
            -1141330087 -> (target as ListIterator<*>).previous()
            -1141330086 -> (target as CharSequence).length
            -1141330085 -> (target as ListIterator<*>).nextIndex()
            -1141330084 -> (args[0] as Iterable<*>).take(args[1] as Int)
            -1141330083 -> emptyList<Any?>()
            -1141330082 -> (target as java.util.Collection<*>).toArray(args[0] as Array<Any?>)
            -1141330081 -> (args[0] as String).startsWith(args[1] as String, args[2] as Boolean)
            -1141330080 -> (target as String).substring(args[0] as Int)
            -1141330079 -> (args[0] as CharSequence).indexOf(args[1] as String, args[2] as Int, args[3] as Boolean)
            -1141330078 -> (args[0] as String).replace(args[1] as String, args[2] as String, args[3] as Boolean)
            -1141330077 -> (target as WPasswordGenerator).create(args[0] as WSecureKeyPad)
            -1141330076 -> (target as WCryptoException).toString()
            -1141330075 -> {
                (target as WCryptoException).printStackTrace()
                null
            }
            -1141330074 -> (target as IOException).toString()
            -1141330073 -> {
                (target as IOException).printStackTrace()
                null
            }
            -1141330072 -> (target as NullPointerException).toString()
            -1141330071 -> (target as WCertStore).getCertList()
            -1141330070 -> Dispatchers.IO
            -1141330069 -> {
                // Runs the suspending call with the caller's continuation; may return COROUTINE_SUSPENDED.
                (suspend {
                    // withContext runs the block in args[1] on the context in args[0]. The wrapper
                    // starts on the current thread with args[2] as its continuation; when the
                    // block suspends, its eventual result or exception is delivered through
                    // args[2].resumeWith instead of being returned here.
                    withContext(args[0] as CoroutineContext, args[1] as suspend CoroutineScope.() -> Any?)
                }).startCoroutineUninterceptedOrReturn(args[2] as Continuation<Any?>)
            }
            -1141330068 -> (target as WCryptoException).getErrorCode()
            -1141330067 -> (target as WCertID).getWCertificate()
            -1141330066 -> (target as WCertificate).getSubject()
            -1141330065 -> {
                (target as TextView).setText(args[0] as CharSequence?)
                // The other TextView cases read text (-1141330060), line count (-1141329931) and
                // change colour, size and listener.
                null
            }
            -1141330064 -> (target as WCertificate).getPolicyName()
            -1141330063 -> (target as WCertificate).getIssuerName()
            -1141330062 -> (target as WCertificate).getNotAfter()
            -1141330061 -> (target as SimpleDateFormat).format(args[0] as Date)
            -1141330060 -> (target as TextView).text
            -1141330059 -> (target as StringBuilder).append(args[0] as CharSequence?)
            -1141330058 -> Dispatchers.Main
            -1141330057 -> CoroutineScope(args[0] as CoroutineContext)
            -1141330056 -> {
                // Bits of the mask select the default context and start mode.
                val mask = args[4] as Int
                (args[0] as CoroutineScope).launch(
                    if ((mask and 1) != 0) EmptyCoroutineContext else args[1] as CoroutineContext,
                    if ((mask and 2) != 0) CoroutineStart.DEFAULT else args[2] as CoroutineStart,
                    args[3] as suspend CoroutineScope.() -> Unit
                )
            }
            -1141330055 -> (target as Intent).putExtra(args[0] as String, args[1] as String?)
            -1141330054 -> {
                (target as FragmentActivity).setResult(args[0] as Int, args[1] as Intent?)
                // Pairs with -1141330053, which finishes the activity and delivers this result.
                null
            }
            -1141330053 -> {
                (target as FragmentActivity).finish()
                null
            }
            -1141330052 -> Uri.parse(args[0] as String)
            -1141330051 -> {
                (target as FragmentActivity).startActivity(args[0] as Intent)
                // startActivity on a FragmentActivity; the Activity and Context forms are
                // -1141330014 and -1141330017.
                null
            }
            -1141330050 -> {
                (target as TransKeyCtrl).clearAllData()
                // Clears the TransKeyCtrl target's data and returns null.
                null
            }
            -1141330049 -> (args[0] as CharSequence).contains(args[1] as CharSequence, args[2] as Boolean)
            -1141330048 -> (target as String).substring(args[0] as Int, args[1] as Int)
            -1141330047 -> (target as String).hashCode()
            -1141330046 -> (target as String) == args[0]
            -1141330045 -> (target as Gson).toJson(args[0])
            -1141330044 -> (target as String).toString()
            -1141330043 -> (target as Pair<*, *>).first
            -1141330042 -> target as Boolean
            -1141330041 -> (target as Pair<*, *>).second
            -1141330040 -> (target as Gson).fromJson(args[0] as String?, args[1] as Class<Any>)
            -1141330039 -> (target as JSONObject).optString(args[0] as String?)
            -1141330038 -> (target as Collection<*>).isEmpty()
            -1141330037 -> (target as List<*>).iterator()
            -1141330036 -> (target as Iterator<*>).hasNext()
            -1141330035 -> (target as Iterator<*>).next()
            -1141330034 -> (target as HttpUrl).toString()
            -1141330033 -> CookieManager.getInstance()
            -1141330032 -> (target as CookieManager).getCookie(args[0] as String?)
            -1141330031 -> (args[0] as CharSequence).split(*(args[1] as Array<String>), ignoreCase = args[2] as Boolean, limit = args[3] as Int)
            -1141330030 -> Cookie.parse(args[0] as HttpUrl, args[1] as String)
            -1141330029 -> (target as ArrayList<Any?>).add(args[0])
            -1141330028 -> (target as DownloadManager).query(args[0] as DownloadManager.Query?)
            -1141330027 -> (target as Cursor).moveToFirst()
            -1141330026 -> (target as Cursor).getColumnIndex(args[0] as String?)
            -1141330025 -> (target as Cursor).getInt(args[0] as Int)
            -1141330024 -> {
                (target as Activity).runOnUiThread(args[0] as Runnable?)
                // runOnUiThread runs the Runnable at once when already on the UI thread and
                // otherwise posts it to that thread.
                null
            }
            -1141330023 -> {
                (target as Cursor).close()
                // The cursor comes from DownloadManager.query (-1141330028): moveToFirst returns
                // false on an empty result, getColumnIndex returns -1 for a missing column, and
                // close should run once reading is done.
                null
            }
            -1141330022 -> Dispatchers.Default
            -1141330021 -> {
                // Bits of the mask select the default context and start mode.
                val mask = args[4] as Int
                (args[0] as CoroutineScope).async(
                    if ((mask and 1) != 0) EmptyCoroutineContext else args[1] as CoroutineContext,
                    if ((mask and 2) != 0) CoroutineStart.DEFAULT else args[2] as CoroutineStart,
                    args[3] as suspend CoroutineScope.() -> Any?
                )
            }
            -1141330020 -> (suspend {
                (target as Deferred<*>).await()
            }).startCoroutineUninterceptedOrReturn(args[0] as Continuation<Any?>)
            -1141330019 -> (suspend {
                // delay suspends for args[0] milliseconds and resumes args[1] afterwards, so a
                // positive delay returns COROUTINE_SUSPENDED; delay(0) or a negative value returns
                // Unit at once. The await case above works the same way with args[0] as the
                // continuation.
                delay(args[0] as Long)
            }).startCoroutineUninterceptedOrReturn(args[1] as Continuation<Unit>)
            -1141330018 -> (target as Intent).addFlags(args[0] as Int)
            -1141330017 -> {
                (target as Context).startActivity(args[0] as Intent)
                // Starting an activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK on
                // the Intent.
                null
            }
            -1141330016 -> (target as Intent).putExtra(args[0] as String, args[1] as Boolean)
            -1141330015 -> {
                (target as Activity).startActivityForResult(args[0] as Intent, args[1] as Int)
                // A negative request code in args[1] delivers no result.
                null
            }
            -1141330014 -> {
                (target as Activity).startActivity(args[0] as Intent)
                null
            }
            -1141330013 -> {
                (target as Activity).overridePendingTransition(args[0] as Int, args[1] as Int)
                // The transition applies to the activity switch just started or finished.
                null
            }
            -1141330012 -> (target as Intent).setData(args[0] as Uri?)
            -1141330011 -> (target as Intent).setFlags(args[0] as Int)
            -1141330010 -> Glide.with(args[0] as Activity)
            -1141330009 -> (target as RequestManager).load(args[0] as String?)
            -1141330008 -> (target as RequestBuilder<*>).error(args[0] as Int)
            -1141330007 -> (target as RequestBuilder<*>).fallback(args[0] as Int)
            -1141330006 -> (target as RequestBuilder<*>).diskCacheStrategy(args[0] as DiskCacheStrategy)
            -1141330005 -> (target as RequestBuilder<*>).into(args[0] as ImageView)
            -1141330004 -> (target as Context).getSharedPreferences(args[0] as String?, args[1] as Int)
            -1141330003 -> (target as Any).toString()
            -1141330002 -> Toast.makeText(args[0] as Context?, args[1] as CharSequence?, args[2] as Int)
            -1141330001 -> {
                (target as Toast).setText(args[0] as CharSequence?)
                // Toast.makeText at -1141330002 takes context, text and duration, LENGTH_SHORT 0
                // or LENGTH_LONG 1; this case replaces the text of an existing Toast.
                null
            }
            -1141330000 -> {
                (target as Toast).setDuration(args[0] as Int)
                // Duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
                null
            }
            -1141329999 -> {
                (target as Toast).show()
                // Nothing appears until show is called on the Toast built by -1141330002.
                null
            }
            -1141329998 -> {
                // Static call; target and args are ignored.
                SASManager.initInstance()
                null
            }
            -1141329997 -> {
                // Passes the Context in args[0] to SASManager; the next three cases each pass one
                // Boolean to a static setter.
                SASManager.setContext(args[0] as Context)
                null
            }
            -1141329996 -> {
                SASManager.setDebugMode(args[0] as Boolean)
                null
            }
            -1141329995 -> {
                SASManager.setCryptoMode(args[0] as Boolean)
                null
            }
            -1141329994 -> {
                SASManager.setV8Mode(args[0] as Boolean)
                null
            }
            -1141329993 -> (target as WSignResult).getSignedData()
            -1141329992 -> (target as WSignResult).getVidRandom()
            -1141329991 -> {
                (target as SASException).printStackTrace()
                // Prints the SASException's stack trace to standard error.
                null
            }
            -1141329990 -> {
                // Always throws UninitializedPropertyAccessException naming the property in
                // args[0]; the null only lets the branch type-check.
                Intrinsics.throwUninitializedPropertyAccessException(args[0] as String?)
                null
            }
            -1141329989 -> {
                (target as ConstraintLayout).setOnClickListener(args[0] as View.OnClickListener?)
                // Sets the click listener of a ConstraintLayout target; -1141329987 sets its
                // visibility.
                null
            }
            -1141329988 -> {
                (target as RelativeLayout).setOnClickListener(args[0] as View.OnClickListener?)
                null
            }
            -1141329987 -> {
                (target as ConstraintLayout).setVisibility(args[0] as Int)
                // Takes View.VISIBLE 0, INVISIBLE 4 or GONE 8.
                null
            }
            -1141329986 -> (target as Intent).getBooleanExtra(args[0] as String, args[1] as Boolean)
            -1141329985 -> (target as View).findViewById<View>(args[0] as Int)
            -1141329984 -> (target as FidoHubManager).isLinkAppInstalled()
            -1141329983 -> Color.parseColor(args[0] as String)
            -1141329982 -> (target as String).length
            -1141329981 -> {
                (target as SpannableStringBuilder).setSpan(args[0], args[1] as Int, args[2] as Int, args[3] as Int)
                // args are the span object, start, end and the Spanned flags, with end exclusive.
                null
            }
            -1141329980 -> {
                // Bit 2 of the mask selects the default start index (the last index).
                val text = args[0] as CharSequence
                // Bit 2 of args[4] replaces args[2] by the text's last index, so the search starts
                // at the end.
                val startIndex = if (((args[4] as Int) and 2) != 0) text.lastIndex else args[2] as Int
                // Searches backwards from startIndex, honouring ignoreCase in args[3], and gives
                // -1 when the needle is absent.
                text.lastIndexOf(args[1] as String, startIndex, args[3] as Boolean)
            }
            -1141329979 -> {
                (target as Button).setOnClickListener(args[0] as View.OnClickListener?)
                // Sets the Button's click listener.
                null
            }
            -1141329978 -> (target as Intent).getStringExtra(args[0] as String)
            -1141329977 -> (target as Handler).postDelayed(args[0] as Runnable, args[1] as Long)
            -1141329976 -> {
                (target as TextView).setOnClickListener(args[0] as View.OnClickListener?)
                // Sets the TextView's click listener.
                null
            }
            -1141329975 -> (target as StringBuilder).append(args[0] as Boolean)
            -1141329974 -> {
                (target as FidoHubManager).handle(args[0] as Int, args[1] as String, args[2] as FidoHubCallback)
                // Any return value of handle is dropped; the outcome reaches the caller only
                // through the FidoHubCallback in args[2].
                null
            }
            -1141329973 -> (target as FidoHubManager).auth()
            -1141329972 -> (target as JSONObject).getString(args[0] as String?)
            -1141329971 -> (args[0] as CharSequence).isBlank()
            -1141329970 -> args[0] as Int
            -1141329969 -> (target as HashMap<Any?, Any?>).get(args[0])
            -1141329968 -> (target as FragmentActivity).findViewById<View>(args[0] as Int)
            -1141329967 -> (target as HashMap<Any?, Any?>).put(args[0], args[1])
            -1141329966 -> {
                (target as HashMap<*, *>).clear()
                // Removes every entry, leaving the map with size 0.
                null
            }
            -1141329965 -> {
                (target as ProgressBar).setVisibility(args[0] as Int)
                // The next four cases set visibility on a ProgressBar, TextView and GridView, and
                // give the GridView an adapter.
                null
            }
            -1141329964 -> {
                (target as TextView).setVisibility(args[0] as Int)
                null
            }
            -1141329963 -> {
                (target as GridView).setAdapter(args[0] as ListAdapter?)
                // A null adapter leaves the GridView with no items to show.
                null
            }
            -1141329962 -> {
                (target as GridView).setVisibility(args[0] as Int)
                null
            }
            -1141329961 -> (target as Resources).configuration
            -1141329960 -> (target as Intent).getIntExtra(args[0] as String, args[1] as Int)
            -1141329959 -> (target as Intent).getByteArrayExtra(args[0] as String)
            -1141329958 -> target as Int
            -1141329957 -> {
                (target as ImageView).setImageResource(args[0] as Int)
                null
            }
            -1141329956 -> {
                (target as WebView).evaluateJavascript(args[0] as String, args[1] as ValueCallback<String>?)
                // evaluateJavascript runs the script in the current page and hands its result,
                // encoded as a JSON string, to the ValueCallback, which may be null.
                null
            }
            -1141329955 -> (target as Regex).matches(args[0] as CharSequence)
            -1141329954 -> (target as String).contentEquals(args[0] as CharSequence)
            -1141329953 -> Integer.parseInt(args[0] as String?)
            -1141329952 -> MessageDigest.getInstance(args[0] as String?)
            -1141329951 -> (target as String).toByteArray(args[0] as Charset)
            -1141329950 -> (target as MessageDigest).digest(args[0] as ByteArray)
            -1141329949 -> Integer.toHexString(args[0] as Int)
            -1141329948 -> (target as WCertStatus).ordinal
            -1141329947 -> {
                (target as ImageView).setContentDescription(args[0] as CharSequence?)
                // Content description is the text accessibility services announce for the view.
                null
            }
            -1141329946 -> {
                (target as View).setContentDescription(args[0] as CharSequence?)
                null
            }
            -1141329945 -> Arrays.copyOf(args[0] as Array<Any?>, args[1] as Int)
            -1141329944 -> String.format(args[0] as String, *(args[1] as Array<Any?>))
            -1141329943 -> {
                (target as TextView).setTextColor(args[0] as Int)
                // Takes a packed ARGB colour int, such as one returned by Color.parseColor.
                null
            }
            -1141329942 -> (target as () -> Any?).invoke()
            -1141329941 -> {
                // System.arraycopy(src, srcPos, dest, destPos, length): copying 3 elements from
                // src index 1 to dest index 0 fills dest[0..2] with src[1..3]; out-of-range
                // positions throw IndexOutOfBoundsException and incompatible array types throw
                // ArrayStoreException.
                System.arraycopy(args[0], args[1] as Int, args[2], args[3] as Int, args[4] as Int)
                null
            }
            -1141329940 -> Charset.forName(args[0] as String)
            -1141329939 -> Arrays.copyOf(args[0] as ByteArray, args[1] as Int)
            -1141329938 -> Base64.decode(args[0] as String?, args[1] as Int)
            -1141329937 -> {
                (target as CameraPreviewInterface).onPause()
                // Calls onPause on the CameraPreviewInterface target and returns null.
                null
            }
            -1141329936 -> (target as Application).getSystemService(args[0] as String)
            -1141329935 -> (target as ConnectivityManager).activeNetworkInfo
            -1141329934 -> (target as NetworkInfo).state
            -1141329933 -> (target as NetworkInfo).type
            -1141329932 -> (target as Throwable).localizedMessage
            -1141329931 -> (target as TextView).lineCount
            -1141329930 -> {
                (target as TextView).setTextSize(args[0] as Int, args[1] as Float)
                // setTextSize is the last id of ApiDispatcher's block; the else branch below hands
                // any other id to route, so dispatch accepts ids from every block.
                null
            }
            else -> route(target, operation, args)
        }
    }

    /** Takes the same arguments as [dispatch] and always returns null. */
    @JvmStatic
    @Throws(Throwable::class)
    fun emptyDispatch(target: Any?, operation: Int, args: Array<Any?>): Any? {
        // Ignores all its arguments and returns null.
        return null
    }
}

// The other names callers give the same table: each reaches its cases through ApiDispatcher.route.

object ActivityCalls {
    /**
     * Lies in CodeDispatcher's block; invoke below passes it on through route.
     */
    const val GET_STRING = -1141329451
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

/**
 * Its invoke passes any id to ApiDispatcher.route.
 */
object AndroidCalls {
    /**
     * In ApiCallDispatcher's block, the same value as ApiDispatcher.ENCODE_TO_STRING.
     */
    const val ENCODE_BASE64 = -1141329721
    /**
     * Lies in ApiCallDispatcher's block, not the JSONObject.getString case at -1141329972.
     */
    const val GET_STRING = -1141329549
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

/**
 * call and callMethod below are both route.
 */
object CallRouter {
    /**
     * GET_KEY_BYTES, GET_INPUT_LENGTH and GET_KEY_STRING lie in CallDispatcher2's block.
     */
    const val GET_KEY_BYTES = -1141329775
    const val GET_INPUT_LENGTH = -1141329786
    const val GET_KEY_STRING = -1141329777
    /**
     * Same value as ApiDispatcher.ID_TO_JSON, so it runs Gson.toJson on args[0].
     */
    const val GSON_TO_JSON = -1141330045
    /**
     * Id -1141330044 returns a String target's toString(), which is the same string unchanged; no
     * filtering happens in that case.
     */
    const val JSON_STRING_FILTER = -1141330044
    /**
     * Runs the CharSequence length case.
     */
    const val SEQUENCE_LENGTH = -1141330086
    @JvmStatic fun call(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
    @JvmStatic fun callMethod(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object CollectionDispatcher {
    /**
     * Lies in CallDispatcher2's block.
     */
    const val METHOD_SIZE = -1141329817
    /**
     * Same unchecked cast to T as ApiDispatcher's vararg call.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun <T> call(target: Any?, id: Int, vararg args: Any?): T = ApiDispatcher.route(target, id, args) as T
}

object CompatDispatcher {
    /**
     * Lies in CallDispatcher2's block.
     */
    const val ARE_NOTIFICATIONS_ENABLED = -1141329792
    /**
     * One of route's inline ids: it returns NotificationManagerCompat.from(args[0]) and ignores
     * target.
     */
    const val GET_NOTIFICATION_MANAGER = -1141329185
    @JvmStatic fun dispatch(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object ContextCalls {
    /**
     * Lies in CallDispatcher2's block; dispatch's -1141329961 reads configuration from a Resources
     * target.
     */
    const val GET_RESOURCES = -1141329860
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object ContextDispatcher {
    /**
     * Lies in CodeDispatcher's block.
     */
    const val GET_PACKAGE_NAME = -1141329435
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object CoreCalls {
    /**
     * These four share ApiDispatcher's append and toString ids.
     */
    const val APPEND_INT = -1141330113
    const val APPEND_OBJECT = -1141330112
    const val APPEND_STRING = -1141330119
    const val TO_STRING = -1141330003
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object CoroutineApiDispatcher {
    /**
     * LAUNCH and RUN_IN_CONTEXT lie in CodeDispatcher's block and are not ApiDispatcher.LAUNCH
     * (-1141330056) or the withContext case (-1141330069).
     */
    const val LAUNCH = -1141329456
    const val RUN_IN_CONTEXT = -1141329455
    @JvmStatic fun call(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object DrawCallDispatcher {
    /**
     * -1141329330 is the top end of CodeDispatcher's block; the other two ids fall inside it.
     */
    const val DRAW_RECT = -1141329330
    const val DRAW_ROUND_RECT = -1141329331
    const val USE_ROUND_RECT = -1141329332
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object FileCallRouter {
    /**
     * Both ids lie in ApiCallDispatcher's block.
     */
    const val FILE_DELETE = -1141329726
    const val FILE_LIST = -1141329571
    @JvmStatic fun call(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object IntentDispatcher {
    /**
     * Lies in CallDispatcher2's block; reading an int extra is dispatch's -1141329960.
     */
    const val PUT_INT_EXTRA = -1141329776
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object IntrinsicsDispatcher {
    /**
     * Runs dispatch's putExtra(String, String?) case.
     */
    const val PUT_STRING_EXTRA = -1141330055
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object InvokeRouter {
    /**
     * All six ids lie in CallDispatcher2's block.
     */
    const val BUILDER_CONFIGURE = -1141329882
    const val BUILDER_CREATE = -1141329881
    const val ENCODING_ERROR_REPORT = -1141329880
    const val FILE_EXISTS = -1141329909
    const val JSON_ERROR_REPORT = -1141329883
    const val PARSE_ERROR_REPORT = -1141329879
    @JvmStatic fun call(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object MethodInvoker {
    /**
     * All five ids lie in CallDispatcher's block.
     */
    const val CHECK_PERMISSIONS = -1141329277
    const val CORE_COUNT = -1141329283
    const val FILTER_ADD_ENTRY = -1141329281
    const val ROOT_STATUS = -1141329284
    const val TOTAL_MEMORY = -1141329282
    @JvmStatic fun call(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object ParcelDispatcher {
    /**
     * Both ids lie in CodeDispatcher's block.
     */
    const val WRITE_LONG = -1141329444
    const val WRITE_STRING = -1141329443
    @JvmStatic fun callMethod(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object ReflectiveInvoker {
    /**
     * Shares ApiDispatcher's append, equals, hashCode and toString ids.
     */
    const val APPEND = -1141330112
    const val APPEND_OBJECT = -1141330112
    const val EQUALS = -1141330046
    const val HASH_CODE = -1141330047
    /**
     * Runs Intent.setFlags, which replaces the flags rather than adding to them.
     */
    const val INTENT_FLAGS = -1141330011
    /**
     * Lies in CallDispatcher2's block.
     */
    const val PRINT_STACK_TRACE = -1141329831
    /**
     * Runs Context.startActivity (-1141330017), not ApiDispatcher.START_ACTIVITY's Activity form
     * (-1141330014).
     */
    const val START_ACTIVITY = -1141330017
    const val TO_STRING = -1141330003
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object ResultDispatcher {
    /**
     * Reads result of a FakeAppResult target.
     */
    const val resultCallId = -1141330105
    /**
     * route returns args[0] unchanged and ignores target.
     */
    const val resultSuccess = -1141329184
    /**
     * Lies in ApiCallDispatcher's block.
     */
    const val resumeWith = -1141329560
    @JvmStatic fun call(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
    @JvmStatic fun dispatch(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object SmsApiDispatcher {
    /**
     * Both ids lie in CodeDispatcher's block; perform is route.
     */
    const val GET_CLIENT = -1141329420
    const val START_RETRIEVER = -1141329419
    @JvmStatic fun perform(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object TimerTaskDispatcher {
    /**
     * Lies in CallDispatcher2's block.
     */
    const val CANCEL = -1141329742
    @JvmStatic fun execute(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object UiDispatcher {
    /**
     * All three ids lie in CallDispatcher2's block; -1141329928 is its second id.
     */
    const val GET_COLOR = -1141329845
    const val GET_READER_PROFILE = -1141329928
    const val SET_TAG = -1141329893
    @JvmStatic fun call(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object ViewApiDispatcher {
    /**
     * These ids lie in CallDispatcher2's block and are not dispatch's Intent.addFlags case at
     * -1141330018.
     */
    const val ADD_FLAGS = -1141329756
    const val CLEAR_FLAGS = -1141329752
    /**
     * Goes to CallDispatcher2, not dispatch's View.findViewById case at -1141329985.
     */
    const val FIND_VIEW_BY_ID = -1141329749
    const val GET_COLOR = -1141329845
    const val GET_DECOR_VIEW = -1141329754
    /**
     * One of route's inline ids: it returns the View's id, which is View.NO_ID (-1) when none was
     * set.
     */
    const val GET_ID = -1141329189
    const val SET_ATTRIBUTES = -1141329757
    const val SET_STATUS_BAR_COLOR = -1141329755
    const val SET_SYSTEM_UI_VISIBILITY = -1141329753
    @JvmStatic fun dispatch(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object ViewCallDispatcher {
    /**
     * Both ids lie in CallDispatcher2's block.
     */
    const val FRAGMENT_GET_VIEW = -1141329828
    const val LAYOUT_INFLATER_INFLATE = -1141329829
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}

object ViewDispatcher {
    /**
     * Lies in CodeDispatcher's block.
     */
    const val CHAR_TO_STRING = -1141329427
    const val SET_TEXT = -1141330065
    /**
     * One of route's inline ids: it returns the Context of a View target.
     */
    const val contextCallId = -1141329194
    /**
     * opGetLayoutParams goes to CallDispatcher2 and opSetLayoutParams to CallDispatcher.
     */
    const val opGetLayoutParams = -1141329890
    const val opSetLayoutParams = -1141329244
    /**
     * Lies in ApiCallDispatcher's block, like ApiDispatcher.SET_ON_CLICK_LISTENER.
     */
    const val opSetOnClickListener = -1141329556
    @JvmStatic fun call(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
    @JvmStatic fun dispatch(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
}
