/*
 * Writes each countdown value, formatted through SoundUtil.formatTime, into the result text view,
 * but only while the fragment is resumed, so values emitted while it is not resumed leave the text
 * as it was.
 */
package com.brabeto.octopusframework.tapcard;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brabeto.octopusframework.util.SoundUtil;

public final class CountdownTextObserver implements Observer<Long> {
    final TapCardFragment fragment;

    CountdownTextObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(Long seconds) {
        if (fragment.isResumed()) {
            TextView resultTextView = TapCardFragment.getResultTextView(fragment);
            if (resultTextView != null) {
                resultTextView.setText(SoundUtil.formatTime(seconds.longValue()));
            }
        }
    }
}
