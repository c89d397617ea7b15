package com.dalleria.mvaccine.crypto;

import java.security.SecureRandom;

final class SecureRandomSource {
    private final SecureRandom random = new SecureRandom();

    byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }
}
