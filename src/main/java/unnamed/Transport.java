// Stand-in for the AppSuit native SCRAM engine (a native library that did not come with the code). It makes
// empty client messages, takes the server's without reading them, and verifies nothing.
package unnamed;

public class Transport {
    public String readHeader() {
        return "";
    }

    public void writeHeader(String message) throws TransportException {
    }

    public String readFooter() {
        return "";
    }

    public void writeFooter(String message) throws TransportException {
    }

    public String getName() {
        return "";
    }

    public boolean isVerified() {
        return false;
    }

    public static class TransportException extends Exception {
        public TransportException(String message) {
            super(message);
        }
    }
}
