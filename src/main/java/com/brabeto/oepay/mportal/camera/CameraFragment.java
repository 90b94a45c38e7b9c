/*
 * Captures one photo and hands it back to the host activity. The arguments carry a file name. The
 * shoot button triggers a capture through the lazily built Fotoapparat controller, and the
 * resulting PhotoResult goes into the fragment-scoped CameraViewModel. CapturedPhotoObserver then
 * saves it as <name>.jpg in the cache directory and finishes the activity. The controller is
 * started in onStart and stopped in onStop. Static accessor methods let the listener and observer
 * classes read the private fields.
 */
package com.brabeto.oepay.mportal.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.camera.viewmodel.CameraViewModel;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import io.fotoapparat.Fotoapparat;

import io.fotoapparat.view.CameraView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraFragment extends BaseFragment {

    static {
        imageFileNameKey = "imageFileName";
        companion = new CameraFragmentFactory((DefaultConstructorMarker) null);
        imageFileNameKey = "imageFileName";
    }

    private  String imageFileName = "temp";
    private CameraView cameraView;
    private ImageButton shootButton;
    private CameraViewModel viewModel;
    /**
     * Built on first getValue, not at construction, because the builder needs an attached context
     * and the bound camera view. The same controller is then reused across every later start and
     * stop.
     */
    private final Lazy controller = LazyKt.lazy(new CameraControllerProvider(this));

   private HashMap viewCache;
    public final static CameraFragmentFactory companion;
    private static String imageFileNameKey;

    public static final String getImageFileNameKey() {
        return imageFileNameKey;
    }

    private final Fotoapparat getController() {
        return (Fotoapparat) this.controller.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera;
    }

    @Override
    protected void bindViews( View view) {
        super.bindViews(view);
        View foundView = view.findViewById(R.id.cameraview_fotoapparat);
        this.cameraView = (CameraView) foundView;
        foundView = view.findViewById(R.id.button_shoot);
        this.shootButton = (ImageButton) foundView;

    }

    @Override
    protected void onArguments(Bundle arguments) {
        super.onArguments(arguments);

        // getString falls back to the current value, "temp", only when the key is missing. An
        // empty string stored by newInstance(null) is kept as is, which gives the file name
        // ".jpg".
        String imageFileName = arguments.getString(getImageFileNameKey(), this.imageFileName);

        this.imageFileName = imageFileName;
   }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to this fragment, so the captured photo is not shared with other fragments of the
        // activity.
        ViewModel viewModelBase = (new ViewModelProvider(this)).get(CameraViewModel.class);
        this.viewModel = (CameraViewModel) viewModelBase;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        this.setupShootButton();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        CameraViewModel cameraViewModel = this.viewModel;

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        cameraViewModel.getCapturedPhoto().observe(this.getViewLifecycleOwner(), new CapturedPhotoObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first start builds the controller, so cameraView must already be bound by then.
        this.getController().start();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.getController().stop();
    }

    private final void setupShootButton() {
        ImageButton button = this.shootButton;

        // Enabled on each setup because ShootClickListener disables it at every tap.
        button.setEnabled(true);
        button = this.shootButton;

        button.setOnClickListener(new ShootClickListener(this));
    }

    @Override
    public String getScreenName() {
        return "CameraFragment";
    }

   public static final CameraView access$getCameraView$p(final CameraFragment $this) {
        return $this.cameraView;
    }



  public static final Fotoapparat access$getCameraController$p(CameraFragment $this) {
        return $this.getController();
    }

   public static final String access$getImageFileName$p(CameraFragment $this) {
        return $this.imageFileName;
    }

   public static final ImageButton access$getShootButton$p(CameraFragment $this) {
        return $this.shootButton;
    }

   public static final CameraViewModel access$getViewModel$p(CameraFragment $this) {
        return $this.viewModel;
    }
    public final static class CameraFragmentFactory {
        public final CameraFragment newInstance(final String it)
        {
            CameraFragment fragment = new CameraFragment();
            Bundle bundle = new Bundle();
            // A null name is stored as an empty string, so the key is always present in the
            // arguments.
            bundle.putString(this.getImageFileNameKey(), it != null ? it : "");
            fragment.setArguments(bundle);
            return fragment;
        }

         private CameraFragmentFactory() {
        }

       public final String getImageFileNameKey() {
        return CameraFragment.getImageFileNameKey();
        }

        public CameraFragmentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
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
  }
