/*
 * Maps integer call ids to single Android, Java and library calls, so that callers pass a number,
 * a receiver and an argument array instead of making the call directly. dispatch switches over 200
 * contiguous ids, -1141329929 through -1141329730; each case makes one call, boxes any primitive
 * result and returns null for void calls, and any other id goes to ApiDispatcher.route. The named
 * int constants give callers ids to pass, and several of them name the same case. Four entry
 * methods forward straight to ApiDispatcher.route. Multi-step work needs its steps in order, such
 * as fetching a Display before filling metrics, or chaining a builder through the objects the
 * cases return.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.inzisoft.mobile.data.MIDReaderProfile;
import com.inzisoft.mobile.data.RecognizeResult;
import com.inzisoft.mobile.recogdemolib.CameraPreviewInterface;
import com.inzisoft.mobile.recogdemolib.RecognizeInterface;
import com.inzisoft.mobile.view.CardPointView;
import com.inzisoft.mobile.view.overlay.CameraOverlayView;
import com.quaronia.nicecertmanager.NiceUsimManager;
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener;
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult;
import com.evvatec.android.sdk.internal.FakeFinder;
import com.evvatec.android.sdk.ui.base.FakeFinderSupportUtil;
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialogDismissListener;
import com.quarira.transkey.TransKeyCtrl;
import com.bradezo.certmove.BradezoCertMove;
import com.bradezo.certmove.BradezoCertMoveResult;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.skeypad.WSecureKeyPad;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TimerTask;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import okhttp3.Cookie;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no instance state: every member is static, so the id constants and dispatch are used
 * without creating an instance, and the only shared state is the set of final fields fixed during
 * class initialization.
 */
public class CallDispatcher2 {

    // Integer values decoded from encrypted strings when the class is loaded.
    public static final int decodedConstant1 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1189327083, 1843518848, 175435033, new byte[]{}, false));

    /**
     * Class initialization runs these initializers top to bottom, and each one needs its decoded
     * string to parse as a decimal int; if any decode yields text Integer.parseInt rejects, the
     * NumberFormatException surfaces as an ExceptionInInitializerError and later uses of the class
     * fail with NoClassDefFoundError, including the id constants and dispatch.
     */
    public static final int decodedConstant2 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(56862838, 832014374, new byte[]{}, false));

    /**
     * The trailing false argument is passed the same way in all 200 initializers, so only the int
     * operands, and which StringDecoder overload is called, differ from field to field.
     */
    public static final int decodedConstant3 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1062259513, 1460392409, 1156674, 161065475, false));

    public static final int decodedConstant4 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1931975913, 1353876340, new byte[]{}, -635072201, false));

    public static final int decodedConstant5 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1688647434, new byte[]{}, -1771298986, false));

    public static final int decodedConstant6 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(285637135, -1520039577, new byte[]{}, 610797762, false));

    public static final int decodedConstant7 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1025940074, new byte[]{}, -1298498864, 1273690578, -2047977563, false));

    public static final int decodedConstant8 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1181347396, -1541848818, false));

    public static final int decodedConstant9 = Integer.parseInt(StringDecoder.decodeIntBytesInt(458382154, new byte[]{}, 1414286421, false));

    public static final int decodedConstant10 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(650109876, new byte[]{}, -693783719, -1746687686, -2087088489, false));

    public static final int decodedConstant11 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-485732637, 275407970, new byte[]{}, false));

    public static final int decodedConstant12 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -694780122, 1631932361, 160258932, -76723746, false));

    public static final int decodedConstant13 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1283056650, 658274007, 239445223, new byte[]{}, false));

    public static final int decodedConstant14 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1456936452, 938021808, 333627261, new byte[]{}, false));

    public static final int decodedConstant15 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1069878774, 126288386, new byte[]{}, false));

    public static final int decodedConstant16 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-143536678, 748221369, -1198602426, 141098524, new byte[]{}, false));

    public static final int decodedConstant17 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-65396825, 543914246, new byte[]{}, 1554200866, 168497751, false));

    public static final int decodedConstant18 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-2061184372, new byte[]{}, 935945849, -1285370916, -1873406625, false));

    public static final int decodedConstant19 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1942313075, 1556439213, -2041897060, 358615520, false));

    public static final int decodedConstant20 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 655621709, -120026484, 260667597, 737442702, false));

    public static final int decodedConstant21 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(170406040, 578641793, new byte[]{}, false));

    public static final int decodedConstant22 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1206050662, new byte[]{}, -227685772, -1475127225, 145278370, false));

    public static final int decodedConstant23 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1019538718, 192511732, -1100362040, 1411916672, false));

    public static final int decodedConstant24 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 90791537, -480884179, -1781488455, false));

    public static final int decodedConstant25 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1420951782, 793156303, false));

    /**
     * Despite its name, nothing in this class connects this field to the setAcceptCookie case,
     * which is selected by the literal id -1141329907; the field's value comes only from the
     * decoder call.
     */
    public static final int cookieManagerSetAcceptCookie = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1874753757, -1814272583, new byte[]{}, false));

    public static final int decodedConstant27 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(400055320, -2066481971, new byte[]{}, 780130263, 1712960459, false));

    public static final int decodedConstant28 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1543835338, new byte[]{}, -364952948, -25253213, false));

    /**
     * The static getInstance call for crash reporting is case -1141329869 in dispatch; this field
     * is computed independently and dispatch never reads it.
     */
    public static final int crashlyticsGetInstance = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-679929579, new byte[]{}, 1726903990, 1125980037, false));

    public static final int decodedConstant30 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1088958868, new byte[]{}, -2073129886, 1305709995, false));

    public static final int decodedConstant31 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1114950794, 1230245332, 1499431433, new byte[]{}, false));

    public static final int decodedConstant32 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1417856690, new byte[]{}, 1273509430, -1962356696, -128616557, false));

    public static final int decodedConstant33 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(906610377, -948894655, new byte[]{}, false));

    public static final int decodedConstant34 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1518841612, new byte[]{}, -563506398, false));

    public static final int decodedConstant35 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1730470512, new byte[]{}, 337695404, 67101122, false));

    public static final int decodedConstant36 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1266547262, -251159825, 1225531555, -1375543742, false));

    public static final int decodedConstant37 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1999977679, -197490654, 1325781155, new byte[]{}, 1218402881, false));

    public static final int decodedConstant38 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(147759758, 919225562, new byte[]{}, false));

    public static final int decodedConstant39 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1859765284, 1637655955, 1239957619, new byte[]{}, -488335721, false));

    public static final int decodedConstant40 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -1819068395, -1171025258, 2048240794, 1176830342, false));

    public static final int decodedConstant41 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -291831463, -761801731, -1094272297, 664470910, false));

    /**
     * dispatch never reads this field; the ArrayList size case is -1141329887 and the Collection
     * size case is -1141329817, both chosen by literal ids.
     */
    public static final int listSize = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-199451927, 11993842, -141089054, new byte[]{}, 609351898, false));

    public static final int decodedConstant43 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1127832626, 1144997124, new byte[]{}, false));

    public static final int decodedConstant44 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1379728630, -1318592916, -646071275, new byte[]{}, false));

    public static final int decodedConstant45 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1030838715, 1604548851, 172652207, -79887877, new byte[]{}, false));

    public static final int decodedConstant46 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1606765120, 1207490788, false));

    public static final int decodedConstant47 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1955566315, new byte[]{}, 285377506, -769146902, false));

    public static final int decodedConstant48 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(635833022, -1823981407, new byte[]{}, false));

    /**
     * Like every decoded field, its value is known only at runtime, so callers cannot rely on it
     * matching the String.valueOf cases at -1141329897, -1141329820 or -1141329744.
     */
    public static final int intValueToString = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1772758892, -783047293, 1284241816, new byte[]{}, 2085177596, false));

    public static final int decodedConstant50 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(597339118, new byte[]{}, 1202351667, -1949844372, false));

    public static final int decodedConstant51 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 330958334, 2116699077, false));

    public static final int decodedConstant52 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 334405312, -1831754461, -915097463, false));

    /**
     * dispatch never reads this field; the two inflate cases are chosen by the literal ids
     * -1141329894 for the two-argument form and -1141329829 for the three-argument form.
     */
    public static final int inflaterInflate = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 853910720, 602308071, -1389059299, false));

    public static final int decodedConstant54 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(2101183655, new byte[]{}, 2017699749, 1406044168, false));

    public static final int decodedConstant55 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-998028866, new byte[]{}, -2044952664, -966563360, false));

    public static final int decodedConstant56 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -391311253, 1363873222, 1500473938, false));

    public static final int decodedConstant57 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1495758611, -1456302490, 545833276, new byte[]{}, false));

    public static final int decodedConstant58 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(196574969, 1766393430, 1370645454, -123094516, new byte[]{}, false));

    public static final int decodedConstant59 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-31433540, 718760797, -1038035511, 1002427056, new byte[]{}, false));

    public static final int decodedConstant60 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1739772166, -310252754, -1404184076, new byte[]{}, false));

    public static final int decodedConstant61 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1633358352, 393370192, -2049291158, 1423550160, new byte[]{}, false));

    public static final int decodedConstant62 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1651222790, 1886408503, 1180428052, new byte[]{}, 1103173053, false));

    public static final int decodedConstant63 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1564567038, -818353708, -1214924706, -99023722, new byte[]{}, false));

    public static final int decodedConstant64 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(336655610, -740359311, new byte[]{}, -895772135, false));

    public static final int decodedConstant65 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 26374573, -371846909, 1597151832, false));

    /**
     * Cookie.toString is dispatched by the literal id -1141329906, which is unrelated to this
     * field's decoded value.
     */
    public static final int cookieToString = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 853519934, 176728733, 1183148759, false));

    public static final int decodedConstant67 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1486877938, 1467698756, -1966075200, new byte[]{}, -398094615, false));

    public static final int decodedConstant68 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(443073681, 1850315668, 418437623, 215925783, new byte[]{}, false));

    public static final int decodedConstant69 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-467227027, -680520804, new byte[]{}, -891600226, false));

    public static final int decodedConstant70 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(749829041, 1866592962, 1741999892, 254490679, new byte[]{}, false));

    public static final int decodedConstant71 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 2064695691, 563299297, false));

    public static final int decodedConstant72 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1687257244, new byte[]{}, 219441971, 912039589, false));

    public static final int decodedConstant73 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(43279890, 865656100, new byte[]{}, -1575760479, false));

    public static final int decodedConstant74 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1125545043, 1869361815, 1696049658, new byte[]{}, false));

    public static final int decodedConstant75 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1446033459, 805976295, 1306935631, new byte[]{}, 1433912864, false));

    public static final int decodedConstant76 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1230783710, new byte[]{}, 982322765, false));

    public static final int decodedConstant77 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -1796976350, 192189038, -759096053, false));

    public static final int decodedConstant78 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -341856955, 113139370, false));

    public static final int decodedConstant79 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1122492982, -705975712, new byte[]{}, -467407174, false));

    public static final int decodedConstant80 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1153934920, 839891923, new byte[]{}, 1640546909, 735569579, false));

    public static final int decodedConstant81 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 928903546, 1263349870, false));

    /**
     * The setCookie case in dispatch is -1141329905 and takes the URL in args[0] and the cookie
     * string in args[1]; this field does not take part in selecting it.
     */
    public static final int cookieManagerSetCookie = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1565152466, 1157943977, new byte[]{}, 1467338816, false));

    public static final int decodedConstant83 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1464322726, -22225919, new byte[]{}, false));

    public static final int decodedConstant84 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1146947827, -1907726803, 1347780906, -340195894, false));

    public static final int decodedConstant85 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1165175965, -1779119954, new byte[]{}, false));

    public static final int decodedConstant86 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1390765729, new byte[]{}, -22686820, -632511074, -1488642256, false));

    public static final int decodedConstant87 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(235532418, -107958361, new byte[]{}, false));

    public static final int decodedConstant88 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -461647588, 1596773178, -548770351, 483783432, false));

    public static final int decodedConstant89 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -1348013789, -1458778097, 775916459, -969888395, false));

    public static final int decodedConstant90 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-492120020, new byte[]{}, -577851292, false));

    public static final int decodedConstant91 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2043462151, 854530105, 547771019, 1250674149, false));

    public static final int decodedConstant92 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -2075333666, 121579005, -1014641914, false));

    public static final int decodedConstant93 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(512836810, 1580348525, 1595721431, new byte[]{}, 10767595, false));

    public static final int decodedConstant94 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -67222500, 1128179359, false));

    public static final int decodedConstant95 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1695218371, 1408997564, new byte[]{}, 15331175, false));

    public static final int decodedConstant96 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(611336069, 1452726357, new byte[]{}, false));

    public static final int decodedConstant97 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-2053036816, -1977605254, new byte[]{}, false));

    public static final int decodedConstant98 = Integer.parseInt(StringDecoder.decodeIntBytesInt(289896615, new byte[]{}, 1662138538, false));

    public static final int decodedConstant99 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(229793857, 1072580296, new byte[]{}, 1949439752, false));

    public static final int decodedConstant100 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1190159802, new byte[]{}, 1328210038, 188481747, false));

    public static final int decodedConstant101 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-503203290, -884176575, 1755081699, new byte[]{}, false));

    public static final int decodedConstant102 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-639566212, -449322829, -339773859, new byte[]{}, false));

    public static final int decodedConstant103 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1045289894, 7283214, -1261255398, new byte[]{}, 1462697143, false));

    public static final int decodedConstant104 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -512660283, 1067749701, 1212293532, false));

    public static final int decodedConstant105 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1970221217, -1724107910, new byte[]{}, false));

    public static final int decodedConstant106 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1094865572, -981793831, false));

    public static final int decodedConstant107 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1673300349, 1121691963, 610602843, false));

    public static final int decodedConstant108 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1015530332, 2065991663, 1749865338, new byte[]{}, -266169041, false));

    public static final int decodedConstant109 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1688477763, 1542241714, -683719393, new byte[]{}, false));

    public static final int decodedConstant110 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-2057854371, 83484395, new byte[]{}, -1210341416, -1551078386, false));

    public static final int decodedConstant111 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-510585464, -1148207657, new byte[]{}, 102760695, -429220452, false));

    public static final int decodedConstant112 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -1851146334, 1154769924, false));

    public static final int decodedConstant113 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-122041357, 1621331619, 1105277746, new byte[]{}, false));

    public static final int decodedConstant114 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1610679495, -649337453, -2037801750, new byte[]{}, false));

    public static final int decodedConstant115 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-460176062, new byte[]{}, -1586496927, false));

    public static final int decodedConstant116 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -1523712598, -988398715, 546083658, -1650012634, false));

    public static final int decodedConstant117 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1818361571, 1298108974, 680025494, new byte[]{}, 1957095047, false));

    public static final int decodedConstant118 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1206754584, new byte[]{}, 1282494012, 2025158223, false));

    public static final int decodedConstant119 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(1797293063, 279564980, 740782739, 1533380773, new byte[]{}, false));

    public static final int decodedConstant120 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-925254858, new byte[]{}, 745087355, 184764981, 1842713605, false));

    public static final int decodedConstant121 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(77895583, 1563237318, -1466652333, new byte[]{}, -2111369152, false));

    public static final int decodedConstant122 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1078907596, new byte[]{}, -729675434, 742276555, false));

    public static final int decodedConstant123 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 478687598, 734892382, false));

    public static final int decodedConstant124 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1291183778, 1407422936, new byte[]{}, -499591911, -497397901, false));

    public static final int decodedConstant125 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(587692624, -908842221, 1995888864, 1962252833, new byte[]{}, false));

    public static final int decodedConstant126 = Integer.parseInt(StringDecoder.decodeIntBytesInt(523283057, new byte[]{}, 1808955854, false));

    public static final int decodedConstant127 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-497467131, new byte[]{}, -465456733, 711089482, false));

    public static final int decodedConstant128 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-736377701, new byte[]{}, 2027414071, 169015315, -871872084, false));

    public static final int decodedConstant129 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1531843564, -1152172405, new byte[]{}, 1444656122, -1189504829, false));

    public static final int decodedConstant130 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(263064653, new byte[]{}, -973093628, -97032336, -2012478283, false));

    public static final int decodedConstant131 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(1656153921, 693543103, 224054975, -457422468, new byte[]{}, false));

    public static final int decodedConstant132 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-579703048, -1533501738, new byte[]{}, 509268214, false));

    public static final int decodedConstant133 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1643178506, 524343596, new byte[]{}, -924311648, false));

    public static final int decodedConstant134 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-791971085, new byte[]{}, -905473782, false));

    public static final int decodedConstant135 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1202219806, new byte[]{}, -375110428, false));

    public static final int decodedConstant136 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1416582130, new byte[]{}, 39243014, 184697230, false));

    public static final int decodedConstant137 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-199192172, new byte[]{}, -890733368, -520594959, false));

    public static final int decodedConstant138 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(696169982, 2040172579, new byte[]{}, false));

    public static final int decodedConstant139 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1970638035, -567056199, 115537769, new byte[]{}, 384448348, false));

    public static final int decodedConstant140 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-195369879, -1427621366, 626845671, new byte[]{}, -2046505103, false));

    public static final int decodedConstant141 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1511455332, -260707288, new byte[]{}, false));

    public static final int decodedConstant142 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-2123371634, 2087071776, -1724161805, new byte[]{}, 660441588, false));

    public static final int decodedConstant143 = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1863410813, new byte[]{}, -2032173684, 991869225, -927737879, false));

    public static final int decodedConstant144 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(115323316, -285696614, new byte[]{}, 1078940663, 937499096, false));

    public static final int decodedConstant145 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, -265685072, -1346566012, false));

    public static final int decodedConstant146 = Integer.parseInt(StringDecoder.decodeIntBytesInt(31400401, new byte[]{}, 1484872806, false));

    public static final int decodedConstant147 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1915681157, 1928769888, new byte[]{}, 408435883, 533924771, false));

    public static final int decodedConstant148 = Integer.parseInt(StringDecoder.decodeIntBytesInt(47270353, new byte[]{}, -1425318602, false));

    public static final int decodedConstant149 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(759318883, new byte[]{}, 1039261396, 463563704, false));

    public static final int decodedConstant150 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -1726517595, 337818796, -484901020, -619765802, false));

    public static final int decodedConstant151 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1163451548, 1873485207, new byte[]{}, 627170085, false));

    public static final int decodedConstant152 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1349297935, 1778078367, -66653887, false));

    public static final int decodedConstant153 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1998574153, new byte[]{}, -1459636327, false));

    public static final int decodedConstant154 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -1273151770, 875284946, -1405068095, false));

    public static final int decodedConstant155 = Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 1190035360, -570166094, false));

    public static final int decodedConstant156 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(1666249542, 1278146130, 1881722376, 1146282262, new byte[]{}, false));

    public static final int decodedConstant157 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1455937950, -1106911829, new byte[]{}, false));

    public static final int decodedConstant158 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1737848749, -447295726, 1386508577, false));

    public static final int decodedConstant159 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1199996109, 62909545, 952548260, new byte[]{}, 792425738, false));

    public static final int decodedConstant160 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-90394008, -497805073, 1994027013, 1491493971, new byte[]{}, false));

    public static final int decodedConstant161 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1782549946, -1170729779, new byte[]{}, false));

    public static final int decodedConstant162 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1926301138, 1990819888, -1067500313, new byte[]{}, false));

    public static final int decodedConstant163 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1656116666, -328270535, new byte[]{}, 1727425290, 788679261, false));

    public static final int decodedConstant164 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1858766071, new byte[]{}, 1574865152, 185660726, false));

    public static final int decodedConstant165 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1155485451, new byte[]{}, -310896557, false));

    public static final int decodedConstant166 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1761194885, -790025902, new byte[]{}, 281134549, 461215392, false));

    public static final int decodedConstant167 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-1837322012, -1709933490, new byte[]{}, false));

    public static final int decodedConstant168 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(-80801861, -1958784735, -1447862274, -488376660, new byte[]{}, false));

    public static final int decodedConstant169 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(168877308, -1781080269, new byte[]{}, 199697049, false));

    public static final int decodedConstant170 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(493188282, 1131475405, 230770263, new byte[]{}, false));

    public static final int decodedConstant171 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1661827852, new byte[]{}, -1864993498, 565610561, false));

    public static final int decodedConstant172 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, -238179933, -1642318024, 51936697, false));

    public static final int decodedConstant173 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1988017545, -2091862858, new byte[]{}, 1185769525, -598888118, false));

    public static final int decodedConstant174 = Integer.parseInt(StringDecoder.decodeIntBytesInt(1974204717, new byte[]{}, -1277867191, false));

    /**
     * dispatch never reads this field; the list element case is -1141329888 and casts the receiver
     * to ArrayList, so a List of another class there throws ClassCastException.
     */
    public static final int listGet = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1054400524, -430861418, -402747859, new byte[]{}, false));

    public static final int decodedConstant176 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1810421396, new byte[]{}, -283263230, false));

    public static final int decodedConstant177 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(1841913586, 1787777992, -1773981357, new byte[]{}, 1577484692, false));

    public static final int decodedConstant178 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1586706071, -1637179935, -613711345, new byte[]{}, 1466668832, false));

    public static final int decodedConstant179 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-215622966, -708786015, -1627246070, new byte[]{}, false));

    public static final int decodedConstant180 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(335425666, 1745823709, 1396157988, new byte[]{}, false));

    public static final int decodedConstant181 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1966062960, 2116641572, 1434558435, new byte[]{}, false));

    public static final int decodedConstant182 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(2024069761, 1317316890, -1445154140, new byte[]{}, false));

    public static final int decodedConstant183 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(228086541, -976622371, new byte[]{}, 1808777882, false));

    public static final int decodedConstant184 = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-804158124, 808408560, -1219599179, new byte[]{}, -1575463928, false));

    public static final int decodedConstant185 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1596638768, -1075273373, new byte[]{}, 257668107, -451103233, false));

    public static final int decodedConstant186 = Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1902625141, 148911034, new byte[]{}, false));

    public static final int decodedConstant187 = Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1283899136, 13398390, 1983056403, false));

    public static final int decodedConstant188 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-57733278, 1504718510, -566642739, new byte[]{}, false));

    public static final int decodedConstant189 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1739849746, new byte[]{}, 707242723, 539683189, false));

    public static final int decodedConstant190 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 555130792, -836466381, -373234942, 1337244261, false));

    public static final int decodedConstant191 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1445984467, 2011153807, new byte[]{}, -1892429051, false));

    public static final int decodedConstant192 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-451127565, new byte[]{}, 1253971403, false));

    public static final int decodedConstant193 = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(483805176, new byte[]{}, -1822130377, 698965178, false));

    public static final int decodedConstant194 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1156985890, -349467513, -254571716, new byte[]{}, false));

    public static final int decodedConstant195 = Integer.parseInt(StringDecoder.decodeFourIntsBytes(1091324668, 1309655923, 1866581751, 1074224889, new byte[]{}, false));

    public static final int decodedConstant196 = Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1522625600, 273101227, 1080870194, 1004369046, false));

    public static final int decodedConstant197 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-963528668, 749431394, new byte[]{}, -242911748, false));

    public static final int decodedConstant198 = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-968893553, 1558728823, 626375948, new byte[]{}, false));

    public static final int decodedConstant199 = Integer.parseInt(StringDecoder.decodeIntBytesInt(-108397293, new byte[]{}, -522556217, false));

    /**
     * This is the last decoded field; all 200 are public, so other classes read them directly, and
     * each read first triggers this class's initialization if it has not run yet.
     */
    public static final int decodedConstant200 = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1580541607, -106376566, new byte[]{}, 1981657757, false));

    // The op names callers use: each holds the number of the case that performs that call.
    public static final int ADD_FLAGS = -1141329756;
    /**
     * Passing this id selects case -1141329877, which adds the TextWatcher in args[0] to an
     * EditText receiver; the watcher is added, not swapped in, so calling it twice with the same
     * watcher registers it twice.
     */
    public static final int ADD_TEXT_CHANGED_LISTENER = -1141329877;
    /**
     * No case in dispatch has this id, so dispatch sends it through the default branch to
     * ApiDispatcher.route with target and args unchanged; the same holds for APPEND_STRING on the
     * next line.
     */
    public static final int APPEND_INT = -1141330113;
    public static final int APPEND_STRING = -1141330119;
    /**
     * Selects JSONArray.getString with the index in args[0]; it pairs with ARRAY_LENGTH, whose
     * case returns the length, so a loop from 0 to length - 1 stays within the indices getString
     * accepts.
     */
    public static final int ARRAY_GET = -1141329803;
    public static final int ARRAY_LENGTH = -1141329804;
    /**
     * CLEAR_FLAGS, opClearFlags and clearFlagsIndex all hold -1141329752, so the three names reach
     * the same Window.clearFlags case.
     */
    public static final int CLEAR_FLAGS = -1141329752;
    public static final int EDITABLE_LENGTH = -1141329875;
    public static final int EQUALS_IGNORE_CASE = -1141329735;
    /**
     * The case for this id calls fetchFakeAppResult on the receiver and returns null, so a caller
     * sees no result through dispatch; any outcome has to arrive by other means.
     */
    public static final int FAKE_FINDER_RETRY = -1141329872;
    public static final int FIND_VIEW_BY_ID = -1141329749;
    public static final int FN_GET_INPUT_LENGTH = -1141329786;
    /**
     * Falls outside the switch's id range, so dispatch forwards it to ApiDispatcher.route; the
     * Exception.getMessage case in dispatch is -1141329746 and the WCryptoException one is
     * -1141329769.
     */
    public static final int FN_GET_MESSAGE = -1141330099;
    public static final int FN_GET_STACK_TRACE = -1141329745;
    public static final int FN_PUT_EXTRA_INT = -1141329776;
    public static final int GET_AUTHORITY = -1141329733;
    public static final int GET_COLOR = -1141329845;
    /**
     * The case for this id calls getApplicationContext on a Context receiver, which returns the
     * application-wide context rather than the receiver itself.
     */
    public static final int GET_CONTEXT = -1141329740;
    public static final int GET_DECOR_VIEW = -1141329754;
    public static final int GET_DOCUMENT_ID = -1141329738;
    public static final int GET_PATH = -1141329734;
    public static final int GET_SCHEME = -1141329736;
    /**
     * Its case is a static call, so the target is ignored and a caller can pass null as the
     * receiver.
     */
    public static final int GET_STORAGE_DIRECTORY = -1141329911;
    public static final int GET_TEXT = -1141329876;
    public static final int GET_VIEW = -1141329828;
    public static final int INFLATE = -1141329829;
    /**
     * INT_TO_STRING, STRING_VALUE_OF, arrayToString, bufferToStringId, intToString and
     * stringValueOf all hold -1141329744, whose case returns String.valueOf(args[0]) and ignores
     * the target; for example args[0] = Integer 7 gives "7" and a null args[0] gives "null".
     */
    public static final int INT_TO_STRING = -1141329744;
    public static final int IS_DOCUMENT_URI = -1141329739;
    public static final int JSON_TO_STRING = -1141329805;
    /**
     * No case in dispatch has this id, so it goes to ApiDispatcher.route; listGetMethod holds the
     * same value and goes the same way.
     */
    public static final int LIST_GET = -1141329716;
    /**
     * Also outside the switch, as is listSizeMethod with the same value; dispatch's own size cases
     * are -1141329887 for ArrayList and -1141329817 for any Collection.
     */
    public static final int LIST_SIZE = -1141330090;
    public static final int LOAD_ANIMATION = -1141329751;
    /**
     * Case -1141329832 calls Long.parseLong on args[0], so "42" gives 42 and "4x" or null throws
     * NumberFormatException; longValueOf further down holds a different id that falls outside the
     * switch.
     */
    public static final int LONG_VALUE_OF = -1141329832;
    /**
     * Its case calls Log.e with the tag in args[0] and the message in args[1], and returns Log.e's
     * int result boxed.
     */
    public static final int PRINT_LOG = -1141329871;
    public static final int PUT_BYTES_EXTRA = -1141329873;
    public static final int PUT_EXTRA_STRING_ARRAY = -1141329802;
    public static final int REQUEST_FOCUS = -1141329783;
    public static final int SET_ANIMATION_LISTENER = -1141329750;
    public static final int SET_ATTRIBUTES = -1141329757;
    /**
     * Selects the Button form of setEnabled; the TextView form is -1141329896, and a Button
     * receiver also works there because Button extends TextView.
     */
    public static final int SET_ENABLED = -1141329874;
    /**
     * No case in dispatch has this id; the click-listener cases there are split by receiver class:
     * -1141329790 for HorizontalScrollView, -1141329789 for EditText and -1141329788 for
     * LinearLayout.
     */
    public static final int SET_ON_CLICK_LISTENER = -1141329556;
    public static final int SET_ON_FOCUS_CHANGE_LISTENER = -1141329878;
    public static final int SET_START_OFFSET = -1141329747;
    public static final int SET_STATUS_BAR_COLOR = -1141329755;
    public static final int SET_SYSTEM_UI_VISIBILITY = -1141329753;
    /**
     * Shows a FloatingActionButton; the AlertDialog.Builder show case is a separate id,
     * -1141329864.
     */
    public static final int SHOW = -1141329813;
    /**
     * Its case calls String.split, whose argument is a regular expression, so a caller splitting
     * on "." or "|" must escape it.
     */
    public static final int SPLIT = -1141329737;
    public static final int START_ANIMATION = -1141329748;
    public static final int STRING_VALUE_OF = -1141329744;
    /**
     * Outside the switch, so dispatch forwards it unchanged to ApiDispatcher.route.
     */
    public static final int TO_STRING = -1141330003;
    /**
     * From here on, names in lower camel case repeat ids already given above; for example
     * addFlagsIndex, apiFlagAddFlags and opAddFlags all equal ADD_FLAGS.
     */
    public static final int addFlagsIndex = -1141329756;
    public static final int apiFlagAddFlags = -1141329756;
    public static final int apiFlagClearFlags = -1141329752;
    public static final int apiFlagSetSystemUiVisibility = -1141329753;
    public static final int apiIdGetColor = -1141329845;
    public static final int apiIdGetDecorView = -1141329754;
    public static final int apiIdSetStatusBarColor = -1141329755;
    /**
     * Holds the same id as FN_GET_MESSAGE, which has no case in dispatch and is routed onward.
     */
    public static final int apiIdThrowableText = -1141330099;
    public static final int applyMethod = -1141329884;
    public static final int arrayToString = -1141329744;
    /**
     * Despite the name, its case parses text: it calls Boolean.parseBoolean on
     * String.valueOf(args[0]), so Boolean.TRUE and "TRUE" give true, while "yes", "1" and null
     * give false.
     */
    public static final int boxBoolean = -1141329833;
    public static final int bufferToStringId = -1141329744;
    public static final int builderSetPositiveButton = -1141329865;
    public static final int builderSetTitle = -1141329867;
    public static final int clearFlagsIndex = -1141329752;
    public static final int getColorIndex = -1141329845;
    public static final int getDecorViewIndex = -1141329754;
    /**
     * Outside the switch's range, so handled only by ApiDispatcher.route.
     */
    public static final int getStringId = -1141329183;
    public static final int glideWithMethod = -1141329886;
    /**
     * handlerCancel and handlerProceed select the two SslErrorHandler cases, which end a pending
     * certificate error by refusing or continuing the load.
     */
    public static final int handlerCancel = -1141329904;
    public static final int handlerProceed = -1141329903;
    public static final int inflateMethod = -1141329829;
    public static final int intToString = -1141329744;
    public static final int listGetMethod = -1141329716;
    public static final int listSizeMethod = -1141330090;
    /**
     * Selects getErrorMessage on the certificate-move result object, not a logging call.
     */
    public static final int logMessageCode = -1141329731;
    /**
     * This id differs from LONG_VALUE_OF and lies outside the switch, so dispatch forwards it to
     * ApiDispatcher.route rather than to the Long.parseLong case.
     */
    public static final int longValueOf = -1141329695;
    /**
     * Selects getDeviceInfo on the USIM manager receiver and returns its result unchanged.
     */
    public static final int managerInfoMethod = -1141329764;
    public static final int opAddFlags = -1141329756;
    public static final int opClearFlags = -1141329752;
    public static final int opFindViewById = -1141329749;
    public static final int opGetDecorView = -1141329754;
    /**
     * Its case needs a Resources receiver, which opGetResources yields from a Context, so the two
     * are called in that order.
     */
    public static final int opGetDisplayMetrics = -1141329859;
    /**
     * No case in dispatch has this id; View.getId is case -1141329785.
     */
    public static final int opGetId = -1141329189;
    public static final int opGetResources = -1141329860;
    public static final int opResolveColor = -1141329845;
    public static final int opSetAttributes = -1141329757;
    public static final int opSetStatusBarColor = -1141329755;
    public static final int opSetSystemUiVisibility = -1141329753;
    /**
     * Its case calls RequestOptions.placeholder with a drawable resource id and returns the
     * options it gives back, which are then handed to applyMethod.
     */
    public static final int placeholderMethod = -1141329885;
    public static final int setStatusBarColorIndex = -1141329755;
    public static final int setSystemUiVisibilityIndex = -1141329753;
    public static final int stringValueOf = -1141329744;
    /**
     * webViewLoadUrl and webViewStringMethod both hold -1141329758, the case that calls
     * WebView.loadUrl with args[0] and returns null.
     */
    public static final int webViewLoadUrl = -1141329758;
    public static final int webViewStringMethod = -1141329758;

    // The entry names callers use: each reaches the case of the id, whatever block holds it.
    public static Object call(Object target, int id, Object[] args) throws Throwable { return ApiDispatcher.route(target, id, args); }
    /**
     * invoke, callMethod and invokeMethod have the same body as call, so the entry name makes no
     * difference; none of the four enters dispatch directly, so for any id the result is whatever
     * ApiDispatcher.route returns.
     */
    public static Object invoke(Object target, int id, Object[] args) throws Throwable { return ApiDispatcher.route(target, id, args); }
    public static Object callMethod(Object target, int id, Object[] args) throws Throwable { return ApiDispatcher.route(target, id, args); }
    public static Object invokeMethod(Object target, int id, Object[] args) throws Throwable { return ApiDispatcher.route(target, id, args); }

    /**
     * Performs the library call selected by {@code callId} on {@code target} with {@code args};
     * returns the call's result, or null for void calls and unknown ids.
     */
    public static Object dispatch(Object target, int callId, Object[] args) throws Throwable {
        // The 200 cases run from -1141329929 through -1141329730 with no gaps; a receiver or
        // argument of the wrong class throws ClassCastException, a short args array throws
        // ArrayIndexOutOfBoundsException, and a null where a primitive is unboxed throws
        // NullPointerException.
        switch(callId) {
            // The camera preview cases from here to -1141329916 share one receiver; onCreate,
            // initLayout, onResume and onRestart are separate ids, so a caller keeps the order the
            // preview needs by calling them in turn.
            case -1141329929:
                ((CameraPreviewInterface)target).release();
                return null;
            case -1141329928:
                // A static call: target and args are ignored, so callers may pass null for both.
                return MIDReaderProfile.getInstance();
            case -1141329927:
                ((CameraPreviewInterface)target).setAutoCaptureEnable((Boolean)args[0]);
                return null;
            case -1141329926:
                ((CameraPreviewInterface)target).setAutoCaptureWaitTime((Integer)args[0]);
                return null;
            case -1141329925:
                ((CameraPreviewInterface)target).setTakePictureDelayTime((Integer)args[0]);
                return null;
            // Needs a Float, not a Double: a value boxed from a double literal such as 0.8 fails
            // the cast, while 0.8f works.
            case -1141329924:
                ((CameraPreviewInterface)target).setAutoCaptureThreshold((Float)args[0]);
                return null;
            case -1141329923:
                ((CameraPreviewInterface)target).setPictureDesireResolution((Integer)args[0]);
                return null;
            case -1141329922:
                ((CameraPreviewInterface)target).setRecogType((Integer)args[0]);
                return null;
            case -1141329921:
                ((CameraPreviewInterface)target).setFocusAndTakePictureEnable((Boolean)args[0]);
                return null;
            case -1141329920:
                ((CameraPreviewInterface)target).setStartCameraFailedListener((CameraPreviewInterface.StartCameraFailedListener)args[0]);
                return null;
            case -1141329919:
                ((CameraPreviewInterface)target).onCreate();
                return null;
            case -1141329918:
                ((CameraPreviewInterface)target).initLayout((View)args[0], (CameraOverlayView)args[1], ((Integer)args[2]).intValue());
                return null;
            case -1141329917:
                ((CameraPreviewInterface)target).onResume();
                return null;
            case -1141329916:
                ((CameraPreviewInterface)target).onRestart();
                return null;
            case -1141329915:
                ((RecognizeInterface)target).onDestroy();
                return null;
            case -1141329914:
                ((RecognizeInterface)target).initLayout((CardPointView)args[0]);
                return null;
            case -1141329913:
                ((RecognizeInterface)target).startRecognizeAutoCrop();
                return null;
            case -1141329912:
                // args[0] is unboxed to a boolean before being passed, so null there throws
                // NullPointerException.
                return ((RecognizeResult)target).getRecogResultImage(((Boolean)args[0]).booleanValue());
            case -1141329911:
                // A static call that ignores target and returns the shared external storage root
                // as a File, which the File cases below then query.
                return Environment.getExternalStorageDirectory();
            case -1141329910:
                return ((File)target).getAbsolutePath();
            case -1141329909:
                // exists and mkdir return primitive booleans that come back boxed as Boolean;
                // mkdir gives false when the directory already exists or its parent is missing.
                return ((File)target).exists();
            case -1141329908:
                return ((File)target).mkdir();
            case -1141329907:
                ((CookieManager)target).setAcceptCookie((Boolean)args[0]);
                return null;
            case -1141329906:
                // Returns the OkHttp Cookie in its header-style text form, which a caller can pass
                // as args[1] of the setCookie case.
                return ((Cookie)target).toString();
            case -1141329905:
                ((CookieManager)target).setCookie((String)args[0], (String)args[1]);
                return null;
            case -1141329904:
                ((SslErrorHandler)target).cancel();
                return null;
            case -1141329903:
                ((SslErrorHandler)target).proceed();
                return null;
            case -1141329902:
                ((GridView)target).setOnItemClickListener((AdapterView.OnItemClickListener)args[0]);
                return null;
            case -1141329901:
                // Context.getSystemService returns null for a name it does not know, so the next
                // cast or call in the caller must allow for that.
                return ((Context)target).getSystemService((String)args[0]);
            case -1141329900:
                // Gives the Display whose getMetrics case follows; the two are needed in this
                // order because getMetrics fills a DisplayMetrics the caller supplies.
                return ((WindowManager)target).getDefaultDisplay();
            case -1141329899:
                ((Display)target).getMetrics((DisplayMetrics)args[0]);
                return null;
            case -1141329898:
                ((GridView)target).setNumColumns((Integer)args[0]);
                return null;
            case -1141329897:
                // The receiver is ignored; for example args[0] = 42 gives "42". Unlike -1141329744
                // this unboxes, so a null args[0] throws NullPointerException here.
                return String.valueOf(((Integer)args[0]).intValue());
            case -1141329896:
                ((TextView)target).setEnabled((Boolean)args[0]);
                return null;
            case -1141329895:
                // Intent.putParcelableArrayListExtra returns the same Intent, so a caller can keep
                // chaining extras on the returned value.
                return ((Intent)target).putParcelableArrayListExtra((String)args[0], (ArrayList)args[1]);
            case -1141329894:
                // The two-argument inflate attaches the new view to args[1] when it is non-null;
                // case -1141329829 takes attachToRoot explicitly in args[2].
                return ((LayoutInflater)target).inflate(((Integer)args[0]).intValue(), (ViewGroup)args[1]);
            case -1141329893:
                ((View)target).setTag(args[0]);
                return null;
            case -1141329892:
                return ((View)target).getTag();
            case -1141329891:
                return ((ImageView)target).getLayoutParams();
            case -1141329890:
                return ((View)target).getLayoutParams();
            case -1141329889:
                ((View)target).setAlpha((Float)args[0]);
                return null;
            case -1141329888:
                // args[0] is unboxed to the index; an index below 0 or at or beyond size() throws
                // IndexOutOfBoundsException.
                return ((ArrayList)target).get((Integer)args[0]);
            case -1141329887:
                return ((ArrayList)target).size();
            case -1141329886:
                // The Context comes from args[0], not from target; this is the first step of a
                // load whose request builder later takes options through -1141329884.
                return Glide.with((Context)args[0]);
            case -1141329885:
                // Returns the options with the placeholder drawable set, ready for the apply case
                // below.
                return ((RequestOptions)target).placeholder(((Integer)args[0]).intValue());
            case -1141329884:
                // Applies the options in args[0] to the request builder and returns the builder
                // for further chaining.
                return ((RequestBuilder)target).apply((BaseRequestOptions)args[0]);
            case -1141329883:
                ((JsonSyntaxException)target).printStackTrace();
                return null;
            case -1141329882:
                // disableHtmlEscaping returns the same builder, so this case goes before create at
                // -1141329881, which builds the Gson instance from the settings collected so far.
                return ((GsonBuilder)target).disableHtmlEscaping();
            case -1141329881:
                return ((GsonBuilder)target).create();
            case -1141329880:
                ((UnsupportedEncodingException)target).printStackTrace();
                return null;
            case -1141329879:
                ((ParseException)target).printStackTrace();
                return null;
            // The EditText cases run to -1141329875: listeners are attached here and at
            // -1141329877, the current text is read at -1141329876, and its length at -1141329875.
            case -1141329878:
                ((EditText)target).setOnFocusChangeListener((View.OnFocusChangeListener)args[0]);
                return null;
            case -1141329877:
                ((EditText)target).addTextChangedListener((TextWatcher)args[0]);
                return null;
            case -1141329876:
                return ((EditText)target).getText();
            case -1141329875:
                // Returns the character count of the Editable from the getText case; an empty
                // field gives 0.
                return ((Editable)target).length();
            case -1141329874:
                ((Button)target).setEnabled((Boolean)args[0]);
                return null;
            case -1141329873:
                // Stores a byte array extra under the key in args[0] and returns the Intent for
                // chaining.
                return ((Intent)target).putExtra((String)args[0], (byte[])args[1]);
            case -1141329872:
                ((FakeFinder)target).fetchFakeAppResult();
                return null;
            case -1141329871:
                // Returns Log.e's int result boxed as Integer.
                return Log.e((String)args[0], (String)args[1]);
            case -1141329870:
                // Removes leading and trailing characters at or below a space, so "  ab " gives
                // "ab" and "   " gives "".
                return ((String)target).trim();
            case -1141329869:
                // A static call, so target is ignored; its result is the receiver the log case
                // -1141329868 expects.
                return FirebaseCrashlytics.getInstance();
            case -1141329868:
                ((FirebaseCrashlytics)target).log((String)args[0]);
                return null;
            case -1141329867:
                // The builder cases through -1141329864 return objects a caller chains: setTitle,
                // setMessage and setPositiveButton each return the builder, and show builds the
                // dialog, displays it and returns it, so show comes last.
                return ((AlertDialog.Builder)target).setTitle((CharSequence)args[0]);
            case -1141329866:
                return ((AlertDialog.Builder)target).setMessage((CharSequence)args[0]);
            case -1141329865:
                return ((AlertDialog.Builder)target).setPositiveButton((CharSequence)args[0], (DialogInterface.OnClickListener)args[1]);
            case -1141329864:
                return ((AlertDialog.Builder)target).show();
            case -1141329863:
                // A static call returning this process's id, boxed, which -1141329862 accepts as
                // args[0].
                return android.os.Process.myPid();
            case -1141329862:
                // With this process's id from -1141329863 the process is ended during the call, so
                // the return after it is not reached in that case.
                android.os.Process.killProcess((Integer)args[0]);
                return null;
            case -1141329861:
                // JSONObject.put returns the object itself for chaining; this case accepts any
                // value object, while -1141329806 and -1141329774 take a double and an int.
                return ((JSONObject)target).put((String)args[0], args[1]);
            case -1141329860:
                return ((Context)target).getResources();
            case -1141329859:
                // Needs a Resources receiver, which the getResources case just above gives from a
                // Context.
                return ((Resources)target).getDisplayMetrics();
            case -1141329858:
                // A static call: the Context is args[0] and the drawable resource id args[1]; the
                // receiver is ignored.
                return ContextCompat.getDrawable((Context)args[0], (Integer)args[1]);
            case -1141329857:
                ((Canvas)target).drawPath((Path)args[0], (Paint)args[1]);
                return null;
            case -1141329856:
                ((Paint)target).setColor(((Integer)args[0]).intValue());
                return null;
            case -1141329855:
                ((Paint)target).setStrokeWidth((Float)args[0]);
                return null;
            case -1141329854:
                ((Canvas)target).drawLine((Float)args[0], (Float)args[1], (Float)args[2], (Float)args[3], (Paint)args[4]);
                return null;
            case -1141329853:
                ((NinePatchDrawable)target).setBounds((Rect)args[0]);
                return null;
            case -1141329852:
                ((NinePatchDrawable)target).draw((Canvas)args[0]);
                return null;
            case -1141329851:
                ((Canvas)target).drawRect((Rect)args[0], (Paint)args[1]);
                return null;
            case -1141329850:
                ((Paint)target).setStyle((Paint.Style)args[0]);
                return null;
            case -1141329849:
                ((Paint)target).setTextSize((Float)args[0]);
                return null;
            case -1141329848:
                ((Paint)target).setTextAlign((Paint.Align)args[0]);
                return null;
            case -1141329847:
                ((Paint)target).getTextBounds((String)args[0], ((Integer)args[1]).intValue(), ((Integer)args[2]).intValue(), (Rect)args[3]);
                return null;
            case -1141329846:
                ((Path)target).reset();
                return null;
            case -1141329845:
                // Also static: the Context and color resource id come from args; it returns the
                // resolved color as a boxed int.
                return ContextCompat.getColor((Context)args[0], (Integer)args[1]);
            case -1141329844:
                ((Path)target).moveTo((Float)args[0], (Float)args[1]);
                return null;
            case -1141329843:
                ((Path)target).lineTo((Float)args[0], (Float)args[1]);
                return null;
            case -1141329842:
                ((Paint)target).setDither((Boolean)args[0]);
                return null;
            case -1141329841:
                ((Paint)target).setAntiAlias((Boolean)args[0]);
                return null;
            case -1141329840:
                ((Paint)target).setStrokeCap((Paint.Cap)args[0]);
                return null;
            case -1141329839:
                // True only when the preference key in args[0] has a stored value.
                return ((SharedPreferences)target).contains((String)args[0]);
            case -1141329838:
                // Unboxes args[0] and reboxes it, so the result equals the Boolean passed in, and
                // a null or non-Boolean args[0] throws.
                return ((Boolean)args[0]).booleanValue();
            case -1141329837:
                // Narrows any Number to int the way Java does: Double 3.9 gives 3, and Long
                // 5000000000 keeps its low 32 bits and gives 705032704.
                return ((Number)target).intValue();
            case -1141329836:
                return ((Long)args[0]).longValue();
            case -1141329835:
                return ((Number)target).longValue();
            case -1141329834:
                // Returns the stored string for key args[0], or args[1] when the key is absent.
                return ((SharedPreferences)target).getString((String)args[0], (String)args[1]);
            case -1141329833:
                return Boolean.parseBoolean(String.valueOf(args[0]));
            case -1141329832:
                // Parses a decimal long from args[0]; "-12" gives -12, and empty, non-numeric or
                // out-of-range text throws NumberFormatException.
                return Long.parseLong((String)args[0]);
            case -1141329831:
                ((Throwable)target).printStackTrace();
                return null;
            case -1141329830:
                // Calls a one-argument Kotlin function with args[0] and returns its result.
                return ((Function1)target).invoke(args[0]);
            case -1141329829:
                // Unlike -1141329894, the attachToRoot flag comes from args[2]; with false,
                // args[1] only supplies layout parameters and the view is returned unattached.
                return ((LayoutInflater)target).inflate(((Integer)args[0]).intValue(), (ViewGroup)args[1], ((Boolean)args[2]).booleanValue());
            case -1141329828:
                // Fragment.getView is null before the fragment's view is created and after it is
                // destroyed.
                return ((Fragment)target).getView();
            case -1141329827:
                return FakeFinderSupportUtil.getIgnoredToday();
            case -1141329826:
                return ((Iterable)target).iterator();
            case -1141329825:
                // These four getters read one RemoteAppResult: package id, installer, version code
                // and version name.
                return ((RemoteAppResult)target).getPackageId();
            case -1141329824:
                return ((RemoteAppResult)target).getInstaller();
            case -1141329823:
                return ((RemoteAppResult)target).getVersionCode();
            case -1141329822:
                return ((RemoteAppResult)target).getVersionName();
            case -1141329821:
                return ((FakeFinder)target).getInstallId();
            case -1141329820:
                // Converts the Long in args[0] to decimal text; for example 1234 gives "1234". The
                // receiver is ignored.
                return String.valueOf(((Long)args[0]).longValue());
            case -1141329819:
                // A static call: the FragmentManager and the list come from args, and the receiver
                // is ignored.
                FakeFinderSupportUtil.showRemoteAppReportDialog((FragmentManager)args[0], (List)args[1]);
                return null;
            case -1141329818:
                // A Kotlin interface default method reached through its DefaultImpls holder, so
                // the listener itself is passed as args[0], followed by a String and an Integer.
                RemoteAppDetectListener.DefaultImpls.onResultFail((RemoteAppDetectListener)args[0], (String)args[1], (Integer)args[2]);
                return null;
            case -1141329817:
                return ((Collection)target).size();
            case -1141329816:
                ((Handler)target).removeCallbacks((Runnable)args[0]);
                return null;
            case -1141329815:
                // List.contains compares with equals, so an equal but different object still
                // counts as found.
                return ((List)target).contains(args[0]);
            case -1141329814:
                // Like -1141329819, but args[2] adds a listener told when the dialog is dismissed.
                FakeFinderSupportUtil.showDangerReportDialog((FragmentManager)args[0], (List)args[1], (DangerReportDialogDismissListener)args[2]);
                return null;
            case -1141329813:
                ((FloatingActionButton)target).show();
                return null;
            case -1141329812:
                ((LinearLayoutManager)target).setOrientation((Integer)args[0]);
                return null;
            case -1141329811:
                ((RecyclerView)target).setLayoutManager((RecyclerView.LayoutManager)args[0]);
                return null;
            case -1141329810:
                ((RecyclerView)target).setItemAnimator((RecyclerView.ItemAnimator)args[0]);
                return null;
            case -1141329809:
                ((RecyclerView)target).setAdapter((RecyclerView.Adapter)args[0]);
                return null;
            case -1141329808:
                // A static call; the UUID's string form from -1141329807 is the usual 36-character
                // hyphenated text.
                return UUID.randomUUID();
            case -1141329807:
                return ((UUID)target).toString();
            case -1141329806:
                // args[1] must be a Double: an Integer fails the cast, and JSONObject rejects NaN
                // and infinite values with JSONException.
                return ((JSONObject)target).put((String)args[0], ((Double)args[1]).doubleValue());
            case -1141329805:
                return ((JSONObject)target).toString();
            case -1141329804:
                return ((JSONArray)target).length();
            case -1141329803:
                // Reads the element at index args[0] as a string; a missing index throws
                // JSONException.
                return ((JSONArray)target).getString((Integer)args[0]);
            case -1141329802:
                return ((Intent)target).putExtra((String)args[0], (String[])args[1]);
            case -1141329801:
                return ((FragmentManager)target).getFragments();
            case -1141329800:
                // Starts a share chain: from takes the Activity in args[0], the setters up to
                // -1141329796 each return the builder, and startChooser at -1141329795 launches
                // the chooser, so it comes last.
                return ShareCompat.IntentBuilder.from((Activity)args[0]);
            case -1141329799:
                return ((ShareCompat.IntentBuilder)target).setType((String)args[0]);
            case -1141329798:
                return ((ShareCompat.IntentBuilder)target).setChooserTitle((CharSequence)args[0]);
            case -1141329797:
                return ((ShareCompat.IntentBuilder)target).setSubject((String)args[0]);
            case -1141329796:
                return ((ShareCompat.IntentBuilder)target).setText((CharSequence)args[0]);
            case -1141329795:
                ((ShareCompat.IntentBuilder)target).startChooser();
                return null;
            case -1141329794:
                // Returns whether the device has a secure lock set, boxed as Boolean.
                return ((KeyguardManager)target).isDeviceSecure();
            case -1141329793:
                // Wraps the Context in args[0]; its result is the receiver that -1141329792 needs.
                return NotificationManagerCompat.from((Context)args[0]);
            case -1141329792:
                return ((NotificationManagerCompat)target).areNotificationsEnabled();
            case -1141329791:
                ((EditText)target).setContentDescription((CharSequence)args[0]);
                return null;
            case -1141329790:
                ((HorizontalScrollView)target).setOnClickListener((View.OnClickListener)args[0]);
                return null;
            case -1141329789:
                ((EditText)target).setOnClickListener((View.OnClickListener)args[0]);
                return null;
            case -1141329788:
                ((LinearLayout)target).setOnClickListener((View.OnClickListener)args[0]);
                return null;
            case -1141329787:
                ((LinearLayout)target).setContentDescription((CharSequence)args[0]);
                return null;
            case -1141329786:
                // Returns the current input length of the keypad control receiver, boxed.
                return ((TransKeyCtrl)target).getInputLength();
            case -1141329785:
                return ((View)target).getId();
            case -1141329784:
                // Returns the full resource name for the id in args[0]; an id that matches no
                // resource throws Resources.NotFoundException.
                return ((Resources)target).getResourceName((Integer)args[0]);
            case -1141329783:
                // View.requestFocus returns whether the view took focus, boxed as Boolean.
                return ((EditText)target).requestFocus();
            case -1141329782:
                ((EditText)target).clearFocus();
                return null;
            case -1141329781:
                ((EditText)target).setSelected((Boolean)args[0]);
                return null;
            case -1141329780:
                ((TransKeyCtrl)target).pauseCursor();
                return null;
            case -1141329779:
                ((TransKeyCtrl)target).finishTransKey((Boolean)args[0]);
                return null;
            case -1141329778:
                ((ConstraintLayout)target).setBackgroundColor((Integer)args[0]);
                return null;
            case -1141329777:
                // The keypad data getters here and at -1141329775 return whatever the control
                // gives, without conversion.
                return ((TransKeyCtrl)target).getCipherDataEx();
            case -1141329776:
                // Adds an int extra; args[1] is unboxed, so null throws NullPointerException.
                return ((Intent)target).putExtra((String)args[0], ((Integer)args[1]).intValue());
            case -1141329775:
                return ((TransKeyCtrl)target).getSecureKey();
            case -1141329774:
                return ((JSONObject)target).put((String)args[0], ((Integer)args[1]).intValue());
            case -1141329773:
                return ((WPassword)target).getSecret();
            case -1141329772:
                // Compares two char arrays element by element; both null gives true, one null
                // gives false, and arrays of different length give false.
                return Arrays.equals((char[])args[0], (char[])args[1]);
            case -1141329771:
                // Passes the secure keypad from args[0] to the generator receiver and returns the
                // password object it creates.
                return ((WPasswordGenerator)target).createPKCS12Password((WSecureKeyPad)args[0]);
            case -1141329770:
                return ((WErrorCode)target).getErrorCode();
            case -1141329769:
                return ((WCryptoException)target).getMessage();
            case -1141329768:
                // These three ids are used in sequence: get the process-wide lifecycle owner, take
                // its Lifecycle at -1141329767, and register an observer at -1141329766.
                return ProcessLifecycleOwner.get();
            case -1141329767:
                return ((LifecycleOwner)target).getLifecycle();
            case -1141329766:
                ((Lifecycle)target).addObserver((LifecycleObserver)args[0]);
                return null;
            case -1141329765:
                ((PackageManager.NameNotFoundException)target).printStackTrace();
                return null;
            case -1141329764:
                return ((NiceUsimManager)target).getDeviceInfo();
            case -1141329763:
                // args[0] is the accessibility action id and args[1] a Bundle of arguments; the
                // boolean result is returned boxed.
                return ((FrameLayout)target).performAccessibilityAction((Integer)args[0], (Bundle)args[1]);
            case -1141329762:
                // Toast.makeText only builds the toast from the resource id in args[1] and the
                // duration in args[2]; nothing is displayed until the caller shows the returned
                // Toast.
                return Toast.makeText((Context)args[0], ((Integer)args[1]).intValue(), ((Integer)args[2]).intValue());
            case -1141329761:
                // System.exit does not return normally, so the return null after it is not
                // reached.
                System.exit((Integer)args[0]);
                return null;
            case -1141329760:
                // Passes the String in args[0] to the certificate-move receiver and returns its
                // result, which the result getters at -1141329759, -1141329741 and -1141329731
                // read.
                return ((BradezoCertMove)target).requestPKCS12((String)args[0]);
            case -1141329759:
                return ((BradezoCertMoveResult)target).getErrorCode();
            case -1141329758:
                ((WebView)target).loadUrl((String)args[0]);
                return null;
            case -1141329757:
                ((Window)target).setAttributes((WindowManager.LayoutParams)args[0]);
                return null;
            case -1141329756:
                ((Window)target).addFlags((Integer)args[0]);
                return null;
            case -1141329755:
                ((Window)target).setStatusBarColor((Integer)args[0]);
                return null;
            case -1141329754:
                // Gives the decor view that -1141329753 needs, since setSystemUiVisibility is a
                // View method, not a Window one.
                return ((Window)target).getDecorView();
            case -1141329753:
                ((View)target).setSystemUiVisibility((Integer)args[0]);
                return null;
            case -1141329752:
                ((Window)target).clearFlags((Integer)args[0]);
                return null;
            case -1141329751:
                // Load the animation first, then set its listener at -1141329750 and offset at
                // -1141329747, and finally start it on an ImageView at -1141329748.
                return AnimationUtils.loadAnimation((Context)args[0], (Integer)args[1]);
            case -1141329750:
                ((Animation)target).setAnimationListener((Animation.AnimationListener)args[0]);
                return null;
            case -1141329749:
                // findViewById returns null when the dialog's layout has no view with the id in
                // args[0].
                return ((Dialog)target).findViewById((Integer)args[0]);
            case -1141329748:
                ((ImageView)target).startAnimation((Animation)args[0]);
                return null;
            case -1141329747:
                ((Animation)target).setStartOffset((Long)args[0]);
                return null;
            case -1141329746:
                // getMessage can be null for exceptions built without a message.
                return ((Exception)target).getMessage();
            case -1141329745:
                return ((Exception)target).getStackTrace();
            case -1141329744:
                // Uses the Object overload of String.valueOf, so the result is the argument's
                // toString(), or "null" when args[0] is null.
                return String.valueOf(args[0]);
            case -1141329743:
                return ((BradezoCertMove)target).requestAuthCode();
            case -1141329742:
                // TimerTask.cancel returns true only when it stopped at least one scheduled run; a
                // second cancel returns false.
                return ((TimerTask)target).cancel();
            case -1141329741:
                return ((BradezoCertMoveResult)target).getPKCS12();
            case -1141329740:
                return ((Context)target).getApplicationContext();
            case -1141329739:
                return DocumentsContract.isDocumentUri((Context)args[0], (Uri)args[1]);
            case -1141329738:
                // Call it after isDocumentUri at -1141329739 returns true; for a URI that is not a
                // document URI it throws IllegalArgumentException.
                return DocumentsContract.getDocumentId((Uri)args[0]);
            case -1141329737:
                // Splits on a regular expression and drops trailing empty strings, so
                // "primary:Download/a" split on ":" gives two parts, and "a::" gives just "a".
                return ((String)target).split((String)args[0]);
            case -1141329736:
                // getScheme is null for a relative URI, and getPath and getAuthority below can be
                // null too.
                return ((Uri)target).getScheme();
            case -1141329735:
                // Compares ignoring case; a null args[0] gives false rather than an exception.
                return ((String)target).equalsIgnoreCase((String)args[0]);
            case -1141329734:
                return ((Uri)target).getPath();
            case -1141329733:
                return ((Uri)target).getAuthority();
            case -1141329732:
                // Looks up the constant named args[1] in the enum class args[0]; an unknown name
                // throws IllegalArgumentException.
                return Enum.valueOf((Class)args[0], (String)args[1]);
            case -1141329731:
                return ((BradezoCertMoveResult)target).getErrorMessage();
            case -1141329730:
                // Reads a Kotlin Lazy, which computes its value on first access and returns that
                // same value after that.
                return ((Lazy)target).getValue();
            default:
                // Any id outside -1141329929..-1141329730, such as APPEND_INT, goes to
                // ApiDispatcher.route with the same target, id and args, and its result is
                // returned unchanged.
                return ApiDispatcher.route(target, callId, args);
        }
    }

    /**
     * Returns null for every input and uses none of its parameters, so a caller reaches no call
     * through it.
     */
    public static Object dispatchOther(Object target, int callId, Object[] args) throws Throwable {
        return null;
    }
    
}
