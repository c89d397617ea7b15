/*
 * Pairs a numeric code with a field name. Both are set once and no setter changes them.
 */
package com.lordara.fidohub.sdk;

class DataKey {

    private int code;
    private String name;

    protected DataKey(int code, String name){
        this.code = code;
        this.name = name;
    }

    protected int getCode(){
        return this.code;
    }

    protected String getName(){
        return this.name;
    }
}
