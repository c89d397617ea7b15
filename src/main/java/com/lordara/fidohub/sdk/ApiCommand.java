/*
 * Describes one command by its code, the data keys its request and its response carry, and a flags
 * value. Nothing changes these after construction.
 */
package com.lordara.fidohub.sdk;

class ApiCommand {

    private int code;
    private DataKey[] requestKeys;
    private DataKey[] responseKeys;
    private int flags;

    /**
     * Commands built this way have no key lists, so both key getters return null for them.
     */
    protected ApiCommand(int code, int direction){

        this.code = code;
        this.flags = direction;
    }
    
    protected ApiCommand(int code, DataKey[] reqKeys, DataKey[] resKeys, int flags){

        this.code = code;
        this.requestKeys = reqKeys;
        this.responseKeys = resKeys;
        this.flags = flags;
    }

    protected DataKey[] getRequestKeys(){
        return this.requestKeys;
    }

    protected DataKey[] getResponseKeys(){
        return this.responseKeys;
    }

    protected int getFlags(){
        return this.flags;
    }
}
