// Stand-in for the B4A runtime's CompoundButtonWrapper, written from the app's calls: CheckBox and
// RadioButton with Checked and <event>_checkedchange(checked). Radio buttons that share a parent
// are exclusive: checking one unchecks the others there.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_checkedchange"))
            getObject().setOnCheckedChangeListener((b, checked) -> raise("_checkedchange", checked));
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            if (!keepOldObject)
                setObject(new CheckBox(ba.context));
            super.innerInitialize(ba, eventName, true);
        }
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            if (!keepOldObject)
                setObject(new PanelRadioButton(ba.context));
            super.innerInitialize(ba, eventName, true);
        }
    }

    /** A RadioButton that unchecks the other radio buttons of its parent when it gets checked. */
    public static class PanelRadioButton extends RadioButton {
        public PanelRadioButton(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            super.setChecked(checked);
            if (checked && getParent() instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) getParent();
                for (int i = 0; i < g.getChildCount(); i++) {
                    View v = g.getChildAt(i);
                    if (v != this && v instanceof RadioButton && ((RadioButton) v).isChecked())
                        ((RadioButton) v).setChecked(false);
                }
            }
        }
    }
}
