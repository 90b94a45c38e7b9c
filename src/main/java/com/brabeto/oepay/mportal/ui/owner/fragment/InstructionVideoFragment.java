/*
 * Shows two instruction videos, one for owner mode and one for cashier mode, each as a thumbnail
 * image that opens playback when tapped. bindViews stores the two ImageViews. setupViews reads the
 * image and video URIs from the injected InstructionContent and hands each pair to loadVideo.
 * loadVideo loads the thumbnail with Glide and attaches a VideoClickListener carrying the video
 * URL. setupViews needs both ImageViews already bound and mEducationResourceManager already
 * injected, or it fails with a null dereference.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.instruction.InstructionContent;

import java.util.HashMap;

public final class InstructionVideoFragment extends BaseFragment {
    /**
     * Assigned directly by InstructionVideoFragment_MembersInjector, and stays null until that
     * runs.
     */
    public InstructionContent mEducationResourceManager;
    private ImageView mOwnerModeImageView;
    private ImageView mCashierModeImageView;
    private HashMap _$_findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instruction_video;
    }

    @Override
    public String getScreenName() {
        return "InstructionVideoFragment";
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        final String ownerThumbnailUrl = mEducationResourceManager.getOwnerInstruction().getImageUri();
        final String ownerVideoUrl = mEducationResourceManager.getOwnerInstruction().getVideoUri();
        loadVideo(ownerThumbnailUrl, ownerVideoUrl, mOwnerModeImageView);
        final String cashierThumbnailUrl = mEducationResourceManager.getCashierInstruction().getImageUri();
        final String cashierVideoUrl = mEducationResourceManager.getCashierInstruction().getVideoUri();
        loadVideo(cashierThumbnailUrl, cashierVideoUrl, mCashierModeImageView);
    }

    @Override
    protected void bindViews(final View view) {
        super.bindViews(view);

        // Find views
        View ownerModeView = view.findViewById(R.id.imageview_video_owner_mode);
        this.mOwnerModeImageView = (ImageView) ownerModeView;
        View cashierModeView = view.findViewById(R.id.imageview_video_cashier_mode);
        this.mCashierModeImageView = (ImageView) cashierModeView;
    }

    /**
     * Glide.with(this) ties the thumbnail load to this fragment. Each listener captures its own
     * videoUrl, so each image opens its own video.
     */
    private final void loadVideo(final String thumbnailUrl, final String videoUrl, final ImageView imageView) {
        Glide.with(this)
                .load(thumbnailUrl)
                .into(imageView);

        imageView.setOnClickListener(new VideoClickListener(this, videoUrl));
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null)
            this._$_findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn the view down.
        this.clearViewCache();
    }

    public static final InstructionVideoFragment.Companion Companion = new InstructionVideoFragment.Companion();

    public static final class Companion {
        /**
         * Returns a fresh fragment with no arguments, because its content comes from injection
         * rather than a Bundle.
         */
        public final InstructionVideoFragment newInstance() {
            return new InstructionVideoFragment();
        }

        private Companion() {

        }
    }
}
