/*
 * Implements handleMessage over HTTP. Each step's incoming message goes through three string
 * replacements, is appended to a step-specific prefix, and is POSTed to uri. A cookie value read
 * from a response header is stored in the cookie field and sent on later requests, so both steps
 * share it. The response body is passed to the callback whether or not the status is 200. A
 * failure during the request is logged, the callback is not called, and the exchange ends.
 */
package com.cyvinix.product.appsuit.client.scram.support;

import com.cyvinix.product.appsuit.client.scram.support.http.HttpRequest;

import unnamed.EncodedStrings;

public abstract class SCRAMDefaultHttpHelper extends SCRAMAsyncHelper {
    public String uri;
    public String cookie;

    public SCRAMDefaultHttpHelper(String uri) {
        this.uri = uri;
    }

    /**
     * Replaces the default console logger before execute can use it.
     */
    public SCRAMDefaultHttpHelper(String uri, SCRAMLogger logger) {
        this.uri = uri;
        this.logger = logger;
    }

    @Override
    public void handleMessage(String recvMessage, SCRAMStep step, SCRAMCallback scramCallback) {
        // Prefix for any step other than Second; the next line swaps in the second step's prefix.
        String sendMessage = EncodedStrings.decode(-1932791090, new byte[]{}, 239840785, false);
        sendMessage = step == SCRAMStep.Second ? EncodedStrings.decode(1435805973, 96322959, new byte[]{}, -2119701292, false) : sendMessage;
        // The separator appended here is the same text as the second replacement's target, so
        // occurrences inside recvMessage are replaced rather than left as separators; the
        // replacements run in order, so each later one also sees the output of the earlier ones.
        sendMessage += EncodedStrings.decode(-60760218, new byte[]{}, -1469259257, 986213917, 1041906827, false) + recvMessage
                .replace(EncodedStrings.decode(-2001554583, 2125954118, new byte[]{}, -703611627, false), EncodedStrings.decode(-882938518, -781125182, -1436289666, new byte[]{}, false))
                .replace(EncodedStrings.decode(-60760218, new byte[]{}, -1469259257, 986213917, 1041906827, false), EncodedStrings.decode(500771843, 467468180, -1104570760, -1978815038, new byte[]{}, false))
                .replace(EncodedStrings.decode(1513189124, 1576861909, new byte[]{}, false), EncodedStrings.decode(new byte[]{}, -1233011571, 476998288, -1029767826, 1315833360, false));

        logVariable(EncodedStrings.decode(1970596385, new byte[]{}, -559378617, 1149231297, 577666298, false), sendMessage);
        try {
            HttpRequest httpRequest = HttpRequest.post(uri.toString());
            // The first request carries no cookie; once a response supplies one, it is sent on
            // every later request from this instance.
            if(cookie != null) {
                httpRequest.header(EncodedStrings.decode(new byte[]{}, -1666759696, -2046402700, -70621558, false), cookie);
            }
            HttpRequest response = httpRequest.send(sendMessage);

            int code = response.code();
            String body = response.body();
            logVariable(EncodedStrings.decode(-838621651, -238842676, 763896961, new byte[]{}, -1506384745, false), String.valueOf(code));
            logVariable(EncodedStrings.decode(1668135017, new byte[]{}, -287173853, 303077588, 1199935494, false), body);

            if(httpRequest.headers(EncodedStrings.decode(1651584540, 832403592, new byte[]{}, false)).length > 0) {
                // Only the first header value is kept, and it overwrites any earlier cookie.
                cookie = response.headers(EncodedStrings.decode(1651584540, 832403592, new byte[]{}, false))[0];
                logVariable(EncodedStrings.decode(new byte[]{}, -2044950277, 674773631, false), cookie);
            }

            // A non-200 status is only logged; the body still goes to the callback below.
            if(code != 200) {
                logger.onLogging(EncodedStrings.decode(116251893, 1927516479, new byte[]{}, false));
            }

            // Runs the next step synchronously on this thread; its exceptions are caught below and
            // logged.
            scramCallback.onMessage(body);
        } catch (Exception e) {
            logger.onLogging(e);
        }
    }
}
