// Stand-in for the AppSuit native layer's entry (a native library that did not come with the code).
package unnamed;

public class NativeGate {
    public static Transport newTransport() {
        return new Transport();
    }

    public static class Handle {
    }
}
