/*
 * Asks for fine location permission during the card-tap tutorial. Allow sends a Dexter request
 * handled by GpsPermissionListener. On a grant it runs the given callback and sets
 * locationPermitted to true; on any denial it shows a dialog offering the app settings. The
 * observer on locationPermitted hides the button row once permission is recorded. The permission
 * view model is scoped to the activity, so the flag is shared with other fragments of that
 * activity, and static accessors let the helper classes reach private members.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.karumi.dexter.Dexter;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.card.tutorial.LocationPermissionViewModel;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CardTapTutorialGpsFragment extends BaseFragment {
    private ImageView locationImageView;
    private Button allowButton;
    private Button notNowButton;
    /**
     * Activity-scoped and set in initViewModel, which must run before observeViewModel reads it.
     */
    private LocationPermissionViewModel locationViewModel;
    private ViewGroup buttonsViewGroup;

    public final static CardTapTutorialGpsFragmentFactory companion = new CardTapTutorialGpsFragmentFactory(null);

    private HashMap viewCache;

    public static final class CardTapTutorialGpsFragmentFactory {
        public final CardTapTutorialGpsFragment newInstance() {
            return new CardTapTutorialGpsFragment();
        }

        private CardTapTutorialGpsFragmentFactory() {
        }

        public CardTapTutorialGpsFragmentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_tap_tutorial_gps;
    }

    @Override
    public String getScreenName() {
        return "CardTapTutorialGpsFragment";
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        View foundView = view.findViewById(R.id.imageview_location);
        this.locationImageView = (ImageView)foundView;
        foundView = view.findViewById(R.id.button_allow);
        this.allowButton = (Button)foundView;
        foundView = view.findViewById(R.id.button_not_now);
        this.notNowButton = (Button)foundView;
        foundView = view.findViewById(R.id.viewgroup_buttons);
        this.buttonsViewGroup = (ViewGroup)foundView;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        Button button = this.allowButton;

        button.setOnClickListener(new AllowClickListener(this));
        button = this.notNowButton;

        button.setOnClickListener(new NotNowClickListener(this));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // requireActivity() scopes the ViewModel to the host activity, so every fragment there
        // gets the same instance and flag.
        ViewModel viewModelBase = (new ViewModelProvider(this.requireActivity())).get(LocationPermissionViewModel.class);
        this.locationViewModel = (LocationPermissionViewModel)viewModelBase;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        LocationPermissionViewModel permissionViewModel = this.locationViewModel;

        // Tied to the view lifecycle, so the observer detaches with the view. A flag that is
        // already true when the view is recreated is delivered again and hides the row at once.
        permissionViewModel.getLocationPermitted().observe(this.getViewLifecycleOwner(), new ButtonsVisibilityObserver(this));
    }

    private final void requestPermission(final Function0<Unit> onGranted) {
        // check() starts the request, and results come back through GpsPermissionListener. The
        // listener carries onGranted, so each request can add its own follow-up.
        Dexter.withActivity(this.requireActivity()).withPermission("android.permission.ACCESS_FINE_LOCATION").withListener(new GpsPermissionListener(this, onGranted)).check();
    }

    /**
     * Reached from every denial the listener reports, not only permanent ones. The dialog pairs
     * the tutorial GPS text with a go-to-app-settings choice handled by LocationSettingsAction,
     * plus a cancel label.
     */
    private final void showPermanentlyDeniedDialog() {
        // the mask marks which of the arguments take their default values
        DialogFactory.DefaultArgs.createBasicDialog$default(this.getDialogManager(), null, null, null,
                Integer.valueOf(R.string.card_tap_tutorial_gps_content), null,
                Integer.valueOf(R.string.card_tap_tutorial_gps_denied_permanently_dialog_go_to_app_settings),
                new LocationSettingsAction(this), null, Integer.valueOf(R.string.general_cancel), null, null, null,
                null, false, false, false, null, null, false, 523927, null);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Lets ButtonsVisibilityObserver reach the private button row.
     */
    public static final ViewGroup access$getButtonsViewGroup$p(CardTapTutorialGpsFragment $this) {
        return $this.buttonsViewGroup;
    }

    /**
     * Lets GpsPermissionListener record the grant.
     */
    public static final LocationPermissionViewModel access$getLocationViewModel$p(CardTapTutorialGpsFragment $this) {
        return $this.locationViewModel;
    }

    /**
     * Named for the denial callback; it shows the settings dialog.
     */
    public static final void access$onPermissionDenied(CardTapTutorialGpsFragment $this) {
        $this.showPermanentlyDeniedDialog();
    }

    /**
     * Entry point used by AllowClickListener.
     */
    public static final void access$requestLocationPermission(CardTapTutorialGpsFragment $this, Function0 onGranted) {
        $this.requestPermission(onGranted);
    }
}
