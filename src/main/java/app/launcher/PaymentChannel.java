package app.launcher;

/** Channel a payment request is sent on. */
public enum PaymentChannel {
    DEFAULT
}
