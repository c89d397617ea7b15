package app.launcher;

import android.content.DialogInterface;

import com.pririra.launcher.view.LauncherWebView;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final LauncherWebView view;

    public DialogDismissListener(LauncherWebView view) {
        this.view = view;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
