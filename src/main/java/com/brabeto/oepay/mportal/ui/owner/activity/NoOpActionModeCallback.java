/*
 * ActionMode callback that refuses every action mode. Returning false from onCreateActionMode
 * cancels the mode, so installing it on a text field suppresses the copy, cut and paste selection
 * toolbar.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class NoOpActionModeCallback implements ActionMode.Callback {

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    public NoOpActionModeCallback() {
    }
}
