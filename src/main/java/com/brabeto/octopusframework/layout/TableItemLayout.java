/*
 * A labelled table row: a LinearLayout that inflates three TextViews, for an English label, a
 * Chinese label and a value. Labels come either from the XML attributes en and zh, or later from
 * the resource-id setters, which update both the stored string and the TextView. Callers get the
 * value TextView and fill it themselves.
 */
package com.brabeto.octopusframework.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabeto.octopusframework.R;
import com.brabeto.octopusframework.LayoutRes;
import com.brabeto.octopusframework.ViewResourceIds;

public class TableItemLayout extends LinearLayout {
    private String enText;
    private String zhText;
    private TextView valueTextView;

    /**
     * This constructor reads no attributes, so both label fields are still null when initView
     * copies them into the TextViews.
     */
    public TableItemLayout(Context context) {
        super(context);
        initView();
    }

    /**
     * A label is copied only when its attribute is present, so a missing one leaves the field
     * null. recycle comes after all reads because the TypedArray must not be used once it is
     * returned.
     */
    private void readAttributes(AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TableItemLayout);
        if(typedArray.hasValue(R.styleable.TableItemLayout_en)){
            enText = typedArray.getString(R.styleable.TableItemLayout_en);
        }
        if(typedArray.hasValue(R.styleable.TableItemLayout_zh)){
            zhText = typedArray.getString(R.styleable.TableItemLayout_zh);
        }
        typedArray.recycle();
    }

    public TextView getValueTextView() {
        return valueTextView;
    }

    /**
     * Depends on initView having already inflated the label views, which every constructor does
     * before it returns.
     */
    public void setEnResourceId(int resourceId){
        enText = getResources().getString(resourceId);
        TextView textview = (TextView) findViewById(ViewResourceIds.table_en_textview);
        textview.setText(resourceId);

    }

    public void setZhResourceId(int resourceId){
        zhText = getResources().getString(resourceId);
        TextView textview = (TextView) findViewById(ViewResourceIds.table_tc_textview);
        textview.setText(resourceId);

    }

    public TableItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initView, because initView copies the label fields into
        // the TextViews.
        readAttributes(attrs);
        initView();
    }

    public TableItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(LayoutRes.table_item_layout, this,  true);
        TextView zhTextView = (TextView) findViewById(ViewResourceIds.table_tc_textview);
        zhTextView.setText(zhText);

        TextView enTextView = (TextView) findViewById(ViewResourceIds.table_en_textview);
        enTextView.setText(enText);

        valueTextView = (TextView) findViewById(ViewResourceIds.table_value_textview);

    }
}
