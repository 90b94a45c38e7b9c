/*
 * A row with a title, an optional subtitle, a switch area holding a switch and a progress bar, and
 * a bottom divider, all inflated from one layout. The constructor reads four styleable entries,
 * finds every child view, then applies title, subtitle, switch and divider through the same
 * setters callers use. A tap on the root either flips the switch and reports the new state to
 * onSwitch, or calls onClick, depending on allowAlterSwitch, hasSwitch and toggleOnClick.
 * setToggleState moves the row between checked, unchecked, loading and hidden-control states and
 * locks or unlocks toggling to match.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.localization.Selection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class ListItemView extends RelativeLayout {
    private final SwitchCompat switchToggle;

    private final ProgressBar progressBar;

    /**
     * These static accessors let the nested click listener read the switch flag and the switch of
     * the outer instance.
     */
    public static final boolean hasSwitchOf(ListItemView instance) {
        return instance.hasSwitch;
    }

    public static final SwitchCompat getSwitchToggle(ListItemView instance) {
        return instance.switchToggle;
    }

    private final ViewGroup rootView;
    private final View divider;
    private final TextView subtitleView;
    private String subtitle;
    private String title;
    /**
     * Only the XML attribute in the constructor sets this field. setHasSwitch changes the
     * container's visibility but not this field, and the click listener reads this field.
     */
    private boolean hasSwitch;
    private boolean bottomDividerVisible = true;
    /**
     * setToggleState clears this while the row is loading or its control is hidden, which sends
     * taps to onClick instead of the switch.
     */
    private boolean allowAlterSwitch = true;
    private boolean toggleOnClick = true;
    private final ViewGroup switchContainer;
    private final TextView titleView;
    private Function1<? super Boolean, Unit> onSwitch;
    private kotlin.jvm.functions.Function0<Unit> onClick;

    public final boolean getAllowAlterSwitch() {
        return allowAlterSwitch;
    }

    public final kotlin.jvm.functions.Function0<Unit> getOnClick() {
        return this.onClick;
    }

    /**
     * An unchecked cast that narrows the stored listener's wildcard type for callers.
     */
    public final Function1<Boolean, Unit> getOnSwitch() {
        return (Function1<Boolean, Unit>) this.onSwitch;
    }

    public final boolean getSwitchState() {
        return switchToggle.isChecked();
    }

    public final boolean getToggleOnClick() {
        return toggleOnClick;
    }

    public final void setAllowAlterSwitch(boolean alter) {
        allowAlterSwitch = alter;
    }

    /**
     * Enabling or disabling the root decides whether taps reach its click listener. Title and
     * subtitle fade to 38 percent opacity when disabled and return to full opacity when enabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        ViewGroup root = rootView;
        root.setEnabled(enabled);
        TextView titleTextView = titleView;
        float alpha;
        if (enabled) {
            alpha = 1.0F;
        } else {
            alpha = 0.38F;
        }
        titleTextView.setAlpha(alpha);
        TextView subtitleTextView = subtitleView;
        float subtitleAlpha;
        if (!enabled) {
            subtitleAlpha = 0.38F;
        } else {
            subtitleAlpha = 1.0F;
        }
        subtitleTextView.setAlpha(subtitleAlpha);
    }

    public final void setHasBottomDivider(boolean isVisible) {
        divider.setVisibility(View.GONE);
    }

    /**
     * A row without a switch still keeps the space of the
     * switch container.
     */
    public final void setHasSwitch(boolean hasSwitch) {
        ViewGroup container = switchContainer;
        int visibility;
        if (hasSwitch) {
            visibility = View.VISIBLE;
        } else if (!hasSwitch) {
            visibility = View.INVISIBLE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        container.setVisibility(visibility);
    }

    public final void setOnClick(kotlin.jvm.functions.Function0<Unit> click) {
        onClick = click;
    }

    public final void setOnSwitch(Function1<? super Boolean, Unit> switchListener) {
        onSwitch = switchListener;
    }

    /**
     * The text is set first. A null subtitle, or one for which StringsKt.a returns true, then hides the
     * view with GONE, so it takes no space.
     */
    public final void setSubtitleText(String subtitle) {
        subtitleView.setText(subtitle);
        TextView textView = subtitleView;
        String text = subtitle;
        boolean blank;
        // For example, null or a string of spaces gives blank true and so GONE, while a non-blank
        // text gives VISIBLE. The blank ^ true test below is simply the negation of blank.
        if (text != null && !StringsKt.isBlank(text)) {
            blank = false;
        } else {
            blank = true;
        }
        int visibility;
        if (blank ^ true) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        textView.setVisibility(visibility);
    }

    public final void setSwitchState(boolean isOn) {
        switchToggle.setChecked(isOn);
    }

    /**
     * Same rule as setSubtitleText: the view is VISIBLE only when the title is non-null and
     * StringsKt.a returns false.
     */
    public final void setTitleText(String title) {
        titleView.setText(title);
        TextView textView = titleView;
        String text = title;
        boolean blank;
        // The constructor passes an empty string when no title attribute is given, which counts as
        // blank, so such a row starts with its title view GONE.
        if (text != null && !StringsKt.isBlank(text)) {
            blank = false;
        } else {
            blank = true;
        }
        int visibility;
        if (blank ^ true) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        textView.setVisibility(visibility);
    }

    public final void setToggleOnClick(boolean clickable) {
        toggleOnClick = clickable;
    }

    /**
     * Each Selection value is matched by equality with its singleton INSTANCE. Any other value
     * leaves visibility, checked state and allowAlterSwitch unchanged.
     */
    public final void setToggleState(Selection switchState) {
        Intrinsics.checkNotNullParameter(switchState, "switchState");
        if (Intrinsics.areEqual(switchState, Selection.FirstOption.INSTANCE)) {
            switchToggle.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            switchToggle.setChecked(true);
            allowAlterSwitch = true;
        } else if (Intrinsics.areEqual(switchState, Selection.ThirdOption.INSTANCE)) {
            switchToggle.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            switchToggle.setChecked(false);
            allowAlterSwitch = true;
        } else if (Intrinsics.areEqual(switchState, Selection.SecondOption.INSTANCE)) {
            // While loading, the switch is hidden but keeps its last checked state, and taps are
            // routed to onClick.
            switchToggle.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            allowAlterSwitch = false;
        } else if (Intrinsics.areEqual(switchState, Selection.FourthOption.INSTANCE)) {
            // Both controls are hidden and toggling is locked. A later FirstOption or ThirdOption
            // shows the switch again.
            switchToggle.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            allowAlterSwitch = false;
        }
    }

    // Applies default values for the arguments flagged in mask.
    public ListItemView(Context context, AttributeSet attrs, int defStyle, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyle with 0. For example, mask 6
        // from the one-argument constructor clears both, and mask 4 keeps the given attrs.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public ListItemView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // Without attributes the fields keep their defaults: no title or subtitle, no switch, and
        // the divider flag true.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListItemView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…R.styleable.ListItemView)");
            // Entries are read by index into R.styleable.ListItemView: 3 for title, 1 for
            // subtitle, 2 for the switch flag with default false, and 0 for the divider flag with
            // default true.
            title = typedArray.getString(3);
            subtitle = typedArray.getString(1);
            hasSwitch = typedArray.getBoolean(2, false);
            bottomDividerVisible = typedArray.getBoolean(0, true);
            typedArray.recycle();
        }
        // Inflation must come before the lookups below, and the lookups before the setter calls,
        // because each setter works on the final view fields assigned here.
        LayoutInflater.from(context).inflate(R.layout.layout_list_item_view, this, true);
        View foundRoot = findViewById(R.id.viewgroup_root);
        Intrinsics.checkNotNullExpressionValue(foundRoot, "findViewById(R.id.viewgroup_root)");
        rootView = (ViewGroup) foundRoot;
        View foundTitle = findViewById(R.id.textview_title);
        Intrinsics.checkNotNullExpressionValue(foundTitle, "findViewById(R.id.textview_title)");
        titleView = (TextView) foundTitle;
        View foundSubtitle = findViewById(R.id.textview_subtitle);
        Intrinsics.checkNotNullExpressionValue(foundSubtitle, "findViewById(R.id.textview_subtitle)");
        subtitleView = (TextView) foundSubtitle;
        View foundSwitch = findViewById(R.id.switch_toggle);
        Intrinsics.checkNotNullExpressionValue(foundSwitch, "findViewById(R.id.switch_toggle)");
        switchToggle = (SwitchCompat) foundSwitch;
        View foundSwitchContainer = findViewById(R.id.viewgroup_switch);
        Intrinsics.checkNotNullExpressionValue(foundSwitchContainer, "findViewById(R.id.viewgroup_switch)");
        switchContainer = (ViewGroup) foundSwitchContainer;
        View foundProgressBar = findViewById(R.id.progressbar_toggle);
        Intrinsics.checkNotNullExpressionValue(foundProgressBar, "findViewById(R.id.progressbar_toggle)");
        progressBar = (ProgressBar) foundProgressBar;
        View foundDivider = findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(foundDivider, "findViewById(R.id.divider)");
        divider = foundDivider;
        String titleValue = title;
        // A missing title or subtitle becomes an empty string, which the setters treat as blank
        // and hide.
        setTitleText(titleValue == null ? "" : titleValue);
        String subtitleValue = subtitle;
        setSubtitleText(subtitleValue == null ? "" : subtitleValue);
        setHasSwitch(hasSwitch);
        setHasBottomDivider(bottomDividerVisible);
        // Only the root view carries the click listener, so taps on the row go through
        // ListItemClickListener.
        rootView.setOnClickListener(new ListItemClickListener(this));
    }

    private static final class ListItemClickListener implements OnClickListener {

        private ListItemView listItemView;

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // All three conditions must hold for a tap to toggle. If any fails, the tap goes to
            // onClick, and nothing happens when that is null.
            if (listItemView.allowAlterSwitch && ListItemView.hasSwitchOf(listItemView) && listItemView.toggleOnClick) {
                boolean newState;
                // The new state is the inverse of the current one, so an unchecked switch becomes
                // checked and the reverse.
                if (!listItemView.switchToggle.isChecked()) {
                    newState = true;
                } else {
                    newState = false;
                }

                SwitchCompat toggle = ListItemView.getSwitchToggle(listItemView);

                if (toggle != null) {
                    toggle.setChecked(newState);
                }

                // The value passed to onSwitch is read back from the switch after it was set, so
                // the listener gets the state the switch now shows.
                boolean checked = listItemView.switchToggle.isChecked();
                Function1<? super Boolean, Unit> switchListener = listItemView.onSwitch;

                if (switchListener != null) {
                    switchListener.invoke(checked);
                }
            } else {
                kotlin.jvm.functions.Function0<Unit> clickListener = listItemView.onClick;

                if (clickListener != null) {
                    clickListener.invoke();
                }
            }
        }

        ListItemClickListener(ListItemView view) {
            listItemView = view;
        }
    }
}
