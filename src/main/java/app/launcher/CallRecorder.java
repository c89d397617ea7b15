package app.launcher;

import android.content.Context;

/** A call that did not match the listed call (who, and what number the check found). */
public class CallRecorder {
    private final Context context;
    private String name;
    private String phoneNumber;

    public CallRecorder(Context context) {
        this.context = context;
    }

    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getPhoneNumber() { return phoneNumber; }
}
