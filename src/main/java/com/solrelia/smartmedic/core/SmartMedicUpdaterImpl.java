/*
 * Checks for, downloads and installs virus-definition and engine packages, comparing a server-side
 * update map with a locally stored engine map that both come from UpdateDao. The constructor loads
 * config, syncs license and site values with ShareProperty, and reads the stored engine map. The
 * two check methods lazily load the update map and return false when a newer version has to be
 * fetched. runUpdate then calls downloadDefinitions, installUpdate and downloadEngine in that
 * order; the first two are gated by a license file check or by a key-and-date-window match.
 * Failures are posted as numbered messages to a main-thread Handler, and updater progress is
 * forwarded as Bundles to a static progress Handler.
 */
package com.solrelia.smartmedic.core;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.bitdefender.antimalware.BDOfflineAVException;
import com.bitdefender.antimalware.BDOfflineAVSDK;
import com.bitdefender.antimalware.BDOfflineUpdateException;
import com.bitdefender.antimalware.BDOfflineUpdater;
import com.bitdefender.antimalware.DebuggingLogInterface;
import com.bitdefender.antimalware.UpdaterProgressInterface;
import com.dalleria.license.RSLicenseChecker;
import com.dalleria.mvaccine.crypto.MessageDecoder;
import com.dalleria.mvaccine.crypto.StringDecoder;
import com.dalleria.mvaccine.crypto.TagDecoder;
import com.dalleria.mvaccine.crypto.TextDecoder;
import com.solrelia.smartmedic.CheckIntegrity;
import com.solrelia.smartmedic.CompressionUtil;
import com.solrelia.smartmedic.NetworkNotAvailableException;
import com.solrelia.smartmedic.SmartMedic;
import com.solrelia.smartmedic.SmartMedicUpdater;
import com.solrelia.smartmedic.VLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Map;

public final class SmartMedicUpdaterImpl implements SmartMedicUpdater, UpdaterProgressInterface {

    /**
     * The three server roots that selectServer chooses between; downloadEngine appends a
     * CPU-specific suffix to whichever one is current.
     */
    private static final String upgradeUrl = "http://upgrade.bitdefender.com";
    private static final String devUrl = "https://download.vendor.example/pattern/BD3_PAT_DEV";
    private static final String releaseUrl = "https://download.vendor.example/pattern/BD3_PAT_REL";
    /**
     * Static, so every instance shares it; the constructor sets it to upgradeUrl only while it is
     * still null, so a choice made through selectServer or setBaseUrl survives later
     * constructions.
     */
    private static String baseUrl;

    String statusText;
    String errorText;
    boolean checkedFlag;
    /**
     * Server-side update info from UpdateDao.loadUpdate; it stays null until a load succeeds, and
     * an empty map is reported to the user instead of being compared.
     */
    Map updateInfo = null;
    /**
     * Local engine info from UpdateDao.loadEngine; the download and install methods put new values
     * into it and persist it with Util.saveMap.
     */
    Map engineInfo = null;
    int state = 0;
    Map cachedInfo = null;
    boolean checkRequested;
    /**
     * Connectivity helper; init refuses to run without a connection, and the auto-connect setters
     * delegate to it.
     */
    AutoConnections autoConnections;

    /**
     * Created only when the constructor runs on the main looper; every send is null-guarded, so
     * messages from an instance built on another thread are silently dropped.
     */
    UpdateHandler updateHandler = null;
    Context context;

    /**
     * Starts true in the constructor; when cleared, downloadEngine returns false before touching
     * the network.
     */
    boolean updateEnabled;
    ConfigDao configDao;

    UpdateDao updateDao;

    /**
     * Notified by runUpdate only: one progress call at the start and one completion call at the
     * end.
     */
    OnUpdateListener listener;

    /**
     * Turns message codes into user feedback: 7 and 8 toast the static message, 9 and 13 toast
     * fixed decoded text, 11 and 12 only log in debug builds, and 14 toasts an integer code. Code
     * 10, which the download paths send, falls to default and shows nothing.
     */
    final class UpdateHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VLog.log("SmartMedic", MessageDecoder.decode(""));
            String showMessage= "";
            int errorCode = 0;
            switch(msg.what){
                case 7:
                case 8:
                    // message is static and set through setMessage; it defaults to the empty
                    // string, whose length 0 always selects the fallback on the next line.
                    showMessage = message;
                    // Any message of five characters or fewer is replaced with a decoded default.
                    if (showMessage.length() <= 5)
                        showMessage = AutoConnections.decode("");
                    Toast.makeText(context,
                            showMessage, Toast.LENGTH_SHORT).show();
                    break;
                case 9:
                    Toast.makeText(context,
                            MessageDecoder.decode(""), Toast.LENGTH_SHORT).show();
                    break;
                case 11:
                case 12:
                    if(Constants.debug)
                        Log.e("SmartMedic", AutoConnections.decode(""));

                    break;
                case 13:
                    Toast.makeText(context,
                            MessageDecoder.decode(""), Toast.LENGTH_SHORT).show();
                    break;
                case 14:
                    // msg.obj must be an Integer; the licensing branches box the negative group
                    // number through Message.obtain.
                    errorCode = (Integer) msg.obj;

                    Toast.makeText(context,
                            AutoConnections.decode("") + errorCode + MessageDecoder.decode(""), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * init enforces connectivity and lazily loads updateInfo, so a NetworkNotAvailableException is
     * thrown before any map lookup when offline.
     */
    @Override
    public String getLatestVersion() throws NetworkNotAvailableException {
        VLog.log("SmartMedic", StringDecoder.decode(""));
        init();
        VLog.log("SmartMedic", TextDecoder.decode("") + (updateInfo.get(StringDecoder.decode(""))));
        return (String) updateInfo.get(TextDecoder.decode(""));
    }

    @Override
    public String getLatestEngineVersion() throws NetworkNotAvailableException {
        VLog.log("SmartMedic", TextDecoder.decode(""));
        init();
        VLog.log("SmartMedic", StringDecoder.decode("") + (updateInfo.get(TextDecoder.decode(""))));
        return (String) updateInfo.get(StringDecoder.decode(""));
    }

    /**
     * Unlike the three getters below, this reads the cached engineInfo without reloading it, so it
     * reflects the constructor load or the latest in-memory puts.
     */
    @Override
    public String getLocalVersion() {
        VLog.log("SmartMedic", TextDecoder.decode(""));
        VLog.log("SmartMedic", StringDecoder.decode("") + (engineInfo.get(TextDecoder.decode(""))));
        return (String) engineInfo.get(StringDecoder.decode(""));
    }

    /**
     * Replaces engineInfo with a fresh UpdateDao.loadEngine result before reading it; the install
     * methods call it with the result discarded just to refresh that map after saving.
     */
    @Override
    public String getLocalEngineVersion() {
        VLog.log("SmartMedic", StringDecoder.decode(""));
        engineInfo = updateDao.loadEngine(context);
        VLog.log("SmartMedic", TextDecoder.decode("") + (engineInfo.get(StringDecoder.decode(""))));
        return (String) engineInfo.get(TextDecoder.decode(""));
    }

    @Override
    public String getLocalUpdateTime() {
        VLog.log("SmartMedic", StringDecoder.decode(""));
        engineInfo = updateDao.loadEngine(context);
        VLog.log("SmartMedic", TextDecoder.decode("") + (engineInfo.get(StringDecoder.decode(""))));
        return (String) engineInfo.get(TextDecoder.decode(""));
    }

    @Override
    public String getLocalEngineUpdateTime() {
        VLog.log("SmartMedic", TextDecoder.decode(""));
        engineInfo = updateDao.loadEngine(context);
        VLog.log("SmartMedic", StringDecoder.decode("") + (engineInfo.get(TextDecoder.decode(""))));
        return (String) engineInfo.get(StringDecoder.decode(""));
    }

    /**
     * Any exception from loadUpdate is only printed, and updateInfo keeps its previous value,
     * which may still be null.
     */
    @Override
    public void loadUpdateInfo() {
        VLog.log("SmartMedic", StringDecoder.decode(""));
        try {

            updateInfo = updateDao.loadUpdate(context);
            if (updateInfo != null){
                VLog.log("SmartMedic", TextDecoder.decode("") + (updateInfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when a fetch is needed: the latest engine version parses higher than the
     * local one, or the local value is missing. Every other case returns true, including no info,
     * empty info, identical strings, or a latest value equal to a decoded sentinel. Example: if
     * stripping leaves latest "120" and local "118", 120 > 118 gives false.
     */
    @Override
    public boolean checkUpdateNeeded() throws NetworkNotAvailableException {
        if (Constants.debug) {
            Log.d("SmartMedic", StringDecoder.decode(""));
        }
        if (updateInfo == null){
            loadUpdateInfo();
        }
        if (updateInfo != null) {
            // The empty-map case with a particular server status is tested first so it gets
            // message 13 instead of the generic 12 below.
            if (updateInfo.isEmpty() && Util.getServerStatus().equals(TextDecoder.decode(""))) {
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(13);
                return true;
            }

            if (updateInfo.isEmpty()) {
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(12);
                return true;
            }

            String latest, local;
            try {
                // getLatestEngineVersion goes through init, so losing the network here is rethrown
                // as a fresh NetworkNotAvailableException with an empty message.
                latest = getLatestEngineVersion();
                local = getLocalEngineVersion();
                if (Constants.debug) {
                    Log.d("SmartMedic", StringDecoder.decode("") + latest);
                    Log.d("SmartMedic", TextDecoder.decode("") + local);
                }
            } catch (NetworkNotAvailableException e) {
                e.printStackTrace();
                throw new NetworkNotAvailableException("");
            }
            // Identical strings short-circuit before any parsing.
            if (latest.equals(local)) {
                if (Constants.debug) {
                    Log.d("SmartMedic", StringDecoder.decode(""));
                }
                return true;
            }

            if (Constants.debug) {
                Log.d("SmartMedic", TextDecoder.decode(""));
            }
            if (latest.equals(StringDecoder.decode(""))) {
                return true;
            }
            try {
                // replaceAll treats the decoded pattern as a regular expression and removes every
                // match from both version strings before the numeric comparison.
                latest = latest.replaceAll(TextDecoder.decode(""), "");
                local = local.replaceAll(StringDecoder.decode(""), "");

                if (Constants.debug) {
                    Log.d("SmartMedic", TextDecoder.decode("") + latest);
                    Log.d("SmartMedic", StringDecoder.decode("") + local);
                }
                // Only NullPointerException is caught below, so leftovers that are not digits or
                // exceed int range throw NumberFormatException to the caller.
                if (Integer.parseInt(latest) > Integer.parseInt(local)) {
                    VLog.log("SmartMedic", TextDecoder.decode(""));
                    return false;
                } else {
                    VLog.log("SmartMedic", StringDecoder.decode(""));
                }
            } catch (NullPointerException e) {
                return false; // no local version stored: the engine has to be fetched
            }
            return true;
        } else {
            // A null map after the load attempt is reported like an empty one, with message 12,
            // and treated as needing no update.
            if (updateHandler != null)
                updateHandler.sendEmptyMessage(12);
            return true;
        }

    }

    /**
     * Same decision procedure as checkUpdateNeeded, applied to the getLatestVersion and
     * getLocalVersion pair; the local side comes from the cached engineInfo without a reload.
     */
    @Override
    public boolean isEngineUpdateNeeded() throws NetworkNotAvailableException {
        if (Constants.debug) {
            Log.d("SmartMedic", StringDecoder.decode(""));
        }
        if (updateInfo == null){
            loadUpdateInfo();
        }
        if (updateInfo != null) {
            if (updateInfo.isEmpty() && Util.getServerStatus().equals(TextDecoder.decode(""))) {
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(13);
                return true;
            }

            if (updateInfo.isEmpty()) {
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(12);
                return true;
            }

            if (Constants.debug) {
                Log.d("SmartMedic", StringDecoder.decode("") + engineInfo);
                Log.d("SmartMedic", TextDecoder.decode("") + updateInfo);
            }

            String latest, local;
            try{
                latest = getLatestVersion();
                local = getLocalVersion();
                if (Constants.debug) {
                    Log.d("SmartMedic", StringDecoder.decode("") + latest);
                    Log.d("SmartMedic", TextDecoder.decode("") + local);
                }
            } catch (NetworkNotAvailableException e) {
                e.printStackTrace();
                throw new NetworkNotAvailableException("");
            }
            if (latest.equals(local)) {
                if (Constants.debug) {
                    Log.d("SmartMedic", StringDecoder.decode(""));
                }
                return true;
            }

            if (Constants.debug) {
                Log.d("SmartMedic", TextDecoder.decode(""));
            }
            if (latest.equals(StringDecoder.decode(""))) {
                return true;
            }
            try {
                latest = latest.replaceAll(TextDecoder.decode(""), "");
                local = local.replaceAll(StringDecoder.decode(""), "");

                if (Constants.debug) {
                    Log.d("SmartMedic", TextDecoder.decode("") + latest);
                    Log.d("SmartMedic", StringDecoder.decode("") + local);
                }
                // If the latest version does not parse higher, execution falls through to return
                // true.
                if (Integer.parseInt(latest) > Integer.parseInt(local)) {
                    return false;
                }
            } catch (NullPointerException e) {
                return false; // no local version stored: the definitions have to be fetched
            }
            return true;
        }
        else {
            if (updateHandler != null)
                updateHandler.sendEmptyMessage(12);
            return true;
        }

    }

    /**
     * Two-way sync for each value: a non-empty constant wins and is written to ShareProperty;
     * otherwise a non-empty stored value is copied back into the constant. Example: license_key ""
     * with stored "ABC" makes the constant "ABC". Both constants must be non-null because length()
     * is called on them.
     */
    void loadSharedProperties(Context ctx) {
        final ShareProperty sp = ShareProperty.get(ctx);

        if (Constants.license_key.length() > 0) {
            sp.put(TextDecoder.decode(""), Constants.license_key);
        } else {
            String key = sp.get(StringDecoder.decode(""));
            if (key != null && key.length() > 0)
                Constants.license_key = key;
        }

        if (Constants.site_id.length() > 0) {
            sp.put(TextDecoder.decode(""), Constants.site_id);
        } else {
            String key = sp.get(StringDecoder.decode(""));
            if (key != null && key.length() > 0)
                Constants.site_id = key;
        }

    }

    /**
     * Precondition for the remote getters: a connection is checked before any load, and updateInfo
     * is loaded only if it is still null, so later calls reuse the cached map.
     */
    void init() throws NetworkNotAvailableException {
        VLog.log("SmartMedic", TextDecoder.decode(""));
        if (!autoConnections.isConnected()) {
            throw new NetworkNotAvailableException(StringDecoder.decode(""));
        }
        if (updateInfo == null){
            loadUpdateInfo();
        }
    }

    @Override
    public void clearUpdateData() {
        VLog.log("SmartMedic", StringDecoder.decode(""));
        updateDao.clear(context);
    }

    /**
     * Writes the static field, so the text is shared by all instances and read by UpdateHandler
     * for codes 7 and 8.
     */
    @Override
    public void setMessage(String message) {
        SmartMedicUpdaterImpl.message = message;
    }

    /**
     * Drives AutoConnections.setAutoConnect, while setNetworkAutoConnect below drives setEnabled,
     * which is what isAutoConnectEnabled reads back.
     */
    @Override
    public void setAutoConnect(boolean autoConnect) {
        VLog.log("SmartMedic", StringDecoder.decode(""));
        autoConnections.setAutoConnect(autoConnect);
    }

    @Override
    public boolean isConnected() {
        if (Constants.debug) {
            Log.d("SmartMedic", TextDecoder.decode(""));
        }
        return autoConnections.isConnected();
    }

    @Override
    public void setNetworkAutoConnect(boolean autoConnect) {
        VLog.log("SmartMedic", TextDecoder.decode(""));
        autoConnections.setEnabled(autoConnect);
    }

    @Override
    public boolean isAutoConnectEnabled() {
        if (Constants.debug) {
            Log.d("SmartMedic", StringDecoder.decode(""));
        }
        return autoConnections.isEnabled();
    }


    
    /**
     * Order matters: shared properties are synced before the key and site id are logged, and
     * updateDao must exist before loadDeviceInfo uses it. A configDao init failure is only
     * printed, so construction still completes.
     */
    public SmartMedicUpdaterImpl(Context context){
        this.context = context;
        this.configDao = new ConfigDao();
        try {
            configDao.init(context);
        } catch(Exception e){
            e.printStackTrace();
        }

        if (baseUrl == null){
            baseUrl = upgradeUrl;
        }

        loadSharedProperties(context);

        VLog.log("SmartMedic", StringDecoder.decode("") + Constants.license_key);
        VLog.log("SmartMedic", TextDecoder.decode("") + Constants.site_id);

        updateDao = new UpdateDao();
        autoConnections = new AutoConnections(context);
        updateEnabled = true;
        VLog.log("SmartMedic", StringDecoder.decode(""));
        loadDeviceInfo();

        // The no-argument Handler constructor binds to the current thread's Looper, so the handler
        // is created only on the main thread; elsewhere updateHandler stays null.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateHandler = new UpdateHandler();
        }
    }

    /**
     * Failures are printed and swallowed, leaving engineInfo at its previous value.
     */
    private void loadDeviceInfo() {
        VLog.log("SmartMedic", StringDecoder.decode(""));
        try {
            engineInfo = updateDao.loadEngine(context);
            VLog.log("SmartMedic", TextDecoder.decode("") + engineInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUpdateEnabled(boolean enabled){
        this.updateEnabled = enabled;
    }

    /**
     * Builds three static URLs in Constants from one prefix plus decoded suffixes:
     * downloadDefinitions uses definitionsUrl and installUpdate uses licenseUrl.
     */
    @Override
    public void setUrlPrefix(String urlPrefix) {
        String tmpUrl = urlPrefix;
        if (!tmpUrl.endsWith("")){
            tmpUrl = tmpUrl + "";
        }
        Constants.engineUrl = tmpUrl + TextDecoder.decode("");
        Constants.definitionsUrl = tmpUrl + StringDecoder.decode("");
        Constants.licenseUrl = tmpUrl + TextDecoder.decode("");
    }


    /**
     * 1 selects the release root, 2 the dev root and 3 the upgrade root; any other number leaves
     * baseUrl unchanged. The field is static, so the choice applies to every instance.
     */
    @Override
    public void selectServer(int num) {

        switch( num ) {
            case 1:
                baseUrl = releaseUrl;
                break;
            case 2:
                baseUrl = devUrl;
                break;
            case 3:
                baseUrl = upgradeUrl;
                break;
        }

        VLog.log(null, TextDecoder.decode("") + baseUrl);
    }

    @Override
    public void setBaseUrl(String baseUrl)
    {
        // Although written through this, the field is static, so this replaces the server root for
        // all instances.
        this.baseUrl = baseUrl;
        VLog.log(null, TextDecoder.decode("") + this.baseUrl);
    }

    private static String message = "";

    /**
     * Downloads and extracts definition packs when licensing allows it. It returns false after a
     * downloaded pack was processed and true on every early exit (not licensed, download failed,
     * extraction failed), posting a message for each. Later errors while recording versions or
     * fetching the second pack are only printed and do not change the false result.
     */
    @Override
    public boolean downloadDefinitions() throws NetworkNotAvailableException {
        VLog.log("SmartMedic", TextDecoder.decode(""));

        String currentDate = Util.getServerDate();
        VLog.log("SmartMedic", StringDecoder.decode("") + currentDate);

        boolean result = false;
        // -999 marks that no license check produced a group number, because licensing is off, the
        // license file is missing, or checkLicenseData threw. The failure branch relies on this to
        // avoid posting code 14.
        int nGroupNumber = -999;
        if (SmartMedic.licenseEnabled) {
            String f_tmp = context.getFilesDir().getAbsolutePath() + "" + Util.getSiteId() + TextDecoder.decode("");
            File file_tmp = new File(f_tmp);

            RSLicenseChecker LicenseChecker = RSLicenseChecker.getInstance(context);

            VLog.log("SmartMedic", StringDecoder.decode("") + file_tmp.exists());

            if (file_tmp.exists()) {
                try {
                    // A non-negative group number means the license data was accepted;
                    // doubleCheckLicense then has the final say on result.
                    nGroupNumber = LicenseChecker.checkLicenseData(Util.readFileBytes(file_tmp));

                    if (nGroupNumber >= 0) {
                        result = true;
                    } else {
                        result = false;
                    }

                    VLog.log("SmartMedic", TextDecoder.decode("") + nGroupNumber);

                    if (nGroupNumber >= 0) {
                        result = LicenseChecker.doubleCheckLicense();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            VLog.log("SmartMedic", StringDecoder.decode("") + result);
        }


        // Reads updateInfo without a null check, so it must already be loaded, for example by a
        // prior check call.
        String latest = (String) updateInfo.get(TextDecoder.decode(""));
        String key = (String) updateInfo.get(StringDecoder.decode(""));
        String startTime = (String) updateInfo.get(TextDecoder.decode(""));
        String endTime = (String) updateInfo.get(StringDecoder.decode(""));

        if (Constants.debug) {
            Log.d("SmartMedic", TextDecoder.decode("") + latest);
            Log.d("SmartMedic", StringDecoder.decode("") + key);
            Log.d("SmartMedic", TextDecoder.decode("") + startTime);
            Log.d("SmartMedic", StringDecoder.decode("") + endTime);
        }

        // The server-side key must be non-null; a match with the configured key is the second way
        // to pass the gate.
        boolean bKey = key.equals(Constants.license_key);
        VLog.log("SmartMedic", TextDecoder.decode("") + bKey);

        boolean bLicenseByTime = false;

        if (bKey) {
            // Dates are compared as integers against the server date, which is fetched again for
            // each bound. Example: start 100, end 200, server 250 makes 200 < 250 true, so
            // bLicenseByTime is set, the key is rejected, and the failure branch posts message 8.
            if (Integer.parseInt(startTime) > Integer.parseInt(Util.getServerDate()) ||
                    Integer.parseInt(endTime) < Integer.parseInt(Util.getServerDate())) {
                bLicenseByTime = true;
                bKey = false;
                VLog.log("SmartMedic", StringDecoder.decode(""));
            }
        }

        VLog.log("SmartMedic", TextDecoder.decode("") + bKey);

        // Either gate is enough: a valid license file or a key match within its date window.
        if (result || bKey) {
            File pack = null;

            int iDualFlag = 0;

            // In cloud mode the first naming is tried; on failure a leftover local file is deleted
            // and the second naming is used, with iDualFlag 0. iDualFlag 0 is what later triggers
            // the file moves; cloud success and non-cloud mode use flag 1.
            if (SmartMedic.cloudMode) {
                pack = Util.downloadFileUrl(context, Constants.definitionsUrl, latest + StringDecoder.decode(""), latest + TextDecoder.decode(""));

                if (pack == null) {
                    File file_tmp = new File(context.getFilesDir().getAbsolutePath() + "" + latest + StringDecoder.decode(""));
                    if (file_tmp.exists()) {
                        file_tmp.delete();
                    }

                    pack = Util.downloadFileUrl(context, Constants.definitionsUrl, latest + TextDecoder.decode(""), latest + StringDecoder.decode(""));
                    iDualFlag = 0;
                } else {
                    iDualFlag = 1;
                }
            } else {
                pack = Util.downloadFileUrl(context, Constants.definitionsUrl, latest + TextDecoder.decode(""), latest + StringDecoder.decode(""));
                iDualFlag = 1;
            }

            if (pack != null) {
                VLog.log("SmartMedic", TextDecoder.decode("") + pack.getAbsolutePath());

                new File(pack.getAbsolutePath());

                // A failed extraction deletes the archive, posts code 10 and returns true, so
                // engineInfo is not updated.
                try {
                    CompressionUtil.extract(pack.getAbsolutePath(), pack.getParentFile().getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    pack.delete();
                    if (updateHandler != null)
                        updateHandler.sendEmptyMessage(10);
                    return true;
                }
                pack.delete();

                if (iDualFlag == 0) {
                    SmartMedic.moveFiles(context.getFilesDir().getAbsolutePath() + StringDecoder.decode(""),
                            context.getFilesDir().getAbsolutePath() + TextDecoder.decode(""));
                }

                // Records the new version and its start and end dates and persists them, then
                // reloads engineInfo through getLocalEngineVersion and stores the current date in
                // config.
                try {
                    engineInfo.put(StringDecoder.decode(""), latest);
                    engineInfo.put(TextDecoder.decode(""), startTime);
                    engineInfo.put(StringDecoder.decode(""), endTime);
                    Util.saveMap(context, TextDecoder.decode(""), engineInfo);

                    getLocalEngineVersion();

                    File pack_tmp = null;
                    configDao.save(context, StringDecoder.decode(""), Util.getCurrentDate());


                    // Second pack: cloud mode with flag 1 tries the first naming, then falls back
                    // to the alternate one; flag 0 goes straight to the fallback. Extraction
                    // errors here are only printed.
                    if (SmartMedic.cloudMode) {
                        if (iDualFlag != 0) {
                            pack_tmp = Util.downloadFileUrl(context, Constants.definitionsUrl, latest + TextDecoder.decode(""), latest + StringDecoder.decode(""));
                        } else {
                            pack_tmp = null;
                        }

                        if (pack_tmp == null){
                            pack_tmp = Util.downloadFileUrl(context, Constants.definitionsUrl, latest + TextDecoder.decode(""), latest + StringDecoder.decode(""));
                        }
                    } else {
                        pack_tmp = Util.downloadFileUrl(context, Constants.definitionsUrl, latest + TextDecoder.decode(""), latest + StringDecoder.decode(""));
                    }


                    if (pack_tmp != null) {
                        try {
                            CompressionUtil.extract(pack_tmp.getAbsolutePath(), pack_tmp.getParentFile().getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        pack_tmp.delete();
                        // With flag 0, files are moved between two paths built with the decoder
                        // order reversed from the move after the first pack.
                        if (iDualFlag == 0) {
                            SmartMedic.moveFiles(context.getFilesDir().getAbsolutePath() + TextDecoder.decode(""), context.getFilesDir().getAbsolutePath() + StringDecoder.decode(""));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(10);
                return true;
            }
            return false;
        }
        else {
            // Failure mapping: group -308 and an expired date window both post 8, any other real
            // negative group number posts 14 with that number, and everything else posts 9.
            if(nGroupNumber == -308){
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(8);
            }
            else if(nGroupNumber != -999 && nGroupNumber < 0)
            {
                if (updateHandler != null)
                {
                    Message msg = Message.obtain(updateHandler, 14, (int)nGroupNumber);
                    updateHandler.sendMessage(msg);
                }

            }
            else if(bLicenseByTime)
            {
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(8);
            }
            else
            {
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(9);
            }
            return true;
        }
    }

    /**
     * Refreshes the engine through BDOfflineUpdater: it checks an out-of-memory marker, clears the
     * target folder, downloads from baseUrl plus a CPU suffix, then loads the SDK once to record
     * the engine version and update time. It returns true only when all of these steps succeed.
     */
    @Override
    public boolean downloadEngine() {
        if (!updateEnabled){
            return false;
        }

        // A marker file written after an out-of-memory failure disables further engine downloads.
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        ObjectInputStream ois = null;
        try {
            String uro = context.getFilesDir().getAbsolutePath() + "";
            File dir = new File(uro);
            dir.mkdirs();
            String filepath = uro + TextDecoder.decode("");
            File fc = new File(filepath);
            if (fc.exists()) {
                fis = new FileInputStream(filepath);
                bis = new BufferedInputStream(fis);
                ois = new ObjectInputStream(bis);
                // The marker is read with Java serialization; if its first object equals the
                // decoded value, the method returns false. Any read error is only printed and the
                // download goes ahead.
                String preKey = ois.readObject().toString();
                if ( StringDecoder.decode("").equals(preKey) ) {
                    return false;
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (fis != null) fis.close();
                if (bis != null) bis.close();
                if (ois != null) ois.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }

        final String pathEngine = context.getApplicationContext().getFilesDir().getPath() + TextDecoder.decode("");
        final String pathTemp = context.getApplicationContext().getCacheDir().getAbsolutePath();

        // A subfolder of the engine path is emptied before the updater runs, so files from an
        // earlier attempt are not kept.
        Util.cleanupDirectory(pathEngine + StringDecoder.decode(""));

        String cpuAbi;
        // Build.CPU_ABI is the primary ABI string; whether it contains the decoded token decides
        // which of two suffixes is appended to baseUrl.
        if(Build.CPU_ABI.contains(TextDecoder.decode(""))){
            cpuAbi = StringDecoder.decode("");
        }
        else{
            cpuAbi = TextDecoder.decode("");
        }
        VLog.log(null, StringDecoder.decode("") + baseUrl + cpuAbi);

        // A new updater is created on each call and kept in the field; debug level 3 with log
        // forwarding is enabled only when DUALdebug is set.
        updater = new BDOfflineUpdater();
        if (Constants.DUALdebug) {
            updater.setDebugLevel(3);
            updater.setDebugListener(new DebuggingLogInterface() {
                @Override

                public void addLog(String message) {
                    VLog.log(TagDecoder.decode(""), message);
                }

            });
        }
        updater.setPath(pathEngine);



        // Progress from the updater arrives in downloadingFile below, which forwards it to
        // progressHandler.
        updater.setProgressListener(this);

        try {
            // A rejected URL returns false before anything is downloaded.
            updater.setURL(baseUrl + cpuAbi, null);
        } catch (BDOfflineUpdateException e) {
            e.printStackTrace();
            return false;
        }
        updater.setTempPath(pathTemp);
        try {
            updater.execute();
        } catch (BDOfflineUpdateException e) {
            e.printStackTrace();
            return false;
        } catch (OutOfMemoryError E) {
            FileOutputStream fos_info = null;
            ObjectOutputStream oos_info = null;
            BufferedOutputStream bos = null;

            try {
                String uro = context.getFilesDir().getAbsolutePath() + "";
                File dir = new File(uro);
                dir.mkdirs();

                String filepath = uro + TextDecoder.decode("");
                File fc = new File(filepath);
                if(!fc.exists()) fc.createNewFile();
                fos_info = new FileOutputStream(filepath);
                bos = new BufferedOutputStream(fos_info);
                oos_info = new ObjectOutputStream(bos);

                oos_info.writeObject(StringDecoder.decode(""));
                oos_info.flush();

            } catch (IOException e) {
            }finally {
                try {
                    if (oos_info != null) oos_info.close();
                    if (bos != null) bos.close();
                    if (fos_info != null) fos_info.close();
                }catch (IOException e1){
                    e1.printStackTrace();
                }
            }
            return false;
        }
        try {
            // The SDK is initialized on the new engine only to read its version and update time;
            // it is destroyed and the field cleared before engineInfo is saved. A native-library
            // or SDK error returns false before saveMap runs.
            engine = Util.initOfflineAvSdk(context, pathEngine, pathTemp);

            engineInfo.put(TextDecoder.decode(""), BDOfflineAVSDK.getEngineVersion());
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
            String tmpTime = sdf.format(BDOfflineAVSDK.getEngineUpdateTimeGMT());
            engineInfo.put(TextDecoder.decode(""), tmpTime);

            if (Constants.debug) {
                Log.d("SmartMedic", StringDecoder.decode("") + engineInfo.get(TextDecoder.decode("")));
                Log.d("SmartMedic", StringDecoder.decode("") + tmpTime);
            }

            BDOfflineAVSDK.destroy();
            engine = null;
            Util.saveMap(context, TextDecoder.decode(""), engineInfo);
            return true;
        } catch (UnsatisfiedLinkError | BDOfflineAVException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Runs the three steps in a fixed order and ignores their return values. A
     * NetworkNotAvailableException from either of the first two steps aborts the sequence and
     * skips onComplete.
     */
    @Override
    public void runUpdate() throws NetworkNotAvailableException {
        if (Constants.debug) {
            Log.d("SmartMedic", StringDecoder.decode(""));
        }
        if (listener!=null) {
            listener.onProgress("", 1);
        }
        downloadDefinitions();
        installUpdate();
        downloadEngine();
        if (listener!=null) {
            listener.onComplete(Util.getCurrentDate());
        }
    }

    /**
     * The updater is replaced on each downloadEngine call; engine is cleared right after the SDK
     * is destroyed.
     */
    BDOfflineUpdater updater;
    BDOfflineAVSDK engine;

    @Override
    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public OnUpdateListener getOnUpdateListener() {
        return listener;
    }

    /**
     * Uses the same license gate as downloadDefinitions, then downloads two CPU-specific packs
     * from licenseUrl, extracts them in a working folder and checks them with CheckIntegrity and
     * SmartMedicJni. It returns false only on the path where the new file passed native
     * verification; every other outcome returns true, and a network error on that path is
     * rethrown.
     */
    @Override
    public boolean installUpdate() throws NetworkNotAvailableException {
        VLog.log("SmartMedic", StringDecoder.decode(""));
        String appPath = context.getFilesDir().getAbsolutePath() + "";
        // Either a decoded suffix or empty; it is inserted into both extracted file names built
        // after extraction.
        String isArm64;
        if(Build.CPU_ABI.contains(TextDecoder.decode(""))){
            isArm64 = StringDecoder.decode("");
        }
        else{
            isArm64 = "";
        }
        // The architecture string from Util goes into both download names, so both packs match the
        // device.
        String cpu_arch = Util.getCpuArchitecture(context);


        boolean result = false;
        int nGroupNumber = -999;
        if (SmartMedic.licenseEnabled) {
            String f_tmp = context.getFilesDir().getAbsolutePath() + "" + Util.getSiteId() + TextDecoder.decode("");
            File file_tmp = new File(f_tmp);

            RSLicenseChecker LicenseChecker = RSLicenseChecker.getInstance(context);

            VLog.log("SmartMedic", StringDecoder.decode("") + file_tmp.exists() );

            if (file_tmp.exists()) {
                try {
                    nGroupNumber = LicenseChecker.checkLicenseData(Util.readFileBytes(file_tmp));

                    if (nGroupNumber >= 0) {
                        result = true;
                    } else {
                        result = false;
                    }

                    VLog.log("SmartMedic", TextDecoder.decode("") + nGroupNumber);

                    if (nGroupNumber >= 0) {
                        result = LicenseChecker.doubleCheckLicense();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            VLog.log("SmartMedic", StringDecoder.decode("") + result);
        }


        // The version installed before this update; it later names the old package to delete, or
        // the file to re-verify when the new engine fails.
        String ver = (String) engineInfo.get(TextDecoder.decode(""));
        String latest = (String) updateInfo.get(StringDecoder.decode(""));
        String key = (String) updateInfo.get(TextDecoder.decode(""));
        String startTime = (String) updateInfo.get(StringDecoder.decode(""));
        String endTime = (String) updateInfo.get(TextDecoder.decode(""));
        if (Constants.debug) {
            Log.d("SmartMedic", StringDecoder.decode("") + ver);
            Log.d("SmartMedic", TextDecoder.decode("") + latest);
            Log.d("SmartMedic", StringDecoder.decode("") + key);
            Log.d("SmartMedic", TextDecoder.decode("") + startTime);
            Log.d("SmartMedic", StringDecoder.decode("") + endTime);
            Log.d("SmartMedic", TextDecoder.decode("") + Util.getServerDate());
        }

        boolean bKey = key.equals(Constants.license_key);
        VLog.log("SmartMedic", StringDecoder.decode("") + bKey);

        boolean bLicenseByTime = false;

        if (bKey) {
            if (Integer.parseInt(startTime) > Integer.parseInt(Util.getServerDate()) ||
                    Integer.parseInt(endTime) < Integer.parseInt(Util.getServerDate())) {
                bLicenseByTime = true;
                bKey = false;
                VLog.log("SmartMedic", TextDecoder.decode(""));
            }
        }

        VLog.log("SmartMedic", StringDecoder.decode("") + bKey);

        if (result || bKey) {
            File pack = Util.downloadFileUrl(context, Constants.licenseUrl, latest + TextDecoder.decode("") + cpu_arch + StringDecoder.decode(""), latest + TextDecoder.decode(""));
            File pack_engine = Util.downloadFileUrl(context, Constants.licenseUrl, latest + StringDecoder.decode("") + cpu_arch + TextDecoder.decode(""), latest + StringDecoder.decode(""));

            // Both downloads must succeed; if either is missing, the missing one is logged, code
            // 11 is posted and true is returned.
            if (pack != null && pack_engine != null) {
                VLog.log("SmartMedic", TextDecoder.decode("") + pack.getAbsolutePath());
                VLog.log("SmartMedic", StringDecoder.decode("") + pack_engine.getAbsolutePath());

                String folder_path = appPath + TextDecoder.decode("");

                File folde = new File(folder_path);
                if (!folde.exists()) {
                    folde.mkdir();
                }

                File file_ver = new File(folder_path + File.separator + latest + StringDecoder.decode(""));
                File engine_file = new File(folder_path + File.separator + latest + TextDecoder.decode(""));

                // The downloaded archives are moved into the working folder under version-based
                // names before being extracted there.
                pack.renameTo(file_ver);
                pack_engine.renameTo(engine_file);


                try {
                    CompressionUtil.extract(file_ver.getAbsolutePath(), file_ver.getParentFile().getAbsolutePath());
                    CompressionUtil.extract(engine_file.getAbsolutePath(), engine_file.getParentFile().getAbsolutePath());

                    pack.delete();
                    pack_engine.delete();
                } catch (Exception e) {
                    e.printStackTrace();

                    pack.delete();
                    pack_engine.delete();
                    return true;
                }
                File akv_file = new File(folder_path + File.separator + StringDecoder.decode("") + isArm64 + TextDecoder.decode(""));
                File cgr_file = new File(folder_path + File.separator + StringDecoder.decode("") + isArm64 + TextDecoder.decode(""));

                // The integrity check covers the two extracted files; on failure the working
                // folder is wiped and the method falls through to return true.
                boolean isGood = CheckIntegrity.verify(context, akv_file.getAbsolutePath(), cgr_file.getAbsolutePath());
                VLog.log("SmartMedic", StringDecoder.decode("") + isGood);
                if (!isGood) {
                    Util.cleanupDirectory(folder_path);
                } else {

                    // Only a file that SmartMedicJni.verify accepts is promoted; otherwise the
                    // previous version is verified again.
                    boolean if_new_engine_works = SmartMedicJni.verify(akv_file.getAbsolutePath());
                    VLog.log("SmartMedic", TextDecoder.decode("") + if_new_engine_works);
                    if (if_new_engine_works) {
                        try {
                            configDao.save(context, StringDecoder.decode(""), Util.getCurrentDate());
                            VLog.log("SmartMedic", TextDecoder.decode("") + getLocalEngineVersion());

                            // file_ver is reused as the final location in the app folder, and the
                            // verified file is renamed there.
                            file_ver = new File(appPath + StringDecoder.decode("") + latest + TextDecoder.decode(""));
                            VLog.log("SmartMedic", StringDecoder.decode(""));
                            VLog.log("SmartMedic", TextDecoder.decode("") + akv_file.getAbsolutePath());
                            VLog.log("SmartMedic", StringDecoder.decode("") + file_ver.getAbsolutePath());
                            akv_file.renameTo(file_ver);
                            engineInfo.put(TextDecoder.decode(""), latest);
                            engineInfo.put(StringDecoder.decode(""), startTime);
                            engineInfo.put(TextDecoder.decode(""), endTime);
                            Util.saveMap(context, StringDecoder.decode(""), engineInfo);

                            // Stores the engine version that the freshly reloaded engineInfo
                            // reports.
                            configDao.save(context, TextDecoder.decode(""), getLocalEngineVersion());
                            VLog.log("SmartMedic", StringDecoder.decode("") + file_ver.getAbsolutePath());
                            VLog.log("SmartMedic", TextDecoder.decode("") + ver);
                            VLog.log("SmartMedic", StringDecoder.decode("") + latest);
                            // The package belonging to the previous version ver is removed once
                            // the new one is in place.
                            File engine_pack = new File(appPath + TextDecoder.decode("") + ver + StringDecoder.decode(""));
                            if (engine_pack.exists()) {
                                engine_pack.delete();
                            }

                            Util.cleanupDirectory(folder_path);
                        } catch (NetworkNotAvailableException e) {
                            e.printStackTrace();
                            throw new NetworkNotAvailableException("");
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        return false;
                    } else {
                        // The new file failed native verification, so the previously installed
                        // file named by ver is verified again; that result is not used, and the
                        // working folder is then cleared.
                        SmartMedicJni.verify(appPath + StringDecoder.decode("") + ver + TextDecoder.decode(""));
                    }
                    Util.cleanupDirectory(folder_path);
                }
            } else {
                if (pack == null) {
                    VLog.log("SmartMedic", TextDecoder.decode("") + latest + StringDecoder.decode("") + cpu_arch + TextDecoder.decode(""));
                }
                if (pack_engine == null) {
                    VLog.log("SmartMedic", StringDecoder.decode("") + latest + TextDecoder.decode("") + cpu_arch + StringDecoder.decode(""));
                }
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(11);
            }
            return true;
        }
        else {
            // Same failure mapping as in downloadDefinitions: -308 or an expired window posts 8,
            // other negative group numbers post 14, and anything else posts 9.
            if(nGroupNumber == -308){
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(8);
            }
            else if(nGroupNumber != -999 && nGroupNumber < 0)
            {
                if (updateHandler != null)
                {
                    Message msg = Message.obtain(updateHandler, 14, (int)nGroupNumber);
                    updateHandler.sendMessage(msg);
                }
            }
            else if(bLicenseByTime){
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(8);
            }
            else
            {
                if (updateHandler != null)
                    updateHandler.sendEmptyMessage(9);
            }
            return true;
        }
    }

    /**
     * Static, so one receiver serves all instances; both progress methods below post to it.
     */
    static Handler progressHandler;


    @Override
    public void setProgressHandler(Handler handler) {
        progressHandler = handler;
    }

    public static void reportProgress(String fileName,int current, int total){
        // The long multiply prevents int overflow: current 30,000,000 and total 60,000,000 give
        // 3,000,000,000 / 60,000,000 = 50. A total of 0 throws ArithmeticException.
        int value = (int)(current*100L/total);

        // The message keeps what at 0 and carries a Bundle with the percentage, current and total
        // in obj, so the receiver must read obj rather than what.
        Message message = new Message();

        Bundle data = new Bundle();
        data.putInt(StringDecoder.decode(""), value);
        data.putInt(TextDecoder.decode(""), current);
        data.putInt(StringDecoder.decode(""), total);

        message.obj = data;
        if(progressHandler!=null) {
            progressHandler.sendMessage(message);
        }
        else{
            VLog.log("SmartMedic", TextDecoder.decode(""));
        }
    }

    /**
     * Callback from BDOfflineUpdater, registered through setProgressListener(this); it computes
     * the same percentage but sends only that value, and drops it silently when no handler is set.
     */
    @Override
    public void downloadingFile(String fileName, int currentSize, int totalSize) {
        int value = (int)(currentSize*100L/totalSize);

        Message message = new Message();

        Bundle data = new Bundle();
        data.putInt(TextDecoder.decode(""), value);

        message.obj = data;
        if(progressHandler!=null) {
            progressHandler.sendMessage(message);
        }
    }
}
