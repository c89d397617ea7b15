package app.launcher;

import java.util.Comparator;

/** Orders the server's calls by SIM slot, then by number. */
public class ItemComparator implements Comparator<CallInfo> {
    @Override
    public int compare(CallInfo a, CallInfo b) {
        if (a.getSimSlot() != b.getSimSlot()) return a.getSimSlot() < b.getSimSlot() ? -1 : 1;
        String na = a.getNumber() == null ? "" : a.getNumber();
        String nb = b.getNumber() == null ? "" : b.getNumber();
        return na.compareTo(nb);
    }
}
