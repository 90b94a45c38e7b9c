/*
 * Moves between slides only by the Next button, with no swiping or page indicator, unlike
 * AppIntro.
 */
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the slide library's intro screen (the library is served only on the old support
 * library): shows the added slides one at a time, with Skip, Next and, on the last slide, Done.
 * Skip and Done call onSkipPressed / onDonePressed with the slide shown. No swiping or animation;
 * with colour transitions on, each slide gets its own background colour when shown.
 */
public abstract class AppIntro extends AppCompatActivity {

    private static final int CONTAINER_ID = View.generateViewId();

    private final List<Fragment> slides = new ArrayList<>();
    private int current;
    private boolean colorTransitions;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        skipButton = new Button(this);
        skipButton.setText("Skip");
        skipButton.setOnClickListener(v -> onSkipPressed(currentSlide()));
        nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> show(current + 1));
        doneButton = new Button(this);
        doneButton.setText("Done");
        doneButton.setOnClickListener(v -> onDonePressed(currentSlide()));
        View gap = new View(this);
        bar.addView(skipButton);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(nextButton);
        bar.addView(doneButton);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        show(0);
    }

    private Fragment currentSlide() {
        return slides.isEmpty() ? null : slides.get(current);
    }

    private void show(int index) {
        if (index >= slides.size()) {
            return;
        }
        current = index;
        getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, slides.get(index)).commitNow();
        boolean last = index == slides.size() - 1;
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        Fragment slide = slides.get(index);
        // The slide's own colour is set at once when it is shown, where AppIntro blends between
        // slide colours while swiping.
        if (colorTransitions && slide instanceof ISlideBackgroundColorHolder) {
            ISlideBackgroundColorHolder holder = (ISlideBackgroundColorHolder) slide;
            holder.setBackgroundColor(holder.getDefaultBackgroundColor());
        }
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
    }

    public void setSkipText(CharSequence text) {
        skipButton.setText(text);
    }

    public void setDoneText(CharSequence text) {
        doneButton.setText(text);
    }

    public void showSkipButton(boolean show) {
        skipButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void showSeparator(boolean show) {
        // No separator line is drawn.
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setColorTransitionsEnabled(boolean enabled) {
        colorTransitions = enabled;
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }
}
