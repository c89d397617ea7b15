/*
 * Turns an integer id, a receiver and an argument array into one concrete Android, AndroidX,
 * OkHttp, Kotlin or third-party library call, so callers name operations by number instead of
 * calling methods directly. The named int constants hold the ids. invoke maps each id it knows to
 * one call, and any other id goes to ApiDispatcher.route, as do the call and dispatch entries.
 * Arguments travel in an Object array in the order the target method takes them, already boxed to
 * the wrapper type each case casts to. Void library methods give back null, and builder methods
 * give back the builder so the next id can be applied to it.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.pririra.launcher.LauncherLinker;
import com.google.android.material.tabs.TabLayout;
import com.lordara.fidohub.sdk.FidoHubManager;
import com.inzisoft.mobile.data.IDCardRecognizeResult;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kr.co.solledor.sasapi.crypt.KISA_SEED_CBC;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Every member is static and no field is written after class initialization, so calls from several
 * threads share no state held here; any thread rules come from the receivers themselves, such as
 * Views needing the main thread.
 */
public class CallDispatcher {

  /**
   * Each of these fields is filled during class initialization by parsing the string
   * StringDecoder.decode returns for its arguments. If any decoded string is not a plain decimal
   * int, Integer.parseInt throws NumberFormatException. That surfaces as
   * ExceptionInInitializerError, and later calls to invoke, call or dispatch then fail with
   * NoClassDefFoundError.
   */
  public static final int decodedIntConstant001 = Integer.parseInt(StringDecoder.decode(-508919933, 589540537, -1732728741, -1590870030, new byte[]{}, false));
  public static final int decodedIntConstant002 = Integer.parseInt(StringDecoder.decode(-553748668, -1630145373, -803417695, new byte[]{}, 1455443871, false));
  public static final int decodedIntConstant003 = Integer.parseInt(StringDecoder.decode(-999211030, 685406715, 1710468173, new byte[]{}, false));
  public static final int decodedIntConstant004 = Integer.parseInt(StringDecoder.decode(1554579489, 1332791879, 1035573424, new byte[]{}, 2136653999, false));
  public static final int decodedIntConstant005 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1291058227, -5697334, -954532427, -404891023, false));
  public static final int decodedIntConstant006 = Integer.parseInt(StringDecoder.decode(1801611467, -47988808, new byte[]{}, false));
  public static final int decodedIntConstant007 = Integer.parseInt(StringDecoder.decode(1276765384, -2022159440, -543832642, 1493960346, new byte[]{}, false));
  public static final int decodedIntConstant008 = Integer.parseInt(StringDecoder.decode(-1822120718, new byte[]{}, 1188894932, 517735192, false));
  public static final int decodedIntConstant009 = Integer.parseInt(StringDecoder.decode(527138179, -212435217, 548861192, new byte[]{}, -1440846024, false));
  public static final int decodedIntConstant010 = Integer.parseInt(StringDecoder.decode(-992152230, new byte[]{}, 1386874719, -2100588026, -1321700985, false));
  public static final int decodedIntConstant011 = Integer.parseInt(StringDecoder.decode(-1795551292, -195958133, new byte[]{}, false));
  public static final int decodedIntConstant012 = Integer.parseInt(StringDecoder.decode(2081687934, new byte[]{}, -1050860411, false));
  public static final int decodedIntConstant013 = Integer.parseInt(StringDecoder.decode(690964676, 1374579300, -1995996356, -911308065, new byte[]{}, false));
  public static final int decodedIntConstant014 = Integer.parseInt(StringDecoder.decode(104775045, new byte[]{}, -1371541242, 1798873956, 787565891, false));
  public static final int decodedIntConstant015 = Integer.parseInt(StringDecoder.decode(-1931481996, -1799816282, new byte[]{}, false));
  public static final int decodedIntConstant016 = Integer.parseInt(StringDecoder.decode(-339504153, -1590109559, new byte[]{}, false));
  public static final int decodedIntConstant017 = Integer.parseInt(StringDecoder.decode(-1276347040, 1889399688, -35804784, new byte[]{}, false));
  public static final int decodedIntConstant018 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1390954483, 1376251441, false));
  public static final int decodedIntConstant019 = Integer.parseInt(StringDecoder.decode(2005231623, new byte[]{}, 2135318090, 952188230, 196952969, false));
  public static final int decodedIntConstant020 = Integer.parseInt(StringDecoder.decode(1394808704, 999883566, new byte[]{}, -97540239, -1605350755, false));
  public static final int decodedIntConstant021 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1104931597, -1226285231, false));
  public static final int decodedIntConstant022 = Integer.parseInt(StringDecoder.decode(-2062617983, 428079817, -963112721, new byte[]{}, false));
  public static final int decodedIntConstant023 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 908916630, 800822751, -1587294502, 852505572, false));
  public static final int decodedIntConstant024 = Integer.parseInt(StringDecoder.decode(1080216813, new byte[]{}, 558885120, -544257904, -1427317486, false));
  public static final int decodedIntConstant025 = Integer.parseInt(StringDecoder.decode(555128329, new byte[]{}, -2139284589, 2085297260, false));
  public static final int decodedIntConstant026 = Integer.parseInt(StringDecoder.decode(148625490, 752382181, -80446639, new byte[]{}, -1474376003, false));
  public static final int decodedIntConstant027 = Integer.parseInt(StringDecoder.decode(-282495091, new byte[]{}, -1797791106, 164197471, 2025519199, false));
  public static final int decodedIntConstant028 = Integer.parseInt(StringDecoder.decode(-849478311, -2943711, 1953385639, new byte[]{}, false));
  public static final int decodedIntConstant029 = Integer.parseInt(StringDecoder.decode(-529151796, new byte[]{}, -270963157, -2123001867, 1383375542, false));
  public static final int decodedIntConstant030 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -46037314, 954830405, -389227027, -454575819, false));
  public static final int decodedIntConstant031 = Integer.parseInt(StringDecoder.decode(1370269743, 1979884935, new byte[]{}, -1006240652, 2055845348, false));
  public static final int decodedIntConstant032 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1393430637, -80107149, false));
  /**
   * Because their initializers are method calls, these fields are not compile-time constants. They
   * cannot serve as switch case labels, and reading one from another class triggers this class's
   * initialization, which runs every decode above in declaration order.
   */
  public static final int decodedIntConstant033 = Integer.parseInt(StringDecoder.decode(-236766906, 1477307759, new byte[]{}, -123293809, -1833805397, false));
  public static final int decodedIntConstant034 = Integer.parseInt(StringDecoder.decode(183249812, 2137948994, -697219717, 1607875733, new byte[]{}, false));
  public static final int decodedIntConstant035 = Integer.parseInt(StringDecoder.decode(-603772732, -1455449676, new byte[]{}, false));
  public static final int decodedIntConstant036 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1927815963, 1494147736, false));
  public static final int decodedIntConstant037 = Integer.parseInt(StringDecoder.decode(893979973, new byte[]{}, -1937033258, 1810502747, false));
  public static final int decodedIntConstant038 = Integer.parseInt(StringDecoder.decode(1992747629, new byte[]{}, -1248145959, -1911070136, false));
  public static final int decodedIntConstant039 = Integer.parseInt(StringDecoder.decode(-2036013435, -523402347, new byte[]{}, -1933619424, -309988644, false));
  public static final int decodedIntConstant040 = Integer.parseInt(StringDecoder.decode(1169093812, 1704106518, new byte[]{}, 911973806, false));
  public static final int decodedIntConstant041 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -877915108, 1672975643, false));
  public static final int decodedIntConstant042 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2132212650, 878773213, -120258832, false));
  public static final int decodedIntConstant043 = Integer.parseInt(StringDecoder.decode(-1219836462, 1907419094, new byte[]{}, 667420731, false));
  public static final int decodedIntConstant044 = Integer.parseInt(StringDecoder.decode(2059460149, new byte[]{}, -182240735, 1390936456, false));
  public static final int decodedIntConstant045 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1072647495, -853354983, -712866040, false));
  public static final int decodedIntConstant046 = Integer.parseInt(StringDecoder.decode(1183756696, 896842633, -1708505174, -1849485976, new byte[]{}, false));
  public static final int decodedIntConstant047 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1275425198, 964508497, 1256557788, false));
  public static final int decodedIntConstant048 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1864479674, -1063774564, false));
  public static final int decodedIntConstant049 = Integer.parseInt(StringDecoder.decode(-2146152361, 1955220004, 2024641740, 85039235, new byte[]{}, false));
  public static final int decodedIntConstant050 = Integer.parseInt(StringDecoder.decode(2064554146, 1682659725, new byte[]{}, false));
  public static final int decodedIntConstant051 = Integer.parseInt(StringDecoder.decode(1749526330, -298623029, -444458375, new byte[]{}, false));
  public static final int decodedIntConstant052 = Integer.parseInt(StringDecoder.decode(1475283292, new byte[]{}, 1905344777, 308909122, false));
  public static final int decodedIntConstant053 = Integer.parseInt(StringDecoder.decode(-1663214685, 1016899182, 422710315, new byte[]{}, false));
  public static final int decodedIntConstant054 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 258319202, 151952843, -1617166064, -1804382780, false));
  public static final int decodedIntConstant055 = Integer.parseInt(StringDecoder.decode(1604272132, 2092537263, 1499669746, new byte[]{}, 2130548095, false));
  public static final int decodedIntConstant056 = Integer.parseInt(StringDecoder.decode(570936187, 1666406494, 1417154488, 639640083, new byte[]{}, false));
  public static final int decodedIntConstant057 = Integer.parseInt(StringDecoder.decode(1803477532, 945470718, new byte[]{}, 2066392646, -283195229, false));
  public static final int decodedIntConstant058 = Integer.parseInt(StringDecoder.decode(-35874782, -465754605, new byte[]{}, -438594745, false));
  public static final int decodedIntConstant059 = Integer.parseInt(StringDecoder.decode(-1577561851, -1594882796, new byte[]{}, -1059961944, -926002510, false));
  public static final int decodedIntConstant060 = Integer.parseInt(StringDecoder.decode(-766778035, 171979581, 1396465581, new byte[]{}, false));
  public static final int decodedIntConstant061 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1899100396, -1262193822, false));
  public static final int decodedIntConstant062 = Integer.parseInt(StringDecoder.decode(-715776847, 637369571, new byte[]{}, -272922295, false));
  public static final int decodedIntConstant063 = Integer.parseInt(StringDecoder.decode(-924324393, 502977520, new byte[]{}, -617425380, false));
  public static final int decodedIntConstant064 = Integer.parseInt(StringDecoder.decode(1923656765, 557419813, -954988032, new byte[]{}, -1830271198, false));
  public static final int decodedIntConstant065 = Integer.parseInt(StringDecoder.decode(1622132636, new byte[]{}, -542831768, 128934353, -2057297528, false));
  public static final int decodedIntConstant066 = Integer.parseInt(StringDecoder.decode(1505788502, -940395951, 672018291, new byte[]{}, 353138372, false));
  public static final int decodedIntConstant067 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -810915651, -1002476370, 1003198897, 1750610777, false));
  public static final int decodedIntConstant068 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1351090444, -1172047710, 1442745338, -1614046191, false));
  public static final int decodedIntConstant069 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1645805705, 161514180, -1583183138, false));
  public static final int decodedIntConstant070 = Integer.parseInt(StringDecoder.decode(223151304, -560119290, new byte[]{}, 1725326272, -1573709562, false));
  public static final int decodedIntConstant071 = Integer.parseInt(StringDecoder.decode(-310330530, -1035481540, new byte[]{}, 1092122766, false));
  public static final int decodedIntConstant072 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2033692497, 1247176055, false));
  public static final int decodedIntConstant073 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2107150752, -1163614889, -558593792, false));
  public static final int decodedIntConstant074 = Integer.parseInt(StringDecoder.decode(763304163, -1157866220, -1660079765, new byte[]{}, false));
  public static final int decodedIntConstant075 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1855017715, -710366447, -1441058979, 401796169, false));
  public static final int decodedIntConstant076 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -912815124, 446663847, false));
  public static final int decodedIntConstant077 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 456139268, -1620921839, 384711524, 1036467017, false));
  public static final int decodedIntConstant078 = Integer.parseInt(StringDecoder.decode(-737712660, -1267411641, new byte[]{}, -1447798812, 173675653, false));
  public static final int decodedIntConstant079 = Integer.parseInt(StringDecoder.decode(-66191546, new byte[]{}, 1178441407, -300378696, false));
  public static final int decodedIntConstant080 = Integer.parseInt(StringDecoder.decode(996960957, new byte[]{}, -608571075, false));
  public static final int decodedIntConstant081 = Integer.parseInt(StringDecoder.decode(-941421009, new byte[]{}, 816515602, false));
  public static final int decodedIntConstant082 = Integer.parseInt(StringDecoder.decode(1640098876, -710386997, -944342722, new byte[]{}, false));
  public static final int decodedIntConstant083 = Integer.parseInt(StringDecoder.decode(1238220372, 46772566, new byte[]{}, false));
  public static final int decodedIntConstant084 = Integer.parseInt(StringDecoder.decode(1314039415, 1386440881, 2063051095, 1016254705, new byte[]{}, false));
  public static final int decodedIntConstant085 = Integer.parseInt(StringDecoder.decode(187589787, 1346023113, -759611909, new byte[]{}, false));
  public static final int decodedIntConstant086 = Integer.parseInt(StringDecoder.decode(1189167197, new byte[]{}, 1140905182, -498853949, false));
  public static final int decodedIntConstant087 = Integer.parseInt(StringDecoder.decode(1346907465, new byte[]{}, -1814451966, false));
  public static final int decodedIntConstant088 = Integer.parseInt(StringDecoder.decode(-706804870, 1014473515, 1805472248, new byte[]{}, false));
  public static final int decodedIntConstant089 = Integer.parseInt(StringDecoder.decode(-456388817, 787279707, new byte[]{}, -1935919239, false));
  public static final int decodedIntConstant090 = Integer.parseInt(StringDecoder.decode(-226658775, new byte[]{}, 319720180, false));
  public static final int decodedIntConstant091 = Integer.parseInt(StringDecoder.decode(-109952340, -2012273756, new byte[]{}, 586836986, false));
  public static final int decodedIntConstant092 = Integer.parseInt(StringDecoder.decode(-965554995, -1958846332, new byte[]{}, 919979770, false));
  public static final int decodedIntConstant093 = Integer.parseInt(StringDecoder.decode(-1715549909, 76510926, -1592433434, new byte[]{}, -1057803729, false));
  public static final int decodedIntConstant094 = Integer.parseInt(StringDecoder.decode(783442952, -1769620093, new byte[]{}, 1555859994, -1955396777, false));
  public static final int decodedIntConstant095 = Integer.parseInt(StringDecoder.decode(1195742600, -36770548, new byte[]{}, -2023735474, false));
  public static final int decodedIntConstant096 = Integer.parseInt(StringDecoder.decode(-1961554617, -1060790904, new byte[]{}, false));
  public static final int decodedIntConstant097 = Integer.parseInt(StringDecoder.decode(399024869, new byte[]{}, -150913810, -1844348003, false));
  public static final int decodedIntConstant098 = Integer.parseInt(StringDecoder.decode(1519200952, new byte[]{}, -1707635901, -1638123390, 1548080637, false));
  public static final int decodedIntConstant099 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1718726691, -1422000520, 1126508070, -2115183836, false));
  public static final int decodedIntConstant100 = Integer.parseInt(StringDecoder.decode(-778606932, new byte[]{}, 929405880, false));
  public static final int decodedIntConstant101 = Integer.parseInt(StringDecoder.decode(1257433908, 1346520541, new byte[]{}, 954137283, -1619001960, false));
  public static final int decodedIntConstant102 = Integer.parseInt(StringDecoder.decode(-30868594, new byte[]{}, -1641808003, 1138699052, false));
  public static final int decodedIntConstant103 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -361972267, -1814986739, 855503025, false));
  public static final int decodedIntConstant104 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 405101195, -519669274, false));
  public static final int decodedIntConstant105 = Integer.parseInt(StringDecoder.decode(1312696097, -1243334804, -1835042842, new byte[]{}, false));
  public static final int decodedIntConstant106 = Integer.parseInt(StringDecoder.decode(-980748429, new byte[]{}, 1308345506, false));
  public static final int decodedIntConstant107 = Integer.parseInt(StringDecoder.decode(-1625181752, -1769307790, -1046386282, -1982057894, new byte[]{}, false));
  public static final int decodedIntConstant108 = Integer.parseInt(StringDecoder.decode(1178206507, -42479739, new byte[]{}, -1246613979, -101715970, false));
  public static final int decodedIntConstant109 = Integer.parseInt(StringDecoder.decode(-1591712571, -1793509433, new byte[]{}, false));
  public static final int decodedIntConstant110 = Integer.parseInt(StringDecoder.decode(1283231523, new byte[]{}, 1277567829, -78856559, 144787568, false));
  public static final int decodedIntConstant111 = Integer.parseInt(StringDecoder.decode(437392232, -1740999570, -611533455, new byte[]{}, false));
  public static final int decodedIntConstant112 = Integer.parseInt(StringDecoder.decode(1606272537, 1377481210, -268472277, new byte[]{}, -1373279474, false));
  public static final int decodedIntConstant113 = Integer.parseInt(StringDecoder.decode(-1406528800, -726068454, new byte[]{}, -1114606035, false));
  public static final int decodedIntConstant114 = Integer.parseInt(StringDecoder.decode(-931819302, -537198071, 590205837, new byte[]{}, false));
  public static final int decodedIntConstant115 = Integer.parseInt(StringDecoder.decode(-2079930773, new byte[]{}, 134692199, -1396628991, false));
  public static final int decodedIntConstant116 = Integer.parseInt(StringDecoder.decode(1777530993, -14133132, -2136524338, new byte[]{}, 338512978, false));
  public static final int decodedIntConstant117 = Integer.parseInt(StringDecoder.decode(1679995942, -396010390, new byte[]{}, 1183253791, -1655819602, false));
  public static final int decodedIntConstant118 = Integer.parseInt(StringDecoder.decode(1203868340, 997703109, -2040669051, new byte[]{}, 397330918, false));
  public static final int decodedIntConstant119 = Integer.parseInt(StringDecoder.decode(1109950816, 561455653, 1445136651, new byte[]{}, 1898366585, false));
  public static final int decodedIntConstant120 = Integer.parseInt(StringDecoder.decode(708248915, -1085272170, 1007322143, new byte[]{}, 169342997, false));
  public static final int decodedIntConstant121 = Integer.parseInt(StringDecoder.decode(-1634458564, 1598745319, 417507271, new byte[]{}, 913714662, false));
  public static final int decodedIntConstant122 = Integer.parseInt(StringDecoder.decode(1410827965, 569839787, -814672023, -1390907260, new byte[]{}, false));
  public static final int decodedIntConstant123 = Integer.parseInt(StringDecoder.decode(-15343119, -268405445, -1319506533, -370722569, new byte[]{}, false));
  public static final int decodedIntConstant124 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 797432411, 1166240395, false));
  public static final int decodedIntConstant125 = Integer.parseInt(StringDecoder.decode(468256404, 1622083632, -1796523223, -1867719900, new byte[]{}, false));
  public static final int decodedIntConstant126 = Integer.parseInt(StringDecoder.decode(2000628759, new byte[]{}, 894973842, -303692394, 898417348, false));
  public static final int decodedIntConstant127 = Integer.parseInt(StringDecoder.decode(969635955, -1444439270, new byte[]{}, 1946898962, false));
  public static final int decodedIntConstant128 = Integer.parseInt(StringDecoder.decode(-534211711, new byte[]{}, -317998793, 420963305, false));
  public static final int decodedIntConstant129 = Integer.parseInt(StringDecoder.decode(1057006633, new byte[]{}, 12730800, -884245599, -1163346818, false));
  public static final int decodedIntConstant130 = Integer.parseInt(StringDecoder.decode(848281529, 1381267859, new byte[]{}, 1301749072, false));
  public static final int decodedIntConstant131 = Integer.parseInt(StringDecoder.decode(-408261139, -2009607399, new byte[]{}, -2130993576, 2014083389, false));
  public static final int decodedIntConstant132 = Integer.parseInt(StringDecoder.decode(-1206190218, -1709923243, 1418158003, new byte[]{}, -1573107067, false));
  public static final int decodedIntConstant133 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1551103304, 984125165, false));
  public static final int decodedIntConstant134 = Integer.parseInt(StringDecoder.decode(1761408620, 1739225303, -1313502702, new byte[]{}, false));
  public static final int decodedIntConstant135 = Integer.parseInt(StringDecoder.decode(-704645623, new byte[]{}, -782329832, -292299948, false));

  // The op names callers use: each holds the number of the case that performs that call.
  public static final int APPEND = -1141330112;
  /**
   * These are compile-time constants, so their values are copied into calling classes when those
   * are compiled. Changing a value here has no effect on a caller until the caller is rebuilt, and
   * each value must keep matching the case that handles it.
   */
  public static final int ARE_EQUAL = -1141330100;
  public static final int BEEP_SOUND_POOL_INSTANCE = -1141329543;
  public static final int BUILD = -1141329318;
  public static final int BUTTON_SET_ON_CLICK_LISTENER = -1141329979;
  public static final int CLEAN_RESULT = -1141329684;
  public static final int CLEAR_IMAGE = -1141329683;
  public static final int CLEAN_RECOG_DATA = -1141329682;
  public static final int CONSTRAINT_LAYOUT_SET_VISIBILITY = -1141329987;
  public static final int DRAW_TEXT = -1141329326;
  public static final int ERROR_CODE_VALUE = -1141329770;
  public static final int EXCEPTION_MESSAGE = -1141330099;
  public static final int SET_SERVICE_AGREEMENT = -1141329296;
  public static final int GET_ID_CARD_RESULT = -1141329686;
  public static final int GET_LAYOUT_PARAMS = -1141329890;
  public static final int GET_METRICS = -1141329899;
  public static final int GET_SIZE = -1141329540;
  public static final int GET_STRING = -1141329549;
  public static final int GET_SYSTEM_SERVICE = -1141329316;
  public static final int HASH_CODE = -1141330047;
  public static final int HAS_NEXT = -1141330036;
  public static final int INIT_LINKER = -1141329297;
  /**
   * invoke handles only ids from -1141329329 to -1141329195. Constants outside that span, such as
   * this one, APPEND, HAS_NEXT or LOG, are reached only after invoke's default passes them to
   * ApiDispatcher.route.
   */
  public static final int IS_DEEP_LEARNING_AVAILABLE = -1141329332;
  public static final int KEYPAD_BYTES = -1141329775;
  public static final int KEYPAD_KEY_LENGTH = -1141329786;
  public static final int KEYPAD_STRING = -1141329777;
  public static final int LENGTH = -1141330086;
  public static final int LOAD_BEEP_SOUND = -1141329542;
  public static final int LOG = -1141329523;
  public static final int LONG_VALUE = -1141329329;
  public static final int MEASURE_TEXT = -1141329328;
  public static final int NEXT = -1141330035;
  /**
   * SET_CONTENT_TITLE through NOTIFY, followed by GET_SYSTEM_SERVICE, are consecutive ids. They
   * follow the order of building a notification, posting it and fetching the NotificationManager.
   */
  public static final int NOTIFY = -1141329317;
  public static final int PAUSE_PREVIEW = -1141329550;
  public static final int PKCS12_PASSWORD = -1141329771;
  public static final int RECOGNIZE_RESULT_INSTANCE = -1141329690;
  public static final int RECT_HEIGHT = -1141329327;
  public static final int RELATIVE_LAYOUT_SET_ON_CLICK_LISTENER = -1141329988;
  public static final int SET_AUTO_CANCEL = -1141329319;
  public static final int SET_CONTENT_TEXT = -1141329322;
  public static final int SET_CONTENT_TITLE = -1141329323;
  public static final int SET_DEFAULTS = -1141329320;
  public static final int SET_GUIDE_ROI = -1141329537;
  public static final int SET_LAYOUT_PARAMS = -1141329244;
  public static final int SET_PREVIEW_RECOGNIZE_LISTENER = -1141329545;
  public static final int SET_ENABLE_NEXT_SHOT = -1141329536;
  public static final int SET_PREVIEW_PICTURE_RECOG_ENABLE = -1141329544;
  public static final int SET_SMALL_ICON = -1141329321;
  public static final int SET_TEXT = -1141330065;
  public static final int SET_USE_AUTO_CAPTURE = -1141329927;
  public static final int SET_FOCUS_AND_TAKE_PICTURE_ENABLE = -1141329921;
  public static final int START_ACTIVITY = -1141330017;
  public static final int STRING_EQUALS = -1141330046;
  public static final int TEXT_VIEW_SET_ON_CLICK_LISTENER = -1141329976;
  public static final int TEXT_VIEW_SET_VISIBILITY = -1141329964;
  public static final int TOAST_SHOW = -1141329999;
  public static final int TO_STRING = -1141330003;
  /**
   * chainRequestId through builderBuildId run from -1141329295 up to -1141329288 in the order a
   * Response is assembled from the chain's request. decryptId and encryptId sit just below them,
   * and stringToStringId falls outside invoke's span.
   */
  public static final int bodyMessageId = -1141329291;
  public static final int builderBodyId = -1141329289;
  public static final int builderBuildId = -1141329288;
  public static final int builderCodeId = -1141329292;
  public static final int builderProtocolId = -1141329293;
  public static final int builderRequestId = -1141329294;
  public static final int chainRequestId = -1141329295;
  public static final int createBodyId = -1141329290;
  public static final int decryptId = -1141329299;
  public static final int encryptId = -1141329298;
  public static final int stringToStringId = -1141330044;

  // The entry names callers use: each reaches the case of the id, whatever block holds it.
  public static Object call(Object target, int id, Object[] args) throws Throwable { return ApiDispatcher.route(target, id, args); }
  /**
   * Unlike invoke, neither entry checks invoke's own cases first. Any exception the routed call
   * throws passes through unchanged, since both are declared to throw Throwable.
   */
  public static Object dispatch(Object target, int id, Object[] args) throws Throwable { return ApiDispatcher.route(target, id, args); }

  // Performs the library or framework call selected by its id on the given receiver and arguments.
  public static Object invoke(Object obj, int i, Object[] args) throws Throwable {
    // Each case casts obj to the receiver type and each args slot to the parameter type. A wrong
    // type throws ClassCastException, and a null in a slot that gets unboxed throws
    // NullPointerException. For example, invoke(paint, MEASURE_TEXT, new Object[]{"hello", 1, 4})
    // measures "ell", since the end index is exclusive, and returns a boxed Float.
    switch (i) {
      // Rebuilds a Long equal to the boxed receiver; a null obj throws NullPointerException when
      // unboxed.
      case -1141329329:
        return Long.valueOf(((Long) obj).longValue());
      // Throws IndexOutOfBoundsException when start is negative, end exceeds the string length, or
      // start is after end.
      case -1141329328:
        return Float.valueOf(((Paint) obj).measureText((String) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue()));
      // Height is bottom minus top, so new Rect(0, 10, 50, 40) gives 30, and a Rect with bottom
      // above top gives a negative value.
      case -1141329327:
        return Integer.valueOf(((Rect) obj).height());
      // The y argument is the text baseline, not its top, so descenders fall below it; args[1] and
      // args[2] must be Float, not Double.
      case -1141329326:
        ((Canvas) obj).drawText((String) args[0], ((Float) args[1]).floatValue(), ((Float) args[2]).floatValue(), (Paint) args[3]);
        return null;
      // Static, so obj is ignored; args[1] is a Typeface style such as Typeface.BOLD applied to
      // the family in args[0].
      case -1141329325:
        return Typeface.create((Typeface) args[0], ((Integer) args[1]).intValue());
      // Returns the typeface that was passed in, not the previous one.
      case -1141329324:
        return ((Paint) obj).setTypeface((Typeface) args[0]);
      // The notification builder cases from here to the build case each return the same builder. A
      // caller threads each result into obj of the next call before building.
      case -1141329323:
        return ((NotificationCompat.Builder) obj).setContentTitle((CharSequence) args[0]);
      case -1141329322:
        return ((NotificationCompat.Builder) obj).setContentText((CharSequence) args[0]);
      // A posted notification needs a valid small icon; without one the platform rejects it with
      // IllegalArgumentException when notify runs.
      case -1141329321:
        return ((NotificationCompat.Builder) obj).setSmallIcon(((Integer) args[0]).intValue());
      // args[0] is unboxed to the int mask of default sound, vibration or lights; null throws
      // NullPointerException.
      case -1141329320:
        return ((NotificationCompat.Builder) obj).setDefaults((Integer) args[0]);
      // With auto-cancel on, tapping the notification removes it without a separate cancel call.
      case -1141329319:
        return ((NotificationCompat.Builder) obj).setAutoCancel((Boolean) args[0]);
      // Returns the finished Notification, which the next case posts.
      case -1141329318:
        return ((NotificationCompat.Builder) obj).build();
      // Posting again with the same int id replaces the shown notification, and the cancel case
      // further down removes it by that id.
      case -1141329317:
        ((NotificationManager) obj).notify(((Integer) args[0]).intValue(), (Notification) args[1]);
        return null;
      // Static, so obj is ignored; args[1] is the service Class, for example
      // NotificationManager.class, and the result is null when the platform has no such service.
      case -1141329316:
        return ContextCompat.getSystemService((Context) args[0], (Class) args[1]);
      // Returns null like every void call here, so callers cannot tell it apart from a getter that
      // returned null.
      case -1141329315:
        ((Context) obj).sendBroadcast((Intent) args[0]);
        return null;
      // Resolves a string resource id; an id with no such resource throws
      // Resources.NotFoundException.
      case -1141329314:
        return ((Context) obj).getString(((Integer) args[0]).intValue());
      // Inserts at the index and shifts later items; an index above size() throws
      // IndexOutOfBoundsException.
      case -1141329313:
        ((List) obj).add(((Integer) args[0]).intValue(), args[1]);
        return null;
      // A new tab is not shown until the add-tab case attaches it, so its text is set on the
      // returned Tab in between.
      case -1141329312:
        return ((TabLayout) obj).newTab();
      case -1141329311:
        return ((TabLayout.Tab) obj).setText((CharSequence) args[0]);
      case -1141329310:
        ((TabLayout) obj).addTab((TabLayout.Tab) args[0]);
        return null;
      // Turning clip-to-padding off, together with the padding and page-margin cases, lets
      // neighbouring pages show inside the padded area.
      case -1141329309:
        ((ViewPager) obj).setClipToPadding(((Boolean) args[0]).booleanValue());
        return null;
      case -1141329308:
        ((ViewPager) obj).setPadding((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
        return null;
      case -1141329307:
        ((ViewPager) obj).setPageMargin(((Integer) args[0]).intValue());
        return null;
      case -1141329306:
        ((TabLayout) obj).addOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener) args[0]);
        return null;
      // This overload takes a string resource id, not text, so the Integer is looked up as a
      // resource.
      case -1141329305:
        ((TextView) obj).setText(((Integer) args[0]).intValue());
        return null;
      // The three IDCardRecognizeResult length queries each take a Context in args[0] and return
      // the library's int boxed as Integer.
      case -1141329304:
        return Integer.valueOf(((IDCardRecognizeResult) obj).getNameLength((Context) args[0]));
      case -1141329303:
        return Integer.valueOf(((IDCardRecognizeResult) obj).getLicenseNumberLength((Context) args[0]));
      case -1141329302:
        return Integer.valueOf(((IDCardRecognizeResult) obj).getDateLength((Context) args[0]));
      // args[0] must be a Long duration in milliseconds; an Integer throws ClassCastException.
      case -1141329301:
        ((Vibrator) obj).vibrate(((Long) args[0]).longValue());
        return null;
      // The library's result is returned as is, with no boxing done here.
      case -1141329300:
        return ((FidoHubManager) obj).getFingerprintSupported();
      // Static, so obj is ignored; the three byte arrays and the two ints are handed to the SEED
      // CBC routine in the same order, and the encrypt case below uses the same argument layout.
      case -1141329299:
        return KISA_SEED_CBC.SEED_CBC_Decrypt((byte[]) args[0], (byte[]) args[1], (byte[]) args[2], ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue());
      case -1141329298:
        return KISA_SEED_CBC.SEED_CBC_Encrypt((byte[]) args[0], (byte[]) args[1], (byte[]) args[2], (Integer) args[3], (Integer) args[4]);
      // Passes the two strings through; the service agreement is set by the next case with two
      // strings and a boolean flag.
      case -1141329297:
        ((LauncherLinker) obj).initPririraSDK((String) args[0], (String) args[1]);
        return null;
      case -1141329296:
        ((LauncherLinker) obj).setServiceAgreement((String) args[0], (String) args[1], ((Boolean) args[2]).booleanValue());
        return null;
      // Returns the request the chain is currently handling, which the next case can attach to a
      // response builder.
      case -1141329295:
        return ((Interceptor.Chain) obj).request();
      // These response-builder cases return the builder. OkHttp's build throws
      // IllegalStateException unless request, protocol, a non-negative code and a message have all
      // been set first.
      case -1141329294:
        return ((Response.Builder) obj).request((Request) args[0]);
      case -1141329293:
        return ((Response.Builder) obj).protocol((Protocol) args[0]);
      case -1141329292:
        return ((Response.Builder) obj).code((Integer) args[0]);
      case -1141329291:
        return ((Response.Builder) obj).message((String) args[0]);
      // Static, so obj is ignored; the text in args[1] is encoded with the charset of the media
      // type, and a null media type falls back to UTF-8.
      case -1141329290:
        return ResponseBody.create((MediaType) args[0], (String) args[1]);
      case -1141329289:
        return ((Response.Builder) obj).body((ResponseBody) args[0]);
      case -1141329288:
        return ((Response.Builder) obj).build();
      // Returns the named app-private directory as a File, creating it if absent; args[1] is the
      // file mode.
      case -1141329287:
        return ((Context) obj).getDir((String) args[0], (Integer) args[1]);
      // Static Kotlin trim returning a CharSequence without leading and trailing whitespace, so "
      // a b  " becomes "a b".
      case -1141329286:
        return StringsKt.trim((CharSequence) args[0]);
      // Form-encodes with the charset named in args[1]: "a b&c" with "UTF-8" becomes "a+b%26c",
      // and an unknown charset name throws UnsupportedEncodingException.
      case -1141329285:
        return URLEncoder.encode((String) args[0], (String) args[1]);
      // These three CommonUtil calls are static, ignore obj and take only the Context in args[0].
      case -1141329284:
        return CommonUtil.getLocalPatternVersion((Context) args[0]);
      case -1141329283:
        return CommonUtil.getLocalEngineVersion((Context) args[0]);
      case -1141329282:
        return CommonUtil.getDualEngineDate((Context) args[0]);
      // Once a filter has any data scheme, only intents whose data matches one of its schemes pass
      // it.
      case -1141329281:
        ((IntentFilter) obj).addDataScheme((String) args[0]);
        return null;
      // Registers on the Application context and returns the current sticky Intent or null. The
      // unregister case must later get the same receiver object, or it throws
      // IllegalArgumentException.
      case -1141329280:
        return ((Application) obj).registerReceiver((BroadcastReceiver) args[0], (IntentFilter) args[1]);
      case -1141329279:
        ((Application) obj).unregisterReceiver((BroadcastReceiver) args[0]);
        return null;
      // Removes the notification posted under this id; an id with nothing posted is ignored.
      case -1141329278:
        ((NotificationManager) obj).cancel(((Integer) args[0]).intValue());
        return null;
      // Static; passes the Context, the unboxed flag and the String array straight through and
      // returns the result unchanged.
      case -1141329277:
        return CommonUtil.checkRooting((Context) args[0], ((Boolean) args[1]).booleanValue(), (String[]) args[2]);
      // The Cookie getters here are interleaved with ObjectOutputStream writes. Whatever order a
      // caller writes fields in, the ObjectInputStream read cases must read them back in that same
      // order and with matching types, or the data is misread.
      case -1141329276:
        return ((Cookie) obj).name();
      case -1141329275:
        ((ObjectOutputStream) obj).writeObject(args[0]);
        return null;
      case -1141329274:
        return ((Cookie) obj).value();
      case -1141329273:
        return Long.valueOf(((Cookie) obj).expiresAt());
      case -1141329272:
        ((ObjectOutputStream) obj).writeLong(((Long) args[0]).longValue());
        return null;
      case -1141329271:
        return ((Cookie) obj).domain();
      case -1141329270:
        return ((Cookie) obj).path();
      case -1141329269:
        return Boolean.valueOf(((Cookie) obj).secure());
      case -1141329268:
        ((ObjectOutputStream) obj).writeBoolean(((Boolean) args[0]).booleanValue());
        return null;
      case -1141329267:
        return Boolean.valueOf(((Cookie) obj).httpOnly());
      case -1141329266:
        return Boolean.valueOf(((Cookie) obj).hostOnly());
      case -1141329265:
        return Boolean.valueOf(((Cookie) obj).persistent());
      // readObject can throw ClassNotFoundException or IOException, and readLong and readBoolean
      // throw EOFException when the stream ends early.
      case -1141329264:
        return ((ObjectInputStream) obj).readObject();
      case -1141329263:
        return Long.valueOf(((ObjectInputStream) obj).readLong());
      case -1141329262:
        return Boolean.valueOf(((ObjectInputStream) obj).readBoolean());
      // The Cookie.Builder cases return the builder, and OkHttp's build requires name, value and
      // domain to have been set.
      case -1141329261:
        return ((Cookie.Builder) obj).name((String) args[0]);
      case -1141329260:
        return ((Cookie.Builder) obj).value((String) args[0]);
      case -1141329259:
        return ((Cookie.Builder) obj).expiresAt(((Long) args[0]).longValue());
      // hostOnlyDomain and domain both set the domain; the first marks the cookie host-only and
      // the second does not, and whichever runs last decides.
      case -1141329258:
        return ((Cookie.Builder) obj).hostOnlyDomain((String) args[0]);
      case -1141329257:
        return ((Cookie.Builder) obj).domain((String) args[0]);
      case -1141329256:
        return ((Cookie.Builder) obj).path((String) args[0]);
      case -1141329255:
        return ((Cookie.Builder) obj).secure();
      case -1141329254:
        return ((Cookie.Builder) obj).httpOnly();
      case -1141329253:
        return ((Cookie.Builder) obj).build();
      // Padding values are pixels; the plain set case takes left, top, right, bottom, while the
      // relative case takes start, top, end, bottom.
      case -1141329252:
        return Integer.valueOf(((View) obj).getPaddingTop());
      case -1141329251:
        return Integer.valueOf(((View) obj).getPaddingRight());
      case -1141329250:
        return Integer.valueOf(((View) obj).getPaddingBottom());
      case -1141329249:
        ((View) obj).setPadding((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
        return null;
      case -1141329248:
        return Integer.valueOf(((View) obj).getPaddingLeft());
      case -1141329247:
        return Integer.valueOf(((View) obj).getPaddingStart());
      case -1141329246:
        return Integer.valueOf(((View) obj).getPaddingEnd());
      // Relative padding resolves by layout direction, so in right-to-left layouts start maps to
      // the right edge.
      case -1141329245:
        ((View) obj).setPaddingRelative((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
        return null;
      case -1141329244:
        ((View) obj).setLayoutParams((ViewGroup.LayoutParams) args[0]);
        return null;
      // Valid indexes for getChildAt run from 0 to count minus 1; getChildAt returns null outside
      // that range.
      case -1141329243:
        return Integer.valueOf(((ViewGroup) obj).getChildCount());
      // Static; until(0, 3) yields 0, 1, 2 and until(3, 3) is empty, and the next case reads it
      // one int at a time.
      case -1141329242:
        return RangesKt.until(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
      // Throws NoSuchElementException once the range is used up, so a has-next check must come
      // first.
      case -1141329241:
        return Integer.valueOf(((IntIterator) obj).nextInt());
      case -1141329240:
        return ((ViewGroup) obj).getChildAt((Integer) args[0]);
      // Returns the TextView's own paint, so the flag and style cases below change how that view
      // draws.
      case -1141329239:
        return ((TextView) obj).getPaint();
      case -1141329238:
        return Integer.valueOf(((TextPaint) obj).getFlags());
      // setFlags replaces the whole flag set. To add one bit, read the flags with the case above,
      // OR the bit in, and write the result back.
      case -1141329237:
        ((TextPaint) obj).setFlags((Integer) args[0]);
        return null;
      case -1141329236:
        ((TextPaint) obj).setAntiAlias((Boolean) args[0]);
        return null;
      case -1141329235:
        ((TextPaint) obj).setFakeBoldText((Boolean) args[0]);
        return null;
      // Replaces any earlier long-click listener on the view, since a View holds only one.
      case -1141329234:
        ((View) obj).setOnLongClickListener((View.OnLongClickListener) args[0]);
        return null;
      case -1141329233:
        return Integer.valueOf(((View) obj).getVisibility());
      case -1141329232:
        ((View) obj).setVisibility((Integer) args[0]);
        return null;
      case -1141329231:
        // Width and height are both 0 until the view has been laid out, which matters for the
        // bitmap case below.
        return Integer.valueOf(((View) obj).getWidth());
      case -1141329230:
        return Integer.valueOf(((View) obj).getHeight());
      // Static; width and height must be positive, so sizes read from a view not yet laid out make
      // it throw IllegalArgumentException.
      case -1141329229:
        return Bitmap.createBitmap(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), (Bitmap.Config) args[2]);
      case -1141329228:
        ((View) obj).draw((Canvas) args[0]);
        return null;
      // Returns the save count, which a later restore to that count needs.
      case -1141329227:
        return Integer.valueOf(((Canvas) obj).save());
      // Changing the transformation method can move the cursor. Reading the selection start before
      // the change and setting it back after keeps the cursor in place.
      case -1141329226:
        ((EditText) obj).setTransformationMethod((TransformationMethod) args[0]);
        return null;
      case -1141329225:
        return Integer.valueOf(((EditText) obj).getSelectionStart());
      case -1141329224:
        return ((EditText) obj).getTransformationMethod();
      case -1141329223:
        ((EditText) obj).setSelection(((Integer) args[0]).intValue());
        return null;
      // The child is cast to RadioButton by the next cases, so a child of another type throws
      // ClassCastException there.
      case -1141329222:
        return Integer.valueOf(((RadioGroup) obj).getChildCount());
      case -1141329221:
        return ((RadioGroup) obj).getChildAt((Integer) args[0]);
      case -1141329220:
        return Boolean.valueOf(((RadioButton) obj).isChecked());
      // Checking one button inside a RadioGroup unchecks the others in that group.
      case -1141329219:
        ((RadioButton) obj).setChecked(((Boolean) args[0]).booleanValue());
        return null;
      // Needs API level 26; args[0] is the priority and args[1] whether to lower it while the
      // WebView is not visible.
      case -1141329218:
        ((WebView) obj).setRendererPriorityPolicy((Integer) args[0], (Boolean) args[1]);
        return null;
      // Passing true also deletes disk-cached files, and the cache is shared by every WebView of
      // the app.
      case -1141329217:
        ((WebView) obj).clearCache(((Boolean) args[0]).booleanValue());
        return null;
      // Needs a connected client and returns ReferrerDetails, whose referrer string the next case
      // reads; the end-connection case releases the client afterwards.
      case -1141329216:
        return ((InstallReferrerClient) obj).getInstallReferrer();
      case -1141329215:
        return ((ReferrerDetails) obj).getInstallReferrer();
      // Map iteration runs entry set, then iterator, then key and value per entry; the has-next
      // and next steps are reached through the route.
      case -1141329214:
        return ((Map) obj).entrySet();
      case -1141329213:
        return ((Set) obj).iterator();
      case -1141329212:
        return ((Map.Entry) obj).getKey();
      case -1141329211:
        return ((Map.Entry) obj).getValue();
      case -1141329210:
        ((InstallReferrerClient) obj).endConnection();
        return null;
      // OkHttp keeps host names in canonical form, so comparisons against this value should use
      // lower case.
      case -1141329209:
        return ((HttpUrl) obj).host();
      case -1141329208:
        return Boolean.valueOf(((Map) obj).containsKey(args[0]));
      case -1141329207:
        return ((Map) obj).get(args[0]);
      // Returns the removed value, or null when the key was absent; ConcurrentHashMap throws
      // NullPointerException for a null key, here and in the containsKey case below.
      case -1141329206:
        return ((ConcurrentHashMap) obj).remove(args[0]);
      case -1141329205:
        return ((ConcurrentHashMap) obj).entrySet();
      // Static; joins the elements' string forms with the delimiter, so ", " over a and b gives
      // "a, b".
      case -1141329204:
        return TextUtils.join((CharSequence) args[0], (Iterable) args[1]);
      case -1141329203:
        return ((ConcurrentHashMap) obj).values();
      case -1141329202:
        ((Map) obj).clear();
        return null;
      case -1141329201:
        return Boolean.valueOf(((ConcurrentHashMap) obj).containsKey(args[0]));
      case -1141329200:
        return ((AbstractMap) (ConcurrentHashMap) obj).keySet();
      case -1141329199:
        return ((Map) obj).keySet();
      // Static; returns the number of bytes written as an Integer, with the Throwable's stack
      // trace appended to the message.
      case -1141329198:
        return Integer.valueOf(Log.d((String) args[0], (String) args[1], (Throwable) args[2]));
      // An index outside 0 to length minus 1 throws StringIndexOutOfBoundsException.
      case -1141329197:
        return Character.valueOf(((String) obj).charAt(((Integer) args[0]).intValue()));
      // Static; digit('f', 16) is 15 and digit('g', 16) is -1, since -1 marks a character that is
      // not a digit in that radix.
      case -1141329196:
        return Integer.valueOf(Character.digit(((Character) args[0]).charValue(), ((Integer) args[1]).intValue()));
      // The page's dialog call waits until its JsResult is confirmed or cancelled, so a handler
      // that takes one must end in this case or a confirm.
      case -1141329195:
        ((JsResult) obj).cancel();
        return null;
      // Any id not matched above is passed on unchanged, with its receiver and arguments.
      default:
        return ApiDispatcher.route(obj, i, args);
    }
  }

  /**
   * Returns null for every id and ignores obj and args, since its switch holds only a default
   * branch.
   */
  public static Object invokeDefault(Object obj, int i, Object[] args) throws Throwable {
    switch (i) {
      default:
        return null;
    }
  }
}
