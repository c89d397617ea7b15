/*
 * Reads the IMEI, IMSI and ICCID through the UCPTelephony library and keeps a result code for
 * callers to poll. The constructor sets library features and checks the helper agent; only if it
 * is installed at version 14 or higher does sktInitialize start UCPAuth and UCPTelephony, with
 * both sharing one connection callback. Otherwise the code is "15" and both components stay null.
 * On connection the callback sets "00" when hasUcpYn holds, or else asks for API availability,
 * whose answer arrives in onResultAPI. finishSKT finalizes whichever components exist.
 */
package com.quaronia.nicecertmanager.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.skt.usp.UCPManagerConnection;
import com.skt.usp.telco.UCPUtility;
import com.skt.usp.tools.UCPLibraryFeatures;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.UCPException;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.ucp.api.UCPTelephony;
import com.skt.usp.ucp.auth.UCPAuth;

public class SKTManager {

    private Context mContext;
    /**
     * Both stay null when the agent check fails; finishSKT checks for that.
     */
    private UCPAuth m_objComponent = null;
    private UCPTelephony teleComponent = null;

    private String stid = "";
    private String resultCode = "";

    public SKTManager(Context context, String _stid){
        mContext = context;
        stid = _stid;
        UCPLibraryFeatures.setREAL_SERVER(true);
        UCPLibraryFeatures.setMultiUiccAvailableYn(false);
        checkSEIOagent();
    }

    private UCPManagerConnection connection = new UCPManagerConnection() {

        @Override
        public void onServiceConnected(String componentName) {

            try {

                // A UCPException from the check sets "01".
                if(m_objComponent.hasUcpYn()){
                    setResultCodeSK("00");
                } else {
                    ucpApiYn();
                }

            } catch (UCPException e) {
                setResultCodeSK("01");
            }
        }

        @Override
        public void onServiceDisconnected(String componentName,
                                          int errorCode) {
            // -84 maps to "11", -87 and -88 both map to "12", and every other code maps to "01".
            if(errorCode == -84){
                setResultCodeSK("11");
            } else if(errorCode == -87){
                setResultCodeSK("12");
            } else if(errorCode == -88){
                setResultCodeSK("12");
            }else {
                setResultCodeSK("01");
            }
        }

        @Override
        public void onResultAPI(UCPResultData msg) {


            // Only the API-availability result is handled. Success leaves the code unchanged, the
            // reboot-needed result refreshes via teleComponent and sets "01", and any other result
            // sets "01".
            if (APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN.equals(msg.getType())) {
                if (APIResultCode.SUCCESS.equals(msg.getResultCode())) {
                    UCPAuthInfo _info = (UCPAuthInfo) msg.getData();
                    _info.isAuthResult();
                    _info.getTid();
                    _info.getAuthResult_msg();
                } else if(APIResultCode.SUCCESS_NEED_REBOOT.equals(msg.getResultCode())) {
                    teleComponent.reqEFRefresh();
                    setResultCodeSK("01");
                } else {
                    setResultCodeSK("01");
                }
            }
        }

    };

    private void setResultCodeSK(String code) {
        /**
         * resultcode
         * 00 : 정상
         * 01 : 정보 수집 실패 및 기타 에러
         * 15 : 다운로드 진행 후 다시 시도
         * **/

        resultCode = code;
    }
    public String getResultCodeSK() {
        return resultCode;
    }

    private void checkSEIOagent(){
        //SEIo가 정상적으로 설치된 상태
        boolean installed = UCPUtility.isInstalledSeioAgent(mContext);
        // The installed flag and a version code of at least 14 must both hold before the
        // components are created.
        int versionCode = UCPUtility.getApplicationVersionCode(mContext, "com.skp.seio");

        if (installed == true && versionCode >= 14) {
            sktInitialize();
        } else{
            setResultCodeSK("15");
        }
    }

    private void sktInitialize(){
        m_objComponent = UCPAuth.getInstance(mContext);
        // The component name is the host package plus ".niceusim", e.g. "com.example.app" gives
        // "com.example.app.niceusim".
        m_objComponent.initialize(stid, getPakage() + ".niceusim", connection);

        teleComponent = UCPTelephony.getInstance(mContext);
        teleComponent.initialize(stid, getPakage() + ".niceusim", connection);
    }

    /**
     * Needs teleComponent from sktInitialize; on a UCPException it sets "01" and returns "".
     */
    public String getImei(){
        try {
            return teleComponent.ucpGetImei();
        } catch (UCPException e) {
            setResultCodeSK("01");
        }
        return "";
    }

    public String getImsi(){
        try {
            return teleComponent.ucpGetSubscriberId();
        } catch (UCPException e) {
            setResultCodeSK("01");
        }
        return "";
    }

    /**
     * Each branch calls ucpGetSimSerialNumber again. Lengths 19 to 22 all return the first 19
     * characters, and any other length or a UCPException sets and returns "01".
     */
    public String getIccid(){
        try {
            if(teleComponent.ucpGetSimSerialNumber().length() == 19){
                return teleComponent.ucpGetSimSerialNumber();
            }else if(teleComponent.ucpGetSimSerialNumber().length() == 20){
                return teleComponent.ucpGetSimSerialNumber().substring(0, teleComponent.ucpGetSimSerialNumber().length() - 1);
            }else if(teleComponent.ucpGetSimSerialNumber().length() == 21){
                return teleComponent.ucpGetSimSerialNumber().substring(0, teleComponent.ucpGetSimSerialNumber().length() - 2);
            }else if(teleComponent.ucpGetSimSerialNumber().length() == 22){
                return teleComponent.ucpGetSimSerialNumber().substring(0, teleComponent.ucpGetSimSerialNumber().length() - 3);
            }else{
                setResultCodeSK("01");
                return "01";
            }
        } catch (UCPException e) {
        }
        setResultCodeSK("01");
        return "01";
    }

    public void finishSKT(){
        if (m_objComponent != null)
        {
            m_objComponent.finalize();
        }

        if (teleComponent != null)
        {
            teleComponent.finalize();
        }
    }

    private void ucpApiYn(){
        m_objComponent.ucpApiAvailableYn();
    }

    private String getPakage(){
        // The returned name is always getPackageName's value; the lookup below does not change it.
        String packageName = mContext.getPackageName();

        PackageManager pm = mContext.getPackageManager();
        try
        {
            pm.getPackageInfo(mContext.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e) {}

        return packageName;
    }

}
