/*
 * Holds one TCP connection and exchanges frames over it: a type byte, a two-byte big-endian length
 * and the payload, plus raw reads and writes. The four-argument constructor tries the primary
 * address, falls back to the backup, fails only if both fail, and sets a read timeout. The
 * two-argument constructor connects to one address and sets no timeout. sendFrame and readFrame
 * use the streams the constructors open, and close releases them.
 */
package com.dalleria.mvaccine.crypto;

import com.solrelia.smartmedic.core.AutoConnections;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

public final class SocketConnection {
    /**
     * 300000 ms is five minutes; a read blocked longer throws SocketTimeoutException, an
     * IOException that readFrame reports as ConnectionException.
     */
    public static final int TIMEOUT_MS = 300000;
    
    protected Socket socket = null;
    protected DataOutputStream output = null;
    protected DataInputStream input = null;
    /**
     * Type byte from the last header readFrame read, updated even when that frame is empty.
     */
    protected byte lastType;
    /**
     * Set only when the primary connects; the four-argument constructor reads it to decide on the
     * backup attempt.
     */
    private boolean connected = false;

    /**
     * Closes input, output, then socket, skipping null fields; an IOException stops the remaining
     * closes and is wrapped.
     */
    public void close() throws ConnectionException {
        try {
            if (this.input != null) {
                this.input.close();
            }
            if (this.output != null) {
                this.output.close();
            }
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (IOException e) {
            throw new ConnectionException(
                    AutoConnections.decode("") + e.getMessage());
        }
    }

    public SocketConnection(String primaryAddr, int primaryPort, 
                            String backupAddr, int backupPort) throws ConnectionException {
        // Try primary server
        try {
            InetAddress addr = InetAddress.getByName(primaryAddr);
            this.socket = new Socket(addr, primaryPort);
            this.output = new DataOutputStream(this.socket.getOutputStream());
            this.input = new DataInputStream(this.socket.getInputStream());
            this.connected = true;
        } catch (IOException e) {
            // Primary failed, will try backup
        }
        
        CryptoLog.log(
                "",
                AutoConnections.decode("") + this.connected);
        
        // Try backup server if primary failed
        if (!this.connected) {
            // Any failure here, from resolving the name to opening the streams, ends construction
            // with ConnectionException.
            try {
                InetAddress addr = InetAddress.getByName(backupAddr);
                CryptoLog.log(
                        "",
                        AutoConnections.decode(""));
                CryptoLog.log(
                        "",
                        AutoConnections.decode("") + addr +
                        AutoConnections.decode("") + backupPort);

                this.socket = new Socket(addr, backupPort);
                CryptoLog.log(
                        "",
                        AutoConnections.decode(""));
                
                this.output = new DataOutputStream(this.socket.getOutputStream());
                this.input = new DataInputStream(this.socket.getInputStream());
            } catch (IOException e) {
                throw new ConnectionException(
                        AutoConnections.decode(""));
            }
        }
        
        // Set timeout
        try {
            // Reached once either server has connected; a failure to set the timeout is only
            // printed, leaving reads without a limit.
            this.socket.setSoTimeout(TIMEOUT_MS);
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    public SocketConnection(String address, int port) throws ConnectionException {
        try {
            InetAddress addr = InetAddress.getByName(address);
            this.socket = new Socket(addr, port);
            this.output = new DataOutputStream(this.socket.getOutputStream());
            this.input = new DataInputStream(this.socket.getInputStream());
        } catch (IOException e) {
            throw new ConnectionException(
                    AutoConnections.decode(""));
        }
    }

    /**
     * A 300-byte payload of type 5 goes out as 05 01 2C followed by the 300 bytes. Only the low 16
     * bits of the length are written, so the field holds 0 to 65535.
     */
    public void sendFrame(byte[] data, byte type) throws ConnectionException {
        try {
            byte[] frame = new byte[data.length + 3];
            frame[0] = type;
            frame[1] = (byte) (data.length >> 8 & 255);
            frame[2] = (byte) (data.length & 255);
            System.arraycopy(data, 0, frame, 3, data.length);
            this.output.write(frame);
        } catch (IOException e) {
            throw new ConnectionException(
                    AutoConnections.decode(""));
        }
    }

    /**
     * Reads the 3-byte header, then exactly length payload bytes; header bytes 01 2C give 300. A
     * zero length returns null, so callers tell an empty frame from data by that null.
     */
    public byte[] readFrame() throws ConnectionException {
        byte[] header = new byte[3];
        
        try {
            this.input.readFully(header);
            this.lastType = header[0];
            
            int length = ((header[1] & 255) * 256 + (header[2] & 255));
            
            if (length < 0 || length > 65536) {
                throw new ConnectionException(
                        AutoConnections.decode("") + length);
            } else if (length == 0) {
                return null;
            }
            
            byte[] data = new byte[length];
            this.input.readFully(data);
            return data;
        } catch (IOException e) {
            throw new ConnectionException(
                    AutoConnections.decode(""));
        }
    }

    // Raw socket operations
    public void read(byte[] buffer) throws Exception, IOException {
        // Blocks until the buffer is full; an end of stream first throws EOFException.
        this.input.readFully(buffer);
    }

    public void sendRaw(byte[] data) throws IOException {
        this.output.write(data);
    }

    /**
     * Does the same as read by hand: each pass asks for the bytes still missing at the next
     * offset. For example, a 10-byte buffer served 6 then 4 bytes takes two passes, and -1 means
     * the stream ended early.
     */
    public void readFully(byte[] buffer) throws IOException {
        int bytesRead = buffer.length;
        int offset = 0;
        
        while (bytesRead > 0) {
            int result = this.input.read(buffer, offset, bytesRead);
            if (result == -1) {
                throw new EOFException();
            }
            bytesRead -= result;
            offset += result;
        }
    }
}
