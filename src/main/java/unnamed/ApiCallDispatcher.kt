// SafeContinuation and probeCoroutineSuspended are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.net.http.SslError
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Html
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.lordara.fidohub.sdk.FidoHubAuthResult
import com.lordara.fidohub.sdk.FidoHubManager
import com.inzisoft.mobile.camera.module.CameraAPILevelHelper
import com.inzisoft.mobile.data.IDCardRecognizeResult
import com.inzisoft.mobile.data.RecognizeResult
import com.inzisoft.mobile.recogdemolib.CameraPreviewInterface
import com.inzisoft.mobile.util.BeepSoundPool
import com.quarira.transkey.TransKeyCtrl
import com.bradezo.certmove.BradezoCertMove
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WCertStore
import com.bradezo.delfino.android.WPKCS12Password
import com.bradezo.delfino.android.WPassword

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Timer
import java.util.TimerTask

import javax.crypto.Cipher

import kotlin.coroutines.Continuation
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended

import kotlinx.coroutines.CoroutineScope

import m.client.push.library.PushManager
import m.client.push.library.utils.PushUtils

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException

import retrofit2.Call
import retrofit2.Response

object ApiCallDispatcher {

    // Decoded when the object is first loaded.
    @JvmField val DISPATCH_ID_1 = StringDecoder.decode(-105653248, 467152829, byteArrayOf(), 1197010164, false).toInt()
    /**
     * Like DISPATCH_ID_1 above and every field down to DISPATCH_ID_200, this value is made once,
     * in textual order, by StringDecoder.decode followed by toInt. If either step throws for any
     * one of them, the object fails to initialize as a whole: the first access raises
     * ExceptionInInitializerError and every later use of the object fails too, so none of its
     * functions can run. Reading a const val below does not start this work, because a const value
     * is copied into the caller at compile time.
     */
    @JvmField val DISPATCH_ID_2 = StringDecoder.decode(-1559133401, -1911684909, byteArrayOf(), -189850953, false).toInt()
    @JvmField val DISPATCH_ID_3 = StringDecoder.decode(byteArrayOf(), -1550977887, 1310857629, 504564570, 1500911084, false).toInt()
    @JvmField val DISPATCH_ID_4 = StringDecoder.decode(-1966624175, 287504570, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_5 = StringDecoder.decode(byteArrayOf(), -329633825, -1459530526, -1427414734, -267109853, false).toInt()
    @JvmField val DISPATCH_ID_6 = StringDecoder.decode(-440369793, 1711368019, -2073708314, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_7 = StringDecoder.decode(139926205, byteArrayOf(), 259664926, 1977824272, 1355924518, false).toInt()
    @JvmField val DISPATCH_ID_8 = StringDecoder.decode(516533639, byteArrayOf(), -1415428064, false).toInt()
    @JvmField val DISPATCH_ID_9 = StringDecoder.decode(-830298709, byteArrayOf(), 1936172041, false).toInt()
    @JvmField val DISPATCH_ID_10 = StringDecoder.decode(358680239, byteArrayOf(), 1484635751, -175412411, false).toInt()
    @JvmField val DISPATCH_ID_11 = StringDecoder.decode(1713576994, -1046041602, byteArrayOf(), -689638622, -1966032176, false).toInt()
    @JvmField val DISPATCH_ID_12 = StringDecoder.decode(-328342012, 1628258975, 622621818, byteArrayOf(), -42914389, false).toInt()
    @JvmField val DISPATCH_ID_13 = StringDecoder.decode(-1850194550, -1562353540, byteArrayOf(), 869611668, false).toInt()
    @JvmField val DISPATCH_ID_14 = StringDecoder.decode(byteArrayOf(), -1044527785, -1259659989, -1540608903, -1910528511, false).toInt()
    @JvmField val DISPATCH_ID_15 = StringDecoder.decode(-104651193, byteArrayOf(), 889710356, -1347400449, 1008503297, false).toInt()
    @JvmField val DISPATCH_ID_16 = StringDecoder.decode(-384832825, byteArrayOf(), -517283819, false).toInt()
    @JvmField val DISPATCH_ID_17 = StringDecoder.decode(-1759954351, -510949407, 1889469837, byteArrayOf(), 1010854411, false).toInt()
    @JvmField val DISPATCH_ID_18 = StringDecoder.decode(byteArrayOf(), -1763197166, -2097614859, false).toInt()
    @JvmField val DISPATCH_ID_19 = StringDecoder.decode(byteArrayOf(), -791890200, 845836364, false).toInt()
    @JvmField val DISPATCH_ID_20 = StringDecoder.decode(-537240682, 361968812, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_21 = StringDecoder.decode(byteArrayOf(), 1614621548, -1289812920, -1849720098, -960306363, false).toInt()
    @JvmField val DISPATCH_ID_22 = StringDecoder.decode(byteArrayOf(), 2041151326, -790824100, 315480294, false).toInt()
    @JvmField val DISPATCH_ID_23 = StringDecoder.decode(578061264, -1171583083, byteArrayOf(), 429731544, -1755156141, false).toInt()
    @JvmField val DISPATCH_ID_24 = StringDecoder.decode(byteArrayOf(), 787356609, 1556873082, false).toInt()
    @JvmField val DISPATCH_ID_25 = StringDecoder.decode(420125208, -1297817210, -1126329433, -726854675, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_26 = StringDecoder.decode(2101779923, -2018897003, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_27 = StringDecoder.decode(114334745, -135696252, 1216461494, 288303381, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_28 = StringDecoder.decode(1109424760, 1979556948, byteArrayOf(), 1422491195, -361633176, false).toInt()
    @JvmField val DISPATCH_ID_29 = StringDecoder.decode(1441361079, byteArrayOf(), 123858042, false).toInt()
    @JvmField val DISPATCH_ID_30 = StringDecoder.decode(byteArrayOf(), -1213557755, -207798463, false).toInt()
    @JvmField val DISPATCH_ID_31 = StringDecoder.decode(107391244, 1884783990, byteArrayOf(), 1499844155, -820361082, false).toInt()
    @JvmField val DISPATCH_ID_32 = StringDecoder.decode(-1331839968, -610064510, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_33 = StringDecoder.decode(byteArrayOf(), -1208273451, -890452492, false).toInt()
    @JvmField val DISPATCH_ID_34 = StringDecoder.decode(1500043975, byteArrayOf(), 386721254, false).toInt()
    @JvmField val DISPATCH_ID_35 = StringDecoder.decode(-1822514372, byteArrayOf(), 1230632142, -1545989919, false).toInt()
    @JvmField val DISPATCH_ID_36 = StringDecoder.decode(1316953099, 909360454, 47283304, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_37 = StringDecoder.decode(byteArrayOf(), 1874244555, -1226528230, -585285837, 58438016, false).toInt()
    @JvmField val DISPATCH_ID_38 = StringDecoder.decode(-2032869058, byteArrayOf(), -254718923, 72854496, false).toInt()
    @JvmField val DISPATCH_ID_39 = StringDecoder.decode(-242454589, 597649679, byteArrayOf(), -1496677816, false).toInt()
    @JvmField val DISPATCH_ID_40 = StringDecoder.decode(367593642, -1869767926, byteArrayOf(), -1789921928, -1389117792, false).toInt()
    @JvmField val DISPATCH_ID_41 = StringDecoder.decode(-277278687, -1553567123, byteArrayOf(), 178478382, 2133651168, false).toInt()
    @JvmField val DISPATCH_ID_42 = StringDecoder.decode(412744088, byteArrayOf(), -1985634602, false).toInt()
    @JvmField val DISPATCH_ID_43 = StringDecoder.decode(-26477396, byteArrayOf(), 454858261, false).toInt()
    @JvmField val DISPATCH_ID_44 = StringDecoder.decode(1395543549, -1685208151, -696641994, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_45 = StringDecoder.decode(-786736127, -897230671, 1175642236, byteArrayOf(), -597620680, false).toInt()
    @JvmField val DISPATCH_ID_46 = StringDecoder.decode(-1447526179, -1872153968, 170876526, 108539664, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_47 = StringDecoder.decode(1791085306, byteArrayOf(), -249991417, false).toInt()
    @JvmField val DISPATCH_ID_48 = StringDecoder.decode(byteArrayOf(), -998868708, -554947370, 2033691689, 1131214723, false).toInt()
    @JvmField val DISPATCH_ID_49 = StringDecoder.decode(-2103414366, 438651722, byteArrayOf(), 346810952, false).toInt()
    @JvmField val DISPATCH_ID_50 = StringDecoder.decode(byteArrayOf(), -1003310248, -969664690, 657550448, 1809537735, false).toInt()
    @JvmField val DISPATCH_ID_51 = StringDecoder.decode(1909287471, byteArrayOf(), 1348279490, -1244785946, false).toInt()
    @JvmField val DISPATCH_ID_52 = StringDecoder.decode(byteArrayOf(), -1134940073, -1228585028, 930923958, false).toInt()
    @JvmField val DISPATCH_ID_53 = StringDecoder.decode(byteArrayOf(), -1831822823, 1209094760, false).toInt()
    @JvmField val DISPATCH_ID_54 = StringDecoder.decode(1416333571, 1200505382, -616798875, 1245824998, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_55 = StringDecoder.decode(-1486307080, -699151085, -791912914, byteArrayOf(), -692743026, false).toInt()
    @JvmField val DISPATCH_ID_56 = StringDecoder.decode(1732022717, 1575136322, byteArrayOf(), 406052673, false).toInt()
    @JvmField val DISPATCH_ID_57 = StringDecoder.decode(byteArrayOf(), -1890778355, -1160749892, -892004543, false).toInt()
    @JvmField val DISPATCH_ID_58 = StringDecoder.decode(-201933118, byteArrayOf(), -1549438787, -1050886606, false).toInt()
    @JvmField val DISPATCH_ID_59 = StringDecoder.decode(180962711, -1017709024, -1052304938, -226198846, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_60 = StringDecoder.decode(-1004215593, byteArrayOf(), -1171934243, -687574591, 278917217, false).toInt()
    @JvmField val DISPATCH_ID_61 = StringDecoder.decode(-221318178, 919089021, -1787192178, byteArrayOf(), 1563476672, false).toInt()
    @JvmField val DISPATCH_ID_62 = StringDecoder.decode(byteArrayOf(), 1311900256, 1583135705, -1409088179, false).toInt()
    @JvmField val DISPATCH_ID_63 = StringDecoder.decode(945085477, -1656328662, byteArrayOf(), 420385256, -467722763, false).toInt()
    @JvmField val DISPATCH_ID_64 = StringDecoder.decode(1865762497, byteArrayOf(), -1181614440, 654295510, false).toInt()
    @JvmField val DISPATCH_ID_65 = StringDecoder.decode(-985075165, -363518890, -536737796, -1531457200, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_66 = StringDecoder.decode(-1336602720, 11882310, byteArrayOf(), -1699563613, 1783128278, false).toInt()
    @JvmField val DISPATCH_ID_67 = StringDecoder.decode(1838740600, byteArrayOf(), -221692328, 1020622619, false).toInt()
    @JvmField val DISPATCH_ID_68 = StringDecoder.decode(byteArrayOf(), 1420895800, -1744951676, -732526573, false).toInt()
    @JvmField val DISPATCH_ID_69 = StringDecoder.decode(2080223548, 344192048, byteArrayOf(), -563405012, false).toInt()
    @JvmField val DISPATCH_ID_70 = StringDecoder.decode(1302528469, 1995406186, 39171545, 2020143619, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_71 = StringDecoder.decode(649554169, byteArrayOf(), 285795608, 573957689, 726557485, false).toInt()
    @JvmField val DISPATCH_ID_72 = StringDecoder.decode(179074766, byteArrayOf(), -1553225729, false).toInt()
    @JvmField val DISPATCH_ID_73 = StringDecoder.decode(-773731439, -1110355608, 669640830, byteArrayOf(), -746135564, false).toInt()
    @JvmField val DISPATCH_ID_74 = StringDecoder.decode(-755215408, -968541749, byteArrayOf(), 505376742, -951063375, false).toInt()
    @JvmField val DISPATCH_ID_75 = StringDecoder.decode(byteArrayOf(), 639137712, -12274242, -1561795337, 365730191, false).toInt()
    @JvmField val DISPATCH_ID_76 = StringDecoder.decode(1916948752, 1898097199, -362718161, 577091922, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_77 = StringDecoder.decode(259619359, -1362248897, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_78 = StringDecoder.decode(byteArrayOf(), 1286142497, 2121637931, false).toInt()
    @JvmField val DISPATCH_ID_79 = StringDecoder.decode(-1039843121, byteArrayOf(), -741526157, false).toInt()
    @JvmField val DISPATCH_ID_80 = StringDecoder.decode(1760219614, -554123130, byteArrayOf(), 976060137, 1499336086, false).toInt()
    @JvmField val DISPATCH_ID_81 = StringDecoder.decode(byteArrayOf(), -967989758, -1358790206, false).toInt()
    @JvmField val DISPATCH_ID_82 = StringDecoder.decode(byteArrayOf(), -173213122, -727116695, -1238290224, 2029382048, false).toInt()
    @JvmField val DISPATCH_ID_83 = StringDecoder.decode(966736517, 905990668, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_84 = StringDecoder.decode(1722899520, byteArrayOf(), 850749227, -253478764, 1158146364, false).toInt()
    @JvmField val DISPATCH_ID_85 = StringDecoder.decode(byteArrayOf(), -787812629, 1330714340, false).toInt()
    @JvmField val DISPATCH_ID_86 = StringDecoder.decode(681878151, 1835683577, 167175512, -218144673, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_87 = StringDecoder.decode(byteArrayOf(), -1083555474, 1961027317, -2071643813, 1121065185, false).toInt()
    @JvmField val DISPATCH_ID_88 = StringDecoder.decode(byteArrayOf(), 898305054, 357023273, 676116694, 2039182931, false).toInt()
    @JvmField val DISPATCH_ID_89 = StringDecoder.decode(-371322170, byteArrayOf(), -1430816292, false).toInt()
    @JvmField val DISPATCH_ID_90 = StringDecoder.decode(1293212569, 434320782, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_91 = StringDecoder.decode(byteArrayOf(), 997831734, -2012634655, 1465417172, -710626375, false).toInt()
    @JvmField val DISPATCH_ID_92 = StringDecoder.decode(401380694, 960780836, -1458227362, 902724689, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_93 = StringDecoder.decode(byteArrayOf(), 913962113, 199061619, false).toInt()
    @JvmField val DISPATCH_ID_94 = StringDecoder.decode(-555726173, 854857814, byteArrayOf(), 415959834, false).toInt()
    @JvmField val DISPATCH_ID_95 = StringDecoder.decode(byteArrayOf(), 1284962015, 1837769832, -1544007245, false).toInt()
    @JvmField val DISPATCH_ID_96 = StringDecoder.decode(1628868274, 1017962772, -398546473, 1481505976, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_97 = StringDecoder.decode(1979365006, byteArrayOf(), 287336571, 483258742, false).toInt()
    @JvmField val DISPATCH_ID_98 = StringDecoder.decode(1219086509, 957826522, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_99 = StringDecoder.decode(-805414983, 247543804, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_100 = StringDecoder.decode(byteArrayOf(), -1739107201, 1157734491, -1822366799, false).toInt()
    @JvmField val DISPATCH_ID_101 = StringDecoder.decode(byteArrayOf(), -1040402319, -346559332, false).toInt()
    @JvmField val DISPATCH_ID_102 = StringDecoder.decode(-41763962, -1566015195, -19166068, byteArrayOf(), 310243550, false).toInt()
    @JvmField val DISPATCH_ID_103 = StringDecoder.decode(-123724559, byteArrayOf(), 1430606295, false).toInt()
    @JvmField val DISPATCH_ID_104 = StringDecoder.decode(-660784089, -1001630399, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_105 = StringDecoder.decode(-1126481575, -1648677960, -174155133, 271244758, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_106 = StringDecoder.decode(-2075711030, byteArrayOf(), 1456084176, -1916018922, false).toInt()
    @JvmField val DISPATCH_ID_107 = StringDecoder.decode(byteArrayOf(), 1268630709, -2131130858, -1535822977, -1916422817, false).toInt()
    @JvmField val DISPATCH_ID_108 = StringDecoder.decode(1644771960, -1677115748, 1757531874, 1346091928, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_109 = StringDecoder.decode(-818805810, 1312942418, byteArrayOf(), -1539530326, false).toInt()
    @JvmField val DISPATCH_ID_110 = StringDecoder.decode(-1806528495, -1341181518, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_111 = StringDecoder.decode(191295487, 577028653, byteArrayOf(), -469824050, false).toInt()
    @JvmField val DISPATCH_ID_112 = StringDecoder.decode(1404043342, -1905151538, -575924821, 878283419, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_113 = StringDecoder.decode(byteArrayOf(), 436879765, 751566535, false).toInt()
    @JvmField val DISPATCH_ID_114 = StringDecoder.decode(53181969, 1885647435, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_115 = StringDecoder.decode(-1965584561, -851764935, -1654834167, 220155906, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_116 = StringDecoder.decode(2045400956, 462220806, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_117 = StringDecoder.decode(735940435, 983579271, -1386237215, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_118 = StringDecoder.decode(1066234202, 1518497071, -45822039, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_119 = StringDecoder.decode(73091859, -1560609667, 820783544, 1237706154, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_120 = StringDecoder.decode(-1424860083, -410540363, 1636812649, 829011696, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_121 = StringDecoder.decode(-1017510474, -1489976222, 1565260042, 1952172849, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_122 = StringDecoder.decode(361349794, -609820817, -1236966994, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_123 = StringDecoder.decode(1007268529, -1315654340, -416497156, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_124 = StringDecoder.decode(-519529596, -893188708, byteArrayOf(), -1567884821, 1268406696, false).toInt()
    @JvmField val DISPATCH_ID_125 = StringDecoder.decode(1153001652, -1372147369, byteArrayOf(), 2078468807, false).toInt()
    @JvmField val DISPATCH_ID_126 = StringDecoder.decode(-1736908083, byteArrayOf(), -1571015091, false).toInt()
    @JvmField val DISPATCH_ID_127 = StringDecoder.decode(byteArrayOf(), -1663714437, -28346120, false).toInt()
    @JvmField val DISPATCH_ID_128 = StringDecoder.decode(510340183, byteArrayOf(), -569155197, -792754145, false).toInt()
    @JvmField val DISPATCH_ID_129 = StringDecoder.decode(16834498, byteArrayOf(), -1330219506, -820868434, false).toInt()
    @JvmField val DISPATCH_ID_130 = StringDecoder.decode(-997669246, -1950458241, byteArrayOf(), -877802698, -1242147861, false).toInt()
    @JvmField val DISPATCH_ID_131 = StringDecoder.decode(byteArrayOf(), 1687116111, 15140179, 887060349, -1272067273, false).toInt()
    @JvmField val DISPATCH_ID_132 = StringDecoder.decode(-830576973, -1946291117, 488460903, 246277996, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_133 = StringDecoder.decode(byteArrayOf(), -649922690, -2031683207, -2001267624, 1594965251, false).toInt()
    @JvmField val DISPATCH_ID_134 = StringDecoder.decode(byteArrayOf(), 1104861734, 1750204606, false).toInt()
    @JvmField val DISPATCH_ID_135 = StringDecoder.decode(byteArrayOf(), -830621338, -1074146270, false).toInt()
    @JvmField val DISPATCH_ID_136 = StringDecoder.decode(1479696920, byteArrayOf(), 2044867926, 1537433753, 162144837, false).toInt()
    @JvmField val DISPATCH_ID_137 = StringDecoder.decode(byteArrayOf(), -420749446, -7975251, 2032532796, false).toInt()
    @JvmField val DISPATCH_ID_138 = StringDecoder.decode(-654803595, 1586890697, -322024735, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_139 = StringDecoder.decode(-663058626, -128470974, 1933710775, 329754019, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_140 = StringDecoder.decode(463410445, byteArrayOf(), -319104038, false).toInt()
    @JvmField val DISPATCH_ID_141 = StringDecoder.decode(763359765, byteArrayOf(), 1475250969, 1337869534, -1168215829, false).toInt()
    @JvmField val DISPATCH_ID_142 = StringDecoder.decode(-615502771, 390148884, 1792091359, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_143 = StringDecoder.decode(byteArrayOf(), 81096887, 910823637, false).toInt()
    @JvmField val DISPATCH_ID_144 = StringDecoder.decode(byteArrayOf(), -163820895, 93116226, -1179283684, false).toInt()
    @JvmField val DISPATCH_ID_145 = StringDecoder.decode(1200800885, -1401223650, byteArrayOf(), 1482220231, false).toInt()
    @JvmField val DISPATCH_ID_146 = StringDecoder.decode(byteArrayOf(), -2131809790, -849193225, false).toInt()
    @JvmField val DISPATCH_ID_147 = StringDecoder.decode(1256855385, byteArrayOf(), -995753521, false).toInt()
    @JvmField val DISPATCH_ID_148 = StringDecoder.decode(-2037245641, byteArrayOf(), -1641174064, false).toInt()
    @JvmField val DISPATCH_ID_149 = StringDecoder.decode(-194907705, 357450529, 1464654883, 153069616, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_150 = StringDecoder.decode(-643015360, -1323195670, 2112814571, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_151 = StringDecoder.decode(1892520315, 1504320140, -1921995717, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_152 = StringDecoder.decode(-32862071, byteArrayOf(), 1546811744, 1645234989, 945931020, false).toInt()
    @JvmField val DISPATCH_ID_153 = StringDecoder.decode(-1074444075, -944045790, -2006326036, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_154 = StringDecoder.decode(538516193, 1050915515, 613348860, 2041565671, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_155 = StringDecoder.decode(1658196271, -1094538710, 365503355, byteArrayOf(), 2117509677, false).toInt()
    @JvmField val DISPATCH_ID_156 = StringDecoder.decode(1214556239, 1481673402, byteArrayOf(), 1350983531, -1940536466, false).toInt()
    @JvmField val DISPATCH_ID_157 = StringDecoder.decode(-1903433576, -1873789135, byteArrayOf(), 1876245204, -492294681, false).toInt()
    @JvmField val DISPATCH_ID_158 = StringDecoder.decode(-1092440949, byteArrayOf(), 1568974083, 147223843, false).toInt()
    @JvmField val DISPATCH_ID_159 = StringDecoder.decode(byteArrayOf(), 826522383, 1726977347, -970859106, 2098193879, false).toInt()
    @JvmField val DISPATCH_ID_160 = StringDecoder.decode(198752618, byteArrayOf(), 1567433477, false).toInt()
    @JvmField val DISPATCH_ID_161 = StringDecoder.decode(366714621, -333133042, 1133393704, byteArrayOf(), -222368787, false).toInt()
    @JvmField val DISPATCH_ID_162 = StringDecoder.decode(byteArrayOf(), 1688711176, -624078378, false).toInt()
    @JvmField val DISPATCH_ID_163 = StringDecoder.decode(byteArrayOf(), -421976483, -1070224469, -1059297533, -1161881856, false).toInt()
    @JvmField val DISPATCH_ID_164 = StringDecoder.decode(byteArrayOf(), 310156973, -1459447036, -1218280016, 2042806587, false).toInt()
    @JvmField val DISPATCH_ID_165 = StringDecoder.decode(647048381, 649134956, byteArrayOf(), -1037331182, 726882912, false).toInt()
    @JvmField val DISPATCH_ID_166 = StringDecoder.decode(1280472517, -940112379, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_167 = StringDecoder.decode(byteArrayOf(), 881481513, 307840425, 541839844, -1932382839, false).toInt()
    @JvmField val DISPATCH_ID_168 = StringDecoder.decode(898052114, 859319731, -1762433075, -764514475, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_169 = StringDecoder.decode(525267921, byteArrayOf(), 963900942, 1289100277, false).toInt()
    @JvmField val DISPATCH_ID_170 = StringDecoder.decode(-836789134, -1746078977, 86580127, byteArrayOf(), -1129118080, false).toInt()
    @JvmField val DISPATCH_ID_171 = StringDecoder.decode(byteArrayOf(), 2143577931, 1357736251, -1952677968, 905555268, false).toInt()
    @JvmField val DISPATCH_ID_172 = StringDecoder.decode(1723662525, byteArrayOf(), -1126872654, -340414746, false).toInt()
    @JvmField val DISPATCH_ID_173 = StringDecoder.decode(1831444707, byteArrayOf(), -1010519858, 1554828441, 263559171, false).toInt()
    @JvmField val DISPATCH_ID_174 = StringDecoder.decode(-1883901884, byteArrayOf(), 1638734810, 292750103, false).toInt()
    @JvmField val DISPATCH_ID_175 = StringDecoder.decode(405239903, -1633492267, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_176 = StringDecoder.decode(-180084083, -139714740, 1434451548, -1238813985, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_177 = StringDecoder.decode(-1331804353, 1918562185, byteArrayOf(), 1126215597, false).toInt()
    @JvmField val DISPATCH_ID_178 = StringDecoder.decode(-311263862, -675929824, byteArrayOf(), 223989958, 457117986, false).toInt()
    @JvmField val DISPATCH_ID_179 = StringDecoder.decode(-450608831, -2136702599, byteArrayOf(), -105258617, false).toInt()
    @JvmField val DISPATCH_ID_180 = StringDecoder.decode(-288698844, 1407001511, 29039726, byteArrayOf(), false).toInt()
    @JvmField val DISPATCH_ID_181 = StringDecoder.decode(-363356906, byteArrayOf(), -900853669, -1298038581, false).toInt()
    @JvmField val DISPATCH_ID_182 = StringDecoder.decode(byteArrayOf(), -1666611953, 326503010, false).toInt()
    @JvmField val DISPATCH_ID_183 = StringDecoder.decode(byteArrayOf(), -1860789305, -1723792261, 32932068, false).toInt()
    @JvmField val DISPATCH_ID_184 = StringDecoder.decode(-1015468279, byteArrayOf(), 952796207, -1385641330, false).toInt()
    @JvmField val DISPATCH_ID_185 = StringDecoder.decode(702892877, 1219606045, 1475941873, byteArrayOf(), -320706842, false).toInt()
    @JvmField val DISPATCH_ID_186 = StringDecoder.decode(-58331947, byteArrayOf(), -1349433386, 182588808, 616426074, false).toInt()
    @JvmField val DISPATCH_ID_187 = StringDecoder.decode(byteArrayOf(), -214992423, 944885173, -1959591798, -1809014842, false).toInt()
    @JvmField val DISPATCH_ID_188 = StringDecoder.decode(1020861101, 961020820, -762263352, byteArrayOf(), 1262768124, false).toInt()
    @JvmField val DISPATCH_ID_189 = StringDecoder.decode(214663576, byteArrayOf(), 657366649, false).toInt()
    @JvmField val DISPATCH_ID_190 = StringDecoder.decode(byteArrayOf(), 1464313593, -589019273, 792589903, false).toInt()
    @JvmField val DISPATCH_ID_191 = StringDecoder.decode(1125345271, 1371205901, byteArrayOf(), 2012822070, false).toInt()
    @JvmField val DISPATCH_ID_192 = StringDecoder.decode(280949136, byteArrayOf(), -1322243134, 1831996037, false).toInt()
    @JvmField val DISPATCH_ID_193 = StringDecoder.decode(byteArrayOf(), -347559888, -1417616264, false).toInt()
    @JvmField val DISPATCH_ID_194 = StringDecoder.decode(838934057, byteArrayOf(), 845380397, -776812747, false).toInt()
    @JvmField val DISPATCH_ID_195 = StringDecoder.decode(-477646763, 1863006727, byteArrayOf(), -608276521, -1254738377, false).toInt()
    @JvmField val DISPATCH_ID_196 = StringDecoder.decode(byteArrayOf(), 470911745, 1625205842, -1141432538, false).toInt()
    @JvmField val DISPATCH_ID_197 = StringDecoder.decode(-1768796010, -767302186, 706525080, byteArrayOf(), 798666736, false).toInt()
    @JvmField val DISPATCH_ID_198 = StringDecoder.decode(2115447286, byteArrayOf(), -1887785296, 592894088, false).toInt()
    @JvmField val DISPATCH_ID_199 = StringDecoder.decode(1148984027, byteArrayOf(), -464692228, -1816697775, false).toInt()
    /**
     * This is the last of the 200 decoded fields. When its conversion finishes, the object's
     * initialization is complete, and these vals never change after that. Nothing later in the
     * initializer depends on them, so reordering the fields changes only which decode runs first.
     */
    @JvmField val DISPATCH_ID_200 = StringDecoder.decode(byteArrayOf(), -1205653952, -1693107911, false).toInt()

    // The op names callers use: each holds the number of the case that performs that call.
    const val ADD_FAILURE_LISTENER = -1141329623
    /**
     * This number matches the case that casts target to a Play services Task and registers args[0]
     * as its OnSuccessListener. The case returns the Task that addOnSuccessListener gives back, so
     * the caller can chain the failure listener on it next. Being a const val, the number is
     * inlined into every caller at compile time, so changing it or renumbering the case needs all
     * callers rebuilt and the two kept equal.
     */
    const val ADD_SUCCESS_LISTENER = -1141329624
    /**
     * -1141329302 lies above the highest case in call, which covers -1141329729 to -1141329530.
     * Call therefore finds no match and passes target and args unchanged to ApiDispatcher.route.
     */
    const val DATE_LENGTH = -1141329302
    /**
     * This reaches Settings.canDrawOverlays with args[0] cast to Context. Target is never read, so
     * null may be passed there. The result is a boxed Boolean that is true when the app may draw
     * over other apps.
     */
    const val CAN_DRAW_OVERLAYS = -1141329711
    /**
     * This calls the static PushUtils.checkValidationOfCompleted with args[0] as the Intent and
     * args[1] as the Context, in that order; swapping them throws ClassCastException. Target is
     * ignored, and the library's result is passed back unchanged.
     */
    const val CHECK_VALIDATION_OF_COMPLETED = -1141329645
    /**
     * This builds a java.util.Timer. When args[0] is null the case uses Timer(isDaemon); otherwise
     * it uses Timer(name, isDaemon) with args[0] as the thread name. In both branches args[1] must
     * be a boxed Boolean, and true makes the timer thread a daemon. For example, arrayOf(null,
     * true) gives an unnamed daemon timer, and arrayOf("poll", false) gives a named non-daemon
     * one.
     */
    const val CREATE_TIMER = -1141329589
    /**
     * This returns System.currentTimeMillis() as a boxed Long and reads neither target nor args,
     * so an empty array is enough. The const currentTimeMillis below holds the same number.
     */
    const val CURRENT_TIME_MILLIS = -1141329591
    /**
     * -1141329761 is below the lowest case, -1141329729, so call has no branch for it and forwards
     * the request to ApiDispatcher.route.
     */
    const val EXIT = -1141329761
    /**
     * This number selects the case that calls IntentFilter.addAction with args[0] as the action
     * string. Target must be the IntentFilter being built, and the case returns null because
     * addAction has no result.
     */
    const val FILTER_KEY = -1141329653
    /**
     * This casts target to TransKeyCtrl and calls showKeypad with args[0] unboxed as Int. An
     * argument boxed as any other number type fails the cast, and the case returns null.
     */
    const val SHOW_KEYPAD = -1141329552
    /**
     * This returns the Intent's action string, which is null when the Intent was built without
     * one.
     */
    const val GET_ACTION = -1141329657
    /**
     * -1141329194 has no case in call, so this id goes on to ApiDispatcher.route. The context
     * getters in call use -1141329558 for a ViewGroup and -1141329582 for a WebView. contextMethod
     * and viewGetContext carry this same number.
     */
    const val GET_CONTEXT = -1141329194
    /**
     * This shares -1141329641 with GET_PUSH_PSID, so both reach one case: PushManager.getPushPsid
     * with target cast to PushManager and args[0] cast to Context. Code that switches on these
     * constants cannot tell the two names apart.
     */
    const val GET_CUID_VALUE = -1141329641
    /**
     * This returns the Intent's extras Bundle, or null when it carries none. That Bundle is the
     * target that GET_EXTRA and GET_STRING expect.
     */
    const val GET_EXTRAS = -1141329656
    /**
     * This calls Bundle.get with args[0] as the key and returns the stored value with whatever
     * type it has, or null when the key is absent. GET_STRING asks for a String value instead.
     */
    const val GET_EXTRA = -1141329655
    /**
     * This returns PushManager.getInstance() and ignores target and args. GET_PUSH_MANAGER has the
     * same number and so gives the same result.
     */
    const val GET_INSTANCE = -1141329642
    /**
     * This has the same value as GET_INSTANCE. The PushManager it returns is the target that the
     * getPushPsid case needs.
     */
    const val GET_PUSH_MANAGER = -1141329642
    /**
     * This casts target to com.google.android.gms.common.api.Status and returns its statusCode as
     * a boxed Int.
     */
    const val GET_STATUS_CODE = -1141329654
    /**
     * This calls Bundle.getString with args[0] as the key. The result is null when the key is
     * missing or its value is not a String. GET_STRING_FIELD below holds the same number.
     */
    const val GET_STRING = -1141329644
    /**
     * This equals GET_STRING and reaches the same Bundle.getString case.
     */
    const val GET_STRING_FIELD = -1141329644
    /**
     * This returns LayoutInflater.from for the Context in args[0]; target is not read.
     */
    const val INFLATER_FROM = -1141329557
    /**
     * -1141329826 lies below every case in call and is forwarded to ApiDispatcher.route. The
     * iterator case inside call is -1141329724, which needs a java.util.ArrayList target.
     */
    const val ITERATOR = -1141329826
    const val KEY_CIPHER_INIT = -1141329635
    /**
     * This returns Cipher.getInstance for the transformation string in args[0]. An unknown
     * algorithm throws NoSuchAlgorithmException, whose printStackTrace has its own case under
     * KEY_ERR1.
     */
    const val KEY_CIPHER_INSTANCE = -1141329636
    /**
     * This runs Cipher.doFinal over the whole of args[0] and returns the output bytes. It works
     * only after KEY_CIPHER_INIT has set the mode and key. Afterwards the cipher is reset to that
     * initialized state, so it can be used again with the same key.
     */
    const val KEY_DOFINAL = -1141329634
    /**
     * This selects android.util.Base64.encode, which returns encoded bytes rather than a String.
     * args[0] is the input and args[1] the flags, for example Base64.NO_WRAP to leave out line
     * breaks. The String form, encodeToString, is case -1141329721, and decode is case
     * -1141329659.
     */
    const val BASE64_ENCODE = -1141329660
    /**
     * This casts target to NoSuchAlgorithmException and prints its stack trace. Any other
     * exception type as target throws ClassCastException instead.
     */
    const val KEY_ERR1 = -1141329633
    /**
     * This works like KEY_ERR1 but for an InvalidKeySpecException target. Each exception type has
     * its own case, so the number passed must match the type that was caught.
     */
    const val KEY_ERR2 = -1141329632
    /**
     * This calls List.get with args[0] unboxed as Int; an index outside 0 until size throws
     * IndexOutOfBoundsException. METHOD_GET_ITEM holds the same number.
     */
    const val LIST_GET = -1141329716
    /**
     * This equals LIST_GET and reaches the same List.get case.
     */
    const val METHOD_GET_ITEM = -1141329716
    /**
     * -1141329304 is above the highest case in call, so call forwards it to ApiDispatcher.route.
     * NUMBER_LENGTH and DATE_LENGTH, one and two higher, take the same path.
     */
    const val NAME_LENGTH = -1141329304
    /**
     * Call has no case for this number, so it goes to ApiDispatcher.route, like NAME_LENGTH.
     */
    const val NUMBER_LENGTH = -1141329303
    /**
     * -1141329831 has no case in call and goes to ApiDispatcher.route. The printStackTrace cases
     * inside call are typed per exception: -1141329643 for JSONException, -1141329640 for
     * FileNotFoundException, plus KEY_ERR1 and KEY_ERR2.
     */
    const val PRINT_STACK_TRACE = -1141329831
    /**
     * This is the same number as GET_CUID_VALUE and returns PushManager.getPushPsid for the
     * Context in args[0].
     */
    const val GET_PUSH_PSID = -1141329641
    /**
     * This calls Timer.schedule(task, delay, period) with args[0] as the TimerTask and args[1] and
     * args[2] as delay and period in milliseconds. Both must be boxed Longs: an Int 1000 fails the
     * cast, so write 1000L. For example, delay 0L and period 5000L runs the task at once and then
     * every five seconds. Scheduling on a cancelled Timer, or reusing a TimerTask, throws
     * IllegalStateException.
     */
    const val SCHEDULE = -1141329588
    /**
     * This sets args[0] as the View's click listener, and null removes it.
     * setOnClickListenerMethod has the same number.
     */
    const val SET_ON_CLICK_LISTENER = -1141329556
    /**
     * -1141329762 is below the lowest case in call, so no branch there handles it, and call passes
     * this id to ApiDispatcher.route.
     */
    const val TOAST_MAKE_TEXT = -1141329762
    /**
     * -1141329301 is above every case in call and is forwarded to ApiDispatcher.route.
     */
    const val VIBRATE = -1141329301
    /**
     * No case in call has -1141329868, so this id goes to ApiDispatcher.route. The logging case
     * inside call is -1141329548, which calls Log.i with args[0] as tag and args[1] as message.
     */
    const val WRITE_LOG = -1141329868
    /**
     * -1141329193 has no case in call. Like cloneMethod and getSettingsMethod next to it, it is
     * forwarded to ApiDispatcher.route.
     */
    const val addListenerCode = -1141329193
    /**
     * Call has no case for -1141329752, so this id is passed to ApiDispatcher.route. The only
     * Window setter case inside call is setSoftInputMode, at -1141329729.
     */
    const val apiIdWindowFlags = -1141329752
    /**
     * This returns Retrofit's Response.body(), the converted body. It is null when the response
     * code is outside the 2xx range; in that case errorBodyMethod reads the body.
     */
    const val bodyMethod = -1141329651
    /**
     * This reads an OkHttp ResponseBody to the end and returns it as a String. The body can be
     * read only once, so a second string() on the same body fails. stringMethod holds the same
     * number.
     */
    const val bodyStringMethod = -1141329648
    /**
     * This returns the AlertDialog built from the Builder in target. The dialog is shown only
     * after dialogShow is called on it.
     */
    const val builderCreate = -1141329580
    /**
     * This calls AlertDialog.Builder.setNegativeButton with args[0] as the label and args[1] as
     * the click listener; either may be null. It returns the Builder, so builderCreate can follow
     * on the same object.
     */
    const val builderSetNegativeButton = -1141329581
    /**
     * -1141329192 has no case in call, which forwards it to ApiDispatcher.route.
     */
    const val cloneMethod = -1141329192
    /**
     * This returns the HTTP status of a Retrofit Response as a boxed Int, such as 200 or 404. The
     * status is set for both successful and error responses.
     */
    const val codeMethod = -1141329649
    /**
     * This shares -1141329194 with GET_CONTEXT and viewGetContext, and call has no case for it.
     */
    const val contextMethod = -1141329194
    /**
     * This has the same value as CURRENT_TIME_MILLIS.
     */
    const val currentTimeMillis = -1141329591
    /**
     * -1141329866 matches no case in call, so this id is forwarded to ApiDispatcher.route. The
     * AlertDialog text case inside call is setTitle, at -1141329579.
     */
    const val dialogSetMessage = -1141329866
    /**
     * This shows the AlertDialog in target and returns null. The case needs an AlertDialog, such
     * as the one builderCreate returns.
     */
    const val dialogShow = -1141329578
    /**
     * This returns Retrofit's errorBody(): the raw OkHttp body of a non-2xx response, or null for
     * a successful one. Its text is read through bodyStringMethod.
     */
    const val errorBodyMethod = -1141329650
    /**
     * This returns the description CharSequence of a WebView WebResourceError. errorGetErrorCode
     * gives the matching numeric code.
     */
    const val errorGetDescription = -1141329576
    /**
     * This returns the WebResourceError's code as a boxed Int, one of the WebViewClient ERROR_
     * constants.
     */
    const val errorGetErrorCode = -1141329577
    const val executeMethod = -1141329652
    /**
     * This hides the FloatingActionButton in target. Enabling or disabling the same button is the
     * separate case -1141329562.
     */
    const val fabHideMethod = -1141329658
    /**
     * This returns the Activity's base Context, the one the Activity wraps. It differs from both
     * the Activity itself and the application context, which is case -1141329677.
     */
    const val getBaseContextId = -1141329712
    /**
     * This returns Window.insetsController, a platform method that exists only from API level 30,
     * so the call fails on older devices. The result is the target for
     * setSystemBarsAppearanceIndex.
     */
    const val getInsetsControllerIndex = -1141329613
    /**
     * -1141329191 has no case in call and is forwarded to ApiDispatcher.route. The WebView
     * settings getter inside call is case -1141329673.
     */
    const val getSettingsMethod = -1141329191
    /**
     * No case in call matches -1141329316, so this id goes to ApiDispatcher.route. The
     * LayoutInflater case inside call is INFLATER_FROM.
     */
    const val layoutInflaterService = -1141329316
    /**
     * This calls Glide's RequestManager.load with args[0] as a nullable Int resource id. It
     * returns the RequestBuilder for further options, and nothing loads until that builder is
     * given a target.
     */
    const val loadDrawableMethod = -1141329707
    /**
     * -1141330065 lies far below the case range, so call forwards it to ApiDispatcher.route. The
     * only text setter inside call is -1141329610, and it takes a Button target.
     */
    const val opSetTextCharSequence = -1141330065
    /**
     * -1141329232 has no case in call, so this id goes to ApiDispatcher.route. Inside call,
     * visibility is set per view class: ImageView at -1141329701, RelativeLayout at -1141329675,
     * LinearLayout at -1141329631 and Button at -1141329609. setVisibilityIndex holds the same
     * number.
     */
    const val opSetVisibility = -1141329232
    /**
     * This passes args[0] as a Throwable to FirebaseCrashlytics.recordException on the instance in
     * target and returns null. recordExceptionMethod holds the same number.
     */
    const val recordCode = -1141329646
    /**
     * This equals recordCode and reaches the same recordException case.
     */
    const val recordExceptionMethod = -1141329646
    /**
     * This returns the Uri that a WebResourceRequest asks for, as handed to a WebViewClient
     * callback.
     */
    const val requestGetUrl = -1141329587
    /**
     * This calls CookieManager.setAcceptThirdPartyCookies on target, with args[0] as the WebView
     * the setting applies to and args[1] as the Boolean. The setting is held per WebView, not
     * globally.
     */
    const val setAcceptThirdPartyCookies = -1141329535
    /**
     * -1141329874 is outside call's case range and is forwarded to ApiDispatcher.route. The only
     * enable case inside call is for a FloatingActionButton, at -1141329562.
     */
    const val setEnabledIndex = -1141329874
    /**
     * This turns JavaScript on or off in a WebSettings target. That target comes from the
     * WebView.settings case, -1141329673, not from getSettingsMethod's number.
     */
    const val setJavaScriptEnabledMethod = -1141329670
    /**
     * This has the same value as SET_ON_CLICK_LISTENER.
     */
    const val setOnClickListenerMethod = -1141329556
    /**
     * This is the lowest case number in call. It sets the Window's soft input mode from args[0],
     * for example WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE so the layout resizes when
     * the keyboard opens.
     */
    const val setSoftInputModeIndex = -1141329729
    /**
     * This calls WindowInsetsController.setSystemBarsAppearance with args[0] as appearance and
     * args[1] as mask, and only the bits in the mask change. For example, passing
     * APPEARANCE_LIGHT_STATUS_BARS as both turns on dark status bar icons. Passing 0 with that
     * same mask turns them off again.
     */
    const val setSystemBarsAppearanceIndex = -1141329612
    /**
     * This is the same number as opSetVisibility, and call has no case for it.
     */
    const val setVisibilityIndex = -1141329232
    /**
     * This returns SslError.primaryError, the most severe of the error's codes, as a boxed Int.
     */
    const val sslErrorGetPrimaryError = -1141329583
    /**
     * This has the same value as bodyStringMethod.
     */
    const val stringMethod = -1141329648
    /**
     * This equals GET_CONTEXT, and call has no case for -1141329194.
     */
    const val viewGetContext = -1141329194
    /**
     * This installs args[0] as the WebView's WebViewClient. The cast is to a non-null type, so
     * passing null throws instead of clearing the client.
     */
    const val webViewClientMethod = -1141329674

    // The entry names callers use: each reaches the case of the id, whatever block holds it.
    @JvmStatic fun dispatch(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
    /**
     * This works like dispatch above: both go straight to ApiDispatcher.route and never check the
     * cases in call. The Array form of call is the only function here that tries those cases
     * first.
     */
    @JvmStatic fun invoke(target: Any?, id: Int, args: Array<out Any?>): Any? = ApiDispatcher.route(target, id, args)
    /**
     * On the JVM a vararg Any? parameter compiles to the same Object[] as Array<out Any?>. Without
     * the callVararg name, this function and the one below would have the same signature and
     * clash, so Java sees this one as callVararg. The cast to T is unchecked and erased, so a
     * wrong T fails only where the caller uses the result. This form also goes directly to
     * ApiDispatcher.route.
     */
    @JvmStatic @JvmName("callVararg") @Suppress("UNCHECKED_CAST")
    fun <T> call(target: Any?, id: Int, vararg args: Any?): T = ApiDispatcher.route(target, id, args) as T

    /**
     * Performs the library call selected by [id] on [target] with [args].
     * Returns null for calls without a result and for unknown ids.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun call(target: Any?, id: Int, args: Array<out Any?>): Any? {
        // Each case casts target and the needed args to exact types. A wrong target type, or a
        // number boxed as another type such as Integer where Long is cast, throws
        // ClassCastException; too short an args array throws ArrayIndexOutOfBoundsException. Cases
        // for static calls never read target, so it may be null there. Every branch ends in
        // return, with null for methods that have no result, so a matched id never also reaches
        // the route call after the when.
        when (id) {
            -1141329729 -> { (target as android.view.Window).setSoftInputMode(args[0] as Int); return null }
            -1141329728 -> { (target as androidx.viewpager.widget.ViewPager).adapter = args[0] as androidx.viewpager.widget.PagerAdapter?; return null }
            -1141329727 -> { (target as androidx.viewpager.widget.ViewPager).addOnPageChangeListener(args[0] as androidx.viewpager.widget.ViewPager.OnPageChangeListener); return null }
            -1141329726 -> return (target as File).delete()
            -1141329725 -> return (target as Intent).getParcelableArrayListExtra<Parcelable>(args[0] as String?)
            -1141329724 -> return (target as java.util.ArrayList<*>).iterator()
            -1141329723 -> return Uri.fromFile(args[0] as File)
            -1141329722 -> return (target as File).length()
            -1141329721 -> return Base64.encodeToString(args[0] as ByteArray, args[1] as Int)
            -1141329720 -> return (target as File).name
            -1141329719 -> return (target as JSONArray).put(args[0])
            -1141329718 -> return (target as com.google.android.material.tabs.TabLayout.Tab).getPosition()
            -1141329717 -> { (target as androidx.viewpager.widget.ViewPager).setCurrentItem(args[0] as Int); return null }
            -1141329716 -> return (target as List<*>).get(args[0] as Int)
            -1141329715 -> return (target as Activity).packageName
            -1141329714 -> return (target as Intent).addCategory(args[0] as String?)
            -1141329713 -> return androidx.core.content.ContextCompat.checkSelfPermission(args[0] as Context, args[1] as String)
            -1141329712 -> return (target as Activity).getBaseContext()
            -1141329711 -> return Settings.canDrawOverlays(args[0] as Context)
            -1141329710 -> return Uri.fromParts(args[0] as String?, args[1] as String?, args[2] as String?)
            -1141329709 -> { (target as Activity).setResult(args[0] as Int); return null }
            -1141329708 -> { (target as Activity).finish(); return null }
            -1141329707 -> return (target as com.bumptech.glide.RequestManager).load(args[0] as Int?)
            -1141329706 -> return (target as com.bumptech.glide.request.RequestOptions).centerCrop()
            -1141329705 -> { (target as java.util.ArrayList<Any>).clear(); return null }
            -1141329704 -> return (target as java.util.ArrayList<Any>).addAll(args[0] as Collection<Any>)
            -1141329703 -> { (target as CompoundButton).setContentDescription(args[0] as CharSequence?); return null }
            -1141329702 -> return (target as CheckBox).isChecked()
            -1141329701 -> { (target as android.widget.ImageView).visibility = args[0] as Int; return null }
            -1141329700 -> return (target as Context).getContentResolver()
            -1141329699 -> return (target as ContentResolver).query(args[0] as Uri, args[1] as Array<String>?, args[2] as String?, args[3] as Array<String>?, args[4] as String?)
            -1141329698 -> return (target as android.database.Cursor).moveToLast()
            -1141329697 -> return (target as android.database.Cursor).getLong(args[0] as Int)
            -1141329696 -> return (target as android.database.Cursor).getString(args[0] as Int)
            -1141329695 -> return args[0] as Long
            -1141329694 -> return (target as HashSet<Any?>).contains(args[0])
            -1141329693 -> return (target as HashSet<Any?>).add(args[0])
            -1141329692 -> return (target as android.database.Cursor).moveToPrevious()
            -1141329691 -> { com.inzisoft.mobile.util.CommonUtils.setValidationCheckLevel(args[0] as Int); return null }
            -1141329690 -> return com.inzisoft.mobile.data.RecognizeResult.getInstance()
            -1141329689 -> return (target as com.inzisoft.mobile.data.RecognizeResult).getPhotoFaceByte()
            -1141329688 -> return (target as com.inzisoft.mobile.data.RecognizeResult).getRecogResultImage(args[0] as Boolean, args[1] as Boolean, args[2] as Boolean)
            -1141329687 -> return (target as com.inzisoft.mobile.data.RecognizeResult).getRecogType()
            -1141329686 -> return (target as com.inzisoft.mobile.data.RecognizeResult).getIDCardRecognizeResult()
            -1141329685 -> return (target as IDCardRecognizeResult).getValid()
            -1141329684 -> { (target as com.inzisoft.mobile.data.RecognizeResult).clean(); return null }
            -1141329683 -> { (target as com.inzisoft.mobile.data.RecognizeResult).cleanOriginImage(); return null }
            -1141329682 -> { (target as com.inzisoft.mobile.data.RecognizeResult).cleanRecogData(); return null }
            -1141329681 -> { ActivityCompat.requestPermissions(args[0] as Activity, args[1] as Array<String>, args[2] as Int); return null }
            -1141329680 -> { (target as androidx.core.view.accessibility.AccessibilityNodeInfoCompat).setTraversalAfter(args[0] as View); return null }
            -1141329679 -> return run { val c = args[0] as Iterable<*>; val default = args[1] as Int; if (c is Collection<*>) c.size else default }
            -1141329678 -> return (target as MutableCollection<Any?>).add(args[0])
            -1141329677 -> return (target as Activity).getApplicationContext()
            -1141329676 -> { (target as DialogInterface).dismiss(); return null }
            -1141329675 -> { (target as android.widget.RelativeLayout).visibility = args[0] as Int; return null }
            -1141329674 -> { (target as WebView).webViewClient = args[0] as WebViewClient; return null }
            -1141329673 -> return (target as WebView).settings
            -1141329672 -> { (target as WebSettings).setSupportMultipleWindows(args[0] as Boolean); return null }
            -1141329671 -> { (target as WebSettings).setJavaScriptCanOpenWindowsAutomatically(args[0] as Boolean); return null }
            -1141329670 -> { (target as WebSettings).setJavaScriptEnabled(args[0] as Boolean); return null }
            -1141329669 -> { (target as WebView).layoutParams = args[0] as android.view.ViewGroup.LayoutParams; return null }
            -1141329668 -> { (target as android.view.ViewGroup).addView(args[0] as View); return null }
            -1141329667 -> { (target as WebView.WebViewTransport).setWebView(args[0] as WebView?); return null }
            -1141329666 -> { (target as android.os.Message).sendToTarget(); return null }
            -1141329665 -> { (target as WebView).webChromeClient = args[0] as WebChromeClient?; return null }
            -1141329664 -> return (target as ConsoleMessage).messageLevel()
            -1141329663 -> return (target as ConsoleMessage).message()
            -1141329662 -> { (target as android.webkit.GeolocationPermissions.Callback).invoke(args[0] as String?, args[1] as Boolean, args[2] as Boolean); return null }
            -1141329661 -> return (target as String).toByteArray(Charset.defaultCharset())
            -1141329660 -> return Base64.encode(args[0] as ByteArray, args[1] as Int)
            -1141329659 -> return Base64.decode(args[0] as ByteArray, args[1] as Int)
            -1141329658 -> { (target as com.google.android.material.floatingactionbutton.FloatingActionButton).hide(); return null }
            -1141329657 -> return (target as Intent).getAction()
            -1141329656 -> return (target as Intent).getExtras()
            -1141329655 -> return (target as Bundle).get(args[0] as String?)
            -1141329654 -> return (target as com.google.android.gms.common.api.Status).statusCode
            -1141329653 -> { (target as IntentFilter).addAction(args[0] as String?); return null }
            -1141329652 -> return (target as Call<Any>).execute()
            -1141329651 -> return (target as Response<Any>).body()
            -1141329650 -> return (target as Response<Any>).errorBody()
            -1141329649 -> return (target as Response<Any>).code()
            -1141329648 -> return (target as ResponseBody).string()
            -1141329647 -> return (target as Response<Any>).message()
            -1141329646 -> { (target as FirebaseCrashlytics).recordException(args[0] as Throwable); return null }
            -1141329645 -> return PushUtils.checkValidationOfCompleted(args[0] as Intent, args[1] as Context)
            -1141329644 -> return (target as Bundle).getString(args[0] as String?)
            -1141329643 -> { (target as JSONException).printStackTrace(); return null }
            -1141329642 -> return PushManager.getInstance()
            -1141329641 -> return (target as PushManager).getPushPsid(args[0] as Context)
            -1141329640 -> { (target as FileNotFoundException).printStackTrace(); return null }
            -1141329639 -> return (target as Intent).getStringArrayExtra(args[0] as String)
            -1141329638 -> return Html.fromHtml(args[0] as String)
            -1141329637 -> return (target as Intent).putExtra(args[0] as String?, args[1] as java.io.Serializable?)
            -1141329636 -> return Cipher.getInstance(args[0] as String)
            -1141329635 -> { (target as Cipher).init(args[0] as Int, args[1] as java.security.Key?); return null }
            -1141329634 -> return (target as Cipher).doFinal(args[0] as ByteArray)
            -1141329633 -> { (target as java.security.NoSuchAlgorithmException).printStackTrace(); return null }
            -1141329632 -> { (target as java.security.spec.InvalidKeySpecException).printStackTrace(); return null }
            -1141329631 -> { (target as LinearLayout).visibility = args[0] as Int; return null }
            -1141329630 -> { AsyncTask.execute(args[0] as Runnable); return null }
            -1141329629 -> { ViewCompat.setAccessibilityDelegate(args[0] as View, args[1] as AccessibilityDelegateCompat?); return null }
            -1141329628 -> return (target as PendingDynamicLinkData).link
            -1141329627 -> {
                // Each set bit of the mask selects the default value of the matching parameter.
                val mask = args[7] as Int
                // The mask bits are 1 for separator, 2 prefix, 4 postfix, 8 limit, 16 truncated
                // and 32 transform. Their defaults are ", ", "", "", -1, "..." and null. A
                // defaulted entry is never read or cast, so it may be null, but args still needs
                // eight entries because args[7] is read. Example: for listOf(1, 2, 3), mask 63
                // gives "1, 2, 3"; mask 62 with args[1] = "-" gives "1-2-3"; mask 55 with args[4]
                // = 2 gives "1, 2, ...".
                return (args[0] as Iterable<*>).joinToString(
                    separator = if ((mask and 1) != 0) ", " else args[1] as CharSequence,
                    prefix = if ((mask and 2) != 0) "" else args[2] as CharSequence,
                    postfix = if ((mask and 4) != 0) "" else args[3] as CharSequence,
                    limit = if ((mask and 8) != 0) -1 else args[4] as Int,
                    truncated = if ((mask and 16) != 0) "..." else args[5] as CharSequence,
                    transform = if ((mask and 32) != 0) null else args[6] as ((Any?) -> CharSequence)?
                )
            }
            -1141329626 -> return FirebaseDynamicLinks.getInstance()
            -1141329625 -> return (target as FirebaseDynamicLinks).getDynamicLink(args[0] as Intent)
            -1141329624 -> return (target as Task<Any?>).addOnSuccessListener(args[0] as OnSuccessListener<Any?>)
            -1141329623 -> return (target as Task<Any?>).addOnFailureListener(args[0] as OnFailureListener)
            -1141329622 -> return (target as MutableMap<Any?, Any?>).put(args[0], args[1])
            -1141329621 -> return InstallReferrerClient.newBuilder(args[0] as Context)
            -1141329620 -> return (target as InstallReferrerClient.Builder).build()
            -1141329619 -> { (target as InstallReferrerClient).startConnection(args[0] as InstallReferrerStateListener); return null }
            -1141329618 -> { (target as ConstraintLayout).contentDescription = args[0] as CharSequence?; return null }
            -1141329617 -> return args[0] as Int
            -1141329616 -> return (target as Intent).data
            -1141329615 -> return (target as Uri).toString()
            -1141329614 -> return (target as Uri).getQueryParameter(args[0] as String?)
            -1141329613 -> return (target as Window).insetsController
            -1141329612 -> { (target as WindowInsetsController).setSystemBarsAppearance(args[0] as Int, args[1] as Int); return null }
            -1141329611 -> { (target as RelativeLayout).isClickable = args[0] as Boolean; return null }
            -1141329610 -> { (target as Button).text = args[0] as CharSequence?; return null }
            -1141329609 -> { (target as Button).visibility = args[0] as Int; return null }
            -1141329608 -> return (target as Button).text
            -1141329607 -> { (target as Button).contentDescription = args[0] as CharSequence?; return null }
            -1141329606 -> { (target as Application).registerActivityLifecycleCallbacks(args[0] as Application.ActivityLifecycleCallbacks); return null }
            -1141329605 -> return (target as FidoHubManager).checkAuthResult(args[0] as String?)
            -1141329604 -> return (target as FidoHubAuthResult).isSuccess()
            -1141329603 -> return (target as FidoHubAuthResult).getReturnCode()
            -1141329602 -> return (target as Activity).localClassName
            -1141329601 -> return (args[0] as Continuation<Any?>).intercepted()
            -1141329600 -> return (target as SafeContinuation<*>).getOrThrow()
            -1141329599 -> { probeCoroutineSuspended(args[0] as Continuation<*>); return null }
            -1141329598 -> return (target as WCertStore).exportPKCS12(args[0] as WCertID, args[1] as WPassword, args[2] as WPKCS12Password)
            -1141329597 -> return (target as BradezoCertMove).sendPKCS12(args[0] as ByteArray)
            -1141329596 -> return (target as MutableSet<Any?>).add(args[0])
            -1141329595 -> return (args[0] as Array<Any?>).contains(args[1])
            -1141329594 -> return (args[0] as MutableCollection<Any?>).addAll(args[1] as Array<Any?>)
            -1141329593 -> return (target as MutableSet<Any?>).remove(args[0])
            -1141329592 -> return (target as Set<Any?>).contains(args[0])
            -1141329591 -> return System.currentTimeMillis()
            -1141329590 -> return (target as WebView).isAttachedToWindow
            -1141329589 -> return if (args[0] == null) Timer(args[1] as Boolean) else Timer(args[0] as String, args[1] as Boolean)
            -1141329588 -> { (target as Timer).schedule(args[0] as TimerTask, args[1] as Long, args[2] as Long); return null }
            -1141329587 -> return (target as WebResourceRequest).url
            -1141329586 -> return (target as Intent).getPackage()
            -1141329585 -> return (args[0] as String).startsWith(args[1] as String, args[2] as Boolean)
            -1141329584 -> return (args[0] as String).endsWith(args[1] as String, args[2] as Boolean)
            -1141329583 -> return (target as SslError).primaryError
            -1141329582 -> return (target as WebView).context
            -1141329581 -> return (target as AlertDialog.Builder).setNegativeButton(args[0] as CharSequence?, args[1] as DialogInterface.OnClickListener?)
            -1141329580 -> return (target as AlertDialog.Builder).create()
            -1141329579 -> { (target as AlertDialog).setTitle(args[0] as CharSequence?); return null }
            -1141329578 -> { (target as AlertDialog).show(); return null }
            -1141329577 -> return (target as WebResourceError).errorCode
            -1141329576 -> return (target as WebResourceError).description
            -1141329575 -> { (target as FileInputStream).close(); return null }
            -1141329574 -> { (target as FileOutputStream).close(); return null }
            -1141329573 -> { (target as FileChannel).close(); return null }
            -1141329572 -> return (target as File).mkdirs()
            -1141329571 -> return (target as File).listFiles()
            -1141329570 -> return (target as File).isFile
            -1141329569 -> return (target as File).isDirectory
            -1141329568 -> return (target as FileInputStream).read(args[0] as ByteArray, args[1] as Int, args[2] as Int)
            -1141329567 -> { (target as MessageDigest).update(args[0] as ByteArray, args[1] as Int, args[2] as Int); return null }
            -1141329566 -> return (target as MessageDigest).digest()
            -1141329565 -> { (target as ByteArrayOutputStream).write(args[0] as ByteArray, args[1] as Int, args[2] as Int); return null }
            -1141329564 -> { (target as ByteArrayOutputStream).close(); return null }
            -1141329563 -> return (target as ByteArrayOutputStream).toByteArray()
            -1141329562 -> { (target as FloatingActionButton).isEnabled = args[0] as Boolean; return null }
            // A Result is represented by its value, so building one returns the value unchanged.
            -1141329561 -> return args[0]
            -1141329560 -> { (target as Continuation<Any?>).resumeWith(Result.success(args[0])); return null }
            -1141329559 -> return (target as CoroutineScope).coroutineContext
            -1141329558 -> return (target as ViewGroup).context
            -1141329557 -> return LayoutInflater.from(args[0] as Context)
            -1141329556 -> { (target as View).setOnClickListener(args[0] as View.OnClickListener?); return null }
            -1141329555 -> return (target as Any).hashCode()
            -1141329554 -> return (target as ConstraintLayout).layoutParams
            -1141329553 -> { (target as ConstraintLayout).layoutParams = args[0] as ViewGroup.LayoutParams; return null }
            -1141329552 -> { (target as TransKeyCtrl).showKeypad(args[0] as Int); return null }
            -1141329551 -> return CameraAPILevelHelper.isSupportAPI28()
            -1141329550 -> { (target as CameraPreviewInterface).onPause(args[0] as Boolean); return null }
            -1141329549 -> return (target as Resources).getString(args[0] as Int)
            -1141329548 -> return Log.i(args[0] as String?, args[1] as String)
            -1141329547 -> { (target as CameraPreviewInterface).setCopyCheckEnable(args[0] as Boolean); return null }
            -1141329546 -> { (target as CameraPreviewInterface).setCopyCheckOnlyEnable(args[0] as Boolean); return null }
            -1141329545 -> { (target as CameraPreviewInterface).setPreviewRecognizeListener(args[0] as CameraPreviewInterface.PreviewRecognizeListener?); return null }
            -1141329544 -> { (target as CameraPreviewInterface).setPreviewPictureRecogEnable(args[0] as Boolean); return null }
            -1141329543 -> return BeepSoundPool.getInstance()
            -1141329542 -> return (target as BeepSoundPool).createSoundPool(args[0] as Context)
            -1141329541 -> { (target as Display).getRealMetrics(args[0] as DisplayMetrics); return null }
            -1141329540 -> { (target as Display).getSize(args[0] as Point); return null }
            -1141329539 -> return (target as ViewGroup).layoutParams
            -1141329538 -> { (target as ViewGroup).layoutParams = args[0] as ViewGroup.LayoutParams; return null }
            -1141329537 -> { (target as CameraPreviewInterface).setGuideRect(args[0] as Rect, args[1] as Rect); return null }
            -1141329536 -> { (target as RecognizeResult).setEnableNextShot(args[0] as Boolean); return null }
            -1141329535 -> { (target as CookieManager).setAcceptThirdPartyCookies(args[0] as WebView, args[1] as Boolean); return null }
            -1141329534 -> return (target as Bitmap).compress(args[0] as Bitmap.CompressFormat, args[1] as Int, args[2] as OutputStream)
            -1141329533 -> { (target as ByteArrayOutputStream).flush(); return null }
            -1141329532 -> return (target as Bitmap).width
            -1141329531 -> return (target as Bitmap).height
            -1141329530 -> return (target as Number).toFloat()
        }
        // This line is reached only when id matched no case above, because every case returns.
        // Such ids, like the const values outside -1141329729 to -1141329530, go to
        // ApiDispatcher.route with target and args unchanged. For them, call behaves exactly as
        // dispatch does.
        return ApiDispatcher.route(target, id, args)
    }

    /** Returns null for every call. */
    @JvmStatic
    @Throws(Throwable::class)
    fun callFallback(target: Any?, id: Int, args: Array<Any?>): Any? = null
}
