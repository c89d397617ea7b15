package org.alvivik.finance.library;

/**
 * 연계 라이브러리 상수 모음입니다. KFTCOutcomingService 가 구현합니다.
 */
public interface KFTCConst {
}
