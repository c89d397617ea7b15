/*
 * Collects the IMEI, ICCID and IMSI through TsmClient and keeps a result code for callers to poll.
 * The constructor only starts a version check. Its listener calls lguInitialize on 1001, which
 * creates the client, connects and registers the listeners. On connection with agent state 2000
 * the code becomes "00" and three requests go out. Their answers arrive in mCommonApiListener and
 * fill the fields that the getters return, so the getters yield "" (ICCID included) until those
 * answers come in. finishLGU disconnects the client if one was created.
 */
package com.quaronia.nicecertmanager.utils;

import android.content.Context;

import com.lguplus.usimlib.AgentStateListener;
import com.lguplus.usimlib.CommonApiRequestListener;
import com.lguplus.usimlib.TsmClient;
import com.lguplus.usimlib.TsmClientConnectListener;
import com.lguplus.usimlib.TsmUtil;

import org.json.JSONObject;

public class LGUManager {

    private String resultCode = "";
    private Context mContext;
    /**
     * Null until lguInitialize runs, which happens only after a 1001 version result.
     */
    private TsmClient mClient;
    private String lguKey = "";

    /**
     * Set true by onServiceConnected and false by onServiceConnectFail.
     */
    boolean mServiceConnected;

    /**
     * Start empty and are filled only by mCommonApiListener callbacks.
     */
    private String mIccid = "";
    private String mImei = "";
    private String mImsi = "";

    public LGUManager(Context context, String _lguKey){
        mContext = context;
        lguKey = _lguKey;
        // Server type 0 is also passed to the client in lguInitialize.
        TsmUtil.setVersionCheckServerType(0);
        TsmUtil.requestVersionCheck(mContext, listener);
    }

    private TsmClientConnectListener mConnectListener = new TsmClientConnectListener() {
        @Override
        public void onServiceConnected() {
            mServiceConnected = true;
            // State 2000 sets "00" and sends the three data requests; a thrown exception is
            // swallowed and the code stays "00". 2001 and unknown states set "01", and 2002 leaves
            // the code unchanged.
            int agentState = mClient.requestAgentState();
            switch (agentState) {
                case 2000:
                    setResultCodeLGU("00");

                    try {
                        mClient.requestImei();
                        mClient.requestSimSerialNumber();
                        mClient.requestSubscriberId();
                    } catch (Exception e) {
                    }
                    break;
                case 2001:
                    setResultCodeLGU("01");

                    break;
                case 2002:
                    break;
                default:
                    setResultCodeLGU("01");
                    // Unknown error
            }
        }

        @Override
        public void onServiceConnectFail() {
            setResultCodeLGU("01");

            mServiceConnected = false;
        }
    };

    private AgentStateListener mStateListener = new AgentStateListener() {

        @Override
        public void onRequestState(int errorCode) {
            // Each branch sets "01", so any state report marks the run as failed.
            switch (errorCode) {
                case 2000:
                case 2003:
                    setResultCodeLGU("01");

                    break;

                case 2001:
                    setResultCodeLGU("01");

                    break;

                case 2004:
                    setResultCodeLGU("01");

                    break;

                case 2005:
                    setResultCodeLGU("01");

                    break;

                case 2007:
                    setResultCodeLGU("01");

                    break;

                default:
                    setResultCodeLGU("01");
                    break;
            }
        }

        @Override
        public void onProgressChanged(JSONObject result) {
        }
    };

    TsmUtil.VersionCheckListener listener = new TsmUtil.VersionCheckListener() {
        @Override
        public void onVersionCheck(JSONObject result) {
            try {
                // This local shadows the field; setResultCodeLGU still writes the field.
                int resultCode = result.getInt("resultCode");

                // 1001 starts the client, 1002 to 1004 set "15", and 1000 or any other value sets
                // "01". A missing or non-integer "resultCode" throws and also gives "01".
                switch (resultCode) {
                    case 1000:
                        setResultCodeLGU("01");

                        break;

                    case 1001:
                        lguInitialize();

                        break;

                    case 1002:
                        setResultCodeLGU("15");

                        break;

                    case 1003:
                        setResultCodeLGU("15");

                        break;

                    case 1004:
                        setResultCodeLGU("15");

                        break;

                    default:
                        setResultCodeLGU("01");

                        break;

                }
            }catch (Exception e){
                setResultCodeLGU("01");
            }

        }
    };

    CommonApiRequestListener mCommonApiListener = new CommonApiRequestListener() {
        public void onRequestMeid(String meid) { }
        public void onRequestSerial(String serial) { }
        public void onRequestDeviceId(String deviceId) { }

        @Override
        public void onRequestSimSerialNumber(String simSerialNumber) {
            // Lengths 19 to 22 are all cut to 19 characters, e.g. 22 gives substring(0, 19). Other
            // lengths store "01" as the ICCID and set code "01".
            if(simSerialNumber.length() == 19){
                mIccid = simSerialNumber;
            }else if(simSerialNumber.length() == 20){
                mIccid = simSerialNumber.substring(0, simSerialNumber.length() - 1);
            }else if(simSerialNumber.length() == 21){
                mIccid = simSerialNumber.substring(0, simSerialNumber.length() - 2);
            }else if(simSerialNumber.length() == 22){
                mIccid = simSerialNumber.substring(0, simSerialNumber.length() - 3);
            }else{
                setResultCodeLGU("01");
                mIccid = "01";
            }
        }

        @Override
        public void onRequestSubscriberId(String subscriberId) {
            // IMSI
            mImsi = subscriberId;
        }

        @Override
        public void onRequestImei(String imei) {
            // IMEI
            mImei = imei;
        }

        @Override
        public void onError(JSONObject result) {
            // Any failed request marks "01" but leaves the fields filled so far.
            setResultCodeLGU("01");
        }
    };

    private void setResultCodeLGU(String code) {
        /**
         * resultcode
         * 00 : 정상
         * 01 : 정보 수집 실패 및 기타 에러
         * 15 : 다운로드 진행 후 다시시도
         * **/

        resultCode = code;
    }

    public String getResultCodeLGU() {
        return resultCode;
    }

    public String getImei(){
        try{
            return mImei;
        }catch (Exception e){
            // Keeps a "15" so the download-and-retry state is not replaced by a generic failure.
            if(!getResultCodeLGU().equals("15")){
                setResultCodeLGU("01");
            }
            return "";
        }
    }

    public String getIccid(){
        try{
            return mIccid;
        }catch (Exception e){
            if(!getResultCodeLGU().equals("15")){
                setResultCodeLGU("01");
            }
            return "01";
        }
    }

    public String getImsi(){
        try{
            return mImsi;
        }catch (Exception e){
            if(!getResultCodeLGU().equals("15")){
                setResultCodeLGU("01");
            }
            return "";
        }
    }

    /**
     * The connect listener is set before connectToService so that onServiceConnected is delivered
     * to it.
     */
    public void lguInitialize() {
        mClient = new TsmClient(mContext);
        mClient.setServerType(0);
        mClient.setConnectListener(mConnectListener);
        mClient.connectToService();

        mClient.setStateListener(mStateListener);
        mClient.setCommonApiListener(mCommonApiListener);
        mClient.setCommonApiAuthKey(lguKey);
    }

    public void finishLGU(){
        // Guard needed because mClient is only created when the version check returned 1001.
        if (mClient != null) {
            mClient.disconnectFromService();
        }
    }
}
