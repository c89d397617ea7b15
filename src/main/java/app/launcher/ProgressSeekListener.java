package app.launcher;

import android.widget.SeekBar;

import com.pririra.launcher.visualars.VARSTopLayout;

/** Reports the user's moves of the top bar's seek bar (0..1) to the overlay. */
public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final VARSTopLayout layout;

    public ProgressSeekListener(VARSTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) VARSTopLayout.sendMessageTo(layout, VARSTopLayout.MSG_PROGRESS, Float.valueOf(progress / 100f));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
