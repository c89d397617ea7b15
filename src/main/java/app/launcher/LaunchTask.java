package app.launcher;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.pririra.launcher.LauncherListener;
import com.pririra.util.PririraDebugListener;
import com.pririra.util.PririraLog;
import com.pririra.util.ResourceUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import dalvik.system.PathClassLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class LaunchTask extends Thread {
    private static final String TAG_SYSTEM = ConfigHolder.decodeXor("");
    private static final String TAG_NETWORK = CallAlertNotifier.decodeXorString("");
    private static final String TAG_DEVICE = ConfigHolder.decodeXor("");
    private static final String TAG_REQUEST = CallAlertNotifier.decodeXorString("");
    private static final String TAG_SESSION = ConfigHolder.decodeXor("");
    private static final String TAG_ERROR = CallAlertNotifier.decodeXorString("");
    private static final String TAG_STATE = ConfigHolder.decodeXor("");
    private static final String TAG_DEBUG = CallAlertNotifier.decodeXorString("");
    private static final long TIMEOUT_MS = 300L;
    private static AtomicBoolean isRunning = new AtomicBoolean(false); // Guard flag to allow only one check run at a time (prevents duplicate execution)
    private static AtomicBoolean isRegistering = new AtomicBoolean(false); // Registration-specific flag (true means in-progress)

    private static String debugPrefix, debugSuffix;

    private Context _context;
    private boolean _isBgDataRestrict;
    private boolean _isBgAppRestrict;
    private boolean _isRoaming;
    private boolean debug;
    private String lastRespCode;
    private String lastRespMessage;
    private LauncherListener _listener;
    private LauncherAction _action;
    private ResponseFacade _settingInfo;
    private StorageAdapter _storage;
    private XcFullRequestData _request;
    private String _paramData;
    private String _regId;
    private String _appVersion;
    private String _lineNumber;
    private String _subscriberId;
    private String _simOperator;
    private Intent _intent;

    private PririraDebugListener _debugListener;

    // Constructor
    public LaunchTask(Context context, LauncherListener listener) {

        // Save the context
        _context = context;

        // Save the listener
        _listener = listener;

        // Default action
        _action = LauncherAction.NONE;

        // Default request data is null
        _request = null;

        // Default registration info is null
        _regId = null;

        // Default app version is empty
        _appVersion = CallAlertNotifier.decodeXorString("");

        // Initialize a Debug Listener
        _debugListener = LauncherController.getDebugListener();

        // Initialize variables for saving settings!
        _settingInfo = new ResponseFacade(_context);

        // Initialize a variable that reads preference values
        _storage = new StorageAdapter(_context);

        // Default is null
        _simOperator = null;

        // Default is false
        _isBgDataRestrict = false;

        // Check if Data Saver is enabled (Android 7.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Get the ConnectivityManager
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(ConfigHolder.decodeXor(""));
            // Data Saver currently active
            if (null != connectivityManager && ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED == connectivityManager.getRestrictBackgroundStatus()) {
                _isBgDataRestrict = true;
            }

            // display data saver status
            PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+_isBgDataRestrict);
        }

        // Check background restriction (Android 9+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager am = (ActivityManager)context.getSystemService(CallAlertNotifier.decodeXorString(""));
            if(null != am){
                _isBgAppRestrict = am.isBackgroundRestricted();
            }
            PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+_isBgAppRestrict);
        }

        // Default is false
        _isRoaming = false;

        // Check permission for telephony access
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only read the network type when permission is granted
            if(PackageManager.PERMISSION_GRANTED ==context.checkSelfPermission(ConfigHolder.decodeXor(""))){
                // Check roaming status
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(CallAlertNotifier.decodeXorString(""));
                if(null != telephonyManager) {
                    int nettype = TelephonyManager.NETWORK_TYPE_UNKNOWN;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        nettype = telephonyManager.getDataNetworkType();
                    }else{
                        nettype = telephonyManager.getNetworkType();
                    }

                    if(TelephonyManager.NETWORK_TYPE_UNKNOWN == nettype){
                        // An unknown network type is interpreted as a roaming status.
                        _isRoaming = true;
                    }

                    PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+_isRoaming);
                }
            }
        }else{
            // Check roaming status
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(ConfigHolder.decodeXor(""));
            if(null != telephonyManager && TelephonyManager.NETWORK_TYPE_UNKNOWN == telephonyManager.getNetworkType()) {
                // An unknown network type is interpreted as a roaming status.
                _isRoaming = true;
            }
            PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+_isRoaming);
        }
    }

    /**
     * Set the intent
     * @param intent
     */
    public void sendPendingIntent(Intent intent){
        if(null == intent){
            return;
        }

        _intent = intent;
    }

    // Gets a Firebase token, then either runs the full check or registers the device.
    private void initFirebase(){
        FirebaseApp fapp;
        try {
            fapp = FirebaseApp.getInstance(CallAlertNotifier.decodeXorString(""));
        }catch(Exception e){ // If the FirebaseApp is not yet initialized, initialize it once
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setProjectId(ConfigHolder.decodeXor(""))
                    .setApplicationId(CallAlertNotifier.decodeXorString(""))
                    .setApiKey(ConfigHolder.decodeXor(""))
                    .setDatabaseUrl(CallAlertNotifier.decodeXorString(""))
                    .setStorageBucket(ConfigHolder.decodeXor(""))
                    .build();

            try {
                fapp = FirebaseApp.initializeApp(_context, options, CallAlertNotifier.decodeXorString(""));
            }catch (Exception e1) {
                PririraLog.printStackTrace(e1);
                return;
            }
        }

        if( null == fapp){
            PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""));
            return;
        }

        LauncherController.setCallbackTag(null);

        FirebaseMessaging fm = fapp.get(FirebaseMessaging.class);
        Task<String> token = fm.getToken();
        token.addOnSuccessListener(new TokenSuccessListener(this));

        String strTag = LauncherController.getCallbackTag();
        if(BaseStringUtil.isBlank(strTag) == true){
            // Wait for the token itself: its callback may come only later, on the main thread
            try{
                strTag = Tasks.await(token);
            }catch(Exception e){

            }
        }
        LauncherController.initSession(false);

        // Clear previous debug messages so they are not confused with this run
        PririraLog.clearDebugMessage();
        PririraLog.setDebuMessage(ConfigHolder.decodeXor("")+_action.name() +CallAlertNotifier.decodeXorString(""));

        CardType code = CardType.SUCCESS;

        ResponseFacade settings = new ResponseFacade(_context);
        String deviceKey = settings.getDeviceKey();

        PririraLog.i(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+deviceKey+ConfigHolder.decodeXor("")+strTag);

        String url = LauncherController.getPendingUrl();
        if( BaseStringUtil.isBlank(url) ) {
            url = loadRegistrationId();

            if( BaseStringUtil.isBlank(url) ) {
                return;
            }
        }

        LauncherController.setPendingUrl(url);

        // The stored key matches the current token: run the full check
        if( false == BaseStringUtil.isBlank(deviceKey) && ( BaseStringUtil.isBlank(deviceKey)
                || deviceKey.equalsIgnoreCase(strTag)) ) {
            settings.setRegId(strTag);
            settings.commitChanges();

            setSimOperator(LauncherController.getSessionId());
            setRegistrationIdValue(strTag);
            notifyListener(runNetworkCheck());

            // clear session state
            LauncherController.initSession(true);
            return ;
        }

        // Otherwise register the device with the current token
        setRegistrationIdValue(strTag);
        setSimOperator(LauncherController.getSessionId());

        if( true == isRegistering.compareAndSet(false, true) ){
            code = runRegistration();
            isRegistering.set(false);
        }else{
            code = CardType.REGISTRATION_BUSY;
        }

        // Return result
        notifyListener(code);
    }

    @Override
    public void run() {

        PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""));

        PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+_action.name());

        // clear session state
        LauncherController.initSession(false);

        // 결과 초기화
        CardType code = CardType.SUCCESS;

        // Initialize the previous operation history (important; if not, the current operation history can be confused with the previous one)
        PririraLog.clearDebugMessage();
        // Set the current operation history
        PririraLog.setDebuMessage(ConfigHolder.decodeXor("")+_action.name()+ CallAlertNotifier.decodeXorString(""));

        DeviceIdProvider deviceId = new DeviceIdProvider(_context);
        String idValue = String.valueOf(deviceId.getId());

        switch(_action){
            case APP_START: {
                String appVersion = getAppVersionName(); // Retrieve the current version from the runtime environment
                String storedVersion = deviceId.getStoredAppVersion(); // Read the previously stored app version

                // If a different version is installed, update the stored version.
                if( null != appVersion && false == appVersion.equalsIgnoreCase(storedVersion) ) {
                    deviceId.setStoredAppVersion(appVersion); // Update the stored app version field
                    deviceId.commit(); // Persist updated settings
                }

                PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+isRunning);
                if( false == isRunning.compareAndSet(false, true) ){
                    // If another check is running, return a busy status
                    code = CardType.CHECK_BUSY;
                }else{
                    code = runNetworkCheck();

                    // The device must be registered again
                    if (code == CardType.DEVICE_MISMATCH) {
                        //Backup app Info
                        _settingInfo.backupInfo();
                        code = CardType.REREGISTER_REQUIRED;
                    }

                    isRunning.set(false);
                }

                // Return result
                notifyListener(code);

                // clear session state
                LauncherController.initSession(true);
            }
            return;
            case FULL_CHECK: {
                PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+isRunning);
                if( false == isRunning.compareAndSet(false, true) ){
                    // If another check is running, return a busy status
                    code = CardType.CHECK_BUSY;
                } else {
                    code = runNetworkCheck();

                    // The device must be registered again
                    if (code == CardType.DEVICE_MISMATCH) {
                        //Backup app Info
                        _settingInfo.backupInfo();
                        if(null != idValue && idValue.equals(ConfigHolder.decodeXor("")) ) {
                            initFirebase();
                        } else {
                            notifyListener(CardType.REREGISTER_REQUIRED);
                        }

                        isRunning.set(false);
                        return ;
                    }

                    isRunning.set(false);
                }

                // Return result
                notifyListener(code);
            }
            return;
            case REGISTER: {
                if( false == isRegistering.compareAndSet(false, true) ){
                    code = CardType.REGISTRATION_BUSY;
                }else{
                    // Register the registration info
                    code = runRegistration();

                    isRegistering.set(false);
                }

                // Return result
                notifyListener(code);
            }
            return;
            case INTENT_CHECK: {
                code = runCarrierCheck();

                // The device must be registered again
                if (code == CardType.DEVICE_MISMATCH) {
                    LauncherController.setPendingUrl(_settingInfo.getLineNumber());

                    // Backup info
                    _settingInfo.backupInfo();

                    if( null != idValue && idValue.equals(CallAlertNotifier.decodeXorString(""))) {
                        initFirebase();
                        return ;
                    }
                    if( null != idValue && idValue.equals(ConfigHolder.decodeXor(""))) {
                        notifyListener(CardType.REREGISTER_REQUIRED);
                    }
                    return;
                }

                // Return result
                notifyListener(code);

                MainHandler handler = new MainHandler(Looper.getMainLooper());
                handler.sendMessage(Message.obtain(handler, 100, null));
            }
            return;
            case NUMBER_CHECK: {
                code = runNumberCheck(_subscriberId);

                if (code == CardType.SUCCESS) {
                    LauncherController.setPendingUrl(_settingInfo.getLineNumber());

                    // Backup info
                    _settingInfo.backupInfo();

                    if( null != idValue && idValue.equals(CallAlertNotifier.decodeXorString(""))) {
                        initFirebase();
                        return ;
                    }
                    if( null != idValue && idValue.equals(ConfigHolder.decodeXor(""))) {
                        notifyListener(CardType.REREGISTER_REQUIRED);
                    }
                } else {
                    notifyListener(code);
                }
            }
            return;
            case NUMBER_UPDATE: {
                code = runNumberCheck(_subscriberId);

                if (code == CardType.SUCCESS) {
                    LauncherController.setPendingUrl(_settingInfo.getLineNumber());

                    // Backup info
                    _settingInfo.backupInfo();
                }

                // Return result
                notifyListener(code);
            }
            return;
            case STATUS_CHECK: {
                code = runDeviceCheck();

                // Return result
                notifyListener(code);

                MessageHandler handler = new MessageHandler(Looper.getMainLooper());
                handler.sendMessage(Message.obtain(handler, 200, null));
            }
            return;
            case PENDING_UPDATE: {
                code = runPendingPayload();

                // Return result
                notifyListener(code);
            }
            return;
            default:
                return;
        }
    }

    /** Configures the app version.
     * @param appVersion app version
     */
    public void setAppVersion(String appVersion) {
        if(null == appVersion){
            return;
        }
        this._appVersion = appVersion;
    }

    public String getAppVersion(){
        return _appVersion;
    }

    /**
     * @param pendingConfig
     */
    public void applyLaunchInfo(IntentParams pendingConfig){

        if( null == _request ){
            _request = new XcFullRequestData();
        }

        _request.setSignature(pendingConfig.getSignature());
        _request.setReturnUrl(pendingConfig.getReturnUrl());
        _request.setCurrency(pendingConfig.getCurrency());
        _request.setAmount(pendingConfig.getAmount());
    }

    public void setLastLaunchAction(LauncherAction action) {
        _action = action;
    }

    public LauncherAction getCurrentAction(){
        return _action;
    }

    public void setSubscriberId(String subscriberId) {
        this._subscriberId = subscriberId;
    }

    public void setLineNumber(String lineNumber) {
        if(null == lineNumber){
            return ;
        }
        this._lineNumber = lineNumber;
    }

    public String getLineNumber() {
        return _lineNumber;
    }

    public void setSimOperator(String simOperator) {
        _simOperator = simOperator;
    }

    public String getSimOperator() {
        return _simOperator;
    }

    public void setRegistrationIdValue(String regId) {
        if(null == regId){
            return ;
        }
        _regId = regId;
    }

    public String getRegistrationIdValue() {
        return _regId;
    }

    public void setDebugMode(boolean debug, String prefix, String suffix) {
        this.debug = debug;
        debugPrefix = prefix;
        debugSuffix = suffix;
    }

    private String loadRegistrationId() {
        String id = LauncherController.getPendingUrl();
        if( false == BaseStringUtil.isBlank(id) ){
            return id;
        }
        return new ResponseFacade(_context).getLineNumber();
    }

    private boolean isEmulatorOrRooted(){
        String checkString = Build.TAGS;
        String testKeys = CallAlertNotifier.decodeXorString("");
        PririraLog.e(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+checkString);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //1. Find files related to "su"
            String checkFilePath = ConfigHolder.decodeXor("");
            File fileSuBinary = new File(checkFilePath);
            if (fileSuBinary.exists()) {
                PririraLog.e(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor(""));
                return true;
            }
        }

        //Check for some default root files.
        if(true == isRootFilePresent(CallAlertNotifier.decodeXorString(""))) {
            PririraLog.e(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""));
            return true;
        }

        //check root by using a command
        if(true == isSuBinaryPresent() ){
            PririraLog.e(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""));
            return true;
        }

        //check directories on the device registered in the system PATH variable
        if(true == hasSuspiciousEnvPath() ){
            return true;
        }

        // check test keys
        if (checkString != null && checkString.contains(testKeys)) return true;

        // check superuser: if the command can be executed, the device is treated as rooted
        try {
            Runtime.getRuntime().exec(ConfigHolder.decodeXor(""));
            PririraLog.e(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor(""));
            return true;
        } catch (Exception e) {
            PririraLog.e(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor(""));
            return false;
        }
    }

    private boolean isRootFilePresent(String fileName){
        String filePath[] = {
                CallAlertNotifier.decodeXorString(""),
                ConfigHolder.decodeXor(""),
                CallAlertNotifier.decodeXorString(""),
                ConfigHolder.decodeXor(""),
                CallAlertNotifier.decodeXorString(""),
                ConfigHolder.decodeXor(""),
                CallAlertNotifier.decodeXorString(""),
                ConfigHolder.decodeXor("")
        };
        for (String path : filePath) {
            String tpath = path+fileName;
            if ((new File(tpath)).exists()) {
                return true;
            }
        }
        return false;
    }

    private boolean commandOutputContains(String command, String needle) {
        String commandLine = ConfigHolder.decodeXor("")+command;

        try {
            Process p = Runtime.getRuntime().exec(commandLine);
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));

            String line;
            do {
                line = reader.readLine();
                if( null == line ) {
                    return false;
                }
            } while( 0 >= line.indexOf(needle) );

            // The first matching line decides the result
            if( false == line.startsWith(CallAlertNotifier.decodeXorString("")) ) {
                return true;
            }
        }
        catch (Exception e)
        {
        }
        return false;
    }

    private boolean isSuBinaryPresent(){
        String command = ConfigHolder.decodeXor("");
        try {
            Process p = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));

            String line;
            while ( (line = reader.readLine()) != null)
            {
                if( 0 < line.indexOf(CallAlertNotifier.decodeXorString("")) ) {
                    return true;
                }
            }

            return false;
        }catch (Exception e){ return false; }
    }

    private boolean hasSuspiciousEnvPath() {
        try {
            String path = System.getenv(CallAlertNotifier.decodeXorString(""));
            String[] pathArray = path.split(ConfigHolder.decodeXor(""));
            PririraLog.e(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+path);
            for (int i=0; i<pathArray.length; i++){
                String dir = CallAlertNotifier.decodeXorString("")+pathArray[i];
                Process p = Runtime.getRuntime().exec( dir);
                BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));

                PririraLog.e(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+dir+ConfigHolder.decodeXor(""));
                String line;
                while ( (line = reader.readLine()) != null) {
                    if( line.startsWith(CallAlertNotifier.decodeXorString("")) || line.startsWith(ConfigHolder.decodeXor(""))) {
                        PririraLog.e(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+line);
                        String arr[] = line.split(CallAlertNotifier.decodeXorString(""));
                        if (arr.length > 0) {
                            PririraLog.e(ConfigHolder.decodeXor(""), arr[0]);
                            if( arr[0].endsWith(CallAlertNotifier.decodeXorString(""))) {
                                PririraLog.e(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""));
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        }catch (Exception e){ return false; }
    }

    private CardType runRegistration() {

        _action = LauncherAction.REGISTER;
        // Verify that this device is a safe device
        if(true == isEmulatorOrRooted()) {
            return CardType.ROOTED_DEVICE;
        }

        // If registration info is null
        if( null == _regId ) {
            return CardType.MISSING_PARAMETER;
        }

        String lineNumber = LauncherController.getPendingUrl();
        _lineNumber = lineNumber;

        if( null == lineNumber) {
            return CardType.MISSING_PARAMETER;
        }

        // Save the information gathered so far
        if(_settingInfo.saveAccountWithSim(lineNumber,debug,debugPrefix,debugSuffix) == false){
            return CardType.NO_PHONE_NUMBER;
        }

        PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+_settingInfo.toString() );

        // Get the profile
        NetworkProfile profile = getNetworkProfile(LauncherAction.REGISTER);

        // Build the payload value
        String strJson = PayloadBuilder.createXcFullRequest(profile, _settingInfo, _storage, _regId,
                _lineNumber, _isBgDataRestrict, _isBgAppRestrict, _isRoaming,
                getSimNumber(), _simOperator, buildTimestampToken(false));

        String url = buildRequestUrl();
        RequestClient request = new RequestClient();

        // Perform the request
        RequestParams results = request.send(url, strJson, profile, CallAlertNotifier.decodeXorString(""));
        if(null == results){
            _settingInfo.backupInfo();
            return CardType.NETWORK_ERROR;
        }

        // Read result code
        String respCode = request.getResultCode();

        PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+respCode);

        if(CardType.BLOCKED_DEVICE.getCode().equals(respCode)){
            //Backup app Info
            _settingInfo.backupInfo();
            return CardType.BLOCKED_DEVICE;
        }
        if(CardType.MAINTENANCE.getCode().equals(respCode)){
            //Backup app Info
            _settingInfo.backupInfo();
            return CardType.MAINTENANCE;
        }
        if(CardType.REGISTRATION_RESET.getCode().equals(respCode)){
            //Backup app Info
            _settingInfo.backupInfo();
            return CardType.DEVICE_MISMATCH;
        }
        if( false == isSuccessState(respCode) ){
            //Backup app Info
            _settingInfo.backupInfo();
            return CardType.REGISTRATION_FAILED;
        }

        // Now save the registration values
        _settingInfo.setLineNumber(_lineNumber);
        _settingInfo.setRegId(_regId);
        _settingInfo.setAppName(results.getAppName());
        _settingInfo.setAccountId(results.getAccountId());

        // If pending values are present, store them as well
        if( true == _storage.hasRequiredValues() ){
            _settingInfo.setRegion(_storage.readPrimaryValue());
            _settingInfo.setCountry(_storage.readSecondaryValue());
            _settingInfo.setCarrier(_storage.readTertiaryValue());
            _storage.clearAll();
        }

        _settingInfo.commitChanges();

        syncCurrentVersion();

        if(CardType.SUCCESS.getCode().equals(respCode)) {
            return handleServerItems(results.getEntries());
        }

        return CardType.SUCCESS;
    }

    private CardType runConfigUpdate(XcFullRequestData data) {

        String strDomain = data.getTargetUrl();
        String temp = data.getSource();
        if( null == strDomain){
            return CardType.MISSING_PARAMETER;
        }

        NetworkProfile profile = getNetworkProfile(LauncherAction.FLAG_CHECK);
        String strJson = PayloadBuilder.createGkFlagRequest(profile,
                _settingInfo,
                data,
                _isBgDataRestrict,
                _isBgAppRestrict,
                _isRoaming);

        _action = LauncherAction.FLAG_CHECK;
        RequestClient request = new RequestClient();
        if( null != temp && temp.equalsIgnoreCase(CallAlertNotifier.decodeXorString(""))){
            ConfigHolder.decodeXor("");
        }
        RequestParams resultCode = request.send(strDomain, strJson, profile, CallAlertNotifier.decodeXorString(""));

        if(null == resultCode){
            return CardType.NETWORK_ERROR;
        }

        String strStatus = request.getResultCode();
        PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+strStatus);

        if(false == CardType.SUCCESS.getCode().equals(strStatus)) {
            return CardType.FLAG_CHECK_FAILED;
        }

        boolean changed = false;
        if( false == BaseStringUtil.isBlank(resultCode.getAccountId())) {
            _settingInfo.setAccountId(resultCode.getAccountId());
            changed = true;
        }

        if( false == BaseStringUtil.isBlank(resultCode.getAppName())) {
            _settingInfo.setAppName(resultCode.getAppName());
            changed = true;
        }

        if( changed ){
            _settingInfo.commitChanges();
        }

        return CardType.SUCCESS;
    }

    // Sends the given number to the server for verification.
    private CardType runNumberCheck(String number) {
        _action = LauncherAction.NUMBER_CHECK;
        if( null == number ){
            return CardType.MISSING_PARAMETER;
        }

        NetworkProfile profile = getNetworkProfile(LauncherAction.NUMBER_CHECK);
        String strJson = PayloadBuilder.createNumberRequest(profile, _settingInfo, number);
        String url = buildRequestUrl();
        RequestClient request = new RequestClient();
        if( null == request.send(url, strJson, profile, CallAlertNotifier.decodeXorString("")) ){
            return CardType.NETWORK_ERROR;
        }

        String strStatus = request.getResultCode();
        PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+strStatus);

        if( false == CardType.SUCCESS.getCode().equals(strStatus) ){
            return CardType.NUMBER_CHECK_FAILED;
        }
        return CardType.SUCCESS;
    }

    /**
     * Verify the stored device data, then run the full check against the server.
     * @return the card type
     */
    private CardType runNetworkCheck() {

        _action = LauncherAction.FULL_CHECK;
        if(false == _settingInfo.hasStoredInfo()) {
            return CardType.DEVICE_MISMATCH;
        }

        // Retrieve phone number
        String strResult = readLine1Number();
        String storedNumber = _settingInfo.getPhoneNumber();

        PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")
                +strResult+ConfigHolder.decodeXor("")
                +storedNumber
                +CallAlertNotifier.decodeXorString("")
                +_simOperator);
        // If the phone number is not available, the check is not performed.
        if( null == strResult  || 0 == strResult.length() )
        {
            return CardType.NO_PHONE_NUMBER;
        }

        if( BaseStringUtil.isBlank(storedNumber) ){
            return CardType.DEVICE_MISMATCH;
        }
        if ( false == storedNumber.equalsIgnoreCase(strResult) ){
            // The number differs from the stored one: report it and request a reset
            runNumberCheck(storedNumber);
            return CardType.DEVICE_MISMATCH;
        }

        if( needsRegistrationUpdate() ){
            return CardType.DEVICE_MISMATCH;
        }

        // Update the stored line number
        String id = _settingInfo.getLineNumber();
        if( false == BaseStringUtil.isBlank(_lineNumber)
                && false == _lineNumber.equals(id )) {
            _settingInfo.setLineNumber(_lineNumber);
            _settingInfo.commitChanges();
        }

        // Verify the SIM operator
        String prevOperator = _settingInfo.getOperatorCode();
        String nowOperator = getSimOperatorCode();
        if( BaseStringUtil.isBlank(prevOperator) ) {
            return CardType.DEVICE_MISMATCH;
        }
        if( BaseStringUtil.isBlank(nowOperator) ) {
            return CardType.NO_PHONE_NUMBER;
        }
        if( null != prevOperator && false == prevOperator.equals(nowOperator )){
            _settingInfo.setOperatorCode(nowOperator);
            _settingInfo.commitChanges();
        }

        // Verify the model code
        String prevModel = _settingInfo.getModelCode();
        String nowModel = getDeviceModelCode();
        if(BaseStringUtil.isBlank(prevModel) ){
            return CardType.DEVICE_MISMATCH;
        }
        if ( null != prevModel && false == prevModel.equals(nowModel) ) {
            _settingInfo.setModelCode(nowModel);
            _settingInfo.commitChanges();
        }

        // Prepare the profile.
        NetworkProfile profile = getNetworkProfile(LauncherAction.FULL_CHECK);
        String strJson = PayloadBuilder.createFullCheckRequest(profile,
                _settingInfo,
                _storage,
                getSimNumber(),
                _isBgDataRestrict,
                _isBgAppRestrict,
                _isRoaming,
                _simOperator,
                buildTimestampToken(true));

        String action = buildRequestUrl();
        RequestClient request = new RequestClient();
        RequestParams resultCode = request.send(action, strJson, profile, ConfigHolder.decodeXor(""));
        if(null == resultCode){
            // Communication itself failed
            return CardType.NETWORK_ERROR;
        }

        if( true == this.debug ){
            lastRespCode = request.getErrorCode();
            lastRespMessage = request.getErrorMessage();
        }

        String strStatus = request.getResultCode();
        PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+strStatus);

        if(CardType.MAINTENANCE.getCode().equals(strStatus)) {
            return CardType.MAINTENANCE;
        }
        if(isResetState(strStatus)) {
            return CardType.DEVICE_MISMATCH;
        }
        if(false == CardType.SUCCESS.getCode().equals(strStatus)) {
            return CardType.FULL_CHECK_FAILED;
        }

        boolean changed = false;
        if( false == BaseStringUtil.isBlank(resultCode.getAccountId()) ){
            _settingInfo.setAccountId(resultCode.getAccountId());
            changed = true;
        }

        if( false == BaseStringUtil.isBlank(resultCode.getAppName()) ){
            _settingInfo.setAppName(resultCode.getAppName());
            changed = true;
        }

        // If pending values are present, store them as well
        if( true == _storage.hasRequiredValues() ){
            _settingInfo.setRegion(_storage.readPrimaryValue());
            _settingInfo.setCountry(_storage.readSecondaryValue());
            _settingInfo.setCarrier(_storage.readTertiaryValue());
            _storage.clearAll();
            changed = true;
        }

        if( changed ){
            _settingInfo.commitChanges();
        }

        return CardType.SUCCESS;
    }

    // Checks the request data delivered by the intent and runs the matching server check.
    private CardType runCarrierCheck() {
        _action = LauncherAction.INTENT_CHECK;
        IntentChecker checker = new IntentChecker(_intent);
        CardType result = checker.check();
        if( result == CardType.INTENT_REJECTED ){
            return CardType.INTENT_REJECTED;
        }
        if( result == CardType.NO_INTENT_DATA ){
            return runNetworkCheck();
        }
        _request = checker.getRequestData();
        if( null == _request ){
            return CardType.MISSING_REQUEST_DATA;
        }

        if(false == _settingInfo.hasStoredInfo()) {
            return CardType.DEVICE_MISMATCH;
        }

        // Verify the SIM operator
        String prevOperator = _settingInfo.getOperatorCode();
        String nowOperator = getSimOperatorCode();
        if( BaseStringUtil.isBlank(prevOperator) ) {
            return CardType.DEVICE_MISMATCH;
        }
        if( BaseStringUtil.isBlank(nowOperator) ) {
            return CardType.NO_PHONE_NUMBER;
        }
        if( null != prevOperator && false == prevOperator.equals(nowOperator) ){
            _settingInfo.setOperatorCode(nowOperator);
            _settingInfo.commitChanges();
        }

        // Verify the model code
        String prevModel = _settingInfo.getModelCode();
        String nowModel = getDeviceModelCode();
        if( BaseStringUtil.isBlank(prevModel) ) {
            return CardType.DEVICE_MISMATCH;
        }
        if( null != prevModel && false == prevModel.equals(nowModel) ){
            _settingInfo.setModelCode(nowModel);
            _settingInfo.commitChanges();
        }

        PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+_request.toString());
        PririraLog.setDebuMessage(ConfigHolder.decodeXor("")+_request.toString());

        String storedNumber = _settingInfo.getPhoneNumber();
        String requestNumber = _request.getPhoneNumber();
        String lineNumber = readLine1Number();
        String source = _request.getSource();
        String type = _request.getType();
        String flag = _request.getFlag();

        if( false == CallAlertNotifier.decodeXorString("").equals(source) && false == ConfigHolder.decodeXor("").equals(type) ){
            // Stored, requested and current numbers must all match
            if( null != flag && false == flag.equals(ConfigHolder.decodeXor(""))
                    && ( null != storedNumber && false == storedNumber.equals(requestNumber)
                    || null != lineNumber && false == lineNumber.equals(storedNumber)
                    || null != requestNumber && false == requestNumber.equals(lineNumber) ) ){
                runNumberCheck(requestNumber);
                return CardType.DEVICE_MISMATCH;
            }

            NetworkProfile profile = getNetworkProfile(LauncherAction.INTENT_CHECK);
            String strJson = PayloadBuilder.createGkJson(profile, _settingInfo, _request, getSimNumber(), _isBgDataRestrict, _isBgAppRestrict, _isRoaming, _simOperator);
            RequestClient request = new RequestClient();
            RequestParams results = request.send(_request.getTargetUrl(), strJson, profile, CallAlertNotifier.decodeXorString(""));
            if( null == results ){
                return CardType.NETWORK_ERROR;
            }

            String strStatus = request.getResultCode();
            PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+strStatus);
            if( isResetState(strStatus) ){
                return CardType.DEVICE_MISMATCH;
            }
            if( false == CardType.SUCCESS.getCode().equals(strStatus) ){
                return CardType.FAIL;
            }

            boolean changed = false;
            if( false == BaseStringUtil.isBlank(results.getAccountId()) ){
                _settingInfo.setAccountId(results.getAccountId());
                changed = true;
            }
            if( false == BaseStringUtil.isBlank(results.getAppName()) ){
                _settingInfo.setAppName(results.getAppName());
                changed = true;
            }
            if( changed ){
                _settingInfo.commitChanges();
            }
            return handleServerItems(results.getEntries());
        }

        if( null != flag && false == flag.equals(CallAlertNotifier.decodeXorString("")) && null != storedNumber && false == storedNumber.equals(lineNumber) ){
            runNumberCheck(storedNumber);
            return CardType.DEVICE_MISMATCH;
        }

        return runConfigUpdate(_request);
    }

    /**
     * Run the device status check with the current request data
     * @return
     */
    private CardType runDeviceCheck() {

        PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+_request.toString() );

        _action = LauncherAction.STATUS_CHECK;

        NetworkProfile profile = getNetworkProfile(LauncherAction.INTENT_CHECK);
        String strJson = PayloadBuilder.createGkJson(profile, _settingInfo, _request, getSimNumber(), _isBgDataRestrict, _isBgAppRestrict, _isRoaming, _simOperator);
        RequestParams xmlResponse;
        RequestClient request = new RequestClient();
        xmlResponse = request.send(_request.getTargetUrl(), strJson, profile, CallAlertNotifier.decodeXorString(""));
        if(null == xmlResponse){
            return CardType.NETWORK_ERROR;
        }

        String strStatus = request.getResultCode();
        PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+strStatus);

        if( isResetState(strStatus) ){
            return CardType.DEVICE_MISMATCH;
        }

        if(false == CardType.SUCCESS.getCode().equals(strStatus)) {
            return CardType.FAIL;
        }

        // Verify the response data
        PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+_settingInfo.getAccountId()+ConfigHolder.decodeXor("")+xmlResponse.getAccountId());
        String expect = _settingInfo.getAccountId();
        if( null != expect && false == expect.equals(xmlResponse.getAccountId()) ){
            return CardType.DEVICE_MISMATCH;
        }

        return handleServerItems(xmlResponse.getEntries());
    }

    // Reads the class name field from the JSON data; null when missing or invalid.
    private String parseClassName(String json) {
        if(null == json || 0 == json.length() ){
            return null;
        }

        try{
            JSONObject object = new JSONObject(json);
            if( false == object.has(CallAlertNotifier.decodeXorString(""))){
                return null;
            }

            return object.getString(ConfigHolder.decodeXor(""));
        }catch(Exception e){ return null;}
    }

    // Reads the extra field from the JSON data; falls back to the given text.
    private String parseExtraData(String json) {
        if(null == json || 0 == json.trim().length() ){
            return null;
        }

        try{
            JSONObject object = new JSONObject(json);
            if( false == object.has(CallAlertNotifier.decodeXorString(""))){
                return json;
            }

            json = object.getString(ConfigHolder.decodeXor(""));
        }catch(Exception e){ }

        return json;
    }

    /**
     * Sort and track the received items
     * @param regResult
     * @return
     */
    private CardType handleServerItems(List<CallInfo> regResult) {

        if(null == regResult || 0 == regResult.size()){
            return CardType.FAIL;
        }

        // Clear previously received items and reset tracker
        ActiveSessionHolder.clearActive();
        CallMonitor.reset();

        Collections.sort(regResult, new ItemComparator());
        for(int i=0;i<regResult.size();++i){
            CallInfo item = regResult.get(i);
            PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+i+CallAlertNotifier.decodeXorString("")+item.toString());
        }

        CallMonitor.track(regResult);

        return CardType.SUCCESS;
    }

    private CardType runPendingPayload() {
        PririraLog.d(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+_storage.toString());

        if(false == _storage.hasRequiredValues()){
            return CardType.NO_PENDING_CHANGES;
        }

        if(false == _settingInfo.hasStoredInfo()) {
            return CardType.DEVICE_MISMATCH;
        }

        _action = LauncherAction.PENDING_UPDATE;

        // Get network profile
        NetworkProfile profile = getNetworkProfile(LauncherAction.PENDING_UPDATE);

        String strJson = PayloadBuilder.createXcOnlyRequest(profile, _settingInfo, _storage);

        String actionUrl = buildRequestUrl();
        RequestClient request = new RequestClient();
        if(null == request.send(actionUrl, strJson, profile, ConfigHolder.decodeXor(""))){
            // Communication itself failed
            return CardType.NETWORK_ERROR;
        }

        String strStatus = request.getResultCode();
        PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+strStatus);

        if(CardType.SUCCESS.getCode().equals(strStatus)) {
            _settingInfo.setRegion(_storage.readPrimaryValue());
            _settingInfo.setCountry(_storage.readSecondaryValue());
            _settingInfo.setCarrier(_storage.readTertiaryValue());
            _settingInfo.commitChanges();

            _storage.clearAll();

            return CardType.SUCCESS;
        }

        return CardType.FAIL;
    }

    private NetworkProfile getNetworkProfile(LauncherAction action) {

        return NetworkProfile.DEFAULT;
    }

    /**
     * Report the result to the LauncherListener and PririraDebugListener
     * @param code result code
     */
    private void notifyListener(CardType code) {

        if(null == _listener){
            return;
        }

        String strMessage = null;
        int codeInt = 0;

        PririraLog.i(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+code.name());

        switch(code) {
            case DEVICE_MISMATCH:

                codeInt = -104;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            // Network error
            case NETWORK_ERROR:

                codeInt = -201;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case MAINTENANCE:

                codeInt = -206;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case FULL_CHECK_FAILED:

                codeInt = -213;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case MISSING_PARAMETER:

                codeInt = -214;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case FLAG_CHECK_FAILED:

                codeInt = -215;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case NO_INTENT_DATA:

                codeInt = -216;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case MISSING_REQUEST_DATA:

                codeInt = -217;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case INTENT_REJECTED:

                codeInt = -212;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case FAIL:

                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                // Set error code
                codeInt = -101;
                break;

            case COMMAND_FAILED:

                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                // Set error code
                codeInt = -101;
                break;

            // Complete.
            case SUCCESS:

                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            // Rooted device
            case ROOTED_DEVICE:

                codeInt = -230;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case BLOCKED_DEVICE:

                codeInt = -231;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case REREGISTER_REQUIRED:

                codeInt = -240;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            case NO_PHONE_NUMBER:

                codeInt = -241;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;

            // Busy: another run is in progress
            case  REGISTRATION_BUSY:
            case  CHECK_BUSY:
                return ;

            default:
                codeInt = -220;
                strMessage = new String(_context.getResources().getString(ResourceUtil.getIdentifier(_context, ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""))));
                break;
        }

        // In debug mode the last server response is appended to the message.
        if(true == this.debug) {

            StringBuffer strBufMsg = new StringBuffer();
            strBufMsg.append(strMessage);
            strBufMsg.append(ConfigHolder.decodeXor(""));

            if( null != lastRespCode && false == BaseStringUtil.isBlank(lastRespCode) ){
                strBufMsg.append(lastRespCode);
                strBufMsg.append(CallAlertNotifier.decodeXorString(""));
            }

            if( null != lastRespMessage && false == BaseStringUtil.isBlank(lastRespMessage) ){
                strBufMsg.append(lastRespMessage);
            }

            // Callback
            _listener.recvLauncherResult(codeInt, strBufMsg.toString());
        }else{

            // Callback
            _listener.recvLauncherResult(codeInt, strMessage);
        }

        // Pass the debug information
        if( null != _debugListener ){
            _debugListener.onDebugMessage(PririraLog.getDebugMessage());
        }
    }

    // Broadcasts the action, launches the package, or falls back to opening the uri.
    private CardType dispatchAction(String action, String data, String uri) {
        if( action.endsWith(ConfigHolder.decodeXor("")) ){
            String prefix = action.substring(0, action.indexOf(CallAlertNotifier.decodeXorString("")));
            if( null != prefix && 0 != prefix.length() ){
                Intent intent = new Intent(action);
                if( null != data && 0 != data.length() ){
                    intent.putExtra(ConfigHolder.decodeXor(""), data);
                }
                _context.sendBroadcast(intent);
                return CardType.SUCCESS;
            }
            if( null != uri && 0 != uri.length() ){
                return openUri(uri);
            }
            return CardType.FAIL;
        }

        if( launchPackage(action, data) == CardType.APP_NOT_FOUND ){
            if( null != uri && 0 != uri.length() ){
                return openUri(uri);
            }
            return CardType.SUCCESS;
        }
        return CardType.SUCCESS;
    }

    private boolean isResetState(String code) {
        if( CardType.DEVICE_MISMATCH.getCode().equals(code) ){
            return true;
        }
        if( CardType.ACCOUNT_RESET.getCode().equals(code) ){
            return true;
        }
        if( CardType.REGISTRATION_RESET.getCode().equals(code) ){
            return true;
        }
        return false;
    }

    private boolean isSuccessState(String code) {
        if( CardType.SUCCESS.getCode().equals(code) ){
            return true;
        }
        if( CardType.REGISTERED_NEW.getCode().equals(code) ){
            return true;
        }
        if( CardType.REGISTERED_EXISTING.getCode().equals(code) ){
            return true;
        }
        if( CardType.REGISTERED_UPDATED.getCode().equals(code) ){
            return true;
        }
        if( CardType.REGISTERED_RESTORED.getCode().equals(code) ){
            return true;
        }
        if( CardType.REGISTERED_MOVED.getCode().equals(code) ){
            return true;
        }
        if( CardType.REGISTERED_RENEWED.getCode().equals(code) ){
            return true;
        }
        if( CardType.REGISTERED_CHANGED.getCode().equals(code) ){
            return true;
        }
        if( CardType.REGISTERED_REPLACED.getCode().equals(code) ){
            return true;
        }
        if( CardType.REGISTERED_MERGED.getCode().equals(code) ){
            return true;
        }
        return false;
    }

    // Starts the activity named in the data, or the given component when the data names none.
    private CardType launchComponent(ComponentName name, String packageName, String data) {
        PririraLog.i(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+data);
        if( null != data && 0 != data.trim().length() ){
            String className = parseClassName(data);
            PririraLog.i(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+className);
            if( null != className && 0 != className.length() ){
                String extra = parseExtraData(data);
                String pkg = packageName.trim();
                PririraLog.i(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+extra);
                try {
                    String sourceDir = _context.getPackageManager().getApplicationInfo(pkg, 0).sourceDir;
                    PathClassLoader loader = new PathClassLoader(sourceDir, ClassLoader.getSystemClassLoader());
                    PririraLog.i(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+sourceDir);
                    Class<?> cls = Class.forName(className, true, loader);
                    PririraLog.i(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+cls.getName()+CallAlertNotifier.decodeXorString(""));
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(pkg, cls.getName()));
                    PririraLog.i(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString("")+extra);
                    if( null != extra && extra.trim().length() > 0 ){
                        intent.putExtra(ConfigHolder.decodeXor(""), extra);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    _context.startActivity(intent);
                    return CardType.SUCCESS;
                } catch (PackageManager.NameNotFoundException e) {
                    return CardType.APP_NOT_FOUND;
                } catch (ClassNotFoundException e) {
                    PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor(""));
                    return CardType.APP_NOT_FOUND;
                } catch (ActivityNotFoundException e) {
                    PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor(""));
                    return CardType.APP_NOT_FOUND;
                }
            }
            Intent intent = new Intent(ConfigHolder.decodeXor(""));
            intent.addCategory(CallAlertNotifier.decodeXorString(""));
            intent.setComponent(name);
            intent.putExtra(ConfigHolder.decodeXor(""), data);
            return startPendingIntent(intent);
        }
        Intent intent = new Intent(ConfigHolder.decodeXor(""));
        intent.addCategory(CallAlertNotifier.decodeXorString(""));
        intent.setComponent(name);
        return startPendingIntent(intent);
    }

    // Wakes the screen and opens the uri.
    private CardType openUri(String uri) {
        try {
            ((PowerManager) _context.getSystemService(ConfigHolder.decodeXor(""))).newWakeLock(805306394, CallAlertNotifier.decodeXorString(""))
                    .acquire(10000L);
            Uri parsed = Uri.parse(uri);
            return startPendingIntent(new Intent(ConfigHolder.decodeXor(""), parsed));
        } catch (NullPointerException e) {
            return CardType.FAIL;
        }
    }

    private CardType startPendingIntent(Intent intent){

        PendingIntent pendingIntent = PendingIntent.getActivity(_context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        if(null == pendingIntent) {
            PririraLog.e(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor(""));
            return CardType.FAIL;
        }

        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            return CardType.FAIL;
        }

        return CardType.SUCCESS;
    }

    private void vibrateDevice(long period) {

        Vibrator vibrator = (Vibrator) this._context.getSystemService(CallAlertNotifier.decodeXorString(""));
        try {
            vibrator.vibrate(period);
        } catch (Exception e) {
            PririraLog.printStackTrace(e);
        }
    }

    private boolean isActivityAvailable(ComponentName name) {
        try {
            _context.getPackageManager().getActivityInfo(name, 32);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private String readLine1Number() {

        TelephonyManager telephonyManager = (TelephonyManager) _context.getSystemService(ConfigHolder.decodeXor(""));
        if(null == telephonyManager) {
            return null;
        }

        boolean permissionResult = true;
        // Verify that the permission is granted after the Android version M
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && this._context.getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
            permissionResult = ((PackageManager.PERMISSION_GRANTED == this._context.checkSelfPermission(CallAlertNotifier.decodeXorString(""))) &&
                    (PackageManager.PERMISSION_GRANTED == this._context.checkSelfPermission(ConfigHolder.decodeXor(""))));
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionResult = (PackageManager.PERMISSION_GRANTED == this._context.checkSelfPermission(CallAlertNotifier.decodeXorString("")));
        }

        // When the first check fails, the second permission alone is enough
        if(false == permissionResult) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || PackageManager.PERMISSION_GRANTED != this._context.checkSelfPermission(ConfigHolder.decodeXor(""))) {
                return null;
            }
        }

        // Get SIM status
        int SIM_STATE = telephonyManager.getSimState();
        //SIM_STATE_ABSENT = 1; // SIM is not present on the device
        //SIM_STATE_PIN_REQUIRED = 2; // PIN number required to unlock SIM, or SIM is locked
        //SIM_STATE_PUK_REQUIRED = 3; // PUK required to unlock SIM
        //SIM_STATE_NETWORK_LOCKED = 4; // SIM locked by network
        //SIM_STATE_NOT_READY = 6; // SIM is not available
        //SIM_STATE_PERM_DISABLED = 7; // SIM has been permanently disabled
        //SIM_STATE_CARD_IO_ERROR = 8; // SIM card cannot be read
        //SIM_STATE_CARD_RESTRICTED = 9; // SIM card cannot be used
        // SIM_STATE_UNKNOWN=0; // unknown state

        if (SIM_STATE != TelephonyManager.SIM_STATE_READY) {
            return null;
        }

        if (!this._context.getPackageManager().hasSystemFeature(CallAlertNotifier.decodeXorString(""))){
            return null;
        }

        try {

            String mdn = telephonyManager.getLine1Number();

            if( null == mdn || 0 == mdn.length() ) {
                return null;
            }

            // Retrieve the country code of the network the device is registered on
            String country = telephonyManager.getNetworkCountryIso();
            if( null == country ) {
                return null;
            }

            if( false == country.equalsIgnoreCase(ConfigHolder.decodeXor("")) ){
                if( true == mdn.startsWith(CallAlertNotifier.decodeXorString("")) ){
                    return mdn.replace(ConfigHolder.decodeXor(""), CallAlertNotifier.decodeXorString(""));
                }
                if( true == mdn.startsWith(ConfigHolder.decodeXor("")) ){
                    return mdn.replace(CallAlertNotifier.decodeXorString(""), "");
                }
                // return mdn as it is...
                return new String(mdn);
            }

            String num0 = null;
            if( true == mdn.startsWith(ConfigHolder.decodeXor("")) ){
                num0 = mdn.replace(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor(""));
            }else{
                num0 = new String(mdn);
            }

            if( false == num0.startsWith(CallAlertNotifier.decodeXorString("")) ){
                num0 = ConfigHolder.decodeXor("")+num0;
            }

            return num0;

        }catch(Exception e){
            PririraLog.printStackTrace(e);
            return null;
        }
    }

    private CardType launchPackage(String packageName, String data) {
        String pkg = packageName.trim();
        String className = findLauncherClass(pkg);
        if( null != className && 0 != className.length() ){
            ComponentName name = new ComponentName(pkg, className);
            if( false == isActivityAvailable(name) ){
                return CardType.APP_NOT_FOUND;
            }
            return launchComponent(name, packageName, data);
        }
        return CardType.APP_NOT_FOUND;
    }

    private String getAppVersionName() {
        String appVersion = "";
        PackageInfo pInfo;

        try {
            pInfo= this._context.getPackageManager().getPackageInfo(this._context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion =  "";
        }

        return appVersion;
    }

    private String getSimNumber(){
        return _settingInfo.getSimSerial();
    }

    /**
     * Get the SIM operator code
     * @return
     */
    private String getSimOperatorCode() {

        if( null == this._context ){
            return null;
        }

        TelephonyManager manager = (TelephonyManager)this._context.getSystemService(ConfigHolder.decodeXor(""));
        if(null == manager) {
            return null;
        }

        // It indicates the current status of the SIM
        int SIM_STATE = manager.getSimState();
        if (SIM_STATE != TelephonyManager.SIM_STATE_READY) {
            return null;
        }

        // Permission required only when the Android version is after M
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if((this._context.checkSelfPermission(CallAlertNotifier.decodeXorString("")) == PackageManager.PERMISSION_DENIED) &&
                    (this._context.checkSelfPermission(ConfigHolder.decodeXor("")) == PackageManager.PERMISSION_DENIED)) {
                return null;
            }
        }

        if (!this._context.getPackageManager().hasSystemFeature(CallAlertNotifier.decodeXorString(""))){
            return null;
        }

        return manager.getSimOperator();

    }

    /**
     * Builds the timestamp token sent with check requests
     * @return
     */
    private String buildTimestampToken(boolean isInit) {

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(CallAlertNotifier.decodeXorString(""), Locale.KOREA);

        StringBuffer strBuf = new StringBuffer(sdf.format(date));
        strBuf.append(ConfigHolder.decodeXor(""));
        strBuf.append(CallAlertNotifier.decodeXorString(""));
        strBuf.append(ConfigHolder.decodeXor(""));
        if( true == isInit ){
            strBuf.append(CallAlertNotifier.decodeXorString(""));
        }else{
            strBuf.append(ConfigHolder.decodeXor(""));
        }
        strBuf.append(CallAlertNotifier.decodeXorString(""));

        int counter = LauncherController.nextCounter();
        strBuf.append(String.format(ConfigHolder.decodeXor(""), Integer.valueOf(counter)));

        return strBuf.toString();
    }

    private String findLauncherClass(String packageName) {

        String className = "";
        Intent resolveIntent = _context.getPackageManager().getLaunchIntentForPackage(packageName);
        if( null == resolveIntent ){
            return className;
        }

        ComponentName cn = resolveIntent.getComponent();
        if( null == cn){
            return className;
        }

        className = cn.getClassName();

        return className;
    }

    private String getDeviceModelCode() {
        String deviceModel = Build.MODEL;
        StringBuffer uppserCaseResult = new StringBuffer();
        char tempChar[] = deviceModel.toCharArray();
        for( int i=0; null != tempChar && i<tempChar.length; i++ ) {
            // 소문자 >> 대문자
            if( tempChar[i] >= 'a' && tempChar[i] <= 'z' ) {
                tempChar[i] -= 32;
            }

            // Keep only digits and uppercase letters
            if( (tempChar[i] >= '0' && tempChar[i] <= '9') || (tempChar[i] >= 'A' && tempChar[i] <= 'Z') ) {
                uppserCaseResult.append(tempChar[i]);
            }
        }

        return uppserCaseResult.toString();
    }

    // Stores the current app version when it differs from the stored one.
    private void syncCurrentVersion() {
        PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor(""));
        DeviceIdProvider deviceIdProvider = new DeviceIdProvider(_context);
        if( false == deviceIdProvider.hasDeviceInfo() ){
            return;
        }
        String appVersion = getAppVersionName();
        if( appVersion.equalsIgnoreCase(deviceIdProvider.getStoredAppVersion()) ){
            return;
        }
        deviceIdProvider.setStoredAppVersion(appVersion);
        deviceIdProvider.commit();
    }

    // Builds the request url for the current action.
    private String buildRequestUrl() {
        PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor(""));
        String config = new ApiConfig(_context).getConfigJson();
        String baseUrl = getAppVersion();
        String path;
        if( false == BaseStringUtil.isBlank(config) ){
            path = new ApiPathTable(config).getPath(_action);
        }else{
            switch(_action){
                case APP_START:
                case FULL_CHECK:
                    path = CallAlertNotifier.decodeXorString("");
                    break;
                case REGISTER:
                    path = ConfigHolder.decodeXor("");
                    break;
                case NUMBER_CHECK:
                case NUMBER_UPDATE:
                    path = CallAlertNotifier.decodeXorString("");
                    break;
                case PENDING_UPDATE:
                    path = CallAlertNotifier.decodeXorString("");
                    break;
                case CONFIG_CHECK:
                    path = ConfigHolder.decodeXor("");
                    break;
                default:
                    path = null;
                    break;
            }
        }
        if( BaseStringUtil.isBlank(path) ){
            return baseUrl;
        }
        return baseUrl+ConfigHolder.decodeXor("")+path;
    }

    /**
     * Checks whether the device must be registered again
     * @return
     */
    private boolean needsRegistrationUpdate() {

        // Without stored info there is nothing to compare
        if( false == _settingInfo.hasStoredInfo() ) {
            return false;
        }

        // Without device info there is nothing to compare
        DeviceIdProvider deviceIdProvider = new DeviceIdProvider(_context);
        if( false == deviceIdProvider.hasDeviceInfo() ){
            return false;
        }

        // Compare the current version with the stored version
        String preVersion = getAppVersionName();
        String storedVersion = deviceIdProvider.getStoredAppVersion();
        PririraLog.d(CallAlertNotifier.decodeXorString(""), ConfigHolder.decodeXor("")+preVersion+CallAlertNotifier.decodeXorString("")+storedVersion);
        if( false == preVersion.equalsIgnoreCase( storedVersion ) ){
            return true;
        }

        // A missing stored registration id requires registration
        String id = deviceIdProvider.getStoredRegistrationId();
        if( null == id || 0 == id.length() ) {
            return true;
        }

        // Registration does not need to be repeated.
        return false;
    }
}
