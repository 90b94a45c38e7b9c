/*
 * Search field with no close, back or voice buttons and no suggestions list, unlike
 * MaterialSearchView.
 */
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.miguelcatalan.materialsearchview.animation.SearchViewAnimator;

/**
 * Stand-in for the unserved search-view library (its animation package is in the tree): a hidden
 * search field over the toolbar that shows with a fade, reports typed and submitted queries to its
 * OnQueryTextListener, and closes again.
 */
public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText searchText;
    private OnQueryTextListener listener;
    private boolean searchOpen;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override public void afterTextChanged(Editable s) { }
        });
        searchText.setOnEditorActionListener((view, actionId, event) -> {
            // Submits even an empty query and stays open whatever the listener returns, unlike
            // MaterialSearchView, which ignores blank queries and closes when onQueryTextSubmit
            // returns false.
            if (listener != null && (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                return listener.onQueryTextSubmit(searchText.getText().toString());
            }
            return false;
        });
        setVisibility(View.GONE);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void showSearch() {
        if (searchOpen) {
            return;
        }
        searchText.setText(null);
        searchText.requestFocus();
        SearchViewAnimator.fadeIn(this, SearchViewAnimator.DURATION_MS, null);
        searchOpen = true;
    }

    public void closeSearch() {
        if (!searchOpen) {
            return;
        }
        searchText.setText(null);
        clearFocus();
        setVisibility(View.GONE);
        searchOpen = false;
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }
}
