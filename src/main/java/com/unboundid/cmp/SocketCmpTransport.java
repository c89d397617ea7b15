/*
 * Exchanges CMP messages over a TCP socket in length-prefixed frames: a 4-byte big-endian length
 * counting one type byte plus the DER body, then that type byte, then the body. connect opens the
 * socket and the buffered streams that send and close use, so it must run before send. send writes
 * one request, blocks for one reply frame and decodes it into a GeneralPKIMessage.
 */
package com.unboundid.cmp;

import com.unboundid.common.CertHelper;
import com.bradezo.cert.cmp.GeneralPKIMessage;
import com.bradezo.provider.asn1.cmp.PKIMessage;
import com.bradezo.provider.util.encoders.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public final class SocketCmpTransport
        implements CmpTransport
{

    public Socket socket;
    public final String host;
    public final int port;
    public DataOutputStream output;
    public DataInputStream input;

    @Override
    public final GeneralPKIMessage send( PKIMessage message )
            throws CmpTransportException, CaException
    {
        try {
            byte[] request = message.getEncoded("DER");
            // The length includes the type byte written next, so a 100-byte request goes out as
            // int 101, byte 0, then the 100 bytes.
            output.writeInt( request.length + 1 );
            output.writeByte( 0 );
            output.write( request );
            // Output is buffered, so without flush the request may stay in memory while the read
            // below waits.
            output.flush();
        }
        catch (IOException ex) {
            throw new CmpTransportException(ex);
        }

        byte[] body;
        try {
            int length = input.readInt();
            // A length below 1 cannot hold the type byte, and length-1 would give a negative array
            // size.
            if ( length < 1 )
                throw new CmpTransportException();
            byte code = input.readByte();
            // A reply type of 3 returns null without reading any body bytes.
            if ( code == 3 )
                return null;
            body = new byte[length-1];
            input.readFully(body);
        }
        catch (CmpTransportException ce) { throw ce; }
        catch (IOException ex) {
            throw new CmpTransportException(ex);
        }

        try {
            return new GeneralPKIMessage( body );
        }
        catch (IOException ex) {
            throw new CaException(
            CertHelper.newBuilder("GeneralPKIMessage decode exception:[").append(Base64.toBase64String(body)).append("]").toString(), ex);
        }
    }

    public SocketCmpTransport( String host, int port)
            throws CmpTransportException
    {
        this.host = host;
        this.port = port;
    }

    @Override
    public final void connect()
            throws CmpTransportException {
        try {
            socket = new Socket(host, port);
            output = new DataOutputStream( new BufferedOutputStream(socket.getOutputStream()) );
            input = new DataInputStream( new BufferedInputStream(socket.getInputStream()) );
        }
        catch (UnknownHostException ex) {
            throw new CmpTransportException(ex);
        }
        catch (IOException ex) {
            throw new CmpTransportException(ex);
        }
    }

    @Override
    public final void close() {
        // Each close is tried on its own, so a failure on one stream still lets the other stream
        // and the socket close.
        try { input.close(); } catch (IOException ex) {}
        try { output.close(); } catch (IOException ex) {}
        try { socket.close(); } catch (IOException ex) {}
    }

}
