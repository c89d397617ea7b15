/*
 * Builds a fixed registry of command descriptions, keyed by command code, when the table is
 * created. Most codes come in pairs such as 103 and 104: the first lists request keys with flags
 * 1, and the second lists response keys with its own flags value. Code 1000 has no such partner.
 */
package com.lordara.fidohub.sdk;

import java.util.Hashtable;

class CommandTable {

    /**
     * Hashtable rejects null keys and values. Only the constructor fills this table, and no method
     * removes entries.
     */
    private Hashtable<Integer, ApiCommand> commands = new Hashtable<Integer, ApiCommand>();

    CommandTable(){

        // Each map key repeats the command's own code, so a lookup by code returns the matching
        // description.
        commands.put(401, new ApiCommand(401, 1));
        commands.put(402, new ApiCommand(402, null, new DataKey[]{DataKeys.deviceId, DataKeys.version}, 19));

        commands.put(103, new ApiCommand(103, new DataKey[]{DataKeys.fido, DataKeys.tlsCert}, null, 1));
        commands.put(104, new ApiCommand(104, null, new DataKey[]{DataKeys.TR, DataKeys.traceNo, DataKeys.fido, DataKeys.pubKey}, 17));

        commands.put(105, new ApiCommand(105, new DataKey[]{DataKeys.encNidcn, DataKeys.compatible}, null, 1));
        commands.put(106, new ApiCommand(106, null, new DataKey[]{DataKeys.saveNidcnResult}, 18));

        commands.put(113, new ApiCommand(113, 1));
        commands.put(114, new ApiCommand(114, 33));

        commands.put(115, new ApiCommand(115, new DataKey[]{DataKeys.siteCode, DataKeys.svcCode, DataKeys.nidctChallenge, DataKeys.fido, DataKeys.tlsCert}, null, 1));
        commands.put(116, new ApiCommand(116, null, new DataKey[]{DataKeys.TR, DataKeys.traceNo, DataKeys.aaid, DataKeys.pubKey, DataKeys.nidct, DataKeys.fido, DataKeys.authResult}, 34));

        commands.put(121, new ApiCommand(121, new DataKey[]{DataKeys.siteCode, DataKeys.svcCode, DataKeys.tlsCert, DataKeys.fido}, null, 1));
        commands.put(122, new ApiCommand(122, null, new DataKey[]{DataKeys.deregResult}, 48));

        commands.put(301, new ApiCommand(301, 1));
        commands.put(302, new ApiCommand(302, null, new DataKey[]{DataKeys.nidcnList}, 64));

        commands.put(311, new ApiCommand(311, new DataKey[]{DataKeys.nidcnAaid, DataKeys.nidctChallenge, DataKeys.tlsCert, DataKeys.fido}, null, 1));
        commands.put(312, new ApiCommand(312, null, new DataKey[]{DataKeys.TR, DataKeys.traceNo, DataKeys.aaid, DataKeys.pubKey, DataKeys.nidct, DataKeys.fido, DataKeys.authResult}, 65));

        commands.put(1000, new ApiCommand(1000, null, new DataKey[]{DataKeys.TR, DataKeys.traceNo, DataKeys.authResult}, 255));
    }

    /**
     * The int is boxed for the lookup. Any code not registered above, such as 200, gives null.
     */
    protected ApiCommand get(int code){
        return commands.get(code);
    }
}
