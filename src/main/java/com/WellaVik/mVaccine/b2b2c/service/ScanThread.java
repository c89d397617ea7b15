/*
 * Runs one scan of a single path for OnInstallService, off the main thread. It initializes
 * SmartMedic and, if the native library loaded, decides whether the engine counts as initialized.
 * It then scans filePath, and on a non-empty result records it in the database and posts a result
 * notification. Whether or not a scan ran, it closes the database, unlocks and calls
 * service.stop() as its last steps.
 */
package com.WellaVik.mVaccine.b2b2c.service;

import com.WellaVik.mVaccine.b2b2c.util.CachePaths;
import com.WellaVik.mVaccine.b2b2c.util.DBManager;
import com.WellaVik.mVaccine.b2b2c.util.FileNames;
import com.WellaVik.mVaccine.b2b2c.util.LogTexts;
import com.WellaVik.mVaccine.b2b2c.util.ScanNotifier;
import com.solrelia.smartmedic.SmartMedic;
import com.solrelia.smartmedic.SmartMedicScanner;
import com.solrelia.smartmedic.VLog;
import com.solrelia.smartmedic.core.SmartMedicJni;
import com.solrelia.smartmedic.core.SmartMedicScannerImpl;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

final class ScanThread extends Thread {
    final OnInstallService service;
    private String filePath = null;
    private ReentrantLock lock = null;
    private DBManager dbManager = null;
    ScanThread(OnInstallService service, String filePath) {
        this.service = service;
        this.filePath = filePath;
        lock = new ReentrantLock();
        // Opens database version 2 with a null factory on the constructing thread. run closes it
        // at the end.
        dbManager = DBManager.getInstance(service.getApplicationContext(), FileNames.getFileName(""), null, 2);
    }

    @Override
    public void run() {
        lock.lock();

        // A failed init is printed and ignored; the SmartMedicJni.loaded check below decides
        // whether any scanning happens.
        try {
            SmartMedic.init(service.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if( SmartMedicJni.loaded ) {
            VLog.log(service.tag, LogTexts.getText(""));
            SmartMedicScanner scanner = new SmartMedicScannerImpl(service.getApplicationContext());

            boolean isInit = false;
            // When the engine is not ready, isInitialized decides. When it is ready, the presence
            // of a marker file under the cache path decides.
            if( !SmartMedic.isReady(service.getApplicationContext()) ){
                isInit = SmartMedic.isInitialized(service.getApplicationContext());
            }
            else{
                String initFilePath = new StringBuilder().insert(0, CachePaths.getCachePath(service.getApplicationContext())).append(FileNames.getFileName("")).toString();

                File initFile = new File(initFilePath);
                if( initFile.exists() ){
                    isInit = true;
                }
            }

            VLog.log(service.tag, new StringBuilder().insert(0, LogTexts.getText("")).append(isInit).toString());

            // Clears the busy flag only for an initialized engine; otherwise the scanner's busy
            // state is left as it is before scanPath.
            if( isInit ) {
                scanner.setBusy(false);
            }
            
            String stringBuilder = scanner.scanPath(filePath);

            // A null or empty scan result means nothing is stored and no notification is sent.
            if( stringBuilder != null && !stringBuilder.equals("") ) {
                VLog.log(service.tag, new StringBuilder().insert(0, FileNames.getFileName("")).append(stringBuilder).toString());

                // checkVList prevents a second row for the same path, but the result notification
                // is still sent for a repeat detection.
                if( !dbManager.checkVList(filePath) ) {
                    dbManager.insertVList("", filePath, stringBuilder, LogTexts.getText(""));
                }

                ScanNotifier.notifyResult(service, null);
            }
        }

        if( dbManager != null ) {
            dbManager.closeDatabase();
        }

        lock.unlock();
        // Called after the database is closed and the lock released, so the service stops only
        // once this thread's work is done.
        service.stop();
    }
}
