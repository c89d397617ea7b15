package com.dalleria.mvaccine.crypto;

/**
 * 읽은 TLV 항목: 값, 헤더를 포함한 길이, 정수 값
 */
final class TlvElement {
    byte[] value;
    int size;
    int intValue;
}
