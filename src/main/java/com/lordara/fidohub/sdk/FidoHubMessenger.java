/*
 * Relays FIDO requests between the SDK caller and a linked app, and turns the linked app's replies
 * into callbacks. startRequest merges the caller's JSON parameters into dataMap and sends a Bundle
 * through sendRequest, built from the request keys that the CommandTable entry for the code lists.
 * Replies come through the FidoHubService listener registered in the constructor. handleResponse
 * then merges each reply into dataMap and branches on the command's flags: it reports a result or
 * an error to the callback, or sends a follow-up request. dataMap and callback are shared across
 * all calls, so a reply is reported to whichever callback the latest startRequest stored.
 */
package com.lordara.fidohub.sdk;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.alvivik.finance.library.KFTCException;
import org.alvivik.finance.library.KFTCOutcomingService;

class FidoHubMessenger {
  private static final String TAG = FidoHubMessenger.class.getName();

  private Context context;
  private CommandTable specRegistry = new CommandTable();
  private FidoHubCallback callback;
  /**
   * Holds the caller's parameters and the linked app's replies across requests, keyed by DataKey
   * names. Nothing in this class removes entries, so later values overwrite earlier ones.
   */
  private HashMap<String, Object> dataMap = new HashMap<>();

  /**
   * Reply entry point, registered with FidoHubService in the constructor.
   */
  protected FidoHubService.OnReceiveDataListener receiver = new FidoHubService.OnReceiveDataListener() {
    @Override
    public void onReceiveData(Bundle bundle) {
      FidoHubMessenger.this.onBundleReceived(bundle);
    }
  };

  protected FidoHubMessenger(Context context) {
    this.context = context;
    FidoHubService.setOnReceiveDataListener(this.receiver);
  }

  /**
   * 파라미터 데이터를 저장.
   */
  protected void putValue(String key, Object data) {
    dataMap.put(key, data);
  }

  /**
   * 전달받은 데이터를 확인.
   */
  protected Object getValue(String key) {
    return dataMap.get(key);
  }

  /**
   * 연계 앱 버전을 확인
   *
   * @return 0: 정상, 1: 최소 버전 미만, 2: 최신 버전 미만
   * @throws NumberFormatException
   */
  private int checkVersion(String appService) throws NumberFormatException {
    // The expected range is read from dataMap, which only startRequest can fill for this key,
    // because handleResponse never copies DATA_KEY_VERSION from a reply. The installed version
    // arrives as the argument.
    String versionCode = (String) dataMap.get("DATA_KEY_VERSION");
    if (versionCode == null || versionCode.length() != 8) {
      return 0;
    }

    // 앞 4자리는 최소 버전, 뒤 4자리는 최신 버전
    int targetVersion = Integer.parseInt(appService);
    // For example, with "01000105" and an installed version of "0102", min is 100, max is 105 and
    // the target is 102, so the result is 2. A null or non-numeric argument throws
    // NumberFormatException, which handleResponse reports as -21703.
    int minVersion = Integer.parseInt(versionCode.substring(0, 4));
    int maxVersion = Integer.parseInt(versionCode.substring(4, 8));

    FidoHubLogger.log(TAG, "연계 앱 설치 버전 : " + targetVersion);
    FidoHubLogger.log(TAG, "연계 앱 최소 버전 : " + minVersion);
    FidoHubLogger.log(TAG, "연계 앱 최신 버전 : " + maxVersion);

    if (targetVersion < minVersion) {
      return 1;
    }

    if (targetVersion < maxVersion) {
      return 2;
    }

    return 0;
  }

  /**
   * 서버로 전송할 메시지를 생성
   */
  private String buildResponseMessage(DataKey[] apiKeys) {
    // Serializes each response key by its type code: 1 for Integer, 2 for String, 3 for Boolean
    // and 33 for an array. Only JSONException is caught, and it skips just that key.
    JSONObject messageJson = new JSONObject();
    if (apiKeys != null) {
      for (DataKey keyType : apiKeys) {
        try {
          switch (keyType.getCode()) {
            case 1:
              if ((keyType.getName()).equals("TR")) {
                // TR is incremented in dataMap as a side effect, so each build advances it. An
                // Integer 5 is stored back as 6 and sent as 6.
                dataMap.put(keyType.getName(), ((Integer) dataMap.get(keyType.getName())) + 1);
              }
              messageJson.put(keyType.getName(), ((Integer) dataMap.get(keyType.getName())).intValue());
              break;
            case 2:
              if ((keyType.getName()).equals("TR")) {
                int tr = Integer.parseInt((String) dataMap.get(keyType.getName()));
                // This is the String form of the same increment: "200201" becomes "200202".
                dataMap.put(keyType.getName(), "" + (tr + 1));
              }
              if ((keyType.getName()).equals("DATA_KEY_AAID")) {
                String nidCnAaid = (String) dataMap.get("DATA_KEY_NIDCN_AAID");
                if (nidCnAaid != null && !nidCnAaid.isEmpty()) {
                  // AAID is replaced by the second pipe field of NIDCN_AAID. For example,
                  // "abc|xyz" yields "xyz".
                  dataMap.put(keyType.getName(), nidCnAaid.split("\\|")[1]);
                }
              }
              messageJson.put(keyType.getName(), dataMap.get(keyType.getName()));
              break;
            case 3:
              messageJson.put(keyType.getName(), ((Boolean) dataMap.get(keyType.getName())).booleanValue());
              break;
            case 33:
              if (dataMap.get(keyType.getName()) instanceof JSONArray) {
                JSONArray items = (JSONArray) dataMap.get(keyType.getName());
                messageJson.put(keyType.getName(), items);
              } else {
                // A String[] is sent as the text of a JSON array, such as "[\"a\",\"b\"]", not as
                // a nested array. A value that is already a JSONArray is embedded as is.
                String[] items = (String[]) dataMap.get(keyType.getName());
                JSONArray stringArray = new JSONArray();
                for (String item : items) {
                  stringArray.put(item);
                }
                messageJson.put(keyType.getName(), stringArray.toString());
              }
              break;
          }
        } catch (JSONException e) {
          // 서버로 전송할 메시지를 생성할 수 없는 경우
          FidoHubLogger.log(TAG, "getResponseMessage() -> Exception : " + e.getMessage());
        }
      }
    }
    return messageJson.toString();
  }

  /**
   * 연계 앱으로 데이터를 전송
   *
   * @throws KFTCException
   */
  private void sendRequest(int code) throws KFTCException {
    ApiCommand classApp = specRegistry.get(code);
    // Codes missing from the command table are reported as -1101, and nothing is sent.
    if (classApp == null) {
      // API 지원 안함
      callback.onError(-1101);
      return;
    }

    Bundle outBundle = new Bundle();
    outBundle.putInt("DATA_KEY_CODE", code);

    DataKey[] keyTypes = classApp.getRequestKeys();
    if (keyTypes != null) {
      for (DataKey keyType : keyTypes) {
        switch (keyType.getCode()) {
          case 2:
            if ((keyType.getName()).equals("DATA_KEY_NIDCN_AAID")) {
              String nidcnAaid = (String) dataMap.get(keyType.getName());
              // A missing value gives an empty array, so it fails the length check below just as a
              // value without a pipe would.
              String[] split = nidcnAaid == null ? new String[0] : nidcnAaid.split("\\|");
              if (split.length < 2) {
                // 파라미터 데이터가 잘못된 경우
                callback.onError(-21701);
                return;
              }
              // Only the first two pipe fields are forwarded. For example, "a|b|c" is sent as
              // "a|b".
              outBundle.putString(keyType.getName(), split[0] + "|" + split[1]);
            } else {
              // Other String keys are put even when absent from dataMap, so a null may be sent.
              outBundle.putString(keyType.getName(), (String) dataMap.get(keyType.getName()));
            }
            break;
          case 1:
            // A missing Integer or Boolean aborts the whole request with -21701 before anything is
            // sent. Type codes other than 1, 2 and 3 are ignored here.
            if (dataMap.get(keyType.getName()) == null) {
              callback.onError(-21701);
              return;
            }
            outBundle.putInt(keyType.getName(), (Integer) dataMap.get(keyType.getName()));
            break;
          case 3:
            if (dataMap.get(keyType.getName()) == null) {
              callback.onError(-21701);
              return;
            }
            outBundle.putBoolean(keyType.getName(), (Boolean) dataMap.get(keyType.getName()));
            break;
        }
      }
    }

    // Reached only when every request key passed its checks.
    KFTCOutcomingService.sendData(this.context, outBundle);
  }

  /**
   * 연계 앱에서 수신받은 데이터를 확인하는 리스너
   */
  protected void onBundleReceived(Bundle inBundle) {
    // A reply without a code uses -1, which handleResponse reports as -1101 unless the table has
    // an entry for -1.
    handleResponse(inBundle.getInt("DATA_KEY_CODE", -1), inBundle);
  }

  protected void handleResponse(int code, Bundle bundle) {
    FidoHubLogger.log(TAG, "[FIDO 연계 앱 -> SDK]");

    ApiCommand classApp = specRegistry.get(code);
    if (classApp == null) {
      // API 지원 안함
      callback.onError(-1101);
      return;
    }

    // Copies the reply into dataMap so that buildResponseMessage and later requests can read it.
    // DATA_KEY_VERSION is skipped to keep the expected range for checkVersion. DATA_KEY_NIDCN_LIST
    // is skipped so that the requested list in dataMap survives for the filter in case 64.
    for (String key : bundle.keySet()) {
      if (!key.equals("DATA_KEY_VERSION")
          && !key.equals("DATA_KEY_NIDCN_LIST")
          && bundle.get(key) != null) {
        dataMap.put(key, bundle.get(key));
      }
    }

    try {
      int msgType = classApp.getFlags();
      switch (msgType) {
        case 17:
          // 일회용공개키, FIDO 등록응답메시지 수신
          FidoHubLogger.log(TAG, "\"" + code + "\" - 일회용공개키, FIDO 등록응답메시지 수신");
          FidoHubLogger.log(TAG, "연계 앱 수신 데이터 - " + bundle.toString());

          // Marks the response message as a success before it is built from the response keys.
          dataMap.put("DATA_KEY_AUTH_RESULT", "0000");

          String submitMessage = buildResponseMessage(classApp.getResponseKeys());

          FidoHubLogger.log(TAG, "서버 등록 요청 전문 - " + submitMessage);
          callback.onSuccess(submitMessage);

          break;
        case 19:
          // 앱버전, DeviceID 수신
          FidoHubLogger.log(TAG, "\"" + code + "\" - 앱버전, DeviceID 수신");
          FidoHubLogger.log(TAG, "연계 앱 수신 데이터 - " + bundle.toString());

          int checkAppVersion = checkVersion(bundle.getString("DATA_KEY_VERSION"));
          // A result of 1 (below minimum) or 2 (below latest) is reported through onUpdate instead
          // of returning the device ID.
          switch (checkAppVersion) {
            case 1:
            case 2:
              callback.onUpdate(checkAppVersion);
              break;
            case 0:
              callback.onSuccess(bundle.getString("DATA_KEY_DEVICE_ID"));
              break;
          }

          break;
        case 255:
          // 에러 수신
          FidoHubLogger.log(TAG, "\"" + code + "\" - 에러 수신");
          FidoHubLogger.log(TAG, "연계 앱 수신 데이터 - " + bundle.toString());

          int errorCode = Integer.parseInt(bundle.getString("DATA_KEY_ERROR_CODE"));
          FidoHubLogger.log(TAG, "에러 코드 : " + errorCode);

          // String.valueOf turns a missing TR into "null", which matches neither TR, so a null TR
          // falls through to onError.
          String tr = String.valueOf(dataMap.get("TR"));
          FidoHubLogger.log(TAG, "TR : " + tr);

          // TR is compared as text, so it may be held as a String or an Integer.
          if ((tr.equals(Integer.toString(200201))
              || (tr.equals(Integer.toString(200204))))
              && ((errorCode == -1203)
              || (errorCode == -1290))) {
            // 해당 TR에서 -1203, -1290 오류는 인증 실패 전문으로 응답
            dataMap.put("DATA_KEY_AUTH_RESULT", "5121");
            submitMessage = buildResponseMessage(classApp.getResponseKeys());
            FidoHubLogger.log(TAG, "서버 인증 실패 요청 전문 - " + submitMessage);
            callback.onSuccess(submitMessage);
          } else {
            int onError = Integer.parseInt(bundle.getString("DATA_KEY_ERROR_CODE"));
            callback.onError(onError);
          }
          break;
        case 64:
          // 비식별호환번호목록 수신
          FidoHubLogger.log(TAG, "\"" + code + "\" - 비식별호환번호목록 수신");
          FidoHubLogger.log(TAG, "연계 앱 수신 데이터 - " + bundle.toString());

          ArrayList<String> validateList = new ArrayList<>();
          JSONArray nidcns = (JSONArray) dataMap.get("DATA_KEY_NIDCN_LIST");
          if (nidcns != null) {
            String[] nidcnAaids = ((String[]) bundle.get("DATA_KEY_NIDCN_LIST"));
            if (nidcnAaids != null) {
              // 요청한 목록만큼 결과를 필터링 한다.
              for (int i = 0; i < nidcns.length(); i++) {
                String nidcn = nidcns.optString(i);
                if (!TextUtils.isEmpty(nidcn)) {
                  for (String nidcnAaid : nidcnAaids) {
                    if (!TextUtils.isEmpty(nidcnAaid) && nidcn.equalsIgnoreCase(nidcnAaid.split("\\|")[0])) {
                      validateList.add(nidcnAaid);
                    }
                  }
                }
              }
            }
          }

          int validateLength = validateList.size();
          String[] tResult = new String[validateLength];
          validateList.toArray(tResult);

          // An empty match set, including a missing requested or received list, is reported as
          // -21706.
          if (validateLength < 1) {
            callback.onError(-21706);
          } else {
            callback.onNidcnAAIDList(tResult);
          }
          break;
        case 33:
          // 축약서명용 키쌍 수신
          FidoHubLogger.log(TAG, "\"" + code + "\" - 축약서명용 키쌍 수신");
          FidoHubLogger.log(TAG, "연계 앱 수신 데이터 - " + bundle.toString());

          // Receiving the key pair immediately chains a second request with code 115. A send
          // failure there surfaces as -21702 through the catch below.
          sendRequest(115);
          break;
        case 48:
          // 해지 결과 수신
          FidoHubLogger.log(TAG, "\"" + code + "\" - 해지 결과 수신");
          FidoHubLogger.log(TAG, "연계 앱 수신 데이터 - " + bundle.toString());

          String result = (String) dataMap.get("DATA_KEY_DEREG_RESULT");
          // Only the exact text "Success" counts. A missing or different value is reported as
          // -21705.
          if (TextUtils.isEmpty(result) || !result.equals("Success")) {
            callback.onError(-21705);
          } else {
            callback.onSuccess(result);
          }
          break;
        case 18:
          // 비식별호환번호 저장 결과 수신
          FidoHubLogger.log(TAG, "\"" + code + "\" - 비식별호환번호 저장 결과 수신");
          FidoHubLogger.log(TAG, "연계 앱 수신 데이터 - " + bundle.toString());

          String resultSave = (String) dataMap.get("DATA_KEY_SAVE_NIDCN_RESULT");
          // Same exact "Success" rule, with -21704 for a missing or different value.
          if (TextUtils.isEmpty(resultSave) || !resultSave.equals("Success")) {
            callback.onError(-21704);
          } else {
            callback.onSuccess(resultSave);
          }
          break;
        case 34:
          // 비식별호환토큰, AAID, FIDO 인증응답메시지 수신
          FidoHubLogger.log(TAG, "\"" + code + "\" - 비식별호환토큰, AAID, FIDO 인증응답메시지 수신");
          FidoHubLogger.log(TAG, "연계 앱 수신 데이터 - " + bundle.toString());

          // Same success marking as case 17, but built from this command's own response keys.
          dataMap.put("DATA_KEY_AUTH_RESULT", "0000");
          submitMessage = buildResponseMessage(classApp.getResponseKeys());
          FidoHubLogger.log(TAG, "서버 인증 요청 전문 - " + submitMessage);
          callback.onSuccess(submitMessage);
          break;
        case 65:
          // 비식별호환토큰, FIDO 인증응답메시지 수신
          FidoHubLogger.log(TAG, "\"" + code + "\" - 비식별호환토큰, FIDO 인증응답메시지 수신");
          FidoHubLogger.log(TAG, "연계 앱 수신 데이터 - " + bundle.toString());

          // The flow matches case 34 and differs only in the command whose response keys shape the
          // message.
          dataMap.put("DATA_KEY_AUTH_RESULT", "0000");
          submitMessage = buildResponseMessage(classApp.getResponseKeys());
          FidoHubLogger.log(TAG, "서버 호환인증 요청 전문 - " + submitMessage);
          callback.onSuccess(submitMessage);
          break;
      }
    } catch (KFTCException e) {
      // 연계 앱으로 데이터 전송에 실패한 경우
      callback.onError(-21702);
    } catch (NumberFormatException ex) {
      // 숫자 변환 도중 오류가 발생한 경우
      callback.onError(-21703);
    }
  }

  /**
   * 연계 앱으로 데이터 전송을 시작
   */
  protected void startRequest(int code, final String parameter, final FidoHubCallback callback) {
    // A null or empty parameter is treated as an empty JSON object, so the request is still sent
    // using the values already in dataMap.
    String decryptParameter = parameter;
    if (decryptParameter == null || decryptParameter.isEmpty()) {
      decryptParameter = "{}";
    }

    // Stored before parsing, so that errors from this call and later replies reach this callback.
    this.callback = callback;
    try {
      JSONObject message = new JSONObject(decryptParameter);
      for (Iterator<String> iter = message.keys(); iter.hasNext(); ) {
        String jsonKey = iter.next();
        Object jsonValue = message.get(jsonKey);
        // The caller's keys overwrite any values left from earlier requests or replies.
        dataMap.put(jsonKey, jsonValue);
      }

      String errorCode = (String) dataMap.get("DATA_KEY_RET_CODE");
      // A nonzero result code from the caller is passed on as the error itself. For example,
      // "1203" gives onError(1203). A non-numeric code gives -21701.
      if (!TextUtils.isEmpty(errorCode) && !errorCode.equals("0000")) {
        // 전달받은 결과 코드가 성공이 아닌 경우
        callback.onError(Integer.parseInt(errorCode));
        return;
      }

      sendRequest(code);
    } catch (KFTCException e) {
      // 연계 앱으로 데이터 전송에 실패한 경우
      callback.onError(-21702);
    } catch (JSONException | NumberFormatException e) {
      // 파라미터 데이터가 잘못된 경우
      callback.onError(-21701);
    }
  }
}
