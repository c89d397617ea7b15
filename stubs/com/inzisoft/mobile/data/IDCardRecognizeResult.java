// Stand-in for the inzisoft ID-card OCR library's recognised ID-card fields (com.inzisoft.mobile), outside code that
// did not come with the app. There is no recognition engine here: a result exists only when a test fills one in
// (the public fields) and hands it to RecognizeResult.setResult. The engine's encryption is not available, so the
// getEnc* getters answer the same text as the plain getters.
package com.inzisoft.mobile.data;

import android.content.Context;

public class IDCardRecognizeResult {
    public String name;
    public String rrnFront;
    public String rrnBack;
    public String issueDate;
    public String issuer;
    public String address;
    public String licenseNumber;
    public String licenseType;
    public String licenseSerial;
    public String expiryDate;
    public String licenseCondition;
    public int imageQuality;
    public int valid;

    public String getName() { return name; }
    public String getRrnFront() { return rrnFront; }
    public String getRrnBack() { return rrnBack; }
    public String getRrn() { return rrnFront == null ? null : rrnBack == null ? rrnFront : rrnFront + rrnBack; }
    public String getIssueDate() { return issueDate; }
    public String getDate() { return issueDate; }
    public String getDateStart() { return issueDate; }
    public String getDateEnd() { return expiryDate; }
    public String getExpiryDate() { return expiryDate; }
    public String getIssueOffice() { return issuer; }
    public String getLicenseNumber() { return licenseNumber; }
    public String getLicenseType() { return licenseType; }
    public String getLicenseSerial() { return licenseSerial; }
    public String getSecuritySerial() { return licenseSerial; }
    public String getLicenseCondition() { return licenseCondition; }
    public int getImageQuality() { return imageQuality; }
    public int getValid() { return valid; }

    public String getNameText(Context context) { return name; }
    public String getRrnFrontText(Context context) { return rrnFront; }
    public String getRrnBackText(Context context) { return rrnBack; }
    public String getIssueDateText(Context context) { return issueDate; }
    public String getIssuerText(Context context) { return issuer; }
    public String getLicenseNumberText(Context context) { return licenseNumber; }
    public String getLicenseTypeText(Context context) { return licenseType; }
    public String getLicenseSerialText(Context context) { return licenseSerial; }
    public String getExpiryDateText(Context context) { return expiryDate; }
    public String getLicenseConditionText(Context context) { return licenseCondition; }

    public int getNameLength(Context context) { return name == null ? 0 : name.length(); }
    public int getLicenseNumberLength(Context context) { return licenseNumber == null ? 0 : licenseNumber.length(); }
    public int getDateLength(Context context) { return issueDate == null ? 0 : issueDate.length(); }

    public String getEncName(Context context) { return name; }
    public String getEncRrn(Context context) { return getRrn(); }
    public String getEncDate(Context context) { return issueDate; }
    public String getEncAddress(Context context) { return address; }
    public String getEncIssueOffice(Context context) { return issuer; }
    public String getEncLicenseNumber(Context context) { return licenseNumber; }
    public String getEncDateStart(Context context) { return issueDate; }
    public String getEncDateEnd(Context context) { return expiryDate; }
    public String getEncLicenseType(Context context) { return licenseType; }
    public String getEncSecuritySerial(Context context) { return licenseSerial; }
}
