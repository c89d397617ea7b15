/*
 * Carries CMP messages over HTTP inside a length-framed envelope: each DER request gets a 4-byte
 * big-endian length and three header bytes, is Base64-encoded and posted with HttpClient.PKIXCMP,
 * and the Base64 reply is unframed the same way and parsed as a GeneralPKIMessage. connect and
 * close do nothing, so send needs no prior call and keeps no state between calls.
 */
package com.unboundid.cmp;

import com.bradezo.cert.cmp.GeneralPKIMessage;
import com.bradezo.delfino.android.certpin.HttpResponseException;
import com.bradezo.delfino.android.util.HttpClient;
import com.bradezo.provider.asn1.cmp.PKIMessage;
import com.bradezo.provider.util.encoders.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;

public final class HttpPkiTransport implements CmpTransport {
    public HttpClient httpClient;
    public URL url;

    public HttpPkiTransport(URL url) {
        this.httpClient = new HttpClient();
        this.url = url;
    }

    @Override
    public final void connect() throws CmpTransportException {
    }

    @Override
    public final void close() {
    }

    @Override
    public final GeneralPKIMessage send(PKIMessage req) throws CmpTransportException, CaException {
        byte[] encoded;
        try {
            encoded = req.getEncoded("DER");
        } catch (IOException e) {
            throw new CaException(e);
        }
        try {
            // length prefix followed by three header bytes, then the DER message
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bo);
            // Length counts the three header bytes plus the message, e.g. a 100-byte DER message
            // gives 103 and a 107-byte frame.
            dos.writeInt(encoded.length + 3);
            dos.writeByte(16);
            dos.writeByte(0);
            dos.writeByte(0);
            dos.write(encoded);
            dos.close();
            String message = this.httpClient.postToString(this.url, HttpClient.PKIXCMP, Base64.toBase64String(bo.toByteArray()));
            ByteArrayInputStream bi = new ByteArrayInputStream(Base64.decode(message));
            DataInputStream dis = new DataInputStream(bi);
            int len = dis.readInt();
            // The prefix must equal exactly the bytes left after it; otherwise
            // CmpTransportException reports both values.
            if (len != dis.available()) {
                throw new CmpTransportException("TCP Message Length Error:len:" + len + ", available:" + dis.available());
            }
            // Header bytes are skipped unchecked; e.g. len 103 leaves 100 bytes for the message.
            byte[] response = new byte[(len - 3)];
            dis.readByte();
            dis.readByte();
            dis.readByte();
            dis.readFully(response);
            try {
                return new GeneralPKIMessage(response);
            } catch (IOException e) {
                throw new CaException("GeneralPKIMessage decode exception", e);
            }
        } catch (IOException e) {
            throw new CmpTransportException();
        } catch (HttpResponseException e) {
            throw new CmpTransportException("http response not ok", e);
        }
    }
}
