package com.unboundid.store;

public interface Store2 {
}
