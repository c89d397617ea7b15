package app.launcher;

import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pririra.util.PririraLog;
import com.pririra.util.ResourceUtil;

/**
 * 통화 상태 변경 처리 리스너
 */
public class CallStateListener extends PhoneStateListener {

    public final CallController controller;

    public CallStateListener(CallController controller) {
        this.controller = controller;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        CallSession session = CallSessionHolder.getActive();
        CallInfo callInfo = CallController.getCurrentCall();
        if (callInfo == null) return;

        // CallRecorder 객체 미리 생성
        CallRecorder recorder = new CallRecorder(CallController.getContext());

        String name = callInfo.getName();
        if (!TextUtil.isBlank(name)) {
            // 연락처 이름이 있는 경우
            recorder.setName(name);
        } else {
            // 연락처 이름이 없는 경우
            recorder.setName(StringTable.get(""));
        }
        if (session == null || callInfo == null) {
            CallController.unregister(controller, this);// 예외적 null 상태 대응: 리스너 즉시 해제
            return;
        }

        final String phoneNumber = callInfo.getNumber();
        PririraLog.d(ResourceUtil.getString(""), StringTable.get("") + state);

        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                PririraLog.d(ResourceUtil.getString(""), StringTable.get(""));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                        CallController.getContext().checkSelfPermission(ResourceUtil.getString("")) != PackageManager.PERMISSION_GRANTED) {
                    // Android 9 이상(API 28+)에서 권한이 없을 경우
                    PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));

                    if (!CallController.checkSlot(controller, callInfo.getSimSlot(), state)) {
                        recorder.setPhoneNumber(StringTable.get(""));

                        if (!CallController.hasRecorder(controller)) {
                            CallController.storeRecorder(controller, recorder);
                        }

                        release();
                        return;
                    }

                    PririraLog.d(ResourceUtil.getString(""), StringTable.get(""));
                    CallController.setHandled(controller, true);
                    CallController.setCallActive(controller, true);
                    session.show();
                    break;
                }

                // Android 9 미만 또는 권한이 있는 경우
                PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));
                if (callInfo.isIncoming()) {
                    if (TextUtil.isBlank(incomingNumber)) {
                        // 수신 번호가 비어 있는 경우 권한 상태에 따라 기록
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean check1 = CallController.getContext().checkSelfPermission(StringTable.get("")) == PackageManager.PERMISSION_DENIED;
                            boolean check2 = CallController.getContext().checkSelfPermission(ResourceUtil.getString("")) == PackageManager.PERMISSION_DENIED;
                            if (check1 && check2) {
                                recorder.setPhoneNumber(StringTable.get(""));
                            } else {
                                recorder.setPhoneNumber(ResourceUtil.getString(""));
                            }
                        } else {
                            recorder.setPhoneNumber(ResourceUtil.getString(""));
                        }
                        if (!CallController.hasRecorder(controller)) {
                            CallController.storeRecorder(controller, recorder);
                        }

                        release();
                        return;
                    }
                    if (!isSameNumber(phoneNumber, incomingNumber)) {
                        recorder.setPhoneNumber(StringTable.get(""));

                        if (!CallController.hasRecorder(controller)) {
                            CallController.storeRecorder(controller, recorder);
                        }

                        release();
                        return;
                    }
                }

                if (!CallController.checkSlot(controller, callInfo.getSimSlot(), state)) {
                    recorder.setPhoneNumber(ResourceUtil.getString(""));

                    if (!CallController.hasRecorder(controller)) {
                        CallController.storeRecorder(controller, recorder);
                    }

                    release();
                    return;
                }

                PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));
                CallController.setHandled(controller, true);
                CallController.setCallActive(controller, true);
                session.show();
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
                PririraLog.d(ResourceUtil.getString(""), StringTable.get(""));
                CallController.setOffHook(true);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
                        CallController.getContext().checkSelfPermission(ResourceUtil.getString("")) == PackageManager.PERMISSION_GRANTED) {
                    // Android 9 미만 또는 권한이 있는 경우
                    PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));
                    if (callInfo.isIncoming() && !isSameNumber(phoneNumber, CallController.getLastNumber(controller))) {
                        recorder.setPhoneNumber(StringTable.get(""));

                        if (!CallController.hasRecorder(controller)) {
                            CallController.storeRecorder(controller, recorder);
                        }

                        release();
                        return;
                    }

                    if (!CallController.checkSlot(controller, callInfo.getSimSlot(), state)) {
                        recorder.setPhoneNumber(ResourceUtil.getString(""));
                        PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));

                        if (!CallController.hasRecorder(controller)) {
                            CallController.storeRecorder(controller, recorder);
                        }

                        release();
                        return;
                    }

                    PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));
                    CallController.setHandled(controller, true);
                    if (CallController.shouldSkip(controller, callInfo)) {
                        session.hide();
                        break;
                    }
                    session.show();
                    session.hide();
                    break;
                }

                // Android 9 이상(API 28+)에서 권한이 없을 때
                PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));
                if (!CallController.checkSlot(controller, callInfo.getSimSlot(), state)) {
                    recorder.setPhoneNumber(StringTable.get(""));
                    PririraLog.d(ResourceUtil.getString(""), StringTable.get(""));

                    if (!CallController.hasRecorder(controller)) {
                        CallController.storeRecorder(controller, recorder);
                    }

                    release();
                    return;
                }

                PririraLog.d(ResourceUtil.getString(""), StringTable.get(""));
                CallController.setHandled(controller, true);
                if (CallController.shouldSkip(controller, callInfo)) {
                    session.hide();
                    break;
                }
                session.show();
                session.hide();
                break;

            case TelephonyManager.CALL_STATE_IDLE:
                PririraLog.d(ResourceUtil.getString(""), StringTable.get(""));

                if (CallController.shouldSkip(controller, callInfo) && !CallController.isPending(controller) && !CallController.isBusy()) {
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                        CallController.getContext().checkSelfPermission(ResourceUtil.getString("")) != PackageManager.PERMISSION_GRANTED) {
                    // Android 9 이상(API 28+)에서 권한 미승인 상태
                    PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));

                    if (!CallController.checkSlot(controller, callInfo.getSimSlot(), state)) {
                        recorder.setPhoneNumber(StringTable.get(""));
                        PririraLog.d(ResourceUtil.getString(""), StringTable.get(""));

                        if (!CallController.hasRecorder(controller)) {
                            CallController.storeRecorder(controller, recorder);
                        }
                        release();
                        return;
                    }

                    PririraLog.d(ResourceUtil.getString(""), StringTable.get(""));
                    CallController.setHandled(controller, true);
                    if (CallController.shouldSkip(controller, callInfo)) {
                        session.hide();
                        break;
                    } else{
                        session.show();
                        session.hide();
                    }

                    break;
                }

                PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));
                if (callInfo.isIncoming() && !isSameNumber(phoneNumber, CallController.getLastNumber(controller))) {
                    recorder.setPhoneNumber(StringTable.get(""));

                    if (!CallController.hasRecorder(controller)) {
                        CallController.storeRecorder(controller, recorder);
                    }

                    release();
                    return;
                }

                if (!CallController.checkSlot(controller, callInfo.getSimSlot(), state)) {
                    recorder.setPhoneNumber(ResourceUtil.getString(""));
                    PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));

                    if (!CallController.hasRecorder(controller)) {
                        CallController.storeRecorder(controller, recorder);
                    }
                    release();
                    return;
                }

                PririraLog.d(StringTable.get(""), ResourceUtil.getString(""));
                CallController.setHandled(controller, true);
                if (CallController.shouldSkip(controller, callInfo)) {
                    session.hide();
                    break;
                }
                session.show();
                session.hide();
                break;
        }
    }

    private boolean isSameNumber(String savedNumber, String incomingNumber) {
        if (TextUtil.isBlank(savedNumber) || TextUtil.isBlank(incomingNumber)) return false;
        // 대소문자를 무시하고 일치하는 경우에만 true
        return savedNumber.equalsIgnoreCase(incomingNumber);
    }

    private void release() {
        CallSession session = CallSessionHolder.getActive();
        if (session != null) session.dismiss();
        CallController.unregister(controller, this); // 반드시 등록 해제
        CallSessionHolder.setActive(null); // 활성 세션 해제
        CallController.setPendingRecorder(null);
    }

}
