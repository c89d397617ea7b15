/*
 * Shows alert, confirm and action-sheet popups from any Context through static calls on
 * DialogHelper. Many public methods fill in defaults before delegating: a title and negative label
 * from StringDecryptor.decryptEmpty, and a positive label chosen from string resources. They then
 * hand off to one of three private builders, each of which chains PopupBuilder setters and ends
 * with show(); showSheet alone uses ActionSheetBuilder. The one-line methods at the bottom only
 * forward to the named variants, so behaviour changes belong in the upper methods. Nothing is
 * stored between calls, and every call builds a fresh builder.
 */
package unnamed

import android.content.Context
import com.cs.android.SlifeCustomer.R
import com.galrira.view.common.AlertType

/**
 * DialogHelper — 앱 전체 공통 Alert 다이얼로그 유틸
 *
 *   1) show*          — 알림 (AlertType.ALERT)
 *   2) showConfirm*   — 사용자 결정 (AlertType.CONFIRM)
 *   3) showSheet      — 두 버튼 액션시트
 */
class DialogHelper {

    companion object AlertHelper {

        // ---------- 내부 공통 builder 위임 ----------

        private fun showDialog(
            context: Context, type: AlertType, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeLabel: String, negativeAction: () -> Unit
        ) {
            // The setters return the builder, so the chain must end in show() for anything to
            // appear; a negative button is always set, even when the caller passed the shared
            // decryptEmpty label, and how that label renders is left to PopupBuilder.
            PopupBuilder(context)
                .setType(type)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveLabel, positiveAction)
                .setNegativeButton(negativeLabel, negativeAction)
                .show()
        }

        /** 닫기 가능 여부까지 외부에서 받는 변종 */
        private fun showDialogWithFlag(
            context: Context, type: AlertType, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeLabel: String, negativeAction: () -> Unit,
            cancelable: Boolean
        ) {
            // Identical to showDialog except for setCancelable, which is placed after the buttons
            // and before show() so it applies to the built popup.
            PopupBuilder(context)
                .setType(type)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveLabel, positiveAction)
                .setNegativeButton(negativeLabel, negativeAction)
                .setCancelable(cancelable)
                .show()
        }

        /** 3 버튼 (positive / negative / neutral) */
        private fun showDialogWithTwoButtons(
            context: Context, type: AlertType, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeLabel: String, negativeAction: () -> Unit,
            neutralLabel: String, neutralAction: () -> Unit
        ) {
            // Despite its name this sets three buttons; the neutral one is the only addition over
            // showDialog.
            PopupBuilder(context)
                .setType(type)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveLabel, positiveAction)
                .setNegativeButton(negativeLabel, negativeAction)
                .setNeutralButton(neutralLabel, neutralAction)
                .show()
        }

        // ---------- 1) 단순 알림 ----------

        /** 단순 메시지 알림 — 버튼 동작 없음 */
        fun show(context: Context, message: String) {
            // The same decryptEmpty call with the same fixed arguments supplies the title and the
            // negative label throughout this object, so changing its arguments changes every
            // dialog that uses it.
            val title = StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false)
            // 버튼 문구 리소스는 디코딩된 값과의 비교로 결정
            val labelRes = if (Integer.parseInt(StringDecryptor.decryptKey(325959629, -436868506, 59923431, byteArrayOf(), -1895317322, false)) <= 2131755094)
                // Traced: a parsed value of 2131755094 selects button_ok and 2131755095 selects
                // button_onetime_auth; if the decoded string is not a decimal int,
                // Integer.parseInt throws NumberFormatException and no dialog is shown.
                R.string.button_ok else R.string.button_onetime_auth
            val positiveLabel = context.getString(labelRes)

            // Both actions are empty lambdas, so pressing either button runs no caller code.
            showDialog(
                context, AlertType.ALERT, title, message,
                positiveLabel, {},
                StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false), {}
            )
        }

        // ---------- 2) 콜백 포함 알림 (버튼 클릭 시 cb 실행) ----------

        /** 콜백 1개 받아 어느 버튼을 눌러도 action 실행하는 알림 */
        fun showWithCallback(context: Context, message: String, action: () -> Unit) {
            // This method tests > 2131755092 with button_not_agree as the fallback, unlike show's
            // <= 2131755094 with button_onetime_auth; for example, 2131755093 gives button_ok and
            // 2131755092 gives button_not_agree.
            val title = StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false)
            // 버튼 문구 리소스는 디코딩된 값과의 비교로 결정
            val labelRes = if (Integer.parseInt(StringDecryptor.decryptKey(325959629, -436868506, 59923431, byteArrayOf(), -1895317322, false)) > 2131755092)
                R.string.button_ok else R.string.button_not_agree
            val positiveLabel = context.getString(labelRes)
            // The same action is passed for both buttons, so pressing either one runs it.
            showDialog(context, AlertType.ALERT, title, message, positiveLabel, action,
                StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false), action)
        }

        // ---------- 3) Title 위주 (제목·본문 분리형) ----------

        /** 제목·본문을 분리한 알림 */
        fun showWithTitle(context: Context, title: String, message: String) {
            // 버튼 문구 리소스는 디코딩된 값과의 비교로 결정
            val labelRes = if (Integer.parseInt(StringDecryptor.decryptKey(325959629, -436868506, 59923431, byteArrayOf(), -1895317322, false)) <= 2131755094)
                // Same threshold and fallback as show(); only the title comes from the caller
                // instead of decryptEmpty.
                R.string.button_ok else R.string.button_onetime_auth
            val positiveLabel = context.getString(labelRes)
            showDialog(context, AlertType.ALERT, title, message, positiveLabel, {},
                StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false), {})
        }

        /** showWithTitle + 닫기 가능 플래그 */
        fun showWithTitleAndFlag(context: Context, title: String, message: String, cancelable: Boolean) {
            // 버튼 문구 리소스는 디코딩된 값과의 비교로 결정
            val labelRes = if (Integer.parseInt(StringDecryptor.decryptKey(325959629, -436868506, 59923431, byteArrayOf(), -1895317322, false)) > 2131755092)
                R.string.button_ok else R.string.button_not_agree
            val positiveLabel = context.getString(labelRes)
            // Uses the > 2131755092 rule of showWithCallback and forwards cancelable unchanged to
            // setCancelable.
            showDialogWithFlag(context, AlertType.ALERT, title, message,
                positiveLabel, {},
                StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false), {},
                cancelable)
        }

        // ---------- 4) 콜백/분기 패턴 ----------

        fun showWithCallbacks(
            context: Context, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeAction: () -> Unit
        ) {
            // The caller names only the positive button; the negative label is the shared
            // decryptEmpty value, while the later overload with a negativeLabel parameter forwards
            // that label instead.
            showDialog(context, AlertType.ALERT, title, message,
                positiveLabel, positiveAction,
                StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false), negativeAction)
        }

        // ---------- 5) 3개 버튼 ----------

        fun showWithThreeButtons(
            context: Context, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeAction: () -> Unit,
            neutralLabel: String, neutralAction: () -> Unit
        ) {
            // This eight-parameter overload uses AlertType.ALERT and the default negative label;
            // the nine-parameter overload below takes a negativeLabel and shows a CONFIRM popup
            // instead.
            showDialogWithTwoButtons(context, AlertType.ALERT, title, message, positiveLabel, positiveAction,
                StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false), negativeAction,
                neutralLabel, neutralAction)
        }

        // ---------- 6) 확인 버튼 문구 고정 변종 ----------

        fun showWithOkCallback(context: Context, title: String, message: String, action: () -> Unit) {
            // The positive label is fixed to button_ok with no parsing, so this path cannot throw
            // NumberFormatException; the negative action is empty.
            val posLabel = context.getString(R.string.button_ok)
            showDialog(context, AlertType.ALERT, title, message, posLabel, action,
                StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false), {})
        }

        // ---------- 7) 확인 + cancelable 변종 ----------

        fun showWithOkCallbackFlag(context: Context, title: String, message: String, action: () -> Unit, cancelable: Boolean) {
            val posLabel = context.getString(R.string.button_ok)
            // Same as showWithOkCallback plus the cancelable flag, which goes through
            // showDialogWithFlag.
            showDialogWithFlag(context, AlertType.ALERT, title, message, posLabel, action,
                StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false), {},
                cancelable)
        }

        // ---------- 8) named button 변종 ----------

        fun showWithNamedButton(
            context: Context, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeLabel: String, negativeAction: () -> Unit
        ) {
            // Passes every caller-supplied label and action straight through under
            // AlertType.ALERT.
            showDialog(context, AlertType.ALERT, title, message,
                positiveLabel, positiveAction, negativeLabel, negativeAction)
        }

        // ---------- 9) confirm 변종 — 사용자 결정 (확인/취소) ----------

        /** 사용자에게 결정을 요구 — 확인 계열/취소 두 버튼. */
        fun showConfirm(context: Context, message: String, onConfirm: () -> Unit) {
            // Title and positive label follow the same rules as show(), but the type is CONFIRM
            // and the negative button gets a real button_cancel label.
            val title = StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false)
            // 버튼 문구 리소스는 디코딩된 값과의 비교로 결정
            val labelRes = if (Integer.parseInt(StringDecryptor.decryptKey(325959629, -436868506, 59923431, byteArrayOf(), -1895317322, false)) <= 2131755094)
                R.string.button_ok else R.string.button_onetime_auth
            val positiveLabel = context.getString(labelRes)
            val negativeLabel = context.getString(R.string.button_cancel)
            // onConfirm is bound only to the positive button; cancelling runs the empty lambda.
            showDialog(context, AlertType.CONFIRM, title, message,
                positiveLabel, onConfirm,
                negativeLabel, {})
        }

        /** showConfirm 의 두 콜백 명시 변종 */
        fun showConfirmWithCallbacks(context: Context, message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
            // Unlike showConfirm, the positive label is always button_ok, so no parsing takes
            // place.
            val title = StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false)
            val positiveLabel = context.getString(R.string.button_ok)
            val negativeLabel = context.getString(R.string.button_cancel)
            showDialog(context, AlertType.CONFIRM, title, message,
                positiveLabel, positiveAction,
                negativeLabel, negativeAction)
        }

        /** showConfirm + named 버튼 변종 */
        fun showConfirmWithNamedButton(
            context: Context, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeLabel: String, negativeAction: () -> Unit
        ) {
            // A direct pass-through with AlertType.CONFIRM; the caller controls both labels.
            showDialog(context, AlertType.CONFIRM, title, message, positiveLabel, positiveAction, negativeLabel, negativeAction)
        }

        /** showConfirm + 3 버튼 변종 */
        fun showConfirmWithTwoButtons(
            context: Context, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeLabel: String, negativeAction: () -> Unit,
            neutralLabel: String, neutralAction: () -> Unit
        ) {
            // Sets three buttons under AlertType.CONFIRM, with all labels supplied by the caller.
            showDialogWithTwoButtons(context, AlertType.CONFIRM, title, message,
                positiveLabel, positiveAction,
                negativeLabel, negativeAction,
                neutralLabel, neutralAction)
        }

        // ---------- 10) 액션시트 ----------

        /** 두 버튼(문구 + 동작)으로 구성된 액션시트 */
        fun showSheet(context: Context, message: String, action: () -> Unit, label: String, labels: () -> Unit) {
            // The message argument becomes the first button's label and label the second's; no
            // title or AlertType is set on the sheet.
            ActionSheetBuilder(context)
                .setFirstButton(message, action)
                .setSecondButton(label, labels)
                .show()
        }

        // ---------- the same dialogs under the names the screens call ----------

        fun showDialog(context: Context, message: String, action: () -> Unit) = showWithCallback(context, message, action)

        /**
         * This overload and the next are told apart by argument count and the cancelable flag;
         * both fix the positive label to button_ok.
         */
        fun showDialog(context: Context, title: String, message: String, action: () -> Unit) =
            showWithOkCallback(context, title, message, action)

        fun showDialog(context: Context, title: String, message: String, action: () -> Unit, cancelable: Boolean) =
            showWithOkCallbackFlag(context, title, message, action, cancelable)

        /**
         * Same behaviour as the three-argument showDialog, reaching showWithCallback and its >
         * 2131755092 label rule.
         */
        fun showAlert(context: Context, message: String, action: () -> Unit) = showWithCallback(context, message, action)

        /**
         * Adding an action parameter makes this an overload of show(context, message), but it
         * follows showWithCallback's label rule rather than show's.
         */
        fun show(context: Context, message: String, action: () -> Unit) = showWithCallback(context, message, action)

        /**
         * This overload differs from the earlier showWithCallbacks by its extra negativeLabel
         * parameter, which is passed on instead of the default.
         */
        fun showWithCallbacks(
            context: Context, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeLabel: String, negativeAction: () -> Unit
        ) = showWithNamedButton(context, title, message, positiveLabel, positiveAction, negativeLabel, negativeAction)

        /**
         * Routing to showConfirmWithTwoButtons gives these three-button popups the CONFIRM type,
         * unlike the eight-parameter ALERT overload.
         */
        fun showWithThreeButtons(
            context: Context, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeLabel: String, negativeAction: () -> Unit,
            neutralLabel: String, neutralAction: () -> Unit
        ) = showConfirmWithTwoButtons(context, title, message, positiveLabel, positiveAction,
            negativeLabel, negativeAction, neutralLabel, neutralAction)

        /**
         * Same path as showAlert.
         */
        fun showMessageDialog(context: Context, message: String, action: () -> Unit) = showWithCallback(context, message, action)

        /**
         * Same path as the four-argument showDialog.
         */
        fun showTitledAlert(context: Context, title: String, message: String, action: () -> Unit) =
            showWithOkCallback(context, title, message, action)

        /**
         * Identical to the seven-parameter showWithCallbacks overload above.
         */
        fun showDialog2(
            context: Context, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeLabel: String, negativeAction: () -> Unit
        ) = showWithNamedButton(context, title, message, positiveLabel, positiveAction, negativeLabel, negativeAction)

        /**
         * Despite its name this shows two buttons under CONFIRM, not ALERT as showDialog2 does.
         */
        fun showWithTwoButtons(
            context: Context, title: String, message: String,
            positiveLabel: String, positiveAction: () -> Unit,
            negativeLabel: String, negativeAction: () -> Unit
        ) = showConfirmWithNamedButton(context, title, message, positiveLabel, positiveAction, negativeLabel, negativeAction)

        /**
         * The caller names the negative button, the positive label is fixed to button_ok, and only
         * the title falls back to decryptEmpty.
         */
        fun showConfirmDialog(context: Context, message: String, positiveAction: () -> Unit,
                              negativeLabel: String, negativeAction: () -> Unit) {
            val title = StringDecryptor.decryptEmpty(-982355981, -495673562, 1966868758, -841090512, byteArrayOf(), false)
            // The call has eight arguments, so it resolves to the private builder overload rather
            // than the public three- to five-argument showDialog forms.
            showDialog(context, AlertType.CONFIRM, title, message,
                context.getString(R.string.button_ok), positiveAction, negativeLabel, negativeAction)
        }
    }
}
