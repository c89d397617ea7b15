/*
 * Maps integer operation codes to single calls on Android framework, Kotlin, Firebase, Glide, Gson
 * and several bundled SDK types, so a caller names an operation by number instead of calling the
 * method directly. A caller passes a receiver (null for static calls), a code and an argument
 * array to invoke. The matching case casts each value to the exact parameter type, makes one call
 * and returns the result boxed, or null for a void call. Codes with no case here, and every call
 * made through call or dispatch, go to ApiDispatcher.route unchanged. All fields are final, so any
 * order rules come only from the wrapped APIs.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lordara.fidohub.sdk.FidoHubManager;
import com.bradevan.mobile.android.I3GServiceProc;
import com.bradevan.mobile.android.info.DeviceResult;
import com.inzisoft.mobile.camera.module.CameraAPILevelHelper;
import com.inzisoft.mobile.data.IDCardRecognizeResult;
import com.quaronia.nicecertmanager.NiceUsimManager;
import com.evvatec.android.sdk.base.FakeFinderReadyCallback;
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener;
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener;
import com.evvatec.android.sdk.internal.FakeFinder;
import com.evvatec.android.sdk.ui.base.FakeFinderSupportUtil;
import com.bradezo.certmove.BradezoCertMove;
import com.bradezo.certmove.BradezoCertMoveResult;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import m.client.push.library.PushManager;
import m.client.push.library.utils.PushUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members. The codeNNN block is computed in textual order during class
 * initialization, which the first call to any method here triggers. The op constants are literal
 * ints that callers can read without triggering that initialization.
 */
public class CodeDispatcher {
   
// Values decoded once when the class loads.
public static final int code001 = Integer.parseInt(StringDecoder.decode(11725084, -1003572892, 1890457365, new byte[]{}, -1047595271, false));
/**
 * Each codeNNN is Integer.parseInt applied to a StringDecoder.decode result, so none is a
 * compile-time constant and each is computed when the class initializes. If any decode result is
 * not an optionally signed decimal int in range, parseInt throws NumberFormatException. Class
 * initialization then fails with ExceptionInInitializerError, and every later use of the class
 * throws NoClassDefFoundError, including invoke calls that never touch these fields.
 */
public static final int code002 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1886043772, -285299815, -1188324002, -1012407709, false));
public static final int code003 = Integer.parseInt(StringDecoder.decode(-1001694883, -1377166003, new byte[]{}, false));
public static final int code004 = Integer.parseInt(StringDecoder.decode(-1763097575, new byte[]{}, -969191830, false));
public static final int code005 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 759850720, -2093941862, -1611320711, -92028958, false));
public static final int code006 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1471557605, 1349758513, -904416482, false));
public static final int code007 = Integer.parseInt(StringDecoder.decode(-749289300, 2037097455, new byte[]{}, 755814052, -1472029727, false));
public static final int code008 = Integer.parseInt(StringDecoder.decode(-233739128, 1760721659, new byte[]{}, 503765566, false));
public static final int code009 = Integer.parseInt(StringDecoder.decode(1640168177, 1408978976, 1426337356, -970870490, new byte[]{}, false));
public static final int code010 = Integer.parseInt(StringDecoder.decode(-1352361517, new byte[]{}, -1759932439, -2044437782, false));
public static final int code011 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1441066731, 1010722487, -188021593, false));
public static final int code012 = Integer.parseInt(StringDecoder.decode(249418866, -1321212889, new byte[]{}, false));
public static final int code013 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -894292949, -1069218184, false));
public static final int code014 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -950355972, -874524127, 312217929, -1669936913, false));
public static final int code015 = Integer.parseInt(StringDecoder.decode(-1725610092, new byte[]{}, 458293044, -1446599184, 160570419, false));
public static final int code016 = Integer.parseInt(StringDecoder.decode(389228094, new byte[]{}, 19514131, 1000165222, -552811264, false));
public static final int code017 = Integer.parseInt(StringDecoder.decode(-1786728677, -312070963, -1561955989, new byte[]{}, 1871617977, false));
public static final int code018 = Integer.parseInt(StringDecoder.decode(378663285, -1093170744, -263290370, new byte[]{}, false));
public static final int code019 = Integer.parseInt(StringDecoder.decode(-105503379, 1745883777, -1116570595, -1032051790, new byte[]{}, false));
public static final int code020 = Integer.parseInt(StringDecoder.decode(-1882011242, new byte[]{}, 1881191086, -292413081, false));
public static final int code021 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1774133338, -158396813, 287712137, false));
public static final int code022 = Integer.parseInt(StringDecoder.decode(-691818075, -1537458144, new byte[]{}, -1723071344, false));
public static final int code023 = Integer.parseInt(StringDecoder.decode(717765862, 294364362, new byte[]{}, false));
public static final int code024 = Integer.parseInt(StringDecoder.decode(607410312, 178936105, new byte[]{}, 1618206497, 1342265276, false));
public static final int code025 = Integer.parseInt(StringDecoder.decode(-1101307900, 259938237, new byte[]{}, false));
public static final int code026 = Integer.parseInt(StringDecoder.decode(2108328477, 1009244378, 482112266, new byte[]{}, false));
public static final int code027 = Integer.parseInt(StringDecoder.decode(1884084710, new byte[]{}, -1700699430, false));
public static final int code028 = Integer.parseInt(StringDecoder.decode(137220547, 827854046, 395555630, 985093130, new byte[]{}, false));
public static final int code029 = Integer.parseInt(StringDecoder.decode(-1790399671, -591980823, new byte[]{}, -1192555031, -1174154285, false));
public static final int code030 = Integer.parseInt(StringDecoder.decode(-1291888119, new byte[]{}, 1216493237, -1511713066, 1805619508, false));
public static final int code031 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -825094582, 817537270, -1990402576, -1937017, false));
public static final int code032 = Integer.parseInt(StringDecoder.decode(-706126646, 603204230, -1494181307, new byte[]{}, false));
public static final int code033 = Integer.parseInt(StringDecoder.decode(-585552648, 1249633902, new byte[]{}, 237539084, -623682175, false));
public static final int code034 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2011205080, -1745780956, false));
public static final int code035 = Integer.parseInt(StringDecoder.decode(-405607083, new byte[]{}, 290985434, 1207502211, false));
public static final int code036 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1706450923, 2010648063, false));
public static final int code037 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -566360759, 1579642626, 1449636187, false));
public static final int code038 = Integer.parseInt(StringDecoder.decode(-981318836, new byte[]{}, 247741790, -595578594, 451854955, false));
public static final int code039 = Integer.parseInt(StringDecoder.decode(764889647, new byte[]{}, 360349658, -1538567156, false));
public static final int code040 = Integer.parseInt(StringDecoder.decode(-524633251, -1908876566, new byte[]{}, -1540024235, 1974683817, false));
public static final int code041 = Integer.parseInt(StringDecoder.decode(1539350981, new byte[]{}, -1412289443, 1257624061, -620753890, false));
public static final int code042 = Integer.parseInt(StringDecoder.decode(1931474491, 1882055439, -117854780, new byte[]{}, 466476251, false));
public static final int code043 = Integer.parseInt(StringDecoder.decode(1985921767, new byte[]{}, -1573188520, -717952678, -2001306882, false));
public static final int code044 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -706608788, 2136606140, false));
public static final int code045 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1063225238, 995217208, false));
public static final int code046 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1441477546, -1188835243, 138581877, false));
public static final int code047 = Integer.parseInt(StringDecoder.decode(129481329, 52824938, -1273172263, new byte[]{}, 1776717128, false));
public static final int code048 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -259443625, 2142608002, -1277109890, false));
public static final int code049 = Integer.parseInt(StringDecoder.decode(1854158207, new byte[]{}, 1018406410, 1454362278, false));
public static final int code050 = Integer.parseInt(StringDecoder.decode(-1145433306, -520498326, -1915643417, new byte[]{}, 879959142, false));
public static final int code051 = Integer.parseInt(StringDecoder.decode(-570993101, 1892857456, new byte[]{}, false));
public static final int code052 = Integer.parseInt(StringDecoder.decode(-1040921736, 1942099266, new byte[]{}, 1310428590, 555136913, false));
public static final int code053 = Integer.parseInt(StringDecoder.decode(696918321, 385770711, new byte[]{}, false));
public static final int code054 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1471322371, -728058360, -1241342925, false));
public static final int code055 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1184796092, 1138899057, -478523838, -1830206851, false));
public static final int code056 = Integer.parseInt(StringDecoder.decode(-1083683287, -431606550, -1043765809, new byte[]{}, 816235430, false));
public static final int code057 = Integer.parseInt(StringDecoder.decode(190241601, -1910962890, 53460343, -453159744, new byte[]{}, false));
public static final int code058 = Integer.parseInt(StringDecoder.decode(-583200962, -1111227657, new byte[]{}, 801895069, 1736086896, false));
public static final int code059 = Integer.parseInt(StringDecoder.decode(-1626269722, 652830947, -565073646, new byte[]{}, 690729734, false));
public static final int code060 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1826159328, -603637864, false));
public static final int code061 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -857602311, 357045613, 640451672, 81487915, false));
public static final int code062 = Integer.parseInt(StringDecoder.decode(-288186914, new byte[]{}, -1865581201, 1685917166, -97042201, false));
public static final int code063 = Integer.parseInt(StringDecoder.decode(-2004625089, 66936633, new byte[]{}, -1955917153, false));
public static final int code064 = Integer.parseInt(StringDecoder.decode(-1222142129, -652584061, new byte[]{}, false));
public static final int code065 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2064016527, -1202365354, false));
public static final int code066 = Integer.parseInt(StringDecoder.decode(-843571031, new byte[]{}, 1311147693, false));
public static final int code067 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -671449569, 1034051543, -898318968, false));
public static final int code068 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -451214251, -1460497421, false));
public static final int code069 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2000006784, -802404588, 1211775795, -1894577187, false));
public static final int code070 = Integer.parseInt(StringDecoder.decode(-856094082, 688379667, 536426100, new byte[]{}, -729733504, false));
public static final int code071 = Integer.parseInt(StringDecoder.decode(-1709716126, new byte[]{}, -1398554402, -1753489330, -684920883, false));
public static final int code072 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1480592249, -590406047, -1906001004, false));
/**
 * customKeyCode is produced exactly like the codeNNN fields around it, so the same
 * initialization-failure rule applies to it. Its value selects a case in invoke only if the parsed
 * number equals one of the case labels.
 */
public static final int customKeyCode = Integer.parseInt(StringDecoder.decode(-1559936161, -518783204, 2108750517, new byte[]{}, -273164706, false));
public static final int code074 = Integer.parseInt(StringDecoder.decode(1569032156, -2093550339, 1428142406, new byte[]{}, false));
public static final int code075 = Integer.parseInt(StringDecoder.decode(791923833, new byte[]{}, -598335124, -2030591722, -705113113, false));
public static final int code076 = Integer.parseInt(StringDecoder.decode(1061805440, -1796493385, -1408303160, new byte[]{}, 233829058, false));
public static final int code077 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -558542405, -7812996, -1727564425, false));
public static final int code078 = Integer.parseInt(StringDecoder.decode(1271403230, 354028196, -230381503, new byte[]{}, -690137763, false));
public static final int code079 = Integer.parseInt(StringDecoder.decode(-1235794447, 1718749881, new byte[]{}, false));
public static final int code080 = Integer.parseInt(StringDecoder.decode(737508207, new byte[]{}, -1565961719, -1897265518, -88876759, false));
public static final int code081 = Integer.parseInt(StringDecoder.decode(2021659482, 1296855410, -750130582, new byte[]{}, false));
public static final int code082 = Integer.parseInt(StringDecoder.decode(1205241032, -337141894, new byte[]{}, 1672184339, false));
public static final int code083 = Integer.parseInt(StringDecoder.decode(1073206295, -1987075549, 1084080138, new byte[]{}, false));
public static final int code084 = Integer.parseInt(StringDecoder.decode(189011284, -251918539, new byte[]{}, false));
public static final int code085 = Integer.parseInt(StringDecoder.decode(1366178948, -2075829443, -334065444, new byte[]{}, -614134369, false));
public static final int code086 = Integer.parseInt(StringDecoder.decode(1204526602, 1118743273, new byte[]{}, false));
public static final int code087 = Integer.parseInt(StringDecoder.decode(-1598271797, -1865037213, new byte[]{}, 1928715106, false));
public static final int code088 = Integer.parseInt(StringDecoder.decode(1040625192, new byte[]{}, 917859104, false));
public static final int code089 = Integer.parseInt(StringDecoder.decode(2125342511, -2079060502, -2133805052, 1847843850, new byte[]{}, false));
public static final int code090 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1493733739, -652774176, false));
public static final int code091 = Integer.parseInt(StringDecoder.decode(860266652, -535819269, new byte[]{}, -798760769, 1289447552, false));
public static final int code092 = Integer.parseInt(StringDecoder.decode(1992472945, 1005271673, new byte[]{}, 1647982642, -109077012, false));
public static final int code093 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1786441403, 693517645, 565637787, 1838903274, false));
public static final int code094 = Integer.parseInt(StringDecoder.decode(953408329, new byte[]{}, 1643672627, 1369761196, 1928543527, false));
public static final int code095 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2043190119, -1996123559, -1152328836, -710004336, false));
public static final int code096 = Integer.parseInt(StringDecoder.decode(1018826772, new byte[]{}, -1311379085, 1516491431, false));
public static final int code097 = Integer.parseInt(StringDecoder.decode(1042700727, 25606970, new byte[]{}, 6167372, 230216080, false));
public static final int code098 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2115081485, -2120237070, -908212030, -428313852, false));
public static final int code099 = Integer.parseInt(StringDecoder.decode(677143578, 1154010631, new byte[]{}, false));
public static final int code100 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1775777645, -966956706, false));
public static final int code101 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -144634384, 485408275, 493270329, -655331782, false));
public static final int code102 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1188392624, 1114380991, 2129093155, false));
public static final int code103 = Integer.parseInt(StringDecoder.decode(-684467380, 1789837307, -603348475, 1240038494, new byte[]{}, false));
public static final int code104 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 743954644, 130049420, -1037519431, false));
public static final int code105 = Integer.parseInt(StringDecoder.decode(-2014754331, 2020358038, new byte[]{}, false));
public static final int code106 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 343632175, -840762402, false));
public static final int code107 = Integer.parseInt(StringDecoder.decode(-533071432, 2080236822, new byte[]{}, -731887735, -1402369705, false));
public static final int code108 = Integer.parseInt(StringDecoder.decode(-1197235119, new byte[]{}, -1736598197, -1345567505, false));
public static final int code109 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 911098726, -433779993, -1167740591, false));
public static final int code110 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2087452984, -99112454, -1031472376, 2026948522, false));
public static final int code111 = Integer.parseInt(StringDecoder.decode(-1603492535, 393672769, -1813076738, new byte[]{}, false));
public static final int code112 = Integer.parseInt(StringDecoder.decode(-1254137545, -1380190794, new byte[]{}, false));
public static final int code113 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -525988223, 1264139367, -2109076599, false));
public static final int code114 = Integer.parseInt(StringDecoder.decode(407413883, 1913123135, new byte[]{}, false));
public static final int code115 = Integer.parseInt(StringDecoder.decode(669591743, 818626643, new byte[]{}, 1559610788, false));
public static final int code116 = Integer.parseInt(StringDecoder.decode(1044247677, new byte[]{}, -1849168946, -1890611625, 770609293, false));
public static final int code117 = Integer.parseInt(StringDecoder.decode(1279102342, new byte[]{}, -538172998, 1229181182, false));
public static final int code118 = Integer.parseInt(StringDecoder.decode(1227028219, -1834764140, new byte[]{}, false));
public static final int code119 = Integer.parseInt(StringDecoder.decode(-379617618, new byte[]{}, 722608284, -810116416, -1768044698, false));
public static final int code120 = Integer.parseInt(StringDecoder.decode(604307876, new byte[]{}, 144140669, false));
public static final int code121 = Integer.parseInt(StringDecoder.decode(2084671938, -668372395, -2095033737, new byte[]{}, false));
public static final int code122 = Integer.parseInt(StringDecoder.decode(-237379104, 27281815, new byte[]{}, false));
public static final int code123 = Integer.parseInt(StringDecoder.decode(1103943193, 1371948924, new byte[]{}, 725895370, -2139726275, false));
public static final int code124 = Integer.parseInt(StringDecoder.decode(-1574577564, 1718238861, -1407937203, 905878165, new byte[]{}, false));
public static final int code125 = Integer.parseInt(StringDecoder.decode(1133303753, -126937948, 1656313975, new byte[]{}, false));
public static final int code126 = Integer.parseInt(StringDecoder.decode(671334122, -1875988687, new byte[]{}, -791337574, false));
public static final int code127 = Integer.parseInt(StringDecoder.decode(-1900651528, -126192242, new byte[]{}, false));
public static final int code128 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 460687555, 371875610, -279876001, -392884561, false));
public static final int code129 = Integer.parseInt(StringDecoder.decode(-540994623, -529574773, new byte[]{}, false));
public static final int code130 = Integer.parseInt(StringDecoder.decode(840147065, 1641106030, new byte[]{}, false));
public static final int code131 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1836367421, -1525353412, -2061974110, 784846731, false));
public static final int code132 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -438538871, 515731921, false));
public static final int code133 = Integer.parseInt(StringDecoder.decode(-74184259, -1944186890, 1420733604, 2016322815, new byte[]{}, false));
public static final int code134 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1934181236, 1146843276, false));
public static final int code135 = Integer.parseInt(StringDecoder.decode(1781834511, new byte[]{}, -941210932, 726107264, false));
public static final int code136 = Integer.parseInt(StringDecoder.decode(766371761, -1324574749, -599025465, new byte[]{}, 1128737764, false));
public static final int code137 = Integer.parseInt(StringDecoder.decode(2021765755, -1857258399, -1351761782, new byte[]{}, false));
public static final int code138 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2028880509, -2134490173, 1495308443, false));
public static final int code139 = Integer.parseInt(StringDecoder.decode(359283486, -1512290751, new byte[]{}, -424353332, -159210748, false));
public static final int code140 = Integer.parseInt(StringDecoder.decode(2078874002, -1335965883, new byte[]{}, -1610415329, 1825173188, false));
public static final int code141 = Integer.parseInt(StringDecoder.decode(2036435675, 1125585990, -738750825, new byte[]{}, -1461568738, false));
public static final int code142 = Integer.parseInt(StringDecoder.decode(-488697272, -791609222, new byte[]{}, -896974012, -1265229792, false));
public static final int code143 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -583874305, -1873158207, 325368215, false));
public static final int code144 = Integer.parseInt(StringDecoder.decode(-1778628957, new byte[]{}, -1482591735, -766101488, -66569127, false));
public static final int code145 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 303444681, 1514360375, -639162764, false));
public static final int code146 = Integer.parseInt(StringDecoder.decode(517236543, new byte[]{}, 1485549410, false));
public static final int code147 = Integer.parseInt(StringDecoder.decode(-2087856081, new byte[]{}, 833703971, -97536844, 2127208776, false));
public static final int code148 = Integer.parseInt(StringDecoder.decode(1174710619, 1077757457, 1583871710, new byte[]{}, -37370909, false));
public static final int code149 = Integer.parseInt(StringDecoder.decode(-2085302263, new byte[]{}, -2043534911, -1286999216, false));
public static final int code150 = Integer.parseInt(StringDecoder.decode(499188658, -2118154119, -409134245, -626065557, new byte[]{}, false));
public static final int code151 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1948271052, -1573901529, false));
public static final int code152 = Integer.parseInt(StringDecoder.decode(924180336, new byte[]{}, -1307022718, false));
public static final int code153 = Integer.parseInt(StringDecoder.decode(1532141253, new byte[]{}, -2020621144, -949054782, 1289611078, false));
public static final int code154 = Integer.parseInt(StringDecoder.decode(1048232892, new byte[]{}, -609636785, false));
public static final int code155 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 956469940, -1011656764, 173940498, false));
public static final int code156 = Integer.parseInt(StringDecoder.decode(2058589071, -660562154, new byte[]{}, 1395909825, false));
public static final int code157 = Integer.parseInt(StringDecoder.decode(426103285, -48448164, new byte[]{}, 81883775, -1429549780, false));
public static final int code158 = Integer.parseInt(StringDecoder.decode(1108247916, 681218243, 798059420, 987926700, new byte[]{}, false));
public static final int code159 = Integer.parseInt(StringDecoder.decode(-2072455494, new byte[]{}, 848637911, false));
public static final int code160 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1643018910, 307364220, 455002110, false));
public static final int code161 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1223656572, 18353876, 1718315005, 172729787, false));
/**
 * messagingInstanceCode is built the same way as its neighbors and shares their failure rule. The
 * initializer does not tie its name to any case in invoke.
 */
public static final int messagingInstanceCode = Integer.parseInt(StringDecoder.decode(-1754181226, new byte[]{}, 1521539507, -1848673494, false));
public static final int code163 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2024101412, -171737468, 272965899, 1158731213, false));
public static final int code164 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2066805370, -1995172618, false));
public static final int code165 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1653728734, 838060777, false));
public static final int code166 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1985893720, 986304974, 1803477205, -983109341, false));
public static final int code167 = Integer.parseInt(StringDecoder.decode(-1220694939, 263927037, 2064251414, new byte[]{}, false));
public static final int code168 = Integer.parseInt(StringDecoder.decode(1736102441, -126621289, new byte[]{}, -1993753026, false));
public static final int code169 = Integer.parseInt(StringDecoder.decode(-1473262464, new byte[]{}, 1717404365, 1077446335, false));
public static final int code170 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1104007393, 1979384140, false));
public static final int code171 = Integer.parseInt(StringDecoder.decode(-707007132, 1402555881, new byte[]{}, 1085777010, 1921771833, false));
public static final int code172 = Integer.parseInt(StringDecoder.decode(89320228, 1325007437, 1472398379, 1798591089, new byte[]{}, false));
public static final int code173 = Integer.parseInt(StringDecoder.decode(-687167617, 1411637222, new byte[]{}, -1366742600, 1438473373, false));
public static final int code174 = Integer.parseInt(StringDecoder.decode(1418616542, -823013042, new byte[]{}, 817528095, false));
public static final int code175 = Integer.parseInt(StringDecoder.decode(1780866975, -1118434513, new byte[]{}, 1046398560, -2068638296, false));
public static final int code176 = Integer.parseInt(StringDecoder.decode(952410722, 2063000968, 1716530919, new byte[]{}, 1658963289, false));
public static final int code177 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1837462001, 1152521681, -1629621092, false));
public static final int code178 = Integer.parseInt(StringDecoder.decode(957878681, new byte[]{}, -1068049314, 977216922, false));
public static final int code179 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1733683684, -595579194, false));
public static final int code180 = Integer.parseInt(StringDecoder.decode(908185527, new byte[]{}, 639494602, false));
public static final int code181 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -642756591, 958509071, 1927936260, false));
public static final int code182 = Integer.parseInt(StringDecoder.decode(119879901, 253384484, 2042598942, new byte[]{}, 1892141703, false));
public static final int code183 = Integer.parseInt(StringDecoder.decode(47925804, 1978929421, -401751610, new byte[]{}, 165618550, false));
public static final int code184 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1842514201, 1584312420, 378000861, 1764954733, false));
public static final int code185 = Integer.parseInt(StringDecoder.decode(1761780800, -1091077320, -1682542817, new byte[]{}, false));
public static final int code186 = Integer.parseInt(StringDecoder.decode(553350909, -245505411, -684437669, -950089661, new byte[]{}, false));
public static final int code187 = Integer.parseInt(StringDecoder.decode(647080680, 378894707, -215187457, new byte[]{}, false));
public static final int code188 = Integer.parseInt(StringDecoder.decode(-1110921500, -255865084, new byte[]{}, 330254518, 42564490, false));
public static final int code189 = Integer.parseInt(StringDecoder.decode(-2103258309, -274442709, -675545117, -848451274, new byte[]{}, false));
public static final int code190 = Integer.parseInt(StringDecoder.decode(-1129115185, new byte[]{}, -1987773850, -707058117, -1169973380, false));
public static final int code191 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1421807335, -943084099, -275143005, false));
public static final int code192 = Integer.parseInt(StringDecoder.decode(-1697873020, 2071433314, new byte[]{}, false));
public static final int code193 = Integer.parseInt(StringDecoder.decode(102605937, 1744604898, -2134556305, -47018156, new byte[]{}, false));
public static final int code194 = Integer.parseInt(StringDecoder.decode(-670994855, 732319629, new byte[]{}, false));
public static final int code195 = Integer.parseInt(StringDecoder.decode(-437081469, new byte[]{}, 1678886477, -405028885, false));
public static final int code196 = Integer.parseInt(StringDecoder.decode(-1238334417, new byte[]{}, 708370702, 614456419, 1113291984, false));
public static final int code197 = Integer.parseInt(StringDecoder.decode(1172587976, -519240220, -1267697671, 812133420, new byte[]{}, false));
public static final int code198 = Integer.parseInt(StringDecoder.decode(-810459468, 1314359152, -507136040, new byte[]{}, -1813916400, false));
public static final int code199 = Integer.parseInt(StringDecoder.decode(86868623, new byte[]{}, 1704346353, -1272026556, -1564005033, false));
/**
 * code200 ends the block. Because initializers run top to bottom, a parse failure in any earlier
 * field stops the later ones from being computed at all.
 */
public static final int code200 = Integer.parseInt(StringDecoder.decode(574241895, -1960334404, -517309993, new byte[]{}, false));

    // The op names callers use: each holds the number of the case that performs that call.
    public static final int ADD_FLAGS = -1141329756;
    /**
     * These op constants are literal ints, so the compiler inlines them into callers and reading
     * one neither initializes this class nor runs the decoder. DISMISS equals the label of the
     * Snackbar dismiss case. Any constant, such as ADD_FLAGS, that matches no label in the switch
     * falls through to ApiDispatcher.route.
     */
    public static final int DISMISS = -1141329348;
    public static final int GET_DEFAULT_DISPLAY = -1141329900;
    /**
     * GET_DEVICE_TOKEN equals the label of the case that returns PushUtils.getDeviceId for the
     * Context in args[0].
     */
    public static final int GET_DEVICE_TOKEN = -1141329447;
    /**
     * GET_ID, GET_DEFAULT_DISPLAY, INIT_CAMERA, INT_TO_STRING, IS_DEVICE_REGISTERED,
     * PROFILE_INSTANCE, PUT_EXTRA_INT, RELEASE_CAMERA, SET_RECOG_TYPE, SET_AUTO_CAPTURE_WAIT_TIME,
     * SET_COPY_CHECK_ENABLE, SET_LAYOUT_VIEWS, SET_PICTURE_SIZE_LIMIT,
     * SET_TAKE_PICTURE_DELAY_TIME, SET_START_CAMERA_FAILED_LISTENER and START_PREVIEW have no case
     * label in invoke. invoke passes each of them on to ApiDispatcher.route.
     */
    public static final int GET_ID = -1141329189;
    /**
     * GET_NAT_IP and GET_RESULT_STR equal the labels of the two DeviceResult getter cases.
     * I3G_GET_EX_DATA equals the label of the ten-argument i3GGetEXData case.
     */
    public static final int GET_NAT_IP = -1141329350;
    public static final int GET_RESULT_STR = -1141329349;
    public static final int I3G_GET_EX_DATA = -1141329351;
    public static final int INIT_CAMERA = -1141329919;
    public static final int INT_TO_STRING = -1141329744;
    /**
     * INVOKE_FUNCTION equals the label of the case that calls a Kotlin Function2 with args[0] and
     * args[1].
     */
    public static final int INVOKE_FUNCTION = -1141329446;
    public static final int IS_DEVICE_REGISTERED = -1141329186;
    /**
     * LOG equals the label of the Log.d case only, not the v, w, wtf or e cases beside it.
     */
    public static final int LOG = -1141329523;
    public static final int PROFILE_INSTANCE = -1141329928;
    public static final int PUT_EXTRA_INT = -1141329776;
    /**
     * REGISTER_PUSH and REGISTER_SERVICE hold the same value, so both select the one
     * registerServiceAndUser case. A switch cannot hold two equal labels, so giving them different
     * behavior would need a new code.
     */
    public static final int REGISTER_PUSH = -1141329457;
    public static final int REGISTER_SERVICE = -1141329457;
    public static final int RELEASE_CAMERA = -1141329929;
    public static final int SET_RECOG_TYPE = -1141329922;
    public static final int SET_AUTO_CAPTURE_WAIT_TIME = -1141329926;
    public static final int SET_COPY_CHECK_ENABLE = -1141329547;
    public static final int SET_LAYOUT_VIEWS = -1141329918;
    /**
     * SET_PACKET_VER, SET_USE_HTTPS_NAT and SET_WIDEVINE_TIMEOUT_MS equal the labels of the three
     * setter cases on the I3GServiceProc target.
     */
    public static final int SET_PACKET_VER = -1141329353;
    public static final int SET_PICTURE_SIZE_LIMIT = -1141329923;
    public static final int SET_TAKE_PICTURE_DELAY_TIME = -1141329925;
    public static final int SET_START_CAMERA_FAILED_LISTENER = -1141329920;
    public static final int SET_USE_HTTPS_NAT = -1141329352;
    public static final int SET_WIDEVINE_TIMEOUT_MS = -1141329354;
    public static final int START_PREVIEW = -1141329917;
    /**
     * tokenCode selects the case that calls FirebaseMessaging.getToken. That call returns a Task
     * that completes later, not the token string itself.
     */
    public static final int tokenCode = -1141329423;
    /**
     * userIdCode selects the Crashlytics setUserId case, which returns null like every void case.
     */
    public static final int userIdCode = -1141329421;

    // The entry names callers use: each reaches the case of the id, whatever block holds it.
    public static Object call(Object target, int id, Object[] args) throws Throwable { return ApiDispatcher.route(target, id, args); }
    /**
     * Neither call nor dispatch looks at invoke's switch. Both pass target, id and args straight
     * to ApiDispatcher.route and return its result, and any Throwable it raises propagates
     * unchanged.
     */
    public static Object dispatch(Object target, int id, Object[] args) throws Throwable { return ApiDispatcher.route(target, id, args); }
  
  	// Performs the call selected by code on target, taking its arguments from args.
  	public static Object invoke(Object target, int code,
			Object[] args) throws Throwable {
		// Each case casts target and the args entries to the exact types the wrapped method
		// declares. A wrong type throws ClassCastException, a short args array throws
		// ArrayIndexOutOfBoundsException, and null where a primitive is unboxed throws
		// NullPointerException. Static calls ignore target. Primitive results come back boxed and
		// void calls return null, so a caller cannot tell a void call from one that returned null.
		switch (code) {
		// Example: invoke(matrix, -1141329529, new Object[]{2f, 3f}) runs matrix.postScale(2, 3),
		// which scales x by 2 and y by 3 after the matrix's existing transform, and returns the
		// boolean result boxed.
		case -1141329529:
			return ((Matrix) target).postScale(
					((Float) args[0]).floatValue(),
					((Float) args[1]).floatValue());
		// createBitmap takes the source, then the region's x, y, width and height, then the Matrix
		// and a filter flag. For example, a 100 by 50 region with a matrix scaled (2, 2) by the
		// case above yields a 200 by 100 bitmap. A region reaching outside the source throws
		// IllegalArgumentException.
		case -1141329528:
			return Bitmap.createBitmap((Bitmap) args[0],
					((Integer) args[1]).intValue(),
					((Integer) args[2]).intValue(),
					((Integer) args[3]).intValue(),
					((Integer) args[4]).intValue(),
					(Matrix) args[5],
					((Boolean) args[6]).booleanValue());
		// createNewFile returns false, rather than throwing, when the file already exists. It
		// throws IOException when the parent directory is missing.
		case -1141329527:
			return Boolean.valueOf(((File) target).createNewFile());
		case -1141329526:
			((FileOutputStream) target).flush();
			return null;
		// Chaining this case with the next one yields the receiver's simple type name without its
		// package, for example File for a java.io.File target.
		case -1141329525:
			return target.getClass();
		case -1141329524:
			return ((Class) target).getSimpleName();
		// All five log cases return Log's int result boxed. The Log.e case at -1141329518 is the
		// only one that takes a Throwable, in args[2].
		case -1141329523:
			return Integer.valueOf(Log.d((String) args[0],
					(String) args[1]));
		case -1141329522:
			return Integer.valueOf(Log.v((String) args[0],
					(String) args[1]));
		case -1141329521:
			return Integer.valueOf(Log.w((String) args[0],
					(String) args[1]));
		case -1141329520:
			return Integer.valueOf(Log.wtf((String) args[0],
					(String) args[1]));
		// Re-boxes a Character and returns one equal to args[0]; a null args[0] throws
		// NullPointerException at charValue. The case at -1141329427 turns the same input into a
		// one-character String instead.
		case -1141329519:
			return Character
					.valueOf(((Character) args[0]).charValue());
		case -1141329518:
			return Integer.valueOf(Log.e((String) args[0],
					(String) args[1],
					(Throwable) args[2]));
		// lineSeparator returns the platform separator, which is "\n" on Android.
		case -1141329517:
			return System.lineSeparator();
		// post queues the Runnable on the view's UI-thread message queue and returns false if it
		// could not be queued.
		case -1141329516:
			return Boolean.valueOf(((TextView) target).post((Runnable) args[0]));
		// placeholder takes a drawable resource id and returns a RequestBuilder, so further Glide
		// calls can chain on the result.
		case -1141329515:
			return ((RequestBuilder) target).placeholder(((Integer) args[0]).intValue());
		case -1141329514:
			((ViewGroup) target).removeView((View) args[0]);
			return null;
		// setAction and setDataAndType return the same Intent for chaining. setDataAndType sets
		// data and type together, whereas the setType case alone clears any data already set, so
		// the order of those two cases matters.
		case -1141329513:
			return ((Intent) target).setAction((String) args[0]);
		case -1141329512:
			return ((File) target).getPath();
		case -1141329511:
			return ((Intent) target).setDataAndType((Uri) args[0], (String) args[1]);
		case -1141329510:
			return Intent.createChooser((Intent) args[0], (CharSequence) args[1]);
		// getPackageManager feeds the next case. getLaunchIntentForPackage returns null when the
		// named package has no launcher activity or is not visible to this app.
		case -1141329509:
			return ((Context) target).getPackageManager();
		case -1141329508:
			return ((PackageManager) target).getLaunchIntentForPackage((String) args[0]);
		// closeFinally closes args[0] if it is non-null. When args[1] is a non-null Throwable, an
		// exception thrown by close is added to it as suppressed instead of replacing it.
		case -1141329507:
			CloseableKt.closeFinally((Closeable) args[0], (Throwable) args[1]);
			return null;
		// length and setSpan act on the same SpannableString. setSpan's start and end in args[1]
		// and args[2] must lie within 0..length, and args[3] carries the span flags.
		case -1141329506:
			return ((SpannableString) target).length();
		case -1141329505:
			((SpannableString) target).setSpan(args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
			return null;
		// from wraps the Context in args[0]. The next two cases call isHardwareDetected and
		// hasEnrolledFingerprints on the returned object.
		case -1141329504:
			return FingerprintManagerCompat.from((Context) args[0]);
		case -1141329503:
			return ((FingerprintManagerCompat) target).isHardwareDetected();
		case -1141329502:
			return ((FingerprintManagerCompat) target).hasEnrolledFingerprints();
		// getNetworkInfo takes a network-type int and can return null for an unsupported type.
		// Passing that null as target of the isConnected case throws NullPointerException.
		case -1141329501:
			return ((ConnectivityManager) target).getNetworkInfo((Integer)args[0]);
		case -1141329500:
			return ((NetworkInfo) target).isConnected();
		// getSimOperator returns the SIM provider's mobile country and network code as five or six
		// decimal digits.
		case -1141329499:
			return ((TelephonyManager) target).getSimOperator();
		// isEmpty is true for both null and zero length, so args[0] may be null here without
		// error.
		case -1141329498:
			return TextUtils.isEmpty((CharSequence) args[0]);
		// toUpperCase uses the Locale in args[0]: under a Turkish locale "i" becomes a dotted
		// capital I, while under Locale.ROOT it becomes plain "I".
		case -1141329497:
			return ((String) target).toUpperCase((Locale) args[0]);
		// getWidth and getHeight return the display size in pixels, boxed as Integer.
		case -1141329496:
			return ((Display) target).getWidth();
		case -1141329495:
			return ((Display) target).getHeight();
		// Math.round on a float returns an int computed as floor(x + 0.5), so 2.5f gives 3 while
		// -2.5f gives -2.
		case -1141329494:
			return Integer.valueOf(Math.round((Float) args[0]));
		// applyDimension converts args[1] from unit args[0] to pixels using the metrics in
		// args[2]. With the dip unit (1), 16 at density 2.0 gives 32.0, returned as a Float that
		// the round case can turn into 32.
		case -1141329493:
			return Float.valueOf(TypedValue.applyDimension( (Integer) args[0],  (Float) args[1],  (DisplayMetrics) args[2]));
		// getInstance returns a new Calendar set to now in the default time zone and locale. The
		// cases that follow change that same object in place.
		case -1141329492:
			return Calendar.getInstance();
		case -1141329491:
			((Calendar) target).setTime((Date) args[0]);
			return null;
		// set takes year, month and day, with the month counted from zero, so 0 is January and 11
		// is December.
		case -1141329490:
			((Calendar) target).set((Integer) args[0], (Integer) args[1],(Integer) args[2]);
			return null;
		// after returns false, rather than throwing, whenever args[0] is not a Calendar.
		case -1141329489:
			return ((Calendar) target).after(args[0]);
		// add works with carry across fields, so adding one day to the last day of a month moves
		// into the next month.
		case -1141329488:
			((Calendar) target).add((Integer) args[0], (Integer) args[1]);
			return null;
		// getSystemService takes a service-name string such as Context.DOWNLOAD_SERVICE, and its
		// result must be cast by the caller. The download cases below expect a DownloadManager
		// obtained this way.
		case -1141329487:
			return ((Activity) target).getSystemService((String) args[0]);
		// Each Request setter returns the same Request so calls can chain before enqueue. enqueue
		// returns the download id as a Long, which the Query case can then filter on.
		case -1141329486:
			return ((DownloadManager.Request) target).setAllowedNetworkTypes((Integer) args[0]);
		case -1141329485:
			return ((DownloadManager.Request) target).setAllowedOverRoaming((Boolean) args[0]);
		case -1141329484:
			return ((DownloadManager.Request) target).setNotificationVisibility((Integer) args[0]);
		case -1141329483:
			return ((DownloadManager.Request) target).setTitle((CharSequence) args[0]);
		case -1141329482:
			return ((DownloadManager.Request) target).setDescription((CharSequence) args[0]);
		case -1141329481:
			return ((DownloadManager.Request) target).setDestinationInExternalPublicDir( (String) args[0],  (String) args[1]);
		case -1141329480:
			return Long.valueOf(((DownloadManager) target).enqueue((DownloadManager.Request) args[0]));
		// setFilterById takes the ids as a long[] in args[0], matching its varargs parameter.
		case -1141329479:
			return ((DownloadManager.Query) target).setFilterById((long[])args[0]);
		// start throws IllegalThreadStateException if the Thread has already been started.
		case -1141329478:
			((Thread) target).start();
			return null;
		// defaultCharset is UTF-8 on Android.
		case -1141329477:
			return Charset.defaultCharset();
		// The plain getters read one field each from the ID-card recognition result passed as
		// target. The cases from -1141329467 down to -1141329458 are the matching variants that
		// take a Context in args[0].
		case -1141329476:
			return ((IDCardRecognizeResult) target).getName();
		case -1141329475:
			return ((IDCardRecognizeResult) target).getRrn();
		case -1141329474:
			return ((IDCardRecognizeResult) target).getDate();
		case -1141329473:
			return ((IDCardRecognizeResult) target).getIssueOffice();
		case -1141329472:
			return ((IDCardRecognizeResult) target).getLicenseNumber();
		case -1141329471:
			return ((IDCardRecognizeResult) target).getDateStart();
		case -1141329470:
			return ((IDCardRecognizeResult) target).getDateEnd();
		case -1141329469:
			return ((IDCardRecognizeResult) target).getLicenseType();
		case -1141329468:
			return ((IDCardRecognizeResult) target).getSecuritySerial();
		case -1141329467:
			return ((IDCardRecognizeResult) target).getEncName((Context) args[0]);
		case -1141329466:
			return ((IDCardRecognizeResult) target).getEncRrn((Context) args[0]);
		case -1141329465:
			return ((IDCardRecognizeResult) target).getEncDate((Context) args[0]);
		case -1141329464:
			return ((IDCardRecognizeResult) target).getEncAddress((Context) args[0]);
		case -1141329463:
			return ((IDCardRecognizeResult) target).getEncIssueOffice((Context) args[0]);
		case -1141329462:
			return ((IDCardRecognizeResult) target).getEncLicenseNumber((Context) args[0]);
		case -1141329461:
			return ((IDCardRecognizeResult) target).getEncDateStart( (Context) args[0]);
		case -1141329460:
			return ((IDCardRecognizeResult) target).getEncDateEnd((Context) args[0]);
		case -1141329459:
			return ((IDCardRecognizeResult) target).getEncLicenseType((Context) args[0]);
		case -1141329458:
			return ((IDCardRecognizeResult) target).getEncSecuritySerial((Context) args[0]);
		// registerServiceAndUser takes a Context and a JSONObject. Both REGISTER_PUSH and
		// REGISTER_SERVICE reach this case.
		case -1141329457:
			((PushManager) target).registerServiceAndUser((Context) args[0], (JSONObject) args[1]);
			return null;
		// launch starts the block in args[3] within scope args[0] and returns its Job at once.
		// runBlocking, in the next case, blocks the calling thread until its block finishes and
		// then returns the block's result.
		case -1141329456:
			return BuildersKt.launch((CoroutineScope) args[0], (CoroutineContext) args[1], (CoroutineStart) args[2], (Function2) args[3]);
		case -1141329455:
			return BuildersKt.runBlocking((CoroutineContext) args[0], (Function2) args[1]);
		case -1141329454:
			((ImageView) target).setOnClickListener((View.OnClickListener) args[0]);
			return null;
		// getLayoutParams and setLayoutParams work as a pair. Changing the returned params alone
		// does not request a new layout, so the caller passes them back through the next case.
		case -1141329453:
			return ((Button) target).getLayoutParams();
		case -1141329452:
			((Button) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
			return null;
		// getString takes a string resource id and throws Resources.NotFoundException for an
		// unknown one.
		case -1141329451:
			return ((Activity) target).getString(((Integer) args[0]).intValue());
		case -1141329450:
			return ((BradezoCertMoveResult) target).getAuthCode();
		case -1141329449:
			// checkNetwork's result is boxed. The initPushServer and getDeviceId cases also take
			// their Context in args[0].
			return Boolean.valueOf(PushUtils.checkNetwork((Context) args[0]));
		case -1141329448:
			((PushManager) target).initPushServer((Context) args[0]);
			return null;
		case -1141329447:
			return PushUtils.getDeviceId((Context) args[0]);
		// The Function2 receives exactly args[0] and args[1], and any further entries are ignored.
		case -1141329446:
			return ((Function2) target).invoke(args[0], args[1]);
		case -1141329445:
			((EditText) target).setText((CharSequence) args[0]);
			return null;
		// A Parcel must be read back in the same order it was written, so callers must run the
		// writeLong and writeString cases in the order the reader expects.
		case -1141329444:
			((Parcel) target).writeLong(((Long) args[0]).longValue());
			return null;
		case -1141329443:
			((Parcel) target).writeString((String) args[0]);
			return null;
		case -1141329442:
			((CheckBox) target).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) args[0]);
			return null;
		// putInt unboxes args[1], so a null value throws NullPointerException.
		case -1141329441:
			((Bundle) target).putInt((String) args[0], (Integer) args[1]);
			return null;
		// This query overload takes a Bundle of query arguments, needs API level 26 or higher, and
		// may return null. The moveToNext and getColumnIndexOrThrow cases then run on the returned
		// Cursor, and the latter throws IllegalArgumentException when the column is absent.
		case -1141329440:
			return ((ContentResolver) target).query((Uri) args[0],
					(String[]) args[1], (Bundle) args[2], (CancellationSignal) args[3]);
		case -1141329439:
			return ((Activity) target).getContentResolver();
		case -1141329438:
			return Boolean.valueOf(((Cursor) target).moveToNext());
		case -1141329437:
			return ((Cursor) target).getColumnIndexOrThrow((String) args[0]);
		// isDestroyed lets a caller skip UI work on an Activity whose onDestroy has already run.
		case -1141329436:
			return Boolean.valueOf(((Activity) target).isDestroyed());
		case -1141329435:
			return ((Context) target).getPackageName();
		// getInstance takes a keystore type name. load must run on the returned store before
		// containsAlias or getEntry, which otherwise throw KeyStoreException. The PrivateKeyEntry
		// cases cast getEntry's result, so an alias holding another kind of entry throws
		// ClassCastException there.
		case -1141329434:
			return KeyStore.getInstance((String) args[0]);
		case -1141329433:
			((KeyStore) target).load((KeyStore.LoadStoreParameter) args[0]);
			return null;
		case -1141329432:
			return Boolean.valueOf(((KeyStore) target).containsAlias((String) args[0]));
		case -1141329431:
			return ((KeyStore) target).getEntry((String) args[0], (KeyStore.ProtectionParameter) args[1]);
		case -1141329430:
			return ((KeyStore.PrivateKeyEntry) target).getCertificate();
		// getPublicKey is called on the Certificate returned by the getCertificate case.
		case -1141329429:
			return ((Certificate) target).getPublicKey();
		case -1141329428:
			return ((KeyStore.PrivateKeyEntry) target).getPrivateKey();
		case -1141329427:
			return String.valueOf(((Character) args[0]).charValue());
		// Passing a Type lets fromJson parse generic targets such as a List of a class. The result
		// is returned as Object for the caller to cast.
		case -1141329426:
			return ((Gson) target).fromJson( (String) args[0], (Type) args[1]);
		// destroy ends the WebView, and no other WebView case may be used on it afterwards.
		case -1141329425:
			((WebView) target).destroy();
			return null;
		// getInstance returns the default FirebaseMessaging instance, which the getToken case at
		// -1141329423 then takes as target.
		case -1141329424:
			return FirebaseMessaging.getInstance();
		case -1141329423:
			return ((FirebaseMessaging) target).getToken();
		// setCustomKey attaches a key and value to later crash reports, and the setUserId case
		// below does the same for a user id.
		case -1141329422:
			((FirebaseCrashlytics) target).setCustomKey((String) args[0], (String) args[1]);
			return null;
		case -1141329421:
			((FirebaseCrashlytics) target).setUserId((String) args[0]);
			return null;
		// getClient returns a client bound to args[0]. startSmsRetriever returns a Task that
		// completes when listening starts, not when a message arrives.
		case -1141329420:
			return SmsRetriever.getClient((Context) args[0]);
		case -1141329419:
			return ((SmsRetrieverClient) target).startSmsRetriever();
		case -1141329418:
			return ((BradezoCertMove) target).cancelSendPKCS12();
		// startRemoteAppLoopService takes a Context, a Long and a ready callback, in that order.
		case -1141329417:
			((FakeFinder) target).startRemoteAppLoopService( (Context) args[0], (Long) args[1],  (FakeFinderReadyCallback) args[2]);
			return null;
		// schedule runs the TimerTask once after args[1] milliseconds. It throws
		// IllegalArgumentException for a negative delay, and IllegalStateException if the Timer
		// was cancelled by the next case or the task was already scheduled.
		case -1141329416:
			((Timer) target).schedule((TimerTask) args[0], ((Long) args[1]).longValue());
			return null;
		case -1141329415:
			((Timer) target).cancel();
			return null;
		// The FloatingActionButton listener case mirrors the ImageView one at -1141329454, and
		// both return null.
		case -1141329414:
			((FloatingActionButton) target).setOnClickListener((View.OnClickListener) args[0]);
			return null;
		case -1141329413:
			((PushManager) target).pushMessageReadConfirm((Context) args[0], (String) args[1]);
			return null;
		// goBack should follow a true result from the canGoBack case at -1141329411. clearHistory
		// empties the back list, after which canGoBack returns false.
		case -1141329412:
			((WebView) target).goBack();
			return null;
		case -1141329411:
			return Boolean.valueOf(((WebView) target).canGoBack());
		case -1141329410:
			((WebView) target).clearHistory();
			return null;
		case -1141329409:
			((WebView) target).removeAllViews();
			return null;
		// post queues args[0] on the WebView's UI thread, like the TextView case. getUrl may
		// return null when no page has loaded.
		case -1141329408:
			return Boolean.valueOf(((WebView) target).post((Runnable) args[0]));
		case -1141329407:
			return ((WebView) target).getUrl();
		// CountDownTimer.start returns the same timer, so the cancel case at -1141329333 can later
		// stop it.
		case -1141329406:
			return ((CountDownTimer) target).start();
		// setStartDelay and setDuration take milliseconds and return the Transition.
		// beginDelayedTransition records the current layout of args[0] and animates only changes
		// made after the call, so it must run before the views change.
		case -1141329405:
			return ((ChangeBounds) target).setStartDelay(((Long) args[0]).longValue());
		case -1141329404:
			return ((ChangeBounds) target).setDuration(((Long) args[0]).longValue());
		case -1141329403:
			TransitionManager.beginDelayedTransition((ViewGroup) args[0], (Transition) args[1]);
			return null;
		// Each WebSettings case changes one setting on the settings object of a WebView and
		// returns null.
		case -1141329402:
			((WebSettings) target).setDomStorageEnabled( (Boolean)args[0]);
			return null;
		case -1141329401:
			((WebSettings) target).setLoadWithOverviewMode(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329400:
			((WebSettings) target).setUseWideViewPort(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329399:
			((WebSettings) target).setAllowFileAccess(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329398:
			((WebSettings) target).setBlockNetworkImage(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329397:
			((WebSettings) target).setLoadsImagesAutomatically(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329396:
			((WebSettings) target).setSupportZoom(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329395:
			((WebSettings) target).setBuiltInZoomControls(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329394:
			((WebSettings) target).setDisplayZoomControls(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329393:
			((WebSettings) target).setAllowContentAccess(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329392:
			((WebSettings) target).setMediaPlaybackRequiresUserGesture(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329391:
			((WebSettings) target).setGeolocationEnabled(((Boolean) args[0]).booleanValue());
			return null;
		// setCacheMode takes one of the WebSettings LOAD_ constants. setTextZoom is a percentage,
		// so 150 shows text at 1.5 times normal size and 100 is normal.
		case -1141329390:
			((WebSettings) target).setDefaultTextEncodingName((String) args[0]);
			return null;
		case -1141329389:
			((WebSettings) target).setCacheMode(((Integer) args[0]).intValue());
			return null;
		case -1141329388:
			((WebSettings) target).setTextZoom(((Integer) args[0]).intValue());
			return null;
		case -1141329387:
			((WebSettings) target).setLayoutAlgorithm((WebSettings.LayoutAlgorithm) args[0]);
			return null;
		// setSafeBrowsingEnabled needs API level 26 or higher.
		case -1141329386:
			((WebSettings) target).setSafeBrowsingEnabled(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329385:
			((WebView) target).setScrollBarStyle(((Integer) args[0]).intValue());
			return null;
		case -1141329384:
			((WebView) target).setScrollbarFadingEnabled(((Boolean) args[0]).booleanValue());
			return null;
		case -1141329383:
			((WebView) target).setFitsSystemWindows(((Boolean) args[0]).booleanValue());
			return null;
		// setLayerType takes a layer-type int and, in args[1], a Paint that may be null.
		case -1141329382:
			((WebView) target).setLayerType(((Integer) args[0]).intValue(), (Paint) args[1]);
			return null;
		// addJavascriptInterface exposes args[0] to page JavaScript under the name in args[1]. On
		// API level 17 and up only methods annotated with JavascriptInterface are reachable, and
		// the object appears after the next page load.
		case -1141329381:
			((WebView) target).addJavascriptInterface(args[0], (String) args[1]);
			return null;
		// Reading the user agent with this case and writing a modified string with the next one
		// lets a caller append to the default agent.
		case -1141329380:
			return ((WebSettings) target).getUserAgentString();
		case -1141329379:
			((WebSettings) target).setUserAgentString((String) args[0]);
			return null;
		// TuplesKt.to builds a Kotlin Pair from args[0] and args[1]. The component1 and component2
		// cases return its first and second values.
		case -1141329378:
			return TuplesKt.to(args[0], args[1]);
		case -1141329377:
			return ((Pair) target).component1();
		case -1141329376:
			return ((Pair) target).component2();
		// decodeFile returns null when the file cannot be decoded. With inJustDecodeBounds set in
		// the options in args[1], it also returns null but fills outWidth and outHeight.
		case -1141329375:
			return BitmapFactory.decodeFile((String) args[0], (BitmapFactory.Options) args[1]);
		case -1141329374:
			return ((JSONArray) target).toString();
		case -1141329373:
			((ValueCallback) target).onReceiveValue(args[0]);
			return null;
		// The two putExtra cases differ only in how args[1] is cast, which selects the Parcelable
		// or the Parcelable[] overload; both return the Intent.
		case -1141329372:
			return ((Intent) target).putExtra((String) args[0], (Parcelable) args[1]);
		case -1141329371:
			return ((Intent) target).putExtra((String) args[0], (Parcelable[]) args[1]);
		// add appends to the adapter and notifies attached views. The setAdapter case returns the
		// builder so dialog calls can chain.
		case -1141329370:
			((ArrayAdapter) target).add(args[0]);
			return null;
		case -1141329369:
			return ((AlertDialog.Builder) target).setAdapter( (ListAdapter) args[0],  (DialogInterface.OnClickListener) args[1]);
		// setType clears any data Uri already set on the Intent. Use the setDataAndType case when
		// both are needed.
		case -1141329368:
			return ((Intent) target).setType((String) args[0]);
		// reg takes a Boolean, deReg takes nothing, and both results are returned as they are.
		case -1141329367:
			return ((FidoHubManager) target).reg(( Boolean) args[0]);
		case -1141329366:
			return ((FidoHubManager) target).deReg();
		// getInstance is called on the companion object passed as target. The setSiteId,
		// setLicenseKey and listener-registration cases then act on the instance it returns.
		case -1141329365:
			return ((FakeFinder.Companion) target).getInstance();
		case -1141329364:
			((FakeFinder) target).setSiteId((String) args[0]);
			return null;
		case -1141329363:
			((FakeFinder) target).setLicenseKey((String) args[0]);
			return null;
		case -1141329362:
			FakeFinderSupportUtil.initialize((Context) args[0]);
			return null;
		// initialize is static, so target is ignored and only the Context in args[0] is used.
		case -1141329361:
			return ((FakeFinder) target).registerRemoteAppDetectListener((RemoteAppDetectListener) args[0]);
		case -1141329360:
			return ((FakeFinder) target).registerFakeAppDetectListener((FakeAppDetectListener) args[0]);
		case -1141329359:
			((FakeFinder) target).fetchRemoteAppResult();
			return null;
		// DefaultImpls holds the static form of the interface's default method, so the callback
		// goes in args[0] and an Integer in args[1].
		case -1141329358:
			FakeFinderReadyCallback.DefaultImpls.onFakeFinderReadyFail((FakeFinderReadyCallback) args[0],
					(Integer) args[1]);
			return null;
		// getInstance returns the process-wide LocalBroadcastManager. Receivers registered through
		// it get only intents sent with that same manager inside this process.
		case -1141329357:
			return LocalBroadcastManager.getInstance((Context) args[0]);
		case -1141329356:
			((LocalBroadcastManager) target).registerReceiver((BroadcastReceiver) args[0],
					(IntentFilter) args[1]);
			return null;
		case -1141329355:
			return ((NiceUsimManager) target).getTelecom();
		// setWidevineTimeoutMs unboxes args[0], so null throws NullPointerException. The next two
		// setters take an Integer and a String.
		case -1141329354:
			((I3GServiceProc) target).setWidevineTimeoutMs(((Integer) args[0]).intValue());
			return null;
		case -1141329353:
			((I3GServiceProc) target).setPacketVer( (Integer) args[0]);
			return null;
		case -1141329352:
			((I3GServiceProc) target).setUseHttpsNAT((String) args[0]);
			return null;
		// i3GGetEXData takes ten arguments in fixed order: a Context, a String, two Integers, a
		// String, an Integer and four Strings.
		case -1141329351:
			return ((I3GServiceProc) target).i3GGetEXData( (Context) args[0], (String) args[1],
					(Integer) args[2], (Integer) args[3], (String) args[4],
					(Integer) args[5], (String) args[6], (String) args[7],
					(String) args[8], (String) args[9]);
		// getNatip and getResultStr read the DeviceResult passed as target.
		case -1141329350:
			return ((DeviceResult) target).getNatip();
		case -1141329349:
			return ((DeviceResult) target).getResultStr();
		case -1141329348:
			((Snackbar) target).dismiss();
			return null;
		// edit returns an Editor. The put, remove and clear cases return that same Editor and
		// change nothing stored until the apply case runs, which updates memory at once and writes
		// to disk in the background. When clear and puts share one apply, clear takes effect first
		// regardless of call order.
		case -1141329347:
			return ((SharedPreferences) target).edit();
		case -1141329346:
			return ((SharedPreferences.Editor) target).putLong((String) args[0], (Long) args[1]);
		case -1141329345:
			return ((SharedPreferences.Editor) target).putString((String) args[0], (String) args[1]);
		case -1141329344:
			return ((SharedPreferences.Editor) target).putInt((String) args[0], (Integer) args[1]);
		case -1141329343:
			return ((SharedPreferences.Editor) target).putBoolean((String) args[0], (Boolean) args[1]);
		case -1141329342:
			return ((SharedPreferences.Editor) target).putFloat((String) args[0], (Float) args[1]);
		case -1141329341:
			((SharedPreferences.Editor) target).apply();
			return null;
		// Each get case returns args[1] when the key is absent and throws ClassCastException when
		// the key holds a value of another type.
		case -1141329340:
			return ((SharedPreferences) target).getLong((String) args[0], (Long) args[1]);
		case -1141329339:
			return ((SharedPreferences) target).getInt((String) args[0], (Integer) args[1]);
		case -1141329338:
			return ((SharedPreferences) target).getBoolean((String) args[0], (Boolean) args[1]);
		case -1141329337:
			return ((SharedPreferences) target).getFloat((String) args[0], (Float) args[1]);
		// Float.valueOf re-boxes args[0], and a null throws NullPointerException.
		case -1141329336:
			return Float.valueOf(((Float) args[0]).floatValue());
		case -1141329335:
			return ((SharedPreferences.Editor) target).remove( (String)args[0]);
		case -1141329334:
			return ((SharedPreferences.Editor) target).clear();
		// cancel stops a countdown started through the case at -1141329406, so no further onTick
		// or onFinish calls follow.
		case -1141329333:
			((CountDownTimer) target).cancel();
			return null;
		case -1141329332:
			return CameraAPILevelHelper.isSupportAPI21();
		// drawRoundRect takes left, top, right and bottom, then the x and y corner radii, then the
		// Paint; this overload needs API level 21. drawRect, in the next case, takes the same four
		// edges and a Paint, so edges 0, 0, 100, 50 fill a 100 by 50 rectangle.
		case -1141329331:
			((Canvas) target).drawRoundRect( ((Float) args[0]).floatValue(),  ((Float) args[1]).floatValue(),
							((Float) args[2]).floatValue(),  ((Float) args[3]).floatValue(),  ((Float) args[4]).floatValue(),  ((Float) args[5]).floatValue(),  (Paint) args[6]);
			return null;
		case -1141329330:
			((Canvas) target).drawRect( ((Float) args[0]).floatValue(),  ((Float) args[1]).floatValue(),
							((Float) args[2]).floatValue(),  ((Float) args[3]).floatValue(),  (Paint) args[4]);
			return null;
		}
		// Any code without a case here, including ops such as ADD_FLAGS, goes to
		// ApiDispatcher.route with the same target, code and args. Its result or exception is
		// returned as it is.
		return ApiDispatcher.route(target, code, args);
	}

	/**
	 * invokeFallback ignores all of its arguments and returns null for every code and target.
	 */
	public static Object invokeFallback(Object target, int code,
			Object[] args) throws Throwable {
		return null;
	}
}
