/*
 * Collects five consent flags, read from JSON or set with chained setters, and packs them into a
 * UserAgreeInfo bit mask for UCPID requests. Setters return this so calls can be chained, and
 * getters share the setter names except isNationalInfo.
 */
package com.bradezo.delfino.android;

import com.unboundid.ucpid.UserAgreeInfo;

import org.json.JSONObject;

/**
 * ISP가 본인확인에 필요한 사용자 동의 정보를 보내고자 할 때 사용되는 클래스
 * 플래그 설정 목록
 * realName | genderInfo | nationalInfo | birthDate | ci
 *  0x80    |    0x40    |    0x20      |   0x10    | 0x08
 */
public class WUserAgreeInfo {
    private boolean realName;
    private boolean gender;
    private boolean nationalInfo;
    private boolean birthDate;
    private boolean ci;

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("WUserAgreeInfo: 0x");
        // Calls toUserAgreeInfo, so toString throws IllegalStateException when no flag is set.
        sb.append(this.toUserAgreeInfo().toString());
        return sb.toString();
    }

    public WUserAgreeInfo() {
        ;
    }

    /**
     * A missing key defaults to false through optBoolean, so an empty object gives all flags
     * false.
     */
    public WUserAgreeInfo(JSONObject jsonUserAgreeInfo) {
        realName = jsonUserAgreeInfo.optBoolean("realName", false);
        gender = jsonUserAgreeInfo.optBoolean("gender", false);
        nationalInfo = jsonUserAgreeInfo.optBoolean("nationalInfo", false);
        birthDate = jsonUserAgreeInfo.optBoolean("birthDate", false);
        ci = jsonUserAgreeInfo.optBoolean("ci", false);
    }

    public WUserAgreeInfo birthDate(boolean anb) {
        this.birthDate = anb;
        return this;
    }

    public boolean birthDate() {
        return this.birthDate;
    }

    public WUserAgreeInfo ci(boolean anb) {
        this.ci = anb;
        return this;
    }

    public boolean ci() {
        return this.ci;
    }

    public WUserAgreeInfo gender(boolean anb) {
        this.gender = anb;
        return this;
    }

    public boolean gender() {
        return this.gender;
    }

    public boolean isNationalInfo() {
        return this.nationalInfo;
    }

    public WUserAgreeInfo nationalInfo(boolean anb) {
        this.nationalInfo = anb;
        return this;
    }

    public WUserAgreeInfo realName(boolean anb) {
        this.realName = anb;
        return this;
    }

    public boolean realName() {
        return this.realName;
    }

    public UserAgreeInfo toUserAgreeInfo() {
        // At least one flag must be true, so an all-false instance can be built but cannot be
        // converted.
        if (!realName && !gender && !nationalInfo && !birthDate && !ci)
            throw new IllegalStateException("user agree info value must be set.");

        // Each flag sets one bit. For example, realName with ci gives 0x80 | 0x08 = 0x88, and all
        // five give 0xF8.
        int value = 0x00;
        if (realName) value |= 0x80;
        if (gender) value |= 0x40;
        if (nationalInfo) value |= 0x20;
        if (birthDate) value |= 0x10;
        if (ci) value |= 0x08;

        return new UserAgreeInfo(value);
    }
}
