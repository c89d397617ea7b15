package com.unboundid.store;

public interface CertStorage {
}
