package app.launcher;

import com.pririra.launcher.LauncherLinker;

public class SessionRunnable implements Runnable {
    public final ActionStarter session;

    public SessionRunnable(ActionStarter session) {
        this.session = session;
    }

    /**
     * Intent의 형식에 따라 요청 파라미터를 만들고 서버로 전송한다.
     */
    @Override
    public void run() {
        if (ActionStarter.getContext(this.session) == null ||
                ActionStarter.getRequestOptions(this.session) == null ||
                ActionStarter.getIntent(this.session) == null) {
            // 파라미터 값들에 오류 있음
            return;
        }


        String token = ActionStarter.getToken(this.session);

        // 토큰 블랭크 체크
        if ( StringUtil.isBlank(token) ) {
            return;
        }

        // KeyStore 파싱
        SettingsStore store = new SettingsStore(ActionStarter.getContext(this.session));
        if (!store.hasStoredInfo())
            return;


        PaymentChannel codeEnum = PaymentChannel.DEFAULT;

        IntentParser keyValues = null;
        String postParameter = null;
        // 파라미터 구성
        IntentParams params = null;

        IntentPayload payload = null;

        keyValues = new IntentParser(ActionStarter.getIntent(this.session));
        if (keyValues.parseIntent() == CardType.SESSION) {
            postParameter = PayloadBuilder.createGkRequest(codeEnum, keyValues.getSessionState(), store, ActionStarter.getRequestOptions(this.session));
        } else {
            // KeyStore로 POST 파라미터 생성
            params = new IntentParams(ActionStarter.getIntent(this.session));
            if (params.parseIntent() == IntentParseResult.READY) {
                postParameter = PayloadBuilder.createObRequest(codeEnum, params, store, ActionStarter.getRequestOptions(this.session));
            } else {
                payload = new IntentPayload(ActionStarter.getIntent(this.session));
                if (payload.parseIntent() == RequestType.PAYMENT) {
                    postParameter = PayloadBuilder.createHRequest(codeEnum, payload, store, ActionStarter.getRequestOptions(this.session));
                }
            }
        }

        if ( StringUtil.isBlank(postParameter) )
            return;

        // CallCenter Request
        PaymentResponse session = new PaymentResponse();

        if (session.submit(token, postParameter, codeEnum, LauncherLinker.decodeString("")) == null) {

            // 통신 오류

        } else {


            String result = session.getResult();


            if (!CardType.SESSION.getCode().equals(result)) {

            }


        }
    }
}
