package app.launcher;

import org.json.JSONObject;

/** A call the server lists for this device: whose number, on which SIM slot, in which direction. */
public class CallInfo {
    private final String name;
    private final String number;
    private final int simSlot;
    private final boolean incoming;

    public CallInfo(String name, String number, int simSlot, boolean incoming) {
        this.name = name;
        this.number = number;
        this.simSlot = simSlot;
        this.incoming = incoming;
    }

    static CallInfo fromJson(JSONObject o) {
        return new CallInfo(o.optString("name", null), o.optString("number", null), o.optInt("simSlot", -1),
                o.optBoolean("incoming", false));
    }

    public String getName() { return name; }
    public String getNumber() { return number; }
    public int getSimSlot() { return simSlot; }
    public boolean isIncoming() { return incoming; }

    @Override
    public String toString() {
        return name + " " + number + " slot " + simSlot + (incoming ? " in" : " out");
    }
}
