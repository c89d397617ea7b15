package app.launcher;

import com.pririra.launcher.webvoice.WVService;
import com.pririra.util.PririraLog;

/**
 * 서비스를 종료하는 콜백을 구현한다.
 */
public class ServiceStopper implements Callback {
    public final WVService service;

    public ServiceStopper(WVService service) {
        this.service = service;
    }

    @Override
    public void onComplete() {
        PririraLog.d(FlagStore.unscrambleLabel(""), CountdownTimer.unscramble(""));

        this.service.stopSelf();
    }
}
