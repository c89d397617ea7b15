package app.launcher;

/** A check request handed over by an intent (IntentChecker), with the payment values of IntentParams. */
public class XcFullRequestData {
    private String targetUrl, source, phoneNumber, type, flag;
    private String signature, returnUrl, currency, amount;

    public XcFullRequestData() {
    }

    XcFullRequestData(String targetUrl, String source, String phoneNumber, String type, String flag) {
        this.targetUrl = targetUrl;
        this.source = source;
        this.phoneNumber = phoneNumber;
        this.type = type;
        this.flag = flag;
    }

    public String getTargetUrl() { return targetUrl; }
    public String getSource() { return source; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getType() { return type; }
    public String getFlag() { return flag; }
    public String getSignature() { return signature; }
    public void setSignature(String value) { signature = value; }
    public String getReturnUrl() { return returnUrl; }
    public void setReturnUrl(String value) { returnUrl = value; }
    public String getCurrency() { return currency; }
    public void setCurrency(String value) { currency = value; }
    public String getAmount() { return amount; }
    public void setAmount(String value) { amount = value; }

    @Override
    public String toString() {
        return "targetUrl=" + targetUrl + ", source=" + source + ", phoneNumber=" + phoneNumber + ", type=" + type
                + ", flag=" + flag + ", currency=" + currency + ", amount=" + amount;
    }
}
