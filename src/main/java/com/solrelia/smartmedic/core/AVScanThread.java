/*
 * Runs an offline antivirus scan with the Bitdefender SDK on a background thread and reports
 * progress and verdicts to a Handler as Bundle messages. init must be called before start: it sets
 * up the SDK and starts a pool of BDScanThread workers. run either walks installed applications
 * (optionally only running ones) and hands each APK path to an idle worker, or walks external
 * storage and scans matching files on this thread. It then waits until every worker reports idle
 * and sends a final message. stopScan sets a flag checked between items and asks the SDK to stop
 * active scans.
 */
package com.solrelia.smartmedic.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bitdefender.antimalware.BDOfflineAVException;
import com.bitdefender.antimalware.BDOfflineAVSDK;
import com.bitdefender.antimalware.BDOfflineAVScanner;
import com.dalleria.mvaccine.crypto.TextDecryptor;

import java.io.File;
import java.util.List;

public final class AVScanThread extends Thread {

    /**
     * Size of the worker pool; isIdle and dispatchScan loop over every slot, so init must have
     * filled them all.
     */
    public static final int SCAN_THREAD_COUNT = 100;

    /**
     * return only installed apps
     */
    public static final int MODE_ALL_APPS = 1;
    /**
     * return only running apps
     */
    public static final int MODE_RUNNING_APPS = 2;
    /**
     * return only external storage files
     */
    public static final int MODE_EXTERNAL_STORAGE = 3;

    /**
     * Written under the instance lock by stopScan and checkNotStopped; scanInstalledApplications
     * reads it without the lock between packages.
     */
    private boolean stopped;
    private Handler handler;
    private Activity activity;
    /**
     * Read once at the start of run, so setScanMode must be called before start.
     */
    private int scanMode = MODE_ALL_APPS;

    private BDOfflineAVSDK avSdk = null;
    BDScanThread scanThreads[] = new BDScanThread[SCAN_THREAD_COUNT] ;

    public AVScanThread(Handler handler, Activity activity) {
        this.stopped = false;
        this.handler = handler;
        this.activity = activity;
    }

    /**
     * Starts every worker as soon as it is created. If SDK initialisation throws, no workers are
     * created.
     */
    public void init(Context context, String licenseKey, String callbackUrl) throws BDOfflineAVException, UnsatisfiedLinkError {
        avSdk = Util.initOfflineAvSdk(context, licenseKey, callbackUrl);
        for (int u = 0; u < SCAN_THREAD_COUNT; u++) {
            scanThreads[u] = new BDScanThread();
            scanThreads[u].start();
        }
    }

    @Override
    public void run() {
        // Clears any earlier stop request before scanning begins.
        stopped = false;
        if ( scanMode == MODE_ALL_APPS ||
             scanMode == MODE_RUNNING_APPS) {
            scanInstalledApplications();
        } else {
            // MODE_EXTERNAL_STORAGE
            scanExternalStorage();
        }
        // Polls every 100 ms, so the final message is sent only after every worker reports idle.
        while (!isIdle()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        {
            //final result
            String s= TextDecryptor.decrypt("");
            // The Bundle carries only the final text, with no progress value, unlike the per-item
            // messages.
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString(AutoConnections.decrypt(""), s);
            msg.obj = bundle;
            handler.sendMessage(msg);
        }
    }

    /**
     * Any nonzero worker state counts as busy; returns true only when all SCAN_THREAD_COUNT
     * workers report 0.
     */
    boolean isIdle() {
        for (int u = 0; u < SCAN_THREAD_COUNT; u++) {
            int state = scanThreads[u].isIdle();
            if (state != 0) {  //not idle
                return false;
            }
        }
        return true;
    }

    /**
     * The flag stops new items from being dispatched; stopActiveScans asks the SDK to end scans
     * already running, and its exception is ignored.
     */
    public void stopScan() {
        synchronized (this) {
            stopped = true;
        }
        try {
            BDOfflineAVSDK.stopActiveScans();
        } catch (BDOfflineAVException e) {
        }
    }

    /**
     * Throws a bare exception to unwind the recursive directory walk; scanExternalStorage catches
     * it and ends quietly.
     */
    private void checkNotStopped() throws Exception {
        synchronized (this) {
            if (stopped) {
                throw new Exception();
            }
        }
    }

    /**
     * Scans synchronously on the calling thread with a new scanner. Results 2 and 3 get a prefix
     * chosen by the result, a suffix chosen by threat type (2, 3, 4, 5 or other), then the threat
     * name. Result 1 and all other values each map to a fixed text, and an SDK exception yields a
     * text ending in its error code. The message carries the text and progress value p.
     */
    private void scanAndReport(String path, String friendlyName, int p) {
        String result = "";
        try {
            BDOfflineAVScanner scanner = BDOfflineAVSDK.createScanner();
            int scanResult = scanner.scanFile(path, 0);
            {
                if (scanResult == 2
                        || scanResult == 3) {
                    String verdict = (scanResult == 2) ? TextDecryptor.decrypt("") : AutoConnections.decrypt("");
                    int typeOfThreat = scanner.getThreatType();
                    if (typeOfThreat == 2) {
                        verdict = verdict + TextDecryptor.decrypt("");
                    } else if (typeOfThreat == 5) {
                        verdict = verdict + AutoConnections.decrypt("");
                    } else if (typeOfThreat == 3) {
                        verdict = verdict + TextDecryptor.decrypt("");
                    } else if (typeOfThreat == 4) {
                        verdict = verdict + AutoConnections.decrypt("");
                    } else {
                        verdict = verdict + TextDecryptor.decrypt("");
                    }
                    verdict = verdict + scanner.getThreatName();
                    result = verdict;
                } else if (scanResult == 1) {
                    result = AutoConnections.decrypt("");
                } else {
                    result = TextDecryptor.decrypt("");
                }
            }
        } catch (BDOfflineAVException e) {
            result = AutoConnections.decrypt("") + e.getCode();
        }

        String text = friendlyName + TextDecryptor.decrypt("") + result;

        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString(AutoConnections.decrypt(""), text);
        bundle.putInt(TextDecryptor.decrypt(""), p);
        msg.obj = bundle;
        handler.sendMessage(msg);
    }

    /**
     * Depth-first walk that checks the stop flag on entry to each directory. listFiles returns
     * null for unreadable entries, which are skipped. Only files with the matching suffix are
     * scanned, each reported with progress 1.
     */
    private void scanDirectory(File file) throws Exception {
        checkNotStopped();
        if(file == null)
            return;
        
        File[] files = file.listFiles();
        if(files == null)
            return;
        
        for (File f : files) {
            if (f.isDirectory()) {
                scanDirectory(f.getAbsoluteFile());
            } else if (f.isFile() && f.getName().toLowerCase().endsWith(TextDecryptor.decrypt(""))) {
                scanAndReport(f.getAbsolutePath(), AutoConnections.decrypt("") + f.getAbsolutePath(),1);
            }
        }
    }

    private void scanExternalStorage() {
            try {
                File externalCardDirectory = Environment
                        .getExternalStorageDirectory();
                scanDirectory(externalCardDirectory);
            } catch (Exception e) {
            }
    }

    /**
     * Busy-waits in 100 ms steps until some worker reports idle, then hands the job to the
     * lowest-numbered idle worker along with the scanner created by the caller.
     */
    private void dispatchScan(String packageFileName, BDOfflineAVScanner scanner, String friendlyName,int p) {
        int scanThread = -1;
        while(true) {
            for (int u = 0; u < SCAN_THREAD_COUNT; u++) {
                int state = scanThreads[u].isIdle();
                if (state == 0) {  //idle
                    scanThread = u;
                    break;
                }
            }
            if (scanThread != -1)
                break;
            else {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
         }
        scanThreads[scanThread].scan(packageFileName,scanner,friendlyName,p,handler);
        Log.d(AutoConnections.decrypt(""), TextDecryptor.decrypt("") + scanThread + AutoConnections.decrypt("") + friendlyName);
    }

    private void scanPackage(String packageFileName, String friendlyName,int p) {
        BDOfflineAVScanner scanner;

        try {
            scanner = BDOfflineAVSDK.createScanner();
            dispatchScan(packageFileName,scanner,friendlyName,p);
        } catch (BDOfflineAVException e) {
            e.printStackTrace();
        }
    }


    /**
     * In MODE_RUNNING_APPS, only apps whose package name appears in some running process's pkgList
     * are kept. After a removal, i is decremented so the element shifted into slot i is still
     * checked. In MODE_ALL_APPS, running stays null and nothing is removed.
     */
    private void scanInstalledApplications() {

        List<ApplicationInfo> applications = activity.getPackageManager()
                .getInstalledApplications(PackageManager.GET_ACTIVITIES);

        List<ActivityManager.RunningAppProcessInfo> running = null;
        if (scanMode == MODE_RUNNING_APPS) {
            ActivityManager manager = (ActivityManager) activity
                    .getSystemService(AutoConnections.decrypt(""));
            running = manager.getRunningAppProcesses();
        }

        for (int i = 0; i < applications.size(); i++) {
            boolean isInCache = false;
            String currentName = applications.get(i).packageName;
            
            if (running != null) {
                for (ActivityManager.RunningAppProcessInfo info : running) {                    
                    for (String runningApp : info.pkgList) {
                        if (runningApp.equals(currentName)) {
                            isInCache = true;
                            break;
                        }
                    }
                }
            }
            if (!isInCache && running != null) {
                applications.remove(i);
                i--;
            }
        }

        // first send number of items to be scanned
        int totalItems = applications.size();
        // The first message carries only the total item count, so the receiver can size its
        // progress display before any results arrive.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt(TextDecryptor.decrypt(""), totalItems);
        msg.obj = bundle;
        handler.sendMessage(msg);
        int u = 1;
        
        for (ApplicationInfo info : applications) {
            // Only stops further dispatching; jobs already handed to workers keep running.
            if (stopped) {
                break;
            }
            // Progress percent, e.g. 4 apps give 25, 50, 75, 100. With an empty list the loop body
            // never runs, so totalItems is never zero here.
            int p = (int) ((u * 100) / totalItems);
            u++;
            scanPackage(info.publicSourceDir, AutoConnections.decrypt("") + info.packageName,p);
        }
    }

    /**
     * The scan mode by default is MODE_ALL_APPS.
     * 
     * @param mode
     *            - could be one of:
     * <li>MODE_ALL_APPS,
     * <li>MODE_RUNNING_APPS,
     * <li>MODE_EXTERNAL_STORAGE.
     */
    public void setScanMode(int mode) {
        // Any value other than MODE_ALL_APPS or MODE_RUNNING_APPS makes run scan external storage.
        scanMode = mode;
    }
}
