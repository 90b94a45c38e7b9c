/*
 * Merges each non-null extras map emitted by a fragment view model into the activity view model's
 * field values; keys that already exist are overwritten by the newer value.
 */
package com.brabeto.oepay.mportal.app.edd.ui;


import java.util.Map;

final class ExtraMapObserver<T> implements androidx.lifecycle.Observer<Map<String,? extends String>> {

    ExtraMapObserver(BaseEddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Map it) {
        if (it != null) {
            this.fragment.getActivityViewModel().getFieldValues().putAll(it);
        }

    }

    final BaseEddFragment fragment;
}
