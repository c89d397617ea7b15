/*
 * Abstracts a CMP exchange: connect first, then send requests that return the decoded reply, then
 * close.
 */
package com.unboundid.cmp;

import com.bradezo.cert.cmp.GeneralPKIMessage;
import com.bradezo.provider.asn1.cmp.PKIMessage;

public abstract interface CmpTransport
{

    abstract void connect()
            throws CmpTransportException;

    abstract void close();

    abstract GeneralPKIMessage send( PKIMessage req)
            throws CmpTransportException, CaException;

}
