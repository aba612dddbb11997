// Stand-in for the BetterDialogs library, written from the app's calls (menu.java, notes.java):
// InputBox shows a real AlertDialog with a question and a text field on the current activity and,
// being modal, waits for it (Msgbox.waitForResult) and returns the pressed button as a
// DialogResponse value; the typed text is then in InputParams.Answer.
package flm.b4a.betterdialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class BetterDialogs {

    /** Positive answers POSITIVE, cancel the neutral button (CANCEL), negative NEGATIVE; empty texts add no button. */
    public static int InputBox(String question, final InputParams p, String positive, String cancel, String negative,
            Object icon, final BA ba) {
        Activity a = ba.getActivity();
        Context c = a != null ? a : ba.context;
        int pad = Math.round(16 * c.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, 0);
        TextView q = new TextView(c);
        q.setText(question);
        q.setTextSize(TypedValue.COMPLEX_UNIT_SP, p.questionTextSize);
        q.setGravity(p.Gravity);
        box.addView(q);
        final EditText edit = new EditText(c);
        int type = p.inputType;
        if (p.passwordMode)
            type = (type & ~InputType.TYPE_MASK_VARIATION) | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        if (!p.withSuggestions)
            type |= InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        edit.setInputType(type);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, p.inputTextSize);
        edit.setGravity(p.Gravity);
        edit.setText(p.defaultText);
        edit.setTag("answer"); // the field's name for a finger (the start driver's "type answer …")
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = p.spaceBetween;
        box.addView(edit, lp);

        final Integer[] result = { null };
        DialogInterface.OnClickListener l = (d, which) -> result[0] = which;
        AlertDialog.Builder b = new AlertDialog.Builder(c).setView(box);
        if (positive.length() > 0)
            b.setPositiveButton(positive, l);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, l);
        if (negative.length() > 0)
            b.setNegativeButton(negative, l);
        if (icon instanceof AbsObjectWrapper)
            icon = ((AbsObjectWrapper<?>) icon).getObjectOrNull();
        if (icon instanceof Bitmap)
            b.setIcon(new BitmapDrawable(c.getResources(), (Bitmap) icon));
        b.setOnCancelListener(d -> result[0] = DialogResponse.CANCEL);
        final AlertDialog d = b.create();
        Msgbox.track(d);
        d.show();
        if (p.validationCallback.length() > 0 && positive.length() > 0)
            // the answer is accepted only when the app's validation sub returns an empty message
            d.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                Object error = ba.raiseEvent2(null, true, p.validationCallback, false, edit.getText().toString());
                if (error == null || String.valueOf(error).length() == 0) {
                    result[0] = DialogResponse.POSITIVE;
                    d.dismiss();
                } else
                    edit.setError(String.valueOf(error));
            });
        Msgbox.waitForResult(() -> result[0] != null || !d.isShowing());
        p.answer = edit.getText().toString();
        d.dismiss();
        return result[0] != null ? result[0] : DialogResponse.CANCEL;
    }

    public static class InputParams {
        public int Gravity = android.view.Gravity.CENTER;
        String answer = "", defaultText = "", validationCallback = "";
        int questionTextSize = 18, inputTextSize = 16, spaceBetween, inputType = InputType.TYPE_CLASS_TEXT;
        boolean passwordMode, withSuggestions = true;

        public void Initialize() {
            answer = "";
        }

        public String getAnswer() {
            return answer;
        }

        public void setDefault(String text) {
            defaultText = text;
        }

        public void setQuestionTextSize(int sp) {
            questionTextSize = sp;
        }

        public void setInputTextSize(int sp) {
            inputTextSize = sp;
        }

        public void setSpaceBetween(int px) {
            spaceBetween = px;
        }

        public void setInputType(int type) {
            inputType = type;
        }

        public void setPasswordMode(boolean on) {
            passwordMode = on;
        }

        public void setWithSuggestions(boolean on) {
            withSuggestions = on;
        }

        /** The name of a sub (answer As String) As String that returns an error text, or "" for none. */
        public void setValidationCallback(String sub) {
            validationCallback = sub.toLowerCase(BA.cul);
        }
    }
}
