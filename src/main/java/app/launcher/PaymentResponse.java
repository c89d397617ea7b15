package app.launcher;

/** Sends a payment request to the launcher server set by LauncherLinker and keeps the server's result code. */
public class PaymentResponse {
    private String result;

    /** @return the answer, or null when the server could not be reached */
    public RequestParams submit(String token, String post, PaymentChannel channel, String contentType) {
        RequestClient client = new RequestClient();
        client.setToken(token);
        RequestParams answer = client.send(LauncherController.getServerUrl(), post, NetworkProfile.DEFAULT, contentType);
        result = client.getResultCode();
        return answer;
    }

    public String getResult() {
        return result;
    }
}
