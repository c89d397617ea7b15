package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.launcher.fcc.FCCLockServiceActivity;

public class LockReceiver extends BroadcastReceiver {
    public final FCCLockServiceActivity activity;

    private LockReceiver(FCCLockServiceActivity activity) {

        this.activity = activity;
    }

    public LockReceiver(FCCLockServiceActivity activity, AccessTag tag) {
        this(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // 지정된 액션일 때만 추가 처리를 한다.
        if (intent.getAction().equals(LabelHolder.unscrambleValue(""))) {
            FCCLockServiceActivity.onMatchedAction(activity);
        }

        FCCLockServiceActivity.beforeFinish(activity);

        activity.finish();        
    }
}
