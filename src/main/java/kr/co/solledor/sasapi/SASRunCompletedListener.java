package kr.co.solledor.sasapi;

/**
 * <p>SASManager.run의 결과를 받는다 (메인 스레드에서 호출).</p>
 */
public interface SASRunCompletedListener {

    /**
     * @param index   run에 준 번호
     * @param outJson {"Module", "Class", "Job", "Output": {"ErrorCode", "ErrorMessage", ...}}
     */
    void onSASRunCompleted(int index, String outJson);
}
