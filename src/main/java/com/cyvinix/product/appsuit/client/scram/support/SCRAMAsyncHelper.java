/*
 * Runs a two-round message exchange on an executor. A Transport from NativeGate supplies each
 * incoming message, and the subclass's handleMessage turns it into a reply that is written back
 * before the next round begins. The rounds are nested callbacks, so the second read happens only
 * after the first reply reaches onMessage. Every message is logged twice: raw, and after passing
 * through Config.decoder. After the second reply, the transport's name and verified flag go to
 * onResult; exceptions that reach the task are passed to logger instead.
 */
package com.cyvinix.product.appsuit.client.scram.support;

import com.cyvinix.product.appsuit.client.scram.support.http.HttpRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.EncodedStrings;
import unnamed.NativeGate;
import unnamed.Transport;

public abstract class SCRAMAsyncHelper {
    /**
     * Default logger prints exception stack traces and writes strings to standard output; the
     * field is public and non-final, so callers or subclasses can swap it.
     */
    public SCRAMLogger logger = new SCRAMLogger() {
        @Override
        public void onLogging(Exception e) {
            e.printStackTrace();
        }

        @Override
        public void onLogging(String msg) {
            System.out.println(msg);
        }
    };

    /**
     * Subclasses forward recvMessage for the given step and must call scramCallback.onMessage with
     * the reply to continue; if it is never called, the exchange stops and onResult never fires.
     */
    public abstract void handleMessage(String recvMessage, SCRAMStep step, SCRAMCallback scramCallback);
    /**
     * Receives the outcome: success is the transport's verified flag and name is the value
     * transport.getName returned.
     */
    public abstract void onResult(boolean success, String name);

    /**
     * Joins name and value with fixed separator text and hands the single line to logger.
     */
    public void logVariable(String name, String value) {
        logger.onLogging(name + EncodedStrings.decode(931796569, new byte[]{}, 1500402692, -1959903360, false) + value + EncodedStrings.decode(22685035, 699583805, new byte[]{'5'}, false));
    }

    /**
     * Creates a new single-thread executor on every call and keeps no reference to it.
     */
    public final void execute() throws Transport.TransportException {
        execute(Executors.newSingleThreadExecutor());
    }

    /**
     * Returns as soon as the task is queued; the whole exchange runs on service, and the outcome
     * arrives later through onResult.
     */
    public final void execute(final ExecutorService service) {
        // One transport per call; the inner callbacks capture it, so both rounds use the same
        // instance.
        final Transport scram = NativeGate.newTransport();

        service.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    /**
                     * First Step
                     */
                    String IMAT = scram.readHeader();
                    logVariable(EncodedStrings.decode(-4360017, 1308768156, new byte[]{}, 1690368809, -1645120930, false), IMAT);

                    // The decoded form is only logged; handleMessage still receives the raw IMAT.
                    String decoded = Config.decoder.decodeMessage(IMAT);
                    logVariable(EncodedStrings.decode(718191469, 1026600130, new byte[]{}, -1971083359, false), decoded);

                    handleMessage(IMAT, SCRAMStep.First, new SCRAMCallback() {
                        @Override
                        public void onMessage(String ICIEX) throws Transport.TransportException {
                            logVariable(EncodedStrings.decode(-709241499, 596271101, new byte[]{}, -2034293301, false), ICIEX);

                            String decoded = Config.decoder.decodeMessage(ICIEX);
                            logVariable(EncodedStrings.decode(-366604645, 477470546, 561113871, new byte[]{}, false), decoded);

                            /**
                             * Second Step
                             */
                            scram.writeHeader(ICIEX);

                            // The second incoming message is read only after writeHeader has sent
                            // the first reply.
                            String IMA2P = scram.readFooter();
                            logVariable(EncodedStrings.decode(-253290619, new byte[]{}, 1245655858, 987650238, -1216387269, false), IMA2P);
                            decoded = Config.decoder.decodeMessage(IMA2P);
                            logVariable(EncodedStrings.decode(-1144352523, new byte[]{}, -1296794599, false), decoded);

                            handleMessage(IMA2P, SCRAMStep.Second, new SCRAMCallback() {
                                @Override
                                public void onMessage(String ICIFF) throws Transport.TransportException {
                                    logVariable(EncodedStrings.decode(-212920565, 1719330175, -1548885614, new byte[]{}, false), ICIFF);

                                    String decoded = Config.decoder.decodeMessage(ICIFF);
                                    logVariable(EncodedStrings.decode(new byte[]{}, -2008712779, -404073618, false), decoded);

                                    // The final reply is written before the name and verified flag
                                    // are read from the transport.
                                    scram.writeFooter(ICIFF);

                                    String result = scram.getName();
                                    logVariable(EncodedStrings.decode(-726603307, 1109994148, -1849914199, new byte[]{}, -963701259, false), result);

                                    boolean verified = scram.isVerified();
                                    onResult(verified, result);
                                }
                            });
                        }
                    });

                } catch (Exception e) {
                    // Catches failures from the reads, the writes, the decoding and any callback
                    // that runs synchronously inside this task; onResult is skipped in that case.
                    logger.onLogging(e);
                }
            }
        });

    }

    /**
     * Continuation handed to handleMessage; calling onMessage with the reply advances to the next
     * step, which can throw Transport.TransportException from the transport reads and writes.
     */
    public interface SCRAMCallback {
        void onMessage(String message) throws Transport.TransportException;
    }

    public static class Config {
        /**
         * Process-wide and replaceable, but used only for log lines; replacing it affects every
         * helper instance.
         */
        public static Decoder decoder = new Decoder() {
            @Override
            public String decodeMessage(String encodedMessage) {
                return HttpRequest.Base64.decodeString(encodedMessage);
            }
        };
    }

    public interface Decoder {
        String decodeMessage(String encodedMessage);
    }
}
