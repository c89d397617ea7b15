/*
 * Reads the USIM card's ICCID and the device IMEI through UsimLib, and keeps a string result code
 * that callers poll with getResultCodeKT. The constructor saves a normalized phone number and
 * starts UsimLib with the key and the ufinConnection callback. When the service connects, the
 * callback fills bHandle, probes a logical channel and then either sets a code or asks for carrier
 * privilege, whose answer reaches the handler. getIccid and getImei pass bHandle to the library,
 * so they rely on onServiceConnected having filled it. finishKT releases the library.
 */
package com.quaronia.nicecertmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;

public class KTManager {

    /**
     * Holds the handle request status; channelOpen declares its own local of the same name, so its
     * results never land here.
     */
    private long mRetVal;
    private Context mContext;
    /**
     * Starts empty, so getResultCodeKT returns "" until a callback or getter stores a code; every
     * write replaces the previous one.
     */
    private String resultCode = "";
    private String ufinKey = "";

    private UsimLib usimLib = new UsimLib();
    /**
     * Out buffer that UFIN_GetHandle fills; every later library call receives it. nHandleLen is a
     * one-element array used as an out parameter for the length.
     */
    private byte[] bHandle = new byte[57];
    private int[] nHandleLen = new int[1];

    private final static String PACKAGE_NAME = "com.kt.ollehusimmanager";

    /**
     * Stays empty without a readable line number; an empty value makes the 7010 paths give "01"
     * instead of requesting privilege.
     */
    private String mPhoneNum = "";

    public KTManager(Context context, String _ufinKey){
        mContext = context;
        try {
            // getLine1Number can throw SecurityException without phone permission; that is
            // swallowed and mPhoneNum stays "".
            String line1Number = getTelephonyManager().getLine1Number();
            if (line1Number != null && line1Number.length() > 3) {
                // Drops the first three characters and prefixes "0", e.g. "+821012345678" becomes
                // "1012345678", then "01012345678".
                mPhoneNum = "0" + line1Number.substring(3);
            }

        } catch (SecurityException e) {
        }
        ufinKey = _ufinKey;
        // Results come back through ufinConnection, whose callbacks set resultCode.
        usimLib.UFIN_Initialize(context, ufinKey, true, ufinConnection);
    }

    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private UFinConnection ufinConnection = new UFinConnection(){
        @Override
        public void onServiceConnected() {
            long version = 0;
            StringBuilder VersionNumber = new StringBuilder();
            version = usimLib.UFIN_GetVersion(VersionNumber);
            // The handle must be fetched before channelOpen and before getIccid or getImei use
            // bHandle.
            mRetVal = usimLib.UFIN_GetHandle(bHandle, nHandleLen);
            channelOpen();
            // Branches run after channelOpen, so a code set here replaces a "01" from channelOpen.
            // The branches that only request privilege leave the code as it was, and the request's
            // answer arrives in handler.
            if(version == 7004){
                setResultCodeKT("15");
            }else if(version == 7000){
                setResultCodeKT("15");
            }else if(version == 0){
                if (usimLib.UFIN_hasCarrierPrivileges(bHandle) != true) {
                    usimLib.UFIN_RequestCarrierPrivilege(bHandle, handler);
                } else {
                    setResultCodeKT("00");
                }
            }else if(version == 7700){
                usimLib.UFIN_RequestCarrierPrivilege(bHandle, handler);
            }else if(version == 7010){
                if(!mPhoneNum.equals("")){
                    usimLib.UFIN_RequestCarrierPrivilege(mPhoneNum, handler);
                } else {
                    setResultCodeKT("01");
                }
            }else{
                setResultCodeKT("01");
            }
        }

        @Override
        public void onServiceConnectFail(String resultCode) {
            if("7000".equals(resultCode)){
                setResultCodeKT("15");
            }else if ("7004".equals(resultCode)){
                setResultCodeKT("15");
            }else{
                setResultCodeKT("01");
            }
        }
    };

    /**
     * Message 200 sets "18"; other messages are ignored. The no-argument Handler binds to the
     * Looper of the thread that builds this object.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 200:
                    setResultCodeKT("18");
                    break;

                default:

                    break;

            }
        }
    };

    private void setResultCodeKT(String code) {
        /**
         * resultcode
         * 00 : 정상
         * 01 : 정보 수집 실패 및 기타 에러
         * **/

        resultCode = code;
    }

    public String getResultCodeKT() {
        return resultCode;
    }

    /**
     * Looks up the package; only when it is missing does it open the store page for it.
     */
    private void install(Context context) {
        final PackageManager pm = context.getPackageManager();

        try{
            pm.getApplicationInfo(PACKAGE_NAME.toLowerCase(), PackageManager.GET_META_DATA);
        }catch (PackageManager.NameNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME)));
        }
    }

    /**
     * Open status 0 closes the channel at once. Status 4 closes it, sends a 5-byte command and, on
     * a 0x90 0x00 reply, closes the channel numbered by the reply's first byte. Any other open or
     * transmit status sets "01".
     */
    private void channelOpen() {
        long mRetVal;
        byte[] bChannel = new byte[1];
        int[] nChannel = new int[1];

        mRetVal = usimLib.UFIN_Open(bHandle, bChannel, nChannel);

        if(mRetVal == 0L) {
            usimLib.UFIN_Close(bHandle, bChannel[0]);
        } else if(mRetVal == 4L) {
            usimLib.UFIN_Close(bHandle, bChannel[0]);
            byte[] mOutBuff = new byte[512];
            byte[] mInBuff = new byte[512];
            int[] nOutBuffLen = new int[1];

            mInBuff[0] = (byte) 0x00;
            mInBuff[1] = (byte) 0x70;
            mInBuff[2] = (byte) 0x00;
            mInBuff[3] = (byte) 0x00;
            mInBuff[4] = (byte) 0x01;

            mRetVal = usimLib.UFIN_Transmit(bHandle, mInBuff, 5, mOutBuff, nOutBuffLen);

            if(mRetVal == 0L) {

                // The status word is the last two response bytes, read with the returned length.
                if(mOutBuff[nOutBuffLen[0]-2] == (byte)0x90 && mOutBuff[nOutBuffLen[0]-1] == 0x00) {
                    bChannel[0] = mOutBuff[0];
                    usimLib.UFIN_Close(bHandle, bChannel[0]);
                } else {
                    String mRes = new String();
                    for(int i=0; i<nOutBuffLen[0]; i++)
                        mRes += " " + mOutBuff[i];
                }
            } else {
                setResultCodeKT("01");
            }
        } else {
            setResultCodeKT("01");
        }
    }

    /**
     * Lengths 19, 20, 21 and 22 are all cut to the first 19 characters, e.g. 21 gives substring(0,
     * 19). Any other length or a failed read both sets and returns "01", so callers must tell "01"
     * apart from a real ICCID.
     */
    public String getIccid(){
        byte[] iccid = new byte[64];
        int[] bIccid = new int[1];
        if (usimLib.UFIN_GetICCID(bHandle, iccid, bIccid) == 0L) {
            // Decodes the whole 64-byte buffer; the later substring removes the unused tail.
            String iccidStr = new String(iccid);

            if(bIccid[0] == 20){
                iccidStr = iccidStr.substring(0, bIccid[0] - 1);
            }else if(bIccid[0] == 19){
                iccidStr = iccidStr.substring(0, bIccid[0]);
            }else if(bIccid[0] == 21){
                iccidStr = iccidStr.substring(0, bIccid[0] - 2);
            }else if(bIccid[0] == 22){
                iccidStr = iccidStr.substring(0, bIccid[0] - 3);
            }else{
                setResultCodeKT("01");
                return "01";
            }
            return iccidStr;
        } else {
            setResultCodeKT("01");
            return "01";
        }
    }

    /**
     * 0 returns the IMEI and 7004 sets and returns "15". 7700 and 7010 request privilege and
     * return "20" without storing it. Other statuses return "01" but leave resultCode unchanged.
     */
    public String getImei(){
        String _imei = "";
        StringBuilder imeiStringBuilder = new StringBuilder();
        long retVal = usimLib.UFIN_getImei(bHandle, imeiStringBuilder);
        if (retVal == 0L) {
            _imei = imeiStringBuilder.toString();
            return _imei;
        } else if(retVal == 7004L) {
            setResultCodeKT("15");
            return "15";
        } else if (retVal == 7700L) {
            usimLib.UFIN_RequestCarrierPrivilege(bHandle, handler);
            return "20";
        } else if (retVal == 7010L) {
            if(!mPhoneNum.equals("")){
                usimLib.UFIN_RequestCarrierPrivilege(mPhoneNum, handler);
            } else {
                setResultCodeKT("01");
            }
            return "20";
        } else {
            return "01";
        }
    }

    public void finishKT(){
        usimLib.UFIN_Finalize();
    }
}
