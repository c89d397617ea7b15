package com.dalleria.mvaccine.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.net.ServerSocket;
import java.net.Socket;

/** AesCipher, the TLV key parameters of SecureMessageCodec, SocketConnection framing on loopback. */
public class CryptoTest {
    private static final byte[] PASSWORD = "password".getBytes();
    private static final byte[] SALT = {1, 2, 3, 4, 5, 6, 7, 8};
    // a DER SEQUENCE, as the decrypted data must start with 0x30
    private static final byte[] PLAIN = {0x30, 5, 4, 3, 'a', 'b', 'c'};

    @Test
    public void aesCipherRoundTripAndWrongPassword() throws Exception {
        byte[] salt = SALT.clone();
        byte[] encrypted = new AesCipher().encrypt(PLAIN, PASSWORD, salt, 1024);
        assertEquals(16, encrypted.length);
        assertArrayEquals(PLAIN, new AesCipher().decryptUnpadded(encrypted, PASSWORD, salt, 1024)); // the salt passed in is kept
        assertNull(new AesCipher().decryptUnpadded(encrypted, "wrong".getBytes(), SALT.clone(), 1024));
        byte[] encryptedDefault = new AesCipher().encryptDefault(PLAIN, PASSWORD, SALT.clone());
        assertArrayEquals(PLAIN, new AesCipher().decryptDefault(encryptedDefault, PASSWORD, SALT.clone()));
        assertThrows(CryptoException.class, () -> new AesCipher().computeKey(PASSWORD, SALT, 1, 21));

        AesCipher used = new AesCipher(); // encrypt keeps the instance's key for a later decrypt
        used.encrypt(PLAIN, PASSWORD, SALT.clone(), 1024);
        AesCipher keyed = new AesCipher();
        keyed.computeKey(PASSWORD, SALT, 1024, 16);
        byte[] sameKey = keyed.encryptWithPadding(PLAIN, PASSWORD, SALT.clone(), 1024);
        assertArrayEquals(PLAIN, used.decrypt(sameKey, PASSWORD, SALT.clone(), 1024));
    }

    @Test
    public void keyParamsTlvRoundTrip() throws Exception {
        SecureMessageCodec sender = new SecureMessageCodec();
        sender.iterations = 2048;
        byte[] params = sender.buildKeyParams();

        SecureMessageCodec receiver = new SecureMessageCodec();
        assertEquals(params.length, receiver.parseKeyParams(params, 0));
        assertArrayEquals(sender.salt, receiver.salt);
        assertEquals(2048, receiver.iterations);
        assertThrows(CryptoException.class, () -> receiver.parseKeyParams(new byte[]{0x04, 0}, 0));
    }

    @Test
    public void socketFramesOnLoopbackWithBackupServer() throws Exception {
        try (ServerSocket server = new ServerSocket(0); ServerSocket closed = new ServerSocket(0)) {
            int deadPort = closed.getLocalPort();
            closed.close();
            Thread echo = new Thread(() -> {
                try (Socket s = server.accept()) {
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    byte[] header = new byte[3];
                    in.readFully(header);
                    byte[] data = new byte[header[2]];
                    in.readFully(data);
                    DataOutputStream out = new DataOutputStream(s.getOutputStream());
                    out.write(new byte[]{7, 0, (byte) data.length});
                    out.write(data);
                    out.write(new byte[]{8, 0, 0, 9, 9}); // a four-byte read gets two bytes, then two more
                    out.flush();
                    Thread.sleep(200);
                    out.write(new byte[]{6, 6}); // then it closes before the next four-byte read
                    out.flush();
                } catch (Exception ignored) {
                }
            });
            echo.start();

            SocketConnection connection = new SocketConnection("127.0.0.1", deadPort, "127.0.0.1", server.getLocalPort());
            connection.sendFrame(new byte[]{1, 2, 3}, (byte) 5);
            assertArrayEquals(new byte[]{1, 2, 3}, connection.readFrame());
            assertEquals(7, connection.lastType);
            assertNull(connection.readFrame());
            byte[] four = new byte[4];
            connection.read(four);
            assertArrayEquals(new byte[]{9, 9, 6, 6}, four);
            assertThrows(EOFException.class, () -> connection.readFully(new byte[4]));
            connection.close();
            echo.join(5000);

            assertThrows(ConnectionException.class, () -> new SocketConnection("127.0.0.1", deadPort));
        }
    }
}
