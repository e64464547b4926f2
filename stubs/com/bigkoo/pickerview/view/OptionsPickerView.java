// Stand-in for the unserved Android-PickerView library: a one-wheel options picker showing each
// item's picker text; confirm hands the chosen position to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView mWheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        addTopBar();
        mWheel = new WheelView(context);
        mWheel.setTextColor(pickerOptions.textColorCenter);
        contentContainer.addView(mWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPicker(List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(texts.length - 1, 0));
        if (texts.length > 0) {
            mWheel.setDisplayedValues(texts);
        }
        mWheel.setValue(Math.min(Math.max(mPickerOptions.option1, 0), Math.max(texts.length - 1, 0)));
    }

    @Override
    protected void onSubmit(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            // The second and third options are always 0 because only one wheel exists here, while
            // the library can link up to three wheels.
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
        }
        dismiss();
    }
}
