/*
 * Carries a PkiStatus, using the status's toString as the message.
 */
package com.unboundid.cmp;

public final class CmpStatusException extends Exception
{

    public PkiStatus status;

    public CmpStatusException( PkiStatus status)
    {
        super(status.toString());
        this.status = status;
    }

}
