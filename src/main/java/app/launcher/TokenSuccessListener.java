package app.launcher;

import com.google.android.gms.tasks.OnSuccessListener;

/** Hands the Firebase token of LaunchTask.initFirebase over through LauncherController. */
public class TokenSuccessListener implements OnSuccessListener<String> {
    public final LaunchTask task;

    public TokenSuccessListener(LaunchTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String token) {
        LauncherController.setCallbackTag(token);
    }
}
