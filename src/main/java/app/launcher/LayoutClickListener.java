package app.launcher;

import android.view.View;

import com.pririra.launcher.visualars.VARSTopLayout;

/** The top bar's button closes the call overlay. */
public class LayoutClickListener implements View.OnClickListener {
    private final VARSTopLayout layout;

    public LayoutClickListener(VARSTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        VARSTopLayout.postMessageTo(layout, VARSTopLayout.MSG_HIDE);
    }
}
